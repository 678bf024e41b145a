/*
 * Represents one micro BTS to the back end. Most of its request, query and configuration methods
 * pass straight through to BTSV1, and a few add behaviour of their own. Two bulk routines push a
 * long list of stored configuration tables to the device in a fixed order, with one try block per
 * table. runConfigurationSynchronizer raises failures as alarms and returns one success flag.
 * synchronizeConfiguration collects failures as BERequestException objects for the caller. Most
 * blocks load rows by NE id through DAO singletons, reset configstatus to 0 and send. Antenna
 * lock, battery information and sync-state requests are built here over the shared sender, using
 * transaction IDs from the BE status object.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuAntennaLock;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAirlink;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException;
import com.pelromex.mcwill.ems.be.platform.exception.WrongCalibrationParameterException;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclTotalDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkmiscellaneoussetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBackupSagDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBillingdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsTelnetUsrPwdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationSettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfClusterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCommonChannelSettingsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceIPv6DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDnInfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFaultSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfGpsdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLoadBalanceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPowerSavingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRangingDAO;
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
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntennaLockReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntennaLockRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandOffBTSNeighborListGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LampStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SyncStateGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SyncStateGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralRsp;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.ixsarex.btsbiz.l3.TimeSync;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This class declares no instance fields. Every per-BTS value it reads, such as the BTS id, entity
 * type and software version, comes from inherited getters. The only state it adds is the static
 * thread pool below.
 */
public class BTSMicro extends BTSV1 implements IBTSMicro
{
  /**
   * The pool is shared by every BTSMicro instance. At most five airlink re-sends queued by
   * syncconfTConfL1generalsetting run at once; further tasks wait in the fixed pool's queue.
   */
  private static ExecutorService xexecutor = Executors.newFixedThreadPool(5);

  public BTSMicro(long id, String name, String bts_sn, long neid, BEModule em) throws BEServerNotStartupException { super(id, name, bts_sn, neid, em);}

  /**
   * Runs after the shared default steps in a full sync. It passes result 0 for the AntennaLock
   * entry to updateTddConfControlTableVersion, the same call the antenna-lock senders below make
   * with their real result.
   */
  public void defaultBTSMicroSynchronizeConfiguration()
  {
    updateTddConfControlTableVersion("AntennaLock", 0);
  }

  /**
   * The asyncconf overrides from here down to asyncconfTConfVlan add nothing: each passes its
   * arguments to the BTSV1 implementation and returns its result unchanged.
   */
  public int asyncconfCommonChannelParams(long userid, TConfCommonChannelSettings data)
    throws BERequestException
  {
    return super.asyncconfCommonChannelParams(userid, data);
  }

  public int asyncconfHandoffBtsneighborlist(long userid, TConfBtsneighborlist data, List lstTConfSubBtsneighborlist)
    throws BERequestException
  {
    return super.asyncconfHandoffBtsneighborlist(userid, data, lstTConfSubBtsneighborlist);
  }

  public int asyncconfHandoffParams(long userid, TConfSwitchParam data)
    throws BERequestException
  {
    return super.asyncconfHandoffParams(userid, data);
  }

  public int asyncconfR3R5Carrier(long userid, TConfR3R5Carrier data)
    throws BERequestException
  {
    return super.asyncconfR3R5Carrier(userid, data);
  }

  public int asyncconfRepeater(long userid, TConfRepeater data, List lstTConfRepeater)
    throws BERequestException
  {
    return super.asyncconfRepeater(userid, data, lstTConfRepeater);
  }

  public int asyncconfTConfAcl(long userid, TConfAclTotal data, List lstTConfAcl) throws BERequestException
  {
    return super.asyncconfTConfAcl(userid, data, lstTConfAcl);
  }

  public int asyncconfTConfAirlink(long userid, TConfAirlink data, List lstTConfSubAirlinkBch)
    throws BERequestException
  {
    return super.asyncconfTConfAirlink(userid, data, lstTConfSubAirlinkBch);
  }

  public int asyncconfTConfAirlinkmiscellaneousset(long userid, TConfAirlinkmiscellaneousset data, List lst)
    throws BERequestException
  {
    return super.asyncconfTConfAirlinkmiscellaneousset(userid, data, lst);
  }

  public int asyncconfTConfBillingdata(long userid, TConfBillingdata data, List lstTConfSubBillingdata)
    throws BERequestException
  {
    return super.asyncconfTConfBillingdata(userid, data, lstTConfSubBillingdata);
  }

  public int asyncconfTConfBtsTelnetUsrPwd(long userid, TConfBtsTelnetUsrPwd data, List lst) throws BERequestException
  {
    return super.asyncconfTConfBtsTelnetUsrPwd(userid, data, lst);
  }

  public int asyncconfTConfBtsgeneraldata(long userid, TConfBtsgeneraldata data, List lst) throws BERequestException
  {
    return super.asyncconfTConfBtsgeneraldata(userid, data, lst);
  }

  public int asyncconfTConfBtsneighborlist(long userid, TConfBtsneighborlist data, List lstTConfSubBtsneighborlist)
    throws BERequestException
  {
    return super.asyncconfTConfBtsneighborlist(userid, data, lstTConfSubBtsneighborlist);
  }

  public int asyncconfTConfBtsreset(long userid, TConfBtsreset data, List lst)
    throws BERequestException
  {
    return super.asyncconfTConfBtsreset(userid, data, lst);
  }

  public int asyncconfTConfCalibrationAction(long userid, TConfCalibrationAction data, List lst)
    throws BERequestException
  {
    return super.asyncconfTConfCalibrationAction(userid, data, lst);
  }

  public int asyncconfTConfCalibrationSetting(long userid, TConfCalibrationSetting data, List lst)
    throws BERequestException
  {
    return super.asyncconfTConfCalibrationSetting(userid, data, lst);
  }

  public int asyncconfTConfCluster(long userid, TConfCluster data, List lst) throws BERequestException
  {
    return super.asyncconfTConfCluster(userid, data, lst);
  }

  public int asyncconfTConfDataservice(long userid, TConfDataservice data, List lst) throws BERequestException
  {
    return super.asyncconfTConfDataservice(userid, data, lst);
  }

  public int asyncconfTConfFaultSwitch(long userid, TConfFaultSwitch data, TConfWeakVoiceFault voiceData, List lst)
    throws BERequestException
  {
    return super.asyncconfTConfFaultSwitch(userid, data, voiceData, lst);
  }
  public int asyncconfTConfGpsdata(long userid, TConfGpsdata data, List lst) throws BERequestException {
    return super.asyncconfTConfGpsdata(userid, data, lst);
  }

  public int asyncconfTConfL1generalsetting(long userid, TConfL1generalsetting data, List lst) throws BERequestException
  {
    return super.asyncconfTConfL1generalsetting(userid, data, lst);
  }

  public int asyncconfTConfPerflogging(long userid, TConfPerflogging data, List lst) throws BERequestException
  {
    return super.asyncconfTConfPerflogging(userid, data, lst);
  }

  public int asyncconfTConfRanging(long userid, TConfRanging data, List lst) throws BERequestException
  {
    return super.asyncconfTConfRanging(userid, data, lst);
  }

  public int asyncconfTConfResmanagementpolicy(long userid, TConfResmanagementpolicy data, List lstTConfRespolicyBw)
    throws BERequestException
  {
    return super.asyncconfTConfResmanagementpolicy(userid, data, lstTConfRespolicyBw);
  }

  public int asyncconfTConfSfid(long userid, List lstTConfSmallPkgChFach, List lstTConfSmallPkgChFachN1)
    throws BERequestException
  {
    return super.asyncconfTConfSfid(userid, lstTConfSmallPkgChFach, lstTConfSmallPkgChFachN1);
  }

  public int asyncconfTConfTemperaturemonitor(long userid, TConfTemperaturemonitor data, List lst)
    throws BERequestException
  {
    return super.asyncconfTConfTemperaturemonitor(userid, data, lst);
  }

  public int asyncconfTConfVlan(long userid, TConfVlan data, List lstTConfSubVlan)
    throws BERequestException
  {
    return super.asyncconfTConfVlan(userid, data, lstTConfSubVlan);
  }

  /**
   * The getters from here down to getVlan also delegate unchanged to BTSV1, including getBTS_ID
   * and getSoftwareVersion, which the bulk routines below rely on.
   */
  public TConfAclTotal getACL() throws BERequestException {
    return super.getACL();
  }

  public ActiveUserListRsp getActiveUserListRsp() throws BERequestException {
    return super.getActiveUserListRsp();
  }

  public TConfAirlink getAirlink() throws BERequestException {
    return super.getAirlink();
  }

  public TConfAirlinkmiscellaneousset getAirlinkmiscellaneousset() throws BERequestException {
    return super.getAirlinkmiscellaneousset();
  }

  public BSRealTimePerfRsp getBSRealTimePerfRsp(int TransactionID)
    throws BERequestException
  {
    return super.getBSRealTimePerfRsp(TransactionID);
  }

  public List getBTSSerialNo() throws BERequestException
  {
    return super.getBTSSerialNo();
  }

  public BTSUserCountRsp getBTSUserCounts(long userid) throws BERequestException {
    return super.getBTSUserCounts(userid);
  }

  public long getBTS_ID() {
    return super.getBTS_ID();
  }

  public TConfBillingdata getBillingdata() throws BERequestException {
    return super.getBillingdata();
  }

  public TConfBtsgeneraldata getBtsgeneraldata() throws BERequestException {
    return super.getBtsgeneraldata();
  }

  public TConfBtsneighborlist getBtsneighborlist() throws BERequestException {
    return super.getBtsneighborlist();
  }

  public TConfCalibrationData getCalibrationCalData(int antennaIndex) throws BERequestException {
    return super.getCalibrationCalData(antennaIndex);
  }

  public TConfCalibrationGeneral getCalibrationGeneral() throws BERequestException {
    return super.getCalibrationGeneral();
  }

  public TConfCalibrationSetting getCalibrationSetting() throws BERequestException {
    return super.getCalibrationSetting();
  }

  public TConfCommonChannelSettings getCommonChannelParams() throws BERequestException {
    return super.getCommonChannelParams();
  }

  public TConfDataservice getDataservice() throws BERequestException {
    return super.getDataservice();
  }

  public TConfGpsdata getGpsdata() throws BERequestException {
    return super.getGpsdata();
  }

  public HandOffBTSNeighborListGetRsp getHandoffBtsneighborlist() throws BERequestException {
    return super.getHandoffBtsneighborlist();
  }

  public TConfSwitchParam getHandoffParams() throws BERequestException {
    return super.getHandoffParams();
  }

  public String getHardwareVersion()
  {
    return super.getHardwareVersion();
  }

  public TConfL1generalsetting getL1generalsetting() throws BERequestException {
    return super.getL1generalsetting();
  }

  public TConfPerflogging getPerflogging() throws BERequestException {
    return super.getPerflogging();
  }

