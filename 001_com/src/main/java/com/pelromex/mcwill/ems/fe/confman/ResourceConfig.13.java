package com.pelromex.mcwill.ems.fe.confman;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.bts.IBTSMicro;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntennaLockDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntiJammingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRemoteBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTimeSyncDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.ixsarex.btsbiz.antijamming.AntijammingException;
import com.ixsarex.btsbiz.antijamming.AntijammingFactory;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;
import com.ixsarex.btsbiz.antijamming.FrequencyVolumeServiceImpl;
import com.ixsarex.btsbiz.l3.TimeSync;
import com.ixsarex.btsbiz.sharerf.MastSlaveBtsMo;
import com.ixsarex.btsbiz.sharerf.ShareRFFactory;
import com.ixsarex.rpt.model.RptStatusMo;
import com.ixsarex.rpt.service.RptServiceContext;
import com.ixsarex.rpt.service.RptStatusMoCache;
import java.util.ArrayList;
import java.util.List;

/**
 * 资源配置的服务类
 */
public class ResourceConfig implements IResourceConfig {
	
	/**
	 * 反干扰配置参数查询
	 */
	public TConfAntiJamming getAntiJammingConf(Long ID,String sessionID) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		try {
			 _RootDAO.initialize();
			List list = TConfAntiJammingDAO.getInstance().find("from TConfAntiJamming s where s.Id="+ID);
			if(list.size()<=0)
				 return null;
			return (TConfAntiJamming)list.get(0);
		} catch (Exception e) {
			ConfigConstant.logger.info(e);
			throw e;
		}
	}

	/**
	 * 反干扰配置参数同步接口
	 */
	public Integer syncConfAntiJammingParam(TConfAntiJamming param,
			ArrayList calParam,String sessionID) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		if (AntijammingFactory.getInstance().isRunning()) {
			throw new AntijammingException();
		}
		this.checkWritePrivilege(param.getId(), sessionID);
		BTS bts = this.getBTS(param.getId());
		try {
			int bts_id = bts.syncConfTConfAntiJamming(this.getUserId(sessionID), param);
			return new Integer(bts_id);
		} catch (BERequestException e) {
			e.setEntity_type(1937);
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}		
	}

	public FreqScanBizMo getFreqScanParam(Long ID,String sessionID)
			throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		try {
			FreqScanBizMo freqScan = new FreqScanBizMo();
			freqScan.setNeid(ID);
			freqScan.getBtsBizMoDBInterface().loadBtsBizMoFromDB();
			return freqScan;
		} catch (Exception e) {
			ConfigConstant.logger.info(e);
			throw e;
		}
	}
	
	/**
	 * 端口频率配置参数同步接口
	 */
	public Integer syncConfCiMonitorParam(FreqScanBizMo freqScan,String sessionID) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(new Long(freqScan.getNeid()), sessionID);
		try {
			 freqScan.getBtsBizMoDBInterface().saveOrUpdateBtsBizMo();		        
			 if(freqScan.isNowSwitch() && freqScan.getNewFreqList()!=null)
	        {
	        	if(AntijammingFactory.getInstance().nowScan(freqScan.getNeid()))
	        	{
	        		return new Integer(0);
	        	}else
	        	{
	        		return new Integer(-1);
	        	}
	        }
			 return new Integer(0);
		} catch (BERequestException e) {
			e.setEntity_type(1937);
			e.setBtsId(freqScan.getBtsid());
			throw e;
		}
	}
	
	/***
	 * 关闭从端RF口
	 * 
	 */
	public void closeSlaveBTSRF(MastSlaveBtsMo mastSlaveBtsMo,String sessionID
			) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
			this.checkWritePrivilege(new Long(mastSlaveBtsMo.getNeid()), sessionID);
			mastSlaveBtsMo.closeSlaveBTSRF(sessionID);
		
	}
	/***
	 * 恢复从端RF口
	 * 
	 */
	public void restoreSlaveBTSRF(MastSlaveBtsMo mastSlaveBtsMo,String sessionID
			) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
			this.checkWritePrivilege(new Long(mastSlaveBtsMo.getNeid()), sessionID);
			mastSlaveBtsMo.restoreSlaveBTSRF(sessionID);
	}
	
	/***
	 * 根据从端的id 恢复从端RF口或主端整个链的通道。
	 */
	public void restoreSlaveBTSRFBySlave(MastSlaveBtsMo mastSlaveBtsMo,Long slaveBtsId,String sessionID)
	throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
	    this.checkWritePrivilege(new Long(mastSlaveBtsMo.getNeid()), sessionID);
	    
	    mastSlaveBtsMo.restoreSlaveBTSRF(slaveBtsId, sessionID);
	}
		
	public void closeMasterScale(MastSlaveBtsMo mastSlaveBtsMo,String sessionID
			) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
			this.checkWritePrivilege(new Long(mastSlaveBtsMo.getNeid()), sessionID);
			mastSlaveBtsMo.closeMasterScale(sessionID);
		
	}

	public void restoreMasterScale(MastSlaveBtsMo mastSlaveBtsMo,String sessionID
			) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
			this.checkWritePrivilege(new Long(mastSlaveBtsMo.getNeid()), sessionID);
			mastSlaveBtsMo.restoreMasterScale(sessionID);
	}
	/**
	 * 获取基站共享类型
	 */
	public Integer getBtsShareRFType(long neId,String sessionID
			) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		
		checkWritePrivilege(neId, sessionID);
		int btsShareRFType  = ShareRFFactory.getInstance().getShareRFBizMo().getBtsShareRFType(neId);
		
		return new Integer(btsShareRFType);
	}
	/**
	 * 判断基站是否是共享基站
	 */
	public Boolean isBtsShareRF(long neId,String sessionID
			) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		
		checkWritePrivilege(neId, sessionID);
		boolean isBtsShareRF  = ShareRFFactory.getInstance().getShareRFBizMo().isBtsShareRF(neId);
		
		return new Boolean(isBtsShareRF);
	}
	/**
	 * 判断基站是否是主基站
	 */
	public Boolean isMastBts(long neId,String sessionID
			) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		
		checkWritePrivilege(neId, sessionID);
		boolean isMastBts  = ShareRFFactory.getInstance().getShareRFBizMo().isMastBts(neId);
		
		return new Boolean(isMastBts);
	}
	/**
	 * 判断基站是否是从基站
	 */
	public Boolean isSlaveBts(long neId,String sessionID
			) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		
		checkWritePrivilege(neId, sessionID);
		boolean isSlaveBts  = ShareRFFactory.getInstance().getShareRFBizMo().isSlaveBts(neId);
		
		return new Boolean(isSlaveBts);
	}
	
	
	/**
	 * 根据主基站获取从端NEID
	 */
	public MastSlaveBtsMo getMastSlaveBtsMoByMasterBts(long masterBtsId,String sessionID
			) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		
		checkWritePrivilege(masterBtsId, sessionID);
		MastSlaveBtsMo mastSlaveBtsMo = new MastSlaveBtsMo();
		mastSlaveBtsMo.setNeid(masterBtsId);
		mastSlaveBtsMo.getBtsBizMoDBInterface().loadBtsBizMoFromDB();
		
		return mastSlaveBtsMo;
	}
	/**
	 * 根据从端获取从端以及主端NEID
	 */
	public MastSlaveBtsMo getMastSlaveBtsMoBySlaveBts(long slaveBtsId,String sessionID
			) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		
		checkWritePrivilege(slaveBtsId, sessionID);
		
		return ShareRFFactory.getInstance().getShareRFBizMo().getMastSlaveBtsMoBySlaveBts(slaveBtsId);
	}
	/**
	 * 同步共享基站的损耗值
	 */
	private ArrayList syncLossWithSharedRFBTS(List btsList, TConfRfconf tconfRfconfMaster, String sessionID) {
		ArrayList resultList = new ArrayList();
		for (int i = 0; i < btsList.size(); i++) {
			try {
				Long btsID = (Long) btsList.get(i);
				TConfRfconf tconfRfconf = getTConfRfconf(btsID, sessionID);
				tconfRfconf.setCableLoss(tconfRfconfMaster.getCableLoss());
				tconfRfconf.setPsLoss(tconfRfconfMaster.getPsLoss());
				// 因更新了损耗值，需进行通道校准
				TConfCalibrationGeneral calibrationGeneraldb = getCalibrationgeneral(btsID, sessionID);
				ArrayList calibrationListdb = getCalibrationdatas(btsID, sessionID);
				ArrayList bsList = new ArrayList();
				bsList.add(btsID);
				ArrayList localResultList = confCalibration(bsList, tconfRfconf, calibrationGeneraldb,
						calibrationListdb, null, sessionID);
				resultList.addAll(localResultList);
			} catch (Exception e) {
				ConfigConstant.logger.info(e);
				resultList.add(new Integer(1));
			}
		}
		return resultList;
	}

	/**
	 * 让通信状态变为"断链"
	 */
	private void convertRtpStatusToDisconnected(long btsID) {
		RptStatusMoCache cache = RptServiceContext.getInstance()
				.findRptStatusMoCache();
		if (cache != null) {
			RptStatusMo mo = cache.getBy(btsID);
			if (mo != null) {
				// 若已经"脱管"，则忽略
				if (mo.getCommStatus().isUnregistered() == false) {
					cache.updateCommStatus(btsID, 1);
				}
			}
		}
	}
	
	/**
	 * AntennaLock 令牌天线保护下发配置接口
	 */
	public Integer syncconfAntennaLock(TConfAntennaLock antennaLock,String sessionID) throws Exception
	{
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(antennaLock.getId(), sessionID);
			
	        BTS bts = this.getBTS(antennaLock.getId());
		if(bts instanceof IBTSMicro)
			try
			{
				int bts_id = ((IBTSMicro)bts).syncconfTConfAntennaLock(this.getUserId(sessionID),antennaLock);
				return new Integer(bts_id);
			} catch (BERequestException e){
				e.setEntity_type(1958);
				e.setBtsId(bts.getBTS_ID());
				throw e;
			}else
			  return 0;
	}
	
	/**
	 * 令牌天线保护校准查询接口
	 */
	public TConfAntennaLock getTConfAntennaLock(Long neId,String sessionID) throws Exception
	{
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		
		try {
			List list = TConfAntennaLockDAO.getInstance().find("from TConfAntennaLock s where s.Id="+neId);
			if(list.size()>0)
				return (TConfAntennaLock)list.get(0);
			return null;
		}catch(Exception e)
		{
			throw e;
		}
	}
	
	
	
	
	/**
	 * 时间同步设置
	 */
	public ArrayList ConfTConfTimeSync(ArrayList neList, TConfTimeSync timeSync,
			String sessionID) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		ArrayList resultList = new ArrayList();
		for (int i = 0; i < neList.size(); i++) {
			Long neid = (Long) neList.get(i);
			if(!hasWritePrivilege(neid, sessionID)){
				resultList.add(new Integer(-5));
			}else{
				TConfTimeSync localTimeSync = (TConfTimeSync) ObjectCopy
						.copy(timeSync);
				localTimeSync.setId(neid);
				try {
					long userID = getUserId(sessionID);
					BTS bts = getBTS(neid);
					TimeSync ts=new TimeSync();
					ts.convert(localTimeSync);
					int errorCode = bts.asyncConfBtsBizNeMo(userID, ts,"TimeSync");
					
					resultList.add(new Integer(errorCode));					
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					System.out.println("btsval fail");
					resultList.add(new Integer(1));
				}
			}
		}
		return resultList;
	}
	
	/**
	 * 单个下发时间同步设置接口
	 */
	public Integer syncconfTConfTimeSync(TConfTimeSync timeSync,
			String sessionID) throws Exception
	{
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(timeSync.getId(), sessionID);
	        BTS bts = this.getBTS(timeSync.getId());
	        try
			{
	        	TimeSync ts=new TimeSync();
	            ts.convert(timeSync);
	            ts.setBtsBizMoDBInterface(ts);
	            int bts_id = bts.syncConfBtsBizNeMo(this.getUserId(sessionID),ts,null,null,"TimeSync");
				return new Integer(bts_id);
			} catch (BERequestException e){
				e.setEntity_type(1985);
				e.setBtsId(bts.getBTS_ID());
				throw e;
			}
		
	}
	
	/**
	 * 时间同步查询接口
	 */
	public TConfTimeSync getTConfTimeSync(Long neId,String sessionID) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(neId, sessionID);
		TConfTimeSync timeSync=TConfTimeSyncDAO.getInstance().load(new Long(neId.longValue()));
		return timeSync;
	}

	/**
	 * 
	 * 下发远程传输的dspIP设置
	 */
	public Integer syncconfTConfRemoteBts(final TConfRemoteBts conf,final String sessionID) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(conf.getId(), sessionID);
		BTS bts = this.getBTS(conf.getId());
		try {
			int  bts_ret = bts.syncconfTConfRemoteBts(this.getUserId(sessionID),
					conf);
			if(bts_ret == 0)
			{
				IThreadPoolRunnable runnable = new IThreadPoolRunnable()
				{
					public void run() {
						try
						{
							List list = TConfSubBtsneighborlistDAO.getInstance().find(
							"from TConfSubBtsneighborlist s where s.NeighborId=" + conf.getId()+ " order by s.Id");
							sendNeighborConf(list,sessionID);
						}catch(Exception e)
						{
							ResourceConstant.logger.info(e);
						}
					}

					public Object[] getInitData() {
						return null;
					}
				
					public void runIt(Object[] parameters) {
						run();
					}
				};
				ThreadPoolManager.getInstance().runIt(runnable);
			}
			return new Integer(bts_ret);
		} catch (BERequestException e) {
			e.setEntity_type(1979);
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}
	}
	
	/**
	 * 从基站上获取远程传输的dspIP设置
	 */
	public TConfRemoteBts getTConfRemoteBtsFromBts(Long neId,String sessionID) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		this.checkWritePrivilege(neId, sessionID);
		BTS bts = this.getBTS(neId);
		try {
			TConfRemoteBts remote=bts.getRemoteBts();
			return remote;
		} catch (BERequestException e) {
			e.setEntity_type(1979);
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}
	}
	
	/***
	 * 从数据库获取远程传输的dspIP设置
	 */
	public TConfRemoteBts getTConfRemoteBts(Long neId,String sessionID) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isValidSession(sessionID) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
				"SessionQueue")).isVaildPrivilege(sessionID,
				this) == false) {
			throw new SessionPrivilegeException();
		}
		
		this.checkWritePrivilege(neId, sessionID);
		
		TConfRemoteBts tconf = TConfRemoteBtsDAO.getInstance().load(new Long(neId.longValue()));
		return tconf;
	}
	
        /**
	 * 获取信道校准结果
	 */
    public List getFreqVolumeCalibrationResult(Long neId, String sessionID)
                                               throws Exception{
        
        if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue")).isValidSession(sessionID) ==
                false) {
            throw new ErrorSessionException();
        }
        if (((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue")).isVaildPrivilege(sessionID,
                this) == false) {
            throw new SessionPrivilegeException();
        }
        
        this.checkWritePrivilege(neId, sessionID);
        
        return FrequencyVolumeServiceImpl.getInstance().getFreqVolumeCalibrationResult(neId);
    }
}
