package com.pelromex.mcwill.ems.be.platform.bts;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.data.BuForbidRegion;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCloseRF;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfRayModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclTotalDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkmiscellaneoussetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntiJammingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBackupSagDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBillingdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsTelnetUsrPwdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationSettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCloseRFDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfClusterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCommonChannelSettingsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceIPv6DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDbsBroadcastDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDnInfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFaultSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfGpsdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLoadBalanceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLocResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfMBMSBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPowerSavingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfR3R5CarrierDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRangingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRayModuleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRemoteBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfResmanagementpolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRespolicyBwDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSDMADAO;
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
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubRfconfPsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSwitchParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemperaturemonitorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTimeSyncDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTosDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtservicedescriptorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWeakVoiceFaultDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.ixsarex.btsbiz.l3.CloseRF;
import com.ixsarex.btsbiz.l3.MBMSBTS;
import com.ixsarex.btsbiz.l3.RayModule;
import com.ixsarex.btsbiz.l3.TimeSync;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Pushes the stored configuration of one base station to the device, one block per configuration
 * table. Each block catches its own failure, so one table never stops the others from being sent.
 */
public class BTSV1 implements BTS {

	// 同步配置
	@Override
	public List<BERequestException> synchronizeConfiguration() throws BERequestException {
		// Collects one entry per failed block. Entries with error code 19 carry the device's
		// return code, and other entries come from converted exceptions.
		List<BERequestException> reslist = new ArrayList<BERequestException>();
		long beID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());// 得到BTS对象
		if (dtbts == null) {
			// Without a status entry for this station there is no network element id, so nothing
			// can be loaded, and the whole call fails here instead of returning a list.
			throw new BERequestException(3);
		}
		long neid = dtbts.getNeId();// 得到网元ID
		
		// 同步公共配置
		try{
			// Failures in the common configuration step are only logged. They never reach the
			// returned list and never stop the table blocks below.
			addConfInfo(neid);
		}catch(Exception e){
			BEModule.BE_CONF_LOGGER.info(e);
		}
		
		
		//更新各个表根据对应的索引
		defaultUpdateTddConfControlTableVersion();
		//同步版本号开关为默认值
		defaultSynchronizeConfiguration();
		
