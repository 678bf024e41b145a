/*
 * Turns raw byte arrays from base stations into Message objects, choosing the concrete class from
 * the moc that Message.parseMoc reads. parseBTSInitMsg and parseBTSInitReq handle registration
 * traffic and turn every failure into null. decode maps each known moc to its own typed class with
 * no queue. decodeInFront sorts traffic into request, reply and notification wrappers bound to
 * FrontModule queues, and throws MsgDecodeException for anything it cannot place. The reqRsps
 * table links request mocs to reply mocs so a not-supported reply can be rewritten into the
 * expected reply.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import com.pelromex.mcwill.ems.front.common.FrontConst;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserInfoListReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserInfoListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousSetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AlarmNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntennaLockReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntennaLockRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BBURayModuleGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BBURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSBootUpNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSDataDownloadNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSIPNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSIPReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSIPRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSLoadInfoNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNotSupportRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSTelnetUsrPwdReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSTelnetUsrPwdRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareCompleteNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareReqNew;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationActionReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationActionRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationFileNotify;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultGeneralNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ClusterConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ClusterConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelConfGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelConfGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelConfSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelConfSetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamSetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DatadownloadFinishedReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DatadownloadFinishedRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSsoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTsoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTsoftwareReqNew;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTsoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadZSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadZSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadZSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.FaultSwitchConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.FaultSwitchConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.FreqVolumeConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontBeatReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontBeatRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSLocationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetClusterReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetClusterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetFaultSwitchReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetFaultSwitchRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTTypeReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTTypeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandOffBTSNeighborListGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandOffBTSNeighborListGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandoffBTSNeighborListConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandoffBTSNeighborListConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListCommonChannelConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6ConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6ConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6GetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6GetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1performancedataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1performancedataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LampStatusReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LampStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceConfResp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceGetResp;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborBTSLoadInfoCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborBTSLoadInfoCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborBTSLoadInfoGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborBTSLoadInfoGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborSmallPkgChCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborSmallPkgChCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborSmallPkgChGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborSmallPkgChGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.OutstandingAlarmListRequestNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfDataFileUploadFinishNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RPTBWInfoReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUEnvCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUEnvCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUEnvGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUEnvGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUHardwareGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUHardwareGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURayModuleGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUResetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUStatusGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUStatusGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUSynSwitchCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUSynSwitchCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUSynSwitchGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUSynSwitchGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUVersionGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUVersionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResetUTReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResetUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SFIDConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SFIDConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SFIDGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SFIDGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwapLoadBTSSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwapLoadBTSSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwapLoadRRUSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwapLoadRRUSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SyncStateGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SyncStateGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SystemTimeBtsReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SystemTimeBtsRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTLocationMoveAwayNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPowerOffNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationCIReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationCIRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTZModuleNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpGradeUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpGradeZSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTBootloaderReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTProgressReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTProgressRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareReqNew;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeZSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeZSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeZSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UploadFileReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UploadFileResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UploadFileRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtDebugUploadConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtDebugUploadConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtLinkModeConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtLinkModeConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPECfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPECfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPEGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPEGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.ConfigRptReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.ConfigRptRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.OnOffRptReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.OnOffRptRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.RptAlarm;
import com.pelromex.mcwill.ems.front.platform.FrontModule;

import java.util.HashMap;
import java.util.Map;

/**
 * 工厂类，作用：根据不同的消息类型ID生成不同的消息对象,对于请求和响应，则要根据生成不同的处理类
 * 
 */
public class MessageFactory
{
    /**
     * Time in milliseconds of the last unknown-moc log entry written by decodeInFront. It starts
     * at 0, so the first unknown message after start-up is logged: currentTimeMillis minus 0 is
     * far larger than the interval. It is public, static and shared by every caller of
     * decodeInFront. It only gates logging and never changes which message is returned or which
     * exception is thrown.
     */
    public static long lastSaveErrorMessage = 0;
    /**
     * Minimum gap in milliseconds between two unknown-moc log entries; 300000 ms is five minutes.
     * The test in decodeInFront is strictly greater than. With a last entry at 1,000,000 ms, a
     * failure at 1,300,000 is not logged, but one at 1,300,001 is.
     */
    public static final long TIMESAVEINTERVAL = 300000;
    /**
     * Decodes the first packets a base station sends while registering and tags the notification
     * with the sender's address. Only moc 1537 and 1539 produce a result. Any other moc, and any
     * exception thrown while parsing, yields null, so a caller cannot tell an unsupported type
     * from a malformed packet. Unlike decode, the objects built here are bound to FrontModule
     * queues, and the reply is decoded with the received byte count.
     */
    public static Message parseBTSInitMsg(byte[] data,
            String ip, int port, int rcvSize)
    {
        try
        {
            // The moc is read inside the try block, so if parseMoc throws on a header it cannot
            // read, the catch below turns that into null instead of letting it propagate.
            int msgId = Message.parseMoc(data);
            switch (msgId)
            {
                // Registration notification: built on the notify queue and decoded from the whole
                // array. It then gets the IP and port from the arguments, which describe the
                // socket the datagram arrived on rather than anything inside the packet bytes.
                case 1537:
                    Message noti = new BTSRegistNoti(FrontModule.getInstance().getNotifyQueue());
                    // The address is set only after decode returns, so the transport values are
                    // the last ones written to the object.
                    noti.decode(data);
                    ((BTSRegistNoti) noti).setBTSIP(ip);
                    ((BTSRegistNoti) noti).setBTSPort(port);
                    return noti;
                // Registration reply: built on the response queue and decoded with rcvSize, the
                // received byte count, passed alongside the buffer instead of relying on
                // data.length. No IP or port is set on this object, unlike the notification above.
                case 1539:
                    BTSRegistRsp rsp = new BTSRegistRsp(FrontModule.getInstance().getResponseQueue());
                    rsp.decode(data, rcvSize);
                    return rsp;
                // Any other moc, including 1538, which parseBTSInitReq handles, breaks out here
                // and reaches the final null return after the try block.
                default:
                    break;
            }
        }
        catch (Exception e)
        {
            // Every exception from parsing or decoding is discarded. The caller only sees null,
            // the same value it gets for an unhandled moc.
            return null;
        }
        return null;
    }

