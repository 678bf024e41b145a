package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBillingdata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCommonChannelParam;
import com.pelromex.mcwill.ems.be.platform.data.BuConfR3r5Carrier;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousSetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamSetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierCfgRsp;
import java.util.List;

/**
 * Configures base station parameter groups. Every conf* method follows one pattern: send the
 * request to the station, or, if the station cannot be reached and the caller is not the BE user,
 * save the data marked with config status 1.
 */
public class BTSV1 implements BTS {

	CommandSender sender;

	/**
	 * 配置空口杂项参数
	 */
	protected int confTConfAirlinkmiscellaneousset(long lUserID,
			TConfAirlinkmiscellaneousset airlinkmiscellaneousset,List lLstBandWidth,
			boolean bSync) throws BERequestException {
		
		// The BE user id decides the error policy: it gets exceptions, while other users get their
		// data saved for a later send.
		long lBEUSERID = BEModule.getInstance().getConfig().getBEUserID();
		// bts may be null if no station matches the id. getCanConfiguration gets it as is, and the
		// else branch handles null.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(airlinkmiscellaneousset.getId());
		int nConfigStatus = 0;
	
		boolean bFlag = this.getCanConfiguration(bts, lUserID, lBEUSERID);
		int nTransID = 0;
		if(bFlag){
			try{				
				String sNEID = bts.getFront().getIP();
				String sBTSID = bts.getIP();
				
				nTransID = BEModule.getInstance().getBECRSStatus().getTransactionID();

				AirlinkMiscellaneousSetRsp rsp = new AirlinkMiscellaneousSetRsp(null);
				AirlinkMiscellaneousSetReq	req = BuConfAirlinkmiscellaneousset.convert(airlinkmiscellaneousset,lLstBandWidth);
				req.setBtsID(bts.getID());
				req.setTransID(nTransID);

				
				// Async path: the request is sent first, then the transaction is filled in and
				// registered so the reply can be matched by its id. The band width list is kept
				// with it.
				if (!bSync) {
					RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(nTransID);
					sender.request_bts(sNEID, sBTSID, req.encode(), String.valueOf(rt.getTransactionID()), true);
					rt.setConfigData(airlinkmiscellaneousset);
					rt.setCurrentReqMsg(req);
					rt.setUserID(lUserID);
					rt.setVarParam(lLstBandWidth);					
					BEModule.getInstance().getBECRSStatus().addTransaction(rt);
				} else {					
					// Sync path: blocks for the station reply. A nonzero action result is returned
					// to the caller as is, and nothing is saved.
					byte[] byRspData = sender.synconfig_bts(sNEID, sBTSID, req.encode(), String.valueOf(nTransID),true);
					rsp.decode(byRspData);
					if (rsp.getActionResult() != 0){
						return rsp.getActionResult();
					}
				}	
			} catch (Exception ex) {
				BERequestException berex = BTSGeneral.convertException(ex);
				// Only error code 16 is handled in place. Any other converted error is rethrown no
				// matter who called.
				if(berex.getError_code() == 16){
					// A station whose state is still 0 is moved to state 1 after an error 16. Any
					// other state is left unchanged.
					if(bts != null && bts.getBTSState() == 0)
						bts.setBTSState(1);
					
					// The BE user gets the error. Other users get the configuration saved for
					// later, with a return value of -1.
					if (lUserID == lBEUSERID)
					{
						throw berex;
					}
					else{
						nConfigStatus = 1;
					}
				}
				else{
					throw berex;
				}	
			}	
		}
		else{
			// The station cannot be configured now. The BE user gets error 1 when the station is
			// unknown or its front is connected, and error 2 when the front is not connected.
			if(lUserID == lBEUSERID)
			{
				if( bts != null )
				{
					if(bts.getFront().isConnected() == true)
					{
						throw new BERequestException(1);
					}
					else
					{
						throw new BERequestException(2);
					}
				}
				else
				{
					throw new BERequestException(1);
				}
			}
			else
			{
				// For other users the request is not sent, and the data is saved below with config
				// status 1.
				nConfigStatus= 1;
			}
		}
		
		try {
			// Config status 1 marks data saved without reaching the station. Status 0 is written
			// only after a successful synchronous reply. A successful async send saves nothing
			// here.
			if (nConfigStatus != 0) {
				airlinkmiscellaneousset.setConfigstatus(new Integer(1));  	
				BuConfAirlinkmiscellaneousset.saveconfig(lUserID, airlinkmiscellaneousset, lLstBandWidth);				
			} else if (bSync) {				
				airlinkmiscellaneousset.setConfigstatus(new Integer(0));  	
				BuConfAirlinkmiscellaneousset.saveconfig(lUserID, airlinkmiscellaneousset, lLstBandWidth); 
			}
		}catch (Exception ex){
			BEModule.BE_CONF_LOGGER.info(ex);
			
			// A save failure is only logged for the BE user. Other users have it converted and
			// rethrown.
			if (lUserID != lBEUSERID)
			{
				throw BTSGeneral.convertException(ex);
			}
		}
		// Return value: -1 when the data was saved but not sent, 0 after a successful synchronous
		// reply, the transaction id after an async send. A nonzero station result is returned
		// earlier, unsaved.
		if (nConfigStatus != 0)
			return -1;
		if (bSync) {			
			return 0;
		}
		return nTransID;
	}

