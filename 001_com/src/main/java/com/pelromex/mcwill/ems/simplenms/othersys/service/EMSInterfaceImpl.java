/*
 * Answers CORBA requests from a SAG for SAG and BTS data by forwarding each one to the
 * EMSToSAGService obtained from its factory at construction. Before each call, getSessionID logs
 * in the stored 'sac' user as a CorbaAgent, and the service receives that session id, not the
 * caller's sessionId. SAG changes first read the SAG record through SAGToEMSService, and BTS
 * results are converted to SAGBtsData. Service exceptions are logged and rethrown as
 * SAGBtsCorbaException with their localized message.
 */
package com.pelromex.mcwill.ems.simplenms.othersys.service;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.corbaagent.resource.bts.EMSInterfacePOA;
import com.pelromex.mcwill.ems.corbaagent.resource.bts.SAGBtsCorbaException;
import com.pelromex.mcwill.ems.corbaagent.resource.bts.SAGBtsData;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.simplenms.common.SAGData;
import com.pelromex.mcwill.ems.simplenms.util.IDlUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.util.List;

/**
 * from SAG to EMS
 */
public class EMSInterfaceImpl extends EMSInterfacePOA {
	static private APLogger logger = APLoggerFactory.getInstance().getLogger(
			"EMSToSAG", 10);

	/**
	 * Comes from EMSToSAGServiceFactory, which creates the service on first request and reuses it
	 * afterwards.
	 */
	private EMSToSAGService emsToSAGService = null;
	
	/**
	 * Session id from the latest getSessionID call, empty after a failed login.
	 */
	private String sessionid;		

	public EMSInterfaceImpl() {
		emsToSAGService = EMSToSAGServiceFactory.getInstance()
				.getInterface();

	}

	/**
	 * Returns 0 for any lSagid without contacting anything.
	 */
	public int checkAlive(int lSagid) {
		return 0;
	}

	/**
	 * sync the information of sag
	 * 
	 * @param lSagid
	 *            sag id
	 * @param sessionId
	 * @throws SAGBtsCorbaException
	 */
	public void modSagInfo(int lSagid,String sessionId) throws SAGBtsCorbaException {
		SAGToEMSService service = SAGToEMSServiceFactory.getInstance()
				.getInterface();
		SAGData sagdata = new SAGData();
		// This query sits outside the try, so its exceptions are not wrapped into
		// SAGBtsCorbaException.
		service.querySingleSagInfo(lSagid, sagdata);
		try {
			emsToSAGService.syncSagInfo(sagdata,getSessionID(sessionId));
		} catch (Exception e) {
			logger.info(e);
			throw new SAGBtsCorbaException(e.getLocalizedMessage());
		}
	}

	public void modSagId(int lOldSagid, int lNewSagid,String sessionId)
			throws SAGBtsCorbaException {
		// Both ids must be positive, so modSagId(0, 7, s) is rejected before any lookup.
		if (!(lOldSagid > 0 && lNewSagid > 0)){
			throw new SAGBtsCorbaException("sagid must bigger than 0");
		}
		// Equal ids need no renumbering: modSagId(5, 5, s) just runs modSagInfo(5, s).
		if (lOldSagid == lNewSagid) {
			modSagInfo(lNewSagid,sessionId);
			return;
		}
	
		SAGToEMSService service = SAGToEMSServiceFactory.getInstance()
				.getInterface();
		SAGData sagdata = new SAGData();
		// The record is read under the new id, and the old id is passed to modeSagid alongside it.
		service.querySingleSagInfo(lNewSagid, sagdata);
		try {
			emsToSAGService.modeSagid(lOldSagid, sagdata,getSessionID(sessionId));
		} catch (Exception e) {
			logger.info(e);
			throw new SAGBtsCorbaException(e.getLocalizedMessage());
		}
	}

