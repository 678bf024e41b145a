package com.pelromex.mcwill.ems.fe.confman;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSGeneral;
import com.pelromex.mcwill.ems.be.platform.bts.BTSMicro;
import com.pelromex.mcwill.ems.be.platform.bts.BTSNewPlatform;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfCloseRF;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerMonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfRayModule;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.dao.CommonDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCloseRFDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfMBMSBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPowerMonitorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRayModuleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSDMADAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.front.datacomm.msg.BBURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SyncStateGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequest;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequestResult;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.pelromex.mcwill.ems.simplenms.othersys.service.DataSyncServiceFactory;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.ixsarex.btsbiz.antijamming.AntijammingException;
import com.ixsarex.btsbiz.antijamming.AntijammingFactory;
import com.ixsarex.btsbiz.l3.CloseRF;
import com.ixsarex.btsbiz.l3.MBMSBTS;
import com.ixsarex.btsbiz.l3.RayModule;
import com.ixsarex.common.util.ConvertUtil;
import java.util.ArrayList;
import java.util.List;

// Methods that check the session and privileges, then pass configuration requests and queries on
// to a base station.
public class ResourceConfig implements IResourceConfig {

	public int syncConfFreqVolume(Long neId, ArrayList freqList, String sessionID ) throws Exception{

		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		checkWritePrivilege(neId,sessionID);
		//step3：根据neId获得BTS
		int state =getBTS(neId).syncConfFreqVolume(this.getUserId(sessionID), neId, freqList);

		return new Integer (state);
	}


	private void checkAntijamming(Long neId) throws AntijammingException {
	    //如果当前对该eNB正在进行干扰处理操作，不允许配置操作
		if(AntijammingFactory.getInstance().isRunning()){
			if(AntijammingFactory.getInstance().getNeId()==neId.longValue()){
				throw new AntijammingException();
			}
		}
	}

