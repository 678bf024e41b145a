/*
 * Defines the operations a base-station object offers the back end. Most configuration areas come
 * as a sync method and an async twin. Each takes a table entity, often with a List of related
 * rows, and returns an int code. Get methods read the current entity back, and terminal and status
 * queries return message response objects. Nearly every call declares BERequestException, so
 * failures reach callers as that checked exception. The only shared state is the constant codes
 * and the one logger declared at the top.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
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
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleGetRsp;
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
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralRsp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.btsbiz.BtsBizNeMo;

import java.util.List;

/**
 * An instance reports one station's identity through getBTS_ID and getEntitytype, yet most
 * configuration methods also take a b_id or cell argument, so callers pass the id of the station
 * they call. Queries such as getACL or getVlan take no id at all, so the station they read is
 * fixed by the instance they are called on.
 */
public interface BTS
{
  /**
   * Result code 0 marks a configuration that succeeded. It has the same value as CFG_SYNC_STATUS,
   * so a bare 0 reads right only when the caller knows whether it holds a result code or a sync
   * status.
   */
  public static final int CFG_SUCC_RESULT = 0;

  /**
   * Result code -1 marks a pre-configuration success, the result counterpart of PRE_CFG_STATUS.
   * Its value equals SOFTWARE_UPDATE_REQ_FAILED, so comparing an int against -1 alone cannot tell
   * these two meanings apart; compare against the constant that fits the call made.
   */
  public static final int CFG_PRE_SUCC_RESULT = -1;

  /**
   * Status values 0, 1, 2 and 3 form one set of configuration states, kept apart from the result
   * codes above. Each value in the set is distinct, so a switch over them has exactly four cases.
   */
  public static final int CFG_SYNC_STATUS = 0;

  /**
   * Status 1 pairs by name with CFG_PRE_SUCC_RESULT, but the result uses -1 while the status uses
   * 1, so converting between the two must map the constants rather than copy the number.
   */
  public static final int PRE_CFG_STATUS = 1;

  /**
   * Status 2 lies between pre-configured (1) and not committed (3). A range test such as status >
   * CFG_SYNC_STATUS therefore counts all three non-zero states together.
   */
  public static final int CFG_NOT_SYNC_STATUS = 2;

  /**
   * Status 3 is the highest value in the set, so anything indexed by status needs four slots,
   * indexes 0 through 3.
   */
  public static final int CFG_NOT_COMMIT_STATUS = 3;

  /**
   * Failure code -1 for a software update request. It has the same value as CFG_PRE_SUCC_RESULT,
   * so where a return could carry either meaning the number alone cannot be decoded.
   */
  public static final int SOFTWARE_UPDATE_REQ_FAILED = -1;
  
  
  /**
   * Interface fields are implicitly public static final, so every implementation and caller shares
   * this one logger. Its initializer is a method call rather than a compile-time constant. Reading
   * it, unlike reading the int constants above, therefore triggers interface initialization and
   * the factory lookup under the name Be_Config_Check with argument 10.
   */
  public static final APLogger BE_CONF_CHECK_LOGGER = APLoggerFactory.getInstance().getLogger("Be_Config_Check", 10);

  /**
   * get base station id
   * 
   */
  public long getBTS_ID();

  /**
   * get hardware version
   * 
   */
  public String getHardwareVersion();

  /**
   * get software version
   * 
   */
  public String getSoftwareVersion();

  /**
   * 业务配置
   *         synchronized
   * @param b_id
   *        基站ID
   * @param conf
   *        配置对象
   * @param confList
   *        新增的小区列表
   * @return int
   *          配置结果标示
   * @throws BERequestException
   */
  // <--generalSetting
  public int syncconfTConfBtsgeneraldata(long b_id, TConfBtsgeneraldata conf, List confList) throws BERequestException;
  
  // 非阻塞
  public int asyncconfTConfBtsgeneraldata(long b_id, TConfBtsgeneraldata conf, List confList) throws BERequestException;

  // 数据传输控制配置
  public int syncconfTConfDataservice(long b_id, TConfDataservice conf, List confList) throws BERequestException;
  
  // 非阻塞
  public int asyncconfTConfDataservice(long b_id, TConfDataservice conf, List confList) throws BERequestException;

  //邻区配置
  public int syncconfTConfBtsneighborlist(long b_id, TConfBtsneighborlist conf, List confList) throws BERequestException;
  