  public TConfR3R5Carrier getR3r5Carrier() throws BERequestException {
    return super.getR3r5Carrier();
  }

  public TConfRepeater getRepeater() throws BERequestException {
    return super.getRepeater();
  }

  public TConfResmanagementpolicy getResmanagementpolicy() throws BERequestException
  {
    return super.getResmanagementpolicy();
  }

  public TConfRfconf getRfconf() throws BERequestException {
    return super.getRfconf();
  }

  public String getSoftwareVersion()
  {
    return super.getSoftwareVersion();
  }

  public TConfCluster getTConfCluster() throws BERequestException {
    return super.getTConfCluster();
  }

  public TConfFaultSwitch getTConfFaultSwitch() throws BERequestException {
    return super.getTConfFaultSwitch();
  }

  public TConfRanging getTConfRanging() throws BERequestException {
    return super.getTConfRanging();
  }

  public TConfTemperaturemonitor getTemperaturemonitor() throws BERequestException {
    return super.getTemperaturemonitor();
  }

  public GetUTL3ParamRsp getUTL3ParamRsp(long userID, long BTSID, long UTID)
    throws BERequestException
  {
    return super.getUTL3ParamRsp(userID, BTSID, UTID);
  }

  public GetUTPerfRsp getUTPerfInfo(long userID, long BTSID, long UTid) throws BERequestException {
    return super.getUTPerfInfo(userID, BTSID, UTid);
  }

  public UTRealTimeGeneralRsp getUTRealTimeGeneralRsp(long userID, long UTID) throws BERequestException
  {
    return super.getUTRealTimeGeneralRsp(userID, UTID);
  }

  public GetUTRunTimeRsp getUTRunTimeRsp(long userID, long btsID, long utID)
    throws BERequestException
  {
    return super.getUTRunTimeRsp(userID, btsID, utID);
  }

  public String getUTTypeInfo(long userID, long btsID, long utID, int profileIndex)
    throws BERequestException
  {
    return super.getUTTypeInfo(userID, btsID, utID, profileIndex);
  }

  public GetUtLinkModeRsp getUtLinkModeRsp(long userID, long BTSid, long UTid)
    throws BERequestException
  {
    return super.getUtLinkModeRsp(userID, BTSid, UTid);
  }

  public TConfVlan getVlan() throws BERequestException {
    return super.getVlan();
  }

  /**
   * Adds synchronized on this instance, so two four-argument airlink sends for the same BTS cannot
   * overlap. Both bulk routines call this overload with confMcsset false. The background re-send
   * in syncconfTConfL1generalsetting uses the three-argument overload, which is not synchronized
   * here.
   */
  public synchronized int syncconfTConfAirlink(long userid, TConfAirlink data, List lstTConfSubAirlink, boolean confMcsset)
    throws BERequestException
  {
    return super.syncconfTConfAirlink(userid, data, lstTConfSubAirlink, confMcsset);
  }

  /**
   * Also synchronized on this instance. Both bulk routines reach it with an empty result list and
   * confMcsset false.
   */
  public synchronized int syncconfTConfResmanagementpolicy(long userid, TConfResmanagementpolicy data, List lstTConfRespolicyBw, boolean confMcsset)
    throws BERequestException
  {
    return super.syncconfTConfResmanagementpolicy(userid, data, lstTConfRespolicyBw, confMcsset);
  }

  /**
   * Pushes the stored configuration of the BTS with NE id BTSID to the device, one table at a
   * time. With confMCS true, most tables are sent only when their stored configstatus is 1; with
   * confMCS false, they are sent whatever their status. A failing block raises an alarm and
   * usually writes configstatus 2 back to its row. The run then moves on, so one bad table does
   * not stop later ones. The return value is false only if a block that clears bret failed;
   * several later blocks alarm without touching it.
   */
  public boolean runConfigurationSynchronizer(long BTSID, boolean confMCS)
  {
    // When the BE status knows no BTS for this NE id, the method returns false before any load or
    // send. The DtBTS found here is used again only for the V52 check ahead of the fault-switch
    // block.
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(BTSID);
    if (bts == null) return false;
    try
    {
      // A failure in addConfInfo is logged and ignored, so the table pushes still run.
      addConfInfo(BTSID);
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
    }
    // isMacro is true when ServerConfConst has no entry for this entity type and software version.
    // Only then do the default control-table versions and the default synchronisation steps run
    // before the per-table blocks.
    boolean isMacro = !ServerConfConst.getInstance().hasVersion(getEntitytype(), getSoftwareVersion());

    if (isMacro) {
      defaultUpdateTddConfControlTableVersion();
      defaultSynchronizeConfiguration();
      defaultBTSMicroSynchronizeConfiguration();
    }

    // Every send in this run uses the BE user's id, so the userid passed to each syncconf method
    // is the same throughout.
    long userid = BEModule.getInstance().getConfig().getBEUserID();

    // bret starts true and is only ever set to false. Each block decides for itself whether its
    // failure counts against the result.
    boolean bret = true;
    try {
      // General data is sent without looking at configstatus or confMCS, unlike most later blocks.
      // A failed load, a null row or an exception from the send all end in the catch below.
      TConfBtsgeneraldata data = TConfBtsgeneraldataDAO.getInstance().load(new Long(BTSID));

      // configstatus is set to 0 on the object handed to the send. If the device returns an error,
      // it is changed to 2 and written back.
      data.setConfigstatus(new Integer(0));
      List lst = new Vector();
      // A result of 0 means the BTS accepted the data. Any other value is a BTS error code, which
      // is wrapped in BTSErrcodeException for the alarm.
      int ret = syncconfTConfBtsgeneraldata(userid, data, lst);
      if (ret != 0) {
        bret = false;
        // Written as super.alarmSync, so this call bypasses the override in this class and keeps
        // the number it passes. The same holds for every block up to and including airlink, and
        // for SDMA.
        super.alarmSync(BTSID, 0, new BTSErrcodeException(ret));
        try
        {
          // Writing status 2 is best effort. An exception from the update is swallowed, so the
          // alarm already raised stands and the run goes on.
          data.setConfigstatus(new Integer(2));
          TConfBtsgeneraldataDAO.getInstance().update(data);
        }
        catch (Exception localException)
        {
        }

      }

    }
    catch (Exception e)
    {
      // Any exception in the block, whether from the load, a null row or a BERequestException from
      // the send, is logged, raised as an alarm and counted as a failure.
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 0, e);
      bret = false;
    }