    /**
     * Decodes a registration request (moc 1538) and attaches the sender's address, but only when
     * the header's action type is 1. Any other moc or action type, and any exception, gives null.
     * The request object is created with a null queue argument, unlike the queue-bound objects
     * from parseBTSInitMsg, so handing it on is left to the caller.
     */
    public static BTSRegistReq parseBTSInitReq(byte[] data,
            String ip, int port)
    {
        try
        {
            int msgId = Message.parseMoc(data);
            // Both header fields are read up front. A failure reading the action type is therefore
            // caught and turned into null even when the moc would not have matched.
            int actionType = Message.parseActionType(data);
            switch (msgId)
            {
                    case 1538:
                        // For any action type other than 1, this case has no break or return of
                        // its own, so control falls into default, breaks out of the switch and
                        // reaches the final return null. Example: moc 1538 with action type 2
                        // returns null.
                        if(actionType == 1){
                            BTSRegistReq req = new BTSRegistReq(null);
                            req.decode(data);
                            // IP and port are copied from the arguments after decode, so they
                            // describe the socket the packet arrived on.
                            req.setBTSIP(ip);
                            req.setBTSPort(port);
                            return req;
                        }
                    default:
                        break;
            }
        }
        catch (Exception e)
        {
            // Exceptions are discarded exactly as in parseBTSInitMsg, so null is the single signal
            // for every failure.
            return null;
        }
        return null;
    }
    /**
     * Maps a moc to its dedicated message class and decodes the whole array into it. Every object
     * is built with a null queue, so the result is only returned to the caller, never routed from
     * here. There is no default branch: an unknown moc leaves msg null and the method returns null
     * instead of throwing. Exceptions from parseMoc or from a class's decode reach the caller.
     * This differs from decodeInFront, which throws for unknown mocs and uses generic wrappers.
     */
    public static Message decode(byte[] data) throws MsgDecodeException
    {
        int messageType = Message.parseMoc(data);
        // Stays null when no case below matches. That null is how callers learn the moc is unknown
        // to this method.
        Message msg = null;
        switch (messageType)
        {
            // The heartbeat request and reply come first. decodeInFront also handles these two
            // mocs, ahead of its main switch.
            case 1556:
                msg = new FrontBeatReq(null);
                msg.decode(data);
                break;
            case 1557:
                msg = new FrontBeatRsp(null);
                msg.decode(data);
                break;
            // The registration mocs 1537 to 1539 are built here with no queue and with the
            // single-argument decode. This path gets no received-size argument, unlike
            // parseBTSInitMsg's handling of 1539.
            case 1537:
                msg = new BTSRegistNoti(null);
                msg.decode(data);
                break;
            case 1538:
                msg = new BTSRegistReq(null);
                msg.decode(data);
                break;
            case 1539:
                msg = new BTSRegistRsp(null);
                msg.decode(data);
                break;
            case 1540:
                msg = new BTSResetNotification(null);
                msg.decode(data);
                break;
            case 1541:
                msg = new BTSDataDownloadNotification(null);
                msg.decode(data);
                break;
            case 1546:
                msg = new DatadownloadFinishedReq(null);
                msg.decode(data);
                break;
            case 1547:
                msg = new DatadownloadFinishedRsp(null);
                msg.decode(data);
                break;
            case 1549:
                msg = new BTSBootUpNotification(null);
                msg.decode(data);
                break;
            case 1550:
                msg = new UTRegistrationCIReq(null);
                msg.decode(data);
                break;
            case 1551:
                msg = new UTRegistrationCIRsp(null);
                msg.decode(data);
                break;
            case 1568:
                msg = new GetBtsSysStatusReq(null);
                msg.decode(data);
                break;
            case 1569:
                msg = new GetBtsSysStatusRsp(null);
                msg.decode(data);
                break;
            // Configuration mocs start at 0. Requests and replies often alternate even and odd
            // from here, matching pairs in reqRsps such as 0 with 1 and 2 with 3; the exceptions
            // are listed at the cases where they occur.
            case 0:
                msg = new BTSGeneralDataConfReq(null);
                msg.decode(data);
                break;
            case 1:
                msg = new BTSGeneralDataConfRsp(null);
                msg.decode(data);
                break;
            case 2:
                msg = new BTSGeneralDataGetReq(null);
                msg.decode(data);
                break;
            case 3:
                msg = new BTSGeneralDataGetRsp(null);
                msg.decode(data);
                break;
            case 4:
                msg = new DataServiceConfReq(null);
                msg.decode(data);
                break;
            case 5:
                msg = new DataServiceConfRsp(null);
                msg.decode(data);
                break;
            case 6:
                msg = new DataServiceGetReq(null);
                msg.decode(data);
                break;
            // The data service get reply is 9, not 7, because 7 and 8 belong to the neighbour list
            // pair. reqRsps records this with the row 6 to 9, so a not-supported reply to request
            // 6 is rewritten to 9.
            case 9:
                msg = new DataServiceGetRsp(null);
                msg.decode(data);
                break;
            case 7:
                msg = new BTSNeighborListConfReq(null);
                msg.decode(data);
                break;
            case 8:
                msg = new BTSNeighborListConfRsp(null);
                msg.decode(data);
                break;
            case 10:
                msg = new BTSNeighborListGetReq(null);
                msg.decode(data);
                break;
            case 11:
                msg = new BTSNeighborListGetRsp(null);
                msg.decode(data);
                break;
            case 12:
                msg = new UTServiceDescriptorConfReq(null);
                msg.decode(data);
                break;
            case 13:
                msg = new UTServiceDescriptorConfRsp(null);
                msg.decode(data);
                break;
            case 14:
                msg = new UTServiceDescriptorGetReq(null);
                msg.decode(data);
                break;
            case 15:
                msg = new UTServiceDescriptorGetRsp(null);
                msg.decode(data);
                break;
            case 16:
                msg = new ToSConfReq(null);
                msg.decode(data);
                break;
            case 17:
                msg = new ToSConfRsp(null);
                msg.decode(data);
                break;
            case 18:
                msg = new ToSGetReq(null);
                msg.decode(data);
                break;
            case 19:
                msg = new ToSGetRsp(null);
                msg.decode(data);
                break;
            case 20:
                msg = new PerfLoggingConfReq(null);
                msg.decode(data);
                break;
            case 21:
                msg = new PerfLoggingConfRsp(null);
                msg.decode(data);
                break;
            case 22:
                msg = new PerfLoggingGetReq(null);
                msg.decode(data);
                break;
            case 23:
                msg = new PerfLoggingGetRsp(null);
                msg.decode(data);
                break;
            case 24:
                msg = new TemperatureMonitorConfReq(null);
                msg.decode(data);
                break;
            case 25:
                msg = new TemperatureMonitorConfRsp(null);
                msg.decode(data);
                break;
            case 26:
                msg = new TemperatureMonitorGetReq(null);
                msg.decode(data);
                break;
            case 27:
                msg = new TemperatureMonitorGetRsp(null);
                msg.decode(data);
                break;
            case 33:
                msg = new GPSDataConfReq(null);
                msg.decode(data);
                break;
            case 34:
                msg = new GPSDataConfRsp(null);
                msg.decode(data);
                break;
            case 35:
                msg = new GPSDataGetReq(null);
                msg.decode(data);
                break;
            case 36:
                msg = new GPSDataGetRsp(null);
                msg.decode(data);
                break;
            case 37:
                msg = new BTSResetReq(null);
                msg.decode(data);
                break;
            case 38:
                msg = new BTSResetRsp(null);
                msg.decode(data);
                break;
            // ACL and SFID mocs interleave: 40 and 41 are ACL configuration, 42 and 43 SFID
            // configuration, 44 and 45 ACL get, and 46 and 47 SFID get. reqRsps pairs each request
            // with the next number.
            case 40:
                msg = new ACLConfReq(null);
                msg.decode(data);
                break;
            case 41:
                msg = new ACLConfRsp(null);
                msg.decode(data);
                break;
            case 42:
                msg = new SFIDConfReq(null);
                msg.decode(data);
                break;
            case 43:
                msg = new SFIDConfRsp(null);
                msg.decode(data);
                break;
            case 44:
                msg = new ACLGetReq(null);
                msg.decode(data);
                break;
            case 45:
                msg = new ACLGetRsp(null);
                msg.decode(data);
                break;
            case 46:
                msg = new SFIDGetReq(null);
                msg.decode(data);
                break;
            case 47:
                msg = new SFIDGetRsp(null);
                msg.decode(data);
                break;
            case 48:
                msg = new EnvMonitorConfReq(null);
                msg.decode(data);
                break;
            case 49:
                msg = new EnvMonitorConfRsp(null);
                msg.decode(data);
                break;
            case 50:
                msg = new EnvMonitorDataReq(null);
                msg.decode(data);
                break;
            case 51:
                msg = new EnvMonitorDataRsp(null);
                msg.decode(data);
                break;
            case 52:
                msg = new ClusterConfReq(null);
                msg.decode(data);
                break;
            case 53:
                msg = new ClusterConfRsp(null);
                msg.decode(data);
                break;
            case 54:
                msg = new GetClusterReq(null);
                msg.decode(data);
                break;
            case 55:
                msg = new GetClusterRsp(null);
                msg.decode(data);
                break;
            case 56:
                msg = new FaultSwitchConfReq(null);
                msg.decode(data);
                break;
            case 57:
                msg = new FaultSwitchConfRsp(null);
                msg.decode(data);
                break;                
            case 58:
                msg = new GetFaultSwitchReq(null);
                msg.decode(data);
                break;
            case 59:
                msg = new GetFaultSwitchRsp(null);
                msg.decode(data);
                break;
            case 60:
                msg = new BillingDataConfReq(null);
                msg.decode(data);
                break;
            case 61:
                msg = new BillingDataConfRsp(null);
                msg.decode(data);
                break;
            case 62:
                msg = new BillingDataGetReq(null);
                msg.decode(data);
                break;
            case 63:
                msg = new BillingDataGetRsp(null);
                msg.decode(data);
                break;
            // Airlink configuration starts at 65. Numbers in the gaps, such as 64 or 73 to 80,
            // have no case, so decode returns null for them as for any absent moc.
            case 65:
                msg = new AirlinkConfReq(null);
                msg.decode(data);
                break;
            case 66:
                msg = new AirlinkConfRsp(null);
                msg.decode(data);
                break;
            case 67:
                msg = new AirlinkGetReq(null);
                msg.decode(data);
                break;
            case 68:
                msg = new AirlinkGetRsp(null);
                msg.decode(data);
                break;
            case 69:
                msg = new ResManagementPolicyReq(null);
                msg.decode(data);
                break;
            case 70:
                msg = new ResManagementPolicyRsp(null);
                msg.decode(data);
                break;
            case 71:
                msg = new ResManagementPolicyGetReq(null);
                msg.decode(data);
                break;
            case 72:
                msg = new ResManagementPolicyGetRsp(null);
                msg.decode(data);
                break;
            case 81:
                msg = new AirlinkMiscellaneousSetReq(null);
                msg.decode(data);
                break;
            case 82:
                msg = new AirlinkMiscellaneousSetRsp(null);
                msg.decode(data);
                break;
            case 83:
                msg = new AirlinkMiscellaneousGetReq(null);
                msg.decode(data);
                break;
            case 84:
                msg = new AirlinkMiscellaneousGetRsp(null);
                msg.decode(data);
                break;
            case 85:
                msg = new CommonChannelParamSetReq(null);
                msg.decode(data);
                break;
            case 86:
                msg = new CommonChannelParamSetRsp(null);
                msg.decode(data);
                break;
            case 87:
                msg = new CommonChannelParamGetReq(null);
                msg.decode(data);
                break;
            case 88:
                msg = new CommonChannelParamGetRsp(null);
                msg.decode(data);
                break;
            case 89:
                msg = new CommonChannelConfSetReq(null);
                msg.decode(data);
                break;
            case 90:
                msg = new CommonChannelConfSetRsp(null);
                msg.decode(data);
                break;
            case 91:
                msg = new CommonChannelConfGetReq(null);
                msg.decode(data);
                break;
            case 92:
                msg = new CommonChannelConfGetRsp(null);
                msg.decode(data);
                break;
            case 93:
                msg = new SwitchParamConfReq(null);
                msg.decode(data);
                break;
            case 94:
                msg = new SwitchParamConfRsp(null);
                msg.decode(data);
                break;
            case 95:
                msg = new SwitchParamGetReq(null);
                msg.decode(data);
                break;
            case 96:
                msg = new SwitchParamGetRsp(null);
                msg.decode(data);
                break;
            case 97:
                msg = new R3r5BsCarrierCfgReq(null);
                msg.decode(data);
                break;
            case 98:
                msg = new R3r5BsCarrierCfgRsp(null);
                msg.decode(data);
                break;
            case 99:
                msg = new R3r5BsCarrierGetReq(null);
                msg.decode(data);
                break;
            case 100:
                msg = new R3r5BsCarrierGetRsp(null);
                msg.decode(data);
                break;
            case 101:
                msg = new RangingConfReq(null);
                msg.decode(data);
                break;
            case 102:
                msg = new RangingConfRsp(null);
                msg.decode(data);
                break;
            case 103:
                msg = new RangingGetReq(null);
                msg.decode(data);
                break;
            case 104:
                msg = new RangingGetRsp(null);
                msg.decode(data);
                break;
            case 105:
                msg = new SmallPkgChCfgReq(null);
                msg.decode(data);
                break;
            case 106:
                msg = new SmallPkgChCfgRsp(null);
                msg.decode(data);
                break;
            case 107:
                msg = new SmallPkgChGetReq(null);
                msg.decode(data);
                break;
            case 108:
                msg = new SmallPkgChGetRsp(null);
                msg.decode(data);
                break;
            case 109:
                msg = new NeighborSmallPkgChCfgReq(null);
                msg.decode(data);
                break;
            case 110:
                msg = new NeighborSmallPkgChCfgRsp(null);
                msg.decode(data);
                break;
            case 111:
                msg = new NeighborSmallPkgChGetReq(null);
                msg.decode(data);
                break;
            case 112:
                msg = new NeighborSmallPkgChGetRsp(null);
                msg.decode(data);
                break;
            // Layer 1 general setting uses 129 to 132. The RF pair starts at 134, and 133 has no
            // case here.
            case 129:
                msg = new L1GeneralSettingReq(null);
                msg.decode(data);
                break;
            case 130:
                msg = new L1GeneralSettingRsp(null);
                msg.decode(data);
                break;
            case 131:
                msg = new L1GeneralSettingGetReq(null);
                msg.decode(data);
                break;
            case 132:
                msg = new L1GeneralSettingGetRsp(null);
                msg.decode(data);
                break;
            case 134:
                msg = new RFConfReq(null);
                msg.decode(data);
                break;
            case 135:
                msg = new RFConfRsp(null);
                msg.decode(data);
                break;
            case 136:
                msg = new RFGetReq(null);
                msg.decode(data);
                break;
            case 137:
                msg = new RFGetRsp(null);
                msg.decode(data);
                break;                
            case 144:
                msg = new CalibrationGeneralConfReq(null);
                msg.decode(data);
                break;
            case 145:
                msg = new CalibrationGeneralConfRsp(null);
                msg.decode(data);
                break;
            case 146:
                msg = new CalibrationGeneralGetReq(null);
                msg.decode(data);
                break;
            case 147:
                msg = new CalibrationGeneralGetRsp(null);
                msg.decode(data);
                break;
            case 148:
                msg = new CalibrationCalDataReq(null);
                msg.decode(data);
                break;
            case 149:
                msg = new CalibrationCalDataRsp(null);
                msg.decode(data);
                break;
            case 150:
                msg = new CalibrationCalDataGetReq(null);
                msg.decode(data);
                break;
            case 151:
                msg = new CalibrationCalDataGetRsp(null);
                msg.decode(data);
                break;
            // Calibration results 152 and 153, and the calibration file notice 160, are
            // notifications. decodeInFront puts all three in its notification group, and reqRsps
            // has no entry for any of them, so getRspMoc returns null for each.
            case 152:
                msg = new CalibrationResultGeneralNoti(null);
                msg.decode(data);
                break;
            case 153:
                msg = new CalibrationResultCalDataNoti(null);
                msg.decode(data);
                break;
            case 154:
                msg = new CalibrationSettingReq(null);
                msg.decode(data);
                break;
            case 155:
                msg = new CalibrationSettingRsp(null);
                msg.decode(data);
                break;
            case 156:
                msg = new CalibrationActionReq(null);
                msg.decode(data);
                break;
            case 157:
                msg = new CalibrationActionRsp(null);
                msg.decode(data);
                break;
            case 158:
                msg = new CalibrationSettingGetReq(null);
                msg.decode(data);
                break;
            case 159:
                msg = new CalibrationSettingGetRsp(null);
                msg.decode(data);
                break;
            case 160:
                msg = new CalibrationFileNotify(null);
                msg.decode(data);
                break;   
            // The sync-state pair 2030 and 2031 sits among the 100-range cases. The order of case
            // labels in a switch does not affect which branch runs, so the placement is only
            // positional. decodeInFront lists 2030 as a request and 2031 as a reply.
            case 2030:
                msg = new SyncStateGetReq(null);
                msg.decode(data);
                break;   
            case 2031:
                msg = new SyncStateGetRsp(null);
                msg.decode(data);
                break;                   
            case 177:
                msg = new LampStatusReq(null);
                msg.decode(data);
                break;
            case 178:
                msg = new LampStatusRsp(null);
                msg.decode(data);
                break;
            // Moc 179 is a load-information notification. decodeInFront sends it to the notify
            // queue as a generic BTSNotification instead of this typed class.
            case 179:
                msg = new BTSLoadInfoNotification(null);
                msg.decode(data);
                break;
            case 180:
                msg = new NeighborBTSLoadInfoCfgReq(null);
                msg.decode(data);
                break;
            case 181:
                msg = new NeighborBTSLoadInfoCfgRsp(null);
                msg.decode(data);
                break;
            case 182:
                msg = new NeighborBTSLoadInfoGetReq(null);
                msg.decode(data);
                break;
            case 183:
                msg = new NeighborBTSLoadInfoGetRsp(null);
                msg.decode(data);
                break;
            case 184:
                msg = new HandoffBTSNeighborListConfReq(null);
                msg.decode(data);
                break;
            case 185:
                msg = new HandoffBTSNeighborListConfRsp(null);
                msg.decode(data);
                break;
            case 186:
                msg = new HandOffBTSNeighborListGetReq(null);
                msg.decode(data);
                break;
            case 187:
                msg = new HandOffBTSNeighborListGetRsp(null);
                msg.decode(data);
                break;
            // Moc 1810 decodes into the same class as 186. In reqRsps, 1810 is paired with 1811,
            // whose class here is BTSNeighborListCommonChannelConfRsp.
            case 1810:
                msg = new HandOffBTSNeighborListGetReq(null);
                msg.decode(data);
                break;
            case 1811:
                msg = new BTSNeighborListCommonChannelConfRsp(null);
                msg.decode(data);
                break;
            case 188:
                msg = new BTSRepeaterConfReq(null);
                msg.decode(data);
                break;                
            case 189:
                msg = new BTSRepeaterConfRsp(null);
                msg.decode(data);
                break;
            case 190:
                msg = new BTSRepeaterGetReq(null);
                msg.decode(data);
                break;                
            case 191:
                msg = new BTSRepeaterGetRsp(null);
                msg.decode(data);
                break;
            case 193:
                msg = new BTSIPNoti(null);
                msg.decode(data);
                break;
            case 194:
                msg = new BTSIPReq(null);
                msg.decode(data);
                break;
            case 195:
                msg = new BTSIPRsp(null);
                msg.decode(data);
                break;
            // Alarm notification. decodeInFront sends moc 257 to the notify queue as a generic
            // BTSNotification, while this method returns the typed AlarmNotification.
            case 257:
                msg = new AlarmNotification(null);
                msg.decode(data);
                break;
            // Although its class name ends in Noti, decodeInFront lists moc 260 in its request
            // group and wraps it as a FrontReq.
            case 260:
                msg = new OutstandingAlarmListRequestNoti(null);
                msg.decode(data);
                break;
            // Performance data requests sit at 513, 516, 519 and 525, each with its reply one
            // above. The upload-finished notice 529 is placed in decodeInFront's notification
            // group.
            case 513:
                msg = new L1performancedataReq(null);
                msg.decode(data);
                break;
            case 514:
                msg = new L1performancedataRsp(null);
                msg.decode(data);
                break;
            case 516:
                msg = new L2PerformanceDataReq(null);
                msg.decode(data);
                break;
            case 517:
                msg = new L2PerformanceDataRsp(null);
                msg.decode(data);
                break;
            case 519:
                msg = new L3PerformanceDataReq(null);
                msg.decode(data);
                break;
            case 520:
                msg = new L3PerformanceDataRsp(null);
                msg.decode(data);
                break;
            case 525:
                msg = new UTPerformanceDataReq(null);
                msg.decode(data);
                break;
            case 526:
                msg = new UTPerformanceDataRsp(null);
                msg.decode(data);
                break;
            case 529:
                msg = new PerfDataFileUploadFinishNoti(null);
                msg.decode(data);
                break;
            case 530:
                msg = new BTSUserCountReq(null);
                msg.decode(data);
                break; 
            case 531:
                msg = new BTSUserCountRsp(null);
                msg.decode(data);
                break;
            // The real-time performance pair. In decodeInFront, moc 533 is the one reply routed by
            // transaction id; see the 533 case there.
            case 532:
                msg = new BSRealTimePerfReq(null);
                msg.decode(data);
                break;
            case 533:
                msg = new BSRealTimePerfRsp(null);
                msg.decode(data);
                break;
            // Active user lists use 534 to 539 as three request and reply pairs, each listed in
            // reqRsps with its reply one above.
            case 534:
                msg = new ActiveUserListReq(null);
                msg.decode(data);
                break;
            case 535:
                msg = new ActiveUserListRsp(null);
                msg.decode(data);
                break;
            case 536:
                msg = new UTRealTimeGeneralReq(null);
                msg.decode(data);
                break;
            case 537:
                msg = new UTRealTimeGeneralRsp(null);
                msg.decode(data);
                break;
            case 538:
                msg = new ActiveUserInfoListReq(null);
                msg.decode(data);
                break;
            case 539:
                msg = new ActiveUserInfoListRsp(null);
                msg.decode(data);
                break;
            // UT registration notification. decodeInFront uses the same class but parses it with
            // its decodeInFront method and binds it to the request queue.
            case 769:
                msg = new UTRegistrationNoti(null);
                msg.decode(data);
                break;
            case 772:
                msg = new ProbeUTReq(null);
                msg.decode(data);
                break;
            case 773:
                msg = new ProbeUTRsp(null);
                msg.decode(data);
                break;                
            case 775:
                msg = new ResetUTReq(null);
                msg.decode(data);
                break;
            case 776:
                msg = new ResetUTRsp(null);
                msg.decode(data);
                break;
            case 778:
                msg = new UTProfileUpdateReq(null);
                msg.decode(data);
                break;
            case 779:
                msg = new UTProfileUpdateRsp(null);
                msg.decode(data);
                break;
            case 781:
                msg = new UTPowerOffNoti(null);
                msg.decode(data);
                break;
            case 782:
                msg = new UTLocationMoveAwayNoti(null);
                msg.decode(data);
                break;
            case 784:
                msg = new UTZModuleNoti(null);
                msg.decode(data);
                break;
            case 785:
                msg = new GetUTTypeReq(null);
                msg.decode(data);
                break;
            case 786:
                msg = new GetUTTypeRsp(null);
                msg.decode(data);
                break;
            case 787:
                msg = new GetUTPerfReq(null);
                msg.decode(data);
                break;
            case 788:
                msg = new GetUTPerfRsp(null);
                msg.decode(data);
                break;
            case 789:
                msg = new GetUTL3ParamReq(null);
                msg.decode(data);
                break;
            case 790:
                msg = new GetUTL3ParamRsp(null);
                msg.decode(data);
                break;
            case 791:
                msg = new GetUTIplistReq(null);
                msg.decode(data);
                break;
            case 792:
                msg = new GetUTIplistRsp(null);
                msg.decode(data);
                break;
            case 793:
                msg = new UtDebugUploadConfReq(null);
                msg.decode(data);
                break;
            case 794:
                msg = new UtDebugUploadConfRsp(null);
                msg.decode(data);
                break;
            case 795:
                msg = new GetUTRunTimeReq(null);
                msg.decode(data);
                break;
            case 796:
                msg = new GetUTRunTimeRsp(null);
                msg.decode(data);
                break;
            case 797:
                msg = new UtLinkModeConfReq(null);
                msg.decode(data);
                break;
            case 798:
                msg = new UtLinkModeConfRsp(null);
                msg.decode(data);
                break;
            case 799:
                msg = new GetUtLinkModeReq(null);
                msg.decode(data);
                break;
            case 800:
                msg = new GetUtLinkModeRsp(null);
                msg.decode(data);
                break;
            // Repeater messages from the rpt subpackage: 801 to 806 are three request and reply
            // pairs, all in reqRsps. 808 is an alarm with no reqRsps entry, and decodeInFront
            // treats it as a notification.
            case 801:
                msg = new OnOffRptReq(null);
                msg.decode(data);
                break;
            case 802:
                msg = new OnOffRptRsp(null);
                msg.decode(data);
                break;
            case 803:
                msg = new ConfigRptReq(null);
                msg.decode(data);
                break;
            case 804:
                msg = new ConfigRptRsp(null);
                msg.decode(data);
                break;
            case 805:
                msg = new QueryRptReq(null);
                msg.decode(data);
                break;
            case 806:
                msg = new QueryRptRsp(null);
                msg.decode(data);
                break;
            case 808:
                msg = new RptAlarm(null);
                msg.decode(data);
                break;
            // Software transfer mocs: each request is followed by its reply, as with 1025 and 1026
            // or 1028 and 1029. A result notification then follows, such as 1027 or 1030, which
            // decodeInFront sends to the notify queue.
            case 1025:
                msg = new DownloadBTSSoftwareReq(null);
                msg.decode(data);
                break;
            case 1026:
                msg = new DownloadBTSSoftwareRsp(null);
                msg.decode(data);
                break;
            case 1027:
                msg = new DownloadBTSsoftwareResultNoti(null);
                msg.decode(data);
                break;
            case 1028:
                msg = new DownloadUTsoftwareReq(null);
                msg.decode(data);
                break;
            case 1029:
                msg = new DownloadUTsoftwareRsp(null);
                msg.decode(data);
                break;
            case 1030:
                msg = new DownloadUTSoftwareResultNoti(null);
                msg.decode(data);
                break;
            case 1031:
                msg = new SwapLoadBTSSoftwareReq(null);
                msg.decode(data);
                break;
            case 1032:
                msg = new SwapLoadBTSSoftwareRsp(null);
                msg.decode(data);
                break;
            // UT software upgrade uses request 1034, reply 1035, then progress 1037 and result
            // 1038. reqRsps pairs only the request and reply; the two notices are in
            // decodeInFront's notification group.
            case 1034:
                msg = new UpgradeUTSoftwareReq(null);
                msg.decode(data);
                break;
            case 1035:
                msg = new UpgradeUTSoftwareRsp(null);
                msg.decode(data);
                break;
            case 1038:
                msg = new UpgradeUTSoftwareResultNoti(null);
                msg.decode(data);
                break;                
            case 1037:
                msg = new UpGradeUTSoftwareProgressNoti(null);
                msg.decode(data);
                break;
            case 1041:
                msg = new BroadcastUTSoftwareReq(null);
                msg.decode(data);
                break;
            case 1042:
                msg = new BroadcastUTSoftwareRsp(null);
                msg.decode(data);
                break;
            case 1043:
                msg = new BroadcastUTSoftwareCompleteNoti(null);
                msg.decode(data);
                break;
            case 1044:
                msg = new BroadcastUTSoftwareProgressNoti(null);
                msg.decode(data);
                break;
            case 1047:
                msg = new UploadFileReq(null);
                msg.decode(data);
                break;
            case 1048:
                msg = new UploadFileRsp(null);
                msg.decode(data);
                break;            
            case 1050:
                msg = new UploadFileResultNoti(null);
                msg.decode(data);
                break;
            // Z software mocs 1057 to 1063 follow the same request, reply and notification
            // sequence as the UT download. Only 1057 and 1060 appear in reqRsps, as keys.
            case 1057:
                msg = new DownloadZSoftwareReq(null);
                msg.decode(data);
                break;
            case 1058:
                msg = new DownloadZSoftwareRsp(null);
                msg.decode(data);
                break;
            case 1059:
                msg = new DownloadZSoftwareResultNoti(null);
                msg.decode(data);
                break;
            case 1060:
                msg = new UpgradeZSoftwareReq(null);
                msg.decode(data);
                break;
            case 1061:
                msg = new UpgradeZSoftwareRsp(null);
                msg.decode(data);
                break;
            case 1062:
                msg = new UpGradeZSoftwareProgressNoti(null);
                msg.decode(data);
                break;
            case 1063:
                msg = new UpgradeZSoftwareResultNoti(null);
                msg.decode(data);
                break;                
            // The New request variants 1066, 1067 and 1068 have no reply mocs of their own.
            // reqRsps maps them to 1029, 1035 and 1042, the replies of 1028, 1034 and 1041.
            case 1066:
                msg = new DownloadUTsoftwareReqNew(null);
                msg.decode(data);
                break;                
            case 1067:
                msg = new UpgradeUTSoftwareReqNew(null);
                msg.decode(data);
                break; 
            case 1068:
                msg = new BroadcastUTSoftwareReqNew(null);
                msg.decode(data);
                break;
            case 1069:
                msg = new UpgradeUTBootloaderReq(null);
                msg.decode(data);
                break;
            case 1070:
                msg = new UpgradeUTProgressNoti(null);
                msg.decode(data);
                break;
            case 1072:
                msg = new UpgradeUTProgressReq(null);
                msg.decode(data);
                break;
            case 1073:
                msg = new UpgradeUTProgressRsp(null);
                msg.decode(data);
                break;
            case 1074:
                msg = new DownloadBTSSoftwareProgressNoti(null);
                msg.decode(data);
                break;
            case 1075:
                msg = new  SwapLoadRRUSoftwareReq(null);
                msg.decode(data);
                break;                
            case 1076:
                msg = new  SwapLoadRRUSoftwareRsp(null);
                msg.decode(data);
                break;                
            // GPS location notice. decodeInFront puts 1793 in its notification group, so front-end
            // traffic with this moc reaches the notify queue as a BTSNotification.
            case 1793:
                msg = new  GPSLocationNoti(null);
                msg.decode(data);
                break;
            case 1794:
                msg = new  GetRfStatusParameterReq(null);
                msg.decode(data);
                break;
            case 1795:
                msg = new  GetRfStatusParameterRsp(null);
                msg.decode(data);
                break;
            case 1796:
                msg = new  BTSTelnetUsrPwdReq(null);
                msg.decode(data);
                break;
            case 1797:
                msg = new  BTSTelnetUsrPwdRsp(null);
                msg.decode(data);
                break;
            case 1798:
                msg = new  VlanGroupConfReq(null);
                msg.decode(data);
                break;
            case 1799:
                msg = new  VlanGroupConfRsp(null);
                msg.decode(data);
                break;
            case 1800:
                msg = new  VlanGroupGetReq(null);
                msg.decode(data);
                break;
            case 1801:
                msg = new  VlanGroupGetRsp(null);
                msg.decode(data);
                break;
            case 1804:
                msg = new  QinqTagConfReq(null);
                msg.decode(data);
                break;
            case 1805:
                msg = new  QinqTagConfRsp(null);
                msg.decode(data);
                break;
            case 1806:
                msg = new  QinqTagGetReq(null);
                msg.decode(data);
                break;
            case 1807:
                msg = new  QinqTagGetRsp(null);
                msg.decode(data);
                break;
            case 1808:
                msg = new  BTSSerialNoReq(null);
                msg.decode(data);
                break;
            case 1809:
                msg = new  BTSSerialNoRsp(null);
                msg.decode(data);
                break;
            case 1812:
                msg = new  RRUEnvCfgReq(null);
                msg.decode(data);
                break;
            case 1813:
                msg = new  RRUEnvCfgRsp(null);
                msg.decode(data);
                break;                            
            case 1814:
                msg = new  RRUEnvGetReq(null);
                msg.decode(data);
                break;
            case 1815:
                msg = new  RRUEnvGetRsp(null);
                msg.decode(data);
                break;                            
            case 1816:
                msg = new  RRUStatusGetReq(null);
                msg.decode(data);
                break;
            case 1817:
                msg = new  RRUStatusGetRsp(null);
                msg.decode(data);
                break;                            
            // RRU reset has a request moc only, and reqRsps has no entry for 1834. A not-supported
            // reply citing 1834 therefore cannot be rewritten, and decodeInFront throws
            // MsgDecodeException for it.
            case 1834:
                msg = new  RRUResetReq(null);
                msg.decode(data);
                break;
            case 1835:
                msg = new  RRUSynSwitchCfgReq(null);
                msg.decode(data);
                break;
            case 1836:
                msg = new  RRUSynSwitchCfgRsp(null);
                msg.decode(data);
                break;                            
            case 1837:
                msg = new  RRUSynSwitchGetReq(null);
                msg.decode(data);
                break;
            case 1838:
                msg = new  RRUSynSwitchGetRsp(null);
                msg.decode(data);
                break;                 
            case 1839:
                msg = new  RRUGModuleCfgReq(null);
                msg.decode(data);
                break;
            case 1840:
                msg = new  RRUGModuleCfgRsp(null);
                msg.decode(data);
                break;                            
            case 1841:
                msg = new  RRUGModuleGetReq(null);
                msg.decode(data);
                break;
            case 1842:
                msg = new  RRUGModuleGetRsp(null);
                msg.decode(data);
                break;    
            // From 1843 on, the SAG, jitter buffer, voice ToS, WCPE, power saving and load balance
            // families each use four consecutive mocs: set request, set reply, get request, get
            // reply. Each request is paired with the next number in reqRsps.
            case 1843:
                msg = new  BackupSagCfgReq(null);
                msg.decode(data);
                break;
            case 1844:
                msg = new  BackupSagCfgRsp(null);
                msg.decode(data);
                break;
            case 1845:
                msg = new  BackupSagGetReq(null);
                msg.decode(data);
                break;
            case 1846:
                msg = new  BackupSagGetRsp(null);
                msg.decode(data);
                break;
            case 1847:
                msg = new  JitterbufferCfgReq(null);
                msg.decode(data);
                break;            
            case 1848:
                msg = new  JitterbufferCfgRsp(null);
                msg.decode(data);
                break;
            case 1849:
                msg = new  JitterbufferGetReq(null);
                msg.decode(data);
                break;
            case 1850:
                msg = new  JitterbufferGetRsp(null);
                msg.decode(data);
                break;
            case 1851:
                msg = new  SAGVoiceTosCfgReq(null);
                msg.decode(data);
                break;            
            case 1852:
                msg = new  SAGVoiceTosCfgRsp(null);
                msg.decode(data);
                break;
            case 1853:
                msg = new  SAGVoiceTosGetReq(null);
                msg.decode(data);
                break;
            case 1854:
                msg = new  SAGVoiceTosGetRsp(null);
                msg.decode(data);
             break;
            case 1855:
                msg = new  WCPECfgReq(null);
                msg.decode(data);
                break;            
            case 1856:
                msg = new  WCPECfgRsp(null);
                msg.decode(data);
                break;
            case 1857:
                msg = new  WCPEGetReq(null);
                msg.decode(data);
                break;
            case 1858:
                msg = new  WCPEGetRsp(null);
                msg.decode(data);
                break;
            case 1859:
                msg = new  PowerSavingCfgReq(null);
                msg.decode(data);
                break;            
            case 1860:
                msg = new  PowerSavingCfgRsp(null);
                msg.decode(data);
                break;
            case 1861:
                msg = new  PowerSavingGetReq(null);
                msg.decode(data);
                break;
            case 1862:
                msg = new  PowerSavingGetRsp(null);
                msg.decode(data);
                break;
            case 1863:
                msg = new  LoadBalanceCfgReq(null);
                msg.decode(data);
                break;            
            case 1864:
                msg = new  LoadBalanceCfgRsp(null);
                msg.decode(data);
                break;
            case 1865:
                msg = new  LoadBalanceGetReq(null);
                msg.decode(data);
                break;
            case 1866:
                msg = new  LoadBalanceGetRsp(null);
                msg.decode(data);
                break;
            // This family names its replies Resp rather than Rsp. The mocs still follow the
            // request-plus-one pattern, and reqRsps lists 1874 to 1875 and 1876 to 1877.
            case 1874:
                msg = new  LocResourceConfReq(null);
                msg.decode(data);
                break;            
            case 1875:
                msg = new  LocResourceConfResp(null);
                msg.decode(data);
                break;
            case 1876:
                msg = new  LocResourceGetReq(null);
                msg.decode(data);
                break;
            case 1877:
                msg = new  LocResourceGetResp(null);
                msg.decode(data);
                break;                
            case 1888:
                msg = new  RCPECfgReq(null);
                msg.decode(data);
                break;
            case 1889:
                msg = new  RCPECfgRsp(null);
                msg.decode(data);
                break;
            case 1890:
                msg = new  RCPEGetReq(null);
                msg.decode(data);
                break;
            case 1891:
                msg = new  RCPEGetRsp(null);
                msg.decode(data);
                break;
            case 1892:
                msg = new  ForbidRegionCfgReq(null);
                msg.decode(data);
                break;
            case 1893:
                msg = new  ForbidRegionCfgRsp(null);
                msg.decode(data);
                break;
            case 1894:
                msg = new  ForbidRegionGetReq(null);
                msg.decode(data);
                break;
            case 1895:
                msg = new  ForbidRegionGetRsp(null);
                msg.decode(data);
                break;
            case 1896:
                msg = new  RRUVersionGetReq(null);
                msg.decode(data);
                break;
            case 1897:
                msg = new  RRUVersionGetRsp(null);
                msg.decode(data);
                break; 
            case 1898:
                msg = new  RRURFVersionGetReq(null);
                msg.decode(data);
                break;
            case 1899:
                msg = new  RRURFVersionGetRsp(null);
                msg.decode(data);
                break; 
            case 1900:
                msg = new  DbsBroadcastCfgReq(null);
                msg.decode(data);
                break;
            case 1901:
                msg = new  DbsBroadcastCfgRsp(null);
                msg.decode(data);
                break;
            case 1902:
                msg = new  DbsBroadcastGetReq(null);
                msg.decode(data);
                break;
            case 1903:
                msg = new  DbsBroadcastGetRsp(null);
                msg.decode(data);
                break; 
            case 1906:
                msg = new  WeakVoiceFaultCfgReq(null);
                msg.decode(data);
                break;
            case 1907:
                msg = new  WeakVoiceFaultCfgRsp(null);
                msg.decode(data);
                break;
            case 1908:
                msg = new  WeakVoiceFaultGetReq(null);
                msg.decode(data);
                break;
            case 1909:
                msg = new  WeakVoiceFaultGetRsp(null);
                msg.decode(data);
                break;
            case 1910:
                msg = new  MicroBTSSendCfgReq(null);
                msg.decode(data);
                break;
            case 1911:
                msg = new  MicroBTSSendCfgRsp(null);
                msg.decode(data);
                break;
            case 1912:
                msg = new  MicroBTSSendGetReq(null);
                msg.decode(data);
                break;
            case 1913:
                msg = new  MicroBTSSendGetRsp(null);
                msg.decode(data);
                break;
            case 1920:
                msg = new  SysFreqCfgReq(null);
                msg.decode(data);
                break;
            case 1921:
                msg = new  SysFreqCfgRsp(null);
                msg.decode(data);
                break;
            case 1922:
                msg = new  SysFreqGetReq(null);
                msg.decode(data);
                break;
            case 1923:
                msg = new  SysFreqGetRsp(null);
                msg.decode(data);
                break;            
            case 1924:
                msg = new  RRUHardwareGetReq(null);
                msg.decode(data);
            break;
            case 1925:
                msg = new  RRUHardwareGetRsp(null);
                msg.decode(data);
            break;
            // Anti-jamming has a configuration pair, 1937 and 1938, and a separate notice, 1943,
            // which decodeInFront sends to the notify queue.
            case 1937:
                msg = new  AntiJammingConfReq(null);
                msg.decode(data);
                break;
            case 1938:
                msg = new  AntiJammingConfRsp(null);
                msg.decode(data);
                break;
            case 1943:
                msg = new  AntiJammingNoti(null);
                msg.decode(data);
                break;
            // Moc 1952 has a request class only. decodeInFront builds it as a typed RPTBWInfoReq
            // on the request queue rather than a generic FrontReq, and reqRsps has no entry for
            // it.
            case 1952:
                msg = new  RPTBWInfoReq(null);
                msg.decode(data);
                break;
            case 1958:
                msg = new  AntennaLockReq(null);
                msg.decode(data);
            break;
            case 1959:
                msg = new  AntennaLockRsp(null);
                msg.decode(data);
            break;            
            case 1979:
                msg = new  AntennaLockRsp(null);
                msg.decode(data);
             break;
            case 1980:
                msg = new  AntennaLockRsp(null);
                msg.decode(data);
             break;
            case 1981:
                msg = new  AntennaLockRsp(null);
                msg.decode(data);
             break;

            case 1982:
                msg = new  AntennaLockRsp(null);
                msg.decode(data);
             break;
            // Mocs 1991 to 1994 reuse the RCPE classes of 1888 to 1891. reqRsps pairs 1991 with
            // 1992 and 1993 with 1994 separately from the lower numbers.
            case 1991:
                msg = new  RCPECfgReq(null);
                msg.decode(data);
            break;
            case 1992:
                msg = new  RCPECfgRsp(null);
                msg.decode(data);
            break;
            case 1993:
                msg = new  RCPEGetReq(null);
                msg.decode(data);
             break;
            case 1994:
                msg = new  RCPEGetRsp(null);
                msg.decode(data);
             break;
            case 2000:
                msg = new  RRURayModuleGetReq(null);
                msg.decode(data);
             break;
            case 2001:
                msg = new  RRURayModuleGetRsp(null);
                msg.decode(data);
             break;
            case 2002:
                msg = new  BBURayModuleGetReq(null);
                msg.decode(data);
             break;
            case 2003:
                msg = new  BBURayModuleGetRsp(null);
                msg.decode(data);
             break;
            // Only the reply class exists here for 2009, so decode returns null for request 2008.
            // decodeInFront still treats 2008 as a request, and reqRsps pairs 2008 with 2009.
            case 2009:
                msg = new  FreqVolumeConfRsp(null);
                msg.decode(data);
             break;
            case 2026:
                msg = new  BatteriesInfoGetReq(null);
                msg.decode(data);
             break;
            case 2027:
                msg = new  BatteriesInfoGetRsp(null);
                msg.decode(data);
             break;
            case 2028:
                msg = new  SystemTimeBtsReq(null);
                msg.decode(data);
             break;            
            case 2029:
                msg = new  SystemTimeBtsRsp(null);
                msg.decode(data);
             break;
            case 2036:
                msg = new  RoutingAreaConfReq(null);
                msg.decode(data);
             break;
            case 2037:
                msg = new  RoutingAreaConfRsp(null);
                msg.decode(data);
             break;
            case 2038:
                msg = new  RoutingAreaGetReq(null);
                msg.decode(data);
             break;
            case 2039:
                msg = new  RoutingAreaGetRsp(null);
                msg.decode(data);
             break;
            case 2040:
                msg = new  IPv6ConfReq(null);
                msg.decode(data);
             break;
            case 2041:
                msg = new  IPv6ConfRsp(null);
                msg.decode(data);
             break;
            case 2042:
                msg = new  IPv6GetReq(null);
                msg.decode(data);
             break;
            case 2043:
                msg = new  IPv6GetRsp(null);
                msg.decode(data);
             break;
            // clock synchronization's answer (btsbiz TimeSync, request 0x07C1): the result only
            case 1986:
                // reqRsps pairs request 1985 with this 1986. decodeInFront puts 1986 in its reply
                // group and 1985 in its request group; this method has a case for 1986 only.
                msg = new  MoRspMessage(null);
                msg.decode(data);
             break;
            // The SDMA pair 3076 to 3079 and the packet filter mocs 3090 to 3093 are the highest
            // numbers handled. Both families are in reqRsps and in decodeInFront's request and
            // reply groups.
            case 3076:
                msg = new  SDMAConfReq(null);
                msg.decode(data);
             break;
            case 3077:
                msg = new  SDMAConfRsp(null);
                msg.decode(data);
             break;
            case 3078:
                msg = new  SDMAGetReq(null);
                msg.decode(data);
             break;
            case 3079:
                msg = new  SDMAGetRsp(null);
                msg.decode(data);
             break;
            case 3090:
                msg = new  DataPkgFilterRuleCfgReq(null);
                msg.decode(data);
             break;
            case 3091:
                msg = new  DataPkgFilterRuleCfgRsp(null);
                msg.decode(data);
             break;
            case 3092:
                msg = new  DataPkgFilterRuleGetReq(null);
                msg.decode(data);
             break;
            case 3093:
                msg = new  DataPkgFilterRuleGetRsp(null);
                msg.decode(data);
             break;
        }
        // Null here means the moc had no case. Callers must check for it, since no exception
        // signals an unknown type.
        return msg;
    }

