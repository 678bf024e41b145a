/*
 * Reads performance data-dictionary entries by having MBeanAdaptor invoke PerfDD operations, then
 * filters or reshapes them for the web layer. getPerfTableList keeps the tables whose entity id
 * matches the type. getPerfParamList turns a table's parameters into their ids as strings. Both
 * methods catch exceptions, log them and return whatever they had collected, so callers get an
 * empty or partial list rather than an error.
 */
package com.pelromex.mcwill.ems.webclient.biz;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;

import java.util.ArrayList;
import java.util.List;

public class PerfBizImpl implements PerfBiz {

    public List getPerfTableList(Integer TypeId, String sessionId) {
    	
    	ArrayList retist=new ArrayList();
    	
    	// only tables of entity type 1 are listed, whatever type is passed in
    	TypeId=new Integer(1);
    		
    		try {
    			
    			PerfDD pdd=new PerfDD();
    			
    			// The result is cast to ArrayList; any other List type would throw
    			// ClassCastException, which the catch below turns into an empty result.
    			ArrayList ret=(ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(pdd,"getAllTable",new Object[]{ sessionId }, 
    	                new String[] { "java.lang.String"});
    			System.out.println(" ret.size()="+ret.size());
    			System.out.println(" TypeId.intValue()="+TypeId.intValue());
    		  for(int i=0;i<ret.size();i++)
    		  {
    			  TDdPerfTable ddPerfTable=(TDdPerfTable) ret.get(i);
    			  System.out.println(" ddPerfable.getEntityId().intValue()="+ddPerfTable.getEntityId().intValue());
    			  // Comparison is on int values: for example, a table with entity id 1 is kept and
    			  // one with 3 is dropped.
    			  if(ddPerfTable.getEntityId().intValue()==TypeId.intValue())
    			  {
    				  retist.add(ddPerfTable);
    			  }
    		  }
    		  

    		} catch (Exception e) {                 
            	ClientConst.logger.info(e);
    		}
    	
        return(retist);
    }

    public List getPerfParamList(Long TableId,String sessionId) {
        ArrayList list=new ArrayList();
        
        System.out.println("[PerfBizImpl:L84]TableId = "+ TableId.intValue());
        
	  try {
			
		PerfDD pdd=new PerfDD();
		System.out.println("[PerfBizImpl:L87]");
	    ArrayList retParam=(ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(pdd,"getParam",new Object[]{ TableId,sessionId }, 
              new String[] { "java.lang.Long","java.lang.String"});
	    if(null==retParam)
	    	System.out.println("[PerfBizImpl:L94]retParam = "+ retParam);
	    System.out.println("[PerfBizImpl:L91]retParam.size = "+ retParam.size());
	    if(retParam!=null&&!retParam.isEmpty()){
	    	for(int i=0;i<retParam.size();i++){
	    		TDdPerfParam PerfParam=(TDdPerfParam)retParam.get(i);
	    			// Ids are converted to decimal strings, so an id of 42 becomes "42".
	    			list.add(""+PerfParam.getId().intValue());
	    		
	    	}
	    }
		
	} catch (Exception e) {    
		e.printStackTrace();
    	ClientConst.logger.info(e);
	}

        return(list);
    }

}
