/*
 * Thin client-side wrappers that forward a Hashtable of query vectors and a type string to the
 * remote StaticPerfData service through MBeanAdaptor.invokeSecurity and return the resulting
 * Hashtable. Each method picks the remote operation from its int arguments. Each returns an empty
 * Hashtable without any remote call when the input table is null or empty. getMultiStaticDataSet
 * and getDireStaticDataSet let remote failures propagate, while getDistributeStaticDataSet and
 * getTimeStaticDataSet swallow them and return an empty table.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.common;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.perfman.StaticPerfData;

import java.util.Hashtable;

public class GetStaticDateSet {
	
	public GetStaticDateSet(){
	}
	
	/**
	 * 
	 * @param realVectorHashtable Hashtable
	 * @param isFirstType String
	 * @return Hashtable
	 * @throws Exception
	 */
	public Hashtable getMultiStaticDataSet(Hashtable realVectorHashtable,String isFirstType)throws Exception{
        // Always calls "getTotalValueHashByEntityType", passing no date type or index.
        Hashtable valueHash = new Hashtable();
        if(realVectorHashtable!=null&&realVectorHashtable.size()>0){
          try{
			 StaticPerfData staticInstance=new StaticPerfData();//调用公共客户端代理对象
			 valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance,"getTotalValueHashByEntityType", new Object[]{realVectorHashtable,isFirstType}, new String[] {"java.util.Hashtable","java.lang.String"});
			 
		  }catch(Exception ex){
			
			 valueHash = new Hashtable();
			 throw ex;
		  }
        }
        return valueHash;
	}
	/**
	 * 
	 * @param realVectorHashtable Hashtable
	 * @param dateType int
	 * @param statIndex int
	 * @param isFirstType String
	 * @return Hashtable
	 * @throws Exception
	 */
	public Hashtable getDireStaticDataSet(Hashtable realVectorHashtable,int dateType,int statIndex,String isFirstType)throws Exception{
        // dateType selects the aggregation: 1 calls the Dire operation, 2 the Vale operation and 3
        // the Avg operation, and any other value falls back to Dire.
        Hashtable valueHash = new Hashtable();
        if(realVectorHashtable!=null&&realVectorHashtable.size()>0){
          try{
			 StaticPerfData staticInstance=new StaticPerfData();//调用公共客户端代理对象
			 // A statIndex of -1 switches to the ByEntityType operations, which take no index
			 // argument; any other value is sent boxed as an Integer.
			 if(statIndex!=-1){
			     switch(dateType){
			     case 1:			    	
					 valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getDireValueHash", new Object[]{realVectorHashtable,new Integer(statIndex),isFirstType}, new String[] {"java.util.Hashtable","java.lang.Integer","java.lang.String"});
				     break;
			     case 2:				   
					 valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getValeValueHash", new Object[]{realVectorHashtable,new Integer(statIndex),isFirstType}, new String[] {"java.util.Hashtable","java.lang.Integer","java.lang.String"});					 
				     break;
				 case 3:				     	
					 valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getAvgValueHash", new Object[]{realVectorHashtable,new Integer(statIndex),isFirstType}, new String[] {"java.util.Hashtable","java.lang.Integer","java.lang.String"});					 
				     break;
					 default:
						 valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getDireValueHash", new Object[]{realVectorHashtable,new Integer(statIndex),isFirstType}, new String[] {"java.util.Hashtable","java.lang.Integer","java.lang.String"});
					     break;
			     }
			 }else{
			   switch(dateType){
			   
				  case 1:
						 valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getDireValueHashByEntityType", new Object[]{realVectorHashtable,isFirstType}, new String[] {"java.util.Hashtable","java.lang.String"});
					  break;
				  case 2:
						 valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getValeValueHashByEntityType", new Object[]{realVectorHashtable,isFirstType}, new String[] {"java.util.Hashtable","java.lang.String"});
					  break;
					  case 3:
							 valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getAvgValueHashByEntityType", new Object[]{realVectorHashtable,isFirstType}, new String[] {"java.util.Hashtable","java.lang.String"});
						  break;
					  default:
						  valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getDireValueHashByEntityType", new Object[]{realVectorHashtable,isFirstType}, new String[] {"java.util.Hashtable","java.lang.String"});
						  break;
			   }
			 }
		  }catch(Exception ex){
			 valueHash = new Hashtable();
			 // The failure is rethrown, so callers never receive the empty table on error.
			 throw ex;
		  }
        }
        return valueHash;
	}
	
	
	/**
	 * 
	 * @param realVectorHashtable Hashtable
	 * @param statIndex int
	 * @param isFirstType String
	 * @return Hashtable
	 * @throws Exception
	 */
	public Hashtable getDistributeStaticDataSet(Hashtable realVectorHashtable,int statIndex,String isFirstType)throws Exception{
      // Always uses the Dire operations; a statIndex of -1 picks the ByEntityType form, as in
      // getDireStaticDataSet.
      Hashtable valueHash = new Hashtable();
      if(realVectorHashtable!=null&&realVectorHashtable.size()>0){
        try{
		 StaticPerfData staticInstance=new StaticPerfData();//调用公共客户端代理对象
		 if(statIndex!=-1){
				 valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getDireValueHash", new Object[]{realVectorHashtable,new Integer(statIndex),isFirstType}, new String[] {"java.util.Hashtable","java.lang.Integer","java.lang.String"});
		 }else{			   
				  valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getDireValueHashByEntityType", new Object[]{realVectorHashtable,isFirstType}, new String[] {"java.util.Hashtable","java.lang.String"});
		 }
		}catch(Exception ex){
			// Any remote failure is swallowed here, so callers see the same empty table as for
			// empty input.
			valueHash = new Hashtable();
		}
      }
      return valueHash;
	}
	/**
	 * 
	 * @param realVectorHashtable Hashtable
	 * @param statType int
	 * @param isFirstType String
	 * @return Hashtable
	 */
	public Hashtable getTimeStaticDataSet(Hashtable realVectorHashtable,int statType,String isFirstType){
      // Sends statType to "getTimeAvgValueHash"; it declares no checked exception because failures
      // are swallowed below.
      Hashtable valueHash = new Hashtable();
      if(realVectorHashtable!=null&&realVectorHashtable.size()>0){
        try{
    	 StaticPerfData staticInstance=new StaticPerfData();//调用公共客户端代理对象
		 valueHash=(Hashtable)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(staticInstance, "getTimeAvgValueHash", new Object[]{realVectorHashtable,new Integer(statType),isFirstType}, new String[] {"java.util.Hashtable","java.lang.Integer","java.lang.String"});
		}catch(Exception ex){
			// On failure the caller gets an empty table, the same as for empty input.
			valueHash = new Hashtable();
		}
      }
	  return valueHash;
	}
}
