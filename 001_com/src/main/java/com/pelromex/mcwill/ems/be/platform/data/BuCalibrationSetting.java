/*
 * Saves calibration settings and converts them to and from device messages, taking shared-RF
 * setups into account. saveconfig updates the entity in one transaction. The outbound convert asks
 * the ShareRFBizMo from ShareRFFactory whether and how this BTS shares its RF, adjusts the
 * calibration type to match and, for a shared pair, writes the partner BTS's id into the request;
 * the inbound convert copies only interval and type from a get response.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationSettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingReq;
import com.ixsarex.btsbiz.sharerf.ShareRFBizMo;
import com.ixsarex.btsbiz.sharerf.ShareRFFactory;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuCalibrationSetting
{
    public BuCalibrationSetting()
    {
    }

    public static void saveconfig(long neid,
    		TConfCalibrationSetting config, List shareRFToBeSetupConfigList)
        throws HibernateException
    {
        _RootDAO.initialize();

        Session hs = null;
        Transaction tx = null;
        try
        {
            hs = _RootDAO.createSession();
            tx = hs.beginTransaction();
                TConfCalibrationSettingDAO.getInstance().update(config, hs);
            
            tx.commit();

        }
        catch (HibernateException he)
        {
            if (tx!=null) {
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

    public static CalibrationSettingReq convert(TConfCalibrationSetting config, List shareRFToBeSetupConfigList) throws Exception
    {
    	CalibrationSettingReq req = new CalibrationSettingReq(null);
    	ShareRFBizMo shareRFBizMo = ShareRFFactory.getInstance().getShareRFBizMo();
        req.setPeriodiccalibrationinterval(config.getPeriodiccalibrationinterval().intValue());
        
        // The stored type is not sent as is: it goes through cacuDevCaliTypeWithShareRF together
        // with whether this BTS shares RF.
        req.setPeriodiccalibrationtype(TConfCalibrationSetting.
        		cacuDevCaliTypeWithShareRF(config.getPeriodiccalibrationtype().intValue(),
        				shareRFBizMo.isBtsShareRF(config.getId()))
        );
        
        // 0: not shared, 1: master, 2: slave
        int sharedRFType = shareRFBizMo.getBtsShareRFType(config.getId());
        if(sharedRFType == 0){
        	// ignore
        }else if(sharedRFType == 1){
        	// For a master, only the first entry of its slave list is used; that neid is loaded
        	// from the general BTS table to get the BtsId placed at index 0.
        	long slaveNeId = shareRFBizMo.getMastSlaveBtsMo(config.getId()).getSlaveList().get(0);
        	req.setBtsId(TConfBtsGerneralDAO.getInstance().load(Long.valueOf(slaveNeId)).getBtsId(), 0);
        }else if(sharedRFType == 2){
        	// For a slave, the partner is the master that owns it, looked up the same way. Any
        	// other type leaves the BtsId unset.
        	long masterNeId = shareRFBizMo.getMastSlaveBtsMoBySlaveBts(config.getId()).getNeid();
        	req.setBtsId(TConfBtsGerneralDAO.getInstance().load(Long.valueOf(masterNeId)).getBtsId(), 0);
        }

        return req;
    }

    
    public static TConfCalibrationSetting convert(CalibrationSettingGetRsp req) 
    {
    	TConfCalibrationSetting po = new TConfCalibrationSetting();
    	
    	// The returned entity carries only these two fields; its id is left unset.
    	po.setPeriodiccalibrationinterval(new Integer(req.getPeriodiccalibrationinterval()));
    	po.setPeriodiccalibrationtype(new Integer(req.getPeriodiccalibrationtype()));
    	
    	return po;
    }
}
