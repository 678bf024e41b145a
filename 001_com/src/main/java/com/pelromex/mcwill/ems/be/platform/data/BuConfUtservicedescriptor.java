/*
 * Stores and converts UT service descriptors, each holding a traffic class and uplink and downlink
 * maximum and minimum bandwidths. saveconfig replaces every stored descriptor in one transaction
 * by deleting each row findAll returns before saving the supplied list, and addconfig saves the
 * list without deleting anything. The two convert methods copy the same five fields between a
 * TConfUtservicedescriptor and the front-end messages. One builds a UTServiceDescriptorConfReq
 * from an entity, and the other builds an entity from a UTServiceDescriptorGetRsp.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtservicedescriptorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfUtservicedescriptor {
	
	  public static void saveconfig(long sbtsttionId,List tosobject,List sy)
     throws HibernateException  
     {	    	
    	    _RootDAO.initialize();
		     Session session = null;
	         Transaction tx = null; 
		     try {
			     session = _RootDAO.createSession();    
		              /**----------保存数据到数据库--------------*/
				      tx = session.beginTransaction();     
				  	    	     
				      // Rows are deleted by id inside the same transaction that saves the new
				      // list, so a failure in either loop rolls back both and the old descriptors
				      // remain.
				      List listtos = TConfUtservicedescriptorDAO.getInstance().findAll(session);
				    	   
				    	   for (int i=0; i<listtos.size(); i++)
				    	   {
				    		   
				    		   TConfUtservicedescriptor utservicedescriptor = (TConfUtservicedescriptor) listtos.get(i); 
				    		   
				    		   TConfUtservicedescriptorDAO.getInstance().delete(utservicedescriptor.getId(),session);       		
				    	   }
				       
	
				      // The supplied list's elements must be TConfUtservicedescriptor instances;
				      // for an empty list the commit leaves the table with no descriptors.
				      int toslength=tosobject.size();
				      for (int i=0;i<toslength;i++)
				      {
				    	   TConfUtservicedescriptor utservicedescriptor = (TConfUtservicedescriptor)tosobject.get(i);
				    	   TConfUtservicedescriptorDAO.getInstance().save(utservicedescriptor,session);
				      }  
			      tx.commit();
			      
			      
		    } catch (HibernateException e){
		    	if (tx !=null){
		    		tx.rollback();  
		    	}
		    	throw e;
		    }
		    finally 
		     {
		    	 // Exceptions on close are swallowed so they cannot replace a HibernateException
		    	 // already propagating.
		    	 try {
		    		 TSysRoleDAO.getInstance().closeSession();
		    	   }
		    	     catch (Exception e) { //ignore the exception
		    	    }
		     }		    
         }
	     
	     
	     public static void addconfig(long sbtsttionId, List tosobject,List sy)
	     throws HibernateException  
	     {

		     _RootDAO.initialize();
		     Session session = null;
	         Transaction tx = null; 
		     try {
			     session = _RootDAO.createSession();    
		              /**----------保存数据到数据库--------------*/
				      tx = session.beginTransaction();     
  
				      // Old rows are not touched here, unlike saveconfig; the supplied entities
				      // are saved in list order within one transaction.
				      int toslength=tosobject.size();
				      for (int i=0;i<toslength;i++)
				      {
					       TConfUtservicedescriptor utservicedescriptor = (TConfUtservicedescriptor)tosobject.get(i);
					       TConfUtservicedescriptorDAO.getInstance().save(utservicedescriptor,session);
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
	
	    
	    public static UTServiceDescriptorConfReq convert(
					TConfUtservicedescriptor utservicedescriptor ,List tositem)
					throws Exception {

			// Values pass through unchanged; nothing compares minimum and maximum bandwidths, so
			// the request carries them exactly as stored.
			UTServiceDescriptorConfReq utconf = new UTServiceDescriptorConfReq(null);
			 
	
			utconf.setTClass(		     		
			 			utservicedescriptor.getTClass()
					);
			
			utconf.setULMaxBandwidth(					
					 utservicedescriptor.getUlmaxbandwidth() 
			);
			
			utconf.setULMinBandwidth(					
					 utservicedescriptor.getUlminbandwidth()
			);
		     
			utconf.setDLMaxBandwidth(						
					 utservicedescriptor.getDlmaxbandwidth() 
			);
		    
			utconf.setDLMinBandwidth(										
					 utservicedescriptor.getDlminbandwidth() 
			);
		 
			return utconf;
		}
	    
	    /**
		 * 将UTServiceDescriptorGetRsp转换成TConfUtservicedescriptor
		 * @param seravicedescriptorget
		 * @return
		 */
	    
	    public static TConfUtservicedescriptor convert(
				    UTServiceDescriptorGetRsp seravicedescriptorget) throws Exception {

	    	// Each of the five response values is wrapped in a new Integer before being set, and
	    	// any other property of the new entity keeps its constructor default.
	    	TConfUtservicedescriptor conservicedescriptor = new TConfUtservicedescriptor(); 
		   
		    conservicedescriptor.setTClass(
				    new Integer( seravicedescriptorget.getTClass() )
		    );
	        conservicedescriptor.setUlmaxbandwidth(
			    new Integer (seravicedescriptorget.getULMaxBandwidth())
	         );
	         conservicedescriptor.setUlminbandwidth(
			          new Integer (seravicedescriptorget.getULMinBandwidth())
	         );
	         conservicedescriptor.setDlmaxbandwidth(					  
	              new Integer (seravicedescriptorget.getDLMaxBandwidth())
	         );
	         conservicedescriptor.setDlminbandwidth(
			          new Integer (seravicedescriptorget.getDLMinBandwidth())
	         );
	          
			 return (conservicedescriptor);
		}


}