		// 同步TConfAntiJamming 开始，1937
		TConfAntiJamming obj = null;
		try {
			// A null from load surfaces as an exception on the next line and is reported under
			// entity type 1937, as in every block of this pattern.
			obj = TConfAntiJammingDAO.getInstance().load(new Long(neid));
			// Configuration status is reset to 0 before sending, and every synchronised table
			// repeats this. For calibration, the stored status is read before this reset, because
			// it decides the data source.
			obj.setConfigstatus(new Integer(0));
			int obtsret = syncConfTConfAntiJamming(beID, obj);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 1937,
						obtsret));
			}

		} catch (Exception e) {
			// Only this block prints a stack trace. Like the others, it still converts the
			// exception and tags it with its entity type.
			e.printStackTrace();
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1937);
			reslist.add(err);
		}
		// 同步TConfAntiJamming 结束，1937

		// 同步TConfBtsgeneraldata 开始，0
		TConfBtsgeneraldata obj1 = null;
		try {
			obj1 = TConfBtsgeneraldataDAO.getInstance().load(new Long(neid));
			obj1.setConfigstatus(new Integer(0));
			// The empty Vector passed here and in the blocks below is a fresh collector for each
			// call, so no state is shared between tables.
			int obtsret = syncconfTConfBtsgeneraldata(beID, obj1, new Vector<>());
			if (obtsret != 0) {
				reslist.add(
						new BERequestException(19, 0, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(0);
			reslist.add(err);
		}
		// 同步TConfBtsgeneraldata 结束，0

		// 同步TConfDataservice 开始，4
		TConfDataservice obj2 = null;
		try {
			obj2 = TConfDataserviceDAO.getInstance().load(new Long(neid));
			// The IPv6 part is optional. A missing row or a failed load leaves the main data
			// service record to be sent without it.
			TConfDataserviceIPv6 confdataserviceIPv6=null;
			try {
				confdataserviceIPv6 = TConfDataserviceIPv6DAO.getInstance().load(new Long(neid));
				if (null!=obj2) {
					obj2.setConfIPv6(confdataserviceIPv6);
				}
			}catch(Exception e){
				//不抛异常
			}
			
			// When obj2 is null, the IPv6 guard above is skipped and this call throws, so the
			// block is reported under entity type 4.
			obj2.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfDataservice(beID, obj2, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 4, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(4);
			reslist.add(err);
		}
		// 同步TConfDataservice 结束，4

		// 同步TConfBtsneighborlist 开始，184
		TConfBtsneighborlist obj3 = null;
		try {
			obj3 = TConfBtsneighborlistDAO.getInstance().load(new Long(neid));
			// Child rows are attached before sending, so the neighbour list goes out together with
			// its sub-entries.
			obj3.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(neid);
			obj3.setConfigstatus(new Integer(0));
			int obtsret = syncconfHandoffBTSneighborlist(beID, obj3, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 184, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(184);
			reslist.add(err);
		}
		// 同步TConfBtsneighborlist 结束，184

		// 同步TConfRepeater 开始，188
		TConfRepeater obj4 = null;
		try {
			obj4 = TConfRepeaterDAO.getInstance().load(new Long(neid));
			// The query is built by concatenating neid. Because neid is a long read from the
			// status object, only digits reach the query text.
			obj4.lstTConfRepeaterItem = TConfRepeaterItemDAO.getInstance().find("from TConfRepeaterItem t where t.Id.Parentid="+neid);
			obj4.setConfigstatus(new Integer(0));
			int obtsret = syncconfRepeater(beID, obj4, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 188, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(188);
			reslist.add(err);
		}
		// 同步TConfRepeater 结束，188

		// 同步TConfPerflogging 开始，20
		TConfPerflogging obj5 = null;
		try {
			obj5 = TConfPerfloggingDAO.getInstance().load(new Long(neid));
			obj5.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfPerflogging(beID, obj5, new Vector<>());
			if (obtsret != 0) {
				reslist.add(
						new BERequestException(19, 20, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(20);
			reslist.add(err);
		}
		// 同步TConfPerflogging 结束，20

		// 同步TConfPerflogging 开始，532
		TConfPerflogging obj6 = null;
		try {
			// The same performance-logging row is loaded a second time to send the real-time
			// switch, which is reported under its own entity type 532.
			obj6 = TConfPerfloggingDAO.getInstance().load(new Long(neid));
			obj6.setConfigstatus(new Integer(0));
			int obtsret = syncconfRealTimePfSwitch(beID, obj6);
			if (obtsret != 0) {
				reslist.add(
						new BERequestException(19, 532, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(532);
			reslist.add(err);
		}
		// 同步TConfPerflogging 结束，532

		// 同步TConfTemperaturemonitor 开始，24
		TConfTemperaturemonitor obj7 = null;
		try {
			obj7 = TConfTemperaturemonitorDAO.getInstance().load(new Long(neid));
			obj7.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfTemperaturemonitor(beID, obj7, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 24, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(24);
			reslist.add(err);
		}
		// 同步TConfTemperaturemonitor 结束，24

		// 同步TConfGpsdata 开始，33
		TConfGpsdata obj8 = null;
		try {
			obj8 = TConfGpsdataDAO.getInstance().load(new Long(neid));
			obj8.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfGpsdata(beID, obj8, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 33, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(33);
			reslist.add(err);
		}
		// 同步TConfGpsdata 结束，33

		// 同步TConfAclTotal 开始，40
		TConfAclTotal obj9 = null;
		try {
			obj9 = TConfAclTotalDAO.getInstance().load(new Long(neid));
			obj9.lstTConfAcl = TConfAclDAO.getInstance().getByParentid(neid);
			obj9.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfAcl(beID, obj9, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 40, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(40);
			reslist.add(err);
		}
		// 同步TConfAclTotal 结束，40

		// 同步TConfCommonChannelSettings 开始，85
		TConfCommonChannelSettings obj10 = null;
		try {
			obj10 = TConfCommonChannelSettingsDAO.getInstance().load(new Long(neid));
			obj10.setConfigstatus(new Integer(0));
			int obtsret = syncconfCommonChannelParams(beID, obj10);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 85,
						obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(85);
			reslist.add(err);
		}
		// 同步TConfCommonChannelSettings 结束，85

		// 同步TConfAirlink 开始，65
		TConfAirlink obj11 = null;
		try {
			obj11 = TConfAirlinkDAO.getInstance().load(new Long(neid));
			// All airlink sub-tables and the small-package channel lists must be filled in before
			// the single sync call below, which sends them together.
			obj11.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(neid);
			obj11.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().getByParentid(neid);
			obj11.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().getByParentid(neid);
			obj11.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(neid);
			obj11.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().getByParentid(neid);
			obj11.setConfigstatus(new Integer(0));
			obj11.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().getByParentid(neid);
			obj11.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(neid);
			obj11.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(neid);

			// Rows are ordered by Rowindex so the lists keep their row order when sent.
			obj11.TConfSmallPkgChFachs = TConfSmallPkgChFachDAO.getInstance()
					.find("from TConfSmallPkgChFach s where s.Id.Parentid=" + neid + " order by s.Id.Rowindex");
			obj11.TConfSmallPkgChFachN1s = TConfSmallPkgChFachN1DAO.getInstance()
					.find("from TConfSmallPkgChFachN1 s where s.Id.Parentid=" + neid + " order by s.Id.Rowindex");
			obj11.TConfSmallPkgChRpchs = TConfSmallPkgChRpchDAO.getInstance()
					.find("from TConfSmallPkgChRpch s where s.Id.Parentid=" + neid + " order by s.Id.Rowindex");
			obj11.TConfSmallPkgChRpchN1s = TConfSmallPkgChRpchN1DAO.getInstance()
					.find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid=" + neid + " order by s.Id.Rowindex");

			// Entity type 65 covers the airlink record and every list attached above, so a failure
			// loading any one of them is reported under 65.
			int obtsret = syncconfTConfAirlink(beID, obj11, new Vector(), false);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 65, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(65);
			reslist.add(err);
		}
		// 同步TConfAirlink 结束，65

		// 同步TConfR3R5Carrier 开始，97
		TConfR3R5Carrier obj12 = null;
		try {
			// 判断bts类型
			TRmNe neobj = null;
			neobj = TRmNeDAO.getInstance().load(new Long(neid));
			// The R3/R5 carrier is only sent when the type's parent id is 101. Other known types
			// skip it silently, and an unknown type id is reported as an error under 97.
			List listtrmnetype = TRmNeTypeDAO.getInstance().find("from TRmNeType t where t.Id=" + neobj.getNeType().longValue());
			if (listtrmnetype.size() != 0) {
				TRmNeType trmnetype = (TRmNeType) listtrmnetype.get(0);
				if (trmnetype.getNeParentTypeId().longValue() == 101L) {

					obj12 = TConfR3R5CarrierDAO.getInstance().load(new Long(neid));
					obj12.setConfigstatus(new Integer(0));
					int obtsret = syncconfR3R5Carrier(beID, obj12);
					if (obtsret != 0) {
						reslist.add(
								new BERequestException(19, 97, obtsret));
					}

				}
			} else {
				// An empty type lookup is treated as an error, not as a skip, so the missing type
				// still shows up in the result list.
				BERequestException err = BTSGeneral.convertException(new Exception("unknow bts type!"+neobj.getNeType().longValue()));
				err.setEntity_type(97);
				reslist.add(err);
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(97);
			reslist.add(err);
		}
		// 同步TConfR3R5Carrier 结束，97

		// 同步TConfResmanagementpolicy 开始，69
		TConfResmanagementpolicy obj13 = null;
		try {
			obj13 = TConfResmanagementpolicyDAO.getInstance().load(new Long(neid));
			obj13.lstTConfRespolicyBw = TConfRespolicyBwDAO.getInstance().getByParentid(neid);
			obj13.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfResmanagementpolicy(beID, obj13, new Vector(), false);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 69,
						obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(69);
			reslist.add(err);
		}
		// 同步TConfResmanagementpolicy 结束，69

		// 同步TConfAirlinkmiscellaneousset 开始，81
		TConfAirlinkmiscellaneousset obj14 = null;
		try {
			obj14 = TConfAirlinkmiscellaneoussetDAO.getInstance().load(new Long(neid));
			obj14.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfAirlinkmiscellaneousset(beID, obj14, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19,
						81, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(81);
			reslist.add(err);
		}
		// 同步TConfAirlinkmiscellaneousset 结束，81

		// 同步TConfBtsTelnetUsrPwd 开始，1796
		TConfBtsTelnetUsrPwd obj15 = null;
		try {
			obj15 = TConfBtsTelnetUsrPwdDAO.getInstance().load(new Long(neid));
			obj15.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfBtsTelnetUsrPwd(beID, obj15, new Vector<>());
			if (obtsret != 0) {
				reslist.add(
						new BERequestException(19, 1796, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1796);
			reslist.add(err);
		}
		// 同步TConfBtsTelnetUsrPwd 结束，1796

		// 同步TConfVlan 开始，1798
		TConfVlan obj16 = null;
		try {
			obj16 = TConfVlanDAO.getInstance().load(new Long(neid));
			obj16.lstTConfVlanItem = TConfVlanItemDAO.getInstance().getByParentid(neid);
			obj16.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfVlan(beID, obj16, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 1798, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1798);
			reslist.add(err);
		}
		// 同步TConfVlan 结束，1798

		// 同步TConfBillingdata 开始，60
		TConfBillingdata obj17 = null;
		try {
			obj17 = TConfBillingdataDAO.getInstance().load(new Long(neid));
			obj17.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfBillingdata(beID, obj17, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 60, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(60);
			reslist.add(err);
		}
		// 同步TConfBillingdata 结束，60

		// 同步TConfCalibrationSetting 开始，154
		TConfCalibrationSetting obj18 = null;
		try {
			obj18 = TConfCalibrationSettingDAO.getInstance().load(new Long(neid));
			obj18.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfCalibrationSetting(beID, obj18, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 154,
						obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(154);
			reslist.add(err);
		}
		// 同步TConfCalibrationSetting 结束，154

		// 同步TConfUtservicedescriptor 开始，12
		try {
			List listTConfUtservicedescriptor = TConfUtservicedescriptorDAO.getInstance()
					.find("from TConfUtservicedescriptor t order by t.Id");
			// This table is not per station. All rows are sent, ordered by Id, and the version is
			// checked before the send and updated afterwards with its return code.
			checkVersion("UTServiceDescriptor");
			int obtsretsd = BEModule.getInstance().getBTSGeneral().syncconfTConfUtservicedescriptor(beID, getBTS_ID(), 
					listTConfUtservicedescriptor, new ArrayList<>());
			updateTddConfControlTableVersion("UTServiceDescriptor",obtsretsd);
			if (obtsretsd != 0) {
				reslist.add(new BERequestException(19, 12,
						obtsretsd));
			}
		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(12);
			reslist.add(err);
		}

		// 同步TConfTos 开始，16
		try {
			List listTConfTos = null;
			// Same global pattern as the service descriptor: load all rows, check the version,
			// send, then record the result.
			listTConfTos = TConfTosDAO.getInstance().find("from TConfTos t order by t.Id");
			checkVersion("ToS");
			int obtsretsd1 = BEModule.getInstance().getBTSGeneral().syncconfTConfTos(beID, getBTS_ID(), 
					listTConfTos, new ArrayList<>());
			updateTddConfControlTableVersion("ToS", obtsretsd1);
			if (obtsretsd1 != 0) {
				reslist.add(new BERequestException(19, 16, obtsretsd1));
			}
		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(16);
			reslist.add(err);
		}
		// 同步TConfTos 结束

		// 同步TConfRfconf和对应的子表 开始，134
		TConfRfconf obj22 = null;
		try {

			obj22 = TConfRfconfDAO.getInstance().load(new Long(neid));
			obj22.lstrfconfps = TConfSubRfconfPsDAO
					.getInstance().find("from TConfSubRfconfPs t where t.Parentid=" + neid
							+ " order by t.AntennaIndex, t.Id");

			// The calibration general record and its items, ordered by RowIndex, are sent together
			// with the RF configuration.
			TConfCalibrationGeneral caligene = TConfCalibrationGeneralDAO.getInstance().load(new Long(neid));
			List lstTConfCalibrationGItem = TConfCalibrationGItemDAO.getInstance()
					.find("from TConfCalibrationGItem t where t.Id.Parentid=" + neid + " order by t.Id.RowIndex");
			caligene.setListTConfCalibrationGItem(lstTConfCalibrationGItem);

			// 基站上报的历史校准结果
			CalibrationNotiTrans historyCalibrationdatas = ResourceConfig
					.getHistoryCalibrationdatas(new Long(getBTS_ID()));

			List<TConfCalibrationData> lsttcf = new Vector<TConfCalibrationData>();
			boolean loadFromDb = false;
			// 配置状态为1或2、或没有上报结果时，从数据库加载校准数据
			if (obj22.getConfigstatus().intValue() == 1 || obj22.getConfigstatus().intValue() == 2) {
				loadFromDb = true;
			} else {
				loadFromDb = null == historyCalibrationdatas;
			}
			if (loadFromDb) {
				List lsttcd = TConfCalibrationDataDAO.getInstance().find(
						"from TConfCalibrationData t where t.Id.NeId=" + neid + " order by t.Id.RowIndex");
				List<TConfCalibrationData> newlist = new Vector<TConfCalibrationData>();
				for (int i = 0; i < lsttcd.size(); i++) {
					TConfCalibrationData tcdtmp = (TConfCalibrationData) lsttcd.get(i);
					// Each row is reloaded by its key to get its sub-calibration list. An empty
					// list is filled with defaults for that row's type, so every row sends carrier
					// data.
					TConfCalibrationData mmp = TConfCalibrationDataDAO.getInstance().load(tcdtmp.getId());
					if (mmp.lstTConfSubCalibrations.size() == 0) {
						mmp.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil
								.getSubCalibrationDataDefaultValue(0, mmp.getType());
					}
					newlist.add(mmp);
				}
				lsttcf = newlist;
			} else {
				List<CalibrationResultCalDataNoti> lsttmp = new Vector<CalibrationResultCalDataNoti>();
				lsttmp.addAll(historyCalibrationdatas.getLstNotiTX_I());
				lsttmp.addAll(historyCalibrationdatas.getLstNotiTX_Q());
				lsttmp.addAll(historyCalibrationdatas.getLstNotiRX_I());
				lsttmp.addAll(historyCalibrationdatas.getLstNotiRX_Q());
				for (int i = 0; i < lsttmp.size(); i++) {
					CalibrationResultCalDataNoti calnoti = (CalibrationResultCalDataNoti) lsttmp.get(i);
					TConfCalibrationData tccd = new TConfCalibrationData();
					tccd.setAntennalIndex(new Integer(calnoti.getAntennalIndex()));
					tccd.setId(new TConfCalibrationDataPK(new Long(i), obj22.getId()));
					tccd.setType(new Integer(calnoti.getType()));
					tccd.lstTConfSubCalibrations = new Vector<TConfSubCalibrationData>();
					int[] data = calnoti.getCALdataforSubcarrieri();
					for (int index = 0; index < data.length; index++) {
						TConfSubCalibrationData tcscd = new TConfSubCalibrationData();
						// The sub-row key is the row index, then the subcarrier position, then the
						// RF config id. For example, row 2 with 3 values yields sub-indexes 0 to
						// 2.
						tcscd.setId(
								new TConfSubCalibrationDataPK(new Long(i), new Long(index), obj22.getId()));
						tcscd.setCalDataForCarrier(new Integer(data[index]));
						tccd.lstTConfSubCalibrations.add(tcscd);
					}
					lsttcf.add(tccd);
				}
			}

			obj22.setConfigstatus(new Integer(0));
			int obtsret = syncconfCalibration(beID, obj22, caligene, lsttcf, new Vector(), false);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 134, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(134);
			reslist.add(err);
		}
		// 同步TConfRfconf和对应的子表 结束，134

		// 同步TConfL1generalsetting 开始，129
		TConfL1generalsetting obj23 = null;
		try {
			obj23 = TConfL1generalsettingDAO.getInstance().load(new Long(neid));
			obj23.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfL1generalsetting(beID, obj23, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 129,
						obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(129);
			reslist.add(err);
		}
		// 同步TConfL1generalsetting 结束，129

		// 同步TConfCluster 开始，52
		TConfCluster obj24 = null;
		try {
			obj24 = TConfClusterDAO.getInstance().load(new Long(neid));
			obj24.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfCluster(beID, obj24, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 52, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(52);
			reslist.add(err);
		}
		// 同步TConfCluster 结束，52

		// 同步 TConfFaultSwitch 开始，56
		if(BTSVersionUtil.getInstance().isV52BTS(dtbts.getNetypeid(),getSoftwareVersion()) ){
			TConfFaultSwitch obj25 = null;
			try {
				obj25 = TConfFaultSwitchDAO.getInstance().load(new Long(neid));
				obj25.setConfigstatus(new Integer(0));
				
				TConfWeakVoiceFault tcwvf = TConfWeakVoiceFaultDAO.getInstance().load(new Long(neid));
				List lstdn = TConfDnInfoDAO.getInstance().find("from TConfDnInfo s where s.Id.Parentid=" + neid + " order by s.Id.Rowindex");
				// Dn entries are appended to the weak-voice record's list before the record is
				// sent along with the fault switch.
				tcwvf.TConfDnInfos.addAll(lstdn);
				
				int obtsret = syncconfTConfFaultSwitch(beID, obj25, tcwvf,new Vector<>());
				if (obtsret != 0) {
					reslist.add(new BERequestException(19, 56, obtsret));
				}
			} catch (Exception e) {
				BERequestException err = BTSGeneral.convertException(e);
				err.setEntity_type(56);
				reslist.add(err);
			}
		}
		// 同步 TConfFaultSwitch 结束

		// 同步TConfSwitchParam 开始，93
		TConfSwitchParam obj26 = null;
		try {
			obj26 = TConfSwitchParamDAO.getInstance().load(new Long(neid));
			obj26.setConfigstatus(new Integer(0));
			int obtsret = syncconfHandoffParams(beID, obj26);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 93, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(93);
			reslist.add(err);
		}
		// 同步TConfSwitchParam 结束，93

		// 同步TConfRanging(小区测距) 开始，101
		if(BTSVersionUtil.getInstance().isV52BTS(dtbts.getNetypeid(),getSoftwareVersion()) ){
		
			TConfRanging obj27 = null;
			try {
				obj27 = TConfRangingDAO.getInstance().load(new Long(neid));
				obj27.setConfigstatus(new Integer(0));
				int obtsret = syncconfTConfRanging(beID, obj27, new Vector<>());
				if (obtsret != 0) {
					reslist.add(new BERequestException(19, 101, obtsret));
				}

			} catch (Exception e) {
				BERequestException err = BTSGeneral.convertException(e);
				err.setEntity_type(101);
				reslist.add(err);
			}
			// 同步TConfRanging(小区测距) 结束，101
		}

		// 同步SDMA 开始，3076
		TConfSDMA obj28 = null;
		try {
			obj28 = TConfSDMADAO.getInstance().load(new Long(neid));
			obj28.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfSDMA(beID, obj28, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 3076, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(3076);
			reslist.add(err);
		}
		// 同步SDMA 结束，3076

		// 同步备电响应 开始，1843
		TConfBackupSag obj29 = null;
		try {
			obj29 = TConfBackupSagDAO.getInstance().load(new Long(neid));
			obj29.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfBackupSag(beID, obj29, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 1843, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1843);
			reslist.add(err);
		}
		// 同步备电响应 结束，1843

		// 同步WCPE 开始，1855
		TConfWCPE obj30 = null;
		try {
			obj30 = TConfWCPEDAO.getInstance().load(new Long(neid));
			obj30.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfWCPE(beID, obj30, new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 1855, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1855);
			reslist.add(err);
		}
		// 同步WCPE 结束，1855

		// 同步RCPE  开始，1888
		TConfRCPE obj31= null;
		try {
			obj31 = TConfRCPEDAO.getInstance().load(new Long(neid));
			obj31.setItems(TConfRCPEItemDAO.getInstance().find("from TConfRCPEItem t where t.Id.ParentId="+neid+" order by t.Id.RowIndex"));
			obj31.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfRCPE(beID, obj31);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 1888, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1888);
			reslist.add(err);
		}
		// 同步RCPE 结束，1888

		
		// 同步 TConfPowerSaving 开始，1859
		TConfPowerSaving obj32 = null;
		try {
			obj32 = TConfPowerSavingDAO.getInstance().load(new Long(neid));
			obj32.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfPowerSaving(beID, obj32,new Vector<>());
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 1859, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1859);
			reslist.add(err);
		}
		// 同步 TConfPowerSaving 结束，1859


		// 同步 负载均衡 开始，1863
		TConfLoadBalance obj33 = null;
		try {
			obj33 = TConfLoadBalanceDAO.getInstance().load(new Long(neid));
			obj33.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfLoadBalance(beID, obj33);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 1863, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1863);
			reslist.add(err);
		}
		// 同步 负载均衡 结束，1863

		
		

		// 同步 center 开始，1874
		TConfLocResource obj34 = null;
		try {
			obj34 = TConfLocResourceDAO.getInstance().load(new Long(neid));
			obj34.setConfigstatus(new Integer(0));
			int obtsret = syncConfTConfLocResource(beID, obj34);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 1874, obtsret));
			}

		} catch (Exception e) {
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1874);
			reslist.add(err);
		}
		// 同步 center 结束，1874

		// 同步 TConfForbidRegion 开始，1892
		if(null!=SystemConst.getProperty("restrict_area_enable")&&SystemConst.getProperty("restrict_area_enable").equals("1")){
			try {
				TConfForbidRegion obj36 = BuForbidRegion.getTConfForbidRegionDetail();
				boolean bNeedSync = false;
				for(TConfForbidRegionItem t : obj36.TConfForbidRegionItems){
					long neid1 = t.getId().getNeId().longValue();
					if(neid1==dtbts.getNeId()){
						bNeedSync = true;
						break;
					}
				}
				if(bNeedSync){
					// The region record holds every station's items, and only the membership test
					// above ties it to this station.
					int result = syncconfTConfForbidRegion(beID, obj36, null);
					if (result != 0) {
						reslist.add(new BERequestException(19, 1892, result));
					}
				}
			} catch (Exception e2) {
				BERequestException err = BTSGeneral.convertException(e2);
				err.setEntity_type(1892);
				reslist.add(err);
			}
		}
		// 同步 TConfForbidRegion 结束，1892
		
		// 同步  TConfDbsBroadcast 开始，1900
		try {
			TConfDbsBroadcast obj37 = TConfDbsBroadcastDAO.getInstance().load(new Long(neid));
			obj37.setConfigstatus(new Integer(0));
			int result = syncconfTConfDbsBroadcast(beID, obj37, null);
			if (result != 0) {
				reslist.add(new BERequestException(19, 1900, result));
			}
		} catch (Exception e2) {
			BERequestException err = BTSGeneral.convertException(e2);
			err.setEntity_type(1900);
			reslist.add(err);
		}
		// 同步  TConfDbsBroadcast 结束，1900

		int funcRet=0;
		//同步 TBtsFreq 开始，1920
		try{
			// The frequency set is built from this station's rows together with the system-wide
			// set, and both failure kinds are reported under 1920.
			funcRet=syncconfBtsFreqSet(beID,BTSGeneral.loadBtsFreq(neid, SystemVersionManager.loadSysFreqSet()));
			if (0!=funcRet ) {
				reslist.add(new BERequestException(19, 1920, funcRet));
			} 
		}catch(Exception e){
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1920);
			reslist.add(err);
		}
		//同步 TBtsFreq 结束，1920
		
		
		//同步 数据包过滤规则 开始，3090
		try{
			funcRet=syncconfDataPkgFilterSet(beID,BTSGeneral.loadDataPkgFilterRule(neid, SystemVersionManager.loadDataPkgFilterRuleSet()));
			if (funcRet!=0) {
				reslist.add(new BERequestException(19, 3090, funcRet));
			}
		}catch(Exception e){
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(3090);
			reslist.add(err);
		}
		//同步  数据包过滤规则  结束，3090
		

		//同步 周告警相关的配置信息 开始，1962
		IRptManager rptmngr = new RptManager();
		try {
			// Weekly report configuration is sent through the report manager with the same user
			// id, and a nonzero return is recorded like a device error code.
			funcRet = rptmngr.confRptWeekFault(neid,BEModule.getInstance().getConfig().getBEUserID());
			if (funcRet!=0) {
				reslist.add(new BERequestException(19, 1962, funcRet));
			}
		} catch (Exception e1) {
			BERequestException err = BTSGeneral.convertException(e1);
			err.setEntity_type(1962);
			reslist.add(err);
		}
		// 同步 周告警相关的配置信息 结束
		
		//同步 TimeSync开始
		try{
			TConfTimeSync sync = TConfTimeSyncDAO.getInstance().load(new Long(neid));
			sync.setConfigstatus(new Integer(0));
			
			TimeSync timeSync = new TimeSync();
			timeSync.convert(sync);
			// The object is registered as its own database interface before syncConfBtsBizNeMo,
			// which receives it this way.
			timeSync.setBtsBizMoDBInterface(timeSync);
			
			checkVersion("TimepieceSync");
			// Reported under 1985. The version check and update use the table name
			// "TimepieceSync", not the object name.
			int obtsret = syncConfBtsBizNeMo(beID, timeSync,null,null,"TimeSync");
			updateTddConfControlTableVersion("TimepieceSync",obtsret);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 1985, obtsret));
			}
		}catch(Exception e){
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1985);
			reslist.add(err);
		}
		//同步TimeSync结束
		
		//同步   TConfRemoteBts    开始
		try{
			TConfRemoteBts config=TConfRemoteBtsDAO.getInstance().load(new Long(neid));
			config.setConfigstatus(new Integer(0));
			int obtsret = syncconfTConfRemoteBts(beID, config);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 1979, obtsret));
			}
		}catch(Exception e){
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(1979);
			reslist.add(err);
		}
		
		//同步   TConfRemoteBts    结束
		
		// 同步CloseRF对象
		try{
			TConfCloseRF tcf = TConfCloseRFDAO.getInstance().load(new Long(neid));
			tcf.setConfigstatus(new Integer(0));
			
			CloseRF bizMo = new CloseRF();
			bizMo.convert(tcf);
			bizMo.setBtsBizMoDBInterface(bizMo);
			
			checkVersion("CloseRF");
			int obtsret = syncConfBtsBizNeMo(beID, bizMo,null,null,"CloseRF");
			updateTddConfControlTableVersion("CloseRF",obtsret);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 2022, obtsret));
			}
		}catch(Exception e){
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(2022);
			reslist.add(err);
		}
		
		//同步   TConfMBMSBts    开始
		try{
			TConfMBMSBts config=TConfMBMSBtsDAO.getInstance().load(new Long(neid));
			config.setConfigstatus(new Integer(0));
			
			MBMSBTS mbmsBTS = new MBMSBTS();
			mbmsBTS.convert(config);
			// MBMS is the only business object that also loads extra state from the database after
			// convert, before it is sent.
			mbmsBTS.loadBtsBizMoFromDB();
			mbmsBTS.setBtsBizMoDBInterface(mbmsBTS);
			
			checkVersion("MBMSBTS");
			int obtsret = syncConfBtsBizNeMo(beID, mbmsBTS,null,null,"MBMSBTS");
			updateTddConfControlTableVersion("MBMSBTS",obtsret);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 2018, obtsret));
			}
		}catch(Exception e){
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(2018);
			reslist.add(err);
		}
		
		//同步   TConfMBMSBts    结束

		
		//同步  RayModule开始
		try{
			TConfRayModule config=TConfRayModuleDAO.getInstance().load(new Long(neid));
			config.setConfigstatus(new Integer(0));
			
			RayModule rayModule = new RayModule();
			rayModule.convert(config);
			rayModule.setBtsBizMoDBInterface(rayModule);
			
			checkVersion("RayModule");
			int obtsret = syncConfBtsBizNeMo(beID, rayModule,null,null,"RayModule");
			updateTddConfControlTableVersion("RayModule",obtsret);
			if (obtsret != 0) {
				reslist.add(new BERequestException(19, 2004, obtsret));
			}
		}catch(Exception e){
			BERequestException err = BTSGeneral.convertException(e);
			err.setEntity_type(2004);
			reslist.add(err);
		}
		// 同步RayModule结束
		
		List<BERequestException> reslist1 = new ArrayList<BERequestException>();
		// Device return codes 2, 4 and 5 on error-code-19 entries are dropped and not counted as
		// out of sync. Every other entry, including converted exceptions, is returned.
		for(BERequestException t : reslist){
			if(t.getError_code()==19){

				if(t.getBts_error_code()==2
						||t.getBts_error_code()==4
						||t.getBts_error_code()==5){
					// 这些基站错误码不算作不同步，直接跳过
					
				} else {
					reslist1.add(t);
				}

			}
			else 
				reslist1.add(t);
		}
		// 返回结果
		return reslist1;
	}

}
