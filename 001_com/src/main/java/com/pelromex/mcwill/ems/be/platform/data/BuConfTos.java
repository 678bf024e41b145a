/*
 * Stores and converts the ToS service-flow mapping table, a list of TConfTos rows each holding one
 * mapping value. saveconfig replaces the whole table in one transaction by deleting every row
 * findAll returns and then saving the given list, while addconfig only saves the list on top of
 * existing rows. convert(List, List) packs the entities into a fixed 256-slot ToSConfReq array.
 * convert(ToSGetRsp) turns each item of a response back into a new entity, keeping array order.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.dbEntity.TConfTos;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTosDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ToSConfItem;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfTos {
	 
	     public static void saveconfig(long sbtsttionId,List tosobject,List sy)
	     throws HibernateException  {
	    	 _RootDAO.initialize();
		     Session session = null;
	         Transaction tx = null; 
		     try {
			     session = _RootDAO.createSession();    
		              /**----------保存数据到数据库--------------*/
				      tx = session.beginTransaction();     
				      
				       /**-----------删除该对象关联的数据------------*/
				      List listtos = TConfTosDAO.getInstance().findAll(session);
				      // The deletes and the saves below share one transaction, so a failure part
				      // way rolls back both and the old rows survive.
				      if (listtos != null) {
				    	   ListIterator itTos = listtos.listIterator();
				    	   while(itTos.hasNext()) {
				    		   TConfTos conftos = (TConfTos) itTos.next(); 
				    	 TConfTosDAO.getInstance().delete(conftos.getId(),session);       		
				    	   }
				       }
	
				      // Every element must be a TConfTos; any other type makes the cast throw
				      // ClassCastException before commit.
				      int toslength=tosobject.size();
				      for (int i=0;i<toslength;i++)
				      {
					       TConfTos conftos = (TConfTos)tosobject.get(i);
					       TConfTosDAO.getInstance().save(conftos,session);
				      }  
			      tx.commit();
			      
			      
		    } catch (HibernateException e){
		    	if (tx !=null){
	    		   tx.rollback();  
	    	   }
		    	throw e;
		    }
		    finally {
		    	 try {
		    		 TSysRoleDAO.getInstance().closeSession();
		    	 } catch (Exception e) { //ignore the exception
		    	 }
		     }		    
	     }
	     
	     
	     public static void addconfig(long sbtsttionId,List tosobject,List sy)
	     throws HibernateException  {
	    	 _RootDAO.initialize();
		     Session session = null;
	         Transaction tx = null; 
		     try {
			     session = _RootDAO.createSession();    
		              /**----------保存数据到数据库--------------*/
				      tx = session.beginTransaction();     
				      
				     

				      // No existing rows are removed here; the list is saved alongside whatever
				      // the table already holds.
				      int toslength=tosobject.size();
				      for (int i=0;i<toslength;i++)
				      {
					       TConfTos conftos = (TConfTos)tosobject.get(i);
					       TConfTosDAO.getInstance().save(conftos,session);
					       	       
				      }  
			      tx.commit();
			      
			      
		    } catch (HibernateException e){
		    	if (tx !=null){
	    		   tx.rollback();  
	    	   }
		    	throw e;
		    }
		    finally {
		    	 try {
		    		 TSysRoleDAO.getInstance().closeSession();
		    	 } catch (Exception e) { //ignore the exception
		    	 }
		     }		    
	     }
	
	    public static ToSConfReq convert(List tositem,List sy) throws Exception {
	      // More than 256 items is rejected, while exactly 256 fits. For a list of 3, slots 0 to 2
	      // get the entities' mapping values and slots 3 to 255 stay as freshly built default
	      // items, so the request always carries 256 entries.
	      if (256 < tositem.size()) {
	          throw new SubConfigOutofSizeException("ToSConfReq");
	      }

	      ToSConfReq tosconf = new ToSConfReq(null); 
	      ToSConfItem[] ToSItemArray = new ToSConfItem[256];  
	
	      for (int k = 0; k < 256; ++k) {
	              ToSItemArray[k] = new ToSConfItem();
	      }  
	      
	      int itemsize=tositem.size();
	      for (int i = 0; i < itemsize; ++i) {
			TConfTos conftos = (TConfTos)tositem.get(i);
			ToSItemArray[i].setServiceFlowMapping(
					(conftos).getServiceflowmapping() );
      }

      tosconf.setToSConfItem(ToSItemArray);
      return tosconf;
		
	}
	    
	    public static List convert(ToSGetRsp tosconf) throws Exception  {
	          
	      List tosconflist = new ArrayList();
	      
         // One entity is produced per response item, so a 256-item response yields a 256-element
         // list and an empty array yields an empty list.
         int tositems = (tosconf.getToSConfItem()).length;
         for(int i=0;i< tositems;i++) {
            ToSConfItem tositem = ((tosconf.getToSConfItem()))[i];
            TConfTos conftos = new TConfTos();   
            conftos.setServiceflowmapping(new Integer(tositem.getServiceFlowMapping() ));
            tosconflist.add(conftos);
        }		 
		 return tosconflist;
	 }
	    
}
