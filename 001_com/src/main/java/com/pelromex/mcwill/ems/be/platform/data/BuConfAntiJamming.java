/*
 * Saves anti-jamming settings of a BTS and converts them to and from AntiJammingConfReq.
 * saveconfig updates the entity in one transaction and rethrows after rollback on
 * HibernateException. The outbound convert tags the request with the entity id as BTS ID and
 * copies nine settings, including the down-direction switch and thresholds; the inbound convert
 * copies the same nine back but sets no id.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntiJammingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingConfReq;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfAntiJamming
{
    public BuConfAntiJamming()
    {
    }

    public static void saveconfig(long neid,
    		TConfAntiJamming config, List shareRFToBeSetupConfigList)
        throws HibernateException
    {
        _RootDAO.initialize();

        Session hs = null;
        Transaction tx = null;
        try
        {
            hs = _RootDAO.createSession();
            tx = hs.beginTransaction();
                TConfAntiJammingDAO.getInstance().update(config, hs);
            
            tx.commit();

        }
        catch (HibernateException he)
        {
            if (tx!=null) {
                // Rollback keeps the stored settings unchanged before the exception propagates.
                tx.rollback();
            }

            throw he;
        }
        finally
        {
            try
            {

		        TSysRoleDAO.getInstance().closeSession();
		    }
		    catch (Exception e)
		    {
		    }

        }

    }

    public static AntiJammingConfReq convert(TConfAntiJamming config, List shareRFToBeSetupConfigList)
    {
    	AntiJammingConfReq req = new AntiJammingConfReq(null);
    	
    	// The entity id doubles as the BTS id in the message, so the request carries which BTS it
    	// is for.
    	req.setBtsID(config.getId());
        // Each getter is unboxed with intValue, so any null setting raises NullPointerException
        // before the request is complete.
        req.setAntiJammingswitch(config.getAntiJammingSwitch().intValue());
        req.setMaxci(config.getMaxCI().intValue());
        req.setMinci(config.getMinCI().intValue());
        req.setOverthresholdtime(config.getOverThreasholdTime().intValue());
        req.setDownSwitch(config.getDownSwitch().intValue());
        req.setDownMaxCI(config.getDownMaxCI().intValue());
        req.setDownAvgCI(config.getDownAvgCI().intValue());
        req.setDownOverThreasholdTime(config.getDownOverThreasholdTime().intValue());
        // The entity's MinRxSensitivity field maps to the message's MinRSS.
        req.setMinRSS(config.getMinRxSensitivity().intValue());
        
        return req;
    }

    
    public static TConfAntiJamming convert(AntiJammingConfReq req) 
    {
    	TConfAntiJamming po = new TConfAntiJamming();
    	
    	// BtsID is not copied back, so the returned entity has no id.
    	po.setAntiJammingSwitch(req.getAntiJammingswitch());
    	po.setMaxCI(req.getMaxci());
    	po.setMinCI(req.getMinci());
    	po.setOverThreasholdTime(req.getOverthresholdtime());
    	po.setDownSwitch(req.getDownSwitch());
    	po.setDownMaxCI(req.getDownMaxCI());
    	po.setDownAvgCI(req.getDownAvgCI());
    	po.setDownOverThreasholdTime(req.getDownOverThreasholdTime());
    	po.setMinRxSensitivity(req.getMinRSS());
    	
    	return po;
    }
}