	public List getFreqChageLog(Long neId,  String sessionID )throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(neId, sessionID);
		StringBuilder sb = new StringBuilder();
		sb.append(" from TConfFreqLog model where model.neId = ").append(neId).append(" order by model.timestamp desc ");
		List data = CommonDAO.getInstance().find(sb.toString());
		return data;
	}

	public CPEzMzInfo getCPEzInfo(Long neId, String sessionID) throws Exception {
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		CPEzMzInfo info = new CPEzMzInfo();
		ShlrUTRequestResult result = ShlrUTRequest.requestOSSCPEzInfo(neId);
		if(result.getResult()!=2){
			if(result.getData().size()>0){
				info = (CPEzMzInfo) result.getData().get(0);
			}
		}
		return info;
	}

	public CPEzMzInfo getMzInfos(Long neId, String sessionID)throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		CPEzMzInfo info = new CPEzMzInfo();
		ShlrUTRequestResult result = ShlrUTRequest.requestOSSMzInfos(neId);
		if(result.getResult()!=2){
			if(result.getData().size()>0){
				info = (CPEzMzInfo) result.getData().get(0);
			}
		}
		return info;
	}

	public TConfCloseRF getCLoseRF(Long neId, String sessionID)throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new  ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(neId, sessionID);

		return TConfCloseRFDAO.getInstance().load(new Long(neId.longValue()));
	}

	public int syncConfCloseRF(TConfCloseRF tconfCloseRF, String sessionID) throws Exception {
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(tconfCloseRF.getId(), sessionID);
		BTS bts = getBTS(tconfCloseRF.getId());
		try {
			CloseRF closeRf = new CloseRF();
			closeRf.convert(tconfCloseRF);
			closeRf.setBtsBizMoDBInterface(closeRf);
			int resultCnt = bts.syncConfBtsBizNeMo(this.getUserId(sessionID),closeRf, null, null, "CloseRF");
			return new Integer(resultCnt);
		} catch (BERequestException btse ) {
			btse.setEntity_type(2022);
			btse.setBtsId(bts.getBTS_ID());
			throw btse;
		}
	}

	public TConfMBMSBts getTConfMBMSBts(Long neId, String sessionID)throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new  ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}

		this.checkWritePrivilege(neId, sessionID);

		return TConfMBMSBtsDAO.getInstance().load(new Long(neId.longValue()));
	}

	public Integer syncconfTConfMBMSBts(TConfMBMSBts mo,String sessionID) throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}

		this.checkWritePrivilege(mo.getId(), sessionID);
		BTS bts = getBTS(mo.getId());

		try {

			MBMSBTS mbmsmo = new MBMSBTS();
			mbmsmo.setNeid(mo.getId());
			mbmsmo.loadBtsBizMoFromDB();

			mbmsmo.convert(mo);
			mbmsmo.setBtsBizMoDBInterface(mbmsmo);

			//提交到BTS
			int resultCnt = bts.syncConfBtsBizNeMo(this.getUserId(sessionID),mbmsmo, null, null, "MBMSBTS");

			if(resultCnt == 0 || resultCnt == -1){
				//成功
				//1、为了方便同步更新cfg文件的标识。
				DataSyncServiceFactory.getInstance().getDataSyncService().updateSyncDataStatusNotSync(1);
			}
			return new Integer(resultCnt);
		} catch (BERequestException btse) {
			btse.setEntity_type(2018);//MBMS基站模型
			btse.setBtsId(bts.getBTS_ID());
			throw btse;
		}

	}

	public TConfRayModule getRayModule(Long neId, String sessionID)throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new  ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(neId, sessionID);
		return TConfRayModuleDAO.getInstance().load(new Long(neId.longValue()));
	}

	public Integer syncconfRayModule(TConfRayModule mo,String sessionID) throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(mo.getId(), sessionID);

		BTS bts = getBTS(mo.getId());

		try {

			RayModule rayModule = new RayModule();
			rayModule.setNeid(mo.getId());
			rayModule.loadBtsBizMoFromDB();

			rayModule.convert(mo);
			rayModule.setBtsBizMoDBInterface(rayModule);
			//提交到BTS
			int resultCnt = bts.syncConfBtsBizNeMo(this.getUserId(sessionID),rayModule, null, null, "RayModule");

			return new Integer(resultCnt);

		} catch (BERequestException btse) {
			btse.setEntity_type(2004);//RAYMODULE基站模型
			btse.setBtsId(bts.getBTS_ID());
			throw btse;
		}

	}


	public  RRURayModuleGetRsp getRRURayModule(Long neId, String sessionID  )throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new  ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		BTSNewPlatform bts = (BTSNewPlatform)getBTS(neId);
		try {
			return bts.getgetRRURayModuleGetRsp();
		} catch (BERequestException btse) {
			btse.setEntity_type(65534);
			btse.setBtsId(bts.getBTS_ID());
			throw btse;
		}
	}


	public  BBURayModuleGetRsp getBBURayModule(Long neId, String sessionID  )throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new  ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		BTSNewPlatform bts = (BTSNewPlatform)getBTS(neId);
		//封装到BBURayModuleGetRsp
		try {
			return bts.getgetBBURayModuleGetRsp();
		} catch (BERequestException btse) {
			btse.setEntity_type(65534);
			btse.setBtsId(bts.getBTS_ID());
			throw btse;
		}
	}


	public  BatteriesInfoGetRsp getBatteriesInfo(Long neId, String sessionID  )throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new  ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		BTSMicro bts = (BTSMicro)getBTS(neId);
		try {
			return bts.getBatteriesInfo();
		} catch (BERequestException btse) {
			btse.setEntity_type(65534);
			btse.setBtsId(bts.getBTS_ID());
			throw btse;
		}
	}



	public  SyncStateGetRsp getSyncStateInfo(Long neId, String sessionID  )throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new  ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		BTSMicro bts = (BTSMicro)getBTS(neId);
		try {
			return bts.getSyncStateInfo();
		} catch (BERequestException btse) {
			btse.setEntity_type(65534);
			btse.setBtsId(bts.getBTS_ID());
			throw btse;
		}
	}





	public int syncconfBtsFreqSet(BtsFreqSet freqSet, Long neId,String sessionID) throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}

		this.checkWritePrivilege(neId, sessionID);
		BTS bts = getBTS(neId);
		SysFreqCfgReq req = new SysFreqCfgReq(null);
		req.setBtsFreqs(freqSet);
		req.setNeid(neId);
		int resultCnt=bts.syncconfBtsFreqSet(this.getUserId(sessionID),req);
		return new Integer(resultCnt);
	}



	public TConfSDMA getSDMA(Long Id, String sessionID)throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new  ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		try{
			_RootDAO.initialize();
			List tConfSDMAs= TConfSDMADAO.getInstance().find("from TConfSDMA s where s.Id="+Id);
			if(tConfSDMAs.size()>0){
				return (TConfSDMA)tConfSDMAs.get(0);
			}
			return null;
		}catch (Exception e){
			ConfigConstant.logger.info(e);
			throw e;
		}
	}

	public int syncconfSDMA(TConfSDMA sdma, ArrayList bis, String sessionID) throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(sdma.getId(), sessionID);

		BTS bts = getBTS(sdma.getId());

		try {
			int resultCnt=bts.syncconfTConfSDMA(this.getUserId(sessionID),sdma,bis);
			return new Integer(resultCnt);
		} catch (BERequestException btse) {
			btse.setEntity_type(3076);//SDMA
			btse.setBtsId(bts.getBTS_ID());
			throw btse;
		}
	}

	public ArrayList confSDMA(ArrayList ids,TConfSDMA sdma ,ArrayList bis, String sessionID) throws Exception {
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		if(bis == null){
			bis = new ArrayList();
		}
		ValidateResult vr = ValidateFactory.getValidator().validateObject(sdma);

		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(sdma);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}
		ArrayList resultCnt = new ArrayList();
		long userId = getUserId(sessionID);
		for (int i = 0; i < ids.size(); i++) {
			Long neId = (Long) ids.get(i);
			if (!hasWritePrivilege(neId, sessionID)) {
				// no write privilege on this BTS
				resultCnt.add(new Integer(-5));
				continue;
			}
			try {
				TConfSDMA tempSDMA = (TConfSDMA)ObjectCopy.copy(sdma);
				tempSDMA.setId(neId);
				BTS bts = getBTS(neId);
				int count = bts.asyncconfTConfSDMA(userId, tempSDMA,bis);
				resultCnt.add(new Integer(count));
			} catch (Exception e) {
				ConfigConstant.logger.info(e);
				resultCnt.add(new Integer(1));
			}
		}
		return resultCnt;
	}



    public int syncconfDataPkgFilterSet(DataPkgFilterSet pkgFilterSet,Long neId,String sessionID) throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(neId, sessionID);
		BTS bts = getBTS(neId);
		DataPkgFilterRuleCfgReq req = BTSGeneral.loadDataPkgFilterRule(neId,pkgFilterSet);
		int resultCnt=bts.syncconfDataPkgFilterSet(this.getUserId(sessionID),req);
		return new Integer(resultCnt);
	}
	public TConfPowerMonitor getPowerMonitor(Long Id, String sessionID)throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new  ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}
		try{
			_RootDAO.initialize();
			List tConfSDMAs= TConfPowerMonitorDAO.getInstance().find("from TConfPowerMonitor s where s.Id="+Id);
			if(tConfSDMAs.size()>0){
				return (TConfPowerMonitor)tConfSDMAs.get(0);
			}
			return null;
		}catch (Exception e){
			ConfigConstant.logger.info(e);
			throw e;
		}
	}

	public int syncconfPowerMonitor(TConfPowerMonitor sdma, ArrayList bis, String sessionID) throws Exception{
		//step 1：判断当前用户是否已经登录
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionID)) {
			throw new ErrorSessionException();
		}
		//step 2：判断当前用户是否有操作权限
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionID, this)) {
			throw new SessionPrivilegeException();
		}

		try {
			_RootDAO.initialize();
			TConfPowerMonitorDAO.getInstance().update(sdma);

			return new Integer(0);
		} catch (Exception btse) {
			ConfigConstant.logger.info(btse);
			return new Integer(1);
		}
	}

	public TConfPowerMonitor getPowerMonitorConfInfo(String powerIp, int powerPort) throws Exception {
		try{
			_RootDAO.initialize();
			List tConfSDMAs= TConfPowerMonitorDAO.getInstance().find("from TConfPowerMonitor s where s.powerIp="+ConvertUtil.ipToLong(powerIp)+" and s.powerPort="+powerPort);
			if(tConfSDMAs.size()>0){
				return (TConfPowerMonitor)tConfSDMAs.get(0);
			}
			return null;
		}catch (Exception e){
			ConfigConstant.logger.info("ResourceConfig getPowerMonitorConfInfo "+e.getMessage()+powerIp+"    "+powerPort);
			ConfigConstant.logger.info(e);
			return null;
		}
	}
}
