/*
 * Serves SAG queries and BTS-to-SAG synchronisation behind a session check. Every public service
 * method first validates the session id through the injected checker, then passes SAG lookups to
 * the injected SAGToEMSService. Both collaborators must be set through their setters before any
 * call. The sync method also loads the BTS and writes back SAG addressing when it differs from the
 * SAG's answer.
 */
package com.pelromex.mcwill.ems.simplenms.facade.service;

import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElementManager;
import com.pelromex.mcwill.ems.simplenms.common.SAGData;
import com.pelromex.mcwill.ems.simplenms.common.SyncSagResult;
import com.pelromex.mcwill.ems.simplenms.facade.util.ISessionChecker;
import com.pelromex.mcwill.ems.simplenms.othersys.service.SAGToEMSService;
import com.pelromex.mcwill.ems.simplenms.util.SagInfoCompareUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.List;

public class SAGInfoServiceImpl implements SAGInfoService {

	private SAGToEMSService sagToEMSService;
	
	private ISessionChecker sessionChecker;

	public Integer queryAllSagInfo(List<SAGData> SAGInfos, String sessionId) throws Exception {
		sessionChecker.checkSession(sessionId, this);
		return this.sagToEMSService.queryAllSagInfo(SAGInfos);
	}

	public Integer querySingleSagInfo(int sagId, SAGData SAGInfo,String sessionId) throws Exception {		
		sessionChecker.checkSession(sessionId, this);
		return this.sagToEMSService.querySingleSagInfo(sagId, SAGInfo);
	}

	public SAGToEMSService getSagToEMSService() throws Exception {
		return sagToEMSService;
	}
	
	public void setSagToEMSService(SAGToEMSService sagToEMSService){
		this.sagToEMSService = sagToEMSService;
	}

	/**
	 * Reports sync problems as SyncSagResult codes rather than exceptions. It returns
	 * QUERYEMS_FAIL when no BTS is found and QUERYSAG_FAIL when the SAG query returns non-zero. It
	 * returns SUCCESS whether or not an update was needed. Any exception inside the try, from
	 * lookup, query or update, gives CONFIGBTS_FAIL. The session check sits outside the try, so
	 * its exceptions reach the caller.
	 */
	@Override
	public Integer SyncBtsSagInfo(long BTSID, String sessionId) throws Exception {
		sessionChecker.checkSession(sessionId, this);
		int re_ServerInfo;
		//首先get BTS信息
		try
		{
			NetElementManager netManager = new NetElementManager();
			BTS bts = (BTS)netManager.getNetElementByBtsID(BTSID, sessionId);
			if(bts == null) return SyncSagResult.RETURN_QUERYEMS_FAIL;
			//获取服务器信息
			SAGData sagInfo = new SAGData();
			sagInfo.setSagid(bts.getSagid().intValue());		
			re_ServerInfo = sagToEMSService.querySingleSagInfo(bts.getSagid().intValue(), sagInfo);
			if(re_ServerInfo != 0)
				return SyncSagResult.RETURN_QUERYSAG_FAIL;
			else
			{
				//SAG信息不一致时更新BTS
				if(!SagInfoCompareUtil.isSagInfoEqual(sagInfo, bts))
				{
					bts.setDefaultGateway(sagInfo.getStrSagGateWay());					
					bts.setSubmask(sagInfo.getStrSagMask());					
					// The SAG returns media and signal IPs as strings, and ipToLong stores them on
					// the BTS as numbers. The media IP goes into the voice address.
					bts.setSagipaddressforvoice(ConvertUtil.ipToLong(sagInfo.getStrSagMediaIP()));
					bts.setSagipaddressforsignal(ConvertUtil.ipToLong(sagInfo.getStrSagSignalIP()));
					bts.setSAGCode(sagInfo.getLSagTcpEID());
					netManager.updateNetElement(bts, sessionId);
				}
				return SyncSagResult.RETURN_SUCCESS;
			}
		}
		catch(Exception ex)
		{
			return SyncSagResult.RETURN_CONFIGBTS_FAIL;
		}
	}

	public ISessionChecker getSessionChecker() {
		return sessionChecker;
	}

	public void setSessionChecker(ISessionChecker sessionChecker) {
		this.sessionChecker = sessionChecker;
	}

}
