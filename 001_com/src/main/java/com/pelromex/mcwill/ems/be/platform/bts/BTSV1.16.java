package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfPerflogging;
import com.pelromex.mcwill.ems.be.platform.data.BuConfRanging;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserInfoListReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingGetRsp;
import java.util.ArrayList;
import java.util.List;

public class BTSV1 implements BTS {
	
	CommandSender sender;

	@Override
	public int asyncconfTConfRanging(long userid, TConfRanging config,List vlan)
			throws BERequestException {
try{

		checkVersion("RemoteRangingConfiguration");
		
		// Async send (flag false). A result of -1 means the config was saved without reaching the
		// BTS, so only that case is logged here; a successful async send is logged by whoever
		// completes the transaction.
		int result= confTConfRanging(userid, config, vlan, false,true);
		
		//假如版本正确，则更新版本
		updateTddConfControlTableVersion("RemoteRangingConfiguration", result);
		
		//写配置同步日志
		if(result==-1){
			BEUtil.getInstance().writeconflog(userid, config, "confRanging",result,true,config.getId(),0);
		}
		return result;
	}
	catch(BERequestException ex){
		// -2 in the sync log records that the request raised an exception.
		BEUtil.getInstance().writeconflog(userid, config, "confRanging",-2,true,config.getId(),0);
		throw ex;
	}


	}
	
	@Override
	public TConfRanging getTConfRanging() throws BERequestException {
	DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
	if (dtbts == null)
		throw new BERequestException(1);

	//检查下版本对不对
	checkVersion("RemoteRangingConfiguration");
	
	RangingGetReq req = null;

	int transId = 0;
	try {
		String router = dtbts.getFront().getIP();
		String bts_ip = dtbts.getIP();
		transId = BEModule.getInstance().getBECRSStatus()
				.getTransactionID();
		RangingGetRsp rangingsmsg = new RangingGetRsp(null);
		req = new RangingGetReq(null);
		req.setBtsID(dtbts.getID());
		req.setTransID(transId);
		rangingsmsg.decode(sender.synconfig_bts(router, bts_ip, req.encode(), String.valueOf(transId),
				true));
		
		//更新版本吧
		updateTddConfControlTableVersion("RemoteRangingConfiguration",rangingsmsg.getActionResult());

		// Only action result 0 is success; any other value is wrapped in error 19 carrying the BTS
		// result.
		if (rangingsmsg.getActionResult() == 0) {
			return BuConfRanging.convert(rangingsmsg);

		}
		else{
			throw new BERequestException(19, 0,
					rangingsmsg.getActionResult());
		}

	} catch (Exception e) {
		// Error code 16 moves a BTS in state 0 to state 1 before rethrowing. All converted errors
		// are rethrown, including the code-19 one raised just above, because it is caught by this
		// same catch.
		BERequestException bfe = BTSGeneral.convertException(e);
		if (bfe.getError_code() == 16) {
			if (dtbts != null && dtbts.getBTSState() == 0)
				dtbts.setBTSState(1);
		}
		throw bfe;
	}

	}

	@Override
	public ActiveUserListRsp getActiveUserListRsp() throws BERequestException {

	DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
	if (dtbts == null)
		throw new BERequestException(1);

	//检查下版本
	checkVersion("UTOnLine");
	
	ActiveUserListReq req = null;

	int transId = 0;
	try {
		String router = dtbts.getFront().getIP();
		String bts_ip = dtbts.getIP();
		transId = BEModule.getInstance().getBECRSStatus()
				.getTransactionID();
		req = new ActiveUserListReq(null);
		ActiveUserListRsp userlist = new ActiveUserListRsp(null);
		req.setBtsID(dtbts.getID());
		req.setTransID(transId);
		userlist.decode(sender.synconfig_bts(router, bts_ip, req.encode(), String.valueOf(transId),
				true));

				//更新版本吧
		updateTddConfControlTableVersion("UTOnLine",userlist.getActionResult());

		if (userlist.getActionResult() == 0) {
			return userlist;

		}
		else{
			throw new BERequestException(19, 0,
					userlist.getActionResult());
		}

	} catch (Exception e) {
		BERequestException bfe = BTSGeneral.convertException(e);
		if (bfe.getError_code() == 16) {
			if (dtbts != null && dtbts.getBTSState() == 0)
				dtbts.setBTSState(1);
		}
		throw bfe;
	}
	
	}

