/*
 * Stores and converts the SDMA settings. saveconfig updates the entity inside a Hibernate
 * transaction that is rolled back on failure and whose session is closed in finally. convert to a
 * request maps six optional fields from null to zero, while the enable flag is passed through as
 * it is. The reverse convert copies the seven response values into a new entity with no
 * identifier.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSDMADAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfSDMA
{
	public static void saveconfig(long parentid,TConfSDMA tConfSDMA,List objs) throws HibernateException
	{
		// Must precede createSession.
		_RootDAO.initialize();
		
		Session hs = null;
		Transaction tx= null;

		try {
			hs= _RootDAO.createSession();
			tx= hs.beginTransaction();
			// Only the SDMA row is written; nothing else shares this transaction.
			TConfSDMADAO.getInstance().update(tConfSDMA,hs);
			tx.commit();
		} 
		catch(HibernateException h) {
			// Rolls back only when beginTransaction succeeded, then rethrows the same exception.
			if(tx != null) tx.rollback();
			throw h;
		}
		finally {
			try {
				// Errors while closing are swallowed so the original failure, if any, propagates.
				TSysRoleDAO.getInstance().closeSession();
			} catch(Exception e) {}			
		}		
		
	}	
	
	public static SDMAConfReq convert(TConfSDMA tConfSDMA,List objs)
	{
    	SDMAConfReq msgReq = new SDMAConfReq(null);
    	// The enable flag is passed straight through, unlike the fields below, so its type must
    	// match the setter and no null default is applied.
    	msgReq.setSdmaEnableFlag(tConfSDMA.getSdmaEnableFlag());
    	// Null becomes 0 here and in the five fields below, so a stored row with these columns
    	// empty still produces a full request instead of a NullPointerException.
    	msgReq.setVoiceSdmaFlag((tConfSDMA.getVoiceSdmaFlag() == null ? 0:tConfSDMA.getVoiceSdmaFlag().intValue()));
    	msgReq.setVideoSdmaFlag((tConfSDMA.getVideoSdmaFlag() == null ? 0:tConfSDMA.getVideoSdmaFlag().intValue()));
    	msgReq.setSdmaSchType((tConfSDMA.getSdmaSchType() == null ? 0:tConfSDMA.getSdmaSchType().intValue()));
    	msgReq.setInRadioResIndTh((tConfSDMA.getInRadioResIndTh()== null ? 0:tConfSDMA.getInRadioResIndTh().intValue()));
    	msgReq.setOutRadioResIndTh((tConfSDMA.getOutRadioResIndTh() == null ? 0:tConfSDMA.getOutRadioResIndTh().intValue()));
    	msgReq.setWlMatchUserMaxNum((tConfSDMA.getWlMatchUserMaxNum() == null ? 0:tConfSDMA.getWlMatchUserMaxNum().intValue()));

		return msgReq;
	}	
	
	public static TConfSDMA convert(SDMAGetRsp msgRsp)
	{
		// All seven fields are copied unchanged from the response; the identifier is not set.
		TConfSDMA tConfSDMA = new TConfSDMA();
		tConfSDMA.setSdmaEnableFlag(msgRsp.getSdmaEnableFlag());
		tConfSDMA.setVoiceSdmaFlag(msgRsp.getVoiceSdmaFlag());
		tConfSDMA.setVideoSdmaFlag(msgRsp.getVideoSdmaFlag());
		tConfSDMA.setSdmaSchType(msgRsp.getSdmaSchType());
		tConfSDMA.setInRadioResIndTh(msgRsp.getInRadioResIndTh());
		tConfSDMA.setOutRadioResIndTh(msgRsp.getOutRadioResIndTh());
		tConfSDMA.setWlMatchUserMaxNum(msgRsp.getWlMatchUserMaxNum());
		return  tConfSDMA;
	}

}
