package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBTSRepeater;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCpe;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResetUTReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResetUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateRsp;
import java.util.List;

public class BTSV1 implements BTS {

	CommandSender sender;
	
	
	/**
	 * Sends a repeater configuration to the BTS, either queued as a transaction (sync false) or
	 * waiting for the reply (sync true). Returns the transaction ID for async, 0 on synchronous
	 * success, the BTS action result if it is non-zero, or -1 when the request was saved with
	 * status 1 instead of being delivered.
	 */
	protected int confRepeater(long accountID, TConfRepeater config ,List btsCPEVLInfos, boolean sync) throws BERequestException{

		long beId = BEModule.getInstance().getConfig().getBEUserID();
		
		DtBTS dtBTS = BEModule.getInstance().getBECRSStatus().getBTSByNeID(config.getId());
		// set when the request could not be delivered and must be kept for resending
		boolean failed = false;
		boolean canConfig = getCanConfiguration(dtBTS, accountID, beId);
		int ret = 0;
		
		if(canConfig){
			
			try {						
				String frontip = dtBTS.getFront().getIP();
				String btsip = dtBTS.getIP();
				
				RequestTrans reqTrans;
				ret = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				BTSRepeaterConfReq btsReq = BuConfBTSRepeater.convert(config, null);
				BTSRepeaterConfRsp btsRsp = new BTSRepeaterConfRsp(null);
				
				btsReq.setBtsID(dtBTS.getID());
				btsReq.setTransID(ret);
								
				if(!sync){
					// In async mode the transaction object is filled and registered only after
					// request_bts returns, so if sending throws, no transaction is added.
					reqTrans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(ret);
					sender.request_bts(		
							frontip, btsip,
							btsReq.encode(), 
							String.valueOf(reqTrans.getTransactionID()),
							true);
					
					reqTrans.setConfigData(config);
					reqTrans.setCurrentReqMsg(btsReq);
					reqTrans.setUserID(accountID);
					reqTrans.setVarParam(btsCPEVLInfos);
					BEModule.getInstance().getBECRSStatus().addTransaction(reqTrans);
				}
				else{
					byte[] rspBuf = sender.synconfig_bts(
							frontip, btsip,
							btsReq.encode(), 
							String.valueOf(ret),
							true);
					
					btsRsp.decode(rspBuf);
					if(btsRsp.getActionResult() != 0){
						return btsRsp.getActionResult();
					}
				}				
				
				
			}catch (Exception ex) {
				BERequestException exx = BTSGeneral.convertException(ex);
				// Error code 16 marks the BTS as state 1 when it was 0. For any account other than
				// the BE user it is kept as a failed request to resend; for the BE user it is
				// thrown.
				if(exx.getError_code() == 16){//超时
					if(dtBTS != null && dtBTS.getBTSState() == 0){dtBTS.setBTSState(1);}					
					if(accountID != beId){failed = true;}
					else{throw exx;}
				}else{
					/*
					 * 有些错误不属于网络故障，所以不认为不可用
					 */
					throw exx;
				}
			}
		}
		else{
			/*
			 * 不能配置，第一遍向管理器发消息，第二遍失败
			 */
			if(accountID != beId){
				failed = true;
			}else{
				if(dtBTS != null)
					throw(((dtBTS.getFront().isConnected())?(new BERequestException(1)):(new BERequestException(2) ))	);
				else
					throw(new BERequestException(1));
			}
		}
		
		try{
			// Status 1 is saved for undelivered requests and status 0 after a synchronous success.
			// An async success saves nothing here, as the configuration travels with the
			// transaction.
			if(failed){
				config.setConfigstatus(new Integer(1));
				BuConfBTSRepeater.saveconfig(accountID, config, btsCPEVLInfos);
			}else{
				if(sync){
					config.setConfigstatus(new Integer(0));
					BuConfBTSRepeater.saveconfig(accountID, config,btsCPEVLInfos);
				}
			}
			
				
		}catch(Exception ex){
			BEModule.BE_CONF_LOGGER.info(ex);
			// Save failures are only logged for the BE user; other callers receive the converted
			// exception.
			if(accountID != beId){
				throw BTSGeneral.convertException(ex);
			}
		}
		if(failed) return -1;
		else{
			if(sync)return 0;
			return ret;
		}
	}
	
	
	/**
	 * 同步告警
	 * @param neID
	 * @param configType
	 * @param ex
	 */
	protected void alarmSync(long neID,int configType,Exception ex){
		
		// Errcode exceptions with codes 2, 4 or 5 raise no alarm.
		if(ex instanceof BTSErrcodeException){
			int errorCode = ((BTSErrcodeException)ex).getErrorcode();
			if(
					errorCode == 2 ||
					errorCode == 4 ||
					errorCode == 5
			  ){
				return;
			}
		}
		String errorInfo = ExceptionHandlerFactory.getServerExceptionHandler().handle(ex);
		// A null handler result is turned into an empty string so the second alarmSync can call
		// equals on it without a null check.
		if(errorInfo == null){
			errorInfo = "";
		}
		alarmSync(neID,configType,errorInfo);
	}
	
