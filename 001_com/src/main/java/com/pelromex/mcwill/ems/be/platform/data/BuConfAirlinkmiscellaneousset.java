/*
 * Saves the airlink miscellaneous thresholds for a BTS and maps them between the database entity
 * and the set/get messages. saveconfig updates the entity in its own transaction, rolling back and
 * rethrowing on HibernateException; the two convert methods copy the same six fields (sync signal
 * strength, BTS load and SNR entering/leaving thresholds, and the sleep-mode wake-up interval) in
 * opposite directions.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkmiscellaneoussetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousSetReq;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfAirlinkmiscellaneousset
{
    public BuConfAirlinkmiscellaneousset()
    {
    }

    public static void saveconfig(long neid,
    		TConfAirlinkmiscellaneousset config, List shareRFToBeSetupConfigList)
        throws HibernateException
    {
        _RootDAO.initialize();

        Session hs = null;
        Transaction tx = null;
        try
        {
            hs = _RootDAO.createSession();
            tx = hs.beginTransaction();
                TConfAirlinkmiscellaneoussetDAO.getInstance().update(config, hs);
            
            tx.commit();

        }
        catch (HibernateException he)
        {
            // Rollback leaves the stored thresholds as they were before the exception is rethrown.
            if (tx!=null) {
                tx.rollback();
            }

            throw he;
        }
        finally
        {
            try
            {

		        // Exceptions on close are ignored so the rethrown HibernateException reaches the
		        // caller.
		        TSysRoleDAO.getInstance().closeSession();
		    }
		    catch (Exception e)
		    {
		    }

        }

    }

    public static AirlinkMiscellaneousSetReq convert(TConfAirlinkmiscellaneousset config, List shareRFToBeSetupConfigList)
    {
    	AirlinkMiscellaneousSetReq req = new AirlinkMiscellaneousSetReq(null);
        // Each field is unboxed with intValue, so a null field in the entity ends in
        // NullPointerException and no request is returned.
        req.setSignalstrengththresholdforsync(config.getSignalstrengththresholdforsync().intValue());
        req.setBTSloadthresholdforentering(config.getBtsloadthresholdforentering().intValue());
        req.setBTSloadthresholdforleaving(config.getBtsloadthresholdforleaving().intValue());
        req.setSNRthresholdforentering(config.getSnrthresholdforentering().intValue());
        req.setSNRthresholdforleaving(config.getSnrthresholdforleaving().intValue());
        req.setSleepmodewakeupinterval(config.getSleepmodewakeupinterval().intValue());

        return req;
    }

    
    public static TConfAirlinkmiscellaneousset convert(AirlinkMiscellaneousGetRsp req) 
    {
    	// The returned entity holds only the six thresholds; its id is left unset.
    	TConfAirlinkmiscellaneousset po = new TConfAirlinkmiscellaneousset();
    	
    	po.setSignalstrengththresholdforsync(new Integer(req.getSignalstrengththresholdforsync()));
    	po.setSnrthresholdforleaving(new Integer(req.getSNRthresholdforleaving()));
    	po.setSnrthresholdforentering(new Integer(req.getSNRthresholdforentering()));
    	po.setBtsloadthresholdforentering(new Integer(req.getBTSloadthresholdforentering()));
    	po.setBtsloadthresholdforleaving(new Integer(req.getBTSloadthresholdforleaving()));
    	po.setSleepmodewakeupinterval(new Integer(req.getSleepmodewakeupinterval()));

    	return po;
    }
}
