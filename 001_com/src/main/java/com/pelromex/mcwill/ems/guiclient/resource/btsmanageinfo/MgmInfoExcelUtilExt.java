/*
 * Builds the column definitions for the extended base-station management-info export and fills
 * them with per-element configuration values. initProperties adds a two-level tree of export items
 * to a container, with group keys, leaf keys written as group plus a dot and a field name, and
 * labels looked up through gp. getExtData turns the user's selection into item names and issues
 * one remote getBTSMIConfExt query per table prefix for all element ids in the result list. It
 * then merges the returned Properties into each result item's ext props. assignData reads the same
 * leaf keys from a Properties object into consecutive array slots, so the key spelling and the
 * leaf order must stay identical across the mapping table, the tree and assignData.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.BtsMIManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.ExportDataResultItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * All members are static and the class holds no instance state; the only shared state is the label
 * mapping filled when the class loads.
 */
public class MgmInfoExcelUtilExt
{
  /**
   * Calibration keys. The antenna key is a base to which the digits 1 to 8 are appended, giving
   * calibrationResult.antenna1 through calibrationResult.antenna8.
   */
  public static final String CALIBRATIONRESULT = "calibrationResult";
  public static final String CALIBRATIONRESULT_ANTENNA = "calibrationResult.antenna";
  public static final String CALIBRATIONRESULT_OTHER = "calibrationResult.other";
  /**
   * Group keys have no dot, and getExtData sends such a key to the server as the table name. Leaf
   * keys are the group key, a dot, and the field, so getCfgName maps every leaf back to its group.
   */
  public static final String TConfResmanagementpolicy = "TConfResmanagementpolicy";
  public static final String TConfResmanagementpolicy_Sustainedulbwperuser = "TConfResmanagementpolicy.Sustainedulbwperuser";
  public static final String TConfResmanagementpolicy_Reservedpowerforpc = "TConfResmanagementpolicy.Reservedpowerforpc";
  public static final String TConfResmanagementpolicy_Pcrange = "TConfResmanagementpolicy.Pcrange";
  public static final String TConfResmanagementpolicy_Maxdlpowerperuser = "TConfResmanagementpolicy.Maxdlpowerperuser";
  public static final String TConfResmanagementpolicy_Ulmodulationmask = "TConfResmanagementpolicy.Ulmodulationmask";
  public static final String TConfResmanagementpolicy_Dlmodulationmask = "TConfResmanagementpolicy.Dlmodulationmask";
  public static final String TConfResmanagementpolicy_Reservedtchforaccess = "TConfResmanagementpolicy.Reservedtchforaccess";
  public static final String TConfResmanagementpolicy_Bandwidthrequestinterval = "TConfResmanagementpolicy.Bandwidthrequestinterval";
  public static final String TConfResmanagementpolicy_Sustaineddlbwperuser = "TConfResmanagementpolicy.Sustaineddlbwperuser";
  public static final String TConfResmanagementpolicy_Reassignmentstepsize = "TConfResmanagementpolicy.Reassignmentstepsize";
  public static final String TConfResmanagementpolicy_Sessionreleasethreshold = "TConfResmanagementpolicy.Sessionreleasethreshold";
  public static final String TConfResmanagementpolicy_Maxsimultaneoususer = "TConfResmanagementpolicy.Maxsimultaneoususer";
  public static final String TConfResmanagementpolicy_Sustainedminulsignalstrength = "TConfResmanagementpolicy.Sustainedminulsignalstrength";
  public static final String TConfResmanagementpolicy_Bw = "TConfResmanagementpolicy.Bw";
  /**
   * The text before the first dot must match the group key exactly, because grouping in getExtData
   * compares that prefix.
   */
  public static final String TConfCommonChannelSettings = "TConfCommonChannelSettings";
  public static final String TConfCommonChannelSettings_AlgorithmSwitch = "TConfCommonChannelSettings.AlgorithmSwitch";
  public static final String TConfCommonChannelSettings_CiJumpDetection = "TConfCommonChannelSettings.CiJumpDetection";
  public static final String TConfCommonChannelSettings_UTPowerLockTimerTh = "TConfCommonChannelSettings.UTPowerLockTimerTh";
  public static final String TConfCommonChannelSettings_BTSPowerLockTimerTh = "TConfCommonChannelSettings.BTSPowerLockTimerTh";
  public static final String TConfCommonChannelSettings_PairListSize = "TConfCommonChannelSettings.PairListSize";
  public static final String TConfCommonChannelSettings_ProportionThreshold = "TConfCommonChannelSettings.ProportionThreshold";
  public static final String TConfCommonChannelSettings_RAMax = "TConfCommonChannelSettings.RAMax";
  public static final String TConfCommonChannelSettings_ProfileMsgTimerTh = "TConfCommonChannelSettings.ProfileMsgTimerTh";
  public static final String TConfCommonChannelSettings_ReleaseHoldTimerTh = "TConfCommonChannelSettings.ReleaseHoldTimerTh";
  public static final String TConfCommonChannelSettings_HCapWindow = "TConfCommonChannelSettings.HCapWindow";
  public static final String TConfDataservice = "TConfDataservice";
  public static final String TConfDataservice_Egressarpproxy = "TConfDataservice.Egressarpproxy";
  public static final String TConfDataservice_Peertopeerbridging = "TConfDataservice.Peertopeerbridging";
  public static final String TConfDataservice_Learnedbridgeagingtimerlength = "TConfDataservice.Learnedbridgeagingtimerlength";
  public static final String TConfDataservice_Mobility = "TConfDataservice.Mobility";
  public static final String TConfDataservice_Routingareaid = "TConfDataservice.Routingareaid";
  public static final String TConfDataservice_Pppsessionkeepalivetimerlength = "TConfDataservice.Pppsessionkeepalivetimerlength";
  public static final String TConfDataservice_Accesscontrol = "TConfDataservice.Accesscontrol";
  public static final String TConfDataservice_Egressbroadcastfiltering = "TConfDataservice.Egressbroadcastfiltering";
  public static final String TConfDataservice_TagBTSIDasagentcircuitID = "TConfDataservice.TagBTSIDasagentcircuitID";
  public static final String TConfDataservice_TagEIDasagentremoteID = "TConfDataservice.TagEIDasagentremoteID";
  public static final String TConfDataservice_TagEIDasPPPoE = "TConfDataservice.TagEIDasPPPoE";
  /**
   * Neighbor list and repeater are group keys with no fields; each becomes one childless export
   * item and one value slot.
   */
  public static final String TConfBtsneighborlist = "TConfBtsneighborlist";
  public static final String TConfRepeater = "TConfRepeater";
  /**
   * VLAN leaves map to labels outside the shared prefix style, for example TConfVlan.Group maps to
   * vlangroup.
   */
  public static final String TConfVlan = "TConfVlan";
  public static final String TConfVlan_EnableQinQ = "TConfVlan.EnableQinQ";
  public static final String TConfVlan_EType = "TConfVlan.EType";
  public static final String TConfVlan_Group = "TConfVlan.Group";
  public static final String TConfCluster = "TConfCluster";
  public static final String TConfCluster_Flag = "TConfCluster.Flag";
  public static final String TConfCluster_SleepPeriod = "TConfCluster.SleepPeriod";
  public static final String TConfCluster_RsvChResNum = "TConfCluster.RsvChResNum";
  public static final String TConfFaultSwitch = "TConfFaultSwitch";
  public static final String TConfFaultSwitch_Flag = "TConfFaultSwitch.Flag";
  /**
   * Billing leaves map to bare resource keys such as chargeIP rather than prefixed ones.
   */
  public static final String TConfBillingdata = "TConfBillingdata";
  public static final String TConfBillingdata_ChargeSwitch = "TConfBillingdata.ChargeSwitch";
  public static final String TConfBillingdata_CdrPeriod = "TConfBillingdata.CdrPeriod";
  public static final String TConfBillingdata_ChargeIp = "TConfBillingdata.ChargeIp";
  public static final String TConfBillingdata_CdrDataPeriod = "TConfBillingdata.CdrDataPeriod";
  public static final String TConfBackupSag = "TConfBackupSag";
  public static final String TConfBackupSag_SAGIPforVoice = "TConfBackupSag.SAGIPforVoice";
  public static final String TConfBackupSag_SAGIPforsignal = "TConfBackupSag.SAGIPforsignal";
  public static final String TConfBackupSag_BSForceUseJitterbuffer = "TConfBackupSag.BSForceUseJitterbuffer";
  public static final String TConfBackupSag_ZModelUseJitterbuffer = "TConfBackupSag.ZModelUseJitterbuffer";
  public static final String TConfBackupSag_JitterbufferSize = "TConfBackupSag.JitterbufferSize";
  public static final String TConfBackupSag_JitterbufferPackageThreshold = "TConfBackupSag.JitterbufferPackageThreshold";
  public static final String TConfBackupSag_SAGVoiceTOS = "TConfBackupSag.SAGVoiceTOS";
  public static final String TConfBackupSag_SAGID = "TConfBackupSag.SAGID";
  public static final String TConfBackupSag_SAGRxPortForVoice = "TConfBackupSag.SAGRxPortForVoice";
  public static final String TConfBackupSag_SAGTxPortForVoice = "TConfBackupSag.SAGTxPortForVoice";
  public static final String TConfBackupSag_SAGRxPortForSignal = "TConfBackupSag.SAGRxPortForSignal";
  public static final String TConfBackupSag_SAGTxPortForSignal = "TConfBackupSag.SAGTxPortForSignal";
  public static final String TConfBackupSag_LocationAreaID = "TConfBackupSag.LocationAreaID";
  public static final String TConfBackupSag_SAGSignalPointCode = "TConfBackupSag.SAGSignalPointCode";
  public static final String TConfBackupSag_BTSSignalPointCode = "TConfBackupSag.BTSSignalPointCode";
  public static final String TConfBackupSag_NatAPKey = "TConfBackupSag.NatAPKey";
  public static final String TConfWCPE = "TConfWCPE";
  public static final String TConfWCPE_WorkMode = "TConfWCPE.WorkMode";
  public static final String TConfWCPE_PrimaryWCPE = "TConfWCPE.PrimaryWCPE";
  public static final String TConfWCPE_StandbyWCPE = "TConfWCPE.StandbyWCPE";
  public static final String TConfWCPE_SacMac = "TConfWCPE.SacMac";
  public static final String TConfWCPE_SacMac2 = "TConfWCPE.SacMac2";
  public static final String TConfWCPE_SacMac3 = "TConfWCPE.SacMac3";
  public static final String TConfWCPE_SacMac4 = "TConfWCPE.SacMac4";
  public static final String TConfWCPE_SacMac5 = "TConfWCPE.SacMac5";
  /**
   * RCPE fields map to rcpe_switch and rcpe_UId in the label bundle.
   */
  public static final String TConfRCPE = "TConfRCPE";
  public static final String TConfRCPE_WorkMode = "TConfRCPE.WorkMode";
  public static final String TConfRCPE_Info = "TConfRCPE.Info";
  public static final String TConfPowerSaving = "TConfPowerSaving";
  public static final String TConfPowerSaving_PowerSavingSwitch = "TConfPowerSaving.PowerSavingSwitch";
  public static final String TConfPowerSaving_ReservedTs1ChannelThreshold = "TConfPowerSaving.ReservedTs1ChannelThreshold";
  public static final String TConfPowerSaving_ReservedTs1UserThreshold = "TConfPowerSaving.ReservedTs1UserThreshold";
  public static final String TConfPowerSaving_ReservedTs2ChannelThreshold = "TConfPowerSaving.ReservedTs2ChannelThreshold";
  public static final String TConfPowerSaving_ReservedTs2UserThreshold = "TConfPowerSaving.ReservedTs2UserThreshold";
  public static final String TConfPowerSaving_Open1TemperatureThreshold = "TConfPowerSaving.Open1TemperatureThreshold";
  public static final String TConfPowerSaving_Open2TemperatureThreshold = "TConfPowerSaving.Open2TemperatureThreshold";
  public static final String TConfPowerSaving_Open3TemperatureThreshold = "TConfPowerSaving.Open3TemperatureThreshold";
  public static final String TConfPowerSaving_Open4TemperatureThreshold = "TConfPowerSaving.Open4TemperatureThreshold";
  /**
   * The load-balance group label resolves through r_type_33, and its leaves map to keys equal to
   * the field names.
   */
  public static final String TConfLoadBalance = "TConfLoadBalance";
  public static final String TConfLoadBalance_Algorithm_switch = "TConfLoadBalance.Algorithm_switch";
  public static final String TConfLoadBalance_Load_high_threshold = "TConfLoadBalance.Load_high_threshold";
  public static final String TConfLoadBalance_Load_msg_send_period = "TConfLoadBalance.Load_msg_send_period";
  public static final String TConfLoadBalance_Load_diff_threshold = "TConfLoadBalance.Load_diff_threshold";
  public static final String TConfLoadBalance_Neighbor_bts_power_over_num = "TConfLoadBalance.Neighbor_bts_power_over_num";
  public static final String TConfLoadBalance_Load_balance_signal_remains = "TConfLoadBalance.Load_balance_signal_remains";
  public static final String TConfLoadBalance_Ut_load_balance_period = "TConfLoadBalance.Ut_load_balance_period";
  public static final String TConfLoadBalance_User_algorithm_param = "TConfLoadBalance.User_algorithm_param";
  /**
   * DBS broadcast leaves map to serverIpAddress, portNumber and boardcastPortNumber.
   */
  public static final String TConfDbsBroadcast = "TConfDbsBroadcast";
  public static final String TConfDbsBroadcast_Dbs_server_ip = "TConfDbsBroadcast.Dbs_server_ip";
  public static final String TConfDbsBroadcast_Dbs_server_port = "TConfDbsBroadcast.Dbs_server_port";
  public static final String TConfDbsBroadcast_Bs_broadcast_port = "TConfDbsBroadcast.Bs_broadcast_port";
  /**
   * Maps export keys to resource keys in the confframe bundle and is read by gp. Keep this field
   * above the static block: static initializers run in textual order, so if it were declared after
   * the block, the block would call setProperty on null.
   */
  static Properties cfgResMapping = new Properties();