  //邻区配置
  public int asyncconfTConfBtsneighborlist(long b_id, TConfBtsneighborlist conf, List confList) throws BERequestException;
  
   //硬切换邻区表配置
  public int syncconfHandoffBTSneighborlist(long b_id, TConfBtsneighborlist conf, List confList) throws BERequestException;
  
  //非阻塞
  public int asyncconfHandoffBtsneighborlist(long b_id, TConfBtsneighborlist conf, List confList) throws BERequestException;
  
  //中继器配置
  public int syncconfRepeater(long b_id, TConfRepeater conf, List confList) throws BERequestException;
  
  //非阻塞
  public int asyncconfRepeater(long b_id, TConfRepeater conf, List confList) throws BERequestException;
  
  //性能配置
  public int syncconfTConfPerflogging(long b_id, TConfPerflogging conf, List confList) throws BERequestException;

  //非阻塞
  public int asyncconfTConfPerflogging(long b_id, TConfPerflogging conf, List confList) throws BERequestException;

  //温度监控配置
  public int syncconfTConfTemperaturemonitor(long b_id, TConfTemperaturemonitor conf, List confList) throws BERequestException;

  //非阻塞
  public int asyncconfTConfTemperaturemonitor(long b_id, TConfTemperaturemonitor conf, List confList) throws BERequestException;
  //GPS参数配置
  public int syncconfTConfGpsdata(long b_id,TConfGpsdata conf,List confList) throws BERequestException;
  
  //非阻塞
  public int asyncconfTConfGpsdata(long b_id,TConfGpsdata conf,List confList) throws BERequestException;

  //复位
  public int syncconfTConfBtsreset(long cell, TConfBtsreset tab, List adds) throws BERequestException;

  //调测用（基站复位）
  public int asyncconfTConfBtsreset(long b_id,TConfBtsreset conf,List confList) throws BERequestException;

  // 安全配置
  public int syncconfTConfAcl(long b_id, TConfAclTotal aclTotal, List confList) throws BERequestException;

  //调测（安全策略板间同步）
  public int asyncconfTConfAcl(long b_id, TConfAclTotal aclTotal, List confList) throws BERequestException;

  //VLAN配置
  public int syncconfTConfVlan(long cell, TConfVlan tc, List http) throws BERequestException;

  //调测（VLAN板间同步）
  public int asyncconfTConfVlan(long b_id, TConfVlan conf, List confList) throws BERequestException;

  //SFID配置
  public int syncconfTConfSfid(long cell, List tab, List adds) throws BERequestException;

  //调测用（SFID同步）
  public int asyncconfTConfSfid(long b_id,List tab,List confList) throws BERequestException;

  //隧道配置
  public int syncconfTConfAirlink(long cell, TConfAirlink tab, List adds) throws BERequestException;

  //调测（隧道板间同步）
  public int asyncconfTConfAirlink(long cell, TConfAirlink tab, List adds) throws BERequestException;

  //资源管理策略配置
  public int syncconfTConfResmanagementpolicy(long cell, TConfResmanagementpolicy tab, List adds) throws BERequestException;

  //调测（资源策略板间同步）
  public int asyncconfTConfResmanagementpolicy(long cell, TConfResmanagementpolicy tab, List adds) throws BERequestException;

  //Airlink配置
  public int syncconfTConfAirlinkmiscellaneousset(long cell, TConfAirlinkmiscellaneousset tab, List adds) throws BERequestException;

  //调测（空中链路参数板间同步）
  public int asyncconfTConfAirlinkmiscellaneousset(long cell, TConfAirlinkmiscellaneousset tab, List adds) throws BERequestException;

  //计费模式
  public int syncconfTConfBillingdata(long cell, TConfBillingdata tab, List adds) throws BERequestException;

  //调测（计费参数板间同步）
  public int asyncconfTConfBillingdata(long cell, TConfBillingdata tab, List adds) throws BERequestException;

  //R3R5 Carrier配置
  public int syncconfR3R5Carrier(long cell, TConfR3R5Carrier tc) throws BERequestException;

  //调测（R3R5Carrier板间同步）
  public int asyncconfR3R5Carrier(long cell, TConfR3R5Carrier tc) throws BERequestException;

  //common channel配置
  public int syncconfCommonChannelParams(long 		b_id,
                                         TConfCommonChannelSettings 	tc) throws BERequestException;

