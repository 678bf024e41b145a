/*
 * Moves fault switch and weak-voice fault settings between stored entities and the messages
 * exchanged with a base station, and writes edited settings back to the database. saveconfig
 * updates the fault switch and, when weak-voice settings are given, replaces their DN prefix rows
 * and updates the weak-voice row, all in one transaction. The convert overloads map in both
 * directions: entities become request messages, and get responses become new entities with no id
 * set. The weak-voice pair also carries the DN prefix entries, and the outgoing array always has
 * 20 slots.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfDnInfo;
import com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDnInfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFaultSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWeakVoiceFaultDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.FaultSwitchConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetFaultSwitchRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.DnInfo;

import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfFaultSwitch {


	public static void saveconfig(long bsid, TConfFaultSwitch conf_FaultSwitch,TConfWeakVoiceFault weakVoiceFault,List basestationlist) throws HibernateException {
		_RootDAO.initialize();
		Session hs = null;

		Transaction tx = null;
		try {
			hs = _RootDAO.createSession();
			tx = hs.beginTransaction();
			// The fault switch row is updated in the same transaction as the weak-voice rows, so a
			// failure in either step rolls back both.
			TConfFaultSwitchDAO.getInstance().update(conf_FaultSwitch, hs);
			// replace the stored DN prefix entries with the new ones
			 if(weakVoiceFault !=null){
			 // Rows found under the fault switch id are deleted first. The new rows then get keys
			 // built from the weak-voice id and their position.
			 List list = TConfDnInfoDAO.getInstance().find("from TConfDnInfo s where s.Id.Parentid=" +
			 conf_FaultSwitch.getId(), hs);
			 if (list != null) {
			 for (Iterator iter = list.listIterator(); iter.hasNext();) {
			 TConfDnInfo tConfDnInfo = (TConfDnInfo) iter.next();
			 TConfDnInfoDAO.getInstance().delete(tConfDnInfo.getId(),hs);
			 }
			 }
			 // Positions count from 0 in list order, so three entries get the keys (id,0), (id,1)
			 // and (id,2).
			 int i=0;
			 for(TConfDnInfo pre : weakVoiceFault.TConfDnInfos){
				 pre.setId(new TConfDnInfoPK(weakVoiceFault.getId(),i));
				 i++;
				 TConfDnInfoDAO.getInstance().save(pre,hs);
			 }
			 // The config status is set to 0 on the entity before its update is written in this
			 // transaction.
			 weakVoiceFault.setConfigstatus(0);
			 TConfWeakVoiceFaultDAO.getInstance().update(weakVoiceFault,hs);
			 }

			tx.commit();
		} catch (HibernateException e) {
			// The rollback runs only if the transaction was begun, and the original exception is
			// then rethrown to the caller.
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {

			try {
				// The session is closed through the role DAO, and any error from that is ignored,
				// so it cannot replace an exception already leaving the try block.
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception e) {

			}
		}

	}



	public static WeakVoiceFaultCfgReq convert(
			TConfWeakVoiceFault weakVoiceFault) {
		WeakVoiceFaultCfgReq weakVoiceFaultCfgReq= new WeakVoiceFaultCfgReq(null);
		weakVoiceFaultCfgReq.setFlag(weakVoiceFault.getFlag());
		weakVoiceFaultCfgReq.setVoice_user_list_file(weakVoiceFault.getVoice_user_list_file());
		weakVoiceFaultCfgReq.setDivision_code(weakVoiceFault.getDivision_code());
		weakVoiceFaultCfgReq.setMulti_call_idle_time(weakVoiceFault.getMulti_call_idle_time());
		weakVoiceFaultCfgReq.setVoice_max_time(weakVoiceFault.getVoice_max_time());
		weakVoiceFaultCfgReq.setMulti_call_max_time(weakVoiceFault.getMulti_call_max_time());
		weakVoiceFaultCfgReq.setDelay_interval(weakVoiceFault.getDelay_interval());

		// If the list does not hold exactly 20 entries, every slot is first filled with an empty
		// DnInfo so that slots past the list end are not null. For example, 3 entries leave slots
		// 3 to 19 as defaults. With exactly 20 entries, the loop below fills each slot.
		DnInfo[] dnInfos = new DnInfo[20];
		if(weakVoiceFault.TConfDnInfos.size()!=20){
			for(int a=0;a<20;a++){
				dnInfos[a] = new DnInfo();
			}
			weakVoiceFaultCfgReq.setDninfo(dnInfos);
		}

		int i=0;
		// Copies the prefix and length of each stored entry into the slot matching its position in
		// the list.
		for(TConfDnInfo pre : weakVoiceFault.TConfDnInfos){
			dnInfos[i]=new DnInfo();
			dnInfos[i].setPrefix(pre.getDn_prefix());
			dnInfos[i].setDn_len(pre.getDn_len());
			i++;
		}
		weakVoiceFaultCfgReq.setDninfo(dnInfos);
		weakVoiceFaultCfgReq.setVoice_user_list_file2(weakVoiceFault.getVoice_user_list_file2());
		weakVoiceFaultCfgReq.setTrunk_list_file(weakVoiceFault.getTrunk_list_file());
		return weakVoiceFaultCfgReq;
	}



	/**
	 * Builds an unsaved entity from a get response. DN entries are appended in array order without
	 * keys; saveconfig assigns the keys later.
	 */
	public static TConfWeakVoiceFault convert(WeakVoiceFaultGetRsp weakVoiceFaultGetRsp) {
		TConfWeakVoiceFault weakVoiceFault=new TConfWeakVoiceFault();
		weakVoiceFault.setFlag(new Integer(weakVoiceFaultGetRsp.getFlag()));
		weakVoiceFault.setVoice_user_list_file(weakVoiceFaultGetRsp.getVoice_user_list_file());
		weakVoiceFault.setDivision_code(weakVoiceFaultGetRsp.getDivision_code());
		weakVoiceFault.setMulti_call_idle_time(weakVoiceFaultGetRsp.getMulti_call_idle_time());
		weakVoiceFault.setVoice_max_time(weakVoiceFaultGetRsp.getVoice_max_time());
		weakVoiceFault.setMulti_call_max_time(weakVoiceFaultGetRsp.getMulti_call_max_time());
		weakVoiceFault.setDelay_interval(weakVoiceFaultGetRsp.getDelay_interval());
		for(int c=0;c<weakVoiceFaultGetRsp.getDninfo().length;c++){
			TConfDnInfo tConfDnInfo=new TConfDnInfo();
			tConfDnInfo.setDn_prefix(weakVoiceFaultGetRsp.getDninfo()[c].getPrefix());
			tConfDnInfo.setDn_len(weakVoiceFaultGetRsp.getDninfo()[c].getDn_len());
			weakVoiceFault.TConfDnInfos.add(tConfDnInfo);
		}

		weakVoiceFault.setVoice_user_list_file2(weakVoiceFaultGetRsp.getVoice_user_list_file2());
		weakVoiceFault.setTrunk_list_file(weakVoiceFaultGetRsp.getTrunk_list_file());
		return weakVoiceFault;
	}



	/**
	 * Only the flag is carried into the request; the list argument is not read.
	 */
	public static FaultSwitchConfReq convert(TConfFaultSwitch tConfFaultSwitch,
			List list) {
		FaultSwitchConfReq faultSwitchConfReq= new FaultSwitchConfReq(null);
		faultSwitchConfReq.setFlag(tConfFaultSwitch.getFlag());
		return faultSwitchConfReq;
	}



	/**
	 * The returned entity has only its flag set, boxed from the response's int.
	 */
	public static TConfFaultSwitch convert(GetFaultSwitchRsp getFaultSwitchRsp) {
		TConfFaultSwitch tConfFaultSwitch=new TConfFaultSwitch();
		tConfFaultSwitch.setFlag(new Integer(getFaultSwitchRsp.getFlag()));
		return tConfFaultSwitch;
	}
}
