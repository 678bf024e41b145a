package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfRemoteBts;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRemoteBtsDAO;
import com.pelromex.mcwill.ems.front.datacomm.MoReqMessage;
import com.pelromex.mcwill.ems.front.datacomm.MoRspMessage;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.FreqVolumeConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.FreqVolumeConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RemoteBtsCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RemoteBtsCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RemoteBtsGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RemoteBtsGetRsp;
import com.ixsarex.btsbiz.BtsBizNeMo;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class BTSV1 implements BTS {
	
	CommandSender sender;
	private long entitytype;

	/**
	 * 基站通用配置接口，动态读取配置模板文件
	 */
	public int confBtsBizNeMo(long user_ID,BtsBizNeMo dto,BtsBizNeMo olddto,List varParam,boolean isTransaction) throws BERequestException {
		
		int transaction_ID = 0;
		// 配置未下发到基站，仅保存到数据库待同步
		boolean need4Sync = false;
		long BEUSER_ID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(dto.getNeid());
		boolean permit = getCanConfiguration(tbts,user_ID,BEUSER_ID);

		if(permit){
			try {
				String sFrontIP = tbts.getFront().getIP();
				String sBTSIP = tbts.getIP();
				transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				// P2P
				MoRspMessage response = new MoRspMessage(null);
				// The old DTO is placed in the response so decoding fills a BtsBizNeMo of the same
				// type.
				response.setBtsBizNeMo(olddto);
				
				MoReqMessage req = new MoReqMessage(null);
				req.setBtsBizNeMo(dto);
				req.setBtsID(tbts.getID());
				req.setTransID(transaction_ID);
				
				// Action type, MA and MOC come from the header config keyed by the DTO's class
				// name, so each BtsBizNeMo subclass needs an entry there.
				IMsgHeadMoConfiguration.MsgHeadMoProp mhmp = MsgHeadMoConfigurationFactory.getInstance()
						.getMsgHeadMoConfiguration().getMsgHeadMoProp(dto.getClass().getName());

				req.setActionType(mhmp.getActionType());
				req.setMA(mhmp.getMa());
				req.setMoc(mhmp.getMoc());
				
				// Non-transactional sends are asynchronous: the transaction is registered with its
				// data, request, user and parameters so the reply can be matched by transaction
				// ID. The DB is not written here in this mode.
				if(!isTransaction){
	                RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transaction_ID);
	                sender.request_bts(sFrontIP, sBTSIP, req.encode(),
	                        String.valueOf(rt.getTransactionID()), true);
	                rt.setConfigData(dto);
	                rt.setCurrentReqMsg(req);
                    rt.setUserID(user_ID);
	                rt.setVarParam(varParam);
	                BEModule.getInstance().getBECRSStatus().addTransaction(rt);
				}else{
	                // Transactional mode blocks for the BTS reply; a non-zero action result is
	                // returned at once and nothing is saved.
	                byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(),
	                        String.valueOf(transaction_ID), true);

                    response.decode(btsMsg);
                    
                    if(response.getActionResult() != 0){
                        return response.getActionResult();
                    }
				}
			} catch (Exception e) {
				BERequestException brt = BTSGeneral.convertException(e);
				// Error code 16 means the BTS is not connected; a BTS still marked online (state
				// 0) is moved to state 1 so later calls see it as offline.
				if(brt.getError_code() == 16){ // 基站未连接
					if(tbts != null && tbts.getBTSState() == 0){
						tbts.setBTSState(1);
					}
					// The backend's own user gets the error back, since it has no point saving for
					// later sync; any other user falls through and the config is stored with
					// status 1 to be pushed later.
					if(user_ID == BEUSER_ID)
						throw brt;
					need4Sync = true;
				}else
					throw brt;
			}
		}else{
			// Not permitted: the backend user gets error 2 when the BTS's front end is
			// disconnected and error 1 otherwise, including when the BTS is unknown. Other users
			// skip the send and the config is only saved for later sync.
			if(user_ID == BEUSER_ID)
				if(tbts != null){
					if(tbts.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);
				}
			need4Sync = true;
		}

        if(dto.getBtsBizMoDBInterface() != null){
			try {
				// Status 1 marks a config kept only in the database pending sync; status 0 marks
				// one the BTS has accepted. In async mode neither branch runs, so saving is left
				// to the reply handling.
				if(need4Sync){
					dto.setConfigStatus(new Integer(1));
					dto.getBtsBizMoDBInterface().saveOrUpdateBtsBizMo();
				}else if(isTransaction){
					dto.setConfigStatus(new Integer(0));
					dto.getBtsBizMoDBInterface().saveOrUpdateBtsBizMo();
				}
			} catch (Exception e) {
				BEModule.BE_CONF_LOGGER.info(e);				
				// A save failure is only logged for the backend user; for anyone else it is turned
				// into a BERequestException.
				if(user_ID != BEUSER_ID)
					throw BTSGeneral.convertException(e);
			}
        }
        // Return values: -1 means saved for later sync, 0 means applied synchronously, otherwise
        // the pending transaction ID.
        if(need4Sync){
        	return -1;
        }
        if(isTransaction){
        	return 0;
        }
        return transaction_ID;
	}

	/**
	 * 同步远端基站配置
	 */
	@Override
	public int syncconfTConfRemoteBts(long user_ID, TConfRemoteBts dto) throws BERequestException
    {
		int ret = 0;
        try{
        	checkVersion("RemoteBTS");
        	ret = confTConfRemoteBts(user_ID, dto);
	    	// The control-table version is updated with the result of the config, which may be -1
	    	// for saved-for-sync or a BTS error code.
	    	updateTddConfControlTableVersion("RemoteBTS", ret);
            // With flag 1 the version is checked again; if that check throws, the flag is reset to
            // 0 and stored. A failed store is ignored.
            if(dto.getFlag().intValue() == 1) {
				try {
					checkVersion("RemoteBTS");
	            } catch(Exception bresqException) {				
	                try {
	                	dto.setFlag(0);
						TConfRemoteBtsDAO.getInstance().update(dto);
	                } catch(HibernateException hibernateException){
	                }
	            }
            }
            BEUtil.getInstance().writeconflog(user_ID, dto, "action.RemoteBts", ret, false, dto.getId(), Integer.valueOf(0));
        }catch(BERequestException bresqException){
            // Any BERequestException is logged with result -2 before it is rethrown.
            BEUtil.getInstance().writeconflog(user_ID, dto, "action.RemoteBts", -2, false, dto.getId(), Integer.valueOf(0));            
            throw bresqException;
        }
        return ret; 
	}

	/**
	 * 获取远端基站配置
	 */
	@Override
	public TConfRemoteBts getRemoteBts() throws BERequestException {
		// 判断基站是否在线
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
		// Only a known BTS in state 0 is queried; anything else is rejected with error 1 before a
		// message is sent.
		if(tbts == null || tbts.getBTSState() != 0){
			throw new BERequestException(1);
		}

		// 下发配置
		try {
			String sFrontIP = tbts.getFront().getIP();
			String sBTSIP = tbts.getIP();
			
			int transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			
			// P2P
			RemoteBtsGetRsp response = new RemoteBtsGetRsp(null);

            RemoteBtsGetReq req = new RemoteBtsGetReq(null);
			req.setBtsID(tbts.getID());
			req.setTransID(transaction_ID);

			byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(),
                    String.valueOf(transaction_ID), true);

            response.decode(btsMsg);

			if(response.getActionResult() != 0){
				// A non-zero result from the BTS is reported as error 19 carrying that result
				// code.
				throw new BERequestException(19, 0, response.getActionResult());
			}
			
			return BuConfRemoteBts.convert(response);
		} catch (Exception e) {
			BERequestException brt = BTSGeneral.convertException(e);
			if(brt.getError_code() == 16){ // 基站未连接
				if(tbts != null 
						&& (tbts.getBTSState() == 0)){
					tbts.setBTSState(1);
				}
			}
			throw brt;
		}
	}
	
	/**
	 * 远端基站配置
	 */
	protected int confTConfRemoteBts(long user_ID, TConfRemoteBts dto) throws BERequestException {
		
		int transaction_ID = 0;
		// 配置未下发到基站，仅保存到数据库待同步
		boolean need4Sync = false;
		long BEUSER_ID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(dto.getId());
		boolean permit = getCanConfiguration(tbts,user_ID,BEUSER_ID);

		if(permit){
			try {
				String sFrontIP = tbts.getFront().getIP();
				String sBTSIP = tbts.getIP();
				transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				// P2P
				RemoteBtsCfgRsp response = new RemoteBtsCfgRsp(null);

                // Unlike the generic path, the remote BTS config is always sent synchronously and
                // then saved either way, with status 0 on success and 1 when pending sync.
                RemoteBtsCfgReq req = BuConfRemoteBts.convert(dto);
				req.setBtsID(tbts.getID());
				req.setTransID(transaction_ID);

				byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(),
                        String.valueOf(transaction_ID), true);

                response.decode(btsMsg);

				if(response.getActionResult() != 0){
					return response.getActionResult();
				}
			} catch (Exception e) {
				BERequestException brt = BTSGeneral.convertException(e);
				if(brt.getError_code() == 16){ // 基站未连接
					if(tbts != null && tbts.getBTSState() == 0){
						tbts.setBTSState(1);
					}
					if(user_ID == BEUSER_ID)
						throw brt;
					need4Sync = true;
				}else
					throw brt;
			}
		}else{
			if(user_ID == BEUSER_ID)
				if(tbts != null){
					if(tbts.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);
				}
			need4Sync = true;
		}


		try {
			if(need4Sync){
				dto.setConfigstatus(new Integer(1));
				BuConfRemoteBts.saveconfig(dto);
			}else{
				dto.setConfigstatus(new Integer(0));
				BuConfRemoteBts.saveconfig(dto);
			}
		} catch (Exception e) {
			BEModule.BE_CONF_LOGGER.info(e);				
			if(user_ID != BEUSER_ID)
				throw BTSGeneral.convertException(e);
		}
      
        // -1 means saved for later sync; 0 means the BTS accepted it. A non-zero BTS result was
        // already returned above without saving.
        return (need4Sync)?-1:0;

	}
	
    /**
     * Each query runs in its own try, so one failure does not stop the rest; errors are only
     * printed.
     */
    public void defaultSynchronizeConfiguration() {
        long BEUserID = BEModule.getInstance().getConfig().getBEUserID();

        try {
            syncGetBtsSysStatusRsp(BEUserID);
        } catch (BERequestException e) {
            e.printStackTrace();
        }

        try {
            syncGetRfStatusParameterRsp(BEUserID);
        } catch (BERequestException e) {
            e.printStackTrace();
        }

        try {
            getBTSSerialNo();
        } catch (BERequestException e) {
            e.printStackTrace();
        }

        try {
            getBTSUserCounts(BEUserID);
        } catch (BERequestException e) {
            e.printStackTrace();
        }

        try {
            getActiveUserListRsp();
        } catch (BERequestException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the listed control-table entries to result 0.
     */
    public void defaultUpdateTddConfControlTableVersion() {
        updateTddConfControlTableVersion("LoadInformation", 0);
        updateTddConfControlTableVersion("VerifyConfiguration", 0);
        updateTddConfControlTableVersion("SynchronizeConfigurations", 0);
        updateTddConfControlTableVersion("CalibrationResult", 0);
        updateTddConfControlTableVersion("ExportBTSConfiguration", 0);
        updateTddConfControlTableVersion("DeviceStatus",0);
        updateTddConfControlTableVersion("SyncBTSDefaultConf",0);
        updateTddConfControlTableVersion("BTSReset",0);
        updateTddConfControlTableVersion("CalibrationActionRequest",0);
        updateTddConfControlTableVersion("powerMonitor",0);
        updateTddConfControlTableVersion("ForceUTRegister",0);
    }
    
    /**
     * 获取实体类型
     * 
     * */
    @Override
    public long getEntitytype() {
		return entitytype;
	}
    
    /**
     * 设置频率和频段
     * 
     * */
	@Override
	public int syncConfFreqVolume(long userID, Long id, List freqParam) throws Exception{
		long BEUserID = BEModule.getInstance().getConfig().getBEUserID();
		// 判断基站是否在线
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(id);
		int transaction_ID = 0;
		boolean permit = getCanConfiguration(tbts,userID,BEUserID);
		
		// When not permitted the request is silently skipped and 0 is still returned, so 0 does
		// not prove the BTS was configured.
		if(permit){
			// 下发配置
			try {
				String sFrontIP = tbts.getFront().getIP();
				String sBTSIP = tbts.getIP();
				transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				// P2P
				FreqVolumeConfRsp response = new FreqVolumeConfRsp(null);

	            FreqVolumeConfReq req = new FreqVolumeConfReq(null);
				req.setBtsID(tbts.getID());
				req.setTransID(transaction_ID);
				req.setFreqList(freqParam);
				byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(),
	                    String.valueOf(transaction_ID), true);

	            response.decode(btsMsg);

				if(response.getActionResult() != 0){
					throw new BERequestException(19, 0, response.getActionResult());
				}
			} catch (Exception e) {
				BERequestException brt = BTSGeneral.convertException(e);
				if(brt.getError_code() == 16){ // 基站未连接
					if(tbts != null 
							&& (tbts.getBTSState() == 0)){
						tbts.setBTSState(1);
					}
				}
				throw brt;
			}
		}
		return 0;
	}
	
    /**
	 * 数据包过滤规则设置
	 */
	@Override
	public int syncconfDataPkgFilterSet(long user_ID, DataPkgFilterRuleCfgReq dto) throws BERequestException
    {
		int ret = 0;
        try{
        	checkVersion("BTSDataPkgFilterRuleSetting");
			ret = confDataPkgFilterSet(user_ID, dto);
			updateTddConfControlTableVersion("BTSDataPkgFilterRuleSetting", ret);
            BEUtil.getInstance().writeconflog(user_ID, dto, "btsfilterrule", ret, false, dto.getNeid(), Integer.valueOf(0));
        }catch(BERequestException bresqException){
            BEUtil.getInstance().writeconflog(user_ID, dto, "btsfilterrule", -2, false, dto.getNeid(), Integer.valueOf(0));            
            throw bresqException;
        }
       
        return ret; 
	}
	
	/**
	 * 数据包过滤规则设置
	 */
	private int confDataPkgFilterSet(long user_ID, DataPkgFilterRuleCfgReq dto) throws BERequestException {
		int transaction_ID = 0;
		// 配置未下发到基站
		boolean need4Sync = false;
		long BEUSER_ID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(dto.getNeid());
		boolean permit = getCanConfiguration(tbts,user_ID,BEUSER_ID);

		if(permit){
			try {
				String sFrontIP = tbts.getFront().getIP();
				String sBTSIP = tbts.getIP();
				transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				// P2P
				DataPkgFilterRuleCfgRsp response = new DataPkgFilterRuleCfgRsp(null);

                // The caller's DTO is sent as-is, so its BTS ID and transaction ID are
                // overwritten.
                DataPkgFilterRuleCfgReq req =  dto;
				req.setBtsID(tbts.getID());
				req.setTransID(transaction_ID);

                byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(),
                        String.valueOf(transaction_ID), true);

                response.decode(btsMsg);

				if(response.getActionResult() != 0){
					return response.getActionResult();
				}
			} catch (Exception e) {
				BERequestException brt = BTSGeneral.convertException(e);
				if(brt.getError_code() == 16){ // 基站未连接
					if(tbts != null && tbts.getBTSState() == 0){
						tbts.setBTSState(1);
					}
					if(user_ID == BEUSER_ID)
						throw brt;
					need4Sync = true;
				}else
					throw brt;
			}
		}else{
			if(user_ID == BEUSER_ID)
				if(tbts != null){
					if(tbts.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);
				}
			need4Sync = true;
		}
        // Unlike the other config paths nothing is saved to the database, so -1 only reports that
        // the BTS was not reached.
        return (need4Sync)?-1:0;
	}

	/**
	 * 获取数据包过滤参数集合
	 * @throws BERequestException
	 */
	@Override
	public DataPkgFilterRuleGetRsp getFilterRuleSet() throws BERequestException {
		DataPkgFilterRuleGetRsp response = null;
		// 判断基站是否在线
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
		// The version check happens only once the BTS may be configured; an unknown BTS gives
		// error 1, and error 2 means its front end is disconnected.
		if(getCanConfiguration(tbts)){
			checkVersion("BTSDataPkgFilterRuleSetting");
			// 下发配置
			try {
				String sFrontIP = tbts.getFront().getIP();
				String sBTSIP = tbts.getIP();
				int transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				response = new DataPkgFilterRuleGetRsp(null);

	            DataPkgFilterRuleGetReq req = new DataPkgFilterRuleGetReq(null);
				req.setBtsID(tbts.getID());
				req.setTransID(transaction_ID);

				byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(), String.valueOf(transaction_ID), true);
	            response.decode(btsMsg);
	            
				// The control table is updated with the BTS result before a non-zero result is
				// turned into error 19.
				updateTddConfControlTableVersion("BTSDataPkgFilterRuleSetting", response.getActionResult());
				if(response.getActionResult() != 0){
					throw new BERequestException(19, 0, response.getActionResult());
				}
			} catch (Exception e) {
				// No BTS state change here, unlike the other query paths; every failure is just
				// converted and rethrown.
				BERequestException brt = BTSGeneral.convertException(e);
				throw brt;
			}
		}else{
			if(tbts != null){
				if(tbts.getFront().isConnected()){
					throw new BERequestException(1);
				}else{
					throw new BERequestException(2);
				}
			}else{
				throw new BERequestException(1);
			}
		}
		return response;
	}

}