  //调测（CommonChannel板间同步）
  public int asyncconfCommonChannelParams(long 		b_id,
                                          TConfCommonChannelSettings 	tc) throws BERequestException;

  //空中接口层参数配置
  public int syncconfTConfL1generalsetting(long b_id, TConfL1generalsetting conf, List confList) throws BERequestException;

  //非阻塞
  public int asyncconfTConfL1generalsetting(long b_id, TConfL1generalsetting conf, List confList) throws BERequestException;

  //校准配置
  public int syncconfTConfCalibrationAction(long b_id, TConfCalibrationAction conf, List confList) throws BERequestException;

  //调测（校准板间同步）
  public int asyncconfTConfCalibrationAction(long b_id, TConfCalibrationAction conf, List confList) throws BERequestException;

  // 校准配置
  public int syncconfTConfCalibrationSetting(long b_id, TConfCalibrationSetting conf, List confList) throws BERequestException;

  //调测（校准板间同步）
  public int asyncconfTConfCalibrationSetting(long b_id, TConfCalibrationSetting conf, List confList) throws BERequestException;

  /**
   * Unlike the other sync methods, this one takes two entities and two lists in a single call, so
   * the RF configuration and the general calibration settings go together and yield one int code.
   * No async twin is declared for it. The matching reads are getRfconf and getCalibrationGeneral,
   * which return the same two types separately.
   */
  public int syncconfCalibration(long b_id, TConfRfconf conf1, TConfCalibrationGeneral conf2,
                                 List confList, List confList2) throws BERequestException;

  // 基站登录用户配置
  public int syncconfTConfBtsTelnetUsrPwd(long b_id, TConfBtsTelnetUsrPwd conf, List confList) throws BERequestException;

  //非阻塞
  public int asyncconfTConfBtsTelnetUsrPwd(long b_id, TConfBtsTelnetUsrPwd conf, List confList) throws BERequestException;

  /**
   * Has the same entity type as syncconfTConfPerflogging but no list parameter. A caller changing
   * performance logging therefore picks between two separate signatures for the same
   * TConfPerflogging object.
   */
  public int syncconfRealTimePfSwitch(long b_id, TConfPerflogging conf) throws BERequestException;

  //非阻塞
  public int asyncconfRealTimePfSwitch(long b_id, TConfPerflogging conf) throws BERequestException;

  /////////////////////////////////////////////////////////////////////////////////////
  /////////////////////////////////////////////////////////////////////////////////////
  //备用SAG配置
  public int syncconfTConfBackupSag(long b_id, TConfBackupSag conf, List confList) throws BERequestException;

  //非阻塞
  public int asyncconfTConfBackupSag(long b_id, TConfBackupSag conf, List confList) throws BERequestException;

  //WCPE配置
  public int syncconfTConfWCPE(long b_id, TConfWCPE conf, List confList) throws BERequestException;

  //非阻塞
  public int asyncconfTConfWCPE(long b_id, TConfWCPE conf, List confList) throws BERequestException;

  //RCPE配置
  public int syncconfTConfRCPE(long b_id, TConfRCPE conf) throws BERequestException;

  //非阻塞
  public int asyncconfTConfRCPE(long b_id, TConfRCPE conf) throws BERequestException;

  //PowerSaving配置
  public int syncconfTConfPowerSaving(long b_id, TConfPowerSaving conf,
                                      List confList) throws BERequestException;

  //非阻塞
  public int asyncconfTConfPowerSaving(long b_id, TConfPowerSaving conf,
                                       List confList) throws BERequestException;

  //终端配置更新
  public int syncUpdateUTProfile(long b_id, TConfCpe conf, List confList) throws BERequestException;

  //终端复位
  public int syncUTReset(long b_id, long uid, long eid) throws BERequestException;

  //终端探测
  public ProbeUTRsp syncProbeUT(long b_id, long uid, long eid) throws BERequestException;

  //获取终端IP列表
  public GetUTIplistRsp syncGetUTIplist(long b_id, long uid, long eid) throws BERequestException;

  //获取终端类型信息
  public String getUTTypeInfo(long b_id, long uid, long eid, int type) throws BERequestException;

  //获取终端性能数据
  public GetUTPerfRsp getUTPerfInfo(long b_id, long uid, long eid) throws BERequestException;

  //获取终端实时通用数据
  public UTRealTimeGeneralRsp getUTRealTimeGeneralRsp(long b_id, long eid) throws BERequestException;

