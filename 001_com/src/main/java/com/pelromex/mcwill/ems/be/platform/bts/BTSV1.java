package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsgeneraldata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfDataservice;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSTelnetUsrPwdReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSTelnetUsrPwdRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6ConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6ConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaConfRsp;
import java.util.List;

/*
 * 配置管理相关
 */
public class BTSV1 implements BTS {
	
	private long BTS_ID;
	private String HardwareVersion;
	private String SoftwareVersion;
	private long entitytype;
	CommandSender sender;
	
	
	/**
	 * Construction fails if the BE module has not started, so no instance exists without a running
	 * module.
	 */
	public BTSV1(long BTS_ID,String HardwareVersion,String SoftwareVersion,long entitytype,BEModule module) throws BEServerNotStartupException{
		if (!module.isStartUp()){
			throw new BEServerNotStartupException();
		}
		this.BTS_ID=BTS_ID;
		this.HardwareVersion=HardwareVersion;
		this.SoftwareVersion=SoftwareVersion;
		this.entitytype=entitytype;
		this.sender=new CommandSender();
	}
	
	@Override
	public long getBTS_ID() {
		return BTS_ID;
	}
	
	@Override
	public String getHardwareVersion() {
		return HardwareVersion;
	}
	
	@Override
	public String getSoftwareVersion() {
		return SoftwareVersion;
	}
	/**
	 * Both checks must pass; either one failing raises error 24 before anything is sent to the
	 * BTS.
	 */
	public void checkVersion(String confid)throws BERequestException{
		if (!BTSVersionUtil.getInstance().checkversion(getEntitytype(), confid, getSoftwareVersion())){
			BEModule.BE_CONF_LOGGER.info("checkversionByEntityType "+confid+" false");
			throw new BERequestException(24);
		}
		if (!ServerConfConst.getInstance().isConfigSupportByConfId(getEntitytype(), confid, getSoftwareVersion())){
			BEModule.BE_CONF_LOGGER.info("isConfigSupportByConfId "+confid+" false");
			throw new BERequestException(24);
		}
		BEModule.BE_CONF_LOGGER.info("checkVersion "+confid+" true");
		return;
	}
    public void updateTddConfControlTableVersion(String tddconfControlTable,int actionresult){
        // -1 means the data was only stored and the BTS never replied, so the support table is not
        // changed.
        if (actionresult == -1){
        	return ;
        }
    	// 2, 4 or 5 record the table as unsupported (0); every other result, including non-zero
    	// errors, records it as supported (1).
    	boolean support=isSupport(actionresult);
    	try {
        	if (support){
        		ServerConfConst.getInstance().updateTddConfControlTableVersion(getEntitytype(), tddconfControlTable, getSoftwareVersion(), 1);
        	}else{
        		ServerConfConst.getInstance().updateTddConfControlTableVersion(getEntitytype(), tddconfControlTable, getSoftwareVersion(), 0);
        	}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ;
    }
    // action results 2, 4 and 5 mean the BTS does not support the command
    private boolean isSupport(int actionresult){
    	return actionresult!=2 && actionresult!=4 && actionresult!=5;
    }
	@Override
	public int syncconfTConfBtsTelnetUsrPwd(long beuserid,TConfBtsTelnetUsrPwd btstelnetusrpwd,List varparamlist) throws BERequestException {
		String conftelnetusrpwd="conftelnetusrpwd";
		int r=0;
		try{
			checkVersion("TelnetConfiguration");
			r=confTConfBtsTelnetUsrPwd(beuserid,btstelnetusrpwd,varparamlist,true);
			// This receives the transaction ID after an asynchronous send, and -1 when the data
			// was only stored.
			updateTddConfControlTableVersion("TelnetConfiguration", r);
			BEUtil.getInstance().writeconflog(beuserid, btstelnetusrpwd, conftelnetusrpwd, r, false,btstelnetusrpwd.getId(),0);
		}catch (BERequestException e){
			// -2 is logged for any request exception, including a failed version check before any
			// send.
			BEUtil.getInstance().writeconflog(beuserid, btstelnetusrpwd, conftelnetusrpwd,-2, false,btstelnetusrpwd.getId(),0);
			throw e;
		}
		return r;
	}
	@Override
	public int asyncconfTConfBtsTelnetUsrPwd(long beuserid,
			TConfBtsTelnetUsrPwd btstelnetusrpwd,List varparamlist) throws BERequestException {
		String conftelnetusrpwd="conftelnetusrpwd";
		int r=0;
		try{
			checkVersion("TelnetConfiguration");
			r=confTConfBtsTelnetUsrPwd(beuserid,btstelnetusrpwd,varparamlist,false);
			updateTddConfControlTableVersion("TelnetConfiguration", r);
			// In asynchronous mode only the store-only result (-1) is logged here; other outcomes
			// are not logged in this method.
			if (r == -1){
				BEUtil.getInstance().writeconflog(beuserid, btstelnetusrpwd, conftelnetusrpwd, r, true,btstelnetusrpwd.getId(),0);
			}
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, btstelnetusrpwd, conftelnetusrpwd, -2, true,btstelnetusrpwd.getId(),0);
			throw e;
		}
		return r;
	}
	private int confTConfBtsTelnetUsrPwd(long beuserid,
			TConfBtsTelnetUsrPwd btstelnetusrpwd, List varparamlist, boolean synconfig) throws BERequestException {
		long beuserid_tmp=BEModule.getInstance().getConfig().getBEUserID();
		DtBTS BTS=BEModule.getInstance().getBECRSStatus().getBTSByNeID(btstelnetusrpwd.getId());
		// set when the BTS could not be configured and the data is only stored
		boolean failed=false;
		int transactionID=0;
		if (getCanConfiguration(BTS,beuserid,beuserid_tmp)){
			try{
				String frontip=BTS.getFront().getIP();
				String bts_ip=BTS.getIP();
				transactionID= BEModule.getInstance().getBECRSStatus().getTransactionID();
				BTSTelnetUsrPwdRsp response=new BTSTelnetUsrPwdRsp(null);
				BTSTelnetUsrPwdReq request=BuBtsTelnetUsrPwd.convert(btstelnetusrpwd,varparamlist);
				request.setBtsID(BTS.getID());
				request.setTransID(transactionID);
				if (!synconfig){
					// The transaction is registered only after the request is sent, so if sending
					// throws, no transaction is added.
					RequestTrans request_transaction=BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionID);
					// The transaction ID comes from the transaction object, not the local
					// transactionID value.
					sender.request_bts(frontip, bts_ip, request.encode(),String.valueOf(request_transaction.getTransactionID()), true);
					request_transaction.setConfigData(btstelnetusrpwd);
					request_transaction.setCurrentReqMsg(request);
					request_transaction.setUserID(beuserid);
					request_transaction.setVarParam(varparamlist);
					BEModule.getInstance().getBECRSStatus().addTransaction(request_transaction);
				}else{
		        	// The synchronous path blocks until the BTS replies; a non-zero action result
		        	// is returned as is, and the data is not saved.
		        	byte[] resp=sender.synconfig_bts(frontip, bts_ip, request.encode(),String.valueOf(transactionID), true);
		        	response.decode(resp);
		        	if (response.getActionResult()!=0){
		        		return response.getActionResult();
		        	}
				}
			}catch(Exception e){
				// Error code 16 is the one case that may fall back to storing the data; any other
				// error is rethrown to the caller.
				BERequestException r=BTSGeneral.convertException(e);
				if (r.getError_code()==16){
					// Only a BTS still in state 0 is moved to state 1; other states are left
					// unchanged.
					if ((BTS!=null)&&(BTS.getBTSState()==0)){
						BTS.setBTSState(1);
					}
					// Only a user other than the configured BE user gets the store-only fallback;
					// the BE user gets the error instead.
					if (beuserid!=beuserid_tmp){
						failed=true;
					}else{
						throw r;
					}
				}else{
					throw r;
				}
			}
		}else{
			// When the BTS cannot be configured, other users still have the data stored. The BE
			// user gets error 2 if the front is disconnected, and error 1 otherwise or if no BTS
			// is found.
			if (beuserid!=beuserid_tmp){
				failed=true;
			}else{
				if (BTS!=null){
					if (BTS.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);//crs data non-exist 
				}
			}
		}
		try{
			// Config status 1 marks data stored without reaching the BTS, and 0 marks data the BTS
			// accepted. An asynchronous send saves nothing here.
			if (failed){
				btstelnetusrpwd.setConfigstatus(new Integer(1));
				BuBtsTelnetUsrPwd.saveconfig(beuserid, btstelnetusrpwd,varparamlist);
			}else if (synconfig){
				btstelnetusrpwd.setConfigstatus(new Integer(0));
				BuBtsTelnetUsrPwd.saveconfig(beuserid, btstelnetusrpwd,varparamlist);
			}
		}catch (Exception e) {
			// A save failure is logged, and it is rethrown only for a user other than the
			// configured BE user.
			BEModule.BE_CONF_LOGGER.info(e);
			if (beuserid!=beuserid_tmp){
				throw BTSGeneral.convertException(e);
			}
		}
		// Returns 0 after a synchronous success, the transaction ID after an asynchronous send, or
		// -1 when the data was only stored; a BTS action result reaches the caller through the
		// early return instead.
		if (!failed){
			if (synconfig){
				return 0;
			}else{
				return transactionID;
			}
		}else{
			return -1;
		}
	}
	@Override
	public synchronized int syncconfTConfBtsgeneraldata(long beuserid, TConfBtsgeneraldata btsgeneraldata, List varparamlist) throws BERequestException {
		String confbtsgeneraldata="confbtsgeneraldata";
		try{
			int r=confTConfBtsgeneraldata(beuserid,btsgeneraldata,varparamlist, true);
			BEUtil.getInstance().writeconflog(beuserid, btsgeneraldata, confbtsgeneraldata, r, false,btsgeneraldata.getId(),0);
			return r;
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, btsgeneraldata, confbtsgeneraldata, -2, false,btsgeneraldata.getId(),0);
			throw e;
		}
	}
	@Override
	public synchronized int asyncconfTConfBtsgeneraldata(long beuserid,
			TConfBtsgeneraldata btsgeneraldata, List varparamlist) throws BERequestException {
		String confbtsgeneraldata="confbtsgeneraldata";
		try{
			int r=confTConfBtsgeneraldata(beuserid,btsgeneraldata,varparamlist, false);
			if (-1==r){
				BEUtil.getInstance().writeconflog(beuserid, btsgeneraldata, confbtsgeneraldata, r, true,btsgeneraldata.getId(),0);
			}
			return r;
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, btsgeneraldata, confbtsgeneraldata,-2, true,btsgeneraldata.getId(),0);
			throw e;
		}
	}
	
	private int confTConfBtsgeneraldata(long beuserid,
			TConfBtsgeneraldata btsgeneraldata, List varparamlist,boolean synconfig) throws BERequestException {
		long beuserid_tmp=BEModule.getInstance().getConfig().getBEUserID();
		DtBTS BTS=BEModule.getInstance().getBECRSStatus().getBTSByNeID(btsgeneraldata.getId());
		// set when the BTS could not be configured and the data is only stored
		boolean failed=false;
		int transactionID=0;
		if (getCanConfiguration(BTS,beuserid,beuserid_tmp)){
			try{
				String frontip=BTS.getFront().getIP();
				String bts_ip=BTS.getIP();
				transactionID= BEModule.getInstance().getBECRSStatus().getTransactionID();
				BTSGeneralDataConfRsp response=new BTSGeneralDataConfRsp(null);
				BTSGeneralDataConfReq request=BuConfBtsgeneraldata.convert(btsgeneraldata,varparamlist);
				request.setBtsID(BTS.getID());
				request.setTransID(transactionID);
				if (!synconfig){
					RequestTrans request_transaction=BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionID);
					sender.request_bts(frontip, bts_ip, request.encode(),String.valueOf(request_transaction.getTransactionID()), true);
					request_transaction.setConfigData(btsgeneraldata);
					request_transaction.setCurrentReqMsg(request);
					request_transaction.setUserID(beuserid);
					request_transaction.setVarParam(varparamlist);
					BEModule.getInstance().getBECRSStatus().addTransaction(request_transaction);
				}else{
		        	byte[] resp=sender.synconfig_bts(frontip,bts_ip, request.encode(),String.valueOf(transactionID), true);
		        	response.decode(resp);
		        	if (response.getActionResult()!=0){
		        		return response.getActionResult();
		        	}else{
		        		// Only the synchronous general-data path sets the restrict-configured
		        		// flag, and only when the BTS returns 0.
		        		BTS.setRestrictConfigured(true);
		        	}
				}
			}catch(Exception e){
				BERequestException r=BTSGeneral.convertException(e);
				if (r.getError_code()==16){
					if ((BTS!=null)&&(BTS.getBTSState()==0)){
						BTS.setBTSState(1);
					}
					if (beuserid!=beuserid_tmp){
						failed=true;
					}else{
						throw r;
					}
				}else{
					throw r;
				}
			}
		}else{
			if (beuserid!=beuserid_tmp){
				failed=true;
			}else{
				if (BTS!=null){
					if (BTS.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);//crs data non-exist 
				}
			}
		}
		try{
			if (failed){
				btsgeneraldata.setConfigstatus(new Integer(1));
				BuConfBtsgeneraldata.saveconfig(beuserid, btsgeneraldata,varparamlist);
			}else if (synconfig){
				btsgeneraldata.setConfigstatus(new Integer(0));
				BuConfBtsgeneraldata.saveconfig(beuserid, btsgeneraldata,varparamlist);
			}
		}catch (Exception e) {
			BEModule.BE_CONF_LOGGER.info(e);
			if (beuserid!=beuserid_tmp){
				throw BTSGeneral.convertException(e);
			}
		}
		if (!failed){
			if (synconfig){
				return 0;
			}else{
				return transactionID;
			}
		}else{
			return -1;
		}
	}
	@Override
	public synchronized int syncconfTConfDataservice(long beuserid,
			TConfDataservice dataservice, List varparamlist) throws BERequestException {
		String confdataservice="confdataservice";
		int r;
		try{
			checkVersion("DataService");
			r=confTConfDataservice(beuserid,dataservice,varparamlist,true);
			updateTddConfControlTableVersion("DataService", r);
			BEUtil.getInstance().writeconflog(beuserid, dataservice, confdataservice, r, false,dataservice.getId(),0);
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, dataservice, confdataservice, -2, false,dataservice.getId(),0);
			throw e;
		}
		return r;
	}
	@Override
	public synchronized int asyncconfTConfDataservice(long beuserid,
			TConfDataservice dataservice, List varparamlist) throws BERequestException {
		String confdataservice="confdataservice";
		int r;
		try{
			checkVersion("DataService");
			r=confTConfDataservice(beuserid,dataservice,varparamlist,false);
			updateTddConfControlTableVersion("DataService", r);
			if (-1==r){
				BEUtil.getInstance().writeconflog(beuserid, dataservice, confdataservice, r, true,dataservice.getId(),0);
			}
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, dataservice, confdataservice,-2, true,dataservice.getId(),0);
			throw e;
		}
		return r;
	}
	private int confTConfDataservice(long beuserid,
			TConfDataservice dataservice, List varparamlist, boolean synconfig) throws BERequestException {
		long beuserid_tmp=BEModule.getInstance().getConfig().getBEUserID();
		DtBTS BTS=BEModule.getInstance().getBECRSStatus().getBTSByNeID(dataservice.getId());
		// set when the BTS could not be configured and the data is only stored
		boolean failed=false;
		int transactionID=0;
		if (getCanConfiguration(BTS,beuserid,beuserid_tmp)){
			try{
				String frontip=BTS.getFront().getIP();
				String bts_ip=BTS.getIP();
				transactionID= BEModule.getInstance().getBECRSStatus().getTransactionID();
				DataServiceConfRsp response=new DataServiceConfRsp(null);
				DataServiceConfReq request=BuConfDataservice.convert(dataservice,varparamlist);
				request.setBtsID(BTS.getID());
				request.setTransID(transactionID);
				
				//新的接口版本修改数据服务的时候包含了更多的配置数据
				//但是在BTS侧有单独的配置命令
				//将新的配置参数分解开，单独调用，区别与老版本的模块
				if (dataservice.getRoutingareaid2()==null){
					dataservice.setRoutingareaid2(Long.valueOf("0"));
				}

				RoutingAreaConfRsp rs = new RoutingAreaConfRsp(null);
				RoutingAreaConfReq rr = BuConfDataservice.convert(dataservice.getRoutingareaid2(), varparamlist);
				rr.setBtsID(BTS.getID());
				rr.setTransID(transactionID);				
				
				TConfDataserviceIPv6 ca=dataservice.getConfIPv6();
				// A missing IPv6 block gets a default with flag 0 and the data service ID. The
				// default is attached to the data service, so it is also saved.
				if (ca==null){
					ca=new TConfDataserviceIPv6();
					ca.setId(dataservice.getId());
					ca.setFlag(0);
					dataservice.setConfIPv6(ca);
				}
				
				IPv6ConfRsp ipv6response=new IPv6ConfRsp(null);
				IPv6ConfReq ipv6request=BuConfDataservice.convert(ca,varparamlist);
				ipv6request.setBtsID(BTS.getID());
				ipv6request.setTransID(transactionID);
				
				// The asynchronous path sends only the data-service request now. The routing-area
				// and IPv6 requests are queued on the transaction in that order, with flag 7.
				if (!synconfig){
					RequestTrans request_transaction=BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionID);
					sender.request_bts(frontip, bts_ip, request.encode(),String.valueOf(request_transaction.getTransactionID()), true);
					request_transaction.setConfigData(dataservice);
					request_transaction.getCurrentReqMsgs().add(request);
					request_transaction.getCurrentReqMsgs().add(rr);
					request_transaction.getCurrentReqMsgs().add(ipv6request);
					request_transaction.setUserID(beuserid);
					request_transaction.setVarParam(varparamlist);
					request_transaction.setFlag(7);
					BEModule.getInstance().getBECRSStatus().addTransaction(request_transaction);
				}else{
		        	byte[] resp=sender.synconfig_bts(frontip, bts_ip, request.encode(),String.valueOf(transactionID), true);
		        	response.decode(resp);
		        	if (response.getActionResult()!=0){
		        		return response.getActionResult();
		        	}
		        	else{
		        		// The routing-area and IPv6 steps run only after the data service returns
		        		// 0. An unsupported result (2, 4, 5) is ignored, and any other non-zero
		        		// result is returned.
		        		try{
		        			checkVersion("RouteArea2");
		        			byte[] routingAreaResp=sender.synconfig_bts(frontip, bts_ip, rr.encode(),String.valueOf(transactionID), true);
		        			rs.decode(routingAreaResp);
		        			updateTddConfControlTableVersion("RouteArea2", rs.getActionResult());
		        			if (isSupport(rs.getActionResult())){
		        				if (rs.getActionResult()!=0){
		        					return rs.getActionResult();
		        				}
		        			}
		        		}catch (Exception e){
		        			BEModule.BE_CONF_LOGGER.info(e);
		        		}
		        		try{
		        			checkVersion("DataServiceIPv6");
		        			byte[] respv6=sender.synconfig_bts(frontip, bts_ip, ipv6request.encode(),String.valueOf(transactionID), true);
		        			// A failure or exception on the RouteArea2 or IPv6 step is only
		        			// logged, so the data service is still saved as configured and 0 is
		        			// returned.
		        			ipv6response.decode(respv6);
		        			updateTddConfControlTableVersion("DataServiceIPv6", ipv6response.getActionResult());
		        			if (isSupport(ipv6response.getActionResult())){
		        				if (ipv6response.getActionResult()!=0){
		        					return ipv6response.getActionResult();
		        				}
		        			}
		        		}catch (Exception e){
		        			BEModule.BE_CONF_LOGGER.info(e);
		        		}
		        	}		        	
				}
			}catch(Exception e){
				BERequestException r=BTSGeneral.convertException(e);
				if (r.getError_code()==16){
					if ((BTS!=null)&&(BTS.getBTSState()==0)){
						BTS.setBTSState(1);
					}
					if (beuserid!=beuserid_tmp){
						failed=true;
					}else{
						throw r;
					}
				}else{
					throw r;
				}
			}
		}else{
			if (beuserid!=beuserid_tmp){
				failed=true;
			}else{
				if (BTS!=null){
					if (BTS.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);//crs data non-exist 
				}
			}
		}
		try{
			if (failed){
				dataservice.setConfigstatus(new Integer(1));
				// The data service save also receives this object's BTS ID, unlike the other save
				// calls.
				BuConfDataservice.saveconfig(beuserid, dataservice, varparamlist, BTS_ID);
			}else if (synconfig){
				dataservice.setConfigstatus(new Integer(0));
				BuConfDataservice.saveconfig(beuserid, dataservice, varparamlist, BTS_ID);
			}
		}catch (Exception e) {
			BEModule.BE_CONF_LOGGER.info(e);
			if (beuserid!=beuserid_tmp){
				throw BTSGeneral.convertException(e);
			}
		}
		if (!failed){
			if (synconfig){
				return 0;
			}else{
				return transactionID;
			}
		}else{
			return -1;
		}
	}
	@Override
	public synchronized int syncconfTConfBtsneighborlist(long beuserid,
			TConfBtsneighborlist btsneighborlist, List varparamlist) throws BERequestException {
		String confbtsneighborlist="confbtsneighborlist";
		int r;
		try{
			checkVersion("NeighbourList");
			r=confTConfBtsneighborlist(beuserid,btsneighborlist,varparamlist,true);
			// As in the other methods, -1 here means the data was only stored, so the support
			// table is left unchanged.
			updateTddConfControlTableVersion("NeighbourList", r);
			BEUtil.getInstance().writeconflog(beuserid, btsneighborlist, confbtsneighborlist, r, false,btsneighborlist.getId(),0);
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, btsneighborlist, confbtsneighborlist, -2, false,btsneighborlist.getId(),0);
			throw e;
		}
		return r;
	}

}
