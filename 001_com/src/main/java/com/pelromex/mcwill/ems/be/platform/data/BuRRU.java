/*
 * Saves RRU environment, sync switch and G-module configuration entities, and converts them to and
 * from the device messages. Each saveconfig overload creates a session, updates its one entity
 * inside a transaction, rolls back and rethrows on a HibernateException, and calls closeSession in
 * finally. The convert overloads go both ways. An entity becomes a configuration request built
 * with a null constructor argument, and a get response becomes a new entity whose values are boxed
 * into Integer objects.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUEnvDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUGModuleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUSynSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUEnvCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUEnvGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUSynSwitchCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUSynSwitchGetRsp;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuRRU {
	public static void saveconfig(long _neid,TConfRRUEnv conf) throws HibernateException
	{
		_RootDAO.initialize();
		Session session = null;
		Transaction t = null;
		try {
			session = _RootDAO.createSession();
			t = session.beginTransaction();
			// The update and the commit form one transaction, so a failing update leaves the
			// stored row unchanged once it is rolled back.
			TConfRRUEnvDAO.getInstance().update(conf,session);
			t.commit();
		} catch (HibernateException e) {
            // The transaction variable is still null if createSession or beginTransaction threw,
            // so rollback runs only once a transaction exists. The original exception is then
            // passed on to the caller.
            if (t != null)
                t.rollback();
            throw e;
        }
        finally
        {
            try {
                // Errors from closing are ignored so that they cannot replace an exception thrown
                // in the try block or make a committed save look as if it failed.
                TSysRoleDAO.getInstance().closeSession();
            } catch (Exception ex) {}
        }
	}

	/**
	 * Follows the same session, commit and rollback steps as the environment overload, but updates
	 * through the sync switch DAO.
	 */
	public static void saveconfig(long _neid,TConfRRUSynSwitch conf) throws HibernateException
	{
		_RootDAO.initialize();
		Session session = null;
		Transaction t = null;
		try {
			session = _RootDAO.createSession();
			t = session.beginTransaction();
			TConfRRUSynSwitchDAO.getInstance().update(conf,session);
			t.commit();
		} catch (HibernateException e) {
            if (t != null)
                t.rollback();
            throw e;
        }
        finally
        {
            try {
                TSysRoleDAO.getInstance().closeSession();
            } catch (Exception ex) {}
        }
	}
	
	/**
	 * Follows the same transaction steps again, here for the G-module entity.
	 */
	public static void saveconfig(long _neid,TConfRRUGModule conf) throws HibernateException
	{
		_RootDAO.initialize();
		Session session = null;
		Transaction t = null;
		try {
			session = _RootDAO.createSession();
			t = session.beginTransaction();
			TConfRRUGModuleDAO.getInstance().update(conf,session);
			t.commit();
		} catch (HibernateException e) {
            if (t != null)
                t.rollback();
            throw e;
        }
        finally
        {
            try {
                TSysRoleDAO.getInstance().closeSession();
            } catch (Exception ex) {}
        }
	}
	/**
	 * 实体→配置请求
	 * @param tcrruenv
	 * @return
	 */
	public static RRUEnvCfgReq convert(TConfRRUEnv tcrruenv)
	{
		// Only the four thresholds are copied: high and low temperature, and high and low current.
		RRUEnvCfgReq ret = new RRUEnvCfgReq(null);
		ret.setTemperature_high_threshold(tcrruenv.getTemperature_high_threshold());
		ret.setTemperature_low_threshold(tcrruenv.getTemperature_low_threshold());
		ret.setCurrent_high_threshold(tcrruenv.getCurrent_high_threshold());
		ret.setCurrent_low_threshold(tcrruenv.getCurrent_low_threshold());
		
		return ret;
	}
	
	public static RRUSynSwitchCfgReq convert(TConfRRUSynSwitch tcrruss)
	{
		RRUSynSwitchCfgReq ret = new RRUSynSwitchCfgReq(null);

		// The request carries a single value, the switch setting.
		ret.setSwitch(tcrruss.getSwitch());
		return ret;
	}

	public static RRUGModuleCfgReq convert(TConfRRUGModule tcrrugm) throws Exception
	{
		RRUGModuleCfgReq ret = new RRUGModuleCfgReq(null);
		ret.setPhysical_device(tcrrugm.getPhysical_device());
		ret.setFunction_defined_by_serial_id(tcrrugm.getFunction_defined_by_serial_id());
		ret.setLc_optical_connecter(tcrrugm.getLc_optical_connecter());
		ret.setSonet_reach_specifier(tcrrugm.getSonet_reach_specifier());
		ret.setSonet_scrambled(tcrrugm.getSonet_scrambled());
		ret.setM_normal_bit_rate(tcrrugm.getM_normal_bit_rate());
		ret.setLink_length_m(tcrrugm.getLink_length_m());
		ret.setTxpower(tcrrugm.getTxpower());
		ret.setOui(tcrrugm.getOui());
		// The three string fields become fixed-width byte fields through assignString2Byte. The
		// identifier uses 13 bytes, the serial number 16 and the date code 8; all other fields are
		// copied as they are.
		ret.setSpf_identifier(Message.assignString2Byte(tcrrugm.getSpf_identifier(), 13));
		ret.setHardware_spf_tx_disable(tcrrugm.getHardware_spf_tx_disable());
		ret.setUpper_bit_rate_margin(tcrrugm.getUpper_bit_rate_margin());
		ret.setLower_bit_rate_margin(tcrrugm.getLower_bit_rate_margin());
		ret.setSerial_no(Message.assignString2Byte(tcrrugm.getSerial_no(), 16));
		ret.setDate_code(Message.assignString2Byte(tcrrugm.getDate_code(), 8));
		ret.setDigital_diagnostics_internal(tcrrugm.getDigital_diagnostics_internal());
		ret.setSoftware_spf_tx_disable(tcrrugm.getSoftware_spf_tx_disable());
		
		return ret;
	}
	
	public static TConfRRUEnv convert(RRUEnvGetRsp msg)
	{
		TConfRRUEnv tcrruenv = new TConfRRUEnv();
		// Each value from the response is boxed into an Integer for the entity's setters.
		tcrruenv.setTemperature_high_threshold(new Integer(msg.getTemperature_high_threshold()));
		tcrruenv.setTemperature_low_threshold(new Integer(msg.getTemperature_low_threshold()));
		tcrruenv.setCurrent_high_threshold(new Integer(msg.getCurrent_high_threshold()));
		tcrruenv.setCurrent_low_threshold(new Integer(msg.getCurrent_low_threshold()));
		
		return tcrruenv;
	}

	public static TConfRRUSynSwitch convert(RRUSynSwitchGetRsp msg)
	{
		TConfRRUSynSwitch tcrruss = new TConfRRUSynSwitch();
		tcrruss.setSwitch(new Integer(msg.getSwitch()));
		return tcrruss;
	}
	
	/**
	 * Fewer fields come back than the request direction sends. Tx power, SONET scrambling,
	 * bit-rate margins, date code, the tx-disable flags and digital diagnostics are not set on the
	 * new entity.
	 */
	public static TConfRRUGModule convert(RRUGModuleGetRsp msg) throws Exception
	{
		TConfRRUGModule tcrrugm = new TConfRRUGModule();
		tcrrugm.setPhysical_device(new Integer(msg.getPhysical_device()));
		tcrrugm.setFunction_defined_by_serial_id(new Integer(msg.getFunction_defined_by_serial_id()));
		tcrrugm.setLc_optical_connecter(new Integer(msg.getLc_optical_connecter()));
		tcrrugm.setSonet_reach_specifier(new Integer(msg.getSonet_reach_specifier()));
		tcrrugm.setM_normal_bit_rate(new Integer(msg.getM_normal_bit_rate()));
		tcrrugm.setLink_length_m(new Integer(msg.getLink_length_m()));
		tcrrugm.setOui(new Integer(msg.getOui()));
		// The identifier and serial number bytes are decoded as US-ASCII. This String constructor
		// declares UnsupportedEncodingException, which is why the method declares throws
		// Exception.
		tcrrugm.setSpf_identifier(new	String(msg.getSpf_identifier(),"US-ASCII"));
		tcrrugm.setSerial_no(new	String(msg.getSerial_no(),"US-ASCII"));
		
		return tcrrugm;
	}
	
}