  //获取终端L3参数
  public GetUTL3ParamRsp getUTL3ParamRsp(long b_id, long uid, long eid) throws BERequestException;

  //获取终端运行时间
  public GetUTRunTimeRsp getUTRunTimeRsp(long b_id, long uid, long eid) throws BERequestException;

  //获取终端链路模式
  public GetUtLinkModeRsp getUtLinkModeRsp(long b_id, long uid, long eid) throws BERequestException;

  //终端调试信息上传配置
  public int syncConfUTDebugUpload(long b_id, TConfUtDebugUpload conf) throws BERequestException;

  //终端链路模式配置
  public int syncConfUtLinkMode(long b_id, TConfUtLinkMode conf) throws BERequestException;

  //终端注册请求
  public int syncUTRegistrationCIReq(long b_id, long uid, long eid) throws BERequestException;

  //同步远程单板特定业务配置
  public int syncconfTConfRemoteBts(long b_id, TConfRemoteBts rb) throws BERequestException;

  //远程获取基站特定业务列表
  public TConfRemoteBts getRemoteBts() throws BERequestException;

  /**
   * Returns failures as a List of BERequestException values while still declaring that exception.
   * A caller so has two failure channels to handle: one exception thrown out of the call, and
   * others handed back inside the returned list.
   */
  public List<BERequestException> synchronizeConfiguration() throws BERequestException;

  // AccessList
  public TConfAclTotal getACL() throws BERequestException;

  // AirLink
  public TConfAirlink getAirlink() throws BERequestException;

  // Airlinkmiscellaneousset
  public TConfAirlinkmiscellaneousset getAirlinkmiscellaneousset()
      throws BERequestException;

  // Billingdata
  public TConfBillingdata getBillingdata() throws BERequestException;

  // TConfBtsgeneraldata
  public TConfBtsgeneraldata getBtsgeneraldata() throws BERequestException;

  // TConfBtsneighborlist
  public TConfBtsneighborlist getBtsneighborlist() throws BERequestException;

  // TConfCalibrationSetting
  public TConfCalibrationSetting getCalibrationSetting() throws BERequestException;

  // TConfDataservice
  public TConfDataservice getDataservice() throws BERequestException;

  // TConfGpsdata
  public TConfGpsdata getGpsdata() throws BERequestException;

  // TConfL1generalsetting
  public TConfL1generalsetting getL1generalsetting() throws BERequestException;

  // TConfPerflogging
  public TConfPerflogging getPerflogging() throws BERequestException;

  // Resmanagementpolicy
  public TConfResmanagementpolicy getResmanagementpolicy()
      throws BERequestException;

  // TConfTemperaturemonitor
  public TConfTemperaturemonitor getTemperaturemonitor()
      throws BERequestException;

  // TConfRfconf
  public TConfRfconf getRfconf() throws BERequestException;

  /**
   * Reads the general calibration entity. Together with getRfconf it returns the two entity types
   * that syncconfCalibration writes in one call, so a read-modify-write of calibration uses these
   * two getters and then that one setter.
   */
  public TConfCalibrationGeneral getCalibrationGeneral() throws BERequestException;

  /**
   * Reads calibration data for one segment picked by calSegment. Fetching several segments takes
   * one call per segment, and each call can throw on its own.
   */
  public TConfCalibrationData getCalibrationCalData(int calSegment) throws BERequestException;

  // HandOffBTSNeighborList
  public HandOffBTSNeighborListGetRsp getHandoffBtsneighborlist() throws BERequestException;

  // TConfRepeater
  public TConfRepeater getRepeater() throws BERequestException;

  // TConfVlan
  public TConfVlan getVlan() throws BERequestException;

  //TConfBtserialnumberdata:1异步
  public List getBTSSerialNo() throws BERequestException;

  //TConfBtserialnumberdata:2同步
  public List getBTSSerialNo(boolean ifSyn) throws BERequestException;

  // R3r5carrier
  public TConfR3R5Carrier getR3r5Carrier() throws BERequestException;

  // CommonChannelParams
  public TConfCommonChannelSettings getCommonChannelParams() throws BERequestException;
  // BackupSag
  public TConfBackupSag getBackupSag() throws BERequestException;

  // WCPE
  public TConfWCPE getWCPE() throws BERequestException;

  // RCPE
  public TConfRCPE getRCPE() throws BERequestException;