  static
  {
    // Each row is {export key, confframe resource key}. Calibration keys have no row, so their
    // labels fall back to the btsmanageinfo bundle inside gp. If a key appears twice, the later
    // row wins because setProperty replaces the earlier value.
    String[][] tempMapping = { 
      { "TConfResmanagementpolicy",   "ResourceManagementPolicy" }, 
      { "TConfResmanagementpolicy.Sustainedulbwperuser",   "ResourceManagementPolicy.sustainedulbwperuser" }, 
      { "TConfResmanagementpolicy.Reservedpowerforpc",   "ResourceManagementPolicy.reservedpowerforpc" }, 
      { "TConfResmanagementpolicy.Pcrange",   "ResourceManagementPolicy.pcrange" }, 
      { "TConfResmanagementpolicy.Maxdlpowerperuser",   "ResourceManagementPolicy.maxdlpowerperuser" }, 
      { "TConfResmanagementpolicy.Ulmodulationmask",   "ResourceManagementPolicy.ulmodulationmask" }, 
      { "TConfResmanagementpolicy.Dlmodulationmask",   "ResourceManagementPolicy.dlmodulationmask" }, 
      { "TConfResmanagementpolicy.Reservedtchforaccess",   "ResourceManagementPolicy.reservedtchforaccess" }, 
      { "TConfResmanagementpolicy.Bandwidthrequestinterval",   "ResourceManagementPolicy.bandwidthrequestinterval" }, 
      { "TConfResmanagementpolicy.Sustaineddlbwperuser",   "ResourceManagementPolicy.sustaineddlbwperuser" }, 
      { "TConfResmanagementpolicy.Reassignmentstepsize",   "ResourceManagementPolicy.reassignmentstepsize" }, 
      { "TConfResmanagementpolicy.Sessionreleasethreshold",   "ResourceManagementPolicy.sessionreleasethreshold" }, 
      { "TConfResmanagementpolicy.Maxsimultaneoususer",   "ResourceManagementPolicy.maxsimultaneoususer" }, 
      { "TConfResmanagementpolicy.Sustainedminulsignalstrength",   "ResourceManagementPolicy.sustainedminulsignalstrength" }, 
      { "TConfResmanagementpolicy.Bw",   "ResourceManagementPolicy.TConfRespolicyBw" }, 
      { "TConfCommonChannelSettings",   "N=1ParametersSetting" }, 
      { "TConfCommonChannelSettings.AlgorithmSwitch",   "N=1ParametersSetting.algorithmswitch" }, 
      { "TConfCommonChannelSettings.CiJumpDetection",   "N=1ParametersSetting.cijumpdetection" }, 
      { "TConfCommonChannelSettings.UTPowerLockTimerTh",   "N=1ParametersSetting.utpowerlocktimerth" }, 
      { "TConfCommonChannelSettings.BTSPowerLockTimerTh",   "N=1ParametersSetting.btspowerlocktimerth" }, 
      { "TConfCommonChannelSettings.PairListSize",   "N=1ParametersSetting.pairlistsize" }, 
      { "TConfCommonChannelSettings.ProportionThreshold",   "N=1ParametersSetting.proportionthreshold" }, 
      { "TConfCommonChannelSettings.RAMax",   "N=1ParametersSetting.ramax" }, 
      { "TConfCommonChannelSettings.ProfileMsgTimerTh",   "N=1ParametersSetting.profilemsgtimerth" }, 
      { "TConfCommonChannelSettings.ReleaseHoldTimerTh",   "N=1ParametersSetting.releaseholdtimerth" }, 
      { "TConfCommonChannelSettings.HCapWindow",   "N=1ParametersSetting.hcapwindow" }, 
      { "TConfDataservice",   "DataService" }, 
      { "TConfDataservice.Egressarpproxy",   "DataService.egressarpproxy" }, 
      { "TConfDataservice.Peertopeerbridging",   "DataService.peertopeerbridging" }, 
      { "TConfDataservice.Learnedbridgeagingtimerlength",   "DataService.learnedbridgeagingtimerlength" }, 
      { "TConfDataservice.Mobility",   "DataService.mobility" }, 
      { "TConfDataservice.Routingareaid",   "DataService.routingareaid" }, 
      { "TConfDataservice.Pppsessionkeepalivetimerlength",   "DataService.pppsessionkeepalivetimerlength" }, 
      { "TConfDataservice.Accesscontrol",   "DataService.accesscontrol" }, 
      { "TConfDataservice.Egressbroadcastfiltering",   "DataService.egressbroadcastfiltering" }, 
      { "TConfDataservice.TagBTSIDasagentcircuitID",   "DataService.tagbtsidasagentcircuitid" }, 
      { "TConfDataservice.TagEIDasagentremoteID",   "DataService.tageidasagentremoteid" }, 
      { "TConfDataservice.TagEIDasPPPoE",   "DataService.tageidaspppoe" }, 
      { "TConfBtsneighborlist",   "nl_info_title" }, 
      { "TConfRepeater",   "repeater_info" }, 
      { "TConfVlan",   "vlangroup_title" }, 
      { "TConfVlan.EnableQinQ",   "qinq_info_title" }, 
      { "TConfVlan.EType",   "etype_title" }, 
      { "TConfVlan.Group",   "vlangroup" }, 
      { "TConfCluster",   "ClusterConfiguration" }, 
      { "TConfCluster.Flag",   "ClusterConfiguration.flag" }, 
      { "TConfCluster.SleepPeriod",   "ClusterConfiguration.sleep_period" }, 
      { "TConfCluster.RsvChResNum",   "ClusterConfiguration.rsv_ch_res_num" }, 
      { "TConfFaultSwitch",   "WeakFaultSwitch" }, 
      { "TConfFaultSwitch.Flag",   "WeakFaultSwitch.flag" }, 
      { "TConfBillingdata",   "bill_conmmon_title" }, 
      { "TConfBillingdata.ChargeSwitch",   "chargeSwitch" }, 
      { "TConfBillingdata.CdrPeriod",   "cdrPeriod" }, 
      { "TConfBillingdata.ChargeIp",   "chargeIP" }, 
      { "TConfBillingdata.CdrDataPeriod",   "cdrDataPeriod" }, 
      { "TConfBackupSag",   "SAGParameterSetting" }, 
      { "TConfBackupSag.SAGIPforVoice",   "SAGParameterSetting.sagipforvoice" }, 
      { "TConfBackupSag.SAGIPforsignal",   "SAGParameterSetting.sagipforsignal" }, 
      { "TConfBackupSag.BSForceUseJitterbuffer",   "SAGParameterSetting.bsforceusejitterbuffer" }, 
      { "TConfBackupSag.ZModelUseJitterbuffer",   "SAGParameterSetting.zmodelusejitterbuffer" }, 
      { "TConfBackupSag.JitterbufferSize",   "SAGParameterSetting.jitterbuffersize" }, 
      { "TConfBackupSag.JitterbufferPackageThreshold",   "SAGParameterSetting.jitterbufferpackagethreshold" }, 
      { "TConfBackupSag.SAGVoiceTOS",   "SAGParameterSetting.sagvoicetos" }, 
      { "TConfBackupSag.SAGID",   "SAGParameterSetting.sag_id" }, 
      { "TConfBackupSag.SAGRxPortForVoice",   "SAGParameterSetting.sag_rx_port_for_voice" }, 
      { "TConfBackupSag.SAGTxPortForVoice",   "SAGParameterSetting.sag_tx_port_for_voice" }, 
      { "TConfBackupSag.SAGRxPortForSignal",   "SAGParameterSetting.sag_rx_port_for_signal" }, 
      { "TConfBackupSag.SAGTxPortForSignal",   "SAGParameterSetting.sag_tx_port_for_signal" }, 
      { "TConfBackupSag.LocationAreaID",   "SAGParameterSetting.location_areaid" }, 
      { "TConfBackupSag.SAGSignalPointCode",   "SAGParameterSetting.sag_signal_point_code" }, 
      { "TConfBackupSag.BTSSignalPointCode",   "SAGParameterSetting.bts_signal_point_code" }, 
      { "TConfBackupSag.NatAPKey",   "SAGParameterSetting.nat_apkey" }, 
      { "TConfWCPE",   "WCPEConfig" }, 
      { "TConfWCPE.WorkMode",   "WCPEConfig.work_mode" }, 
      { "TConfWCPE.PrimaryWCPE",   "WCPEConfig.primary_wcpe" }, 
      { "TConfWCPE.StandbyWCPE",   "WCPEConfig.standby_wcpe" }, 
      { "TConfWCPE.SacMac",   "WCPEConfig.sac_mac" }, 
      { "TConfWCPE.SacMac2",   "WCPEConfig.sac_mac2" }, 
      { "TConfWCPE.SacMac3",   "WCPEConfig.sac_mac3" }, 
      { "TConfWCPE.SacMac4",   "WCPEConfig.sac_mac4" }, 
      { "TConfWCPE.SacMac5",   "WCPEConfig.sac_mac5" }, 
      { "TConfRCPE",   "rcpe" }, 
      { "TConfRCPE.WorkMode",   "rcpe_switch" }, 
      { "TConfRCPE.Info",   "rcpe_UId" }, 
      { "TConfPowerSaving",   "PowerSavingConfig" }, 
      { "TConfPowerSaving.PowerSavingSwitch",   "PowerSavingConfig.power_saving_switch" }, 
      { "TConfPowerSaving.ReservedTs1ChannelThreshold",   "PowerSavingConfig.reserved_ts1_channel_threshold" }, 
      { "TConfPowerSaving.ReservedTs1UserThreshold",   "PowerSavingConfig.reserved_ts1_user_threshold" }, 
      { "TConfPowerSaving.ReservedTs2ChannelThreshold",   "PowerSavingConfig.reserved_ts2_channel_threshold" }, 
      { "TConfPowerSaving.ReservedTs2UserThreshold",   "PowerSavingConfig.reserved_ts2_user_threshold" }, 
      { "TConfPowerSaving.Open1TemperatureThreshold",   "PowerSavingConfig.open_1_temperature_threshold" }, 
      { "TConfPowerSaving.Open2TemperatureThreshold",   "PowerSavingConfig.open_2_temperature_threshold" }, 
      { "TConfPowerSaving.Open3TemperatureThreshold",   "PowerSavingConfig.open_3_temperature_threshold" }, 
      { "TConfPowerSaving.Open4TemperatureThreshold",   "PowerSavingConfig.open_4_temperature_threshold" }, 
      { "TConfLoadBalance",   "r_type_33" }, 
      { "TConfLoadBalance.Algorithm_switch",   "loadbalanceSwitch" }, 
      { "TConfLoadBalance.Load_high_threshold",   "Load_high_threshold" }, 
      { "TConfLoadBalance.Load_msg_send_period",   "Load_msg_send_period" }, 
      { "TConfLoadBalance.Load_diff_threshold",   "Load_diff_threshold" }, 
      { "TConfLoadBalance.Neighbor_bts_power_over_num",   "Neighbor_bts_power_over_num" }, 
      { "TConfLoadBalance.Load_balance_signal_remains",   "Load_balance_signal_remains" }, 
      { "TConfLoadBalance.Ut_load_balance_period",   "Ut_load_balance_period" }, 
      { "TConfLoadBalance.User_algorithm_param",   "User_algorithm_param" }, 
      { "TConfDbsBroadcast",   "DBSmulticasting_title" }, 
      { "TConfDbsBroadcast.Dbs_server_ip",   "serverIpAddress" }, 
      { "TConfDbsBroadcast.Dbs_server_port",   "portNumber" }, 
      { "TConfDbsBroadcast.Bs_broadcast_port",   "boardcastPortNumber" } };
    // Runs once per class load, before any static method here can call gp.
    for (int i = 0; i < tempMapping.length; i++)
      cfgResMapping.setProperty(tempMapping[i][0], tempMapping[i][1]);
  }

