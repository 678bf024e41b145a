/*
 * Business object for a master station that shares RF with slave stations, holding the slaves'
 * network-element ids. Its methods switch RF off and back on: closeSlaveBTSRF zeroes each slave's
 * antenna mask, closeMasterScale zeroes the master's scale values, and the restore methods resend
 * the records as loaded from the database. Each method loads the database record, resolves the BTS
 * object through getBTS, maps the login id to a user id through the SessionQueue service, and
 * pushes the record to the station. The slave list must be set before the slave methods run.
 */
package com.ixsarex.btsbiz.sharerf;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSV1;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkTchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkW0DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.ixsarex.btsbiz.BtsBizMo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MastSlaveBtsMo extends BtsBizMo {
	/**
	 * Network-element ids of the slave stations, taken from btsneMap in ShareRFBizMoImpl;
	 * MastSlaveBtsMoDBImpl hands over the registry's own list instance rather than a copy.
	 */
	private List<Long> slaveList;	
	
	public List<Long> getSlaveList() {
		return slaveList;
	}

	public void setSlaveList(List<Long> slaveList) {
		this.slaveList = slaveList;
	}

	/**
	 * Wires in MastSlaveBtsMoDBImpl, so loadBtsBizMoFromDB copies the slave list of the registry
	 * group whose master neid matches getNeid().
	 */
	public MastSlaveBtsMo() {
		setBtsBizMoDBInterface(new MastSlaveBtsMoDBImpl(this));
	}
	
	/**
	 * Throws NullPointerException if slaveList was never set. Slaves are processed in list order
	 * and the loop stops at the first rejected one, so later slaves are not sent while earlier
	 * ones already were.
	 */
	public void closeSlaveBTSRF(String loginId) throws Exception {
		for (Iterator iter = getSlaveList().iterator(); iter.hasNext();) {
			Long element = (Long) iter.next();			
			// Each element is a slave's neid, used both as the L1 record key and for getBTS.
			TConfL1generalsetting tConfL1generalsetting = TConfL1generalsettingDAO
					.getInstance().load(element);
			// The mask is zeroed on the loaded record before sending; restoreSlaveBTSRF sends the
			// record without this change.
			tConfL1generalsetting.setAntennaMask(0L);
			BTSV1 btsv1 = (BTSV1) getBTS(element);
			// The login id is mapped to the numeric user id that the configuration call takes.
			SessionQueue sessionQueue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
			long userId = sessionQueue.getUserId(loginId);
			int confTConfL1generalsettingRet = btsv1.confTConfL1generalsetting(userId,
					tConfL1generalsetting, new ArrayList(), true, false);
			// Results 0 and -1 count as success; any other code is carried in the
			// BERequestException.
			if (confTConfL1generalsettingRet != 0
					 && confTConfL1generalsettingRet != -1) {
			throw new BERequestException(19, 129, confTConfL1generalsettingRet);
			}
		}
	}
	
	/**
	 * Resends every slave's L1 settings exactly as loaded, with the stored antenna mask; same
	 * ordering and early stop as closeSlaveBTSRF.
	 */
	public void restoreSlaveBTSRF(String loginId) throws Exception {
		for (Iterator iter = getSlaveList().iterator(); iter.hasNext();) {
			Long element = (Long) iter.next();			
			TConfL1generalsetting tConfL1generalsetting = TConfL1generalsettingDAO
					.getInstance().load(element);
			BTSV1 btsv1 = (BTSV1) getBTS(element);
			SessionQueue sessionQueue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
			long userId = sessionQueue.getUserId(loginId);
			int confTConfL1generalsettingRet = btsv1.confTConfL1generalsetting(userId,
					tConfL1generalsetting, new ArrayList(), true, false);
			if (confTConfL1generalsettingRet != 0
					 && confTConfL1generalsettingRet != -1) {
			throw new BERequestException(19, 129, confTConfL1generalsettingRet);
			}
		}
	}
	
	/**
	 * Single-slave form of restoreSlaveBTSRF for a given neid; it does not check that the neid is
	 * in slaveList.
	 */
	public void restoreSlaveBTSRF(Long element,String loginId) throws Exception {
			TConfL1generalsetting tConfL1generalsetting = TConfL1generalsettingDAO
					.getInstance().load(element);
			BTSV1 btsv1 = (BTSV1) getBTS(element);
			SessionQueue sessionQueue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
			long userId = sessionQueue.getUserId(loginId);
			int confTConfL1generalsettingRet = btsv1.confTConfL1generalsetting(userId,
					tConfL1generalsetting, new ArrayList(), true, false);
			if (confTConfL1generalsettingRet != 0
					 && confTConfL1generalsettingRet != -1) {
			throw new BERequestException(19, 129, confTConfL1generalsettingRet);
			}
	}
	
	public void closeMasterScale(String loginId)throws Exception{
		// The parent row and every child list keyed by this station's neid are loaded and
		// attached, so the record passed to confTConfAirlink carries the full stored configuration
		// with only the scales changed.
		TConfAirlink tConfAirlink = TConfAirlinkDAO.getInstance().load(new Long(getNeid()));
		tConfAirlink.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(getNeid());
		// The small-packet channel rows are fetched by HQL ordered by Rowindex, which keeps their
		// row order stable.
		tConfAirlink.TConfSmallPkgChFachs = TConfSmallPkgChFachDAO.getInstance().find("from TConfSmallPkgChFach s where s.Id.Parentid="+getNeid()+" order by s.Id.Rowindex");
		tConfAirlink.TConfSmallPkgChFachN1s = TConfSmallPkgChFachN1DAO.getInstance().find("from TConfSmallPkgChFachN1 s where s.Id.Parentid="+getNeid()+" order by s.Id.Rowindex");
		tConfAirlink.TConfSmallPkgChRpchs = TConfSmallPkgChRpchDAO.getInstance().find("from TConfSmallPkgChRpch s where s.Id.Parentid="+getNeid()+" order by s.Id.Rowindex");
		tConfAirlink.TConfSmallPkgChRpchN1s = TConfSmallPkgChRpchN1DAO.getInstance().find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid="+getNeid()+" order by s.Id.Rowindex");
		
		
		// Both BCH and TCH scale are zeroed on every TCH sub-row; the other sub-tables are sent
		// unchanged.
		Iterator iter = tConfAirlink.lstTConfSubAirlinkTch.iterator();
		while(iter.hasNext()){
			TConfSubAirlinkTch element = (TConfSubAirlinkTch)iter.next();
			element.setBchScale(0);
			element.setTchScale(0);
		}
		tConfAirlink.setPreambleScale(0);
		
		// getBTS resolves by neid and throws BTSCannotFoundException when no general row exists.
		BTSV1 btsv1 = (BTSV1) getBTS(getNeid());
		SessionQueue sessionQueue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
		long userId = sessionQueue.getUserId(loginId);
		int confTConfAirlinkRet = btsv1.confTConfAirlink(userId, tConfAirlink, new ArrayList(), true, false, false);
		// 0和-1视为成功，其它失败
        if (confTConfAirlinkRet != 0
                && confTConfAirlinkRet != -1) {
            throw new BERequestException(19, 65, confTConfAirlinkRet);
        }
	}
	
	/**
	 * Same loading as closeMasterScale but nothing is zeroed, so the stored scale values are sent
	 * back to the station.
	 */
	public void restoreMasterScale(String loginId)throws Exception{
		TConfAirlink tConfAirlink = TConfAirlinkDAO.getInstance().load(new Long(getNeid()));
		tConfAirlink.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(getNeid());
		tConfAirlink.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(getNeid());
		tConfAirlink.TConfSmallPkgChFachs = TConfSmallPkgChFachDAO.getInstance().find("from TConfSmallPkgChFach s where s.Id.Parentid="+getNeid()+" order by s.Id.Rowindex");
		tConfAirlink.TConfSmallPkgChFachN1s = TConfSmallPkgChFachN1DAO.getInstance().find("from TConfSmallPkgChFachN1 s where s.Id.Parentid="+getNeid()+" order by s.Id.Rowindex");
		tConfAirlink.TConfSmallPkgChRpchs = TConfSmallPkgChRpchDAO.getInstance().find("from TConfSmallPkgChRpch s where s.Id.Parentid="+getNeid()+" order by s.Id.Rowindex");
		tConfAirlink.TConfSmallPkgChRpchN1s = TConfSmallPkgChRpchN1DAO.getInstance().find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid="+getNeid()+" order by s.Id.Rowindex");
		
		BTSV1 btsv1 = (BTSV1) getBTS(getNeid());
		SessionQueue sessionQueue = (SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue");
		long userId = sessionQueue.getUserId(loginId);
		int confTConfAirlinkRet = btsv1.confTConfAirlink(userId, tConfAirlink, new ArrayList(), true, false, false);
		// 0和-1视为成功，其它失败
        if (confTConfAirlinkRet != 0
                && confTConfAirlinkRet != -1) {
            throw new BERequestException(19, 65, confTConfAirlinkRet);
        }
	}
	
	
	
	/**
	 * The btsId argument is matched against TConfBtsGerneral.Id, and callers pass neids (getNeid()
	 * and slave list entries); the row's own BtsId, the NE type from TRmNe and the software and
	 * hardware versions select the BTS object from BEModule.
	 */
	private BTS getBTS(long btsId) throws Exception {
        BTS bts = null;
        _RootDAO.initialize();
        List list = TConfBtsGerneralDAO.getInstance().find("from TConfBtsGerneral s where s.Id="+btsId);
        // An empty result means no configured station for this id; the exception carries the id
        // for the caller.
        if(list.size()==0){
        	BTSCannotFoundException ex =new BTSCannotFoundException();
        	ex.setBtsId(btsId);
        	throw ex;
        }
        TConfBtsGerneral obj=(TConfBtsGerneral) list.get(0);
        TRmNe ne = TRmNeDAO.getInstance().load(obj.getId());
        bts = BEModule.getInstance().getBTS(obj.getBtsId(),
                    ne.getNeType(), obj.getSoftwareversion(),obj.getHardwareversion());
        return bts;
    }

}
