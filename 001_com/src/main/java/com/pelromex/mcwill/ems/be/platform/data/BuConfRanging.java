/*
 * Stores and converts the ranging settings, which are the switch, the enable and disable
 * thresholds, the percent parameter, the SNR threshold and the offset. saveconfig updates the
 * entity in its own Hibernate transaction, rolling back and rethrowing on a HibernateException and
 * closing the session in finally. The two convert methods copy the same six fields between the
 * entity and the request or response messages.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRangingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfRanging
{
	public static void saveconfig(long parentid,TConfRanging tConfRanging,java.util.List objs) throws HibernateException
	{
		// Must run before createSession, which needs the initialized DAO layer.
		_RootDAO.initialize();
		
		Session hs = null;
		Transaction tx= null;

		try {
			hs= _RootDAO.createSession();
			tx= hs.beginTransaction();
			TConfRangingDAO.getInstance().update(tConfRanging,hs);
			tx.commit();
		} 
		catch(HibernateException h) {
			// A null tx means the failure came before the transaction started, so there is nothing
			// to roll back.
			if(tx != null) tx.rollback();
			throw h;
		}
		finally {
			try {
				// Close errors are swallowed so they cannot hide an exception raised in the try
				// block.
				TSysRoleDAO.getInstance().closeSession();
			} catch(Exception e) {}			
		}		
		
	}	
	
	public static RangingConfReq convert(TConfRanging tConfRanging,List objs)
	{
    	RangingConfReq msgReq = new RangingConfReq(null);
    	// Values are passed through without unboxing, so the entity getters and message setters
    	// must use matching types; a null is not turned into a number here.
    	msgReq.setRangingSwitch(tConfRanging.getRangingSwitch());
    	msgReq.setEnableThreashold(tConfRanging.getEnableThreashold());
    	msgReq.setDisableThreahold(tConfRanging.getDisableThreahold());
    	msgReq.setPercentparameter(tConfRanging.getPercentparameter());
    	msgReq.setSNRThreahold(tConfRanging.getSNRThreahold());
    	msgReq.setRangingOffset(tConfRanging.getRangingOffset());

		return msgReq;
	}	
	
	public static TConfRanging convert(RangingGetRsp msgRsp)
	{
		// Only the six ranging fields are filled in; the new entity has no identifier.
		TConfRanging tConfRanging = new TConfRanging();
		tConfRanging.setRangingSwitch(msgRsp.getRangingSwitch());
		tConfRanging.setEnableThreashold(msgRsp.getEnableThreashold());
		tConfRanging.setDisableThreahold(msgRsp.getDisableThreahold());
		tConfRanging.setPercentparameter(msgRsp.getPercentparameter());
		tConfRanging.setSNRThreahold(msgRsp.getSNRThreahold());
		tConfRanging.setRangingOffset(msgRsp.getRangingOffset());
	    
		return  tConfRanging;
	}

}
