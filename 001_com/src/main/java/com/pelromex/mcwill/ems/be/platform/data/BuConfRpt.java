/*
 * Saves the repeater configuration entity in a Hibernate transaction and builds a configuration
 * request from it. saveconfig follows the initialize, session, update and commit sequence, rolls
 * back and rethrows on a HibernateException and always attempts to close the session. convert
 * copies seven fields, with no reverse conversion in this class.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRptDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.ConfigRptReq;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfRpt
{
	public static void saveconfig(TConfRpt rpt,java.util.List objs) throws HibernateException,Exception
	{
		// Needed before createSession can hand out a session.
		_RootDAO.initialize();
		
		Session hs = null;
		Transaction tx= null;

		try {
			hs= _RootDAO.createSession();
			tx= hs.beginTransaction();
			TConfRptDAO.getInstance().update(rpt,hs);
			tx.commit();
		} 
		catch(HibernateException h) {
			// Only a HibernateException triggers the rollback; the transaction exists only if
			// beginTransaction succeeded.
			if(tx != null) tx.rollback();
			throw h;
		}
		finally {
			try {
				// Close failures are ignored so they never mask an exception already being thrown.
				TSysRoleDAO.getInstance().closeSession();
			} catch(Exception e) {}			
		}	
	}	
	
	public static ConfigRptReq convert(TConfRpt	rpt,List objs)
	{
    	ConfigRptReq msgReq = new ConfigRptReq(null);
    	
    	// The entity's Eid is sent as the request's MEID. The other values are passed without
    	// unboxing, so the entity and message types must match.
    	msgReq.setMEID(rpt.getEid());
    	msgReq.setDownloadPlus(rpt.getDownloadPlus());
    	msgReq.setHeartBeatTime(rpt.getHearbeatTime());
    	msgReq.setReceiveFreq(rpt.getReceiveFrequence());
    	msgReq.setTransmitFreq(rpt.getTransmitFrequence());
    	msgReq.setTransmitPower(rpt.getTransmitPower());
    	msgReq.setUploadPlus(rpt.getUploadPlus());
		
		return msgReq;
	}	

}
