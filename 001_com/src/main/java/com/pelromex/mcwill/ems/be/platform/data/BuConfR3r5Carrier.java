/*
 * Stores and converts the R3 carrier frequency setting. saveconfig updates the entity inside a
 * Hibernate transaction: initialize, open a session, begin, update, commit, and on a
 * HibernateException roll back and rethrow. Each convert copies the single frequency field between
 * the entity and a device message.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfR3R5CarrierDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierGetRsp;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfR3r5Carrier
{
	public static void saveconfig(long parentid,TConfR3R5Carrier tConfR3R5Carrier) throws HibernateException
	{
		// Prepares the DAO layer before createSession is called; the session below depends on it.
		_RootDAO.initialize();
		
		Session hs = null;
		Transaction tx= null;

		try {
			hs= _RootDAO.createSession();
			tx= hs.beginTransaction();
			TConfR3R5CarrierDAO.getInstance().update(tConfR3R5Carrier,hs);
			tx.commit();
		} 
		catch(HibernateException h) {
			// tx is still null if createSession or beginTransaction failed, so a rollback is
			// attempted only once a transaction exists; the original exception is then rethrown.
			if(tx != null) tx.rollback();
			throw h;
		}
		finally {
			try {
				// Any exception from closing is ignored, so it never replaces an exception already
				// leaving the try block.
				TSysRoleDAO.getInstance().closeSession();
			} catch(Exception e) {}			
		}		
		
	}	
	
	public static R3r5BsCarrierCfgReq convert(TConfR3R5Carrier tConfR3R5Carrier) throws SubConfigOutofSizeException
	{
    	R3r5BsCarrierCfgReq msgReq = new R3r5BsCarrierCfgReq(null);
    	// A null stored frequency throws a NullPointerException here.
    	msgReq.setR3CarrierFrequency(tConfR3R5Carrier.getR3CarrierFreq().intValue());
		return msgReq;
	}	
	
	public static TConfR3R5Carrier convert(R3r5BsCarrierGetRsp msgRsp) throws SubConfigOutofSizeException
	{
		TConfR3R5Carrier tConfR3R5Carrier = new TConfR3R5Carrier();
		tConfR3R5Carrier.setR3CarrierFreq(new Integer(msgRsp.getR3CarrierFrequency()));
		return tConfR3R5Carrier;
	}
}