	/**
	 * 同步告警
	 * @param neID
	 * @param configType
	 * @param errorInfo
	 */
	protected void alarmSync(long neID,int configType,String errorInfo){
		
		String content = "";
		long errorCode = 0;
		// Maps the configuration type to a resource label and a fault code. Some fault codes are
		// shared: 10132 for types 93 and 532, and 10143 for types 1900, 1979 and 1985. An unlisted
		// type returns without raising any alarm.
		switch(configType){
			case 0:{
				content += "-" + BEUtil.getInstance().getResource("confbtsgeneraldata");
				errorCode = 10106L;
			}break;
			case 97:{
				content += "-" + BEUtil.getInstance().getResource("confr3r5carrier");
				errorCode = 10127L;
			}break;
			case 4:{
				content += "-" + BEUtil.getInstance().getResource("confdataservice");
				errorCode = 10107L;
			}break;
			case 85:{
				content += "-" + BEUtil.getInstance().getResource("commonchannelparam");
				errorCode = 10128L;
			}break;
			case 7:{
				content += "-" + BEUtil.getInstance().getResource("confbtsneighborlist");
				errorCode = 10108L;
			}break;
			case 24:{
				
				content += "-" + BEUtil.getInstance().getResource("conftemperaturemonitor");
				errorCode = 10110L;
			}break;
			case 20:{
				content += "-" + BEUtil.getInstance().getResource("confperflogging");
				errorCode = 10109L;
			}break;
			case 33:{
				content += "-" + BEUtil.getInstance().getResource("confgpsdata");
				errorCode = 10111L;
			}break;
			case 40:{		
				content += "-" + BEUtil.getInstance().getResource("confacl");
				errorCode = 10112L;
			}break;
			case 65:{		
				content += "-" + BEUtil.getInstance().getResource("confairlink");
				errorCode = 10113L;
			}break;
			case 69:{
				content += "-" + BEUtil.getInstance().getResource("confmanagementpol");
				errorCode = 10114L;
			}break;
			case 60:{
				content += "-" + BEUtil.getInstance().getResource("confbillingdata");
				errorCode = 10116L;
			}break;
			case 81:{			
				content += "-" + BEUtil.getInstance().getResource("confairlinkmisc");
				errorCode = 10115L;
			}break;
			case 129:{
				content += "-" + BEUtil.getInstance().getResource("confl1generalsetting");
				errorCode = 10117L;
			}break;
			case 154:{
				content += "-" + BEUtil.getInstance().getResource("confcalibrationsetting");
				errorCode = 10118L;
			}break;
			case 134:{
				content += "-" + BEUtil.getInstance().getResource("confcalibrationaction");
				errorCode = 10119L;
			}break;
			case 12:{
				content += "-" + BEUtil.getInstance().getResource("confutdesc");
				errorCode = 10120L;
			}break;
			case 184:{
				content += "-" + BEUtil.getInstance().getResource("confhandoffnblist");
				errorCode = 10122L;
			}break;
			case 188:{
				content += "-" + BEUtil.getInstance().getResource("confrepeater");
				errorCode = 10123L;
			}break;
			case 52:{
				content += "-" + BEUtil.getInstance().getResource("confcluster");
				errorCode = 10129L;
			}break;
			case 56:{
				content += "-" + BEUtil.getInstance().getResource("conffaultswitch");
				errorCode = 10130L;
			}break;
			
			case 101:{
				content += "-" + BEUtil.getInstance().getResource("confRanging");
				errorCode = 10131L;
			}break;
			
			case 16:{
				content += "-" + BEUtil.getInstance().getResource("conftos");
				errorCode = 10121L;
			}break;
			
			case 93:{
				content += "-" + BEUtil.getInstance().getResource("confHandoffParams");
				errorCode = 10132L;
			}break;
			
			case 532:{
				content += "-" + BEUtil.getInstance().getResource("confrealtime_switch");
				errorCode = 10132L;
			}break;
			
			case 1796:{
				content += "-" + BEUtil.getInstance().getResource("conftelnetusrpwd");
				errorCode = 10124L;
			}break;
			
			case 1798:{
				content += "-" + BEUtil.getInstance().getResource("confvlan");
				errorCode = 10125L;
			}break;
			
			case 1843:{
				content += "-" + BEUtil.getInstance().getResource("backupsag");
				errorCode  = 10134L;
			}break;
			
			case 1855:{
				content += "-" + BEUtil.getInstance().getResource("wcpe");
				errorCode = 10135L;
			}break;
			
			case 1859:{
				content += "-" + BEUtil.getInstance().getResource("powersaving");
				errorCode = 10136L;
			}break;
	
			case 1812:{
				content += "-" + BEUtil.getInstance().getResource("confrruenv");
				errorCode = 10137L;
			}break;
			
			case 1835:{
				content += "-" + BEUtil.getInstance().getResource("confrruswitch");
				errorCode = 10138L;
			}break;
			
			case 1839:{
				content += "-" + BEUtil.getInstance().getResource("confrrugmodule");
				errorCode = 10139L;
			}break;
			
			case 3076:{
				content += "-" + BEUtil.getInstance().getResource("confSDMA");
				errorCode = 10145L;
			}break;
			case 1863:{
				content += "-" + BEUtil.getInstance().getResource("loadbalance");
				errorCode = 10140L;
			}break;
			
			case 1888:{
				content += "-" + BEUtil.getInstance().getResource("rcpe");
				errorCode = 10200L;
			}break;
			
			case 1892:{
				content += "-" + BEUtil.getInstance().getResource("forbid_region");
				errorCode = 10142L;
			}break;
			
			case 1900:{
				content += "-" + BEUtil.getInstance().getResource("dbs_broadcast");
				errorCode = 10143L;
			}break;
			
			case 1920:{
				content += "-" + BEUtil.getInstance().getResource("sysfreq");
				errorCode = 10144L;
			}break;
			
			case 3090:{
				content += "-" + BEUtil.getInstance().getResource("sysfilterrule");
				errorCode = 10146L;
			}break;
			
			case 1979 :{
				content += "-" + BEUtil.getInstance().getResource("action.RemoteBts");
				errorCode = 10143L;
			}break;	
			
			case 1985 :{
				content += "-" + BEUtil.getInstance().getResource("TimeSync");
				errorCode = 10143L;
			}break;
			
			default:return;
		}
		// The error text goes on its own line after the label, and only when it is non-empty.
		if(!errorInfo.equals("")){content += "\r\n" + errorInfo;}
		
		TFlEvent alarmObj = new TFlEvent();
		// The alarm text is the 10103 alarm resource followed by "-label" and the optional error
		// text, for example resource + "-" + label + "\r\n" + errorInfo.
		alarmObj.setContent(BEUtil.getInstance().getAlarmResource(10103L) + content);
		alarmObj.setEntityTypeId(new Long(0));
		alarmObj.setFaultCode(new Long(errorCode));
		alarmObj.setFaultType(AlarmCodeUtil.getType(alarmObj.getFaultCode()));
		alarmObj.setNeId(new Long(neID));
		// Every synchronization alarm is given severity 6 and entity type 0.
		alarmObj.setSeverity(new Integer(6));
		alarmObj.setTime(new Long(System.currentTimeMillis()));
		
		FaultProcessorFactory.process(alarmObj);
		
	}
	

	
	/**
	 * Synchronized on this instance, so profile updates and UT resets through one BTSV1 run one at
	 * a time. The result is logged whether the call returns or throws, and -2 is logged when it
	 * throws.
	 */
	@Override
	public synchronized int syncUpdateUTProfile(long accountID,TConfCpe config,List cpeVLInfos) throws BERequestException{
		
		try{
			int error = innelsyncUpdateUTProfile(accountID,config,cpeVLInfos);
			BEUtil.getInstance().writeconflog(accountID,config,"confupdateut",error,false ,config.getEid(),Integer.valueOf(1));
			return error;
		}catch(BERequestException ex){
			BEUtil.getInstance().writeconflog(accountID,config,"confupdateut",-2,false ,config.getEid(),Integer.valueOf(1));
			throw ex;
		}
	}
	
