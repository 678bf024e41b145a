/*
 * Bridges the BTS configuration CORBA interface and the stored configuration entities. Each cfg
 * method maps the caller's BtsId to an internal NE id through getIdByBTSId and loads the stored
 * entity from ResourceConfig. It then overwrites only the fields the CORBA struct carries, using a
 * convert overload with isSet true, and pushes the entity through the matching syncconf call.
 * Getters do the same lookup, read from VerifyConfig when online is true or from ResourceConfig
 * otherwise, and fill a new struct with isSet false. The class keeps no state, and each try block
 * hands any exception to CorbaAgent.handleException.
 */
package com.pelromex.mcwill.ems.corbaagent.configuration.impl;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.common.ErrNo;
import com.pelromex.mcwill.ems.corbaagent.configuration.Airlink;
import com.pelromex.mcwill.ems.corbaagent.configuration.AirlinkChannel;
import com.pelromex.mcwill.ems.corbaagent.configuration.AirlinkTch;
import com.pelromex.mcwill.ems.corbaagent.configuration.AirlinkW0;
import com.pelromex.mcwill.ems.corbaagent.configuration.BTSConfigurationPOA;
import com.pelromex.mcwill.ems.corbaagent.configuration.Btsreset;
import com.pelromex.mcwill.ems.corbaagent.configuration.Btsserial;
import com.pelromex.mcwill.ems.corbaagent.configuration.Btsserialitem;
import com.pelromex.mcwill.ems.corbaagent.configuration.Gps;
import com.pelromex.mcwill.ems.corbaagent.configuration.L1calibrationaction;
import com.pelromex.mcwill.ems.corbaagent.configuration.L1calibrationdata;
import com.pelromex.mcwill.ems.corbaagent.configuration.L1calibrationdataitem;
import com.pelromex.mcwill.ems.corbaagent.configuration.L1calibrationgitem;
import com.pelromex.mcwill.ems.corbaagent.configuration.L1calibrationresult;
import com.pelromex.mcwill.ems.corbaagent.configuration.L1calibrationsetting;
import com.pelromex.mcwill.ems.corbaagent.configuration.L1general;
import com.pelromex.mcwill.ems.corbaagent.configuration.Perflog;
import com.pelromex.mcwill.ems.corbaagent.configuration.Rfconfps;
import com.pelromex.mcwill.ems.corbaagent.configuration.Telnet;
import com.pelromex.mcwill.ems.corbaagent.configuration.Temperaturemonitor;
import com.pelromex.mcwill.ems.corbaagent.validator.ValidateUtil;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFach;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1PK;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaError;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.CalibrationGeneralItem;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Servant for the BTSConfiguration interface. It has no fields, so calls share nothing but the DAO
 * singletons and whatever the config managers they create keep.
 */
public class BtsConfigurationPOAImpl extends BTSConfigurationPOA{
	
	/**
	 * Ignores the uuid, does nothing and returns normally.
	 */
	@Override
	public void corbaping(String uuid) throws CorbaAgentException {
	}