	@Override
	public int getActiveUserInfoListRsp() throws BERequestException {

	DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
	if (dtbts == null)
		throw new BERequestException(1);

	ActiveUserInfoListReq req = null;

	int transId = 0;
	try {
		String router = dtbts.getFront().getIP();
		String bts_ip = dtbts.getIP();
		transId = BEModule.getInstance().getBECRSStatus()
				.getTransactionID();
		req = new ActiveUserInfoListReq(null);
		req.setBtsID(dtbts.getID());
		req.setTransID(transId);
		sender.request_bts(router, bts_ip, req.encode(), String.valueOf(transId),
				true);
		// The request is only sent here; the returned transaction id is what lets the caller match
		// the reply that arrives later.
		return transId;

	} catch (Exception e) {
		BERequestException bfe = BTSGeneral.convertException(e);
		if (bfe.getError_code() == 16) {
			if (dtbts != null && dtbts.getBTSState() == 0)
				dtbts.setBTSState(1);
		}
		throw bfe;
	}
	
	}
	
	@Override
	public BSRealTimePerfRsp getBSRealTimePerfRsp(int perftype) throws BERequestException{
		DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
		if (dtbts == null)
			throw new BERequestException(1);
		
		BSRealTimePerfReq req = null;
		BSRealTimePerfRsp result = null;
		try {
			String router = dtbts.getFront().getIP();
			String bts_ip = dtbts.getIP();
			req = new BSRealTimePerfReq(null);
			result = new BSRealTimePerfRsp(null);
			req.setPerfIndex(perftype);
			req.setBtsID(dtbts.getID());
			// Unlike the other requests, this one takes its transaction id from
			// getTransactionID(1).
			int transactionId = BEModule.getInstance().getBECRSStatus().getTransactionID(1);
			req.setTransID(transactionId);
			result.decode(sender.synconfig_bts(router, bts_ip, req.encode(), String.valueOf(transactionId),
					true));

			if (result.getActionResult() == 0) {
				return result;

			}
			else{
				throw new BERequestException(19, 0,
						result.getActionResult());
			}

		} catch (Exception e) {
			BERequestException bfe = BTSGeneral.convertException(e);
			if (bfe.getError_code() == 16) {
				if (dtbts != null && dtbts.getBTSState() == 0)
					dtbts.setBTSState(1);
			}
			throw bfe;
		}
		
		
	}

	@Override
	public int syncconfRealTimePfSwitch(long userid, TConfPerflogging config)
			throws BERequestException {
		try {

			// checkVersion runs before any send, so an exception from it skips the send and is
			// logged as -2.
			checkVersion("realtime_pf_switch");
			
			int result= confRealTimePfSwitch(userid, config, true);
			
			//假如版本正确，则更新版本
			updateTddConfControlTableVersion("realtime_pf_switch", result);
			
			//写配置同步日志
			BEUtil.getInstance().writeconflog(userid, config, "confrealtime_switch",result,false,config.getId(),0);
			return result;
		}
		catch(BERequestException ex){
			BEUtil.getInstance().writeconflog(userid, config, "confrealtime_switch",-2,false,config.getId(),0);
			throw ex;
		}
	}
	
	@Override
	public int asyncconfRealTimePfSwitch(long userid, TConfPerflogging config)
			throws BERequestException {
try{

		checkVersion("realtime_pf_switch");
		
		int result= confRealTimePfSwitch(userid, config, false);
		
		//假如版本正确，则更新版本
		updateTddConfControlTableVersion("realtime_pf_switch", result);
		
		//写配置同步日志
		if(result==-1){
			BEUtil.getInstance().writeconflog(userid, config, "confrealtime_switch",result,true,config.getId(),0);
		}
		return result;
	}
	catch(BERequestException ex){
		BEUtil.getInstance().writeconflog(userid, config, "confrealtime_switch",-2,true,config.getId(),0);
		throw ex;
	}
	}
	
