/*
 * Carries handover power and timing settings between the stored TConfSwitchParam entity and the
 * front-end messages that read and set them. saveconfig persists one entity inside its own
 * Hibernate session and transaction. The two convert overloads copy the same eleven values field
 * for field: one goes from a SwitchParamGetRsp into a new entity, the other from an entity into a
 * new SwitchParamConfReq. No state is kept between calls, since every method is static.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSwitchParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfSwitchParam {
	public static void saveconfig(long sbtsttionId, TConfSwitchParam switchparam, 
			 List sy)throws HibernateException  {

		   	_RootDAO.initialize();
		    Session session = null;
	        // Both locals start null so the catch block can tell whether beginTransaction was
	        // reached; if createSession itself fails there is nothing to roll back and the
	        // exception is simply rethrown.
	        Transaction tx = null; 
		    try {
			     session = _RootDAO.createSession();    
		              /**----------保存数据到数据库--------------*/
				      tx = session.beginTransaction();     
				    

		    	  // The update is the only work in the transaction, so the commit stores every
		    	  // field of the entity or, after a HibernateException, none of them.
		    	  TConfSwitchParamDAO.getInstance().update(switchparam, session);       		
			      tx.commit();
			      
			      
		    } catch (HibernateException e){
		    	if (tx !=null){
	    		   tx.rollback();  
	    	   }
		    	throw e;
		    }
		    finally {
		    	 // Failures while closing are swallowed so they cannot replace an exception
		    	 // already leaving the method or turn a committed save into a reported error.
		    	 try {
		    		 TSysRoleDAO.getInstance().closeSession();
		    	 } catch (Exception e) { //ignore the exception
		    	 }
		     }
	}
	
	
	 
	/**
	 * Only the eleven parameter fields are filled; any other entity property keeps whatever the
	 * no-argument constructor gives it.
	 */
	public static  TConfSwitchParam  convert(SwitchParamGetRsp switchparamgetrsp)  throws Exception  {
		TConfSwitchParam switchconf = new TConfSwitchParam();
		switchconf.setMCpeCmHoPeriod( switchparamgetrsp.getMCpeCmHoPeriod() );
		switchconf.setMHoPwrFilterCoefMobil( switchparamgetrsp.getMHoPwrFilterCoefMobil() );
		switchconf.setMHoPwrFilterCoefStat(switchparamgetrsp.getMHoPwrFilterCoefStat() );
		switchconf.setMHoPwrOffset1( switchparamgetrsp.getMHoPwrOffset1());
		switchconf.setMHoPwrOffset2( switchparamgetrsp.getMHoPwrOffset2());
		switchconf.setMHoPwrThd(switchparamgetrsp.getMHoPwrThd() );
		switchconf.setTimeToTriger( switchparamgetrsp.getTimeToTriger());
		switchconf.setStrictarea_pwr_thd( switchparamgetrsp.getStrictArea_Pwr_THD() );
		switchconf.setStrictarea_time_to_trigger( switchparamgetrsp.getStrictArea_TIME_TO_TRIGGER() );
		switchconf.setStrictarea_ho_pwr_offset( switchparamgetrsp.getStrictArea_HO_PWR_OFFSET() ); 
		switchconf.setStrictarea_2_normal_pwr_thres( switchparamgetrsp.getStrictArea_2_Normal_Pwr_Thres());
		return switchconf;
}	
	
	
	
	public  static  SwitchParamConfReq convert(TConfSwitchParam switchparam,List sy)  throws Exception {
		SwitchParamConfReq conf = new SwitchParamConfReq(null);
		conf.setMCpeCmHoPeriod(switchparam.getMCpeCmHoPeriod());
		conf.setMHoPwrFilterCoefMobil(switchparam.getMHoPwrFilterCoefMobil());
		conf.setMHoPwrFilterCoefStat(switchparam.getMHoPwrFilterCoefStat());
		conf.setMHoPwrOffset1(switchparam.getMHoPwrOffset1());
		conf.setMHoPwrOffset2(switchparam.getMHoPwrOffset2());
		conf.setMHoPwrThd(switchparam.getMHoPwrThd());
		conf.setTimeToTriger(switchparam.getTimeToTriger());
		// From here on the entity's lower-case strictarea getters feed the request's StrictArea
		// setters, the same four values the other convert copies in the opposite direction.
		conf.setStrictArea_Pwr_THD(switchparam.getStrictarea_pwr_thd());
		conf.setStrictArea_TIME_TO_TRIGGER(switchparam.getStrictarea_time_to_trigger());
		conf.setStrictArea_HO_PWR_OFFSET(switchparam.getStrictarea_ho_pwr_offset());
		conf.setStrictArea_2_Normal_Pwr_Thres(switchparam.getStrictarea_2_normal_pwr_thres());
		return conf;
	

	}
}