    try {
      // From here on, most blocks send only when configstatus is 1 or confMCS is false. For
      // example, with confMCS true and a stored status of 0, the whole send is skipped and bret is
      // left as it is.
      TConfDataservice data = TConfDataserviceDAO.getInstance().load(new Long(BTSID));

      if (data.getConfigstatus().intValue() == 1 || !confMCS) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        try {
          // The IPv6 companion row is optional. If loading it throws, the data-service row is sent
          // without it.
          TConfDataserviceIPv6 confIPv6 = TConfDataserviceIPv6DAO.getInstance().load(new Long(BTSID));
          if (data != null) {
            data.setConfIPv6(confIPv6);
          }
        }
        catch (Exception localException1)
        {
        }
        int ret = syncconfTConfDataservice(userid, data, lst);
        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 4, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));
            TConfDataserviceDAO.getInstance().update(data);
          }
          catch (Exception localException2)
          {
          }

        }

      }

    }
    catch (Exception e)
    {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 4, e);
      bret = false;
    }

    try {
      TConfBtsneighborlist data = TConfBtsneighborlistDAO.getInstance().load(new Long(BTSID));

      // Child neighbour rows are attached before the status check, so they are loaded even when
      // the send is then skipped.
      data.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(BTSID);

      if (data.getConfigstatus().intValue() == 1 || !confMCS) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfHandoffBTSneighborlist(userid, data, lst);

        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 184, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));
            TConfBtsneighborlistDAO.getInstance().update(data);
          }
          catch (Exception localException3) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 184, e);
      bret = false;
    }

    try
    {
      TConfRepeater data = TConfRepeaterDAO.getInstance().load(new Long(BTSID));
      String sql = "from TConfRepeaterItem t where t.Id.Parentid=" + BTSID;
      // Repeater items are fetched with an HQL query on the parent id alone, with no ordering, and
      // are attached before the status check.
      data.lstTConfRepeaterItem = TConfRepeaterItemDAO.getInstance().find(sql);
      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfRepeater(userid, data, lst);
        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 188, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));
            TConfRepeaterDAO.getInstance().update(data);
          }
          catch (Exception localException6) {
          }

        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 188, e);
      bret = false;
    }

    try
    {
      TConfPerflogging data = TConfPerfloggingDAO.getInstance().load(new Long(BTSID));
      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfPerflogging(userid, data, lst);
        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 20, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));
            TConfPerfloggingDAO.getInstance().update(data);
          }
          catch (Exception localException9) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 20, e);
      bret = false;
    }

    try
    {
      TConfTemperaturemonitor data = TConfTemperaturemonitorDAO.getInstance().load(new Long(BTSID));

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfTemperaturemonitor(userid, data, lst);
        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 24, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));
            TConfTemperaturemonitorDAO.getInstance().update(data);
          }
          catch (Exception localException12) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 24, e);
      bret = false;
    }

    try
    {
      TConfGpsdata data = TConfGpsdataDAO.getInstance().load(new Long(BTSID));

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfGpsdata(userid, data, lst);
        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 33, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));
            TConfGpsdataDAO.getInstance().update(data);
          }
          catch (Exception localException15) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 33, e);
      bret = false;
    }

    try
    {
      TConfAclTotal data = TConfAclTotalDAO.getInstance().load(new Long(BTSID));

      data.lstTConfAcl = TConfAclDAO.getInstance().getByParentid(BTSID);

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfAcl(userid, data, lst);
        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 40, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));
            TConfAclTotalDAO.getInstance().update(data);
          }
          catch (Exception localException18) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 40, e);
      bret = false;
    }

    try
    {
      // The telnet, VLAN and common-channel blocks below follow the same pattern: status check,
      // reset to 0, send, then on a non-zero result an alarm with super.alarmSync and a
      // best-effort write of status 2.
      TConfBtsTelnetUsrPwd telnetData = TConfBtsTelnetUsrPwdDAO.getInstance().load(new Long(BTSID));

      if ((telnetData.getConfigstatus().intValue() == 1) || (!confMCS)) {
        telnetData.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfBtsTelnetUsrPwd(userid, telnetData, lst);
        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 1796, new BTSErrcodeException(ret));
          try
          {
            telnetData.setConfigstatus(new Integer(2));

            TConfBtsTelnetUsrPwdDAO.getInstance().update(telnetData);
          }
          catch (Exception localException21) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 1796, e);
      bret = false;
    }

    try
    {
      TConfVlan vlanData = TConfVlanDAO.getInstance().load(new Long(BTSID));

      // VLAN items are attached by parent id before the status check.
      vlanData.lstTConfVlanItem = TConfVlanItemDAO.getInstance().getByParentid(BTSID);

      if ((vlanData.getConfigstatus().intValue() == 1) || (!confMCS)) {
        vlanData.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfVlan(userid, vlanData, lst);
        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 1798, new BTSErrcodeException(ret));
          try
          {
            vlanData.setConfigstatus(new Integer(2));

            TConfVlanDAO.getInstance().update(vlanData);
          }
          catch (Exception localException24) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 1798, e);
      bret = false;
    }

    try
    {
      TConfCommonChannelSettings data = TConfCommonChannelSettingsDAO.getInstance().load(new Long(BTSID));

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        // Common-channel settings are sent without a result list.
        int ret = syncconfCommonChannelParams(userid, data);
        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 85, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));
            TConfCommonChannelSettingsDAO.getInstance().update(data);
          }
          catch (Exception localException27) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 85, e);
      bret = false;
    }

    try
    {
      TConfCalibrationSetting data = TConfCalibrationSettingDAO.getInstance().load(new Long(BTSID));

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfCalibrationSetting(userid, data, lst);
        if (ret != 0) {
          bret = false;
          // This is an unqualified call, so the alarmSync override below replaces the number
          // passed here. The remaining blocks mostly make unqualified calls too; SDMA is the
          // exception.
          alarmSync(BTSID, 154, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));
            TConfCalibrationSettingDAO.getInstance().update(data);
          }
          catch (Exception localException30) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 154, e);
      bret = false;
    }

    try
    {
      TConfAirlink data = TConfAirlinkDAO.getInstance().load(new Long(BTSID));

      // All eight sub-airlink lists, including the N1 variants, and the four small-packet channel
      // lists ordered by Rowindex are loaded before the status check. A failure in any of these
      // loads skips the send and is raised as a failure.
      data.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(BTSID);
      data.TConfSmallPkgChFachs = TConfSmallPkgChFachDAO.getInstance().find("from TConfSmallPkgChFach s where s.Id.Parentid=" + BTSID + " order by s.Id.Rowindex");

      data.TConfSmallPkgChFachN1s = TConfSmallPkgChFachN1DAO.getInstance().find("from TConfSmallPkgChFachN1 s where s.Id.Parentid=" + BTSID + " order by s.Id.Rowindex");

      data.TConfSmallPkgChRpchs = TConfSmallPkgChRpchDAO.getInstance().find("from TConfSmallPkgChRpch s where s.Id.Parentid=" + BTSID + " order by s.Id.Rowindex");

      data.TConfSmallPkgChRpchN1s = TConfSmallPkgChRpchN1DAO.getInstance().find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid=" + BTSID + " order by s.Id.Rowindex");

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        // Goes through the synchronized four-argument override with confMcsset false.
        int ret = syncconfTConfAirlink(userid, data, lst, false);
        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 65, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));
            TConfAirlinkDAO.getInstance().update(data);
          }
          catch (Exception localException33) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 65, e);
      bret = false;
    }

    try
    {
      TConfResmanagementpolicy data = TConfResmanagementpolicyDAO.getInstance().load(new Long(BTSID));

      // Bandwidth rows are attached by parent id before the status check, then the synchronized
      // four-argument override is used with confMcsset false.
      data.lstTConfRespolicyBw = TConfRespolicyBwDAO.getInstance().getByParentid(BTSID);

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfResmanagementpolicy(userid, data, lst, false);

        if (ret != 0) {
          bret = false;
          alarmSync(BTSID, 69, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfResmanagementpolicyDAO.getInstance().update(data);
          } catch (Exception localException36) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 69, e);
      bret = false;
    }

    try
    {
      TConfAirlinkmiscellaneousset data = TConfAirlinkmiscellaneoussetDAO.getInstance().load(new Long(BTSID));

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfAirlinkmiscellaneousset(userid, data, lst);

        if (ret != 0) {
          bret = false;
          alarmSync(BTSID, 81, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfAirlinkmiscellaneoussetDAO.getInstance().update(data);
          }
          catch (Exception localException39) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 81, e);
      bret = false;
    }

    try
    {
      // This table is not stored per BTS. All UT service descriptor rows are sent in Id order
      // through the BTSGeneral module for this BTS id, with no configstatus check and no row to
      // mark on failure.
      List lst = TConfUtservicedescriptorDAO.getInstance().find("from TConfUtservicedescriptor t order by t.Id");

      // checkVersion runs before the send. If it throws, the catch raises the alarm, clears bret
      // and skips the control-table update.
      checkVersion("UTServiceDescriptor");
      List returnDataList = new ArrayList();
      int ret = BEModule.getInstance().getBTSGeneral().syncconfTConfUtservicedescriptor(userid, getBTS_ID(), lst, returnDataList);

      // The result code is recorded for the UTServiceDescriptor entry before the failure check, so
      // non-zero results are recorded too.
      updateTddConfControlTableVersion("UTServiceDescriptor", ret);
      if (ret != 0) {
        bret = false;
        alarmSync(BTSID, 12, new BTSErrcodeException(ret));
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 12, e);
      bret = false;
    }

    try
    {
      // The ToS table follows the same global pattern: all rows in Id order, checked against the
      // ToS version, sent through BTSGeneral, and the result recorded before the failure check.
      List lst = TConfTosDAO.getInstance().find("from TConfTos t order by t.Id");

      checkVersion("ToS");
      List returnDataList = new ArrayList();
      int ret = BEModule.getInstance().getBTSGeneral().syncconfTConfTos(userid, getBTS_ID(), lst, returnDataList);

      updateTddConfControlTableVersion("ToS", ret);
      if (ret != 0) {
        bret = false;
        alarmSync(BTSID, 16, new BTSErrcodeException(ret));
      }
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 16, e);
      bret = false;
    }

    try
    {
      TConfRfconf data = TConfRfconfDAO.getInstance().load(new Long(BTSID));

      // RF sub rows are ordered by antenna index, then id. That order matters because the send
      // below reads the third row to set isV22BTS.
      String sql = "from TConfSubRfconfPs t where t.Parentid=" + BTSID + " order by t.AntennaIndex, t.Id";
      data.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find(sql);

      List calData = new Vector();
      TConfCalibrationGeneral gData = TConfCalibrationGeneralDAO.getInstance().load(new Long(BTSID));
      // The general calibration items are attached in RowIndex order.
      gData.setListTConfCalibrationGItem(TConfCalibrationGItemDAO.getInstance().find("from TConfCalibrationGItem t where t.Id.Parentid=" + BTSID + " order by t.Id.RowIndex"));

      // Calibration results that ResourceConfig holds for this BTS, or null when it holds none.
      // This value decides where calData comes from.
      CalibrationNotiTrans oldCalData = ResourceConfig.getHistoryCalibrationdatas(new Long(getBTS_ID()));

      boolean calMode = true;

      // Stored calibration rows are used when the RF row's configstatus is 1 or 2, or when there
      // is no history. Otherwise the history is converted. For example, a status of 0 with history
      // present gives calMode false.
      if (data.getConfigstatus().intValue() == 1 || data.getConfigstatus().intValue() == 2)
      {
        calMode = true;
      } else if (oldCalData != null)
        calMode = false;
      else
        calMode = true;

      if (calMode) {
        // Rows are listed by NE id. Each one is then loaded again by its own key, and that loaded
        // copy's sub-calibration list is what gets used.
        List lst = TConfCalibrationDataDAO.getInstance().find("from TConfCalibrationData t where t.Id.NeId=" + BTSID + " order by t.Id.NeId");

        int i = 0;
        List datadd = new Vector();
        for (i = 0; i < lst.size(); i++) {
          TConfCalibrationData cali = (TConfCalibrationData)lst.get(i);

          TConfCalibrationData storedCalibration = TConfCalibrationDataDAO.getInstance().load(cali.getId());

          // A stored row with no sub rows gets the default sub values for its type from
          // ConfTableDefaultValueInitUtil, so the check below sees a filled list.
          if (storedCalibration.lstTConfSubCalibrations.size() == 0) {
            storedCalibration.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0, storedCalibration.getType());
          }

          datadd.add(storedCalibration);
        }

        calData = datadd;
      } else {
        List lstTemp = new Vector();

        // The four history lists are joined in TX I, TX Q, RX I, RX Q order. Each entry's position
        // in this joined list becomes the row index in its new key.
        lstTemp.addAll(oldCalData.getLstNotiTX_I());
        lstTemp.addAll(oldCalData.getLstNotiTX_Q());
        lstTemp.addAll(oldCalData.getLstNotiRX_I());
        lstTemp.addAll(oldCalData.getLstNotiRX_Q());

        for (int cali = 0; cali < lstTemp.size(); cali++) {
          CalibrationResultCalDataNoti califu = (CalibrationResultCalDataNoti)lstTemp.get(cali);

          TConfCalibrationData calibrationData = new TConfCalibrationData();
          calibrationData.setAntennalIndex(new Integer(califu.getAntennalIndex()));
          // For example, the third entry overall gets key index 2 with the RF row's id. Its sub
          // rows get keys (2, y, id) for y from 0 to the subcarrier count minus 1.
          calibrationData.setId(new TConfCalibrationDataPK(new Long(cali), data.getId()));
          calibrationData.setType(new Integer(califu.getType()));
          calibrationData.lstTConfSubCalibrations = new Vector();

          int[] subcarrierCalData = califu.getCALdataforSubcarrieri();

          for (int y = 0; y < subcarrierCalData.length; y++) {
            TConfSubCalibrationData subCalibration = new TConfSubCalibrationData();
            // Each subcarrier value is boxed into its own sub row, in the array's order.
            subCalibration.setId(new TConfSubCalibrationDataPK(new Long(cali), new Long(y), data.getId()));

            subCalibration.setCalDataForCarrier(new Integer(subcarrierCalData[y]));

            calibrationData.lstTConfSubCalibrations.add(subCalibration);
          }

          calData.add(calibrationData);
        }
      }

      try
      {
        // The parameter check and any alarm it raises run even when the status check below then
        // skips the send.
        BuConfCalibration.CalibrationParamCheck(calData);
      }
      catch (WrongCalibrationParameterException e)
      {
        BEModule.BE_CONF_LOGGER.info(e);

        // A list that fails the check is replaced with the default calibration list for this BTS.
        // The send then goes ahead with the defaults.
        calData = BuConfCalibration.getDefaultCalibrationDateList(new Long(BTSID));

        // This alarmSync overload takes a fault text rather than an exception, so the override in
        // this class does not apply to it.
        alarmSync(BTSID, 134, FrameCommon.getProperty("fault", "InvalidCaliFile"));
      }

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        // Status is reset only after calMode has been chosen from the stored value. Resetting it
        // earlier would make the choice ignore statuses 1 and 2.
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();

        boolean isV22BTS = false;
        // isV22BTS is true when the third RF sub row in antenna-index order has antenna index 0.
        // With fewer than three rows, get(2) throws, and the whole block is raised as a
        // calibration failure.
        if (((TConfSubRfconfPs)data.lstrfconfps.get(2)).getAntennaIndex().intValue() == 0) {
          isV22BTS = true;
        }
        int ret = syncconfCalibration(userid, data, gData, calData, lst, isV22BTS);

        if (ret != 0) {
          bret = false;
          alarmSync(BTSID, 134, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfRfconfDAO.getInstance().update(data);
          }
          catch (Exception localException42) {
          }
        }

      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 134, e);
      bret = false;
    }

    try
    {
      TConfL1generalsetting data = TConfL1generalsettingDAO.getInstance().load(new Long(BTSID));

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfL1generalsetting(userid, data, lst);

        if (ret != 0) {
          bret = false;
          alarmSync(BTSID, 129, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfL1generalsettingDAO.getInstance().update(data);
          }
          catch (Exception localException44) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 129, e);
      bret = false;
    }

    try
    {
      TConfCluster data = TConfClusterDAO.getInstance().load(new Long(BTSID));
      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new ArrayList();
        int ret = syncconfTConfCluster(userid, data, lst);

        if (ret != 0) {
          bret = false;
          alarmSync(BTSID, 52, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfClusterDAO.getInstance().update(data);
          }
          catch (Exception localException47) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 52, e);
      bret = false;
    }

    try
    {
      // Handoff parameters are sent whatever their configstatus and confMCS. A non-zero result
      // clears bret, but an exception in this block is only logged and raised as an alarm.
      TConfSwitchParam data = TConfSwitchParamDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      int ret = syncconfHandoffParams(userid, data);

      if (ret != 0) {
        bret = false;
        alarmSync(BTSID, 93, new BTSErrcodeException(ret));
        try
        {
          data.setConfigstatus(new Integer(2));

          TConfSwitchParamDAO.getInstance().update(data);
        }
        catch (Exception localException52) {
        }
      }
    }
    catch (Exception e) {
      // Unlike the blocks above, this catch leaves bret unchanged.
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 93, e);
    }

    try
    {
      // SDMA and ranging follow the handoff pattern: a non-zero result clears bret, and an
      // exception only alarms. SDMA uses super.alarmSync, so its number is kept.
      TConfSDMA data = TConfSDMADAO.getInstance().load(new Long(BTSID));
      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new ArrayList();
        int ret = syncconfTConfSDMA(userid, data, lst);

        if (ret != 0) {
          bret = false;
          super.alarmSync(BTSID, 3076, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfSDMADAO.getInstance().update(data);
          }
          catch (Exception localException54) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      super.alarmSync(BTSID, 3076, e);
    }

    try
    {
      // Ranging is sent here for every BTS, while synchronizeConfiguration sends it only for V52
      // BTSs.
      TConfRanging data = TConfRangingDAO.getInstance().load(new Long(BTSID));
      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new ArrayList();
        int ret = syncconfTConfRanging(userid, data, lst);

        if (ret != 0) {
          bret = false;
          alarmSync(BTSID, 101, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfRangingDAO.getInstance().update(data);
          }
          catch (Exception localException57) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 101, e);
    }

    try
    {
      // The backup SAG, WCPE, RCPE, power saving, load balance, time sync and remote BTS blocks
      // raise alarms and mark status 2, but never clear bret. Their failures therefore do not
      // change this method's result.
      TConfBackupSag data = TConfBackupSagDAO.getInstance().load(new Long(BTSID));
      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfBackupSag(userid, data, lst);

        if (ret != 0) {
          alarmSync(BTSID, 1843, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfBackupSagDAO.getInstance().update(data);
          }
          catch (Exception localException60) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 1843, e);
    }

    try
    {
      TConfWCPE data = TConfWCPEDAO.getInstance().load(new Long(BTSID));
      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfWCPE(userid, data, lst);

        if (ret != 0) {
          alarmSync(BTSID, 1855, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfWCPEDAO.getInstance().update(data);
          }
          catch (Exception localException63) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 1855, e);
    }

    try
    {
      TConfRCPE data = TConfRCPEDAO.getInstance().load(new Long(BTSID));
      // RCPE items ordered by RowIndex are attached before the status check, and the RCPE row is
      // sent without a result list.
      data.setItems(TConfRCPEItemDAO.getInstance().find("from TConfRCPEItem t where t.Id.ParentId=" + BTSID + " order by t.Id.RowIndex"));

      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        int ret = syncconfTConfRCPE(userid, data);
        if (ret != 0) {
          alarmSync(BTSID, 1888, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfRCPEDAO.getInstance().update(data);
          }
          catch (Exception localException66) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 1888, e);
    }

    try
    {
      TConfPowerSaving data = TConfPowerSavingDAO.getInstance().load(new Long(BTSID));
      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        List lst = new Vector();
        int ret = syncconfTConfPowerSaving(userid, data, lst);

        if (ret != 0) {
          alarmSync(BTSID, 1859, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfPowerSavingDAO.getInstance().update(data);
          }
          catch (Exception localException69) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 1859, e);
    }

    try
    {
      TConfLoadBalance data = TConfLoadBalanceDAO.getInstance().load(new Long(BTSID));
      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        int ret = syncconfTConfLoadBalance(userid, data);
        if (ret != 0) {
          alarmSync(BTSID, 1863, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfLoadBalanceDAO.getInstance().update(data);
          }
          catch (Exception localException72) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 1863, e);
    }

    try
    {
      // The stored time-sync row is converted into a TimeSync object, which is set as its own DB
      // interface. It is then sent through the generic syncConfBtsBizNeMo path under the name
      // TimeSync, with null for the two extra arguments.
      TConfTimeSync sync = TConfTimeSyncDAO.getInstance().load(new Long(BTSID));
      if ((sync.getConfigstatus().intValue() == 1) || (!confMCS)) {
        sync.setConfigstatus(new Integer(0));
        TimeSync timeSync = new TimeSync();
        // convert copies the stored row into the TimeSync object. The configstatus reset just
        // above is made on the stored row before this copy.
        timeSync.convert(sync);
        timeSync.setBtsBizMoDBInterface(timeSync);
        int ret = syncConfBtsBizNeMo(userid, timeSync, null, null, "TimeSync");

        if (ret != 0) {
          alarmSync(BTSID, 1985, new BTSErrcodeException(ret));
          try
          {
            sync.setConfigstatus(new Integer(2));

            TConfTimeSyncDAO.getInstance().update(sync);
          }
          catch (Exception localException75) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 1985, e);
    }

    try
    {
      // Billing data is sent whatever its configstatus and confMCS. Its failure clears bret, as
      // the general-data block does.
      TConfBillingdata data = TConfBillingdataDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));

      List lst = new Vector();
      int ret = syncconfTConfBillingdata(userid, data, lst);

      if (ret != 0) {
        bret = false;
        alarmSync(BTSID, 81, new BTSErrcodeException(ret));
        try
        {
          data.setConfigstatus(new Integer(2));
          TConfBillingdataDAO.getInstance().update(data);
        }
        catch (Exception localException78)
        {
        }
      }
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 81, e);
      bret = false;
    }

    // The fault-switch block runs only when BTSVersionUtil reports a V52 BTS for this DtBTS's NE
    // type id and software version. It is sent without a status check, and its failures clear
    // bret.
    if (BTSVersionUtil.getInstance().isV52BTS(bts.getNetypeid(), getSoftwareVersion()))
    {
      try
      {
        TConfFaultSwitch data = TConfFaultSwitchDAO.getInstance().load(new Long(BTSID));

        data.setConfigstatus(new Integer(0));

        TConfWeakVoiceFault faultData = TConfWeakVoiceFaultDAO.getInstance().load(new Long(BTSID));

        String sql = "from TConfDnInfo s where s.Id.Parentid=" + BTSID + " order by s.Id.Rowindex";
        List infoLst = TConfDnInfoDAO.getInstance().find(sql);

        // DnInfo rows ordered by Rowindex are appended to whatever list the weak-voice row already
        // holds, and both rows go out in one send.
        faultData.TConfDnInfos.addAll(infoLst);
        List lst = new Vector();
        int ret = syncconfTConfFaultSwitch(userid, data, faultData, lst);

        if (ret != 0) {
          bret = false;
          alarmSync(BTSID, 56, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfFaultSwitchDAO.getInstance().update(data);
          }
          catch (Exception localException80) {
          }
        }
      } catch (Exception e) {
        BEModule.BE_CONF_LOGGER.info(e);
        alarmSync(BTSID, 56, e);
        bret = false;
      }

    }

    try
    {
      // Remote BTS data follows the status-checked pattern, but its failures leave bret unchanged.
      TConfRemoteBts data = TConfRemoteBtsDAO.getInstance().load(new Long(BTSID));
      if ((data.getConfigstatus().intValue() == 1) || (!confMCS)) {
        data.setConfigstatus(new Integer(0));
        int ret = syncconfTConfRemoteBts(userid, data);
        if (ret != 0) {
          alarmSync(BTSID, 1979, new BTSErrcodeException(ret));
          try
          {
            data.setConfigstatus(new Integer(2));

            TConfRemoteBtsDAO.getInstance().update(data);
          }
          catch (Exception localException82) {
          }
        }
      }
    }
    catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 1979, e);
    }

    try
    {
      // The battery and sync-state queries only read from the device. Their responses are dropped
      // here, and a failure only raises an alarm.
      getBatteriesInfo();
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 2026, e);
    }

    try
    {
      getSyncStateInfo();
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 2030, e);
    }

    try
    {
      // The frequency request is built from this BTS's stored settings and the system frequency
      // set. A non-zero result raises an alarm without touching bret or any row.
      SysFreqCfgReq req = BTSGeneral.loadBtsFreq(BTSID, SystemVersionManager.loadSysFreqSet());

      int ret = syncconfBtsFreqSet(userid, req);
      if (ret != 0) {
        alarmSync(BTSID, 1920, new BTSErrcodeException(ret));
      }

    }
    catch (Exception e)
    {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 1920, e);
    }

    try
    {
      // The data-packet filter rules are built from this BTS and the system rule set, then sent.
      // Failures only raise an alarm.
      int ret = syncconfDataPkgFilterSet(userid, BTSGeneral.loadDataPkgFilterRule(BTSID, SystemVersionManager.loadDataPkgFilterRuleSet()));
      if (ret != 0) {
        alarmSync(BTSID, 3090, new BTSErrcodeException(ret));
      }
    }
    catch (Exception e)
    {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 3090, e);
    }

    // The result is true unless a bret-clearing block failed. For example, if only the WCPE send
    // returns an error, the method still returns true.
    return bret;
  }

  // Every alarm raised through this method is reported under entity type 101.
  protected void alarmSync(long BTSID, int entity_type, Exception e) {
    // Calls written as super.alarmSync bypass this override and keep the number they pass.
    // Unqualified calls that pass an exception end up here.
    super.alarmSync(BTSID, 101, e);
  }

  /**
   * The sync and query methods from here down to syncconfTConfGpsdata pass their arguments to
   * BTSV1 unchanged. The bulk routines above reach the superclass logic through them.
   */
  public int syncConfUTDebugUpload(long utid, TConfUtDebugUpload data) throws BERequestException
  {
    return super.syncConfUTDebugUpload(utid, data);
  }

  public int syncConfUtLinkMode(long utid, TConfUtLinkMode data) throws BERequestException
  {
    return super.syncConfUtLinkMode(utid, data);
  }

  public int syncEnvMonitorConf(EnvMonitorConfReq req) throws BERequestException {
    return super.syncEnvMonitorConf(req);
  }

  public EnvMonitorDataRsp syncEnvMonitorData(EnvMonitorDataReq req)
    throws BERequestException
  {
    return super.syncEnvMonitorData(req);
  }

  public GetBtsSysStatusRsp syncGetBtsSysStatusRsp(long btsid)
    throws BERequestException
  {
    return super.syncGetBtsSysStatusRsp(btsid);
  }

  public GetRfStatusParameterRsp syncGetRfStatusParameterRsp(long btsid)
    throws BERequestException
  {
    return super.syncGetRfStatusParameterRsp(btsid);
  }

  public GetUTIplistRsp syncGetUTIplist(long userid, long btsid, long utid)
    throws BERequestException
  {
    return super.syncGetUTIplist(userid, btsid, utid);
  }

  public LampStatusRsp syncLampStatusRequest()
    throws BERequestException
  {
    return super.syncLampStatusRequest();
  }

  public ProbeUTRsp syncProbeUT(long userid, long btsid, long ciid)
    throws BERequestException
  {
    return super.syncProbeUT(userid, btsid, ciid);
  }

  public int syncUTRegistrationCIReq(long userid, long ut_id, long ci_id)
    throws BERequestException
  {
    return super.syncUTRegistrationCIReq(userid, ut_id, ci_id);
  }

  public int syncUTReset(long userid, long ut_id, long ci_id)
    throws BERequestException
  {
    return super.syncUTReset(userid, ut_id, ci_id);
  }

  public int syncUpdateUTProfile(long userid, TConfCpe data, List lst) throws BERequestException
  {
    return super.syncUpdateUTProfile(userid, data, lst);
  }

  public int syncconfCommonChannelParams(long userid, TConfCommonChannelSettings data)
    throws BERequestException
  {
    return super.syncconfCommonChannelParams(userid, data);
  }

  public int syncconfHandoffBTSneighborlist(long userid, TConfBtsneighborlist data, List lstTConfSubBtsneighborlist)
    throws BERequestException
  {
    return super.syncconfHandoffBTSneighborlist(userid, data, lstTConfSubBtsneighborlist);
  }

  public int syncconfHandoffParams(long userid, TConfSwitchParam data)
    throws BERequestException
  {
    return super.syncconfHandoffParams(userid, data);
  }

  public int syncconfR3R5Carrier(long userid, TConfR3R5Carrier data)
    throws BERequestException
  {
    return super.syncconfR3R5Carrier(userid, data);
  }

  public int syncconfRepeater(long userid, TConfRepeater data, List lstTConfRepeater)
    throws BERequestException
  {
    return super.syncconfRepeater(userid, data, lstTConfRepeater);
  }

  public int syncconfTConfAcl(long userid, TConfAclTotal data, List lstTConfAcl) throws BERequestException
  {
    return super.syncconfTConfAcl(userid, data, lstTConfAcl);
  }

  public int syncconfTConfAirlink(long userid, TConfAirlink data, List lstTConfSubAirlinkBch)
    throws BERequestException
  {
    return super.syncconfTConfAirlink(userid, data, lstTConfSubAirlinkBch);
  }

  public int syncconfTConfAirlinkmiscellaneousset(long userid, TConfAirlinkmiscellaneousset data, List lst)
    throws BERequestException
  {
    return super.syncconfTConfAirlinkmiscellaneousset(userid, data, lst);
  }

  public int syncconfTConfBillingdata(long userid, TConfBillingdata data, List lstTConfSubBillingdata)
    throws BERequestException
  {
    return super.syncconfTConfBillingdata(userid, data, lstTConfSubBillingdata);
  }

  public int syncconfTConfBtsTelnetUsrPwd(long userid, TConfBtsTelnetUsrPwd data, List lst) throws BERequestException
  {
    return super.syncconfTConfBtsTelnetUsrPwd(userid, data, lst);
  }

  public int syncconfTConfBtsgeneraldata(long userid, TConfBtsgeneraldata data, List lst) throws BERequestException
  {
    return super.syncconfTConfBtsgeneraldata(userid, data, lst);
  }

  public int syncconfTConfBtsneighborlist(long userid, TConfBtsneighborlist data, List lstTConfSubBtsneighborlist)
    throws BERequestException
  {
    return super.syncconfTConfBtsneighborlist(userid, data, lstTConfSubBtsneighborlist);
  }

  public int syncconfTConfBtsreset(long userid, TConfBtsreset data, List lst) throws BERequestException
  {
    return super.syncconfTConfBtsreset(userid, data, lst);
  }

  public int syncconfTConfCalibrationAction(long userid, TConfCalibrationAction data, List lst)
    throws BERequestException
  {
    return super.syncconfTConfCalibrationAction(userid, data, lst);
  }

  public int syncconfTConfCalibrationSetting(long userid, TConfCalibrationSetting data, List lst)
    throws BERequestException
  {
    return super.syncconfTConfCalibrationSetting(userid, data, lst);
  }

  public int syncconfTConfCluster(long userid, TConfCluster data, List lst) throws BERequestException
  {
    return super.syncconfTConfCluster(userid, data, lst);
  }

  public int syncconfTConfDataservice(long userid, TConfDataservice data, List lst) throws BERequestException
  {
    return super.syncconfTConfDataservice(userid, data, lst);
  }

  public int syncconfTConfFaultSwitch(long userid, TConfFaultSwitch data, TConfWeakVoiceFault voiceData, List lst)
    throws BERequestException
  {
    return super.syncconfTConfFaultSwitch(userid, data, voiceData, lst);
  }
  public int syncconfTConfGpsdata(long userid, TConfGpsdata data, List lst) throws BERequestException {
    return super.syncconfTConfGpsdata(userid, data, lst);
  }

  /**
   * Sends the L1 setting first and queues the follow-up task only when the result is 0. It returns
   * the L1 result without waiting, so the caller never sees the airlink outcome.
   */
  public int syncconfTConfL1generalsetting(long userid, final TConfL1generalsetting data, List lst) throws BERequestException
  {
    // ret, data and juserid are final because the anonymous Runnable captures them.
    final int ret = super.syncconfTConfL1generalsetting(userid, data, lst);
    if (ret == 0) {
      final long juserid = userid;
      // After a successful change by a user other than the BE user, re-send the airlink configuration in the background.
      xexecutor.submit(new Runnable()
      {
        public void run() {
          // The BE-user check runs inside the task. Calls from the BE user, including both bulk
          // routines, still queue a task, but it does nothing.
          if (juserid != BEModule.getInstance().getConfig().getBEUserID()) {
            TConfAirlink airlinkDB = null;
            try {
              // Airlink is loaded from storage by the L1 row's id when the task runs, so it sends
              // whatever is stored at that moment. It uses the three-argument overload with an
              // empty list.
              airlinkDB = BuConfAirlink.loadConfig(data.getId());

              BTSMicro.this.syncconfTConfAirlink(juserid, airlinkDB, new ArrayList());
            }
            catch (Exception e)
            {
              // Any load or send failure in the task is only logged. No alarm is raised and no row
              // status changes.
              BEModule.BE_CONF_LOGGER.info(e);
            }
          }
        }
      });
    }
    return ret;
  }

  /**
   * The remaining sync overrides, down to syncconfTConfVlan, delegate unchanged to BTSV1.
   */
  public int syncconfTConfPerflogging(long userid, TConfPerflogging data, List lst) throws BERequestException
  {
    return super.syncconfTConfPerflogging(userid, data, lst);
  }

  public int syncconfTConfRanging(long userid, TConfRanging data, List lst) throws BERequestException
  {
    return super.syncconfTConfRanging(userid, data, lst);
  }

  public int syncconfTConfResmanagementpolicy(long userid, TConfResmanagementpolicy data, List lstTConfRespolicyBw)
    throws BERequestException
  {
    return super.syncconfTConfResmanagementpolicy(userid, data, lstTConfRespolicyBw);
  }

  public int syncconfTConfSfid(long userid, List lstTConfSmallPkgChFach, List lstTConfSmallPkgChFachN1)
    throws BERequestException
  {
    return super.syncconfTConfSfid(userid, lstTConfSmallPkgChFach, lstTConfSmallPkgChFachN1);
  }

  public int syncconfTConfTemperaturemonitor(long userid, TConfTemperaturemonitor data, List lst)
    throws BERequestException
  {
    return super.syncconfTConfTemperaturemonitor(userid, data, lst);
  }

  public int syncconfTConfVlan(long userid, TConfVlan data, List lstTConfSubVlan)
    throws BERequestException
  {
    return super.syncconfTConfVlan(userid, data, lstTConfSubVlan);
  }

  /**
   * Forces a full push of this BTS's configuration without looking at configstatus or confMCS, and
   * returns failures instead of raising alarms. It throws BERequestException(3) only when the BTS
   * is unknown; after that, each block catches its own errors. A non-zero result becomes
   * BERequestException(19, entity, code), and an exception is converted and tagged with the
   * block's entity number. No row is marked with status 2 in this routine.
   */
  public List<BERequestException> synchronizeConfiguration() throws BERequestException
  {
    List lst = new ArrayList();
    long userid = BEModule.getInstance().getConfig().getBEUserID();

    // The BTS is looked up by this object's BTS id, whereas runConfigurationSynchronizer looks it
    // up by NE id. The NE id taken from the DtBTS then keys every load.
    DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
    if (dtbts == null) throw new BERequestException(3);

    long BTSID = dtbts.getNeId();
    try {
      addConfInfo(BTSID);
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
    }

    // These three default steps run every time here. runConfigurationSynchronizer runs them only
    // when isMacro is true.
    defaultUpdateTddConfControlTableVersion();

    defaultSynchronizeConfiguration();

    defaultBTSMicroSynchronizeConfiguration();

    try
    {
      TConfBtsgeneraldata data = TConfBtsgeneraldataDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));

      List ll = new Vector();
      int ret = syncconfTConfBtsgeneraldata(userid, data, ll);
      // Error code 19 carries the BTS result as its BTS error code, which the filter at the end
      // inspects.
      if (ret != 0)
        lst.add(new BERequestException(19, 0, ret));
    }
    catch (Exception e) {
      // The converted exception is tagged with this block's entity number. One whose error code is
      // not 19 always survives the final filter.
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(0);
      lst.add(be);
    }

    try
    {
      TConfDataservice conf = TConfDataserviceDAO.getInstance().load(new Long(BTSID));
      try
      {
        // As in runConfigurationSynchronizer, the IPv6 row is optional, and a failure to load it
        // is ignored.
        TConfDataserviceIPv6 confIPv6 = TConfDataserviceIPv6DAO.getInstance().load(new Long(BTSID));
        if (conf != null) {
          conf.setConfIPv6(confIPv6);
        }
      }
      catch (Exception localException1)
      {
      }

      // Here the status is reset after the IPv6 row is attached. Nothing in between reads it.
      conf.setConfigstatus(new Integer(0));

      List lstIPADDRESModeRep = new Vector();
      int ret = syncconfTConfDataservice(userid, conf, lstIPADDRESModeRep);
      if (ret != 0)
        lst.add(new BERequestException(19, 4, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(4);
      lst.add(be);
    }

    try
    {
      TConfBtsneighborlist data = TConfBtsneighborlistDAO.getInstance().load(new Long(BTSID));

      // The neighbour, repeater, ACL and VLAN blocks attach their child rows exactly as
      // runConfigurationSynchronizer does, then send them without a status check.
      data.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(BTSID);
      data.setConfigstatus(new Integer(0));
      List ll = new Vector();
      int ret = syncconfHandoffBTSneighborlist(userid, data, ll);
      if (ret != 0)
        lst.add(new BERequestException(19, 184, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(184);
      lst.add(be);
    }

    try
    {
      TConfRepeater data = TConfRepeaterDAO.getInstance().load(new Long(BTSID));
      String sql = "from TConfRepeaterItem t where t.Id.Parentid=" + BTSID;
      data.lstTConfRepeaterItem = TConfRepeaterItemDAO.getInstance().find(sql);
      data.setConfigstatus(new Integer(0));
      List ll = new Vector();
      int ret = syncconfRepeater(userid, data, ll);
      if (ret != 0)
        lst.add(new BERequestException(19, 188, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(188);
      lst.add(be);
    }

    try
    {
      TConfPerflogging data = TConfPerfloggingDAO.getInstance().load(new Long(BTSID));
      data.setConfigstatus(new Integer(0));
      List ll = new Vector();

      int ret = syncconfTConfPerflogging(userid, data, ll);
      if (ret != 0)
        lst.add(new BERequestException(19, 20, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(20);
      lst.add(be);
    }

    try
    {
      TConfTemperaturemonitor data = TConfTemperaturemonitorDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      List ll = new Vector();
      int ret = syncconfTConfTemperaturemonitor(userid, data, ll);

      if (ret != 0)
        lst.add(new BERequestException(19, 24, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(24);
      lst.add(be);
    }

    try
    {
      TConfGpsdata data = TConfGpsdataDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      List ll = new Vector();
      int ret = syncconfTConfGpsdata(userid, data, ll);

      if (ret != 0)
        lst.add(new BERequestException(19, 33, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(33);
      lst.add(be);
    }

    try
    {
      TConfAclTotal data = TConfAclTotalDAO.getInstance().load(new Long(BTSID));

      data.lstTConfAcl = TConfAclDAO.getInstance().getByParentid(BTSID);
      data.setConfigstatus(new Integer(0));
      List ll = new Vector();

      int ret = syncconfTConfAcl(userid, data, ll);
      if (ret != 0)
        lst.add(new BERequestException(19, 40, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(40);
      lst.add(be);
    }

    try
    {
      TConfCommonChannelSettings data = TConfCommonChannelSettingsDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      int ret = syncconfCommonChannelParams(userid, data);
      if (ret != 0)
        lst.add(new BERequestException(19, 85, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(85);
      lst.add(be);
    }

    try
    {
      TConfCalibrationSetting data = TConfCalibrationSettingDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      List lst2 = new Vector();
      int ret = syncconfTConfCalibrationSetting(userid, data, lst2);
      if (ret != 0)
        lst.add(new BERequestException(19, 154, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(154);
      lst.add(be);
    }

    try
    {
      TConfAirlink data = TConfAirlinkDAO.getInstance().load(new Long(BTSID));

      data.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().getByParentid(BTSID);

      data.setConfigstatus(new Integer(0));
      data.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(BTSID);
      data.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(BTSID);
      data.TConfSmallPkgChFachs = TConfSmallPkgChFachDAO.getInstance().find("from TConfSmallPkgChFach s where s.Id.Parentid=" + BTSID + " order by s.Id.Rowindex");

      data.TConfSmallPkgChFachN1s = TConfSmallPkgChFachN1DAO.getInstance().find("from TConfSmallPkgChFachN1 s where s.Id.Parentid=" + BTSID + " order by s.Id.Rowindex");

      data.TConfSmallPkgChRpchs = TConfSmallPkgChRpchDAO.getInstance().find("from TConfSmallPkgChRpch s where s.Id.Parentid=" + BTSID + " order by s.Id.Rowindex");

      data.TConfSmallPkgChRpchN1s = TConfSmallPkgChRpchN1DAO.getInstance().find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid=" + BTSID + " order by s.Id.Rowindex");

      // Uses the synchronized four-argument overload with a fresh empty result list and confMcsset
      // false, after loading the same twelve child lists as the alarm-based routine.
      int ret = syncconfTConfAirlink(userid, data, new Vector(), false);
      if (ret != 0)
        lst.add(new BERequestException(19, 65, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(65);
      lst.add(be);
    }

    try
    {
      TConfResmanagementpolicy data = TConfResmanagementpolicyDAO.getInstance().load(new Long(BTSID));

      data.lstTConfRespolicyBw = TConfRespolicyBwDAO.getInstance().getByParentid(BTSID);
      data.setConfigstatus(new Integer(0));
      // Same synchronized overload as in runConfigurationSynchronizer, with an empty list and
      // confMcsset false.
      int ret = syncconfTConfResmanagementpolicy(userid, data, new Vector(), false);
      if (ret != 0)
        lst.add(new BERequestException(19, 69, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(69);
      lst.add(be);
    }

    try
    {
      TConfAirlinkmiscellaneousset data = TConfAirlinkmiscellaneoussetDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      List ll = new Vector();
      int ret = syncconfTConfAirlinkmiscellaneousset(userid, data, ll);
      if (ret != 0)
        lst.add(new BERequestException(19, 81, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(81);
      lst.add(be);
    }

    try
    {
      TConfBtsTelnetUsrPwd data = TConfBtsTelnetUsrPwdDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      List ll = new Vector();
      int ret = syncconfTConfBtsTelnetUsrPwd(userid, data, ll);
      if (ret != 0)
        lst.add(new BERequestException(19, 1796, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(1796);
      lst.add(be);
    }

    try
    {
      TConfVlan data = TConfVlanDAO.getInstance().load(new Long(BTSID));

      data.lstTConfVlanItem = TConfVlanItemDAO.getInstance().getByParentid(BTSID);
      data.setConfigstatus(new Integer(0));
      int ret = syncconfTConfVlan(userid, data, new Vector());
      if (ret != 0)
        lst.add(new BERequestException(19, 1798, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(1798);
      lst.add(be);
    }

    try
    {
      // Billing failures in this routine are tagged with entity number 60.
      TConfBillingdata data = TConfBillingdataDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));

      List lst2 = new Vector();
      int ret = syncconfTConfBillingdata(userid, data, lst2);

      if (ret != 0)
        lst.add(new BERequestException(19, 60, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(60);
      lst.add(be);
    }

    try
    {
      // The global UT service descriptor and ToS tables are sent as in
      // runConfigurationSynchronizer, with the result recorded in the control table before the
      // check.
      List lst1 = TConfUtservicedescriptorDAO.getInstance().find("from TConfUtservicedescriptor t order by t.Id");

      checkVersion("UTServiceDescriptor");
      List returnDataList = new ArrayList();
      int ret = BEModule.getInstance().getBTSGeneral().syncconfTConfUtservicedescriptor(userid, getBTS_ID(), lst1, returnDataList);

      updateTddConfControlTableVersion("UTServiceDescriptor", ret);
      if (ret != 0)
        lst.add(new BERequestException(19, 12, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(12);
      lst.add(be);
    }

    try
    {
      List lst1 = TConfTosDAO.getInstance().find("from TConfTos t order by t.Id");

      checkVersion("ToS");
      List returnDataList = new ArrayList();
      int ret = BEModule.getInstance().getBTSGeneral().syncconfTConfTos(userid, getBTS_ID(), lst1, returnDataList);

      updateTddConfControlTableVersion("ToS", ret);
      if (ret != 0)
        lst.add(new BERequestException(19, 16, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(16);
      lst.add(be);
    }

    try
    {
      // calData is built with the same rule as in runConfigurationSynchronizer. This routine runs
      // no parameter check on it, so invalid data is sent as it stands.
      TConfRfconf data = TConfRfconfDAO.getInstance().load(new Long(BTSID));

      String sql = "from TConfSubRfconfPs t where t.Parentid=" + BTSID + " order by t.AntennaIndex, t.Id";

      data.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find(sql);

      TConfCalibrationGeneral gData = TConfCalibrationGeneralDAO.getInstance().load(new Long(BTSID));

      gData.setListTConfCalibrationGItem(TConfCalibrationGItemDAO.getInstance().find("from TConfCalibrationGItem t where t.Id.Parentid=" + BTSID + " order by t.Id.RowIndex"));

      CalibrationNotiTrans oldCalData = ResourceConfig.getHistoryCalibrationdatas(new Long(getBTS_ID()));

      List calData = new Vector();
      boolean calMode = true;
      // The stored RF configstatus is read here, so the choice between stored rows and history
      // works as in the alarm-based routine.
      if (data.getConfigstatus().intValue() == 1 || data.getConfigstatus().intValue() == 2)
      {
        calMode = true;
      } else if (oldCalData != null)
        calMode = false;
      else
        calMode = true;

      if (calMode) {
        List lst1 = TConfCalibrationDataDAO.getInstance().find("from TConfCalibrationData t where t.Id.NeId=" + BTSID + " order by t.Id.NeId");

        int i = 0;
        List datadd = new Vector();
        for (i = 0; i < lst1.size(); i++) {
          TConfCalibrationData cali = (TConfCalibrationData)lst1.get(i);

          TConfCalibrationData storedCalibration = TConfCalibrationDataDAO.getInstance().load(cali.getId());

          if (storedCalibration.lstTConfSubCalibrations.size() == 0) {
            storedCalibration.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0, storedCalibration.getType());
          }

          datadd.add(storedCalibration);
        }

        calData = datadd;
      } else {
        List lstTemp = new Vector();

        lstTemp.addAll(oldCalData.getLstNotiTX_I());
        lstTemp.addAll(oldCalData.getLstNotiTX_Q());
        lstTemp.addAll(oldCalData.getLstNotiRX_I());
        lstTemp.addAll(oldCalData.getLstNotiRX_Q());

        for (int cali = 0; cali < lstTemp.size(); cali++) {
          CalibrationResultCalDataNoti califu = (CalibrationResultCalDataNoti)lstTemp.get(cali);

          TConfCalibrationData calibrationData = new TConfCalibrationData();
          calibrationData.setAntennalIndex(new Integer(califu.getAntennalIndex()));
          calibrationData.setId(new TConfCalibrationDataPK(new Long(cali), data.getId()));
          calibrationData.setType(new Integer(califu.getType()));
          calibrationData.lstTConfSubCalibrations = new Vector();

          int[] subcarrierCalData = califu.getCALdataforSubcarrieri();

          for (int y = 0; y < subcarrierCalData.length; y++) {
            TConfSubCalibrationData subCalibration = new TConfSubCalibrationData();
            subCalibration.setId(new TConfSubCalibrationDataPK(new Long(cali), new Long(y), data.getId()));

            subCalibration.setCalDataForCarrier(new Integer(subcarrierCalData[y]));

            calibrationData.lstTConfSubCalibrations.add(subCalibration);
          }

          calData.add(calibrationData);
        }
      }

      // The reset comes only after calData has been chosen from the stored status; moving it
      // earlier would make the stored rows be used only when there is no history.
      data.setConfigstatus(new Integer(0));
      List ll = new Vector();
      // isV22BTS is always false here, so the order and count of the RF sub rows do not affect
      // this send.
      int ret = syncconfCalibration(userid, data, gData, calData, ll, false);
      if (ret != 0)
        lst.add(new BERequestException(19, 134, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(134);
      lst.add(be);
    }

    try
    {
      TConfL1generalsetting data = TConfL1generalsettingDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      List ll = new Vector();
      // This runs as the BE user, so the airlink task that syncconfTConfL1generalsetting queues
      // does nothing.
      int ret = syncconfTConfL1generalsetting(userid, data, ll);
      if (ret != 0)
        lst.add(new BERequestException(19, 129, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(129);
      lst.add(be);
    }

    try
    {
      TConfCluster data = TConfClusterDAO.getInstance().load(new Long(BTSID));
      data.setConfigstatus(new Integer(0));
      List ll = new Vector();
      int ret = syncconfTConfCluster(userid, data, ll);
      if (ret != 0)
        lst.add(new BERequestException(19, 52, ret));
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);
      be.setEntity_type(52);
      lst.add(be);
    }

    // The fault-switch block runs only for V52 BTSs, with the DnInfo rows appended as in the
    // alarm-based routine.
    if (BTSVersionUtil.getInstance().isV52BTS(dtbts.getNetypeid(), getSoftwareVersion()))
    {
      try
      {
        TConfFaultSwitch data = TConfFaultSwitchDAO.getInstance().load(new Long(BTSID));

        data.setConfigstatus(new Integer(0));

        TConfWeakVoiceFault faultData = TConfWeakVoiceFaultDAO.getInstance().load(new Long(BTSID));

        String sql = "from TConfDnInfo s where s.Id.Parentid=" + BTSID + " order by s.Id.Rowindex";
        List infoLst = TConfDnInfoDAO.getInstance().find(sql);

        faultData.TConfDnInfos.addAll(infoLst);
        List lst2 = new Vector();
        int ret = syncconfTConfFaultSwitch(userid, data, faultData, lst2);

        if (ret != 0)
          lst.add(new BERequestException(19, 56, ret));
      }
      catch (Exception e)
      {
        BERequestException ex = BTSGeneral.convertException(e);
        ex.setEntity_type(56);
        lst.add(ex);
      }

    }

    try
    {
      TConfSwitchParam data = TConfSwitchParamDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      int ret = syncconfHandoffParams(userid, data);
      if (ret != 0)
        lst.add(new BERequestException(19, 93, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(93);
      lst.add(ex);
    }

    try
    {
      TConfSDMA data = TConfSDMADAO.getInstance().load(new Long(BTSID));
      data.setConfigstatus(new Integer(0));
      List lst2 = new Vector();
      int ret = syncconfTConfSDMA(userid, data, lst2);

      if (ret != 0)
        lst.add(new BERequestException(19, 3076, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(3076);
      lst.add(ex);
    }
    // Ranging is sent only for V52 BTSs here.
    if (BTSVersionUtil.getInstance().isV52BTS(dtbts.getNetypeid(), getSoftwareVersion()))
    {
      try
      {
        TConfRanging data = TConfRangingDAO.getInstance().load(new Long(BTSID));

        data.setConfigstatus(new Integer(0));
        List lst2 = new Vector();
        int ret = syncconfTConfRanging(userid, data, lst2);

        if (ret != 0)
          lst.add(new BERequestException(19, 101, ret));
      }
      catch (Exception e) {
        BERequestException ex = BTSGeneral.convertException(e);
        ex.setEntity_type(101);
        lst.add(ex);
      }
    }
    try
    {
      // Backup SAG, WCPE, RCPE, power saving and load balance follow the same unconditional
      // pattern, each tagged with its own entity number.
      TConfBackupSag sag = TConfBackupSagDAO.getInstance().load(new Long(BTSID));

      sag.setConfigstatus(new Integer(0));

      List lst2 = new Vector();
      int ret = syncconfTConfBackupSag(userid, sag, lst2);

      if (ret != 0)
        lst.add(new BERequestException(19, 1843, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(1843);
      lst.add(ex);
    }

    try
    {
      TConfWCPE data = TConfWCPEDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      List lst2 = new Vector();
      int ret = syncconfTConfWCPE(userid, data, lst2);

      if (ret != 0)
        lst.add(new BERequestException(19, 1855, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(1855);
      lst.add(ex);
    }

    try
    {
      TConfRCPE data = TConfRCPEDAO.getInstance().load(new Long(BTSID));

      data.setItems(TConfRCPEItemDAO.getInstance().find("from TConfRCPEItem t where t.Id.ParentId=" + BTSID + " order by t.Id.RowIndex"));

      data.setConfigstatus(new Integer(0));
      int ret = syncconfTConfRCPE(userid, data);
      if (ret != 0)
        lst.add(new BERequestException(19, 1888, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(1888);
      lst.add(ex);
    }

    try
    {
      TConfPowerSaving data = TConfPowerSavingDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      List lst2 = new Vector();
      int ret = syncconfTConfPowerSaving(userid, data, lst2);

      if (ret != 0)
        lst.add(new BERequestException(19, 1859, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(1859);
      lst.add(ex);
    }

    try
    {
      TConfLoadBalance data = TConfLoadBalanceDAO.getInstance().load(new Long(BTSID));

      data.setConfigstatus(new Integer(0));
      int ret = syncconfTConfLoadBalance(userid, data);
      if (ret != 0)
        lst.add(new BERequestException(19, 1863, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(1863);
      lst.add(ex);
    }

    // A new RptManager sends confRptWeekFault for this BTS as the BE user.
    // runConfigurationSynchronizer has no matching step.
    IRptManager rptMgr = new RptManager();
    try
    {
      int ret = rptMgr.confRptWeekFault(BTSID, BEModule.getInstance().getConfig().getBEUserID());

      if (ret != 0)
        lst.add(new BERequestException(19, 1962, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(1962);
      lst.add(ex);
    }

    try
    {
      TConfTimeSync sync = TConfTimeSyncDAO.getInstance().load(new Long(BTSID));
      sync.setConfigstatus(new Integer(0));
      TimeSync timeSync = new TimeSync();
      timeSync.convert(sync);
      timeSync.setBtsBizMoDBInterface(timeSync);
      // Time sync goes through the same TimeSync conversion and syncConfBtsBizNeMo call as in
      // runConfigurationSynchronizer.
      int ret = syncConfBtsBizNeMo(userid, timeSync, null, null, "TimeSync");

      if (ret != 0)
        lst.add(new BERequestException(19, 1985, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(1985);
      lst.add(ex);
    }

    try
    {
      TConfRemoteBts data = TConfRemoteBtsDAO.getInstance().load(new Long(BTSID));
      data.setConfigstatus(new Integer(0));
      int ret = syncconfTConfRemoteBts(userid, data);
      if (ret != 0)
        lst.add(new BERequestException(19, 1979, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(1979);
      lst.add(ex);
    }

    try
    {
      SysFreqCfgReq req = BTSGeneral.loadBtsFreq(BTSID, SystemVersionManager.loadSysFreqSet());

      int ret = syncconfBtsFreqSet(userid, req);
      if (ret != 0)
        lst.add(new BERequestException(19, 1920, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(1920);
      lst.add(ex);
    }

    try
    {
      // The battery response is dropped; only a failure matters, and it is returned to the caller.
      getBatteriesInfo();
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(2026);
      lst.add(ex);
    }

    try
    {
      // The sync-state failure is the only one in this routine raised as an alarm rather than
      // returned.
      getSyncStateInfo();
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      alarmSync(BTSID, 2030, e);
    }

    try
    {
      int ret = syncconfDataPkgFilterSet(userid, BTSGeneral.loadDataPkgFilterRule(BTSID, SystemVersionManager.loadDataPkgFilterRuleSet()));
      if (ret != 0)
        lst.add(new BERequestException(19, 3090, ret));
    }
    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);
      ex.setEntity_type(3090);
      lst.add(ex);
    }

    // BTS error codes 2, 4 and 5 are not reported back to the caller.
    List actualRetLst = new ArrayList();
    // Every collected entry is a BERequestException, because each block adds only those, so the
    // cast cannot fail.
    for (Object element : lst) {
      BERequestException bcmEx = (BERequestException)element;

      // For example, (19, 65, 4) is dropped, while (19, 65, 7) and any entry with an error code
      // other than 19 are kept.
      if ((bcmEx.getError_code() != 19) || ((bcmEx.getBts_error_code() != 2) && (bcmEx.getBts_error_code() != 4) && (bcmEx.getBts_error_code() != 5)))
      {
        actualRetLst.add(bcmEx);
      }
    }

    // An empty list means every block succeeded, or that every block failed only with BTS codes 2,
    // 4 or 5.
    return actualRetLst;
  }

  public void checkAndSyncConfig()
    throws BERequestException
  {
    super.checkAndSyncConfig();
  }

  /**
   * The real-time perf switch, backup SAG, WCPE, power saving and load balance methods that follow
   * all delegate unchanged to BTSV1.
   */
  public int syncconfRealTimePfSwitch(long userid, TConfPerflogging data)
    throws BERequestException
  {
    return super.syncconfRealTimePfSwitch(userid, data);
  }

  public int asyncconfRealTimePfSwitch(long userid, TConfPerflogging data)
    throws BERequestException
  {
    return super.asyncconfRealTimePfSwitch(userid, data);
  }

  public int syncconfTConfBackupSag(long userid, TConfBackupSag data, List lst)
    throws BERequestException
  {
    return super.syncconfTConfBackupSag(userid, data, lst);
  }

  public int asyncconfTConfBackupSag(long userid, TConfBackupSag data, List lst)
    throws BERequestException
  {
    return super.asyncconfTConfBackupSag(userid, data, lst);
  }

  public TConfBackupSag getBackupSag()
    throws BERequestException
  {
    return super.getBackupSag();
  }

  public int syncconfTConfWCPE(long userid, TConfWCPE data, List lst)
    throws BERequestException
  {
    return super.syncconfTConfWCPE(userid, data, lst);
  }

  public int asyncconfTConfWCPE(long userid, TConfWCPE data, List lst)
    throws BERequestException
  {
    return super.asyncconfTConfWCPE(userid, data, lst);
  }

  public TConfWCPE getWCPE()
    throws BERequestException
  {
    return super.getWCPE();
  }

  public int syncconfTConfPowerSaving(long userid, TConfPowerSaving data, List lst)
    throws BERequestException
  {
    return super.syncconfTConfPowerSaving(userid, data, lst);
  }

  public int asyncconfTConfPowerSaving(long userid, TConfPowerSaving data, List lst)
    throws BERequestException
  {
    return super.asyncconfTConfPowerSaving(userid, data, lst);
  }

  public TConfPowerSaving getPowerSaving()
    throws BERequestException
  {
    return super.getPowerSaving();
  }

  public int syncconfTConfLoadBalance(long userid, TConfLoadBalance data) throws BERequestException
  {
    return super.syncconfTConfLoadBalance(userid, data);
  }

  public int asyncconfTConfLoadBalance(long userid, TConfLoadBalance data) throws BERequestException
  {
    return super.asyncconfTConfLoadBalance(userid, data);
  }

  public TConfLoadBalance getTConfLoadBalance()
    throws BERequestException
  {
    return super.getTConfLoadBalance();
  }

  /**
   * Blocking antenna-lock send. It checks the AntennaLock version, sends and waits, records the
   * result in the control table, then writes a configuration log entry with the async flag false.
   * Unlike the asynchronous variant, this method is not synchronized.
   */
  public int syncconfTConfAntennaLock(long userid, TConfAntennaLock data) throws BERequestException
  {
    try {
      checkVersion("AntennaLock");
      int ret = confTConfAntennaLock(userid, data, true);
      updateTddConfControlTableVersion("AntennaLock", ret);

      // ret is 0 after a completed send, the device's non-zero action result, or -1 when the
      // change was only stored.
      BEUtil.getInstance().writeconflog(userid, data, "AntennaLock", ret, false, data.getId(), Integer.valueOf(0));

      return ret;
    } catch (BERequestException e) {
      // When a BERequestException escapes, the log records -2 and the exception is rethrown. The
      // control table is then left as it was, because the update call was skipped.
      BEUtil.getInstance().writeconflog(userid, data, "AntennaLock", -2, false, data.getId(), Integer.valueOf(0));
      throw e; }
  }

  /**
   * Asynchronous antenna-lock send, synchronized on this instance. It returns the pending
   * request's transaction ID, or -1 when the change was only stored.
   */
  public synchronized int asyncconfTConfAntennaLock(long userid, TConfAntennaLock data) throws BERequestException {
    try {
      checkVersion("AntennaLock");
      int ret = confTConfAntennaLock(userid, data, false);
      updateTddConfControlTableVersion("AntennaLock", ret);
      // A log entry is written here only for -1, with the async flag true.
      if (ret == -1) {
        BEUtil.getInstance().writeconflog(userid, data, "AntennaLock", ret, true, data.getId(), Integer.valueOf(0));
      }

      return ret;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userid, data, "AntennaLock", -2, true, data.getId(), Integer.valueOf(0));
      throw e; }
  }

  /**
   * Sends one antenna-lock setting to the BTS whose NE id is data.getId(). configDB records
   * whether the device took the request. When it did not and the caller is not the BE user, the
   * row is saved with configstatus 1 and -1 is returned. Other return values are 0 for a completed
   * blocking send, the device's non-zero action result, or the transaction ID of an asynchronous
   * send.
   */
  protected int confTConfAntennaLock(long userid, TConfAntennaLock data, boolean transactional) throws BERequestException {
    long admin_userid = BEModule.getInstance().getConfig().getBEUserID();
    DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(data.getId());
    boolean configDB = true;

    int transactionID = 0;
    // When getCanConfiguration refuses, nothing is sent, and the else branch decides between
    // storing the change and throwing.
    if (getCanConfiguration(dtbts, userid, admin_userid)) {
      try
      {
        String ip = dtbts.getFront().getIP();
        String neid = dtbts.getIP();

        transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
        // rec is created before the branch, but only the blocking path decodes into it.
        AntennaLockRsp rec = new AntennaLockRsp(null);
        RequestTrans rt = null;
        AntennaLockReq send = BuAntennaLock.convert(data);
        send.setBtsID(dtbts.getID());
        send.setTransID(transactionID);
        // Asynchronous path. The transaction is filled in, then registered as the request is sent,
        // so its reply is matched by transaction ID. The database is not written
        // here; the returned transaction ID is the caller's handle for the pending reply.
        if (!transactional) {
          rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionID);

          rt.setConfigData(data);
          rt.setCurrentReqMsg(send);
          rt.setUserID(userid);
          rt.setVarParam(null);
          sender.request_bts(ip, neid, send.encode(), rt);
        } else {
          // A non-zero action result is returned at once, before any database write, so the stored
          // row keeps its earlier status.
          rec.decode(sender.synconfig_bts(ip, neid, send.encode(), String.valueOf(transactionID), true));

          if (rec.getActionResult() != 0) {
            return rec.getActionResult();
          }
        }
      } catch (Exception e) {
        // Only error code 16 is tolerated. For it, a BTS in state 0 is moved to state 1; a non-BE
        // user's change then falls through to be stored with status 1, while the BE user gets the
        // exception. Every other error code is rethrown for all users.
        BERequestException be = BTSGeneral.convertException(e);
        if (be.getError_code() != 16)
          throw be;
        if ((dtbts != null) && (dtbts.getBTSState() == 0))
          dtbts.setBTSState(1);
        if (userid != admin_userid)
          configDB = false;
        else {
          throw be;
        }
      }
    }
    else {
      // On refusal, a non-BE user's change is stored for later. The BE user gets
      // BERequestException(1) when the BTS is unknown or its front end is connected, and
      // BERequestException(2) when it is not connected.
      configDB = false;

      if (userid == admin_userid) {
        if (dtbts != null) {
          if (dtbts.getFront().isConnected())
            throw new BERequestException(1);
          throw new BERequestException(2);
        }

        throw new BERequestException(1);
      }

    }

    // A refused or unreachable send is saved with status 1, and a completed blocking send with
    // status 0.
    try
    {
      if (!configDB) {
        data.setConfigstatus(new Integer(1));
        BuAntennaLock.saveconfig(data);
      } else if (transactional) {
        data.setConfigstatus(new Integer(0));
        BuAntennaLock.saveconfig(data);
      }
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      // A save failure is rethrown only for non-BE users. For the BE user it is logged, and the
      // return value is still computed below.
      if (userid != admin_userid) {
        throw BTSGeneral.convertException(e);
      }

    }

    // For example, a non-BE user with the BTS unreachable gets -1, and a completed blocking send
    // returns 0.
    if (!configDB) {
      transactionID = -1;
    } else if (transactional) {
      transactionID = 0;
    }

    return transactionID;
  }

  /**
   * getSysFreq and syncconfBtsFreqSet delegate unchanged to BTSV1. The frequency steps of both
   * bulk routines use the latter.
   */
  public SysFreqGetRsp getSysFreq() throws BERequestException
  {
    return super.getSysFreq();
  }

  public int syncconfBtsFreqSet(long userid, SysFreqCfgReq data)
    throws BERequestException
  {
    return super.syncconfBtsFreqSet(userid, data);
  }

  /**
   * Blocking query of the BTS's battery information. It throws BERequestException(1) when the BTS
   * is unknown. Every failure inside the try passes through convertException; for error code 16, a
   * BTS in state 0 is moved to state 1 before the rethrow.
   */
  public BatteriesInfoGetRsp getBatteriesInfo() throws BERequestException {
    DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());

    if (dtbts == null) {
      throw new BERequestException(1);
    }
    String versionTableName = "BatteriesInfo";
    // checkVersion sits outside the try, so its exceptions leave unconverted and never change the
    // BTS state.
    checkVersion(versionTableName);
    int ret = 0;
    try
    {
      String ip = dtbts.getFront().getIP();
      String neid = dtbts.getIP();

      // A fresh transaction ID tags both the request and the wait, so the reply is matched to this
      // call.
      int transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
      BatteriesInfoGetRsp rec = new BatteriesInfoGetRsp(null);
      BatteriesInfoGetReq send = new BatteriesInfoGetReq(null);
      send.setBtsID(dtbts.getID());
      send.setTransID(transactionID);
      // The final argument true makes this a waiting call, the same form confTConfAntennaLock uses
      // for its blocking path.
      rec.decode(sender.synconfig_bts(ip, neid, send.encode(), String.valueOf(transactionID), true));

      updateTddConfControlTableVersion(versionTableName, rec.getActionResult());

      if (rec.getActionResult() != 0) {
        // This exception is thrown inside the try, so it also goes through convertException and
        // the state check before it leaves.
        throw new BERequestException(19, 0, rec.getActionResult());
      }

      return rec;
    } catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);

      // For example, a converted error code 16 with the BTS in state 0 leaves the BTS in state 1;
      // any other code leaves the state unchanged.
      if ((be.getError_code() == 16) && 
        (dtbts != null) && (dtbts.getBTSState() == 0)) {
        dtbts.setBTSState(1);
      }

      throw be;
    }
  }

  /**
   * Sync-state query, built the same way as getBatteriesInfo: BTS lookup, version check, blocking
   * request, control-table update, and conversion of every failure.
   */
  public SyncStateGetRsp getSyncStateInfo()
    throws BERequestException
  {
    DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());

    if (dtbts == null) {
      throw new BERequestException(1);
    }
    String versionTableName = "SyncStateInfo";
    // checkVersion for SyncStateInfo runs outside the try, so its exceptions are not converted.
    checkVersion(versionTableName);
    int ret = 0;
    try
    {
      String ip = dtbts.getFront().getIP();
      String neid = dtbts.getIP();

      int transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
      SyncStateGetRsp rec = new SyncStateGetRsp(null);
      SyncStateGetReq send = new SyncStateGetReq(null);
      send.setBtsID(dtbts.getID());
      send.setTransID(transactionID);
      rec.decode(sender.synconfig_bts(ip, neid, send.encode(), String.valueOf(transactionID), true));

      // The action result is recorded under SyncStateInfo before the non-zero check, so failures
      // are recorded too.
      updateTddConfControlTableVersion(versionTableName, rec.getActionResult());

      if (rec.getActionResult() != 0) {
        throw new BERequestException(19, 0, rec.getActionResult());
      }

      return rec;
    }
    catch (Exception e) {
      BERequestException be = BTSGeneral.convertException(e);

      if ((be.getError_code() == 16) && 
        (dtbts != null) && (dtbts.getBTSState() == 0)) {
        dtbts.setBTSState(1);
      }

      throw be;
    }
  }
}