	/**
	 * @see BTSConfigurationPOA#cfgGps(Gps, String)
	 */
	@Override
	public void cfgGps(Gps gps, String sessionId) throws CorbaAgentException {
		// The order is lookup, load, overwrite, validate, sync. Validation runs on the merged
		// entity, so the stored fields the Gps struct does not carry are checked too.
		try {
			// The Gps struct carries the external BTS id. Syncing needs the internal id of the
			// matching TConfBtsGerneral row, and null means no such row.
			Long btsId = getIdByBTSId(gps.BtsId);
			if(btsId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			// The entity is loaded before anything is written so that columns convert does not
			// touch keep their stored values instead of defaulting.
			ResourceConfig configManager = new ResourceConfig();
			TConfGpsdata dbEntity = configManager.getGpsdataConf(btsId, sessionId);
			//转换
			this.convert(gps, dbEntity, true);
			// The string picks the rule set for ValidateUtil. If validation throws, it happens
			// before any sync, so nothing has been sent yet.
			ValidateUtil.corbaValidator("Gps", dbEntity);
			// A return of 0 or -1 counts as accepted. Any other value, for example 3, becomes
			// ERR_BTS_RETURN_ERR, and that exception is caught just below and passed to
			// handleException like any other failure.
			Integer ret = configManager.syncconfGpsdata(dbEntity, new ArrayList<Object>(), sessionId);
			if(ret.intValue()!= 0 && ret.intValue() != -1){
				throw new CorbaAgentException(ErrNo.ERR_BTS_RETURN_ERR,"");
			}
		} catch (Exception e) {
			// Errors thrown inside the try, including the CorbaAgentException values built above,
			// all end up here. What reaches the remote caller depends on handleException.
			CorbaAgent.handleException(e);
		}
	}

	/**
	 * @see BTSConfigurationPOA#getGps(long, String)
	 */
	@Override
	public Gps getGps(long btsId, String sessionId)
			throws CorbaAgentException {
		// Passing online true reads through VerifyConfig. The cast is needed because the shared
		// helper returns Object.
		return (Gps)getGps(btsId,sessionId,true);
	}

	/**
	 * @see BTSConfigurationPOA#getOfflineGps(long, String)
	 */
	@Override
	public Gps getOfflineGps(long btsId, String sessionId)
			throws CorbaAgentException {
		// Passing online false reads the configuration held by ResourceConfig, which is the same
		// source cfgGps loads from and writes back through.
		return (Gps)getGps(btsId,sessionId,false);
	}

	/**
	 * 获取GPS配置信息
	 * @param btsId
	 * @param sessionId
	 * @param online true:在线获取，false:离线获取
	 * @return
	 * @throws CorbaAgentException
	 */
	private Object getGps(long btsId, String sessionId, boolean online) throws CorbaAgentException{
		// Runs the same external-id lookup as cfgGps, picks the read source from the online flag,
		// and copies the entity into a new Gps through convert with isSet false.
		try {
			Long neId = getIdByBTSId(btsId);
			if(neId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			
			Gps ret = null;
			TConfGpsdata dbEntity = null;
			// Online reads go through VerifyConfig.getGpsdata. Offline reads go through
			// ResourceConfig.getGpsdataConf, the same call cfgGps uses before syncing.
			if(online){
				VerifyConfig configManager = new VerifyConfig();
				ret = new Gps();
				dbEntity = configManager.getGpsdata(neId, sessionId);
			}else{
				ResourceConfig configManager = new ResourceConfig();
				ret = new Gps();
				dbEntity = configManager.getGpsdataConf(neId, sessionId);
			}
			//转换
			this.convert(ret, dbEntity, false);
			// The caller's external id is written back, not neId, so the result can be matched to
			// the request.
			ret.BtsId = btsId;
			return ret;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			// Reached only if handleException returns without throwing, in which case the remote
			// caller gets null.
			return null;
		}
	}
	/**
	 * CORBA模型和配置实体模型间转换
	 * @param isSet true:设置配置，false获取配置
	 */
	private void convert(Gps corbaModel,TConfGpsdata dbEntity,boolean isSet){
		// When setting, latitude and longitude are multiplied by 1000 before storage. Height, GMT
		// offset and the minimum tracking satellite count are copied unchanged.
		if(isSet){
			dbEntity.setMinimumtrackingsatellite(corbaModel.Minimumtrackingsatellite);
			dbEntity.setGmtoffset(corbaModel.Gmtoffset);
			dbEntity.setLongitude(corbaModel.Longitude * 1000L);
			dbEntity.setHeight(corbaModel.Height);
			dbEntity.setLatitude(corbaModel.Latitude * 1000L);
		}else{
			corbaModel.Minimumtrackingsatellite = dbEntity.getMinimumtrackingsatellite();
			corbaModel.Gmtoffset = dbEntity.getGmtoffset();
			// Reading divides by 1000, undoing the scaling on set. A stored longitude of 116000
			// comes back as 116.
			corbaModel.Longitude = dbEntity.getLongitude()/1000L;
			corbaModel.Height = dbEntity.getHeight();
			corbaModel.Latitude = dbEntity.getLatitude()/1000L;
		}

	}
	/**
	 * @see BTSConfigurationPOA#cfgPerflog(Perflog, String)
	 */
	@Override
	public void cfgPerflog(Perflog perflog, String sessionId)
			throws CorbaAgentException {
		// Same flow as cfgGps, except that the sync result is a list of codes rather than a single
		// Integer.
		try {
			Long btsId = getIdByBTSId(perflog.BtsId);
			if(btsId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			ResourceConfig configManager = new ResourceConfig();
			TConfPerflogging dbEntity = configManager.getPerfloggingConf(btsId, sessionId);
			//转换
			this.convert(perflog, dbEntity, true);
			ValidateUtil.corbaValidator("Perflog", dbEntity);
			//同步配置
			ArrayList ret = configManager.syncconfPerflogging(dbEntity, new ArrayList(), sessionId);
			// Every element must be exactly 0. Unlike the single-code methods, -1 is rejected
			// here, so a list holding 0 and -1 raises ERR_BTS_RETURN_ERR. An empty list passes.
			for(int i=0;i< ret.size();i++){
				if(((Integer)ret.get(i)).intValue()!= 0 ){
					throw new CorbaAgentException(ErrNo.ERR_BTS_RETURN_ERR,"");
				}
			}
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}

	/**
	 * @see BTSConfigurationPOA#getPerflog(long, String)
	 */
	@Override
	public Perflog getPerflog(long btsId, String sessionId)
			throws CorbaAgentException {
		// Online read through VerifyConfig.getPerflogging.
		return (Perflog)this.getPerflog(btsId, sessionId, true);
		
	}

	/**
	 * @see BTSConfigurationPOA#getOfflinePerflog(long, String)
	 */
	@Override
	public Perflog getOfflinePerflog(long btsId, String sessionId)
			throws CorbaAgentException {
		// Offline read through ResourceConfig.getPerfloggingConf.
		return (Perflog)this.getPerflog(btsId, sessionId, false);
	}

	/**
	 * 获取Perflog配置信息
	 * @param btsId
	 * @param sessionId
	 * @param online true:在线获取，false:离线获取
	 * @return
	 * @throws CorbaAgentException
	 */
	private Object getPerflog(long btsId, String sessionId, boolean online) throws CorbaAgentException{
		// Finds the NE id, chooses VerifyConfig or ResourceConfig by the online flag, and copies
		// the entity into a new Perflog. The caller's id is put back into BtsId.
		try {
			Long neId = getIdByBTSId(btsId);
			if(neId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			
			Perflog ret = null;
			TConfPerflogging dbEntity = null;
			if(online){
				VerifyConfig configManager = new VerifyConfig();
				ret = new Perflog();
				dbEntity = configManager.getPerflogging(neId, sessionId);
			}else{
				ResourceConfig configManager = new ResourceConfig();
				ret = new Perflog();
				dbEntity = configManager.getPerfloggingConf(neId, sessionId);
			}
			//转换
			this.convert(ret, dbEntity, false);
			ret.BtsId = btsId;
			return ret;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}
	/**
	 * CORBA模型和配置实体模型间转换
	 * @param isSet true:设置配置，false获取配置
	 */
	private void convert(Perflog corbaModel,TConfPerflogging dbEntity,boolean isSet){
		// All seven fields are copied one to one in both directions, with no scaling. The
		// credential and server address fields travel exactly as given.
		if(isSet){
			dbEntity.setPerfcollectinginterval(corbaModel.Perfcollectinginterval);
			dbEntity.setPerfpassword(corbaModel.Perfpassword);
			dbEntity.setPerfserveripaddress(corbaModel.Perfserveripaddress);
			dbEntity.setPerfreportinterval(corbaModel.Perfreportinterval);
			dbEntity.setPerfusername(corbaModel.Perfusername);
			dbEntity.setPerfserverportnum(corbaModel.Perfserverportnum);
			dbEntity.setRealtimePeriod(corbaModel.RealtimePeriod);
		}else{
			corbaModel.Perfcollectinginterval = dbEntity.getPerfcollectinginterval();
			corbaModel.Perfpassword = dbEntity.getPerfpassword();
			corbaModel.Perfserveripaddress = dbEntity.getPerfserveripaddress();
			corbaModel.Perfreportinterval = dbEntity.getPerfreportinterval();
			corbaModel.Perfusername = dbEntity.getPerfusername();
			corbaModel.Perfserverportnum = dbEntity.getPerfserverportnum();
			corbaModel.RealtimePeriod = dbEntity.getRealtimePeriod();
		}

	}
	/**
	 * @see BTSConfigurationPOA#cfgBtsreset(Btsreset, String)
	 */
	@Override
	public void cfgBtsreset(Btsreset btsreset, String sessionId)
			throws CorbaAgentException {
		// Only Bootupdatasource is copied from the struct. The rest of the loaded TConfBtsreset
		// goes to validation and sync as it was stored.
		try {
			Long btsId = getIdByBTSId(btsreset.BtsId);
			if(btsId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			ResourceConfig configManager = new ResourceConfig();
			TConfBtsreset dbEntity = configManager.getBtsresetConf(btsId, sessionId);
			//转换
			dbEntity.setBootupdatasource(btsreset.Bootupdatasource);
			
			// Validation is keyed by the name "Btsreset" and runs after the single field has been
			// set.
			ValidateUtil.corbaValidator("Btsreset", dbEntity);
			//同步配置
			Integer ret = configManager.syncconfBtsreset(dbEntity, new ArrayList(), sessionId);
			if(ret.intValue()!= 0 && ret.intValue() != -1){
				throw new CorbaAgentException(ErrNo.ERR_BTS_RETURN_ERR,"");
			}
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}

	/**
	 * @see BTSConfigurationPOA#cfgTemperaturemonitor(Temperaturemonitor, String)
	 */
	@Override
	public void cfgTemperaturemonitor(Temperaturemonitor temperaturemonitor,
			String sessionId) throws CorbaAgentException {
		// Same load, convert, validate and sync sequence as cfgGps, applied to the four
		// temperature thresholds.
		try {
			Long btsId = getIdByBTSId(temperaturemonitor.BtsId);
			if(btsId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			ResourceConfig configManager = new ResourceConfig();
			TConfTemperaturemonitor dbEntity = configManager.getTemperaturemonitorConf(btsId, sessionId);
			//转换
			this.convert(temperaturemonitor, dbEntity, true);
			ValidateUtil.corbaValidator("Temperaturemonitor", dbEntity);
			//同步配置
			Integer ret = configManager.syncconfTemperaturemonitor(dbEntity, new ArrayList(), sessionId);
			if(ret.intValue()!= 0 && ret.intValue() != -1 ){
				throw new CorbaAgentException(ErrNo.ERR_BTS_RETURN_ERR,"");
			}
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}

	/**
	 * @see BTSConfigurationPOA#getTemperaturemonitor(long, String)
	 */
	@Override
	public Temperaturemonitor getTemperaturemonitor(long btsId,
			String sessionId) throws CorbaAgentException {
		// Online variant, reading through VerifyConfig.getTemperaturemonitor.
		return (Temperaturemonitor)this.getTemperaturemonitor(btsId, sessionId, true);
	}

	/**
	 * @see BTSConfigurationPOA#getOfflineTemperaturemonitor(long, String)
	 */
	@Override
	public Temperaturemonitor getOfflineTemperaturemonitor(long btsId,
			String sessionId) throws CorbaAgentException {
		// Offline variant, reading through ResourceConfig.getTemperaturemonitorConf.
		return (Temperaturemonitor)this.getTemperaturemonitor(btsId, sessionId, false);
	}

	/**
	 * 获取TemperatureMonitor配置信息
	 * @param btsId
	 * @param sessionId
	 * @param online true:在线获取，false:离线获取
	 * @return
	 * @throws CorbaAgentException
	 */
	private Object getTemperaturemonitor(long btsId, String sessionId, boolean online) throws CorbaAgentException{
		// Shared body of both public getters: NE lookup, source chosen by online, convert with
		// isSet false, and the external id echoed back.
		try {
			Long neId = getIdByBTSId(btsId);
			if(neId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			
			Temperaturemonitor ret = null;
			TConfTemperaturemonitor dbEntity = null;
			if(online){
				VerifyConfig configManager = new VerifyConfig();
				ret = new Temperaturemonitor();
				dbEntity = configManager.getTemperaturemonitor(neId, sessionId);
			}else{
				ResourceConfig configManager = new ResourceConfig();
				ret = new Temperaturemonitor();
				dbEntity = configManager.getTemperaturemonitorConf(neId, sessionId);
			}
			//转换
			this.convert(ret, dbEntity, false);
			ret.BtsId = btsId;
			return ret;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}
	/**
	 * CORBA模型和配置实体模型间转换
	 * @param isSet true:设置配置，false获取配置
	 */
	private void convert(Temperaturemonitor corbaModel,TConfTemperaturemonitor dbEntity,boolean isSet){
		// Copies the shutdown and alarm low and high thresholds without scaling. No ordering
		// between low and high is enforced here; any such rule would come from the validator.
		if(isSet){
			dbEntity.setShutdownlowtemperature(corbaModel.Shutdownlowtemperature);
			dbEntity.setShutdownhightemperature(corbaModel.Shutdownhightemperature);
			dbEntity.setAlarmlowtemperature(corbaModel.Alarmlowtemperature);
			dbEntity.setAlarmhightemperature(corbaModel.Alarmhightemperature);
		}else{
			corbaModel.Shutdownlowtemperature = dbEntity.getShutdownlowtemperature();
			corbaModel.Shutdownhightemperature = dbEntity.getShutdownhightemperature();
			corbaModel.Alarmlowtemperature = dbEntity.getAlarmlowtemperature();
			corbaModel.Alarmhightemperature = dbEntity.getAlarmhightemperature();
		}
	}
	/**
	 * @see BTSConfigurationPOA#cfgTelnet(Telnet, String)
	 */
	@Override
	public void cfgTelnet(Telnet telnet, String sessionId)
			throws CorbaAgentException {
		// Loads the stored telnet entity, overwrites the username and password, validates under
		// "Telnet" and syncs. As elsewhere, only 0 and -1 count as success.
		try {
			Long btsId = getIdByBTSId(telnet.BtsId);
			if(btsId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			ResourceConfig configManager = new ResourceConfig();
			TConfBtsTelnetUsrPwd dbEntity = configManager.getBtsTelnetConf(btsId, sessionId);
			//转换
			this.convert(telnet, dbEntity, true);
			ValidateUtil.corbaValidator("Telnet", dbEntity);
			//同步配置
			Integer ret = configManager.syncconfTConfBtsTelnetUsrPwd(dbEntity, new ArrayList(), sessionId);
			if(ret.intValue()!= 0 && ret.intValue() != -1 ){
				throw new CorbaAgentException(ErrNo.ERR_BTS_RETURN_ERR,"");
			}
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}

	/**
	 *@see BTSConfigurationPOA#getOfflineTelnet(long, String)
	 */
	@Override
	public Telnet getOfflineTelnet(long btsId, String sessionId)
			throws CorbaAgentException {
		// The shown code offers only this offline getter for telnet credentials, reading from
		// ResourceConfig.
		return (Telnet)this.getTelnet(btsId, sessionId);
	}

	/**
	 * 获取Telnet配置信息
	 * @param btsId
	 * @param sessionId
	 * @return
	 * @throws CorbaAgentException
	 */
	private Object getTelnet(long btsId, String sessionId) throws CorbaAgentException{
		// Reads through ResourceConfig.getBtsTelnetConf regardless of any online setting and
		// copies the result into a new Telnet.
		try {
			Long neId = getIdByBTSId(btsId);
			if(neId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			
			Telnet ret = null;
			TConfBtsTelnetUsrPwd dbEntity = null;

			ResourceConfig configManager = new ResourceConfig();
			ret = new Telnet();
			dbEntity = configManager.getBtsTelnetConf(neId, sessionId);

			//转换
			this.convert(ret, dbEntity, false);
			ret.BtsId = btsId;
			return ret;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}
	/**
	 * CORBA模型和配置实体模型间转换
	 * @param isSet true:设置配置，false获取配置
	 */
	private void convert(Telnet corbaModel,TConfBtsTelnetUsrPwd dbEntity,boolean isSet){
		// Username and password are the only fields mapped in either direction.
		if(isSet){
			dbEntity.setUsername(corbaModel.Username);
			dbEntity.setPassword(corbaModel.Password);
		}else{
			corbaModel.Username = dbEntity.getUsername();
			corbaModel.Password = dbEntity.getPassword();
		}
	}
	/**
	 * @see BTSConfigurationPOA#getBtsserial(long, String)
	 */
	@Override
	public Btsserial getBtsserial(long btsId, String sessionId)
			throws CorbaAgentException {
		// Serial numbers are read only from ResourceConfig. Each row of the returned list becomes
		// one Btsserialitem.
		try {
			Long neId = getIdByBTSId(btsId);
			if(neId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			
			Btsserial ret = null;
			List<TConfBtsSerialNo> dbEntity = null;

			ResourceConfig configManager = new ResourceConfig();
			ret = new Btsserial();
			dbEntity = configManager.getBTSSerialNo(neId, sessionId);

			//转换
			this.convert(ret, dbEntity);
			// The external id is copied back, as in the other getters.
			ret.BtsId = btsId;
			return ret;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}
	/**
	 * CORBA模型和配置实体模型间转换
	 */
	private void convert(Btsserial corbaModel,List<TConfBtsSerialNo> dbEntity){
		// The array is sized to the list, so an empty list gives an empty array rather than null.
		// The list itself must not be null.
		corbaModel.Btsserialitems = new Btsserialitem[dbEntity.size()];
		for(int i=0;i<dbEntity.size();i++){
			TConfBtsSerialNo temp = dbEntity.get(i);
			corbaModel.Btsserialitems[i] = new Btsserialitem();
			// RowIndex and RecordCounter come from the entity's composite id. Panel type, serial
			// and timestamp come from the row itself.
			corbaModel.Btsserialitems[i].RowIndex = temp.getId().getRowIndex();
			corbaModel.Btsserialitems[i].RecordCounter = temp.getId().getRecordCounter();
			corbaModel.Btsserialitems[i].PanelType = temp.getPanelType();
			corbaModel.Btsserialitems[i].PanelSn = temp.getPanelSn();
			corbaModel.Btsserialitems[i].Timestamp = temp.getTimestamp();
		}
	}
	/**
	 * @see BTSConfigurationPOA#cfgL1general(L1general, String)
	 */
	@Override
	public void cfgL1general(L1general l1general, String sessionId)
			throws CorbaAgentException {
		// Loads TConfL1generalsetting, overwrites SyncSrc, GpsOffset and AntennaMask, validates
		// under "L1general", then syncs. A code other than 0 or -1 raises ERR_BTS_RETURN_ERR.
		try {
			Long btsId = getIdByBTSId(l1general.BtsId);
			if(btsId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			ResourceConfig configManager = new ResourceConfig();
			TConfL1generalsetting dbEntity = configManager.getL1generalsetConf(btsId, sessionId);
			//转换
			this.convert(l1general, dbEntity, true);
			ValidateUtil.corbaValidator("L1general", dbEntity);
			//同步配置
			Integer ret = configManager.syncconfL1generalset(dbEntity, new ArrayList(), sessionId);
			if(ret.intValue()!= 0 && ret.intValue() != -1 ){
				throw new CorbaAgentException(ErrNo.ERR_BTS_RETURN_ERR,"");
			}
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}

	/**
	 * @see BTSConfigurationPOA#getL1general(long, String)
	 */
	@Override
	public L1general getL1general(long btsId, String sessionId)
			throws CorbaAgentException {
		// Online read through VerifyConfig.getL1generalsetting.
		return (L1general)this.getL1general(btsId, sessionId, true);
	}

	/**
	 * @see BTSConfigurationPOA#getOfflineL1general(long, String)
	 */
	@Override
	public L1general getOfflineL1general(long btsId, String sessionId)
			throws CorbaAgentException {
		// Offline read through ResourceConfig.getL1generalsetConf.
		return (L1general)this.getL1general(btsId, sessionId, false);
	}

	/**
	 * 获取L1general配置信息
	 * @param btsId
	 * @param sessionId
	 * @param online true:在线获取，false:离线获取
	 * @return
	 * @throws CorbaAgentException
	 */
	private Object getL1general(long btsId, String sessionId, boolean online) throws CorbaAgentException{
		// NE lookup, choice of source, and conversion into a new L1general, with the caller's
		// BtsId restored.
		try {
			Long neId = getIdByBTSId(btsId);
			if(neId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			
			L1general ret = null;
			TConfL1generalsetting dbEntity = null;
			if(online){
				VerifyConfig configManager = new VerifyConfig();
				ret = new L1general();
				dbEntity = configManager.getL1generalsetting(neId, sessionId);
			}else{
				ResourceConfig configManager = new ResourceConfig();
				ret = new L1general();
				dbEntity = configManager.getL1generalsetConf(neId, sessionId);
			}
			//转换
			this.convert(ret, dbEntity, false);
			ret.BtsId = btsId;
			return ret;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}
	/**
	 * CORBA模型和配置实体模型间转换
	 * @param isSet true:设置配置，false获取配置
	 */
	private void convert(L1general corbaModel,TConfL1generalsetting dbEntity,boolean isSet){
		// Three fields are copied verbatim in each direction, with no unit conversion.
		if(isSet){
			dbEntity.setSyncSrc(corbaModel.SyncSrc);
			dbEntity.setGpsOffset(corbaModel.GpsOffset);
			dbEntity.setAntennaMask(corbaModel.AntennaMask);
		}else{
			corbaModel.SyncSrc = dbEntity.getSyncSrc();
			corbaModel.GpsOffset = dbEntity.getGpsOffset();
			corbaModel.AntennaMask = dbEntity.getAntennaMask();
		}
	}
	/**
	 * @see BTSConfigurationPOA#cfgL1calibrationsetting(L1calibrationsetting, String)
	 */
	@Override
	public void cfgL1calibrationsetting(
			L1calibrationsetting l1calibrationsetting, String sessionId)
			throws CorbaAgentException {
		// The stored entity comes from getCalibrationconfdataConf and goes back through
		// syncconfCalibrationconfdata. Only the periodic interval and type are overwritten before
		// validation.
		try {
			Long btsId = getIdByBTSId(l1calibrationsetting.BtsId);
			if(btsId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			ResourceConfig configManager = new ResourceConfig();
			TConfCalibrationSetting dbEntity = configManager.getCalibrationconfdataConf(btsId, sessionId);
			//转换
			this.convert(l1calibrationsetting, dbEntity, true);
			ValidateUtil.corbaValidator("L1calibrationsetting", dbEntity);
			//同步配置
			Integer ret = configManager.syncconfCalibrationconfdata(dbEntity, new ArrayList(), sessionId);
			if(ret.intValue()!= 0 && ret.intValue() != -1 ){
				throw new CorbaAgentException(ErrNo.ERR_BTS_RETURN_ERR,"");
			}
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}

	/**
	 * @see BTSConfigurationPOA#getL1calibrationsetting(long, String)
	 */
	@Override
	public L1calibrationsetting getL1calibrationsetting(long btsId,
			String sessionId) throws CorbaAgentException {
		// Online variant, reading VerifyConfig.getCalibrationSetting.
		return (L1calibrationsetting)this.getL1calibrationsetting(btsId, sessionId,true);
	}

	/**
	 * @see BTSConfigurationPOA#getOfflineL1calibrationsetting(long, String)
	 */
	@Override
	public L1calibrationsetting getOfflineL1calibrationsetting(long btsId,
			String sessionId) throws CorbaAgentException {
		// Offline variant, reading ResourceConfig.getCalibrationconfdataConf, the same entity
		// cfgL1calibrationsetting updates.
		return (L1calibrationsetting)this.getL1calibrationsetting(btsId, sessionId,false);
	}

	/**
	 * 获取L1calibrationsetting配置信息
	 * @param btsId
	 * @param sessionId
	 * @param online true:在线获取，false:离线获取
	 * @return
	 * @throws CorbaAgentException
	 */
	private Object getL1calibrationsetting(long btsId, String sessionId, boolean online) throws CorbaAgentException{
		// Shared helper that looks up the NE, reads the calibration setting from the chosen
		// source, and fills a new L1calibrationsetting.
		try {
			Long neId = getIdByBTSId(btsId);
			if(neId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			
			L1calibrationsetting ret = null;
			TConfCalibrationSetting dbEntity = null;
			if(online){
				VerifyConfig configManager = new VerifyConfig();
				ret = new L1calibrationsetting();
				dbEntity = configManager.getCalibrationSetting(neId, sessionId);
			}else{
				ResourceConfig configManager = new ResourceConfig();
				ret = new L1calibrationsetting();
				dbEntity = configManager.getCalibrationconfdataConf(neId, sessionId);
			}
			//转换
			this.convert(ret, dbEntity, false);
			ret.BtsId = btsId;
			return ret;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}
	/**
	 * CORBA模型和配置实体模型间转换
	 * @param isSet true:设置配置，false获取配置
	 */
	private void convert(L1calibrationsetting corbaModel,TConfCalibrationSetting dbEntity,boolean isSet){
		// Maps the periodic calibration interval and type, and nothing else.
		if(isSet){
			dbEntity.setPeriodiccalibrationinterval(corbaModel.Periodiccalibrationinterval);
			dbEntity.setPeriodiccalibrationtype(corbaModel.Periodiccalibrationtype);
		}else{
			corbaModel.Periodiccalibrationinterval = dbEntity.getPeriodiccalibrationinterval();
			corbaModel.Periodiccalibrationtype = dbEntity.getPeriodiccalibrationtype();
		}

	}
	/**
	 * @see BTSConfigurationPOA#cfgL1calibrationdata(L1calibrationdata, String)
	 */
	@Override
	public void cfgL1calibrationdata(L1calibrationdata l1calibrationdata,
			String sessionId) throws CorbaAgentException {
		// do nothing
		return ;
	}

	/**
	 * @see BTSConfigurationPOA#getL1calibrationdata(long, String)
	 */
	@Override
	public L1calibrationdata getL1calibrationdata(long btsId,
			String sessionId) throws CorbaAgentException {
		// Online read. Unlike the other getters, no cast is needed because the helper returns
		// L1calibrationdata directly.
		return this.getL1calibrationdata(btsId, sessionId,true);
	}

	/**
	 * @see BTSConfigurationPOA#getOfflineL1calibrationdata(long, String)
	 */
	@Override
	public L1calibrationdata getOfflineL1calibrationdata(long btsId,
			String sessionId) throws CorbaAgentException {
		// Offline read, which also fetches the stored calibration data rows.
		return this.getL1calibrationdata(btsId, sessionId,false);
	}

	/**
	 * 获取L1calibrationdata配置信息
	 * @param btsId
	 * @param sessionId
	 * @param online true:在线获取，false:离线获取
	 * @return
	 * @throws CorbaAgentException
	 */
	private L1calibrationdata getL1calibrationdata(long btsId, String sessionId, boolean online) throws CorbaAgentException{
		// Builds the struct from three sources: the RF configuration, the calibration general
		// settings with their gain items, and a list of calibration data rows. The NE type is also
		// needed to turn the start frequency index into a mid frequency.
		try {
			Long neId = getIdByBTSId(btsId);
			if(neId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			// The NE row supplies getNeType, which convert hands to FreqConvertUtil. If load
			// returns null, the dereference later throws and the error goes to handleException.
			TRmNe depEntity = TRmNeDAO.getInstance().load(neId);
			L1calibrationdata ret = null;
			TConfRfconf dbEntity = null;
			TConfCalibrationGeneral tConfCalibrationGeneral = null;
			ArrayList<TConfCalibrationData> tConfCalibrationDataLst = null;
			// In online mode the calibration data list starts empty, so the returned
			// L1calibrationdataitems array has length zero. Only the RF and general parts come
			// from VerifyConfig.
			if(online){
				VerifyConfig configManager = new VerifyConfig();
				ret = new L1calibrationdata();
				dbEntity = configManager.getRfconf(neId, sessionId);
				tConfCalibrationGeneral = configManager.getCalibrationGeneral(neId, sessionId);
				tConfCalibrationDataLst = new ArrayList<TConfCalibrationData>();
			}else{
				// Offline mode reads all three parts, including the stored calibration data rows,
				// from ResourceConfig.
				ResourceConfig configManager = new ResourceConfig();
				ret = new L1calibrationdata();
				dbEntity = configManager.getTConfRfconf(neId, sessionId);
				tConfCalibrationGeneral = configManager.getCalibrationgeneral(neId, sessionId);
				tConfCalibrationDataLst = configManager.getCalibrationdatas(neId, sessionId);
			}
			
			//转换
			this.convert(depEntity.getNeType().intValue(),ret, dbEntity, tConfCalibrationGeneral, tConfCalibrationDataLst, false);
			// The caller's external id is restored after conversion.
			ret.BtsId = btsId;
			return ret;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}
	/**
	 * CORBA模型和配置实体模型间转换
	 * @param isSet true:设置配置，false获取配置
	 */
	private void convert(int btsType, L1calibrationdata corbaModel,TConfRfconf dbEntity,TConfCalibrationGeneral tConfCalibrationGeneral, ArrayList<TConfCalibrationData> tConfCalibrationDataLst, boolean isSet){
		// A new FreqConvertUtil is configured with the BTS type on each call, so the frequency
		// mapping used below depends on the NE type read in the getter.
		FreqConvertUtil service = new FreqConvertUtil();
		service.setBtsType(btsType);
		if(isSet){
			//Rfconf
			dbEntity.setCableLoss(corbaModel.CableLoss);
			dbEntity.setAntennapower(corbaModel.Antennapower);
			dbEntity.setPsLoss(corbaModel.PsLoss);
			dbEntity.setRxsensitivity(corbaModel.Rxsensitivity);
			dbEntity.setStartfreqindex(service.getMiddleFreqOffset(corbaModel.Midfrequence));
			//RfconfGeneral
			tConfCalibrationGeneral.setSynRxgain(corbaModel.SynRxgain);
			tConfCalibrationGeneral.setSynTxgain(corbaModel.SynTxgain);
			//rfconfps
			dbEntity.lstrfconfps.clear();
			for(int i=0;i<corbaModel.Rfconfpses.length;i++){
				TConfSubRfconfPs temp = new TConfSubRfconfPs();
				temp.setPsNormX(corbaModel.Rfconfpses[i].PsNormX);
				temp.setPsNormY(corbaModel.Rfconfpses[i].PsNormY);
				temp.setAntennaIndex(corbaModel.Rfconfpses[i].AntennaIndex);
				dbEntity.lstrfconfps.add(temp);
			}
			//rfconfgitem
			for(int i=0;i<corbaModel.L1calibrationgitems.length;i++){
				TConfCalibrationGItem temp = (TConfCalibrationGItem)tConfCalibrationGeneral.getListTConfCalibrationGItem().get(i);
				temp.setId(new TConfCalibrationGItemPK(corbaModel.L1calibrationgitems[i].RowIndex, dbEntity.getId()));
				temp.setTxGain(corbaModel.L1calibrationgitems[i].TxGain);
				temp.setRxGain(corbaModel.L1calibrationgitems[i].RxGain);
			}
			//CalibrationdataItem
			tConfCalibrationDataLst.clear();
			for(int i=0;i<corbaModel.L1calibrationdataitems.length;i++){
				TConfCalibrationData temp = new TConfCalibrationData();
				temp.setId(new TConfCalibrationDataPK(Long.valueOf(i), dbEntity.getId()));
				temp.setAntennalIndex(corbaModel.L1calibrationdataitems[i].AntennalIndex);
				temp.setType(corbaModel.L1calibrationdataitems[i].Type);
				for(int k=0;k<corbaModel.L1calibrationdataitems[i].caldataforcarrier.length;k++){
					TConfSubCalibrationData temp2 = new TConfSubCalibrationData();
					TConfSubCalibrationDataPK pk = new TConfSubCalibrationDataPK();
					pk.setRowIndex(new Long(k));
					pk.setParentRowIndex(new Long(i));
					pk.setNeId(dbEntity.getId());
					temp2.setId(pk);
					temp2.setCalDataForCarrier(corbaModel.L1calibrationdataitems[i].caldataforcarrier[k]);
					temp.lstTConfSubCalibrations.add(temp2);
				}
				tConfCalibrationDataLst.add(temp);
			}
		}else{
			//RF
			corbaModel.CableLoss = dbEntity.getCableLoss();
			corbaModel.Antennapower = dbEntity.getAntennapower();
			corbaModel.PsLoss = dbEntity.getPsLoss();
			corbaModel.Rxsensitivity = dbEntity.getRxsensitivity();
			// The stored value is a start frequency index. FreqConvertUtil turns it into the mid
			// frequency value exposed over CORBA, using the BTS type set above.
			corbaModel.Midfrequence = service.getMidFreqValue(dbEntity.getStartfreqindex());
			//GeneralSet
			corbaModel.SynRxgain = tConfCalibrationGeneral.getSynRxgain();
			corbaModel.SynTxgain = tConfCalibrationGeneral.getSynTxgain();
			//RFconfps
			corbaModel.Rfconfpses = new Rfconfps[dbEntity.lstrfconfps.size()];
			for(int i=0;i<corbaModel.Rfconfpses.length;i++){
				corbaModel.Rfconfpses[i] = new Rfconfps();
				TConfSubRfconfPs temp = (TConfSubRfconfPs)dbEntity.lstrfconfps.get(i);
				// RowIndex is the element's position in the list, not a value read from the
				// entity. The first entry always reports 0, the second 1, and so on.
				corbaModel.Rfconfpses[i].RowIndex = i;
				corbaModel.Rfconfpses[i].PsNormX= temp.getPsNormX();
				corbaModel.Rfconfpses[i].PsNormY = temp.getPsNormY();
				corbaModel.Rfconfpses[i].AntennaIndex = temp.getAntennaIndex();
			}
			//CalibrationGeneralItem
			corbaModel.L1calibrationgitems = new L1calibrationgitem[tConfCalibrationGeneral.getListTConfCalibrationGItem().size()];
			for(int i=0;i<corbaModel.L1calibrationgitems.length;i++){
				corbaModel.L1calibrationgitems[i] = new L1calibrationgitem();
				TConfCalibrationGItem temp = (TConfCalibrationGItem)tConfCalibrationGeneral.getListTConfCalibrationGItem().get(i);
				corbaModel.L1calibrationgitems[i].RowIndex = i;
				corbaModel.L1calibrationgitems[i].TxGain = temp.getTxGain();
				corbaModel.L1calibrationgitems[i].RxGain = temp.getRxGain();
			}
			//CalibrationdataItem
			corbaModel.L1calibrationdataitems = new L1calibrationdataitem[tConfCalibrationDataLst.size()];
			for(int i=0;i<corbaModel.L1calibrationdataitems.length;i++){
				corbaModel.L1calibrationdataitems[i] = new L1calibrationdataitem();
				TConfCalibrationData temp = tConfCalibrationDataLst.get(i);
				corbaModel.L1calibrationdataitems[i].AntennalIndex = temp.getAntennalIndex();
				corbaModel.L1calibrationdataitems[i].Type = temp.getType();
				corbaModel.L1calibrationdataitems[i].caldataforcarrier = new int[temp.lstTConfSubCalibrations.size()];
				for(int k=0; k< temp.lstTConfSubCalibrations.size();k++){
					TConfSubCalibrationData temp2 = (TConfSubCalibrationData)temp.lstTConfSubCalibrations.get(k);
					corbaModel.L1calibrationdataitems[i].caldataforcarrier[k] = temp2.getCalDataForCarrier();
				}
			}
		}

	}
	/**
	 * @see BTSConfigurationPOA#cfgL1calibrationaction(L1calibrationaction, String)
	 */
	@Override
	public void cfgL1calibrationaction(
			L1calibrationaction l1calibrationaction, String sessionId)
			throws CorbaAgentException {
		// Only Calibrationtype is copied onto the loaded TConfCalibrationAction. The entity is
		// then validated and synced through syncconfInstantcalibration, with 0 and -1 accepted.
		try {
			Long btsId = getIdByBTSId(l1calibrationaction.BtsId);
			if(btsId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			ResourceConfig configManager = new ResourceConfig();
			TConfCalibrationAction dbEntity = configManager.getInstantcalibrationConf(btsId, sessionId);
			//转换
			dbEntity.setCalibrationtype(l1calibrationaction.Calibrationtype);
			// Validation uses the key "L1calibrationaction" and sees the entity with the new type
			// already set.
			ValidateUtil.corbaValidator("L1calibrationaction", dbEntity);
			//同步配置
			Integer ret = configManager.syncconfInstantcalibration(dbEntity, new ArrayList(), sessionId);
			if(ret.intValue()!= 0 && ret.intValue() != -1 ){
				throw new CorbaAgentException(ErrNo.ERR_BTS_RETURN_ERR,"");
			}
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}

	/**
	 * @see BTSConfigurationPOA#getL1calibrationresult(long, String)
	 */
	@Override
	public L1calibrationresult[] getL1calibrationresult(long btsId,
			String sessionId) throws CorbaAgentException {
		// Fetches stored calibration history from ResourceConfig and turns each
		// CalibrationNotiTrans plus its file name into an L1calibrationresult.
		try {
			Long neId = getIdByBTSId(btsId);
			if(neId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			
			L1calibrationresult[] ret = null;
			ResourceConfig configManager = new ResourceConfig();
			// The result array is read positionally. For two entries, index 0 is the notification
			// and 1 its file name. For four, 0 and 1 are notifications and 2 and 3 their file
			// names.
			Object[] ojb = configManager.getHistoryCalibrationdatas(neId,Integer.valueOf(1),sessionId);
			// No history gives an empty array, not null.
			if(ojb == null){
				ret = new L1calibrationresult[0];
			}else{
				// A two-element result produces exactly one L1calibrationresult.
				if(ojb.length == 2){
					ret = new L1calibrationresult[1];
					ret[0] = new L1calibrationresult();
					this.convert(ret[0],(CalibrationNotiTrans)ojb[0],(String)ojb[1]);
				}else if(ojb.length == 4){
					// With four elements, a null second notification means only one result exists.
					// That result is paired with the file name at index 2.
					if(ojb[1] != null){
						ret = new L1calibrationresult[2];
						ret[0] = new L1calibrationresult();
						ret[1] = new L1calibrationresult();
						this.convert(ret[0],(CalibrationNotiTrans)ojb[0],(String)ojb[2]);
						this.convert(ret[1],(CalibrationNotiTrans)ojb[1],(String)ojb[3]);
					}else{
						ret = new L1calibrationresult[1];
						ret[0] = new L1calibrationresult();
						this.convert(ret[0],(CalibrationNotiTrans)ojb[0],(String)ojb[2]);
					}
				}
			}
			// For any array length other than 2 or 4, ret is still null here and null is returned.
			return ret;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}
	/**
	 * CORBA模型和配置实体模型间转换
	 */
	private void convert(L1calibrationresult corbaModel,CalibrationNotiTrans dbEntity,String filename){
		// General fields come from the notification held by getCalinoti. The file name is supplied
		// by the caller rather than read from the notification.
		corbaModel.filename = filename;
		corbaModel.SynRxgain = dbEntity.getCalinoti().getSYN_RXGain();
		corbaModel.SynTxgain = dbEntity.getCalinoti().getSYN_TXGain();
		//antennaerroritem
		AntennaError[] antennaerroritems = dbEntity.getCalinoti().getAntennaError();
		// Each AntennaError entry is reduced to its val field, in the same order.
		corbaModel.AntennaError = new int[antennaerroritems.length];
		for(int i=0;i<antennaerroritems.length;i++){
			corbaModel.AntennaError[i] = antennaerroritems[i].val;
		}
		corbaModel.ErrorInfo = dbEntity.getCalinoti().getErrorInfo();
		//general item
		corbaModel.L1calibrationgitems = new L1calibrationgitem[dbEntity.getCalinoti().getCalibrationGeneralItem().length];
		for(int i=0;i<corbaModel.L1calibrationgitems.length;i++){
			corbaModel.L1calibrationgitems[i] = new L1calibrationgitem();
			CalibrationGeneralItem temp = dbEntity.getCalinoti().getCalibrationGeneralItem()[i];
			corbaModel.L1calibrationgitems[i].RowIndex = i;
			corbaModel.L1calibrationgitems[i].TxGain = temp.getTX_GAIN();
			corbaModel.L1calibrationgitems[i].RxGain = temp.getRX_GAIN();
			corbaModel.L1calibrationgitems[i].AntennaCalibrationResult = temp.getAntennaCalibrationResult();
		}
		//CalibrationdataItem
		corbaModel.L1calibrationdataitems = new L1calibrationdataitem[dbEntity.getLstNotiRX_I().size() + dbEntity.getLstNotiRX_Q().size() + dbEntity.getLstNotiTX_I().size() + dbEntity.getLstNotiTX_Q().size() ];
		// The data items are laid out in four bands of eight. With eight entries in each list, the
		// array has 32 slots: TX_I fills 0 to 7, TX_Q fills 8 to 15, RX_I fills 16 to 23 and RX_Q
		// fills 24 to 31. The loop count is taken from the RX_I list.
		for(int i=0;i<dbEntity.getLstNotiRX_I().size();i++){
			CalibrationResultCalDataNoti temp0 = (CalibrationResultCalDataNoti)dbEntity.getLstNotiTX_I().get(i);
			corbaModel.L1calibrationdataitems[i] = new L1calibrationdataitem();
			corbaModel.L1calibrationdataitems[i].AntennalIndex = temp0.getAntennalIndex();
			corbaModel.L1calibrationdataitems[i].Type = temp0.getType();
			corbaModel.L1calibrationdataitems[i].caldataforcarrier =  temp0.getCALdataforSubcarrieri();
			CalibrationResultCalDataNoti temp1 = (CalibrationResultCalDataNoti)dbEntity.getLstNotiTX_Q().get(i);
			// The +8 offset places the TX_Q entry for position i in the second band.
			corbaModel.L1calibrationdataitems[i+8] = new L1calibrationdataitem();
			corbaModel.L1calibrationdataitems[i+8].AntennalIndex = temp1.getAntennalIndex();
			corbaModel.L1calibrationdataitems[i+8].Type = temp1.getType();
			corbaModel.L1calibrationdataitems[i+8].caldataforcarrier = temp1.getCALdataforSubcarrieri();
			CalibrationResultCalDataNoti temp2 = (CalibrationResultCalDataNoti)dbEntity.getLstNotiRX_I().get(i);
			// The +16 offset places the RX_I entry for position i in the third band.
			corbaModel.L1calibrationdataitems[i+16] = new L1calibrationdataitem();
			corbaModel.L1calibrationdataitems[i+16].AntennalIndex = temp2.getAntennalIndex();
			corbaModel.L1calibrationdataitems[i+16].Type = temp2.getType();
			corbaModel.L1calibrationdataitems[i+16].caldataforcarrier =  temp2.getCALdataforSubcarrieri();
			CalibrationResultCalDataNoti temp3 = (CalibrationResultCalDataNoti)dbEntity.getLstNotiRX_Q().get(i);
			// The +24 offset places the RX_Q entry for position i in the fourth band.
			corbaModel.L1calibrationdataitems[i+24] = new L1calibrationdataitem();
			corbaModel.L1calibrationdataitems[i+24].AntennalIndex = temp3.getAntennalIndex();
			corbaModel.L1calibrationdataitems[i+24].Type = temp3.getType();
			corbaModel.L1calibrationdataitems[i+24].caldataforcarrier =  temp3.getCALdataforSubcarrieri();
		}
	}
	/**
	 * @see BTSConfigurationPOA#cfgAirlink(Airlink, String)
	 */
	@Override
	public void cfgAirlink(Airlink airlink, String sessionId)
			throws CorbaAgentException {
		// Loads the stored TConfAirlink, rebuilds its scalar fields and every channel sublist from
		// the struct, then syncs it. A code other than 0 or -1 raises ERR_BTS_RETURN_ERR.
		try {
			Long btsId = getIdByBTSId(airlink.btsId);
			if(btsId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			ResourceConfig configManager = new ResourceConfig();
			TConfAirlink dbEntity = configManager.getAirlinkConf(btsId, sessionId);
			//转换
			this.convert(airlink, dbEntity, true);
			
			// The sync sends the whole entity, including the sublists that convert just replaced.
			Integer ret = configManager.syncconfAirLink(dbEntity, new ArrayList(), sessionId);
			if(ret.intValue()!= 0 && ret.intValue() != -1 ){
				throw new CorbaAgentException(ErrNo.ERR_BTS_RETURN_ERR,"");
			}
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}

	/**
	 * @see BTSConfigurationPOA#getAirlink(long, String)
	 */
	@Override
	public Airlink getAirlink(long btsId, String sessionId)
			throws CorbaAgentException {
		// The shown getter reads airlink data only from ResourceConfig and converts it with isSet
		// false.
		try {
			Long neId = getIdByBTSId(btsId);
			if(neId == null){
				throw new CorbaAgentException(ErrNo.ERR_BTS_NOT_FOUND,"");
			}
			
			Airlink ret = null;
			TConfAirlink dbEntity = null;


			ResourceConfig configManager = new ResourceConfig();
			ret = new Airlink();
			dbEntity = configManager.getAirlinkConf(neId, sessionId);
			
			//转换
			this.convert(ret, dbEntity, false);
			ret.btsId = btsId;
			return ret;
		} catch (Exception e) {
			CorbaAgent.handleException(e);
			return null;
		}
	}
	/**
	 * CORBA模型和配置实体模型间转换
	 * @param isSet true:设置配置，false获取配置
	 */
	private void convert(Airlink corbaModel,TConfAirlink dbEntity,boolean isSet){
		// Set direction. Scalars are copied, and each channel list is replaced by a new list built
		// from the struct, so entries not present in the request are dropped, not merged.
		if(isSet){
			// The int flags become booleans: only 1 means true, and 0, 2 or -1 all store false.
			dbEntity.setN1SwitchOn(corbaModel.n1SwitchOn == 1 ? true:false);
			dbEntity.setForceutret(corbaModel.forceutret == 1 ? true:false);
			dbEntity.setTotaltimeslotnumber(corbaModel.totaltimeslotnumber);
			dbEntity.setDownlinktsnumber(corbaModel.downlinktsnumber);
			dbEntity.setSequenceid(corbaModel.sequenceid);
			dbEntity.setSubcarriergroupmask(corbaModel.subcarriergroupmask);
			dbEntity.setMaxScale(corbaModel.maxScale);
			dbEntity.setPreambleScale(corbaModel.preambleScale);
			dbEntity.setForbidenTch(corbaModel.forbidenTch);
			dbEntity.setMicrobts_antindex(corbaModel.microbtsAntIndex);
			dbEntity.setMicrobts_flag(corbaModel.microbtsFlag);
		
			//BCH
			dbEntity.lstTConfSubAirlinkBch = new ArrayList<TConfSubAirlinkBch>();
			// Each BCH row gets id equal to its position, 0 to n-1, and parentid equal to the
			// airlink entity id. An empty bch array leaves an empty list.
			for(int i=0; i<corbaModel.bch.length; i++){
				TConfSubAirlinkBch temp = new TConfSubAirlinkBch();
				temp.setId(Long.valueOf(i));
				temp.setParentid(dbEntity.getId());
				temp.setBchtsindex(corbaModel.bch[i].tsIndex);
				temp.setBchscgindex(corbaModel.bch[i].scgIndex);
				dbEntity.lstTConfSubAirlinkBch.add(temp);
			}
			//rrch
			dbEntity.lstTConfSubAirlinkRrch = new ArrayList<TConfSubAirlinkRrch>();
			// RRCH rows follow the same numbering: position as id, airlink id as parent.
			for(int i=0; i<corbaModel.rrch.length; i++){
				TConfSubAirlinkRrch temp = new TConfSubAirlinkRrch();
				temp.setId(Long.valueOf(i));
				temp.setParentid(dbEntity.getId());
				temp.setRrchtsindex(corbaModel.rrch[i].tsIndex);
				temp.setRrchscgindex(corbaModel.rrch[i].scgIndex);
				dbEntity.lstTConfSubAirlinkRrch.add(temp);
			}
			//rarch
			dbEntity.lstTConfSubAirlinkRarch = new ArrayList<TConfSubAirlinkRarch>();
			// RARCH rows are numbered the same way, from 0 upward.
			for(int i=0; i<corbaModel.rarch.length; i++){
				TConfSubAirlinkRarch temp = new TConfSubAirlinkRarch();
				temp.setId(Long.valueOf(i));
				temp.setParentid(dbEntity.getId());
				temp.setRarchtsindex(corbaModel.rarch[i].tsIndex);
				temp.setRarchscgindex(corbaModel.rarch[i].scgIndex);
				dbEntity.lstTConfSubAirlinkRarch.add(temp);
			}
			//fach
			dbEntity.TConfSmallPkgChFachs = new ArrayList<TConfSmallPkgChFach>();
			// Small-packet FACH rows use a composite key of the airlink entity id and the
			// position, instead of a separate parentid.
			for(int i=0; i<corbaModel.smallPkgChFach.length; i++){
				TConfSmallPkgChFach temp = new TConfSmallPkgChFach();
				temp.setId(new TConfSmallPkgChFachPK(dbEntity.getId(),Integer.valueOf(i)));
				temp.setTsindex(corbaModel.smallPkgChFach[i].tsIndex);
				temp.setScgindex(corbaModel.smallPkgChFach[i].scgIndex);
				dbEntity.TConfSmallPkgChFachs.add(temp);
			}
			//rpch
			dbEntity.TConfSmallPkgChRpchs = new ArrayList<TConfSmallPkgChRpch>();
			// RPCH rows use the same composite key of airlink id and position.
			for(int i=0; i<corbaModel.smallPkgChRpch.length; i++){
				TConfSmallPkgChRpch temp = new TConfSmallPkgChRpch();
				temp.setId(new TConfSmallPkgChRpchPK(dbEntity.getId(),Integer.valueOf(i)));
				temp.setTsindex(corbaModel.smallPkgChRpch[i].tsIndex);
				temp.setScgindex(corbaModel.smallPkgChRpch[i].scgIndex);
				dbEntity.TConfSmallPkgChRpchs.add(temp);
			}
			//BCHN1
			dbEntity.lstTConfSubAirlinkBchN1 = new ArrayList<TConfSubAirlinkBchN1>();
			// The N1 lists repeat the plain-channel scheme. BCH, RRCH and RARCH use position ids
			// and parentid, while FACH and RPCH use composite keys.
			for(int i=0; i<corbaModel.bchN1.length; i++){
				TConfSubAirlinkBchN1 temp = new TConfSubAirlinkBchN1();
				temp.setId(Long.valueOf(i));
				temp.setParentid(dbEntity.getId());
				temp.setBchtsindex(corbaModel.bchN1[i].tsIndex);
				temp.setBchscgindex(corbaModel.bchN1[i].scgIndex);
				dbEntity.lstTConfSubAirlinkBchN1.add(temp);
			}
			//rrch
			dbEntity.lstTConfSubAirlinkRrchN1 = new ArrayList<TConfSubAirlinkRrchN1>();
			for(int i=0; i<corbaModel.rrchN1.length; i++){
				TConfSubAirlinkRrchN1 temp = new TConfSubAirlinkRrchN1();
				temp.setId(Long.valueOf(i));
				temp.setParentid(dbEntity.getId());
				temp.setRrchtsindex(corbaModel.rrchN1[i].tsIndex);
				temp.setRrchscgindex(corbaModel.rrchN1[i].scgIndex);
				dbEntity.lstTConfSubAirlinkRrchN1.add(temp);
			}
			//rarch
			dbEntity.lstTConfSubAirlinkRarchN1 = new ArrayList<TConfSubAirlinkRarchN1>();
			for(int i=0; i<corbaModel.rarchN1.length; i++){
				TConfSubAirlinkRarchN1 temp = new TConfSubAirlinkRarchN1();
				temp.setId(Long.valueOf(i));
				temp.setParentid(dbEntity.getId());
				temp.setRarchtsindex(corbaModel.rarchN1[i].tsIndex);
				temp.setRarchscgindex(corbaModel.rarchN1[i].scgIndex);
				dbEntity.lstTConfSubAirlinkRarchN1.add(temp);
			}
			//fach
			dbEntity.TConfSmallPkgChFachN1s = new ArrayList<TConfSmallPkgChFachN1>();
			for(int i=0; i<corbaModel.smallPkgChFachN1.length; i++){
				TConfSmallPkgChFachN1 temp = new TConfSmallPkgChFachN1();
				temp.setId(new TConfSmallPkgChFachN1PK(dbEntity.getId(),Integer.valueOf(i)));
				temp.setTsindex(corbaModel.smallPkgChFachN1[i].tsIndex);
				temp.setScgindex(corbaModel.smallPkgChFachN1[i].scgIndex);
				dbEntity.TConfSmallPkgChFachN1s.add(temp);
			}
			//rpch
			dbEntity.TConfSmallPkgChRpchN1s = new ArrayList<TConfSmallPkgChRpchN1>();
			// Composite key of airlink id and position, as for the plain RPCH list.
			for(int i=0; i<corbaModel.smallPkgChRpchN1.length; i++){
				TConfSmallPkgChRpchN1 temp = new TConfSmallPkgChRpchN1();
				temp.setId(new TConfSmallPkgChRpchN1PK(dbEntity.getId(),Integer.valueOf(i)));
				temp.setTsindex(corbaModel.smallPkgChRpchN1[i].tsIndex);
				temp.setScgindex(corbaModel.smallPkgChRpchN1[i].scgIndex);
				dbEntity.TConfSmallPkgChRpchN1s.add(temp);
			}
			
			dbEntity.lstTConfSubAirlinkTch = new ArrayList<TConfSubAirlinkTch>();
			// TCH rows carry the BCH and TCH scale pair. Their timestamp is fixed at 0 on every
			// set.
			for(int i=0; i<corbaModel.tch.length; i++){
				TConfSubAirlinkTch temp = new TConfSubAirlinkTch();
				temp.setId(Long.valueOf(i));
				temp.setParentid(dbEntity.getId());
				temp.setBchScale(corbaModel.tch[i].bchScale);
				temp.setTchScale(corbaModel.tch[i].tchScale);
				temp.setTimestamp(Long.valueOf(0));
				dbEntity.lstTConfSubAirlinkTch.add(temp);
			}
			
			dbEntity.lstTConfSubAirlinkW0 = new ArrayList<TConfSubAirlinkW0>();
			// The W0 integer components go through ConvertUtil.w02Double before storage, and the
			// timestamp is set to 0. Reading applies w02Int, the inverse mapping used by the get
			// branch.
			for(int i=0; i<corbaModel.w0.length; i++){
				TConfSubAirlinkW0 temp = new TConfSubAirlinkW0();
				temp.setId(Long.valueOf(i));
				temp.setParentid(dbEntity.getId());
				temp.setW0I(ConvertUtil.w02Double(corbaModel.w0[i].w0I));
				temp.setW0Q(ConvertUtil.w02Double(corbaModel.w0[i].w0Q));
				temp.setTimestamp(Long.valueOf(0));
				dbEntity.lstTConfSubAirlinkW0.add(temp);
			}
		}else{
			
			// Get direction. The booleans are turned back into 1 or 0, so a value sent as 2 is
			// stored as false and read back as 0.
			corbaModel.n1SwitchOn = dbEntity.isN1SwitchOn() == true ? 1:0;
			corbaModel.forceutret = dbEntity.isForceutret() == true ? 1:0;
			corbaModel.totaltimeslotnumber = dbEntity.getTotaltimeslotnumber();
			corbaModel.downlinktsnumber = dbEntity.getDownlinktsnumber();
			corbaModel.sequenceid = dbEntity.getSequenceid();
			corbaModel.subcarriergroupmask = dbEntity.getSubcarriergroupmask();
			corbaModel.maxScale = dbEntity.getMaxScale();
			corbaModel.preambleScale  = dbEntity.getPreambleScale();
			corbaModel.forbidenTch = dbEntity.getForbidenTch();
			corbaModel.microbtsAntIndex = dbEntity.getMicrobts_antindex();
			corbaModel.microbtsFlag = dbEntity.getMicrobts_flag();
			//BCH
			corbaModel.bch=  new AirlinkChannel[dbEntity.lstTConfSubAirlinkBch.size()];
			for(int i=0; i<dbEntity.lstTConfSubAirlinkBch.size();i++){
				TConfSubAirlinkBch temp = (TConfSubAirlinkBch)dbEntity.lstTConfSubAirlinkBch.get(i);
				corbaModel.bch[i] = new AirlinkChannel();
				corbaModel.bch[i].tsIndex = temp.getBchtsindex();
				corbaModel.bch[i].scgIndex = temp.getBchscgindex();
			}
			//RRCH
			corbaModel.rrch=  new AirlinkChannel[dbEntity.lstTConfSubAirlinkRrch.size()];
			for(int i=0; i<dbEntity.lstTConfSubAirlinkRrch.size();i++){
				TConfSubAirlinkRrch temp = (TConfSubAirlinkRrch)dbEntity.lstTConfSubAirlinkRrch.get(i);
				corbaModel.rrch[i] = new AirlinkChannel();
				corbaModel.rrch[i].tsIndex = temp.getRrchtsindex();
				corbaModel.rrch[i].scgIndex = temp.getRrchscgindex();
			}
			//RARCH
			corbaModel.rarch=  new AirlinkChannel[dbEntity.lstTConfSubAirlinkRarch.size()];
			for(int i=0; i<dbEntity.lstTConfSubAirlinkRarch.size();i++){
				TConfSubAirlinkRarch temp = (TConfSubAirlinkRarch)dbEntity.lstTConfSubAirlinkRarch.get(i);
				corbaModel.rarch[i] = new AirlinkChannel();
				corbaModel.rarch[i].tsIndex = temp.getRarchtsindex();
				corbaModel.rarch[i].scgIndex = temp.getRarchscgindex();
			}
			//FACH
			corbaModel.smallPkgChFach=  new AirlinkChannel[dbEntity.TConfSmallPkgChFachs.size()];
			for(int i=0; i<dbEntity.TConfSmallPkgChFachs.size();i++){
				TConfSmallPkgChFach temp = dbEntity.TConfSmallPkgChFachs.get(i);
				corbaModel.smallPkgChFach[i] = new AirlinkChannel();
				corbaModel.smallPkgChFach[i].tsIndex = temp.getTsindex();
				corbaModel.smallPkgChFach[i].scgIndex = temp.getScgindex();
			}
			//RPCH
			corbaModel.smallPkgChRpch=  new AirlinkChannel[dbEntity.TConfSmallPkgChRpchs.size()];
			for(int i=0; i<dbEntity.TConfSmallPkgChRpchs.size();i++){
				TConfSmallPkgChRpch temp = dbEntity.TConfSmallPkgChRpchs.get(i);
				corbaModel.smallPkgChRpch[i] = new AirlinkChannel();
				corbaModel.smallPkgChRpch[i].tsIndex = temp.getTsindex();
				corbaModel.smallPkgChRpch[i].scgIndex = temp.getScgindex();
			}
			//BCHN1
			corbaModel.bchN1=  new AirlinkChannel[dbEntity.lstTConfSubAirlinkBchN1.size()];
			for(int i=0; i<dbEntity.lstTConfSubAirlinkBchN1.size();i++){
				TConfSubAirlinkBchN1 temp = (TConfSubAirlinkBchN1)dbEntity.lstTConfSubAirlinkBchN1.get(i);
				corbaModel.bchN1[i] = new AirlinkChannel();
				corbaModel.bchN1[i].tsIndex = temp.getBchtsindex();
				corbaModel.bchN1[i].scgIndex = temp.getBchscgindex();
			}
			//RRCHN1
			corbaModel.rrchN1=  new AirlinkChannel[dbEntity.lstTConfSubAirlinkRrchN1.size()];
			for(int i=0; i<dbEntity.lstTConfSubAirlinkRrchN1.size();i++){
				TConfSubAirlinkRrchN1 temp = (TConfSubAirlinkRrchN1)dbEntity.lstTConfSubAirlinkRrchN1.get(i);
				corbaModel.rrchN1[i] = new AirlinkChannel();
				corbaModel.rrchN1[i].tsIndex = temp.getRrchtsindex();
				corbaModel.rrchN1[i].scgIndex = temp.getRrchscgindex();
			}
			//RARCHN1
			corbaModel.rarchN1=  new AirlinkChannel[dbEntity.lstTConfSubAirlinkRarchN1.size()];
			for(int i=0; i<dbEntity.lstTConfSubAirlinkRarchN1.size();i++){
				TConfSubAirlinkRarchN1 temp = (TConfSubAirlinkRarchN1)dbEntity.lstTConfSubAirlinkRarchN1.get(i);
				corbaModel.rarchN1[i] = new AirlinkChannel();
				corbaModel.rarchN1[i].tsIndex = temp.getRarchtsindex();
				corbaModel.rarchN1[i].scgIndex = temp.getRarchscgindex();
			}
			//FACHN1
			corbaModel.smallPkgChFachN1=  new AirlinkChannel[dbEntity.TConfSmallPkgChFachN1s.size()];
			for(int i=0; i<dbEntity.TConfSmallPkgChFachN1s.size();i++){
				TConfSmallPkgChFachN1 temp = dbEntity.TConfSmallPkgChFachN1s.get(i);
				corbaModel.smallPkgChFachN1[i] = new AirlinkChannel();
				corbaModel.smallPkgChFachN1[i].tsIndex = temp.getTsindex();
				corbaModel.smallPkgChFachN1[i].scgIndex = temp.getScgindex();
			}
			//RPCHN1
			corbaModel.smallPkgChRpchN1=  new AirlinkChannel[dbEntity.TConfSmallPkgChRpchN1s.size()];
			for(int i=0; i<dbEntity.TConfSmallPkgChRpchN1s.size();i++){
				TConfSmallPkgChRpchN1 temp = dbEntity.TConfSmallPkgChRpchN1s.get(i);
				corbaModel.smallPkgChRpchN1[i] = new AirlinkChannel();
				corbaModel.smallPkgChRpchN1[i].tsIndex = temp.getTsindex();
				corbaModel.smallPkgChRpchN1[i].scgIndex = temp.getScgindex();
			}
			//tch
			corbaModel.tch =  new AirlinkTch[dbEntity.lstTConfSubAirlinkTch.size()];
			for(int i=0; i<dbEntity.lstTConfSubAirlinkTch.size();i++){
				TConfSubAirlinkTch temp = (TConfSubAirlinkTch)dbEntity.lstTConfSubAirlinkTch.get(i);
				corbaModel.tch[i] = new AirlinkTch();
				corbaModel.tch[i].bchScale = temp.getBchScale();
				corbaModel.tch[i].tchScale = temp.getTchScale();
			}
			//w0
			corbaModel.w0 =  new AirlinkW0[dbEntity.lstTConfSubAirlinkW0.size()];
			for(int i=0; i<dbEntity.lstTConfSubAirlinkW0.size();i++){
				TConfSubAirlinkW0 temp = (TConfSubAirlinkW0)dbEntity.lstTConfSubAirlinkW0.get(i);
				corbaModel.w0[i] = new AirlinkW0();
				corbaModel.w0[i].w0I = ConvertUtil.w02Int(temp.getW0I());
				corbaModel.w0[i].w0Q = ConvertUtil.w02Int(temp.getW0Q());
			}
		}

	}
	/**
	 * Maps the external BTS id used in the CORBA structs to the id of the matching
	 * TConfBtsGerneral row. Callers pass a primitive long, which is autoboxed.
	 */
	private Long getIdByBTSId(Long btsId) throws Exception{
		TConfBtsGerneral dbEntity = TConfBtsGerneralDAO.getInstance().getByBTSID(btsId);
		// A missing row yields null. Every caller turns that null into ERR_BTS_NOT_FOUND before
		// touching any config manager.
		if(dbEntity != null){
			return dbEntity.getId();
		}else{
			return null;
		}
	}
}
