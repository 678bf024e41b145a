/*
 * Maps one backup SAG configuration entity to three device requests and builds it back from the
 * three matching get responses. The requests cover the backup SAG addresses and ports, the jitter
 * buffer settings and the voice TOS. saveConfig writes the entity through the DAO's update method.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBackupSagDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosGetRsp;

import net.sf.hibernate.HibernateException;

public class BuSagCfg {
	
	//save config
	 public static void saveConfig(TConfBackupSag BACKUPSAG) throws HibernateException {
		 // Unlike the RRU and VLAN saves, no session or transaction is opened here; the entity
		 // alone is passed to update.
		 TConfBackupSagDAO.getInstance().update(BACKUPSAG);
		
	 }
	 
	 /**
	 	 * 转换-BackupSag参数
	 	 * @param BACKUPSAG
	 	 * @return
	 	 * @throws Exception
	 */
	
	public static BackupSagCfgReq convertBackup(TConfBackupSag BACKUPSAG) throws Exception {         
	        // Copies the eleven address, ID, port, location area, signal point code and NAT key
	        // fields. The jitter buffer and TOS fields go in their own requests.
	        BackupSagCfgReq ret = new BackupSagCfgReq(null);
	        ret.setSAGIPforVoice(BACKUPSAG.getSAGIPforVoice());
	        ret.setSAGIPforsignal(BACKUPSAG.getSAGIPforsignal());
	        ret.setSAGID(BACKUPSAG.getSAGID());
	        ret.setSAGRxPortForVoice(BACKUPSAG.getSAGRxPortForVoice());
	        ret.setSAGTxPortForVoice(BACKUPSAG.getSAGTxPortForVoice());
	        ret.setSAGRxPortForSignal(BACKUPSAG.getSAGRxPortForSignal());
	        ret.setSAGTxPortForSignal(BACKUPSAG.getSAGTxPortForSignal());
	        ret.setLocationAreaID(BACKUPSAG.getLocationAreaID());
	        ret.setSAGSignalPointCode(BACKUPSAG.getSAGSignalPointCode());
	        ret.setBTSSignalPointCode(BACKUPSAG.getBTSSignalPointCode());
	        ret.setNatAPKey(BACKUPSAG.getNatAPKey());
	        return ret;
	    }
	 
	

	/**
	 * 转换- JitterbufferCfgReq
	 * @param BACKUPSAG
	 * @return
	 * @throws Exception
	 */

	public static JitterbufferCfgReq convertJitterbuffer(TConfBackupSag BACKUPSAG) throws Exception {		 
	        // Only the four jitter buffer fields are taken from the entity.
	        JitterbufferCfgReq ret = new JitterbufferCfgReq(null);
	        ret.setBSForceUseJitterbuffer(BACKUPSAG.getBSForceUseJitterbuffer());						
	        ret.setZModelUseJitterbuffer(BACKUPSAG.getZModelUseJitterbuffer());
	        ret.setJitterbufferSize(BACKUPSAG.getJitterbufferSize());
	        ret.setJitterbufferPackageThreshold(BACKUPSAG.getJitterbufferPackageThreshold());
	        return ret;
	    }
		 
	/**
	 * 转换-SAGVoiceTos参数
	 * @param BACKUPSAG
	 * @return
	 * @throws Exception
	 */
		
	public static SAGVoiceTosCfgReq convertSAGVoiceTos(TConfBackupSag BACKUPSAG) throws Exception {		 
	        // Builds the request from the voice TOS value alone.
	        SAGVoiceTosCfgReq ret = new SAGVoiceTosCfgReq(null);
	        ret.setSAGVoiceTOS(BACKUPSAG.getSAGVoiceTOS());						
	        return ret;
	    } 
	
	  /**
	 	 * 反向转换-BackupSag参数
	 	 * @param msg
	 	 * @param msg2
	 	 * @param msg3
	 	 * @return
	 */
		public static TConfBackupSag convert(BackupSagGetRsp msg,JitterbufferGetRsp msg2,SAGVoiceTosGetRsp msg3)
		{
			// All three responses are read, so none may be null. msg supplies the addresses, SAG
			// ID, ports, location area, point codes and NAT key; msg2 supplies the jitter buffer
			// fields; msg3 supplies the TOS.
			TConfBackupSag tcbks = new TConfBackupSag();
			tcbks.setSAGIPforVoice(msg.getSAGIPforVoice());
			tcbks.setSAGIPforsignal(msg.getSAGIPforsignal());
			tcbks.setBSForceUseJitterbuffer(msg2.getBSForceUseJitterbuffer());
			tcbks.setZModelUseJitterbuffer(msg2.getZModelUseJitterbuffer());
			tcbks.setJitterbufferSize(msg2.getJitterbufferSize());
			tcbks.setJitterbufferPackageThreshold(msg2.getJitterbufferPackageThreshold());
			tcbks.setSAGVoiceTOS(msg3.getSAGVoiceTOS());
			tcbks.setSAGID(msg.getSAGID());
			tcbks.setSAGRxPortForVoice(msg.getSAGRxPortForVoice());
			tcbks.setSAGTxPortForVoice(msg.getSAGTxPortForVoice());
			tcbks.setSAGRxPortForSignal(msg.getSAGRxPortForSignal());
			tcbks.setSAGTxPortForSignal(msg.getSAGTxPortForSignal());
			tcbks.setLocationAreaID(msg.getLocationAreaID());
			tcbks.setSAGSignalPointCode(msg.getSAGSignalPointCode());
			tcbks.setBTSSignalPointCode(msg.getBTSSignalPointCode());
			tcbks.setNatAPKey(msg.getNatAPKey());
			return tcbks;
		}
	
}