  // PowerSaving
  public TConfPowerSaving getPowerSaving() throws BERequestException;

  // User count on bts
  public BTSUserCountRsp getBTSUserCounts(long rat) throws BERequestException;

  // get handoff params
  public TConfSwitchParam getHandoffParams() throws BERequestException;

  //硬切门限配置
  public int syncconfHandoffParams(long b_id, TConfSwitchParam sp) throws BERequestException;

  //非阻塞
  public int asyncconfHandoffParams(long b_id, TConfSwitchParam sp) throws BERequestException;

  //Cluster配置
  public int syncconfTConfCluster(long b_id, TConfCluster conf, List confList) throws BERequestException;

  //非阻塞
  public int asyncconfTConfCluster(long b_id, TConfCluster conf, List confList) throws BERequestException;

  //get cluster conf
  public TConfCluster getTConfCluster() throws BERequestException;

  //快速因子跟音频熵因子配置
  public int syncconfTConfFaultSwitch(long b_id, TConfFaultSwitch conf, TConfWeakVoiceFault voiceConf, List confList) throws
      BERequestException;

  //非阻塞
  public int asyncconfTConfFaultSwitch(long b_id, TConfFaultSwitch conf, TConfWeakVoiceFault voiceConf, List confList) throws
      BERequestException;

  //get fault switch conf
  public TConfFaultSwitch getTConfFaultSwitch() throws BERequestException;

  //get dynamic vioce fault switch conf
  public TConfWeakVoiceFault getTConfFaultVoiceSwitch() throws BERequestException;

  //DBS Broadcast配置
  public int syncconfTConfDbsBroadcast(long b_id, TConfDbsBroadcast conf, List confList) throws
      BERequestException;

  //操作维护（Dbs Broadcast板间同步）
  public int asyncconfTConfDbsBroadcast(long b_id, TConfDbsBroadcast conf, List confList) throws
      BERequestException;

  //get DBS Broadcast conf
  public TConfDbsBroadcast getTConfDbsBroadcast() throws BERequestException;

  //禁止注册区配置
  public int syncconfTConfForbidRegion(long b_id, TConfForbidRegion conf, List confList) throws
      BERequestException;

  //配置管理（禁止注册区板间同步）
  public int asyncconfTConfForbidRegion(long b_id, TConfForbidRegion conf, List confList) throws
      BERequestException;

  //get Forbid Region Info
  public TConfForbidRegion getTConfForbidRegion() throws BERequestException;

  //配置管理（每超帧测量次数）
  public int syncconfTConfRanging(long b_id, TConfRanging conf, List confList) throws
      BERequestException;

  //配置管理（每超帧测量次数板间同步）
  public int asyncconfTConfRanging(long b_id, TConfRanging conf, List confList) throws BERequestException;
  
  //配置管理（空分复用配置板间同步）
  public int asyncconfTConfSDMA(long b_id, TConfSDMA conf, List confList) throws BERequestException;
    
  //配置管理（空分复用配置）
  public int syncconfTConfSDMA(long b_id, TConfSDMA conf, List confList) throws BERequestException;

  //配置管理（空分复用配置 查询）
  public TConfSDMA getTConfSDMA() throws BERequestException;

  //配置管理（每超帧测量次数 查询）
  public TConfRanging getTConfRanging() throws BERequestException;

  /**
   * 配置基站频率的同步接口
   * @param b_id BtsID
   * @param msg BTS频率配置消息
   * @return 配置结果码
   * @throws com.pelromex.mcwill.ems.be.platform.exception.BERequestException
   */
  public int syncconfBtsFreqSet(long b_id, SysFreqCfgReq msg)
      throws BERequestException;

  /**
   * 获取基站频率的同步接口
   * @return BTS频率配置消息
   * @throws com.pelromex.mcwill.ems.be.platform.exception.BERequestException
   */
  public SysFreqGetRsp getSysFreq()
      throws BERequestException;

  //负荷分担配置
  public int syncconfTConfLoadBalance(long b_id, TConfLoadBalance conf) throws
      BERequestException;

  //调测（负荷分担配置板间同步）
  public int asyncconfTConfLoadBalance(long b_id, TConfLoadBalance conf) throws
      BERequestException;

  //负荷分担获取
  public TConfLoadBalance getTConfLoadBalance() throws BERequestException;

