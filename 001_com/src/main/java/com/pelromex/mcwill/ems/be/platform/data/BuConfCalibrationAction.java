/*
 * Stores a calibration action for a base station and turns it into a calibration request.
 * saveconfig updates the TConfCalibrationAction row in one transaction and rethrows after a
 * rollback.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationActionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationActionReq;
import com.ixsarex.btsbiz.sharerf.ShareRFFactory;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfCalibrationAction {
 public static void saveconfig(long lNeId,TConfCalibrationAction calib,List deltaNbrFreq)throws HibernateException
 {
 	_RootDAO.initialize();
 	Session session = null;
 	Transaction tx = null;
    try
    {
        session = _RootDAO.createSession();
        tx = session.beginTransaction();
  		
        //update
        TConfCalibrationActionDAO.getInstance().update(calib,session);
        
        tx.commit();
    }
    catch(HibernateException he)
    {
        if (tx!=null) tx.rollback();
        throw he;
    }
    finally
    {
        try
        {
            TSysRoleDAO.getInstance().closeSession();
        }
        catch (Exception se)
        {      	
        }
    }
 }
 
 public static CalibrationActionReq convert(TConfCalibrationAction calib,List deltaNbrFreq) throws Exception
 {
 	CalibrationActionReq req = new CalibrationActionReq(null);
 	// The calibration type depends on whether this BTS shares its RF, as the share-RF business
 	// object reports for the entity's id; the entity computes the type from that flag. Errors from
 	// the lookup reach the caller.
 	boolean bIsShareRf = ShareRFFactory.getInstance().getShareRFBizMo().isBtsShareRF(calib.getId());
 	req.setCalibrationType(calib.cacuCaliTypeByShareRf(bIsShareRf)); 	
 	
 	return req;
 }
}