  /**
   * Adds the whole export tree to the container, one top-level item per group in a fixed order.
   * Each group's subitems appear in the same order in which assignData fills value slots. There
   * are 103 leaf slots in total, counting the two childless groups. Adding a leaf here without
   * adding it in assignData at the same position shifts every later column. The third constructor
   * argument is 10 for most items, 20 for a few and 50 for calibration leaves.
   */
  public static void initProperties(ExportItemContainer container)
  {
    // The calibration group row carries only a label; assignData gives slots to its nine subitems,
    // not to the group itself.
    ExportItem item = new ExportItem("calibrationResult", gp("calibrationResult"), 10);
    // The loop runs i from 1 to 8 inclusive. Each pass builds a key such as
    // calibrationResult.antenna3, and the label is the base antenna label with the digit appended,
    // for example the label text followed by 3.
    for (int i = 1; i <= 8; i++) {
      item.addSubItem(new ExportItem("calibrationResult.antenna" + i, gp("calibrationResult.antenna") + i, 50));
    }
    // The ninth calibration subitem comes after the eight antennas, matching the slot order in
    // assignData.
    item.addSubItem(new ExportItem("calibrationResult.other", gp("calibrationResult.other"), 50));
    // The group is added only after its subitems are attached. The same local variable is then
    // reused for the next group.
    container.addItem(item);

    item = new ExportItem("TConfResmanagementpolicy", gp("TConfResmanagementpolicy"), 10);
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Sustainedulbwperuser", gp("TConfResmanagementpolicy.Sustainedulbwperuser"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Reservedpowerforpc", gp("TConfResmanagementpolicy.Reservedpowerforpc"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Pcrange", gp("TConfResmanagementpolicy.Pcrange"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Maxdlpowerperuser", gp("TConfResmanagementpolicy.Maxdlpowerperuser"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Ulmodulationmask", gp("TConfResmanagementpolicy.Ulmodulationmask"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Dlmodulationmask", gp("TConfResmanagementpolicy.Dlmodulationmask"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Reservedtchforaccess", gp("TConfResmanagementpolicy.Reservedtchforaccess"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Bandwidthrequestinterval", gp("TConfResmanagementpolicy.Bandwidthrequestinterval"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Sustaineddlbwperuser", gp("TConfResmanagementpolicy.Sustaineddlbwperuser"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Reassignmentstepsize", gp("TConfResmanagementpolicy.Reassignmentstepsize"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Sessionreleasethreshold", gp("TConfResmanagementpolicy.Sessionreleasethreshold"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Maxsimultaneoususer", gp("TConfResmanagementpolicy.Maxsimultaneoususer"), 10));
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Sustainedminulsignalstrength", gp("TConfResmanagementpolicy.Sustainedminulsignalstrength"), 10));
    // The Bw leaf maps to the resource key ResourceManagementPolicy.TConfRespolicyBw, which is not
    // the lowercased field name used by its siblings.
    item.addSubItem(new ExportItem("TConfResmanagementpolicy.Bw", gp("TConfResmanagementpolicy.Bw"), 10));
    container.addItem(item);

    // The label keys for this group start with N=1ParametersSetting, taken from the mapping table.
    item = new ExportItem("TConfCommonChannelSettings", gp("TConfCommonChannelSettings"), 10);
    item.addSubItem(new ExportItem("TConfCommonChannelSettings.AlgorithmSwitch", gp("TConfCommonChannelSettings.AlgorithmSwitch"), 10));
    item.addSubItem(new ExportItem("TConfCommonChannelSettings.CiJumpDetection", gp("TConfCommonChannelSettings.CiJumpDetection"), 10));
    item.addSubItem(new ExportItem("TConfCommonChannelSettings.UTPowerLockTimerTh", gp("TConfCommonChannelSettings.UTPowerLockTimerTh"), 10));
    item.addSubItem(new ExportItem("TConfCommonChannelSettings.BTSPowerLockTimerTh", gp("TConfCommonChannelSettings.BTSPowerLockTimerTh"), 10));
    item.addSubItem(new ExportItem("TConfCommonChannelSettings.PairListSize", gp("TConfCommonChannelSettings.PairListSize"), 10));
    item.addSubItem(new ExportItem("TConfCommonChannelSettings.ProportionThreshold", gp("TConfCommonChannelSettings.ProportionThreshold"), 10));
    item.addSubItem(new ExportItem("TConfCommonChannelSettings.RAMax", gp("TConfCommonChannelSettings.RAMax"), 10));
    item.addSubItem(new ExportItem("TConfCommonChannelSettings.ProfileMsgTimerTh", gp("TConfCommonChannelSettings.ProfileMsgTimerTh"), 10));
    item.addSubItem(new ExportItem("TConfCommonChannelSettings.ReleaseHoldTimerTh", gp("TConfCommonChannelSettings.ReleaseHoldTimerTh"), 10));
    item.addSubItem(new ExportItem("TConfCommonChannelSettings.HCapWindow", gp("TConfCommonChannelSettings.HCapWindow"), 10));
    container.addItem(item);

    item = new ExportItem("TConfDataservice", gp("TConfDataservice"), 10);
    item.addSubItem(new ExportItem("TConfDataservice.Egressarpproxy", gp("TConfDataservice.Egressarpproxy"), 10));
    item.addSubItem(new ExportItem("TConfDataservice.Peertopeerbridging", gp("TConfDataservice.Peertopeerbridging"), 10));
    item.addSubItem(new ExportItem("TConfDataservice.Learnedbridgeagingtimerlength", gp("TConfDataservice.Learnedbridgeagingtimerlength"), 10));
    item.addSubItem(new ExportItem("TConfDataservice.Mobility", gp("TConfDataservice.Mobility"), 10));
    item.addSubItem(new ExportItem("TConfDataservice.Routingareaid", gp("TConfDataservice.Routingareaid"), 10));
    item.addSubItem(new ExportItem("TConfDataservice.Pppsessionkeepalivetimerlength", gp("TConfDataservice.Pppsessionkeepalivetimerlength"), 10));
    item.addSubItem(new ExportItem("TConfDataservice.Accesscontrol", gp("TConfDataservice.Accesscontrol"), 10));
    item.addSubItem(new ExportItem("TConfDataservice.Egressbroadcastfiltering", gp("TConfDataservice.Egressbroadcastfiltering"), 10));
    item.addSubItem(new ExportItem("TConfDataservice.TagBTSIDasagentcircuitID", gp("TConfDataservice.TagBTSIDasagentcircuitID"), 10));
    item.addSubItem(new ExportItem("TConfDataservice.TagEIDasagentremoteID", gp("TConfDataservice.TagEIDasagentremoteID"), 10));
    item.addSubItem(new ExportItem("TConfDataservice.TagEIDasPPPoE", gp("TConfDataservice.TagEIDasPPPoE"), 10));
    container.addItem(item);

    // A childless top-level item. assignData reads the value directly under the group key
    // TConfBtsneighborlist, and getCfgName returns the whole name because there is no dot.
    container.addItem(new ExportItem("TConfBtsneighborlist", gp("TConfBtsneighborlist"), 20));

    // Like the neighbor list, the repeater is one childless item with one slot read under its
    // group key.
    container.addItem(new ExportItem("TConfRepeater", gp("TConfRepeater"), 20));

    item = new ExportItem("TConfVlan", gp("TConfVlan"), 10);
    item.addSubItem(new ExportItem("TConfVlan.EnableQinQ", gp("TConfVlan.EnableQinQ"), 10));
    item.addSubItem(new ExportItem("TConfVlan.EType", gp("TConfVlan.EType"), 10));
    // Group is the only VLAN leaf built with 20 instead of 10.
    item.addSubItem(new ExportItem("TConfVlan.Group", gp("TConfVlan.Group"), 20));
    container.addItem(item);

    item = new ExportItem("TConfCluster", gp("TConfCluster"), 10);
    item.addSubItem(new ExportItem("TConfCluster.Flag", gp("TConfCluster.Flag"), 10));
    item.addSubItem(new ExportItem("TConfCluster.SleepPeriod", gp("TConfCluster.SleepPeriod"), 10));
    item.addSubItem(new ExportItem("TConfCluster.RsvChResNum", gp("TConfCluster.RsvChResNum"), 10));
    container.addItem(item);

    item = new ExportItem("TConfFaultSwitch", gp("TConfFaultSwitch"), 10);
    item.addSubItem(new ExportItem("TConfFaultSwitch.Flag", gp("TConfFaultSwitch.Flag"), 10));
    container.addItem(item);

    item = new ExportItem("TConfBillingdata", gp("TConfBillingdata"), 10);
    item.addSubItem(new ExportItem("TConfBillingdata.ChargeSwitch", gp("TConfBillingdata.ChargeSwitch"), 10));
    item.addSubItem(new ExportItem("TConfBillingdata.CdrPeriod", gp("TConfBillingdata.CdrPeriod"), 10));
    item.addSubItem(new ExportItem("TConfBillingdata.ChargeIp", gp("TConfBillingdata.ChargeIp"), 10));
    item.addSubItem(new ExportItem("TConfBillingdata.CdrDataPeriod", gp("TConfBillingdata.CdrDataPeriod"), 10));
    container.addItem(item);

    item = new ExportItem("TConfBackupSag", gp("TConfBackupSag"), 10);
    item.addSubItem(new ExportItem("TConfBackupSag.SAGIPforVoice", gp("TConfBackupSag.SAGIPforVoice"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.SAGIPforsignal", gp("TConfBackupSag.SAGIPforsignal"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.BSForceUseJitterbuffer", gp("TConfBackupSag.BSForceUseJitterbuffer"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.ZModelUseJitterbuffer", gp("TConfBackupSag.ZModelUseJitterbuffer"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.JitterbufferSize", gp("TConfBackupSag.JitterbufferSize"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.JitterbufferPackageThreshold", gp("TConfBackupSag.JitterbufferPackageThreshold"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.SAGVoiceTOS", gp("TConfBackupSag.SAGVoiceTOS"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.SAGID", gp("TConfBackupSag.SAGID"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.SAGRxPortForVoice", gp("TConfBackupSag.SAGRxPortForVoice"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.SAGTxPortForVoice", gp("TConfBackupSag.SAGTxPortForVoice"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.SAGRxPortForSignal", gp("TConfBackupSag.SAGRxPortForSignal"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.SAGTxPortForSignal", gp("TConfBackupSag.SAGTxPortForSignal"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.LocationAreaID", gp("TConfBackupSag.LocationAreaID"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.SAGSignalPointCode", gp("TConfBackupSag.SAGSignalPointCode"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.BTSSignalPointCode", gp("TConfBackupSag.BTSSignalPointCode"), 10));
    item.addSubItem(new ExportItem("TConfBackupSag.NatAPKey", gp("TConfBackupSag.NatAPKey"), 10));
    container.addItem(item);

    item = new ExportItem("TConfWCPE", gp("TConfWCPE"), 10);
    item.addSubItem(new ExportItem("TConfWCPE.WorkMode", gp("TConfWCPE.WorkMode"), 10));
    item.addSubItem(new ExportItem("TConfWCPE.PrimaryWCPE", gp("TConfWCPE.PrimaryWCPE"), 10));
    item.addSubItem(new ExportItem("TConfWCPE.StandbyWCPE", gp("TConfWCPE.StandbyWCPE"), 10));
    item.addSubItem(new ExportItem("TConfWCPE.SacMac", gp("TConfWCPE.SacMac"), 10));
    item.addSubItem(new ExportItem("TConfWCPE.SacMac2", gp("TConfWCPE.SacMac2"), 10));
    item.addSubItem(new ExportItem("TConfWCPE.SacMac3", gp("TConfWCPE.SacMac3"), 10));
    item.addSubItem(new ExportItem("TConfWCPE.SacMac4", gp("TConfWCPE.SacMac4"), 10));
    item.addSubItem(new ExportItem("TConfWCPE.SacMac5", gp("TConfWCPE.SacMac5"), 10));
    container.addItem(item);

    item = new ExportItem("TConfRCPE", gp("TConfRCPE"), 10);
    item.addSubItem(new ExportItem("TConfRCPE.WorkMode", gp("TConfRCPE.WorkMode"), 10));
    // Info is built with 20, unlike the WorkMode leaf before it.
    item.addSubItem(new ExportItem("TConfRCPE.Info", gp("TConfRCPE.Info"), 20));
    container.addItem(item);

    item = new ExportItem("TConfPowerSaving", gp("TConfPowerSaving"), 10);
    item.addSubItem(new ExportItem("TConfPowerSaving.PowerSavingSwitch", gp("TConfPowerSaving.PowerSavingSwitch"), 10));
    item.addSubItem(new ExportItem("TConfPowerSaving.ReservedTs1ChannelThreshold", gp("TConfPowerSaving.ReservedTs1ChannelThreshold"), 10));
    item.addSubItem(new ExportItem("TConfPowerSaving.ReservedTs1UserThreshold", gp("TConfPowerSaving.ReservedTs1UserThreshold"), 10));
    item.addSubItem(new ExportItem("TConfPowerSaving.ReservedTs2ChannelThreshold", gp("TConfPowerSaving.ReservedTs2ChannelThreshold"), 10));
    item.addSubItem(new ExportItem("TConfPowerSaving.ReservedTs2UserThreshold", gp("TConfPowerSaving.ReservedTs2UserThreshold"), 10));
    item.addSubItem(new ExportItem("TConfPowerSaving.Open1TemperatureThreshold", gp("TConfPowerSaving.Open1TemperatureThreshold"), 10));
    item.addSubItem(new ExportItem("TConfPowerSaving.Open2TemperatureThreshold", gp("TConfPowerSaving.Open2TemperatureThreshold"), 10));
    item.addSubItem(new ExportItem("TConfPowerSaving.Open3TemperatureThreshold", gp("TConfPowerSaving.Open3TemperatureThreshold"), 10));
    item.addSubItem(new ExportItem("TConfPowerSaving.Open4TemperatureThreshold", gp("TConfPowerSaving.Open4TemperatureThreshold"), 10));
    container.addItem(item);

    item = new ExportItem("TConfLoadBalance", gp("TConfLoadBalance"), 10);
    item.addSubItem(new ExportItem("TConfLoadBalance.Algorithm_switch", gp("TConfLoadBalance.Algorithm_switch"), 10));
    item.addSubItem(new ExportItem("TConfLoadBalance.Load_high_threshold", gp("TConfLoadBalance.Load_high_threshold"), 10));
    item.addSubItem(new ExportItem("TConfLoadBalance.Load_msg_send_period", gp("TConfLoadBalance.Load_msg_send_period"), 10));
    item.addSubItem(new ExportItem("TConfLoadBalance.Load_diff_threshold", gp("TConfLoadBalance.Load_diff_threshold"), 10));
    item.addSubItem(new ExportItem("TConfLoadBalance.Neighbor_bts_power_over_num", gp("TConfLoadBalance.Neighbor_bts_power_over_num"), 10));
    item.addSubItem(new ExportItem("TConfLoadBalance.Load_balance_signal_remains", gp("TConfLoadBalance.Load_balance_signal_remains"), 10));
    item.addSubItem(new ExportItem("TConfLoadBalance.Ut_load_balance_period", gp("TConfLoadBalance.Ut_load_balance_period"), 10));
    item.addSubItem(new ExportItem("TConfLoadBalance.User_algorithm_param", gp("TConfLoadBalance.User_algorithm_param"), 10));
    container.addItem(item);

    // The last group added; its three leaves occupy the final three value slots.
    item = new ExportItem("TConfDbsBroadcast", gp("TConfDbsBroadcast"), 10);
    item.addSubItem(new ExportItem("TConfDbsBroadcast.Dbs_server_ip", gp("TConfDbsBroadcast.Dbs_server_ip"), 10));
    item.addSubItem(new ExportItem("TConfDbsBroadcast.Dbs_server_port", gp("TConfDbsBroadcast.Dbs_server_port"), 10));
    item.addSubItem(new ExportItem("TConfDbsBroadcast.Bs_broadcast_port", gp("TConfDbsBroadcast.Bs_broadcast_port"), 10));
    container.addItem(item);
  }

  /**
   * Writes 103 values into values, starting at index and moving up by one per key, so the slots
   * run from index to index+102. For example, with index 0 the antennas land in slots 0 to 7,
   * calibrationResult.other in 8, the first resource-policy field in 9, and the broadcast port in
   * 102. index is a local copy, so the caller's variable does not move. values must have length of
   * at least index+103, or an ArrayIndexOutOfBoundsException is thrown after the earlier slots are
   * written. A key absent from props stores null in its slot.
   */
  public static void assignData(int index, String[] values, Properties props) { int i = 1; for (; i <= 8; ) {
      // Builds calibrationResult.antenna1 through calibrationResult.antenna8 in order, matching
      // the eight subitems added in initProperties.
      values[(index++)] = props.getProperty("calibrationResult.antenna" + i);
      i++;
    }
    // No slot is written for the calibration group key itself, only for its leaves.
    values[(index++)] = props.getProperty("calibrationResult.other");
    // The group keys of the groups that have fields are skipped; only their field keys consume
    // slots.
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Sustainedulbwperuser");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Reservedpowerforpc");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Pcrange");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Maxdlpowerperuser");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Ulmodulationmask");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Dlmodulationmask");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Reservedtchforaccess");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Bandwidthrequestinterval");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Sustaineddlbwperuser");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Reassignmentstepsize");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Sessionreleasethreshold");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Maxsimultaneoususer");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Sustainedminulsignalstrength");
    values[(index++)] = props.getProperty("TConfResmanagementpolicy.Bw");

    values[(index++)] = props.getProperty("TConfCommonChannelSettings.AlgorithmSwitch");
    values[(index++)] = props.getProperty("TConfCommonChannelSettings.CiJumpDetection");
    values[(index++)] = props.getProperty("TConfCommonChannelSettings.UTPowerLockTimerTh");
    values[(index++)] = props.getProperty("TConfCommonChannelSettings.BTSPowerLockTimerTh");
    values[(index++)] = props.getProperty("TConfCommonChannelSettings.PairListSize");
    values[(index++)] = props.getProperty("TConfCommonChannelSettings.ProportionThreshold");
    values[(index++)] = props.getProperty("TConfCommonChannelSettings.RAMax");
    values[(index++)] = props.getProperty("TConfCommonChannelSettings.ProfileMsgTimerTh");
    values[(index++)] = props.getProperty("TConfCommonChannelSettings.ReleaseHoldTimerTh");
    values[(index++)] = props.getProperty("TConfCommonChannelSettings.HCapWindow");

    values[(index++)] = props.getProperty("TConfDataservice.Egressarpproxy");
    values[(index++)] = props.getProperty("TConfDataservice.Peertopeerbridging");
    values[(index++)] = props.getProperty("TConfDataservice.Learnedbridgeagingtimerlength");
    values[(index++)] = props.getProperty("TConfDataservice.Mobility");
    values[(index++)] = props.getProperty("TConfDataservice.Routingareaid");
    values[(index++)] = props.getProperty("TConfDataservice.Pppsessionkeepalivetimerlength");
    values[(index++)] = props.getProperty("TConfDataservice.Accesscontrol");
    values[(index++)] = props.getProperty("TConfDataservice.Egressbroadcastfiltering");
    values[(index++)] = props.getProperty("TConfDataservice.TagBTSIDasagentcircuitID");
    values[(index++)] = props.getProperty("TConfDataservice.TagEIDasagentremoteID");
    values[(index++)] = props.getProperty("TConfDataservice.TagEIDasPPPoE");

    // Childless groups are read under the bare group key, one slot each.
    values[(index++)] = props.getProperty("TConfBtsneighborlist");

    values[(index++)] = props.getProperty("TConfRepeater");

    // VLAN fields follow the repeater slot, in the order EnableQinQ, EType, Group, as built in the
    // tree.
    values[(index++)] = props.getProperty("TConfVlan.EnableQinQ");
    values[(index++)] = props.getProperty("TConfVlan.EType");
    values[(index++)] = props.getProperty("TConfVlan.Group");

    values[(index++)] = props.getProperty("TConfCluster.Flag");
    values[(index++)] = props.getProperty("TConfCluster.SleepPeriod");
    values[(index++)] = props.getProperty("TConfCluster.RsvChResNum");

    values[(index++)] = props.getProperty("TConfFaultSwitch.Flag");

    values[(index++)] = props.getProperty("TConfBillingdata.ChargeSwitch");
    values[(index++)] = props.getProperty("TConfBillingdata.CdrPeriod");
    values[(index++)] = props.getProperty("TConfBillingdata.ChargeIp");
    values[(index++)] = props.getProperty("TConfBillingdata.CdrDataPeriod");

    // The sixteen SAG backup fields fill one contiguous block of slots, in the same order as the
    // tree.
    values[(index++)] = props.getProperty("TConfBackupSag.SAGIPforVoice");
    values[(index++)] = props.getProperty("TConfBackupSag.SAGIPforsignal");
    values[(index++)] = props.getProperty("TConfBackupSag.BSForceUseJitterbuffer");
    values[(index++)] = props.getProperty("TConfBackupSag.ZModelUseJitterbuffer");
    values[(index++)] = props.getProperty("TConfBackupSag.JitterbufferSize");
    values[(index++)] = props.getProperty("TConfBackupSag.JitterbufferPackageThreshold");
    values[(index++)] = props.getProperty("TConfBackupSag.SAGVoiceTOS");
    values[(index++)] = props.getProperty("TConfBackupSag.SAGID");
    values[(index++)] = props.getProperty("TConfBackupSag.SAGRxPortForVoice");
    values[(index++)] = props.getProperty("TConfBackupSag.SAGTxPortForVoice");
    values[(index++)] = props.getProperty("TConfBackupSag.SAGRxPortForSignal");
    values[(index++)] = props.getProperty("TConfBackupSag.SAGTxPortForSignal");
    values[(index++)] = props.getProperty("TConfBackupSag.LocationAreaID");
    values[(index++)] = props.getProperty("TConfBackupSag.SAGSignalPointCode");
    values[(index++)] = props.getProperty("TConfBackupSag.BTSSignalPointCode");
    values[(index++)] = props.getProperty("TConfBackupSag.NatAPKey");

    values[(index++)] = props.getProperty("TConfWCPE.WorkMode");
    values[(index++)] = props.getProperty("TConfWCPE.PrimaryWCPE");
    values[(index++)] = props.getProperty("TConfWCPE.StandbyWCPE");
    values[(index++)] = props.getProperty("TConfWCPE.SacMac");
    values[(index++)] = props.getProperty("TConfWCPE.SacMac2");
    values[(index++)] = props.getProperty("TConfWCPE.SacMac3");
    values[(index++)] = props.getProperty("TConfWCPE.SacMac4");
    values[(index++)] = props.getProperty("TConfWCPE.SacMac5");

    values[(index++)] = props.getProperty("TConfRCPE.WorkMode");
    values[(index++)] = props.getProperty("TConfRCPE.Info");

    values[(index++)] = props.getProperty("TConfPowerSaving.PowerSavingSwitch");
    values[(index++)] = props.getProperty("TConfPowerSaving.ReservedTs1ChannelThreshold");
    values[(index++)] = props.getProperty("TConfPowerSaving.ReservedTs1UserThreshold");
    values[(index++)] = props.getProperty("TConfPowerSaving.ReservedTs2ChannelThreshold");
    values[(index++)] = props.getProperty("TConfPowerSaving.ReservedTs2UserThreshold");
    values[(index++)] = props.getProperty("TConfPowerSaving.Open1TemperatureThreshold");
    values[(index++)] = props.getProperty("TConfPowerSaving.Open2TemperatureThreshold");
    values[(index++)] = props.getProperty("TConfPowerSaving.Open3TemperatureThreshold");
    values[(index++)] = props.getProperty("TConfPowerSaving.Open4TemperatureThreshold");

    values[(index++)] = props.getProperty("TConfLoadBalance.Algorithm_switch");
    values[(index++)] = props.getProperty("TConfLoadBalance.Load_high_threshold");
    values[(index++)] = props.getProperty("TConfLoadBalance.Load_msg_send_period");
    values[(index++)] = props.getProperty("TConfLoadBalance.Load_diff_threshold");
    values[(index++)] = props.getProperty("TConfLoadBalance.Neighbor_bts_power_over_num");
    values[(index++)] = props.getProperty("TConfLoadBalance.Load_balance_signal_remains");
    values[(index++)] = props.getProperty("TConfLoadBalance.Ut_load_balance_period");
    values[(index++)] = props.getProperty("TConfLoadBalance.User_algorithm_param");

    // The final three slots are index+100 to index+102.
    values[(index++)] = props.getProperty("TConfDbsBroadcast.Dbs_server_ip");
    values[(index++)] = props.getProperty("TConfDbsBroadcast.Dbs_server_port");
    values[(index++)] = props.getProperty("TConfDbsBroadcast.Bs_broadcast_port"); }

  /**
   * Reads the current selection, queries the server once per selected table prefix, and merges the
   * answers into resultList. resultList supplies the element ids and receives the values. If no
   * item is selected, no query is made. If resultList is empty, queries are still made, each with
   * an empty id list. An exception from any query propagates, leaving values from groups already
   * queried merged into the items.
   */
  public static void getExtData(List<ExportDataResultItem> resultList, ArrayList selectedItems) throws Exception
  {
    // Starts enumerating the selected entries on the shared container; element 0 of the returned
    // array is the current item index, and -1 ends the walk.
    int[] idx = MgmInfoExcelUtil.getContainer().startEnum(selectedItems);
    // Holds the item names (keys such as TConfCluster.Flag) for the selected entries; entries with
    // a null name are left out.
    List selectedItems2 = new ArrayList();
    while (idx[0] != -1) {
      ExportItem exportItem = MgmInfoExcelUtil.getContainer().getExportItemByIndex(idx[0]);
      if (exportItem.getName() != null) {
        selectedItems2.add(exportItem.getName());
      }
      // Continues the enumeration begun by startEnum. The loop fetches the container again on each
      // call and depends on getNextIndex advancing from the position set by that startEnum.
      idx = MgmInfoExcelUtil.getContainer().getNextIndex();
    }

    // The same id list, in resultList order, goes to every query, so each call asks for all
    // elements at once.
    List neidList = new ArrayList();
    for (ExportDataResultItem item : resultList) {
      neidList.add(item.getNeid());
    }
    // Sorting puts names with the same text before the first dot next to each other. For example,
    // TConfCluster.Flag and TConfCluster.SleepPeriod end up adjacent, ahead of TConfVlan.EType.
    Collections.sort(selectedItems2);

    // Items are sorted, so one query is issued per configuration table group
    List selectedItemGroup = new ArrayList();
    // Each run of names sharing a prefix produces exactly one query, issued when the loop reaches
    // the run's last name.
    for (int i = 0; i < selectedItems2.size(); i++) {
      boolean sameGroup = false;
      String item = (String)selectedItems2.get(i);
      // The size-minus-one guard means the last name never compares with a successor, so the final
      // run always triggers its query. Trace with sorted names [TConfCluster.Flag,
      // TConfCluster.SleepPeriod, TConfVlan.EType]: name 0 matches the next one and adds no query;
      // name 1 differs from the next and queries TConfCluster; name 2 is last and queries
      // TConfVlan. That is two remote calls.
      if ((i < selectedItems2.size() - 1) && 
        (getCfgName(item).equals(getCfgName((String)selectedItems2.get(i + 1))))) {
        sameGroup = true;
      }

      // A name whose successor shares its prefix is held back; any other name ends its run and
      // triggers the query.
      if (sameGroup) {
        selectedItemGroup.add(item);
      } else {
        // A new manager object is created for each query and passed as the invocation target.
        BtsMIManager biMgr = new BtsMIManager();
        // Calls getBTSMIConfExt remotely with the id list and the prefix. The signature array
        // gives the parameter types, List then String, by class name, and must stay in step with
        // the argument array. The reply is used as a map from element id to Properties.
        Map icfResult = (Map)MBeanAdaptor.getMBeanAdaptor().invoke(biMgr, "getBTSMIConfExt", new Object[] { neidList, getCfgName(item) }, new String[] { List.class.getName(), String.class.getName() });

        // Merges this group's values before the next run starts, so earlier groups are already
        // applied if a later call throws.
        assignQueryResult(resultList, icfResult);
        // Emptied so the next run starts collecting from nothing.
        selectedItemGroup.clear();
      }
    }
  }

  /**
   * Copies each element's returned properties into that result item's ext props, matching on the
   * element id.
   */
  private static void assignQueryResult(List<ExportDataResultItem> resultList, Map<Long, Properties> icfResult) {
    for (ExportDataResultItem item : resultList) {
      // The id is the map key. An element with no entry in the reply keeps its ext props
      // unchanged.
      Properties props = icfResult.get(item.getNeid());
      // putAll adds new keys and overwrites existing ones, so a value returned for an
      // already-present key replaces the earlier one.
      if (props != null)
        item.getExt_props().putAll(props);
    }
  }

  /**
   * Returns the text before the first dot, which is the configuration table name sent to the
   * server. For example, TConfBackupSag.SAGID gives TConfBackupSag, calibrationResult.antenna8
   * gives calibrationResult, and a name without a dot such as TConfRepeater is returned whole.
   */
  private static String getCfgName(String item)
  {
    // split takes a regular expression, so the dot is escaped. An unescaped dot would match every
    // character, leaving an empty array and making the element-0 access fail.
    String[] items = item.split("\\.");
    // Only the first segment matters; any further dots in the name are ignored.
    return items[0];
  }

  /**
   * Resolves the display label for an export key. A key with a non-empty mapping is looked up in
   * the confframe bundle under the mapped key. Any other key is looked up in the btsmanageinfo
   * bundle under itself.
   */
  static String gp(String key)
  {
    // For example, TConfVlan.Group maps to vlangroup, and TConfLoadBalance maps to r_type_33.
    String confKey = cfgResMapping.getProperty(key);
    // Unmapped keys such as calibrationResult.other, and keys mapped to an empty string, take this
    // fallback path.
    if ((confKey == null) || (confKey.equals("")))
      return FrameCommon.getProperty("btsmanageinfo", key);

    // Reached only when the mapping is non-empty, so the confframe lookup never uses the original
    // export key.
    return FrameCommon.getProperty("confframe", confKey);
  }
}
