/*
 * Saves and converts level-1 general settings, and keeps the airlink's micro BTS antenna index in
 * line with the antenna mask. saveconfig loads the airlink row, adjusts its antenna index, then
 * updates both rows in one transaction. convertSignalsend applies the same mask rule to build a
 * micro BTS send request without saving anything. The two convert overloads map the settings to
 * and from the base station messages.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendCfgReq;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfL1generalsetting {


	public static void saveconfig(long bsid, TConfL1generalsetting conf_l1generalsetting,List basestationlist) throws HibernateException {
		_RootDAO.initialize();
		Session hs = null;

		Transaction tx = null;
		// The airlink row is loaded through the DAO before the session below is opened, so this
		// read happens outside the transaction.
		try {
			// keep the airlink antenna index in step with the antenna mask
			TConfAirlink ta=TConfAirlinkDAO.getInstance().load(conf_l1generalsetting.getId());
			// A mask of 1 or 2 is copied straight into the antenna index; for example, mask 2 sets
			// the index to 2.
			if(conf_l1generalsetting.getAntennaMask().intValue()==1 || conf_l1generalsetting.getAntennaMask().intValue()==2){
				ta.setMicrobts_antindex(conf_l1generalsetting.getAntennaMask().intValue());
			}
			// Mask 3 is applied only when the micro BTS flag is 1. With flag 0 the stored index is
			// left as it was.
			if(conf_l1generalsetting.getAntennaMask().longValue()==3L){
				if(ta.getMicrobts_flag().intValue()!=0 && ta.getMicrobts_flag().intValue()==1){
					ta.setMicrobts_antindex(conf_l1generalsetting.getAntennaMask().intValue());
				}
			}
			hs = _RootDAO.createSession();
			tx = hs.beginTransaction();
			TConfL1generalsettingDAO.getInstance().update(conf_l1generalsetting, hs);
			// Both rows are written in one transaction, so the settings and the antenna index are
			// committed or rolled back together.
			TConfAirlinkDAO.getInstance().update(ta,hs);
			tx.commit();
		} catch (HibernateException e) {
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {

			try {
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception e) {

			}
		}

	}




	/**
	 * Unboxes the mask, sync source and GPS offset with intValue; the station list is not read.
	 */
	public static L1GeneralSettingReq convert(
			TConfL1generalsetting conf_l1generalsetting, List basestationlist) {
		L1GeneralSettingReq l1GeneralSettingReq=new L1GeneralSettingReq(null);
		l1GeneralSettingReq.setAntenna_MASk(conf_l1generalsetting.getAntennaMask().intValue());
		l1GeneralSettingReq.setSync_SRC(conf_l1generalsetting.getSyncSrc().intValue());
		l1GeneralSettingReq.setGPS_OFFSET(conf_l1generalsetting.getGpsOffset().intValue());
		return l1GeneralSettingReq;
	}




	/**
	 * Boxes the three ints from the response into Long. The returned entity has no id set.
	 */
	public static TConfL1generalsetting convert(
			L1GeneralSettingGetRsp l1GeneralSettingGetRsp) {
		TConfL1generalsetting conf_l1generalsetting=new TConfL1generalsetting();
		conf_l1generalsetting.setAntennaMask(new Long(l1GeneralSettingGetRsp.getAntenna_MASk()));
		conf_l1generalsetting.setSyncSrc(new Long(l1GeneralSettingGetRsp.getSync_SRC()));
		conf_l1generalsetting.setGpsOffset(new Long(l1GeneralSettingGetRsp.getGPS_OFFSET()));
		return conf_l1generalsetting;
	}

	/**
	 * Builds the micro BTS send configuration from the stored airlink and the antenna mask.
	 */
	public static MicroBTSSendCfgReq convertSignalsend(TConfL1generalsetting conf_l1generalsetting) {
		MicroBTSSendCfgReq microBTSSendCfgReq=new MicroBTSSendCfgReq(null);
		try {
			// Starts from the stored flag and index, and then the mask overrides the index by the
			// same rule as saveconfig. For example, mask 3 with flag 1 sends index 3.
			TConfAirlink ta=TConfAirlinkDAO.getInstance().load(conf_l1generalsetting.getId());
			microBTSSendCfgReq.setMicrobts_flag(ta.getMicrobts_flag());
			microBTSSendCfgReq.setMicrobts_antindex(ta.getMicrobts_antindex());
			if(conf_l1generalsetting.getAntennaMask().intValue()==1 || conf_l1generalsetting.getAntennaMask().intValue()==2){
				microBTSSendCfgReq.setMicrobts_antindex(conf_l1generalsetting.getAntennaMask().intValue());
			}
			if(conf_l1generalsetting.getAntennaMask().longValue()==3L){
				if(ta.getMicrobts_flag().intValue()!=0 && ta.getMicrobts_flag().intValue()==1){
					microBTSSendCfgReq.setMicrobts_antindex(conf_l1generalsetting.getAntennaMask().intValue());
				}
			}
		} catch (HibernateException e) {
			// On a load error the stack trace is printed, and the request is returned with only
			// the fields set before the failure.
			e.printStackTrace();
		}
		return microBTSSendCfgReq;
	}
}