	/**
	 * Always synchronous. Returns the BTS action result if it is non-zero, -1 if the update could
	 * not be delivered, or 0 otherwise.
	 */
	public int innelsyncUpdateUTProfile(long accountID,TConfCpe config,List cpeVLInfos) throws BERequestException {
		// Without a BTS ID the target cannot be found, so error 17 is thrown before any lookup.
		if(config.getBtsId() == null){
			throw new BERequestException(17);
		}
		
		long beId = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS dtBTS = BEModule.getInstance().getBECRSStatus().getBTS(config.getBtsId());
		boolean failed = false;
		boolean canConfig = getCanConfiguration(dtBTS, accountID, beId);
		
		if(canConfig){
			
			try {						
				String frontip = dtBTS.getFront().getIP();
				String btsip = dtBTS.getIP();
				
				int ret = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				UTProfileUpdateRsp btsRsp = new UTProfileUpdateRsp(null);
								
				String hardVersion = dtBTS.getHardwareversion();
				boolean is_version_true= BTSVersionUtil.getInstance().checkversion(dtBTS.getNetypeid(), hardVersion,
						"utserviceBtsVersion");
				UTProfileUpdateReq updateReq = BuConfCpe.convert(config, cpeVLInfos);
				
				// When the BTS fails the "utserviceBtsVersion" check for its hardware version, bit
				// 0 of MReserve is cleared while the other bits are kept. For example, 0x03
				// becomes 0x02.
				if(updateReq.isContainMaintainConf() && !is_version_true){
					updateReq.setMReserve(updateReq.getMReserve()&0xFE);
				}
					
				updateReq.setBtsID(dtBTS.getID());
				updateReq.setTransID(ret);
								
			
				// This request is encoded with encode2, unlike the repeater and reset requests,
				// which use encode.
				byte[] rspBuf = sender.synconfig_bts(
						frontip, btsip,
						updateReq.encode2(), 
						String.valueOf(ret),
						true);
				
				btsRsp.decode(rspBuf);
				if(btsRsp.getActionResult() != 0){
					return btsRsp.getActionResult();
				}
				
			}catch (Exception ex) {
				BEModule.BE_CONF_LOGGER.info(ex);
				BERequestException exx = BTSGeneral.convertException(ex);
				// Same timeout rule as confRepeater: the BE user gets the exception, other
				// accounts get -1 once the configuration is saved.
				if(exx.getError_code() == 16){//超时
					if(dtBTS != null && dtBTS.getBTSState() == 0){dtBTS.setBTSState(1);}					
					if(accountID != beId){
						failed = true;
					}else{
						throw exx;
					}
				}else{
					/*
					 * 有些错误不属于网络故障，所以不认为不可用
					 */
					throw exx;
				}
			}
		}
		else{
			/*
			 * 不能配置，第一遍向管理器发消息，第二遍失败
			 */
			if(accountID != beId){
				failed = true;
			}else{
				if(dtBTS != null)
					throw(((dtBTS.getFront().isConnected())?(new BERequestException(1)):(new BERequestException(2) ))	);
				else
					throw(new BERequestException(1));
			}
		}
		
		try{
			// The profile is saved on both success and deferred failure, and any save error is
			// thrown regardless of account. A non-zero BTS result returns earlier, so it skips the
			// save.
			BuConfCpe.saveconfig(accountID, config, cpeVLInfos);		
			
		}catch(Exception ex){
			BEModule.BE_CONF_LOGGER.info(ex);
			throw BTSGeneral.convertException(ex);
		}
		if(failed){
			return -1; 
		}else{
			return 0;
		}
	}
	
	