	/**
	 * 配置计费策略同步请求
	 */
	@Override
	public synchronized int syncconfTConfBillingdata(long lUserID,	TConfBillingdata billingdata, List clsinfo) throws BERequestException {
		int res = -1;
		try {

            // The version check runs before anything is sent. The table version is then updated
            // with the result code, whatever that code is.
            checkVersion("BillingPolicy");
			res = confTConfBillingdata(lUserID, billingdata, clsinfo, true, true);

            updateTddConfControlTableVersion("BillingPolicy", res);

			// The sync wrapper logs every result. A BERequestException is logged as -2 and then
			// rethrown.
			BEUtil.getInstance().writeconflog(lUserID, billingdata, "confbillingdata", res, false, billingdata.getId(),Integer.valueOf(0));

		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, billingdata, "confbillingdata", -2, false, billingdata.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

    /**
	 * 配置计费策略异步请求
	 */
	@Override
	public synchronized int asyncconfTConfBillingdata(long lUserID,TConfBillingdata billingdata, List clsinfo) throws BERequestException {
		int res = -1;
		try {

            checkVersion("BillingPolicy");

			res = confTConfBillingdata(lUserID, billingdata, clsinfo, false, true);

            updateTddConfControlTableVersion("BillingPolicy", res);

			// An async send is logged only when it returns -1, meaning saved but not sent. A
			// successful send returns its transaction id and is not logged here.
			if (res == -1) {
				BEUtil.getInstance().writeconflog(lUserID, billingdata, "confbillingdata", res, true, billingdata.getId(),Integer.valueOf(0));
			}
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, billingdata, "confbillingdata", -2, true, billingdata.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

	/**
	 * R3R5载波配置同步
	 */
	@Override
	public synchronized int syncconfR3R5Carrier(long lUserID, TConfR3R5Carrier carrier) throws BERequestException {
		int res = -1;
		try {

            checkVersion("Airlink");

			res = confR3R5Carrier(lUserID, carrier, true);

            updateTddConfControlTableVersion("Airlink", res);

			BEUtil.getInstance().writeconflog(lUserID, carrier, "confr3r5carrier", res, false, carrier.getId(),Integer.valueOf(0));
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, carrier, "confr3r5carrier", -2, false, carrier.getId(),Integer.valueOf(0));

			throw ex;
		}
		return res;
	}

	/**
	 * R3R5载波配置异步
	 */
	@Override
	public synchronized int asyncconfR3R5Carrier(long lUserID, TConfR3R5Carrier carrier) throws BERequestException {
		int res = -1;
		try {
            checkVersion("Airlink");
			res = confR3R5Carrier(lUserID, carrier, false);
            updateTddConfControlTableVersion("Airlink", res);

			if (res == -1) {
				BEUtil.getInstance().writeconflog(lUserID, carrier, "confr3r5carrier", res, true, carrier.getId(),Integer.valueOf(0));
			}
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, carrier, "confr3r5carrier", -2, true, carrier.getId(),Integer.valueOf(0));

			throw ex;
		}
		return res;
	}

	/**
	 * Same flow as confTConfAirlinkmiscellaneousset, but it always saves and keeps no extra
	 * parameter on the transaction.
	 */
	protected int confR3R5Carrier(long lUserID, TConfR3R5Carrier carrier,
			boolean bSync) throws BERequestException {
		long lBEUSERID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(carrier.getId());
		int nConfigStatus = 0;
		boolean bFlag = this.getCanConfiguration(bts, lUserID, lBEUSERID);
		int nTransID = 0;
		if (bFlag) {
			try {
				String sNEID = bts.getFront().getIP();
				String sBTSID = bts.getIP();
				nTransID = BEModule.getInstance().getBECRSStatus().getTransactionID();

				R3r5BsCarrierCfgRsp rsp = new R3r5BsCarrierCfgRsp(null);
				R3r5BsCarrierCfgReq req = BuConfR3r5Carrier.convert(carrier);
				req.setBtsID(bts.getID());
				req.setTransID(nTransID);

				if (!bSync) {
					RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(nTransID);
					sender.request_bts(sNEID, sBTSID, req.encode(), String.valueOf(rt.getTransactionID()), true);
					rt.setConfigData(carrier);
					rt.setCurrentReqMsg(req);
					rt.setUserID(lUserID);
					rt.setVarParam(null);
					BEModule.getInstance().getBECRSStatus().addTransaction(rt);
				} else {
					byte[] byRspData = sender.synconfig_bts(sNEID, sBTSID, req.encode(),String.valueOf(nTransID), true);
					rsp.decode(byRspData);
					if (rsp.getActionResult() != 0)
						return rsp.getActionResult();
				}
			} catch (Exception ex) {
				BERequestException berex = BTSGeneral.convertException(ex);
				if(berex.getError_code() == 16){
					if(bts != null && bts.getBTSState() == 0)
						bts.setBTSState(1);
					
					if (lUserID == lBEUSERID)
					{
						throw berex;
					}
					else{
						nConfigStatus = 1;
					}
				}
				else{
					throw berex;
				}	
			}
		} else {
			if(lUserID == lBEUSERID)
			{
				if( bts != null )
				{
					if(bts.getFront().isConnected() == true)
					{
						throw new BERequestException(1);
					}
					else
					{
						throw new BERequestException(2);
					}
				}
				else
				{
					throw new BERequestException(1);
				}
			}
			else
			{	
				nConfigStatus = 1;
			}
		}

		try {
			if (nConfigStatus != 0) {
				carrier.setConfigstatus(new Integer(1));  	
				BuConfR3r5Carrier.saveconfig(lUserID, carrier);							
			} else if (bSync) {
				carrier.setConfigstatus(new Integer(0));  
				BuConfR3r5Carrier.saveconfig(lUserID, carrier); 
			}
		}catch (Exception ex){
			BEModule.BE_CONF_LOGGER.info(ex);
			
			if (lUserID != lBEUSERID)
			{
				throw BTSGeneral.convertException(ex);
			}
		}

		if (nConfigStatus != 0)
			return -1;
		if (bSync) {
			return 0;
		}
		return nTransID;
	}

	/**
	 * 基站公共信道参数设置同步
	 */
	@Override
	public synchronized int syncconfCommonChannelParams(long lUserID, TConfCommonChannelSettings ccsettings) throws BERequestException {
		int res = -1;
		try {

            checkVersion("N=1ParametersSetting");

			res = confCommonChannelParams(lUserID, ccsettings, true, true);
			
			updateTddConfControlTableVersion("N=1ParametersSetting", res);
			
			BEUtil.getInstance().writeconflog(lUserID, ccsettings, "commonchannelparam", res, false, ccsettings.getId(),Integer.valueOf(0));
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, ccsettings, "commonchannelparam", -2, false, ccsettings.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

	/**
	 * 基站公共信道参数设置异步
	 */
	@Override
	public synchronized int asyncconfCommonChannelParams(long lUserID, TConfCommonChannelSettings ccsettings) throws BERequestException {
		int res = -1;
		try {

            checkVersion("N=1ParametersSetting");

			res = confCommonChannelParams(lUserID, ccsettings, false, true);

            updateTddConfControlTableVersion("N=1ParametersSetting", res);

			if (res == -1) {
				BEUtil.getInstance().writeconflog(lUserID, ccsettings, "commonchannelparam", res, true, ccsettings.getId(),Integer.valueOf(0));
			}

		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, ccsettings, "commonchannelparam", -2, true, ccsettings.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

	/**
	 * isSave false skips the database write entirely. The return value is still -1, 0 or the
	 * transaction id as usual.
	 */
	protected int confCommonChannelParams(long lUserID,
			TConfCommonChannelSettings ccsettings, boolean bSync, boolean isSave)
			throws BERequestException {
		long lBEUSERID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(ccsettings.getId());
		int nConfigStatus = 0;

		boolean bFlag = this.getCanConfiguration(bts, lUserID, lBEUSERID);
		int nTransID = 0;
		if(bFlag){
			try{
				String sNEID = bts.getFront().getIP();
				String sBTSID = bts.getIP();
				nTransID = BEModule.getInstance().getBECRSStatus().getTransactionID();

				CommonChannelParamSetRsp rsp = new CommonChannelParamSetRsp(null);
				CommonChannelParamSetReq	req = 
					BuConfCommonChannelParam.convert(ccsettings);
				req.setBtsID(bts.getID());
				req.setTransID(nTransID);

				if (!bSync) {
					RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(nTransID);
					sender.request_bts(sNEID, sBTSID, req.encode(), String.valueOf(rt.getTransactionID()), true);
					rt.setConfigData(ccsettings);
					rt.setCurrentReqMsg(req);
					rt.setUserID(lUserID);
					rt.setVarParam(null);
					BEModule.getInstance().getBECRSStatus().addTransaction(rt);
				} else {
					byte[] byRspData = sender.synconfig_bts(sNEID, sBTSID, req.encode(),String.valueOf(nTransID), true);
					rsp.decode(byRspData);
					if (rsp.getActionResult() != 0)
						return rsp.getActionResult();
				}
			} catch (Exception ex) {
				BERequestException berex = BTSGeneral.convertException(ex);
				if(berex.getError_code() == 16){
					if(bts != null && bts.getBTSState() == 0)
						bts.setBTSState(1);
					
					if (lUserID == lBEUSERID)
					{
						throw berex;
					}
					else{
						nConfigStatus = 1;
					}
				}
				else{
					throw berex;
				}	
			}		
		} 
		else { 
			if(lUserID == lBEUSERID)
			{
				if( bts != null )
				{
					if(bts.getFront().isConnected() == true)
					{
						throw new BERequestException(1);
					}
					else
					{
						throw new BERequestException(2);
					}
				}
				else
				{
					throw new BERequestException(1);
				}
			}
			else
			{
				nConfigStatus = 1;
			}
		}		
		
		if (isSave) {
			try {
				if (nConfigStatus != 0) {	
					ccsettings.setConfigstatus(new Integer(1));  	
					BuConfCommonChannelParam.saveconfig(lUserID, ccsettings);				
				} else if (bSync) {
					
					ccsettings.setConfigstatus(new Integer(0));  	
					BuConfCommonChannelParam.saveconfig(lUserID, ccsettings);
				}
			}catch (Exception ex){
				BEModule.BE_CONF_LOGGER.info(ex);
				
				if (lUserID != lBEUSERID)
				{
					throw BTSGeneral.convertException(ex);
				}
			}
		}

		if (nConfigStatus != 0)
			return -1;

		if (bSync)
			return 0;

		return nTransID;
	}

	/**
	 * Same flow as confCommonChannelParams. clsinfo goes into the request, the transaction and the
	 * saved data.
	 */
	protected int confTConfBillingdata(long lUserID,TConfBillingdata billingdata, List clsinfo, boolean bSync,boolean isSave) throws BERequestException {
		long lBEUSERID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(billingdata.getId());
		int nConfigStatus = 0;
		boolean bFlag = this.getCanConfiguration(bts, lUserID, lBEUSERID);
		int nTransID = 0;
		if(bFlag){
			try{							
				String sNEID = bts.getFront().getIP();
				String sBTSID = bts.getIP();
				
				nTransID = BEModule.getInstance().getBECRSStatus().getTransactionID();

				BillingDataConfRsp rsp = new BillingDataConfRsp(null);
				BillingDataConfReq	req = BuConfBillingdata.convert(billingdata,clsinfo);
				req.setBtsID(bts.getID());
				req.setTransID(nTransID);

				
				if (!bSync) {
					RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(nTransID);
					sender.request_bts(sNEID, sBTSID, req.encode(), String.valueOf(rt.getTransactionID()), true);
					rt.setConfigData(billingdata);
					rt.setCurrentReqMsg(req);
					rt.setUserID(lUserID);
					rt.setVarParam(clsinfo);					
					BEModule.getInstance().getBECRSStatus().addTransaction(rt);
				} else {					
					byte[] byRspData = sender.synconfig_bts(sNEID, sBTSID, req.encode(), String.valueOf(nTransID),true);
					rsp.decode(byRspData);
					if (rsp.getActionResult() != 0){
						return rsp.getActionResult();
					}
				}	
			} catch (Exception ex) {
				BERequestException berex = BTSGeneral.convertException(ex);
				if(berex.getError_code() == 16){
					if(bts != null && bts.getBTSState() == 0)
						bts.setBTSState(1);
					
					if (lUserID == lBEUSERID)
					{
						throw berex;
					}
					else{
						nConfigStatus = 1;
					}
				}
				else{
					throw berex;
				}	
			}	
		}
		else{
			if(lUserID == lBEUSERID)
			{
				if( bts != null )
				{
					if(bts.getFront().isConnected() == true)
					{
						throw new BERequestException(1);
					}
					else
					{
						throw new BERequestException(2);
					}
				}
				else
				{
					throw new BERequestException(1);
				}
			}
			else
			{
				nConfigStatus= 1;
			}
		}
		
		if(isSave)
		{
			try {
				if (nConfigStatus != 0) {
					billingdata.setConfigstatus(new Integer(1));  	
					BuConfBillingdata.saveconfig(lUserID, billingdata, clsinfo);				
				} else if (bSync) {				
					billingdata.setConfigstatus(new Integer(0));  	
					BuConfBillingdata.saveconfig(lUserID, billingdata, clsinfo); 
				}
			}catch (Exception ex){
				BEModule.BE_CONF_LOGGER.info(ex);
				
				if (lUserID != lBEUSERID)
				{
					throw BTSGeneral.convertException(ex);
				}
			}	
		}
			
		if (nConfigStatus != 0)
			return -1;
		if (bSync) {			
			return 0;
		}
		return nTransID;
	}

	/**
	 * Not synchronized, unlike the other wrappers. The var list is not passed on to
	 * confTConfBackupSag.
	 */
	@Override
	public int syncconfTConfBackupSag(long lUserID,	TConfBackupSag backupsag, List var) throws BERequestException {
		int res = -1;
		try {

            checkVersion("SAGParameterSetting");

			// Passing true for both flags means a synchronous send with the result saved.
			res = confTConfBackupSag(lUserID, backupsag, true, true);

            updateTddConfControlTableVersion("SAGParameterSetting", res);
						
			BEUtil.getInstance().writeconflog(lUserID, backupsag, "backupsag", res, false, backupsag.getId(),Integer.valueOf(0));
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, backupsag, "backupsag", -2, false, backupsag.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

	@Override
	public int asyncconfTConfBackupSag(long lUserID,TConfBackupSag backupsag, List var) throws BERequestException {
		int res = -1;
		try {

            checkVersion("SAGParameterSetting");

			// Passing false for bSync means an async send. A successful send saves nothing until
			// the reply comes back.
			res = confTConfBackupSag(lUserID, backupsag, false, true);

            updateTddConfControlTableVersion("SAGParameterSetting", res);

			if (res == -1) {
				BEUtil.getInstance().writeconflog(lUserID, backupsag, "backupsag", res, true, backupsag.getId(),Integer.valueOf(0));
			}
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, backupsag, "backupsag", -2, true, backupsag.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

}