  /**
   * 获取AP激活用户列表
   * @return ActiveUserListRsp
   * @throws com.pelromex.mcwill.ems.be.platform.exception.BERequestException
   */
  public ActiveUserListRsp getActiveUserListRsp () throws BERequestException;

  /**
   * 获取AP下激活用户信息列表
   * @return int
   * @throws com.pelromex.mcwill.ems.be.platform.exception.BERequestException
   */
  public int getActiveUserInfoListRsp () throws BERequestException;

  //获取指示灯状态
  public LampStatusRsp syncLampStatusRequest() throws BERequestException;

  //获取基站系统状态
  public GetBtsSysStatusRsp syncGetBtsSysStatusRsp(long b_id) throws BERequestException;

  //获取射频状态参数
  public GetRfStatusParameterRsp syncGetRfStatusParameterRsp(long b_id) throws BERequestException;

  //setEnvironmentMonitorConf
  public int syncEnvMonitorConf(EnvMonitorConfReq msg) throws BERequestException;

  /**
   * Returns void, unlike syncEnvMonitorConf, which returns an int code. The caller of this variant
   * gets no result value, and only a BERequestException thrown during the call reports a failure
   * through this signature.
   */
  public void asyncEnvMonitorConf(EnvMonitorConfReq msg) throws BERequestException;

  //getEnvMonitorData
  public EnvMonitorDataRsp syncEnvMonitorData(EnvMonitorDataReq msg) throws BERequestException;

  /**
   * Returns void where syncEnvMonitorData returns an EnvMonitorDataRsp, so the caller of this
   * variant receives no data from the call itself. Only a thrown BERequestException comes back
   * through this signature.
   */
  public void asyncEnvMonitorData(EnvMonitorDataReq msg) throws BERequestException;

  /////////////////////////////////////////////////////////////////////////////////////
  //获取分类实时性能数据
  public BSRealTimePerfRsp getBSRealTimePerfRsp(int type) throws BERequestException;

  //run configuration synchronization,
  //    return  run condition true is success; false is fault.!
  public boolean runConfigurationSynchronizer(long rel_id, boolean bbu_status);

  //bind sleep and wake up synchronization
  public void checkAndSyncConfig () throws  BERequestException;

  //配置下发业务资源
  public int syncConfTConfLocResource(long b_id, TConfLocResource conf) throws BERequestException;

  //配置下发业务资源
  public int asyncConfTConfLocResource(long b_id, TConfLocResource conf) throws BERequestException;

  //获取配置的业务资源
  public TConfLocResource getTConfLocResource() throws BERequestException;

  //反启动干扰上报配置
  public int syncConfTConfAntiJamming (long b_id, TConfAntiJamming conf) throws BERequestException;

  //射频配置
  public int syncConfTConfRfconf (long b_id, TConfRfconf conf) throws BERequestException;

  //智能天线通用配置同步
  public int syncConfBtsBizNeMo (long b_id, BtsBizNeMo neMo,
                                 BtsBizNeMo neMoExt, List neList) throws BERequestException;

  //智能天线通用配置同步 带扩展消息
  public int syncConfBtsBizNeMo (long b_id, BtsBizNeMo neMo,
                                 BtsBizNeMo neMoExt, List neList,String extraMsg) throws BERequestException;

  //智能天线通用配置异步
  public int asyncConfBtsBizNeMo (long b_id, BtsBizNeMo neMo,String extraMsg) throws BERequestException;


  /**
   * Returns the entity type as a long. Like the id and version getters and
   * runConfigurationSynchronizer, it declares no checked exception, so unlike the configuration
   * and query methods it can be called without handling BERequestException.
   */
  public long getEntitytype();

  /**
   * The only method in this interface that declares the broad Exception rather than
   * BERequestException. Callers must catch Exception, and that also catches unchecked exceptions.
   * freqVolume is a boxed Long, unlike the primitive ids elsewhere, so a null can be passed for
   * it.
   */
  public int syncConfFreqVolume(long b_id, Long freqVolume, List confList)  throws Exception;
  /**
   * 配置数据包过滤规则
   * @param b_id
   * @param req
   * @return
   * @throws BERequestException
   */
  public int syncconfDataPkgFilterSet(long b_id,DataPkgFilterRuleCfgReq req) throws BERequestException;

  /**
   * 获取数据包过滤规则
   * @return
   * @throws BERequestException
   */
  public DataPkgFilterRuleGetRsp  getFilterRuleSet() throws BERequestException;


}