    /**
     * Front-end dispatch: classifies a received packet by moc, and for moc 533 by transaction id.
     * It wraps the packet in the class for its role, binds it to the matching FrontModule queue
     * and stamps it with the sender's IP and port. bodyLength is passed to the wrappers whose
     * decode takes it. Unknown mocs throw MsgDecodeException after a throttled log line. Every
     * return path yields a non-null object, so unlike decode this method never returns null.
     */
    public static Message decodeInFront(byte[] data, String ip, int port,int bodyLength) throws MsgDecodeException, MsgEncodeException
    {
        Message msg = null;
        // The moc is read once and decides every branch below.
        int messageType = Message.parseMoc(data);
        // "not supported" reply: re-decode the header as the response to the original request
        if(messageType == 2048){
            // Decoded first as BTSNotSupportRsp only to learn which request moc the reply refers
            // to.
            msg = new BTSNotSupportRsp(FrontModule.getInstance().getResponseQueue());
            msg.decode(data);
            // getRspMoc turns that request moc into the moc of its reply through reqRsps. Example:
            // a not-supported reply citing request 2036 yields 2037.
            Integer reqmos = getRspMoc(((BTSNotSupportRsp)msg).getReqmoc());
            if(reqmos != null){
                // Only the first 16 bytes are copied, so any body of the not-supported reply is
                // dropped. If data is shorter than 16 bytes, arraycopy throws
                // IndexOutOfBoundsException, which propagates to the caller.
                byte[] msgOut = new byte[16];
                System.arraycopy(data, 0, msgOut, 0, 16);
                // The reply moc is written into the copy with offset 8 and width 2, the position
                // this rewrite relies on for the moc field. The other copied header bytes are left
                // as received.
                Message.encodeUnsignedInt2Bytes(reqmos, msgOut, 8, 2);
                // Recursive call on the rewritten header with bodyLength 16. Continuing the
                // example, moc 2037 lands in the reply group and becomes a FrontRsp on the
                // response queue. The recursion also applies the locationon check and stamps IP
                // and port. No value in reqRsps is 2048, so the recursion goes only one level
                // deep.
                msg = decodeInFront(msgOut,ip,port,16);
                return msg;
            }else{
                // A request moc absent from reqRsps cannot be rewritten, so the packet is
                // rejected. This path writes no throttled log line, unlike the unknown-moc failure
                // at the end.
                throw new MsgDecodeException();
            }
        }
        // The transaction id is read only after the not-supported branch. It drives the location
        // routing below and the 533 case.
        int seqid = Message.parseTransID(data);

        // When the locationon property equals "1", a transaction id in the range below sends the
        // packet to the location queue whatever its moc. That is why this check comes before the
        // heartbeat and switch branches. The property is looked up on every call.
        if(FrontConst.getProperty("locationon").equals("1"))
        {
            // Both bounds are exclusive: 30001 through 32766 match, while 30000 and 32767 fall
            // through to the normal handling.
            if (seqid > 30000 && seqid < 32767)
            {
                // Any moc, even a request or notification type, is wrapped here as a FrontRsp on
                // the location response queue and decoded with bodyLength. Example: moc 0 with
                // transaction id 31000 comes here, not to FrontReq.
                msg = new FrontRsp(FrontModule.getInstance().getLocRespQueue());
                ((FrontRsp) msg).decode(data,bodyLength);
                msg.setBTSIP(ip);
                msg.setBTSPort(port);
                return msg;
            }
        }
		// BTS心跳
		if(messageType==1556)
		{
			// Heartbeat request: built without a queue, decoded, then stamped with IP and port
			// further down, like every non-null result of the main path.
			msg = new FrontBeatReq(null);
			msg.decode(data);
		}
		else if(messageType==1557)
		{
			// The heartbeat reply goes to the response queue, the same queue that receives the
			// generic replies from the switch.
			msg = new FrontBeatRsp(FrontModule.getInstance().getResponseQueue());
			msg.decode(data);
		}
        else {
            // The remaining mocs are grouped by role into wrappers. Java rejects duplicate case
            // labels at compile time, so a moc cannot land in two groups of this switch.
            switch (messageType) {
                // Request group: each of these becomes a FrontReq with no queue. Many are the
                // first members of pairs in reqRsps. This list is separate from decode's cases, so
                // adding a request moc means adding it here, and also to reqRsps if it has a
                // reply.
                case 0:
                case 2:
                case 4:
                case 6:
                case 7:
                case 10:
                case 12:
                case 14:
                case 16:
                case 18:
                case 20:
                case 22:
                case 24:
                case 26:
                case 33:
                case 35:
                case 37:
                case 40:
                case 42:
                case 44:
                case 46:
                case 48:
                case 50:
                case 52:
                case 54:
                case 56:
                case 58:
                case 60:
                case 62:
                case 65:
                case 67:
                case 69:
                case 71:
                case 81:
                case 83:
                case 85:
                case 87:
                case 89:
                case 91:
                case 93:
                case 95:
                case 97:
                case 99:
                case 101:
                case 103:
                case 105:
                case 107:
                case 109:
                case 111:
                case 129:
                case 131:
                case 134:
                case 136:
                case 144:
                case 146:
                case 148:
                case 150:
                case 154:
                case 156:
                case 158:
                case 177:
                case 180:
                case 182:
                case 184:
                case 186:
                case 188:
                case 190:
                case 194:
                case 260:
                case 513:
                case 516:
                case 519:
                case 525:
                case 530:
                case 532:
                case 534:
                case 536:
                case 538:
                case 772:
                case 775:
                case 778:
                case 785:
                case 787:
                case 789:
                case 791:
                case 793:
                case 795:
                case 797:
                case 799:
                case 801:
                case 803:
                case 805:
                case 1025:
                case 1028:
                case 1031:
                case 1034:
                case 1041:
                case 1047:
                case 1057:
                case 1060:
                case 1066:
                case 1067:
                case 1068:
                case 1069:
                case 1072:
                case 1075:
                case 1546:
                case 1550:
                case 1568:
                case 1794:
                case 1796:
                case 1798:
                case 1800:
                case 1804:
                case 1806:
                case 1808:
                case 1810:
                case 1812:
                case 1814:
                case 1816:
                case 1834:
                case 1835:
                case 1837:
                case 1839:
                case 1841:
                case 1843:
                case 1845:
                case 1847:
                case 1849:
                case 1851:
                case 1853:
                case 1855:
                case 1857:
                case 1859:
                case 1861:
                case 1863:
                case 1865:
                case 1874:
                case 1876:
                case 1888:
                case 1890:
                case 1892:
                case 1894:
                case 1896:
                case 1898:
                case 1900:
                case 1902:
                case 1906:
                case 1908:
                case 1910:
                case 1912:
                case 1920:
                case 1922:
                case 1924:
                case 1937:
                case 1949:
                case 1958:
                case 1962:
                case 1979:
                case 1981:
                case 1985:
                case 1991:
                case 1993:
                case 2000:
                case 2002:
                case 2004:
                case 2008:
                case 2018:
                case 2022:
                case 2026:
                case 2029:
                case 2030:
                case 2036:
                case 2038:
                case 2040:
                case 2042:
                case 3076:
                case 3078:
                case 3090:
                case 3092:
                    // FrontReq is built without a queue and decoded without bodyLength, unlike
                    // FrontRsp and BTSNotification below. The caller receives it with IP and port
                    // set.
                    msg = new  FrontReq(null);
                    msg.decode(data);
                    break;
                // Reply group: these become FrontRsp objects on the response queue. A moc produced
                // by getRspMoc needs a branch somewhere in this method, or the not-supported
                // rewrite ends in the unknown-moc exception; many such mocs land in this group.
                case 1:
                case 3:
                case 5:
                case 8:
                case 9:
                case 11:
                case 13:
                case 15:
                case 17:
                case 19:
                case 21:
                case 23:
                case 25:
                case 27:
                case 34:
                case 36:
                case 38:
                case 41:
                case 43:
                case 45:
                case 47:
                case 49:
                case 51:
                case 53:
                case 55:
                case 57:
                case 59:
                case 61:
                case 63:
                case 66:
                case 68:
                case 70:
                case 72:
                case 82:
                case 84:
                case 86:
                case 88:
                case 90:
                case 92:
                case 94:
                case 96:
                case 98:
                case 100:
                case 102:
                case 104:
                case 106:
                case 108:
                case 110:
                case 112:
                case 130:
                case 132:
                case 135:
                case 137:
                case 145:
                case 147:
                case 149:
                case 151:
                case 155:
                case 157:
                case 159:
                case 178:
                case 181:
                case 183:
                case 185:
                case 187:
                case 189:
                case 191:
                case 195:
                case 514:
                case 517:
                case 520:
                case 526:
                case 531:
                case 535:
                case 537:
                case 539:
                case 773:
                case 776:
                case 786:
                case 788:
                case 790:
                case 792:
                case 794:
                case 796:
                case 798:
                case 800:
                case 802:
                case 804:
                case 806:
                case 1026:
                case 1029:
                case 1032:
                case 1035:
                case 1042:
                case 1048:
                case 1058:
                case 1061:
                case 1076:
                case 1547:
                case 1551:
                case 1569:
                case 1795:
                case 1797:
                case 1799:
                case 1801:
                case 1805:
                case 1807:
                case 1809:
                case 1811:
                case 1813:
                case 1815:
                case 1817:
                case 1836:
                case 1838:
                case 1840:
                case 1842:
                case 1844:
                case 1846:
                case 1848:
                case 1850:
                case 1852:
                case 1854:
                case 1856:
                case 1858:
                case 1860:
                case 1862:
                case 1864:
                case 1866:
                case 1875:
                case 1877:
                case 1889:
                case 1891:
                case 1893:
                case 1895:
                case 1897:
                case 1899:
                case 1901:
                case 1903:
                case 1907:
                case 1909:
                case 1911:
                case 1913:
                case 1921:
                case 1923:
                case 1925:
                case 1938:
                case 1944:
                case 1950:
                case 1959:
                case 1963:
                case 1980:
                case 1982:
                case 1986:
                case 1992:
                case 1994:
                case 2001:
                case 2003:
                case 2005:
                case 2009:
                case 2019:
                case 2023:
                case 2027:
                case 2031:
                case 2037:
                case 2039:
                case 2041:
                case 2043:
                case 3077:
                case 3079:
                case 3091:
                case 3093:
                    // Replies are decoded with bodyLength from the caller, since this FrontRsp
                    // decode takes the length alongside the array.
                    msg = new FrontRsp(FrontModule.getInstance().getResponseQueue());
                    ((FrontRsp) msg).decode(data,bodyLength);
                    break;
                // Notification group: spontaneous reports such as alarms, calibration results,
                // load information and software progress or result notices. All are wrapped
                // generically, without their typed classes.
                case 152:
                case 153:
                case 160:
                case 179:
                case 193:
                case 257:
                case 529:
                case 808:
                case 1027:
                case 1030:
                case 1037:
                case 1038:
                case 1043:
                case 1044:
                case 1050:
                case 1059:
                case 1062:
                case 1063:
                case 1074:
                case 1540:
                case 1541:
                case 1549:
                case 1793:
                case 1943:
                case 2028:
                    // BTSNotification objects go to the notify queue and, like FrontRsp, are
                    // decoded with bodyLength.
                    msg = new BTSNotification(FrontModule.getInstance().getNotifyQueue());
                    ((BTSNotification) msg).decode(data,bodyLength);
                    break;                
                // Real-time performance reply, routed by transaction id. Id 33001 goes to the
                // performance display queue. Any other id from 10 to 32767 inclusive goes to the
                // response queue, as does any id whose data and length
                // BSRealTimePerfRsp.isValidMessageVersion accepts. Otherwise a FrontRsp with no
                // queue and no decode is returned. Examples: id 33001 gives the display queue, id
                // 500 the response queue, and id 5 with a rejected version the undecoded object.
                case 533:
                    // Without braces, each else pairs with the nearest open if. The first else
                    // belongs to the range test, and the last else belongs to this 33001 test.
                    if (seqid != 33001)
                        if ((seqid <= 32767 && seqid >= 10) || BSRealTimePerfRsp.isValidMessageVersion(data, bodyLength, false))
                        {
                            // isValidMessageVersion is consulted only when the id lies outside 10
                            // to 32767, because || stops at the first true operand.
                            msg = new FrontRsp(FrontModule.getInstance().getResponseQueue());
                            ((FrontRsp) msg).decode(data,bodyLength);
                        }
                        else
                            msg = new FrontRsp(null);
                    else
                    {
                        // Id 33001 is tested before the range check, so it never reaches
                        // isValidMessageVersion and always goes to the display queue.
                        msg = new FrontRsp(FrontModule.getInstance().getPerfdispQueue());
                        ((FrontRsp) msg).decode(data,bodyLength);
                    }
                    break;
                // The UT registration notification keeps its typed class. It goes to the request
                // queue rather than the notify queue and is parsed by its own decodeInFront
                // method.
                case 769:
                    msg = new UTRegistrationNoti(FrontModule.getInstance().getRequestQueue());
                    ((UTRegistrationNoti) msg).decodeInFront(data);
                    break;
                // The profile-update reply keeps its typed class and goes to the CPE response
                // queue. reqRsps pairs it with request 778, which the request group wraps as
                // FrontReq.
                case 779:
                    msg = new UTProfileUpdateRsp(FrontModule.getInstance().getCPEResponseQueue());
                    msg.decode(data);
                    break;
                // UT power-off and Z-module notices (781 and 784) are typed and placed on the
                // request queue, like 769.
                case 781:
                    msg = new UTPowerOffNoti(FrontModule.getInstance().getRequestQueue());
                    ((UTPowerOffNoti) msg).decode(data);
                    break;
                case 784:
                    msg = new UTZModuleNoti(FrontModule.getInstance().getRequestQueue());
                    ((UTZModuleNoti) msg).decode(data);
                    break;
                // The UT upgrade progress notice and the progress reply 1073 below both go to the
                // CPE response queue as typed objects.
                case 1070:                    
                    msg = new UpgradeUTProgressNoti(FrontModule.getInstance().getCPEResponseQueue());
                    ((UpgradeUTProgressNoti)msg).decode(data);
                    break;
                case 1073:
                    msg = new UpgradeUTProgressRsp(FrontModule.getInstance().getCPEResponseQueue());
                    msg.decode(data);
                    break;
                // Registration mocs get the same classes as in parseBTSInitMsg and
                // parseBTSInitReq. Here, though, 1539 is decoded without the received size, and
                // 1538 is accepted with any action type and no queue.
                case 1537:
                    msg = new BTSRegistNoti(FrontModule.getInstance().getNotifyQueue());
                    msg.decode(data);
                    break;
                case 1538:
                    msg = new BTSRegistReq(null);
                    ((BTSRegistReq) msg).decode(data);
                    break;
                case 1539:
                    msg = new BTSRegistRsp(FrontModule.getInstance().getResponseQueue());
                    msg.decode(data);
                    break;
                // RPTBWInfoReq is typed and placed on the request queue, unlike the generic
                // requests above.
                case 1952:
                    msg = new RPTBWInfoReq(FrontModule.getInstance().getRequestQueue());
                    ((RPTBWInfoReq) msg).decode(data);
                    break;
                // An unlisted moc leaves msg null, which leads to the exception below.
                default:
                    break;
            }
        }

        // Stamps every result of the main path. The location and not-supported paths return early
        // and set IP and port themselves, the latter inside the recursive call.
        if (msg != null) {
            msg.setBTSIP(ip);
            msg.setBTSPort(port);
            return msg;
        } else {
            // Throttled logging: the fault log is written only when more than TIMESAVEINTERVAL has
            // passed since the last entry. The exception below is thrown every time, whether or
            // not a line was logged.
            if (System.currentTimeMillis() - lastSaveErrorMessage > TIMESAVEINTERVAL) {
                // The entry records the sender IP and the moc, enough to tell which station sent
                // the unsupported type.
                FrontModule.FRONT_FAULT_LOGGER.info("MessageFactory decodeInFront unknown msg:" + ip + " moc:" + messageType);
                lastSaveErrorMessage = System.currentTimeMillis();
            }
            // Reached for any moc that no branch handles. The caller gets an exception instead of
            // null, unlike decode.
            throw new MsgDecodeException();
        }
    }

