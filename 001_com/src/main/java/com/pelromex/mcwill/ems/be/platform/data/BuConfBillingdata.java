/*
 * Keeps a network element's billing configuration in step between its database row and the billing
 * messages. saveconfig updates the one TConfBillingdata row inside its own transaction, and rolls
 * back and rethrows on a Hibernate failure. The two convert methods copy the same seven fields,
 * from entity to request and from response to entity: the two CDR periods, charge address and
 * switch, port, real-time charge switch and CB3000 address.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBillingdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfBillingdata {
 public static void saveconfig(long lNeId,TConfBillingdata confBillingdata,List deltaNbrFreq)throws HibernateException
 {
 	_RootDAO.initialize();
 	Session session = null;
 	Transaction tx = null;
    try
    {
        session = _RootDAO.createSession();
        tx = session.beginTransaction();
        
		//update
        TConfBillingdataDAO.getInstance().update(confBillingdata,session);
        
        tx.commit();
    }
    catch(HibernateException he)
    {
        // Rollback happens only when a transaction was begun; a failure in createSession or
        // beginTransaction leaves tx null.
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
 
 public static BillingDataConfReq convert(TConfBillingdata confBillingdata,List deltaNbrFreq)
 {
 	// The request is built with a null argument and only its fields are filled here.
 	BillingDataConfReq req = new BillingDataConfReq(null);	
 	
 	req.setCDR_Data_Period(confBillingdata.getCdrDataPeriod());
 	req.setCDR_Period(confBillingdata.getCdrPeriod());
 	req.setCharge_IP(confBillingdata.getChargeIp());
 	req.setCharge_Switch(confBillingdata.getChargeSwitch());
 	req.setPort(confBillingdata.getPort());
 	req.setRealtime_Charge_Switch(confBillingdata.getRealtimeChargeSwitch());
 	req.setCB3000_IP(confBillingdata.getCb3000Ip());
    
 	return req;
 }
   
 public static TConfBillingdata convert(BillingDataGetRsp rsp)
 {
 	// The returned entity holds only the seven copied values and no id.
 	TConfBillingdata tone = new TConfBillingdata();
 	tone.setCdrDataPeriod(rsp.getCDR_Data_Period());
 	tone.setCdrPeriod(rsp.getCDR_Period());
 	tone.setChargeIp(rsp.getCharge_IP());
 	tone.setChargeSwitch(rsp.getCharge_Switch());
 	tone.setCb3000Ip(rsp.getCB3000_IP());
 	tone.setPort(rsp.getPort());
 	tone.setRealtimeChargeSwitch(rsp.getRealtime_Charge_Switch());
 	return tone;
 }
}