	/*
	 * btsid 0xFFFFFFFF queries all bts, any other value a single bts
	 */
	public SAGBtsData[] queryBtsData(int lBtsId,String sessionId) throws SAGBtsCorbaException {
		SAGBtsData[] data = null;
		logger.info("queryBtsData,btsid="+lBtsId);
		long mybtsid=IDlUtil.convertUnsignedInt2Long(lBtsId);	
		logger.info("queryBtsData,mybtsid="+mybtsid);		
		try {
			// 4294967295 is 0xFFFFFFFF read as unsigned and asks for every BTS; any other id is
			// queried singly.
			if (mybtsid == 4294967295L) {				
				List list = emsToSAGService.queryAllBtsData(getSessionID(sessionId));
				data = new SAGBtsData[list.size()];
				for (int i=0;i<list.size();i++){
					data[i] = converBTSToSagBTSData((BTS)list.get(i));
				}
			} else {				
				BTS btsData = emsToSAGService.querySingleBtsData(mybtsid,getSessionID(sessionId));
				if (btsData != null) {
					data = new SAGBtsData[1];
					data[0] = converBTSToSagBTSData(btsData);
				} else {
					// A missing BTS yields an empty array, not null.
					data = new SAGBtsData[0];
				}
				
			}
		} catch (Exception e) {
			logger.info(e);
			throw new SAGBtsCorbaException(e.getLocalizedMessage());
		}
		return data;
	}

	
	/**
	 * Ignores its argument and logs in as the first user matching 'sac'. If no such user exists or
	 * the login throws, it stores and returns an empty string, which callers still pass on.
	 */
	private String getSessionID(String sessionid )throws Exception{		
		_RootDAO.initialize();
		List list = TSysUserDAO.getInstance().find("from TSysUser s where s.Username like 'sac'");
		if (list.size() == 0) {
			 this.sessionid="";
			 return "";
		}
		
		TSysUser user = (TSysUser)list.get(0);
		
		try{
		    this.sessionid = new User().test(user.getUsername(),CipherUtil.getInstance().encrypt(user.getPassword()),"", UserType.CorbaAgent,null);
		}catch(Exception e){
			logger.info(e);
			this.sessionid = "";
			return "";
		}
	  return this.sessionid;		
		
	}
	
	private SAGBtsData converBTSToSagBTSData(BTS btsData) {
		SAGBtsData data = new SAGBtsData();
		data.strBtsName = btsData.getName();
		data.lBtsLAI = btsData.getLocationareaid();
		// Narrowing the long id to int wraps large values, so 4294967295 becomes -1.
		data.BtsId = new Long(btsData.getBtsId()).intValue();
		data.strBtsPrivateIP = ConvertUtil.longToIp(btsData.getEmsIpAddr());

		DtBTS btsDt = BEModule.getInstance().getBECRSStatus().getBTS(
				btsData.getBtsId());
		if (btsDt != null) {
			data.strBtsPublicIP = btsDt.getBtsPublicIp();
		} else {
			data.strBtsPublicIP = "0.0.0.0";
		}

		data.lBtsMediaPort = btsData.getVoiceRxPort();
		data.lBtsTcpEID = btsData.getBTSCode();
		data.lBtsSignalPort = btsData.getSingalTxPort();
		data.lNatKey = btsData.getNatKey();

		data.lSagID = new Long(btsData.getSagid().longValue()).intValue();
		data.lSagMediaPort = btsData.getVoiceTxPort();
		data.lSagSignalPort = btsData.getSingalRxPort();
		data.lSagTcpEID = btsData.getSAGCode();

		data.strBtsIP = ConvertUtil.longToIp(btsData
				.getSagipaddressforbts());
		data.strSagMediaIP = btsData.getForbidflag() + "";
		data.strSagSignalIP = ConvertUtil
				.longToIp(btsData.getSagipaddressforsignal());

		data.strSagGateWay = btsData.getDefaultGateway();
		data.strSagMask = btsData.getSubmask();
		ObjectCopy.processNullFields(data);
		return data;
	}
}