    /**
     * Request-to-reply moc pairs: element 0 of each row is a request moc and element 1 the moc of
     * its reply. Most replies are the request plus one, but some are not: 6 maps to 9, and 1066,
     * 1068 and 1067 map to 1029, 1042 and 1035, reusing other requests' replies. Row order matters
     * only if a request moc repeats, because the map is filled in array order.
     */
    private static int[][] reqRsps = { { 1556, 1557 }, { 1538, 1539 }, { 778, 779 }, { 532, 533 }, { 20, 21 },
            { 0, 1 }, { 4, 5 }, { 2036, 2037 }, { 2040, 2041 }, { 3076, 3077 }, { 81, 82 }, { 65, 66 }, { 89, 90 },
            { 97, 98 }, { 60, 61 }, { 85, 86 }, { 7, 8 }, { 154, 155 }, { 37, 38 }, { 33, 34 }, { 1937, 1938 },
            { 2008, 2009 }, { 156, 157 }, { 16, 17 }, { 69, 70 }, { 24, 25 }, { 12, 13 }, { 1025, 1026 },
            { 1028, 1029 }, { 1031, 1032 }, { 1034, 1035 }, { 1041, 1042 }, { 1047, 1048 }, { 129, 130 },
            { 134, 135 }, { 148, 149 }, { 513, 514 }, { 144, 145 }, { 1546, 1547 }, { 40, 41 }, { 42, 43 },
            { 516, 517 }, { 775, 776 }, { 519, 520 }, { 525, 526 }, { 177, 178 }, { 772, 773 }, { 803, 804 },
            { 801, 802 }, { 805, 806 }, { 791, 792 }, { 1550, 1551 }, { 44, 45 }, { 67, 68 }, { 91, 92 },
            { 99, 100 }, { 83, 84 }, { 62, 63 }, { 87, 88 }, { 2, 3 }, { 10, 11 }, { 150, 151 }, { 146, 147 },
            { 158, 159 }, { 6, 9 }, { 2038, 2039 }, { 2042, 2043 }, { 3078, 3079 }, { 35, 36 }, { 131, 132 },
            { 22, 23 }, { 71, 72 }, { 136, 137 }, { 46, 47 }, { 26, 27 }, { 18, 19 }, { 14, 15 }, { 186, 187 },
            { 184, 185 }, { 1810, 1811 }, { 182, 183 }, { 180, 181 }, { 188, 189 }, { 190, 191 }, { 1568, 1569 },
            { 1794, 1795 }, { 194, 195 }, { 1796, 1797 }, { 1057, 1058 }, { 1060, 1061 }, { 785, 786 },
            { 1798, 1799 }, { 1800, 1801 }, { 1804, 1805 }, { 1806, 1807 }, { 48, 49 }, { 50, 51 }, { 1808, 1809 },
            { 530, 531 }, { 787, 788 }, { 789, 790 }, { 793, 794 }, { 795, 796 }, { 799, 800 }, { 797, 798 },
            { 93, 94 }, { 95, 96 }, { 101, 102 }, { 103, 104 }, { 52, 53 }, { 54, 55 }, { 56, 57 }, { 58, 59 },
            { 534, 535 }, { 538, 539 }, { 536, 537 }, { 1843, 1844 }, { 1845, 1846 }, { 1847, 1848 },
            { 1849, 1850 }, { 1851, 1852 }, { 1853, 1854 }, { 1855, 1856 }, { 1857, 1858 }, { 1888, 1889 },
            { 1890, 1891 }, { 1991, 1992 }, { 1993, 1994 }, { 1859, 1860 }, { 1861, 1862 }, { 1812, 1813 },
            { 1814, 1815 }, { 1835, 1836 }, { 1837, 1838 }, { 1839, 1840 }, { 1841, 1842 }, { 1816, 1817 },
            { 1863, 1864 }, { 1865, 1866 }, { 1898, 1899 }, { 1896, 1897 }, { 1892, 1893 }, { 1894, 1895 },
            { 1900, 1901 }, { 1902, 1903 }, { 105, 106 }, { 107, 108 }, { 109, 110 }, { 111, 112 }, { 1908, 1909 },
            { 1906, 1907 }, { 1874, 1875 }, { 1876, 1877 }, { 1872, 1873 }, { 1910, 1911 }, { 1912, 1913 },
            { 1066, 1029 }, { 1068, 1042 }, { 1067, 1035 }, { 1920, 1921 }, { 1922, 1923 }, { 1924, 1925 },
            { 1075, 1076 }, { 1958, 1959 }, { 1962, 1963 }, { 1985, 1986 }, { 1979, 1980 }, { 1981, 1982 },
            { 2000, 2001 }, { 2002, 2003 }, { 2028, 2029 }, { 3090, 3091 }, { 3092, 3093 } };

    /**
     * Lookup form of reqRsps, keyed by request moc. The static block below fills it once;
     * afterwards it is only read, through getRspMoc.
     */
    private static Map<Integer, Integer> reqRspMaps = new HashMap<Integer, Integer>();
    /**
     * Runs once when the class initialises, after the two field initialisers above, because static
     * initialisers run in textual order. Moving this block above reqRsps would not compile, since
     * reading a later static field by simple name is an illegal forward reference.
     */
    static
    {
        // Copies each row into the map. If a request moc appeared twice, HashMap.put would keep
        // the value from the later row.
        for (int i = 0; i < reqRsps.length; i++)
            reqRspMaps.put(Integer.valueOf(reqRsps[i][0]), Integer.valueOf(reqRsps[i][1]));
    }

    /**
     * Returns the reply moc for a request moc, or null when the moc is not a key, for example a
     * notification such as 257. decodeInFront relies on that null to reject not-supported replies
     * it cannot rewrite.
     */
    public static Integer getRspMoc(int moc)
    {
        // Only request mocs are keys, so looking up a reply moc does not map backwards:
        // getRspMoc(1557) returns null.
        return reqRspMaps.get(Integer.valueOf(moc));
    }
}