	@Override
	public  synchronized int syncUTReset(long accountID,long btsID,long eid) throws BERequestException{
			
			try{
				int error = innelsyncUTReset(accountID ,btsID,eid);
				BEUtil.getInstance().writeconflog(accountID, new String("BTSID:"+btsID+"\nEID:"+eid),
								"confutreset", error, false,Long.valueOf(eid), Integer.valueOf(1));
				return error;
			    
			} catch (BERequestException ex) {
				BEUtil.getInstance().writeconflog(accountID, new String("BTSID:"+btsID+"\nEID:"+eid),
								"confutreset", -2, false,Long.valueOf(eid), Integer.valueOf(1));
				throw ex;
			}
		}
		
	/**
	 * Returns 0 or the non-zero BTS action result. A timeout is always thrown here, even for
	 * accounts other than the BE user, because a reset is never stored for resending.
	 */
	public int innelsyncUTReset(long accountID,long btsID,long eid) throws BERequestException {
			
			int error = 0;
			long beId = BEModule.getInstance().getConfig().getBEUserID();
			DtBTS dtBTS = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
			boolean canConfig = getCanConfiguration(dtBTS, accountID, beId);
			
			if(canConfig){
				try{
					String frontip = dtBTS.getFront().getIP();
					String btsip = dtBTS.getIP();
					
					// The transaction ID is reused as the message's trans ID and as the sender
					// key. It is then overwritten by the reply result, so it is never returned.
					error = BEModule.getInstance().getBECRSStatus().getTransactionID();
					
					ResetUTRsp res = new ResetUTRsp(null);
					ResetUTReq req = new ResetUTReq(null);
					
					
					req.setEID(eid);
					req.setBtsID(dtBTS.getID());
					req.setTransID(error);
					
					byte[] rspBuf = sender.synconfig_bts(frontip, btsip, 
							req.encode(), String.valueOf(error), true);
					
					res.decode(rspBuf);
					if(res.getActionResult() == 0){
						error =  0;
					}else{
						error = res.getActionResult();
					}
					
				}catch (Exception ex) {
					BERequestException exx = BTSGeneral.convertException(ex);
					if(exx.getError_code() == 16){//超时
						if(dtBTS != null && dtBTS.getBTSState() == 0){dtBTS.setBTSState(1);}					
						
						throw exx;
					}else{
						/*
						 * 有些错误不属于网络故障，所以不认为不可用
						 */
						throw exx;
					}
				}
			}
			else{
				// Unlike the configuration methods, a reset that cannot be configured is always an
				// error, whichever account made the request.
				if(dtBTS != null)
					throw(((dtBTS.getFront().isConnected())?(new BERequestException(1)):(new BERequestException(2) ))	);
				else
					throw(new BERequestException(1));				
			}
		
			return error;
			
		}
	
}