	/**
	 * Sends the real-time performance switch to the BTS found by config.getId(). flag true sends
	 * synchronously and waits for the reply; false queues an async request and registers its
	 * transaction. Returns -1 when the config was only saved for later sync, 0 on synchronous
	 * success, a nonzero BTS action result on synchronous failure, and otherwise the async
	 * transaction id.
	 */
	private int confRealTimePfSwitch(long userid, TConfPerflogging config,
			boolean flag) throws BERequestException{
		boolean mustsave=false;
		long be_userid=BEModule.getInstance().getConfig().getBEUserID();
		
		DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(config.getId());
		int transactionId = 0;
		if (getCanConfiguration(dtbts, userid, be_userid)) {

			BSRealTimePerfReq req = null;
			BSRealTimePerfRsp result = null;
			try {
				String router = dtbts.getFront().getIP();
				String bts_ip = dtbts.getIP();
				transactionId = BEModule.getInstance().getBECRSStatus().getTransactionID();
				req = BuConfPerflogging.convert2(config);
				result=new BSRealTimePerfRsp(null);
				req.setBtsID(dtbts.getID());
				
				req.setTransID(transactionId);
				if (flag==true) {
					result.decode(sender.synconfig_bts(router, bts_ip, req.encode(), String.valueOf(transactionId),
							true));

					// A nonzero BTS result returns at once, skipping the status-0 save below.
					if (result.getActionResult() != 0)
						return result.getActionResult();
				}
				else{
					// The transaction object is registered only after the request has gone out,
					// and carries the config, message and user so the async reply can be matched
					// and handled.
					RequestTrans trans=BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionId);
					
					sender.request_bts(router, bts_ip, req.encode(), String.valueOf(trans.getTransactionID()),
							true);
					trans.setConfigData(config);
					trans.setCurrentReqMsg(req);
					trans.setUserID(userid);
					trans.setVarParam(new ArrayList<>());
					BEModule.getInstance().getBECRSStatus().addTransaction(trans);
				}
			} catch (Exception e) {
				// Error code 16 marks the BTS as state 1 if it was 0. For an ordinary user the
				// config is kept with status 1 so it can be synced later. When the caller is the
				// BE user itself, the error is thrown instead, since nothing would retry it.
				BERequestException bfe = BTSGeneral.convertException(e);
				if (bfe.getError_code() == 16) {
					mustsave=true;
					if (dtbts != null && dtbts.getBTSState() == 0)
						dtbts.setBTSState(1);
					
					if(userid!=be_userid)
						mustsave = true;
					else
						throw bfe;
				}
				else{
					throw bfe;
				}
			}

		}else{				
			if(userid!=be_userid){
				mustsave=true;
			}
			else{
				if(dtbts!=null){
					if (dtbts.getFront().isConnected())
						throw new BERequestException(1);
					else
						//BTS OFF-LINE
						throw new BERequestException(2);
				}
				else{
					throw new BERequestException(1);
				}
			}				
		}
		
		// Status 1 means saved but not yet applied to the BTS; status 0 means applied
		// synchronously. An async send saves nothing here, leaving that to whoever completes the
		// registered transaction.
		try{
			if(mustsave){
				config.setConfigstatus(Integer.valueOf(1));
				BuConfPerflogging.saveconfig(userid, config, new ArrayList<>());
			}
			else if(flag){
				config.setConfigstatus(Integer.valueOf(0));
				BuConfPerflogging.saveconfig(userid,config, new ArrayList<>());
			}
		}
		catch(Exception ex){
			BEModule.BE_CONF_LOGGER.info(ex);
			if(userid!=be_userid)
				throw BTSGeneral.convertException(ex);
		}
		if(mustsave)
			return -1;
		else
			if(flag)
				return 0;
			else
				return transactionId;


	}


	
	
}
