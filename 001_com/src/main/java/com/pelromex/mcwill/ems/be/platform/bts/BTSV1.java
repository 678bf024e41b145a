package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsgeneraldata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfDataservice;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSTelnetUsrPwdReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSTelnetUsrPwdRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6ConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6ConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaConfRsp;
import java.util.List;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsneighborlist;
import com.pelromex.mcwill.ems.be.platform.data.BuConfGpsdata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfPerflogging;
import com.pelromex.mcwill.ems.be.platform.data.BuConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorConfRsp;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.be.platform.Transaction;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAcl;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsreset;
import com.pelromex.mcwill.ems.be.platform.data.BuVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupConfRsp;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAirlink;
import com.pelromex.mcwill.ems.be.platform.data.BuConfResmanagementpolicy;
import com.pelromex.mcwill.ems.be.platform.data.BuConfSfid;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfSfid;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SFIDConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SFIDConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChCfgRsp;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBillingdata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCommonChannelParam;
import com.pelromex.mcwill.ems.be.platform.data.BuConfR3r5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousSetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamSetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierCfgRsp;
import com.pelromex.mcwill.ems.be.platform.data.BuCalibrationSetting;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibrationAction;
import com.pelromex.mcwill.ems.be.platform.data.BuSagCfg;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BackupSagGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationActionReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationActionRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.JitterbufferGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SAGVoiceTosGetRsp;
import com.ixsarex.btsbiz.antijamming.FrequencyVolumeServiceImpl;
import com.ixsarex.btsbiz.antijamming.TransidNeidFactory;
import com.pelromex.mcwill.ems.be.freqskip.BtsFreqScanTransMgr;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.be.platform.data.BuConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListCommonChannelConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListCommonChannelConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandoffBTSNeighborListConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandoffBTSNeighborListConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborSmallPkgChCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborSmallPkgChCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfRsp;
import java.util.Vector;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBTSRepeater;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCpe;
import com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResetUTReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResetUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateRsp;
import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuForbidRegion;
import com.pelromex.mcwill.ems.be.platform.exception.WrongCalibrationParameterException;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCloseRF;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfMBMSBts;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfRayModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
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
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.ixsarex.btsbiz.l3.CloseRF;
import com.ixsarex.btsbiz.l3.MBMSBTS;
import com.ixsarex.btsbiz.l3.RayModule;
import com.ixsarex.btsbiz.l3.TimeSync;
import java.util.ArrayList;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.front.datacomm.RollingFileLoggerManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTTypeReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTTypeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LampStatusReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LampStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationCIReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationCIRsp;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandOffBTSNeighborListGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandOffBTSNeighborListGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChGetRsp;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsSerialNo;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsSerialNo;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6GetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6GetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupGetRsp;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCluster;
import com.pelromex.mcwill.ems.be.platform.data.BuConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ClusterConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ClusterConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtDebugUploadConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtDebugUploadConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtLinkModeConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtLinkModeConfRsp;
import com.pelromex.mcwill.ems.be.platform.data.BuConfFaultSwitch;
import com.pelromex.mcwill.ems.be.platform.data.BuConfRanging;
import com.pelromex.mcwill.ems.be.platform.data.BuConfSDMA;
import com.pelromex.mcwill.ems.front.datacomm.msg.FaultSwitchConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.FaultSwitchConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetClusterReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetClusterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetFaultSwitchReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetFaultSwitchRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SDMAGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WeakVoiceFaultGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserInfoListReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RangingGetRsp;
import com.pelromex.mcwill.ems.be.platform.exception.ConfNotSupportException;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfigUtil;
import com.pelromex.mcwill.ems.util.xml.XmlManage;
import java.io.ByteArrayInputStream;
import org.jdom.Element;
import com.pelromex.mcwill.ems.be.platform.data.BuConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TDdMonitorConfig;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdMonitorConfigDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgExReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgExRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetExReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetExRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPECfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPECfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPEGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPEGetRsp;
import com.pelromex.mcwill.ems.be.platform.data.BuConfLoadBalance;
import com.pelromex.mcwill.ems.be.platform.data.BuConfLocResource;
import com.pelromex.mcwill.ems.be.platform.data.BuConfPowerSaving;
import com.pelromex.mcwill.ems.be.platform.data.BuDbsBroadcast;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceConfResp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceGetResp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingGetRsp;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAntiJamming;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DbsBroadcastGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ForbidRegionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqGetRsp;
import com.ixsarex.btsbiz.BtsBizNeMo;
import com.pelromex.mcwill.ems.be.platform.data.BuConfRemoteBts;
import com.pelromex.mcwill.ems.front.datacomm.MoReqMessage;
import com.pelromex.mcwill.ems.front.datacomm.MoRspMessage;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.FreqVolumeConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.FreqVolumeConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RemoteBtsCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RemoteBtsCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RemoteBtsGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RemoteBtsGetRsp;
import net.sf.hibernate.HibernateException;

/*
 * 配置管理相关
 */
public class BTSV1 implements BTS {
	
	private long BTS_ID;
	private String HardwareVersion;
	private String SoftwareVersion;
	private long entitytype;
	CommandSender sender;
	
	
	/**
	 * Construction fails if the BE module has not started, so no instance exists without a running
	 * module.
	 */
	public BTSV1(long BTS_ID,String HardwareVersion,String SoftwareVersion,long entitytype,BEModule module) throws BEServerNotStartupException{
		if (!module.isStartUp()){
			throw new BEServerNotStartupException();
		}
		this.BTS_ID=BTS_ID;
		this.HardwareVersion=HardwareVersion;
		this.SoftwareVersion=SoftwareVersion;
		this.entitytype=entitytype;
		this.sender=new CommandSender();
	}
	
	@Override
	public long getBTS_ID() {
		return BTS_ID;
	}
	
	@Override
	public String getHardwareVersion() {
		return HardwareVersion;
	}
	
	@Override
	public String getSoftwareVersion() {
		return SoftwareVersion;
	}
	/**
	 * Both checks must pass; either one failing raises error 24 before anything is sent to the
	 * BTS.
	 */
	public void checkVersion(String confid)throws BERequestException{
		if (!BTSVersionUtil.getInstance().checkversion(getEntitytype(), confid, getSoftwareVersion())){
			BEModule.BE_CONF_LOGGER.info("checkversionByEntityType "+confid+" false");
			throw new BERequestException(24);
		}
		if (!ServerConfConst.getInstance().isConfigSupportByConfId(getEntitytype(), confid, getSoftwareVersion())){
			BEModule.BE_CONF_LOGGER.info("isConfigSupportByConfId "+confid+" false");
			throw new BERequestException(24);
		}
		BEModule.BE_CONF_LOGGER.info("checkVersion "+confid+" true");
		return;
	}
    public void updateTddConfControlTableVersion(String tddconfControlTable,int actionresult){
        // -1 means the data was only stored and the BTS never replied, so the support table is not
        // changed.
        if (actionresult == -1){
        	return ;
        }
    	// 2, 4 or 5 record the table as unsupported (0); every other result, including non-zero
    	// errors, records it as supported (1).
    	boolean support=isSupport(actionresult);
    	try {
        	if (support){
        		ServerConfConst.getInstance().updateTddConfControlTableVersion(getEntitytype(), tddconfControlTable, getSoftwareVersion(), 1);
        	}else{
        		ServerConfConst.getInstance().updateTddConfControlTableVersion(getEntitytype(), tddconfControlTable, getSoftwareVersion(), 0);
        	}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ;
    }
    // action results 2, 4 and 5 mean the BTS does not support the command
    private boolean isSupport(int actionresult){
    	return actionresult!=2 && actionresult!=4 && actionresult!=5;
    }
	@Override
	public int syncconfTConfBtsTelnetUsrPwd(long beuserid,TConfBtsTelnetUsrPwd btstelnetusrpwd,List varparamlist) throws BERequestException {
		String conftelnetusrpwd="conftelnetusrpwd";
		int r=0;
		try{
			checkVersion("TelnetConfiguration");
			r=confTConfBtsTelnetUsrPwd(beuserid,btstelnetusrpwd,varparamlist,true);
			// This receives the transaction ID after an asynchronous send, and -1 when the data
			// was only stored.
			updateTddConfControlTableVersion("TelnetConfiguration", r);
			BEUtil.getInstance().writeconflog(beuserid, btstelnetusrpwd, conftelnetusrpwd, r, false,btstelnetusrpwd.getId(),0);
		}catch (BERequestException e){
			// -2 is logged for any request exception, including a failed version check before any
			// send.
			BEUtil.getInstance().writeconflog(beuserid, btstelnetusrpwd, conftelnetusrpwd,-2, false,btstelnetusrpwd.getId(),0);
			throw e;
		}
		return r;
	}
	@Override
	public int asyncconfTConfBtsTelnetUsrPwd(long beuserid,
			TConfBtsTelnetUsrPwd btstelnetusrpwd,List varparamlist) throws BERequestException {
		String conftelnetusrpwd="conftelnetusrpwd";
		int r=0;
		try{
			checkVersion("TelnetConfiguration");
			r=confTConfBtsTelnetUsrPwd(beuserid,btstelnetusrpwd,varparamlist,false);
			updateTddConfControlTableVersion("TelnetConfiguration", r);
			// In asynchronous mode only the store-only result (-1) is logged here; other outcomes
			// are not logged in this method.
			if (r == -1){
				BEUtil.getInstance().writeconflog(beuserid, btstelnetusrpwd, conftelnetusrpwd, r, true,btstelnetusrpwd.getId(),0);
			}
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, btstelnetusrpwd, conftelnetusrpwd, -2, true,btstelnetusrpwd.getId(),0);
			throw e;
		}
		return r;
	}
	private int confTConfBtsTelnetUsrPwd(long beuserid,
			TConfBtsTelnetUsrPwd btstelnetusrpwd, List varparamlist, boolean synconfig) throws BERequestException {
		long beuserid_tmp=BEModule.getInstance().getConfig().getBEUserID();
		DtBTS BTS=BEModule.getInstance().getBECRSStatus().getBTSByNeID(btstelnetusrpwd.getId());
		// set when the BTS could not be configured and the data is only stored
		boolean failed=false;
		int transactionID=0;
		if (getCanConfiguration(BTS,beuserid,beuserid_tmp)){
			try{
				String frontip=BTS.getFront().getIP();
				String bts_ip=BTS.getIP();
				transactionID= BEModule.getInstance().getBECRSStatus().getTransactionID();
				BTSTelnetUsrPwdRsp response=new BTSTelnetUsrPwdRsp(null);
				BTSTelnetUsrPwdReq request=BuBtsTelnetUsrPwd.convert(btstelnetusrpwd,varparamlist);
				request.setBtsID(BTS.getID());
				request.setTransID(transactionID);
				if (!synconfig){
					// The transaction is registered as the request is sent; if sending throws, it
					// is taken back.
					RequestTrans request_transaction=BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionID);
					// The transaction ID comes from the transaction object, not the local
					// transactionID value.
					request_transaction.setConfigData(btstelnetusrpwd);
					request_transaction.setCurrentReqMsg(request);
					request_transaction.setUserID(beuserid);
					request_transaction.setVarParam(varparamlist);
					sender.request_bts(frontip, bts_ip, request.encode(), request_transaction);
				}else{
		        	// The synchronous path blocks until the BTS replies; a non-zero action result
		        	// is returned as is, and the data is not saved.
		        	byte[] resp=sender.synconfig_bts(frontip, bts_ip, request.encode(),String.valueOf(transactionID), true);
		        	response.decode(resp);
		        	if (response.getActionResult()!=0){
		        		return response.getActionResult();
		        	}
				}
			}catch(Exception e){
				// Error code 16 is the one case that may fall back to storing the data; any other
				// error is rethrown to the caller.
				BERequestException r=BTSGeneral.convertException(e);
				if (r.getError_code()==16){
					// Only a BTS still in state 0 is moved to state 1; other states are left
					// unchanged.
					if ((BTS!=null)&&(BTS.getBTSState()==0)){
						BTS.setBTSState(1);
					}
					// Only a user other than the configured BE user gets the store-only fallback;
					// the BE user gets the error instead.
					if (beuserid!=beuserid_tmp){
						failed=true;
					}else{
						throw r;
					}
				}else{
					throw r;
				}
			}
		}else{
			// When the BTS cannot be configured, other users still have the data stored. The BE
			// user gets error 2 if the front is disconnected, and error 1 otherwise or if no BTS
			// is found.
			if (beuserid!=beuserid_tmp){
				failed=true;
			}else{
				if (BTS!=null){
					if (BTS.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);//crs data non-exist 
				}
			}
		}
		try{
			// Config status 1 marks data stored without reaching the BTS, and 0 marks data the BTS
			// accepted. An asynchronous send saves nothing here.
			if (failed){
				btstelnetusrpwd.setConfigstatus(new Integer(1));
				BuBtsTelnetUsrPwd.saveconfig(beuserid, btstelnetusrpwd,varparamlist);
			}else if (synconfig){
				btstelnetusrpwd.setConfigstatus(new Integer(0));
				BuBtsTelnetUsrPwd.saveconfig(beuserid, btstelnetusrpwd,varparamlist);
			}
		}catch (Exception e) {
			// A save failure is logged, and it is rethrown only for a user other than the
			// configured BE user.
			BEModule.BE_CONF_LOGGER.info(e);
			if (beuserid!=beuserid_tmp){
				throw BTSGeneral.convertException(e);
			}
		}
		// Returns 0 after a synchronous success, the transaction ID after an asynchronous send, or
		// -1 when the data was only stored; a BTS action result reaches the caller through the
		// early return instead.
		if (!failed){
			if (synconfig){
				return 0;
			}else{
				return transactionID;
			}
		}else{
			return -1;
		}
	}
	@Override
	public synchronized int syncconfTConfBtsgeneraldata(long beuserid, TConfBtsgeneraldata btsgeneraldata, List varparamlist) throws BERequestException {
		String confbtsgeneraldata="confbtsgeneraldata";
		try{
			int r=confTConfBtsgeneraldata(beuserid,btsgeneraldata,varparamlist, true);
			BEUtil.getInstance().writeconflog(beuserid, btsgeneraldata, confbtsgeneraldata, r, false,btsgeneraldata.getId(),0);
			return r;
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, btsgeneraldata, confbtsgeneraldata, -2, false,btsgeneraldata.getId(),0);
			throw e;
		}
	}
	@Override
	public synchronized int asyncconfTConfBtsgeneraldata(long beuserid,
			TConfBtsgeneraldata btsgeneraldata, List varparamlist) throws BERequestException {
		String confbtsgeneraldata="confbtsgeneraldata";
		try{
			int r=confTConfBtsgeneraldata(beuserid,btsgeneraldata,varparamlist, false);
			if (-1==r){
				BEUtil.getInstance().writeconflog(beuserid, btsgeneraldata, confbtsgeneraldata, r, true,btsgeneraldata.getId(),0);
			}
			return r;
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, btsgeneraldata, confbtsgeneraldata,-2, true,btsgeneraldata.getId(),0);
			throw e;
		}
	}
	
	private int confTConfBtsgeneraldata(long beuserid,
			TConfBtsgeneraldata btsgeneraldata, List varparamlist,boolean synconfig) throws BERequestException {
		long beuserid_tmp=BEModule.getInstance().getConfig().getBEUserID();
		DtBTS BTS=BEModule.getInstance().getBECRSStatus().getBTSByNeID(btsgeneraldata.getId());
		// set when the BTS could not be configured and the data is only stored
		boolean failed=false;
		int transactionID=0;
		if (getCanConfiguration(BTS,beuserid,beuserid_tmp)){
			try{
				String frontip=BTS.getFront().getIP();
				String bts_ip=BTS.getIP();
				transactionID= BEModule.getInstance().getBECRSStatus().getTransactionID();
				BTSGeneralDataConfRsp response=new BTSGeneralDataConfRsp(null);
				BTSGeneralDataConfReq request=BuConfBtsgeneraldata.convert(btsgeneraldata,varparamlist);
				request.setBtsID(BTS.getID());
				request.setTransID(transactionID);
				if (!synconfig){
					RequestTrans request_transaction=BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionID);
					request_transaction.setConfigData(btsgeneraldata);
					request_transaction.setCurrentReqMsg(request);
					request_transaction.setUserID(beuserid);
					request_transaction.setVarParam(varparamlist);
					sender.request_bts(frontip, bts_ip, request.encode(), request_transaction);
				}else{
		        	byte[] resp=sender.synconfig_bts(frontip,bts_ip, request.encode(),String.valueOf(transactionID), true);
		        	response.decode(resp);
		        	if (response.getActionResult()!=0){
		        		return response.getActionResult();
		        	}else{
		        		// Only the synchronous general-data path sets the restrict-configured
		        		// flag, and only when the BTS returns 0.
		        		BTS.setRestrictConfigured(true);
		        	}
				}
			}catch(Exception e){
				BERequestException r=BTSGeneral.convertException(e);
				if (r.getError_code()==16){
					if ((BTS!=null)&&(BTS.getBTSState()==0)){
						BTS.setBTSState(1);
					}
					if (beuserid!=beuserid_tmp){
						failed=true;
					}else{
						throw r;
					}
				}else{
					throw r;
				}
			}
		}else{
			if (beuserid!=beuserid_tmp){
				failed=true;
			}else{
				if (BTS!=null){
					if (BTS.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);//crs data non-exist 
				}
			}
		}
		try{
			if (failed){
				btsgeneraldata.setConfigstatus(new Integer(1));
				BuConfBtsgeneraldata.saveconfig(beuserid, btsgeneraldata,varparamlist);
			}else if (synconfig){
				btsgeneraldata.setConfigstatus(new Integer(0));
				BuConfBtsgeneraldata.saveconfig(beuserid, btsgeneraldata,varparamlist);
			}
		}catch (Exception e) {
			BEModule.BE_CONF_LOGGER.info(e);
			if (beuserid!=beuserid_tmp){
				throw BTSGeneral.convertException(e);
			}
		}
		if (!failed){
			if (synconfig){
				return 0;
			}else{
				return transactionID;
			}
		}else{
			return -1;
		}
	}
	@Override
	public synchronized int syncconfTConfDataservice(long beuserid,
			TConfDataservice dataservice, List varparamlist) throws BERequestException {
		String confdataservice="confdataservice";
		int r;
		try{
			checkVersion("DataService");
			r=confTConfDataservice(beuserid,dataservice,varparamlist,true);
			updateTddConfControlTableVersion("DataService", r);
			BEUtil.getInstance().writeconflog(beuserid, dataservice, confdataservice, r, false,dataservice.getId(),0);
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, dataservice, confdataservice, -2, false,dataservice.getId(),0);
			throw e;
		}
		return r;
	}
	@Override
	public synchronized int asyncconfTConfDataservice(long beuserid,
			TConfDataservice dataservice, List varparamlist) throws BERequestException {
		String confdataservice="confdataservice";
		int r;
		try{
			checkVersion("DataService");
			r=confTConfDataservice(beuserid,dataservice,varparamlist,false);
			updateTddConfControlTableVersion("DataService", r);
			if (-1==r){
				BEUtil.getInstance().writeconflog(beuserid, dataservice, confdataservice, r, true,dataservice.getId(),0);
			}
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, dataservice, confdataservice,-2, true,dataservice.getId(),0);
			throw e;
		}
		return r;
	}
	private int confTConfDataservice(long beuserid,
			TConfDataservice dataservice, List varparamlist, boolean synconfig) throws BERequestException {
		long beuserid_tmp=BEModule.getInstance().getConfig().getBEUserID();
		DtBTS BTS=BEModule.getInstance().getBECRSStatus().getBTSByNeID(dataservice.getId());
		// set when the BTS could not be configured and the data is only stored
		boolean failed=false;
		int transactionID=0;
		if (getCanConfiguration(BTS,beuserid,beuserid_tmp)){
			try{
				String frontip=BTS.getFront().getIP();
				String bts_ip=BTS.getIP();
				transactionID= BEModule.getInstance().getBECRSStatus().getTransactionID();
				DataServiceConfRsp response=new DataServiceConfRsp(null);
				DataServiceConfReq request=BuConfDataservice.convert(dataservice,varparamlist);
				request.setBtsID(BTS.getID());
				request.setTransID(transactionID);
				
				//新的接口版本修改数据服务的时候包含了更多的配置数据
				//但是在BTS侧有单独的配置命令
				//将新的配置参数分解开，单独调用，区别与老版本的模块
				if (dataservice.getRoutingareaid2()==null){
					dataservice.setRoutingareaid2(Long.valueOf("0"));
				}

				RoutingAreaConfRsp rs = new RoutingAreaConfRsp(null);
				RoutingAreaConfReq routingAreaReq = BuConfDataservice.convert(dataservice.getRoutingareaid2(), varparamlist);
				routingAreaReq.setBtsID(BTS.getID());
				routingAreaReq.setTransID(transactionID);				
				
				TConfDataserviceIPv6 ca=dataservice.getConfIPv6();
				// A missing IPv6 block gets a default with flag 0 and the data service ID. The
				// default is attached to the data service, so it is also saved.
				if (ca==null){
					ca=new TConfDataserviceIPv6();
					ca.setId(dataservice.getId());
					ca.setFlag(0);
					dataservice.setConfIPv6(ca);
				}
				
				IPv6ConfRsp ipv6response=new IPv6ConfRsp(null);
				IPv6ConfReq ipv6request=BuConfDataservice.convert(ca,varparamlist);
				ipv6request.setBtsID(BTS.getID());
				ipv6request.setTransID(transactionID);
				
				// The asynchronous path sends only the data-service request now. The routing-area
				// and IPv6 requests are queued on the transaction in that order, with flag 7.
				if (!synconfig){
					RequestTrans request_transaction=BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionID);
					request_transaction.setConfigData(dataservice);
					request_transaction.getCurrentReqMsgs().add(request);
					request_transaction.getCurrentReqMsgs().add(routingAreaReq);
					request_transaction.getCurrentReqMsgs().add(ipv6request);
					request_transaction.setUserID(beuserid);
					request_transaction.setVarParam(varparamlist);
					request_transaction.setFlag(7);
					sender.request_bts(frontip, bts_ip, request.encode(), request_transaction);
				}else{
		        	byte[] resp=sender.synconfig_bts(frontip, bts_ip, request.encode(),String.valueOf(transactionID), true);
		        	response.decode(resp);
		        	if (response.getActionResult()!=0){
		        		return response.getActionResult();
		        	}
		        	else{
		        		// The routing-area and IPv6 steps run only after the data service returns
		        		// 0. An unsupported result (2, 4, 5) is ignored, and any other non-zero
		        		// result is returned.
		        		try{
		        			checkVersion("RouteArea2");
		        			byte[] routingAreaResp=sender.synconfig_bts(frontip, bts_ip, routingAreaReq.encode(),String.valueOf(transactionID), true);
		        			rs.decode(routingAreaResp);
		        			updateTddConfControlTableVersion("RouteArea2", rs.getActionResult());
		        			if (isSupport(rs.getActionResult())){
		        				if (rs.getActionResult()!=0){
		        					return rs.getActionResult();
		        				}
		        			}
		        		}catch (Exception e){
		        			BEModule.BE_CONF_LOGGER.info(e);
		        		}
		        		try{
		        			checkVersion("DataServiceIPv6");
		        			byte[] respv6=sender.synconfig_bts(frontip, bts_ip, ipv6request.encode(),String.valueOf(transactionID), true);
		        			// A failure or exception on the RouteArea2 or IPv6 step is only
		        			// logged, so the data service is still saved as configured and 0 is
		        			// returned.
		        			ipv6response.decode(respv6);
		        			updateTddConfControlTableVersion("DataServiceIPv6", ipv6response.getActionResult());
		        			if (isSupport(ipv6response.getActionResult())){
		        				if (ipv6response.getActionResult()!=0){
		        					return ipv6response.getActionResult();
		        				}
		        			}
		        		}catch (Exception e){
		        			BEModule.BE_CONF_LOGGER.info(e);
		        		}
		        	}		        	
				}
			}catch(Exception e){
				BERequestException r=BTSGeneral.convertException(e);
				if (r.getError_code()==16){
					if ((BTS!=null)&&(BTS.getBTSState()==0)){
						BTS.setBTSState(1);
					}
					if (beuserid!=beuserid_tmp){
						failed=true;
					}else{
						throw r;
					}
				}else{
					throw r;
				}
			}
		}else{
			if (beuserid!=beuserid_tmp){
				failed=true;
			}else{
				if (BTS!=null){
					if (BTS.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);//crs data non-exist 
				}
			}
		}
		try{
			if (failed){
				dataservice.setConfigstatus(new Integer(1));
				// The data service save also receives this object's BTS ID, unlike the other save
				// calls.
				BuConfDataservice.saveconfig(beuserid, dataservice, varparamlist, BTS_ID);
			}else if (synconfig){
				dataservice.setConfigstatus(new Integer(0));
				BuConfDataservice.saveconfig(beuserid, dataservice, varparamlist, BTS_ID);
			}
		}catch (Exception e) {
			BEModule.BE_CONF_LOGGER.info(e);
			if (beuserid!=beuserid_tmp){
				throw BTSGeneral.convertException(e);
			}
		}
		if (!failed){
			if (synconfig){
				return 0;
			}else{
				return transactionID;
			}
		}else{
			return -1;
		}
	}
	@Override
	public synchronized int syncconfTConfBtsneighborlist(long beuserid,
			TConfBtsneighborlist btsneighborlist, List varparamlist) throws BERequestException {
		String confbtsneighborlist="confbtsneighborlist";
		int r;
		try{
			checkVersion("NeighbourList");
			r=confTConfBtsneighborlist(beuserid,btsneighborlist,varparamlist,true);
			// As in the other methods, -1 here means the data was only stored, so the support
			// table is left unchanged.
			updateTddConfControlTableVersion("NeighbourList", r);
			BEUtil.getInstance().writeconflog(beuserid, btsneighborlist, confbtsneighborlist, r, false,btsneighborlist.getId(),0);
		}catch (BERequestException e){
			BEUtil.getInstance().writeconflog(beuserid, btsneighborlist, confbtsneighborlist, -2, false,btsneighborlist.getId(),0);
			throw e;
		}
		return r;
	}

    /**
	 * implement interface in BTS.java:
	 * This method asynchronously configure BTS neighbour list according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param tbts, TBTS configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return request transaction id, or -1 if the configuration was only saved
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int asyncconfTConfBtsneighborlist(long userId, TConfBtsneighborlist tbts, List relationList)
	throws BERequestException {
        try {
            checkVersion("NeighbourList");
            int return_value = confTConfBtsneighborlist(userId, tbts, relationList, false);
            updateTddConfControlTableVersion("NeighbourList", return_value);
            // Asynchronous calls log here only when the configuration was only saved. Failures are
            // logged with -2 in the catch.
            if(return_value==-1)
            	BEUtil.getInstance().writeconflog(userId, tbts, "confbtsneighborlist", return_value, true, tbts.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	// -2 marks a failed request in the configuration log. The exception is then rethrown
        	// to the caller.
        	BEUtil.getInstance().writeconflog(userId, tbts, "confbtsneighborlist", -2, true, tbts.getId(), 0);
            throw e;
        }
	}

    /**
	 * Configure BTS neighbour list according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param tbts, TBTS configuration object
	 * @param relationList, the relation of relationship
	 * @param synch, synchronous or asycnchronous call
	 *
	 * @return 0 on synchronous success, the transaction id on asynchronous send,
	 *         -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
    private int confTConfBtsneighborlist(long userId, TConfBtsneighborlist tbts, List relationList, boolean synch) throws BERequestException{
        long systemUserId = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bs = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tbts.getId());
        boolean savedb = false;
        boolean can_configure = getCanConfiguration(bs, userId, systemUserId);
        int transId = 0;
        if (can_configure) {
            try {
                String FrontIP = bs.getFront().getIP();
                String BtsIP = bs.getIP();
                transId = BEModule.getInstance().getBECRSStatus().getTransactionID();
                BTSNeighborListConfRsp confRsp = new BTSNeighborListConfRsp(null);
                BTSNeighborListConfReq confReq = BuConfBtsneighborlist.convert(tbts, relationList);

                //Set BTS_ID to the request message
                confReq.setBtsID(bs.getID());
                //Set Transaction ID to the request message
                confReq.setTransID(transId);
                if (!synch) {
                    //Get the RequestTrans instance for this transaction
                    RequestTrans requestTrans = BEModule.getInstance()
                            .getBECRSStatus().getRequestTransactionObj(
                                    transId);
                    // The transaction is filled in, then registered as the request is sent.

                    // The transaction keeps the entity, request, user and relation list so the
                    // asynchronous response can be matched to this configuration.
                    requestTrans.setConfigData(tbts);
                    requestTrans.setCurrentReqMsg(confReq);
                    requestTrans.setUserID(userId);
                    requestTrans.setVarParam(relationList);
                    sender.request_bts(FrontIP, BtsIP, confReq.encode(), requestTrans);
                } else {
                    confRsp.decode(sender.synconfig_bts(FrontIP, BtsIP,
                            confReq.encode(), String.valueOf(transId), true));
                    // A non-zero action result is returned at once, so nothing is written to the
                    // database for it.
                    if (confRsp.getActionResult() != 0) {
                        return confRsp.getActionResult();
                    }
                }
            } catch (Exception e) {
                // Error 16 means the BTS is not connected. It is the only error that can turn into
                // a saved-only configuration; every other error is rethrown.
                BERequestException e1 = BTSGeneral.convertException(e);
                // 16: BTS not connected
                if (e1.getError_code() == 16) {
                    // Only state 0 is moved to 1; other states are left as they are.
                    if (bs != null && bs.getBTSState() == 0)
                        bs.setBTSState(1);
                    // the system user gets the exception, other operators
                    // get the configuration saved for later
                    if (userId == systemUserId){
                    	throw e1;
                    }
                    else {
                    	savedb = true;
                    }
                } else {
                	throw e1;
                }
            }
        } else {
            // The system user gets error 1 when there is no BTS or its front is connected, and
            // error 2 when the front is disconnected. Other users get the configuration saved
            // instead.
            if (userId == systemUserId){
            	if (bs != null) {
            		if (bs.getFront().isConnected())
            			throw new BERequestException(1);
            		else
            			throw new BERequestException(2);
            	} else {
            		throw new BERequestException(1);
            	}
            }
            else {
            	savedb = true;
            }
        }

        // write or write-back tbts
        try {
            // Config status 1 marks a configuration that was only saved. Status 0 is written only
            // after a successful synchronous send. An asynchronous send writes nothing here.
            if (savedb) {
                tbts.setConfigstatus(new Integer(1));
                BuConfBtsneighborlist.saveconfig(userId, tbts, relationList);
            }
            else if (synch) {
               tbts.setConfigstatus(new Integer(0));
               BuConfBtsneighborlist.saveconfig(userId, tbts, relationList);
            }
        } catch (Exception e) {
            // A failed save is only logged for the system user. Any other user gets the converted
            // exception.
            BEModule.BE_CONF_LOGGER.info(e);
            if (userId != systemUserId)
                throw BTSGeneral.convertException(e);
        }

        // Return values: -1 if only saved, 0 after synchronous success, and the transaction id
        // after an asynchronous send.
        if (savedb)
            return -1;
        return synch ? 0 : transId;
    }

	/**
	 * implement interface in BTS.java:
	 * synchronously configure BTS perflogging according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param perflogging, TConfPerflogging configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return 0 on success, -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int syncconfTConfPerflogging(long userId,
			TConfPerflogging perflogging, List relationList) throws BERequestException {
        try {
            checkVersion("PerformanceLogging");
            int return_value = confTConfPerflogging(userId, perflogging, relationList, true, true);
            updateTddConfControlTableVersion("PerformanceLogging", return_value);
            // The synchronous path logs every returned value, including non-zero action results.
            BEUtil.getInstance().writeconflog(userId, perflogging, "confperflogging", return_value, false, perflogging.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, perflogging, "confperflogging", -2, false, perflogging.getId(), 0);
            throw e;
        }
	}

	/**
	 * implement interface in BTS.java:
	 * asynchronously configure BTS perflogging according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param perflogging, TConfPerflogging configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return request transaction id, or -1 if the configuration was only saved
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int asyncconfTConfPerflogging(long userId,
			TConfPerflogging perflogging, List relationList) throws BERequestException {
        try {
            checkVersion("PerformanceLogging");
            int return_value = confTConfPerflogging(userId, perflogging, relationList, false, true);
            updateTddConfControlTableVersion("PerformanceLogging", return_value);
            if(return_value==-1)
            	BEUtil.getInstance().writeconflog(userId, perflogging, "confperflogging", return_value, true, perflogging.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, perflogging, "confperflogging", -2, true, perflogging.getId(), 0);
            throw e;
        }
	}

	/**
	 * Configure BTS perflogging according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param perflogging, TConfPerflogging configuration object
	 * @param relationList, the relation of relationship
	 * @param synch, synchronous or asycnchronous call
	 * @param savedbFlag, whether the configuration is saved to the db
	 *
	 * @return 0 on synchronous success, the transaction id on asynchronous send,
	 *         -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
    private int confTConfPerflogging(long userId, TConfPerflogging perflogging, List relationList, boolean synch, boolean savedbFlag) throws BERequestException{
        long systemUserId = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bs = BEModule.getInstance().getBECRSStatus().getBTSByNeID(perflogging.getId());
        boolean savedb = false;
        boolean can_configure = getCanConfiguration(bs, userId, systemUserId);
        int transId = 0;

        // The originals are kept so they can be restored before the database write.
        String perfusername = perflogging.getPerfusername();
        String perfpassword = perflogging.getPerfpassword();
        Long perfserveripaddress = perflogging.getPerfserveripaddress();
        int perfserverportnum = perflogging.getPerfserverportnum();
        // These start as the entity's own values and are replaced by the front's FTP settings when
        // a front exists.
        Long realperfserveraddress =  perfserveripaddress;
        String LOCAL_IP = "127.0.0.1";
        // The loopback address as a number, compared with the stored server address below.
        Long localaddr = new Long(ConvertUtil.ipToLong(LOCAL_IP)) ;
        int realperfserverportnum = perfserverportnum;
        String realperfusername = perfusername;
        String realperfpassword = perfpassword;
        // the front's ftp server settings replace an unset or local server address
        try {
			// If there is no BTS or no front, the exception is only printed. The entity's own
			// server, port, user and password then stay as the values used for the request.
			DtFront df = bs.getFront();
			if (df != null) {
				String DEFAULT_IP = "0.0.0.0";
				String ftpIP = df.getFtpip();
				realperfserverportnum = df.getFtpPort();
				realperfserveraddress =  new Long(ConvertUtil.ipToLong(ftpIP));
				realperfusername = df.getFtpusername();
				realperfpassword = df.getFtppassword();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

        if (can_configure) {
            try {
                String FrontIP = bs.getFront().getIP();
                String BtsIP = bs.getIP();
                transId = BEModule.getInstance().getBECRSStatus().getTransactionID();

                PerfLoggingConfRsp confRsp = new PerfLoggingConfRsp(null);
                // The stored server is replaced only when its address is 0 or equals the loopback
                // address. The entity is changed before convert, so the request carries the
                // front's FTP address, port, user and password instead.
                if (perfserveripaddress.longValue() == 0 || localaddr.longValue() == perfserveripaddress.longValue()) {
                	perflogging.setPerfserveripaddress(realperfserveraddress);
                	perflogging.setPerfserverportnum(new Integer(realperfserverportnum));
                	perflogging.setPerfusername(realperfusername);
                	perflogging.setPerfpassword(realperfpassword);
                }
                // The front is passed to convert together with the possibly substituted entity.
                PerfLoggingConfReq confReq = BuConfPerflogging.convert(perflogging, relationList, bs.getFront());

                //Set BTS_ID to the request message
                confReq.setBtsID(bs.getID());
                //Set Transaction ID to the request message
                confReq.setTransID(transId);
                if (!synch) {
                    //Get the RequestTrans instance for this transaction
                    RequestTrans requestTrans = BEModule.getInstance()
                    .getBECRSStatus().getRequestTransactionObj(
                            transId);

                    requestTrans.setConfigData(perflogging);
                    requestTrans.setCurrentReqMsg(confReq);
                    requestTrans.setUserID(userId);
                    requestTrans.setVarParam(relationList);
                    sender.request_bts(FrontIP, BtsIP, confReq.encode(), requestTrans);
                } else {
                    confRsp.decode(sender.synconfig_bts(FrontIP, BtsIP,
                            confReq.encode(), String.valueOf(transId), true));
                    if (confRsp.getActionResult() != 0) {
                        return confRsp.getActionResult();
                    }
                }
            } catch (Exception e) {
                BERequestException e1 = BTSGeneral.convertException(e);
                // 16: BTS not connected
                if (e1.getError_code() == 16) {
                    if (bs != null && bs.getBTSState() == 0)
                        bs.setBTSState(1);
                }
                // Unlike the other configurations, perflogging rethrows even error 16, so there is
                // no saved-for-later path after a failed send.
                throw e1;
            }
        } else {
            // This adds a second rule to the one used elsewhere: any id of 0 or more throws. Only
            // a non-system user with a negative id gets the configuration saved for later.
            if (userId == systemUserId || perflogging.getId() >= 0){
            	if (bs != null) {
            		if (bs.getFront().isConnected())
            			throw new BERequestException(1);
            		else
            			throw new BERequestException(2);
            	} else {
            		throw new BERequestException(1);
            	}
           }
            else {
            	savedb = true;
            }
        }

        // restore the original server settings, then write or write-back perflogging
        if(savedbFlag == true) {
            try {
                // The original values are put back before saving, so the database keeps the 0 or
                // loopback address the operator entered rather than the front's FTP settings. The
                // same test as before the send picks which records get restored.
                if (perfserveripaddress.longValue() == 0
                        || localaddr.longValue() == perfserveripaddress.longValue()) {
                        perflogging.setPerfserveripaddress(perfserveripaddress);
                        perflogging.setPerfserverportnum(new Integer(perfserverportnum));
                        perflogging.setPerfusername(perfusername);
                        perflogging.setPerfpassword(perfpassword);
                    }
                if (savedb) {
                	// A configuration that is only saved must carry a user name and a password, or
                	// error 26 is thrown. The user name is trimmed before the empty check; the
                	// password is not.
                	if(perflogging.getPerfusername()==null||perflogging.getPerfusername().trim().equals("")
                			||perflogging.getPerfpassword()==null||perflogging.getPerfpassword().equals(""))
                		throw new BERequestException(26);
                    perflogging.setConfigstatus(new Integer(1));
                    BuConfPerflogging.saveconfig(userId, perflogging, relationList);
                }
                else if (synch) {
                	perflogging.setConfigstatus(new Integer(0));
                	BuConfPerflogging.saveconfig(userId, perflogging, relationList);
               }
            } catch (Exception e) {
                BEModule.BE_CONF_LOGGER.info(e);
                if (userId != systemUserId)
                    throw BTSGeneral.convertException(e);
            }
        }

        if (savedb)
            return -1;
        return synch ? 0 : transId;
    }

	/**
	 * implement interface in BTS.java:
	 * synchronously configure BTS temperature monitor according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param temperaturemonitor, TConfTemperaturemonitor configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return 0 on success, -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int syncconfTConfTemperaturemonitor(long userId,
			TConfTemperaturemonitor temperaturemonitor, List relationList) throws BERequestException {
        try {
            checkVersion("TemperatureMonitoring");
            int return_value = confTConfTemperaturemonitor(userId, temperaturemonitor, relationList, true, true);
            updateTddConfControlTableVersion("TemperatureMonitoring", return_value);
            BEUtil.getInstance().writeconflog(userId, temperaturemonitor, "conftemperaturemonitor", return_value, false, temperaturemonitor.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, temperaturemonitor, "conftemperaturemonitor", -2, true, temperaturemonitor.getId(), 0);
            throw e;
        }
	}

	/**
	 * implement interface in BTS.java:
	 * asynchronously configure BTS temperature monitor according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param temperaturemonitor, TConfTemperaturemonitor configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return request transaction id, or -1 if the configuration was only saved
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int asyncconfTConfTemperaturemonitor(long userId,
			TConfTemperaturemonitor temperaturemonitor, List relationList) throws BERequestException {
        try {
            checkVersion("TemperatureMonitoring");
            int return_value = confTConfTemperaturemonitor(userId, temperaturemonitor, relationList, false, true);
            updateTddConfControlTableVersion("TemperatureMonitoring", return_value);
            if(return_value==-1)
            	BEUtil.getInstance().writeconflog(userId, temperaturemonitor, "conftemperaturemonitor", return_value, true, temperaturemonitor.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, temperaturemonitor, "conftemperaturemonitor", -2, true, temperaturemonitor.getId(), 0);
            throw e;
        }
	}

    /**
	 * Configure BTS temperature monitor according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param temperaturemonitor, TConfTemperaturemonitor configuration object
	 * @param relationList, the relation of relationship
	 * @param synch, synchronous or asycnchronous call
	 * @param savedbFlag, whether the configuration is saved to the db
	 *
	 * @return 0 on synchronous success, the transaction id on asynchronous send,
	 *         -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
    private int confTConfTemperaturemonitor(long userId, TConfTemperaturemonitor temperaturemonitor, List relationList, boolean synch, boolean savedbFlag) throws BERequestException{
        long systemUserId = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bs = BEModule.getInstance().getBECRSStatus().getBTSByNeID(temperaturemonitor.getId());
        boolean savedb = false;
        boolean can_configure = getCanConfiguration(bs, userId, systemUserId);
        int transId = 0;

        if (can_configure) {
            try {
                String FrontIP = bs.getFront().getIP();
                String BtsIP = bs.getIP();
                transId = BEModule.getInstance().getBECRSStatus().getTransactionID();

                TemperatureMonitorConfRsp confRsp = new TemperatureMonitorConfRsp(null);
                TemperatureMonitorConfReq confReq = BuConfTemperaturemonitor.convert(temperaturemonitor, relationList);

                //Set BTS_ID to the request message
                confReq.setBtsID(bs.getID());
                //Set Transaction ID to the request message
                confReq.setTransID(transId);
                if (!synch) {
                    //Get the RequestTrans instance for this transaction
                    RequestTrans requestTrans = BEModule.getInstance()
                            .getBECRSStatus().getRequestTransactionObj(
                                    transId);

                    requestTrans.setConfigData(temperaturemonitor);
                    requestTrans.setCurrentReqMsg(confReq);
                    requestTrans.setUserID(userId);
                    requestTrans.setVarParam(relationList);
                    sender.request_bts(FrontIP, BtsIP, confReq.encode(), requestTrans);
                } else {
                    confRsp.decode(sender.synconfig_bts(FrontIP, BtsIP,
                            confReq.encode(), String.valueOf(transId), true));
                    if (confRsp.getActionResult() != 0) {
                        return confRsp.getActionResult();
                    }
                }
            } catch (Exception e) {
                // This converter logs the exception before it is converted.
                BEModule.BE_CONF_LOGGER.info(e);
                BERequestException e1 = BTSGeneral.convertException(e);
                // 16: BTS not connected
                if (e1.getError_code() == 16) {
                    if (bs != null && bs.getBTSState() == 0)
                        bs.setBTSState(1);
                    // the system user gets the exception, other operators
                    // get the configuration saved for later
                    if (userId == systemUserId)
                        throw e1;
                    else
                        savedb = true;
                } else {
                    throw e1;
                }
            }
        } else {
            // The same rule applies as for the neighbour list: the system user gets error 1 or 2,
            // and other users get the configuration saved.
            if (userId == systemUserId){
               	if (bs != null) {
            		if (bs.getFront().isConnected())
            			throw new BERequestException(1);
            		else
            			throw new BERequestException(2);
            	} else {
            		throw new BERequestException(1);
            	}
            }
            else {
            	savedb = true;
            }
        }

        // write or write-back temperaturemonitor
        if(savedbFlag == true){
            try {
                if (savedb) {
                    temperaturemonitor.setConfigstatus(new Integer(1));
                    BuConfTemperaturemonitor.saveconfig(userId, temperaturemonitor, relationList);
                }
                else if (synch) {
                	temperaturemonitor.setConfigstatus(new Integer(0));
                	BuConfTemperaturemonitor.saveconfig(userId, temperaturemonitor, relationList);
               }
            } catch (Exception e) {
                BEModule.BE_CONF_LOGGER.info(e);
                if (userId != systemUserId)
                    throw BTSGeneral.convertException(e);
            }
        }

        if (savedb)
            return -1;
        return synch ? 0 : transId;
	}

    /**
	 * implement interface in BTS.java:
	 * synchronously configure BTS GPS data according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param gpsdata, TConfGpsdata configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return 0 on success, -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int syncconfTConfGpsdata(long userId, TConfGpsdata gpsdata, List relationList) throws BERequestException {
        try {
            checkVersion("GPS");
            int return_value = confTConfGpsdata(userId, gpsdata, relationList, true, true);
            updateTddConfControlTableVersion("GPS", return_value);
            BEUtil.getInstance().writeconflog(userId, gpsdata, "confgpsdata", return_value, false, gpsdata.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, gpsdata, "confgpsdata", -2, false, gpsdata.getId(), 0);
            throw e;
        }
	}

	/**
	 * implement interface in BTS.java:
	 * asynchronously configure BTS GPS data according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param gpsdata, TConfGpsdata configuration object
	 * @param relationList, the relation of relationship
	 *
	 * @return request transaction id, or -1 if the configuration was only saved
	 *
	 * @throws BERequestException
	 */
	@Override
	public synchronized int asyncconfTConfGpsdata(long userId, TConfGpsdata gpsdata, List relationList) throws BERequestException {
        try {
            checkVersion("GPS");
            int return_value = confTConfGpsdata(userId, gpsdata, relationList, false, true);
            updateTddConfControlTableVersion("GPS", return_value);
            if(return_value==-1)
            	BEUtil.getInstance().writeconflog(userId, gpsdata, "confgpsdata", return_value, true, gpsdata.getId(), 0);
            return return_value;
        } catch (BERequestException e) {
        	BEUtil.getInstance().writeconflog(userId, gpsdata, "confgpsdata", -2, true, gpsdata.getId(), 0);
            throw e;
        }
	}

	/**
	 * Configure BTS GPS data according to the relation list
	 *
	 * @param userId, the user id of the operator
	 * @param gpsdata, TConfGpsdata configuration object
	 * @param relationList, the relation of relationship
	 * @param synch, synchronous or asycnchronous call
	 * @param savedbFlag, whether the configuration is saved to the db
	 *
	 * @return 0 on synchronous success, the transaction id on asynchronous send,
	 *         -1 if the configuration was only saved, otherwise the action result
	 *
	 * @throws BERequestException
	 */
    protected int confTConfGpsdata(long userId, TConfGpsdata gpsdata, List relationList, boolean synch, boolean savedbFlag) throws BERequestException {
        // This is protected, unlike the other converters, so subclasses may call it or override
        // it.
        long systemUserId = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bs = BEModule.getInstance().getBECRSStatus().getBTSByNeID(gpsdata.getId());
        boolean savedb = false;
        boolean can_configure = getCanConfiguration(bs, userId, systemUserId);
        int transId = 0;

        if (can_configure) {
            try {
                String FrontIP = bs.getFront().getIP();
                String BtsIP = bs.getIP();
                transId = BEModule.getInstance().getBECRSStatus().getTransactionID();

                GPSDataConfRsp confRsp = new GPSDataConfRsp(null);
                GPSDataConfReq confReq = BuConfGpsdata.convert(gpsdata, relationList);

                //Set BTS_ID to the request message
                confReq.setBtsID(bs.getID());
                //Set Transaction ID to the request message
                confReq.setTransID(transId);
                if (!synch) {
                    //Get the RequestTrans instance for this transaction
                    RequestTrans requestTrans = BEModule.getInstance()
                            .getBECRSStatus().getRequestTransactionObj(
                                    transId);

                    requestTrans.setConfigData(gpsdata);
                    requestTrans.setCurrentReqMsg(confReq);
                    requestTrans.setUserID(userId);
                    requestTrans.setVarParam(relationList);
                    sender.request_bts(FrontIP, BtsIP, confReq.encode(), requestTrans);
                } else {
                    confRsp.decode(sender.synconfig_bts(FrontIP, BtsIP,
                            confReq.encode(), String.valueOf(transId), true));
                    if (confRsp.getActionResult() != 0) {
                        return confRsp.getActionResult();
                    }
                }
            } catch (Exception e) {
                BERequestException e1 = BTSGeneral.convertException(e);
                // 16: BTS not connected
                if (e1.getError_code() == 16) {
                    if (bs != null && bs.getBTSState() == 0)
                        bs.setBTSState(1);
                    // the system user gets the exception, other operators
                    // get the configuration saved for later
                    if (userId == systemUserId)
                        throw e1;
                    else
                        savedb = true;
                } else {
                    throw e1;
                }
            }
        } else {
            // When configuration is not allowed, the system user gets error 1 or 2, and any other
            // user gets the configuration saved for later.
            if (userId == systemUserId){
               	if (bs != null) {
            		if (bs.getFront().isConnected())
            			throw new BERequestException(1);
            		else
            			throw new BERequestException(2);
            	} else {
            		throw new BERequestException(1);
            	}
            }

            else {
            	savedb = true;
            }
        }

        // write or write-back gpsdata
        if(savedbFlag == true){
            try {
                if (savedb) {
                    gpsdata.setConfigstatus(new Integer(1));
                    BuConfGpsdata.saveconfig(userId, gpsdata, relationList);
                }
                else if (synch) {
                  	gpsdata.setConfigstatus(new Integer(0));
                  BuConfGpsdata.saveconfig(userId, gpsdata, relationList);
               }
            } catch (Exception e) {
                BEModule.BE_CONF_LOGGER.info(e);
                if (userId != systemUserId)
                    throw BTSGeneral.convertException(e);
            }
        }

        if (savedb)
            return -1;
        return synch ? 0 : transId;
	}

	@Override
	public synchronized int syncconfTConfBtsreset(long user_id, TConfBtsreset tconfBtsreset, List l_varparam)
			throws BERequestException {

		// The reset operation returns the BTS action result. 0 means success, -1 means the config
		// was stored as failed, and any other value is the BTS's own error code. Every outcome is
		// logged, and an exception is logged as -2 before it is rethrown.
		try {
			checkVersion("BTSReset");
			int action_success = confTConfBtsreset(user_id, tconfBtsreset, l_varparam, true);

			updateTddConfControlTableVersion("BTSReset", action_success);

			BEUtil.getInstance().writeconflog(user_id, tconfBtsreset, "confbtsreset", action_success, false,
					tconfBtsreset.getId(), new Integer(0));

			return action_success;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfBtsreset, "confbtsreset", -2, false, tconfBtsreset.getId(),
					new Integer(0));

			throw ex;
		}
	}

	@Override
	public synchronized int asyncconfTConfBtsreset(long user_id, TConfBtsreset tconfBtsreset, List l_varparam)
			throws BERequestException {

		// The reset operation returns a transaction ID, or -1 when the config was stored as
		// failed. Only -1 and exceptions are logged here, with -2 logged for an exception.
		try {
			checkVersion("BTSReset");

			int transaction_id = confTConfBtsreset(user_id, tconfBtsreset, l_varparam, false);

			updateTddConfControlTableVersion("BTSReset", transaction_id);

			if (transaction_id == -1) {
				BEUtil.getInstance().writeconflog(user_id, tconfBtsreset, "confbtsreset", transaction_id, true,
						tconfBtsreset.getId(), new Integer(0));
			}

			return transaction_id;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfBtsreset, "confbtsreset", -2, true, tconfBtsreset.getId(),
					new Integer(0));

			throw ex;
		}
	}

	/**
	 * A shared user_id equal to the BE user ID marks an internal caller. That caller always gets
	 * an exception on failure. Other users have the config saved with status 1 and get -1.
	 */
	protected int confTConfBtsreset(long user_id, TConfBtsreset tconfBtsreset, List l_varparam, boolean sync)
			throws BERequestException {
		long be_user_id = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tconfBtsreset.getId());

		boolean conffail = false;
		boolean can_config = getCanConfiguration(bts, user_id, be_user_id);
		int transactionId = 0;
		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				transactionId = BEModule.getInstance().getBECRSStatus().getTransactionID();
				BTSResetRsp rsp = new BTSResetRsp(null);

				BTSResetReq msg = BuConfBtsreset.convert(tconfBtsreset, l_varparam);
				msg.setBtsID(bts.getID());
				msg.setTransID(transactionId);

				// The transaction is filled in with the message, user and parameters, then
				// registered as the request goes out (and taken back if sending throws).
				if (sync == false) {
					RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionId);
					rt.setConfigData(tconfBtsreset);
					rt.setCurrentReqMsg(msg);
					rt.setUserID(user_id);
					rt.setVarParam(l_varparam);

					sender.request_bts(fr_ip, bts_ip, msg.encode(), rt);
				}

				else {
					byte[] result = sender.synconfig_bts(fr_ip, bts_ip, msg.encode(), String.valueOf(transactionId),
							true);
					rsp.decode(result);

					// A nonzero BTS result returns at once, so the config is not saved in that
					// case.
					if (rsp.getActionResult() != 0) {
						return rsp.getActionResult();
					}
				}

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				// Error 16 moves a BTS in state 0 to state 1. A BTS already in another state keeps
				// that state.
				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					if (user_id == be_user_id) {

						throw exp;
					} else {
						conffail = true;
					}
				} else {

					throw exp;
				}
			}
		} else {

			// An internal caller gets error 1 when the BTS is unknown or its front is connected,
			// and error 2 when the front is disconnected.
			if (user_id == be_user_id) {
				if (bts != null) {
					if (bts.getFront().isConnected()) {
						throw new BERequestException(1);
					} else {
						throw new BERequestException(2);
					}
				} else {
					throw new BERequestException(1);
				}
			} else {
				conffail = true;
				// Only the reset path does this. A BTS in any state other than 0 or 1 is set to 2
				// and the status is pushed to the front. A failure while pushing is only logged.
				if (bts != null && (bts.getBTSState() != 0 && bts.getBTSState() != 1)) {
					String fr_ip = bts.getFront().getIP();
					bts.setBTSState(2);
					try {
						new CommandSender().putBTSStatus(fr_ip, bts.getID(), 1, bts.getBtsPublicIp(),
								bts.getBtsPublicPort(), Message.convertIpStrtoULong(bts.getSoftwareversion()), true);
					} catch (Exception ex) {
						BEModule.BE_SYS_LOGGER.info(ex);
					}
				}
			}
		}

		// Status 1 records a failed config. Status 0 is written only on sync success. An async
		// success is not saved here.
		try {
			if (conffail) {
				tconfBtsreset.setConfigstatus(new Integer(1));
				BuConfBtsreset.saveconfig(user_id, tconfBtsreset, l_varparam);
			} else if (sync) {
				tconfBtsreset.setConfigstatus(new Integer(0));
				BuConfBtsreset.saveconfig(user_id, tconfBtsreset, l_varparam);
			}
		} catch (Exception ex) {
			BEModule.BE_CONF_LOGGER.info(ex);
			// Unlike ACL and VLAN, a save failure on reset is rethrown for every caller, including
			// the internal one.
			throw BTSGeneral.convertException(ex);
		}

		if (conffail) {
			return -1;
		} else {
			if (sync) {
				return 0;
			} else {
				return transactionId;
			}
		}
	}

	@Override
	public int syncEnvMonitorConf(EnvMonitorConfReq req) throws BERequestException {
		// The environment-monitor methods accept only a BTS in state 0. They save nothing and draw
		// no distinction between callers, so every failure reaches the caller as an exception.
		// These methods are not synchronized.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(req.getBtsID());
		boolean can_config = (bts != null && bts.getBTSState() == 0);

		int rsp_result = 0;
		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				int transaction_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
				EnvMonitorConfRsp rsp = new EnvMonitorConfRsp(null);

				req.setTransID(transaction_id);

				byte[] result = sender.synconfig_bts(fr_ip, bts_ip, req.encode(), String.valueOf(transaction_id), true);
				rsp.decode(result);
				// The BTS action result is returned as is, including nonzero codes. No exception
				// is raised for those codes.
				rsp_result = rsp.getActionResult();

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					throw exp;

				} else {
					throw exp;
				}
			}
		} else {
			if (bts != null) {
				if (bts.getFront().isConnected()) {
					throw new BERequestException(1);
				} else {
					throw new BERequestException(2);
				}
			} else {
				throw new BERequestException(1);
			}
		}
		return rsp_result;
	}

	@Override
	public void asyncEnvMonitorConf(EnvMonitorConfReq req) throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(req.getBtsID());
		boolean can_config = (bts != null && bts.getBTSState() == 0);

		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				int transaction_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

				req.setTransID(transaction_id);

				sender.request_bts(fr_ip, bts_ip, req.encode(), String.valueOf(transaction_id), true);

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					throw exp;

				} else {
					throw exp;
				}
			}
		} else {
			if (bts != null) {
				if (bts.getFront().isConnected()) {
					throw new BERequestException(1);
				} else {
					throw new BERequestException(2);
				}
			} else {
				throw new BERequestException(1);
			}
		}
	}

	@Override
	public EnvMonitorDataRsp syncEnvMonitorData(EnvMonitorDataReq req) throws BERequestException {

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(req.getBtsID());
		boolean can_config = (bts != null && bts.getBTSState() == 0);

		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				int transaction_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
				EnvMonitorDataRsp rsp = new EnvMonitorDataRsp(null);

				req.setTransID(transaction_id);

				byte[] result = sender.synconfig_bts(fr_ip, bts_ip, req.encode(), String.valueOf(transaction_id), true);
				rsp.decode(result);
				return rsp;
			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					throw exp;

				} else {
					throw exp;
				}
			}
		} else {
			if (bts != null) {
				if (bts.getFront().isConnected()) {
					throw new BERequestException(1);
				} else {
					throw new BERequestException(2);
				}
			} else {
				throw new BERequestException(1);
			}
		}
	}

	@Override
	public void asyncEnvMonitorData(EnvMonitorDataReq req) throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(req.getBtsID());
		boolean can_config = (bts != null && bts.getBTSState() == 0);

		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				int transaction_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

				req.setTransID(transaction_id);

				sender.request_bts(fr_ip, bts_ip, req.encode(), String.valueOf(transaction_id), true);

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					throw exp;

				} else {
					throw exp;
				}
			}
		} else {
			if (bts != null) {
				if (bts.getFront().isConnected()) {
					throw new BERequestException(1);
				} else {
					throw new BERequestException(2);
				}
			} else {
				throw new BERequestException(1);
			}
		}
	}

	@Override
	public synchronized int syncconfTConfAcl(long user_id, TConfAclTotal tconfAcl, List l_varparam)
			throws BERequestException {

		try {
			checkVersion("ACL");
			// Uses the same result convention as syncconfTConfBtsreset.
			int action_success = confTConfAcl(user_id, tconfAcl, l_varparam, true);

			updateTddConfControlTableVersion("ACL", action_success);

			BEUtil.getInstance().writeconflog(user_id, tconfAcl, "confacl", action_success, false, tconfAcl.getId(),
					new Integer(0));

			return action_success;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfAcl, "confacl", -2, false, tconfAcl.getId(), new Integer(0));

			throw ex;
		}
	}

	@Override
	public synchronized int asyncconfTConfAcl(long user_id, TConfAclTotal tconfAcl, List l_varparam)
			throws BERequestException {

		try {
			checkVersion("ACL");
			int transaction_id = confTConfAcl(user_id, tconfAcl, l_varparam, false);

			updateTddConfControlTableVersion("ACL", transaction_id);

			if (transaction_id == -1) {
				BEUtil.getInstance().writeconflog(user_id, tconfAcl, "confacl", transaction_id, true, tconfAcl.getId(),
						new Integer(0));
			}

			return transaction_id;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfAcl, "confacl", -2, true, tconfAcl.getId(), new Integer(0));

			throw ex;
		}
	}

	protected int confTConfAcl(long user_id, TConfAclTotal tconfAcl, List l_varparam, boolean sync)
			throws BERequestException {
		long be_user_id = BEModule.getInstance().getConfig().getBEUserID();

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tconfAcl.getId());

		boolean conffail = false;
		boolean can_config = getCanConfiguration(bts, user_id, be_user_id);
		int transactionId = 0;
		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				transactionId = BEModule.getInstance().getBECRSStatus().getTransactionID();
				ACLConfRsp rsp = new ACLConfRsp(null);

				// One ACL config can become several messages, and all of them share one
				// transaction ID.
				ACLConfReq[] msgs = BuConfAcl.convert(tconfAcl, l_varparam);
				for (int j = 0; j < msgs.length; j++) {
					msgs[j].setBtsID(bts.getID());
					msgs[j].setTransID(transactionId);

					if (sync) {
						byte[] result = sender.synconfig_bts(fr_ip, bts_ip, msgs[j].encode(),
								String.valueOf(transactionId), true);
						rsp.decode(result);
						// In sync mode the loop stops at the first nonzero result. Messages sent
						// before it have already been applied on the BTS and are not rolled back.
						if (rsp.getActionResult() != 0) {
							return rsp.getActionResult();
						}
					}

					else {
						RequestTrans rt = null;
						// An existing transaction with this ID is reused, so each message in the
						// loop is added to the same transaction's request list instead of
						// replacing it.
						Transaction t = BEModule.getInstance().getBECRSStatus().getTransaction(transactionId + "");
						if (t == null) {
							rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionId);
						} else {
							rt = (RequestTrans) t;
						}
						rt.setConfigData(tconfAcl);
						rt.getCurrentReqMsgs().add(msgs[j]);
						rt.setUserID(user_id);
						rt.setVarParam(l_varparam);

						sender.request_bts(fr_ip, bts_ip, msgs[j].encode(), rt);
					}
				}

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);
				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					if (user_id == be_user_id) {
						throw exp;
					} else {
						conffail = true;
					}
				} else {
					throw exp;
				}
			}
		} else {
			if (user_id == be_user_id) {
				if (bts != null) {
					if (bts.getFront().isConnected()) {
						throw new BERequestException(1);
					} else {
						throw new BERequestException(2);
					}
				} else {
					throw new BERequestException(1);
				}
			} else {
				// Unlike reset, this path leaves the BTS state unchanged when configuration is
				// refused.
				conffail = true;
			}
		}

		try {
			if (conffail) {
				tconfAcl.setConfigstatus(new Integer(1));
				BuConfAcl.saveconfig(user_id, tconfAcl, l_varparam);
			} else if (sync) {
				tconfAcl.setConfigstatus(new Integer(0));
				BuConfAcl.saveconfig(user_id, tconfAcl, l_varparam);
			}
		} catch (Exception ex) {
			BEModule.BE_CONF_LOGGER.info(ex);

			// An internal caller's save failure is only logged. The method then goes on to return
			// 0, -1 or the transaction ID.
			if (user_id != be_user_id) {
				throw BTSGeneral.convertException(ex);
			}
		}

		if (conffail) {
			return -1;
		} else {
			if (sync) {
				return 0;
			} else {
				return transactionId;
			}
		}
	}

	/**
	 * Unlike the reset and ACL entry points, the VLAN entry points are not synchronized.
	 */
	@Override
	public int syncconfTConfVlan(long user_id, TConfVlan tconfVlan, List l_varparam) throws BERequestException {

		try {
			checkVersion("VLanGroupConfiguration");
			int action_success = confTConfVlan(user_id, tconfVlan, l_varparam, true);

			updateTddConfControlTableVersion("VLanGroupConfiguration", action_success);

			BEUtil.getInstance().writeconflog(user_id, tconfVlan, "confvlan", action_success, false,
					tconfVlan.getId(), new Integer(0));

			return action_success;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfVlan, "confvlan", -2, false, tconfVlan.getId(),
					new Integer(0));

			throw ex;
		}
	}

	@Override
	public int asyncconfTConfVlan(long user_id, TConfVlan tconfVlan, List l_varparam) throws BERequestException {

		try {
			checkVersion("VLanGroupConfiguration");
			int transaction_id = confTConfVlan(user_id, tconfVlan, l_varparam, false);

			updateTddConfControlTableVersion("VLanGroupConfiguration", transaction_id);

			if (transaction_id == -1) {
				BEUtil.getInstance().writeconflog(user_id, tconfVlan, "confvlan", transaction_id, true,
						tconfVlan.getId(), new Integer(0));
			}

			return transaction_id;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfVlan, "confvlan", -2, true, tconfVlan.getId(),
					new Integer(0));

			throw ex;
		}
	}

	protected int confTConfVlan(long user_id, TConfVlan tconfVlan, List l_varparam, boolean sync)
			throws BERequestException {
		long be_user_id = BEModule.getInstance().getConfig().getBEUserID();

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tconfVlan.getId());

		boolean conffail = false;
		boolean can_config = getCanConfiguration(bts, user_id, be_user_id);
		int transactionId = 0;
		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				transactionId = BEModule.getInstance().getBECRSStatus().getTransactionID();
				VlanGroupConfRsp rsp = new VlanGroupConfRsp(null);

				VlanGroupConfReq msg = BuVlan.convert(tconfVlan, l_varparam);
				msg.setBtsID(bts.getID());
				msg.setTransID(transactionId);
				if (sync == false) {
					// An existing transaction with this ID is reused, as in the ACL path.
					Transaction t = BEModule.getInstance().getBECRSStatus().getTransaction(transactionId + "");
					RequestTrans rt = null;
					if (t == null) {
						rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionId);
					} else {
						rt = (RequestTrans) t;
					}
					rt.setConfigData(tconfVlan);
					rt.getCurrentReqMsgs().add(msg);
					rt.setUserID(user_id);
					rt.setVarParam(l_varparam);

					// getEnableQinQ() is unboxed directly. A null value throws, and that exception
					// is converted and handled by the catch below. Flag 3 marks a transaction that
					// also carries a QinQ request; flag 1 marks one that does not.
					if (tconfVlan.getEnableQinQ().intValue() == 1) {
						rt.setFlag(3);
					} else {
						rt.setFlag(1);
					}

					sender.request_bts(fr_ip, bts_ip, msg.encode(), rt);

					// The QinQ request is sent after the transaction is registered and reuses its
					// ID. Its failure reaches the outer catch, but the VLAN request has already
					// been sent.
					if (tconfVlan.getEnableQinQ().intValue() == 1) {
						QinqTagConfReq reqqinq = BuVlan.convert2(tconfVlan, l_varparam);
						reqqinq.setBtsID(bts.getID());
						reqqinq.setTransID(transactionId);
						sender.request_bts(fr_ip, bts_ip, reqqinq.encode(), String.valueOf(rt.getTransactionID()),
								true);
					}
				}

				else {
					byte[] result = sender.synconfig_bts(fr_ip, bts_ip, msg.encode(), String.valueOf(transactionId),
							true);
					rsp.decode(result);

					if (rsp.getActionResult() != 0) {
						return rsp.getActionResult();
					} else {
						if (tconfVlan.getEnableQinQ().intValue() == 1) {
							try {
								// The QinQ step runs only after the VLAN group succeeded. Any
								// BERequestException here, including one raised by the version
								// check, is swallowed, so the method still returns 0.
								checkVersion("qinq_conf");
								QinqTagConfReq reqqinq = BuVlan.convert2(tconfVlan, l_varparam);
								QinqTagConfRsp rspqinq = new QinqTagConfRsp(null);
								reqqinq.setBtsID(bts.getID());
								reqqinq.setTransID(transactionId);
								byte[] result1 = sender.synconfig_bts(fr_ip, bts_ip, reqqinq.encode(),
										String.valueOf(transactionId), true);
								rspqinq.decode(result1);

								updateTddConfControlTableVersion("qinq_conf", rspqinq.getActionResult());
								// A nonzero QinQ result fails the call only when isSupport accepts
								// it. Other codes are ignored.
								if (isSupport(rspqinq.getActionResult()) && rspqinq.getActionResult() != 0) {
									return rspqinq.getActionResult();
								}
							} catch (BERequestException ex) {
								// a failed QinQ step does not fail the VLAN group configuration
							}
						}
					}
				}

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					if (user_id == be_user_id) {

						throw exp;
					} else {
						conffail = true;
					}
				} else {

					throw exp;
				}
			}
		} else {

			if (user_id == be_user_id) {
				if (bts != null) {
					if (bts.getFront().isConnected()) {
						throw new BERequestException(1);
					} else {
						throw new BERequestException(2);
					}
				} else {
					throw new BERequestException(1);
				}
			} else {
				conffail = true;
			}
		}

		try {
			if (conffail) {
				tconfVlan.setConfigstatus(new Integer(1));
				BuVlan.saveconfig(user_id, tconfVlan, l_varparam);
			} else if (sync) {
				tconfVlan.setConfigstatus(new Integer(0));
				BuVlan.saveconfig(user_id, tconfVlan, l_varparam);
			}
		} catch (Exception ex) {
			BEModule.BE_CONF_LOGGER.info(ex);

			if (user_id != be_user_id) {
				throw BTSGeneral.convertException(ex);
			}
		}

		if (conffail) {
			return -1;
		} else {
			if (sync) {
				return 0;
			} else {
				return transactionId;
			}
		}

	}
   
   
   
   
   
   
   
   
   
   
   
   
   

      /* ********
   *        SFID
   */
   @Override
   public synchronized int syncconfTConfSfid(long userID,List data, List param) throws BERequestException
   {
      return confTConfSfid(userID,data,param,true);
   }
   @Override
   public synchronized int asyncconfTConfSfid(long userID,List data, List param) throws BERequestException
   {
      return confTConfSfid(userID,data,param,false);
   }
   protected int confTConfSfid(long userId,List data, List param,boolean synflag) throws BERequestException
   {
      // Only a batch of exactly 256 SFID rows is accepted; any other size fails with error 17
      // before the BTS is contacted. The parent id of the first row selects the BTS for the whole
      // batch.
      if(data.size() != 256)
         throw new BERequestException(17);

      long neidofbts;
      neidofbts = ((TConfSfid)data.get(0)).getId().getParentid();
      long beUserID = BEModule.getInstance().getConfig().getBEUserID();


      DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neidofbts);
      boolean b = getCanConfiguration(bts,userId,beUserID);

      boolean enforce=false;
      int transid = 0;

      if(b)
      {
         try {
            String FrontIP = bts.getFront().getIP();
            String source= bts.getIP();

            transid=BEModule.getInstance().getBECRSStatus().getTransactionID();
            SFIDConfRsp res=new SFIDConfRsp(null);
            SFIDConfReq req = BuConfSfid.convert(data,param);
            req.setBtsID(bts.getID());
            req.setTransID(transid);
   
            // In asynchronous mode the transaction is registered as the request is sent. It
            // carries the data, the request, the user and the parameters under the same id used
            // on the wire.
            if(!synflag){
               RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transid);
               trans.setConfigData(data);
               trans.setCurrentReqMsg(req);
               trans.setUserID(userId);
               trans.setVarParam(param);
               sender.request_bts(FrontIP, source, req.encode(), trans);
            }else{
               byte[] rdata;
               // A synchronous call blocks for the reply. A nonzero action result is returned
               // right away, and nothing is saved locally in that case.
               rdata = sender.synconfig_bts(FrontIP,source,req.encode(),String.valueOf(transid), true);
               res.decode(rdata);
               if ( res.getActionResult()!=0){
                  return res.getActionResult();
               }
   
            }
         }catch (Exception e) {
            BERequestException ex = BTSGeneral.convertException(e);
            // Error 16 is the only send failure that is absorbed. A BTS found in state 0 is moved
            // to state 1, the BE user's own request is rethrown, and any other user's request
            // falls through to a forced local save.
            if(ex.getError_code() != 16)  throw ex;// bts not connected error...
            else{
               if(bts!=null && bts.getBTSState()==0)bts.setBTSState(1);
               if(userId == beUserID)  throw ex;
               else enforce = true;
            }
         }
      }else
      {
         // When configuration is refused, the BE user gets error 1 if the BTS is unknown or its
         // front is connected, and error 2 if the front is disconnected. Other users get a forced
         // local save instead.
         if(userId == beUserID)
         {
            if(bts ==null)      throw new BERequestException(1);
            else if(bts.getFront().isConnected())      throw new BERequestException(1);
            else throw new BERequestException(2);
         }
         else enforce = true;
      }

      try{

         // A forced save marks every row with configstatus 1. A synchronous success marks them 0.
         // An asynchronous success saves nothing here, because the data travels with the
         // transaction for later handling.
         if(enforce ){
            for(int i=0;i<data.size();i++){
               ((TConfSfid)data.get(i)).setConfigstatus(new Integer(1));
            }
            BuConfSfid.saveconfig(userId,data, param);

         }else {
            if(synflag){
               for(int i=0;i<data.size();i++){
                  ((TConfSfid)data.get(i)).setConfigstatus(new Integer(0));
               }
               BuConfSfid.saveconfig(userId,data, param);
            }
         }
      }catch (Exception e) {
            BEModule.BE_CONF_LOGGER.info( e);
            // For the BE user, a save failure is only logged, and the result computed earlier is
            // still returned.
            if(userId != beUserID)  throw BTSGeneral.convertException(e);
      }
      // The result is -1 for a forced save, 0 for a synchronous success, or the transaction id for
      // an asynchronous send. A nonzero device action result has already been returned above in
      // the synchronous case.
      if(enforce){
         return -1;
      }else{
         if(synflag)
            return 0;
         else 
            return transid;
      }

   }
   

   
   
   
   
   
   
   
   
   
   
   /* ********
   *        Airlink
   */
   @Override
   public synchronized int syncconfTConfAirlink(long userID,TConfAirlink airlink, List param) throws BERequestException{
      
      // The four-argument overload is called with sync=true. That value reaches confTConfAirlink
      // as forceupdateTConfAirlink, not as the synchronous flag, which is always true on this
      // path.
      return syncconfTConfAirlink(userID, airlink, param, true);
   }
   
   public synchronized int syncconfTConfAirlink(long userID,TConfAirlink airlink, List param, boolean sync) throws BERequestException{
    try
    {
      checkVersion("Airlink");
      // The fourth argument is always true here, so this path waits for device replies. The
      // caller's sync value only controls how the airlink row is saved.
      int ret=confTConfAirlink(userID, airlink, param, true,sync, true);
      updateTddConfControlTableVersion("Airlink",ret);
      //写日志
      BEUtil.getInstance().writeconflog(userID,airlink,"confairlink",ret,false,airlink.getId(),0);      
      return ret;
      
    }
    catch (BERequestException e)
    {
       // Any BERequestException is logged as result -2 and then rethrown. The last flag marks the
       // log entry as synchronous (false) or asynchronous (true).
       BEUtil.getInstance().writeconflog(userID,airlink,"confairlink",-2,false,airlink.getId(),0);
       throw e;
    }
   }
   
   @Override
   public synchronized int asyncconfTConfAirlink(long userID,TConfAirlink airlink, List param) throws BERequestException{
        try
        {
          checkVersion("Airlink");
          int ret=confTConfAirlink(userID, airlink, param, false, true, true);
          updateTddConfControlTableVersion("Airlink",ret);
          // In asynchronous mode a log entry is written here only for a forced local save (-1).
          // Any other outcome is presumably logged when the transaction completes.
          if(ret == -1)  BEUtil.getInstance().writeconflog(userID,airlink,"confairlink",ret,true,airlink.getId(),0);
          return ret;
        }
        catch (BERequestException e)
        {
           BEUtil.getInstance().writeconflog(userID,airlink,"confairlink",-2,true,airlink.getId(),0);
           throw e;
        }
   }
   
   /**
    * The airlink configuration goes to the BTS as up to three messages sharing one transaction id:
    * the main airlink request, the small-package channel request, and the micro-BTS signal-send
    * request.
    */
   public int confTConfAirlink(long userId,TConfAirlink airlink, List param,boolean synflag,boolean forceupdateTConfAirlink,boolean forceupdateNonsystem) throws BERequestException{

      long beUserID = BEModule.getInstance().getConfig().getBEUserID();


      DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(airlink.getId());
      boolean b = getCanConfiguration(bts,userId,beUserID);

      boolean enforce=false;
      int transid=0; 
      if(b)
      {
         try {
            String FrontIP = bts.getFront().getIP();
            String source= bts.getIP();

            transid=BEModule.getInstance().getBECRSStatus().getTransactionID();
            AirlinkConfRsp res=new AirlinkConfRsp(null);
            AirlinkConfReq req = BuConfAirlink.convert(airlink, param);
            SmallPkgChCfgReq smallreq = BuConfAirlink.convertSmall(airlink);
            SmallPkgChCfgRsp smallresp = new SmallPkgChCfgRsp(null);
            MicroBTSSendCfgReq signalreq = BuConfAirlink.convertSignalsend(airlink);
            MicroBTSSendCfgRsp signalresp = new MicroBTSSendCfgRsp(null);
            req.setBtsID(bts.getID());
            req.setTransID(transid);
            smallreq.setBtsID(bts.getID());
            smallreq.setTransID(transid);
            signalreq.setBtsID(bts.getID());
            signalreq.setTransID(transid);
            if(!synflag){
               RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transid);
               trans.setConfigData(airlink);
               trans.setCurrentReqMsg(req);
               trans.setUserID(userId);
               trans.setVarParam(param);
               // Flag 3 is set on airlink transactions, and the small-package request follows on
               // the same transaction id. The signal-send request is only sent in synchronous
               // mode.
               trans.setFlag(3);
               sender.request_bts(FrontIP, source, req.encode(), trans);
               sender.request_bts(FrontIP, source,
            		   smallreq.encode(), String.valueOf(trans.getTransactionID()), true);
            }else{


               byte[] rdata;
               rdata = sender.synconfig_bts(FrontIP,source,req.encode(),String.valueOf(transid), true);
               res.decode(rdata);
               if ( res.getActionResult()!=0){
                  return res.getActionResult();
               }

               // The small-package and signal-send steps are optional. A BERequestException from
               // either, including a failed version check, is swallowed so that the main airlink
               // result still stands.
               try {
                  checkVersion("smallpackage");
                  byte[] smallrdata;
                  smallrdata = sender.synconfig_bts(FrontIP,source,smallreq.encode(),String.valueOf(transid), true);
                  smallresp.decode(smallrdata);
                  updateTddConfControlTableVersion("smallpackage", smallresp.getActionResult());
                  // A nonzero action result is returned only when isSupport accepts it. Results
                  // that isSupport rejects are ignored, and the next step proceeds.
                  if(isSupport(smallresp.getActionResult())){
	                  if ( smallresp.getActionResult()!=0){
	                     return smallresp.getActionResult();
	                  }
                  }
               }catch (BERequestException e) {
            	   
               }
               try {
                  checkVersion("microbts_signalsend");
                  byte[] signalrdata;
                  signalrdata = sender.synconfig_bts(FrontIP,source,signalreq.encode(),String.valueOf(transid), true);
                  signalresp.decode(signalrdata);
                  updateTddConfControlTableVersion("microbts_signalsend", signalresp.getActionResult());
                  if(isSupport(signalresp.getActionResult())){
	                  if ( signalresp.getActionResult()!=0){
	                     return signalresp.getActionResult();
	                  }
                  }
               }catch (BERequestException e) {
            	   
               }
            }

         }catch (Exception e) {
            BERequestException ex = BTSGeneral.convertException(e);
            if(ex.getError_code() != 16)  throw ex;// bts not connected error...
            else{
               if(bts!=null && bts.getBTSState()==0)bts.setBTSState(1);
               if(userId == beUserID)  throw ex;
               else enforce = true;
            }
         }
      }else
      {
         if(userId == beUserID)
         {
            if(bts == null)      throw new BERequestException(1);
            else if(bts.getFront().isConnected())      throw new BERequestException(1);
            else throw new BERequestException(2);
         }
         else enforce = true;
      }

      // When forceupdateNonsystem is false, no local save happens at all, whether or not the save
      // was forced.
      if(forceupdateNonsystem)
      try{

         if(enforce){
            airlink.setConfigstatus(new Integer(1));

            BuConfAirlink.saveconfig(userId,airlink, param,forceupdateTConfAirlink);

         }else {

            if(synflag){
               airlink.setConfigstatus(new Integer(0));
               BuConfAirlink.saveconfig(userId,airlink, param,forceupdateTConfAirlink);
            }
         }
      }catch (Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            if(userId != beUserID)  throw BTSGeneral.convertException(e);
      }
      // 通知处于空闲状态的邻近基站
      try {
         // This runs only if configuration was allowed and forceutret is set. Every neighbor BTS
         // in state 0 gets a UT registration request. The first failure is wrapped as error 25
         // with the neighbor's id, and the remaining neighbors are skipped.
         if(b && airlink.isForceutret()){ 
            // This uses bts, which is non-null whenever b is true, because getCanConfiguration
            // allowed the configuration.
            TConfBtsneighborlist btsntl_data = TConfBtsneighborlistDAO.getInstance().load(Long.valueOf(bts.getNeId()));
            btsntl_data.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(bts.getNeId());
            for(int ind=0;ind<btsntl_data.lstTConfSubBtsneighborlist.size();ind++){
               TConfSubBtsneighborlist db_btsneigh = (TConfSubBtsneighborlist)btsntl_data.lstTConfSubBtsneighborlist.get(ind);
               DtBTS neibor_bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(db_btsneigh.getNeighborId());
               if(neibor_bts!=null && neibor_bts.getBTSState()==0){
                  try {
                     innelsyncUTRegistrationCIReq(userId, neibor_bts.getID());
                  }catch (BERequestException e) {
                     BERequestException ex2 = new BERequestException(25);// bts neighbor[xxx] config error
                     ex2.setTargetException(e);
                     ex2.setNeighbor_btsid(neibor_bts.getID());
                     throw ex2;
                  }
               }
            }
            
         }
      }  catch (Exception e) {
         // Any exception raised while notifying neighbors, including the wrapped error 25, is
         // converted and thrown. This happens even though the airlink may already have been saved.
         throw BTSGeneral.convertException(e);
      }

      if(enforce){
         return -1;
      }else{
         if(synflag)
            return 0;
         else 
            return transid;
      }

   }
   
   
   
   
   
   
   
   /* ********
    *        ResManagementPolicy
    */
   @Override
   public synchronized int syncconfTConfResmanagementpolicy(long userID,TConfResmanagementpolicy resmanagementpolicy, List param) throws BERequestException{
      
      return syncconfTConfResmanagementpolicy(userID, resmanagementpolicy, param, true);
   }
   
   
   /**
    * sync is passed as the forceupdateTConfAirlink argument that confTConfResmanagementpolicy
    * forwards to saveconfig. The device exchange is always synchronous on this path.
    */
   public synchronized int syncconfTConfResmanagementpolicy(long userID,TConfResmanagementpolicy resmanagementpolicy, List param,boolean sync) throws BERequestException
   {
      try
      {
         checkVersion("ResourceManagementPolicy");
         int ret=confTConfResmanagementpolicy(userID, resmanagementpolicy, param,true, sync, true);
         updateTddConfControlTableVersion("ResourceManagementPolicy",ret);
         //写日志
         BEUtil.getInstance().writeconflog(userID,resmanagementpolicy,"confmanagementpol",ret,false,resmanagementpolicy.getId(),0);
         return ret;
         
      }
      catch (BERequestException e)
      {
         BEUtil.getInstance().writeconflog(userID,resmanagementpolicy,"confmanagementpol",-2,false,resmanagementpolicy.getId(),0);
         throw e;
      }
   }
   
   @Override
   public synchronized int asyncconfTConfResmanagementpolicy(long userID,TConfResmanagementpolicy resmanagementpolicy, List param) throws BERequestException
   {
       try
       {
         checkVersion("ResourceManagementPolicy");
         int ret=confTConfResmanagementpolicy(userID, resmanagementpolicy, param, false,true,true);
         updateTddConfControlTableVersion("ResourceManagementPolicy",ret);
         if(ret == -1)
            BEUtil.getInstance().writeconflog(userID,resmanagementpolicy,"confmanagementpol",ret,true,resmanagementpolicy.getId(),0);
         return ret;
       }
       catch (BERequestException e)
       {
          BEUtil.getInstance().writeconflog(userID,resmanagementpolicy,"confmanagementpol",-2,true,resmanagementpolicy.getId(),0);
          throw e;
       }
   }
   /**
    * This follows the same send and save rules as the airlink method, with a single request and no
    * neighbor notification.
    */
   protected int confTConfResmanagementpolicy(long userId,TConfResmanagementpolicy resmanagementpolicy, List param,boolean synflag,boolean forceupdateTConfAirlink,boolean forceupdateNonsystem) throws BERequestException
   {
      
      
      long beUserID = BEModule.getInstance().getConfig().getBEUserID();


      DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(resmanagementpolicy.getId());
      boolean b = getCanConfiguration(bts,userId,beUserID);

      boolean enforce=false;
      int transid=0;
      if(b)
      {
         try {
            String FrontIP = bts.getFront().getIP();
            String source= bts.getIP();

            transid=BEModule.getInstance().getBECRSStatus().getTransactionID();
            ResManagementPolicyRsp res=new ResManagementPolicyRsp(null);
            ResManagementPolicyReq req = BuConfResmanagementpolicy.convert(resmanagementpolicy, param);
            req.setBtsID(bts.getID());
            req.setTransID(transid);
            if(!synflag){
               RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transid);
               trans.setConfigData(resmanagementpolicy);
               trans.setCurrentReqMsg(req);
               trans.setUserID(userId);
               trans.setVarParam(param);
               sender.request_bts(FrontIP, source, req.encode(), trans);
            }else{
               byte[] rdata;
               rdata = sender.synconfig_bts(FrontIP,source,req.encode(),String.valueOf(transid), true);
               res.decode(rdata);
               if ( res.getActionResult()!=0){
                  return res.getActionResult();
               }

            }
         }catch (Exception e) {
            BERequestException ex = BTSGeneral.convertException(e);
            if(ex.getError_code() != 16)  throw ex;// bts not connected error...
            else{
               if(bts!=null && bts.getBTSState()==0)bts.setBTSState(1);
               if(userId == beUserID)  throw ex;
               else enforce = true;
            }
         }
      }else
      {
         if(userId == beUserID)
         {
            if(bts == null)      throw new BERequestException(1);
            else if(bts.getFront().isConnected())      throw new BERequestException(1);
            else throw new BERequestException(2);
         }
         else enforce = true;
      }
      // Without forceupdateNonsystem, neither a forced save nor a synchronous success is
      // persisted.
      if(forceupdateNonsystem)
      try{
         
         if(enforce){
            resmanagementpolicy.setConfigstatus(new Integer(1));
            
            BuConfResmanagementpolicy.saveconfig(userId,resmanagementpolicy, param,forceupdateTConfAirlink);

         }else {

            if(synflag){
               resmanagementpolicy.setConfigstatus(new Integer(0));
               BuConfResmanagementpolicy.saveconfig(userId,resmanagementpolicy, param,forceupdateTConfAirlink);
            }
         }
      }catch (Exception e) {
            BEModule.BE_CONF_LOGGER.info( e);
            if(userId != beUserID)  throw BTSGeneral.convertException(e);
      }

      if(enforce){
         return -1;
      }else{
         if(synflag)
            return 0;
         else 
            return transid;
      }
      
   }
   
   
   
   /* ********
    *        AirlinkMiscellaneousSettings
    */
   @Override
   public synchronized int syncconfTConfAirlinkmiscellaneousset(long userID,TConfAirlinkmiscellaneousset airlinkmiscellaneousset, List param) throws BERequestException{
     try
    {
      checkVersion("AirlinkMiscellaneousSettings");
      // The airlink miscellaneous settings are configured synchronously here. The control-table
      // version is updated from the result before the log entry is written.
      int ret=confTConfAirlinkmiscellaneousset(userID, airlinkmiscellaneousset, param, true);
      updateTddConfControlTableVersion("AirlinkMiscellaneousSettings",ret);
      //写日志
      BEUtil.getInstance().writeconflog(userID,airlinkmiscellaneousset,"confairlinkmisc",ret,false,airlinkmiscellaneousset.getId(),0);
      return ret;
      
    }
    catch (BERequestException e)
    {
       BEUtil.getInstance().writeconflog(userID,airlinkmiscellaneousset,"confairlinkmisc",-2,false,airlinkmiscellaneousset.getId(),0);
       throw e;
    }
   }
   
   
   @Override
   public synchronized int asyncconfTConfAirlinkmiscellaneousset(long userID,TConfAirlinkmiscellaneousset airlinkmiscellaneousset, List param) throws BERequestException{
     try
    {
      checkVersion("AirlinkMiscellaneousSettings");
      // Asynchronous mode logs only a forced local save (-1). Errors are logged as -2 and
      // rethrown.
      int ret=confTConfAirlinkmiscellaneousset(userID, airlinkmiscellaneousset, param, false);
      updateTddConfControlTableVersion("AirlinkMiscellaneousSettings",ret);
      //写日志
      if(ret == -1)  BEUtil.getInstance().writeconflog(userID,airlinkmiscellaneousset,"confairlinkmisc",ret,true,airlinkmiscellaneousset.getId(),0);
      return ret;
    }
    catch (BERequestException e)
    {
       BEUtil.getInstance().writeconflog(userID,airlinkmiscellaneousset,"confairlinkmisc",-2,true,airlinkmiscellaneousset.getId(),0);
       throw e;
    }
   }

	/**
	 * 配置空口杂项参数
	 */
	protected int confTConfAirlinkmiscellaneousset(long lUserID,
			TConfAirlinkmiscellaneousset airlinkmiscellaneousset,List lLstBandWidth,
			boolean bSync) throws BERequestException {
		
		// The BE user id decides the error policy: it gets exceptions, while other users get their
		// data saved for a later send.
		long lBEUSERID = BEModule.getInstance().getConfig().getBEUserID();
		// bts may be null if no station matches the id. getCanConfiguration gets it as is, and the
		// else branch handles null.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(airlinkmiscellaneousset.getId());
		int nConfigStatus = 0;
	
		boolean bFlag = this.getCanConfiguration(bts, lUserID, lBEUSERID);
		int nTransID = 0;
		if(bFlag){
			try{				
				String sNEID = bts.getFront().getIP();
				String sBTSID = bts.getIP();
				
				nTransID = BEModule.getInstance().getBECRSStatus().getTransactionID();

				AirlinkMiscellaneousSetRsp rsp = new AirlinkMiscellaneousSetRsp(null);
				AirlinkMiscellaneousSetReq	req = BuConfAirlinkmiscellaneousset.convert(airlinkmiscellaneousset,lLstBandWidth);
				req.setBtsID(bts.getID());
				req.setTransID(nTransID);

				
				// Async path: the transaction is filled in, then registered as the request is
				// sent, so the reply can be matched by its id. The band width list is kept with it.
				if (!bSync) {
					RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(nTransID);
					rt.setConfigData(airlinkmiscellaneousset);
					rt.setCurrentReqMsg(req);
					rt.setUserID(lUserID);
					rt.setVarParam(lLstBandWidth);					
					sender.request_bts(sNEID, sBTSID, req.encode(), rt);
				} else {					
					// Sync path: blocks for the station reply. A nonzero action result is returned
					// to the caller as is, and nothing is saved.
					byte[] byRspData = sender.synconfig_bts(sNEID, sBTSID, req.encode(), String.valueOf(nTransID),true);
					rsp.decode(byRspData);
					if (rsp.getActionResult() != 0){
						return rsp.getActionResult();
					}
				}	
			} catch (Exception ex) {
				BERequestException berex = BTSGeneral.convertException(ex);
				// Only error code 16 is handled in place. Any other converted error is rethrown no
				// matter who called.
				if(berex.getError_code() == 16){
					// A station whose state is still 0 is moved to state 1 after an error 16. Any
					// other state is left unchanged.
					if(bts != null && bts.getBTSState() == 0)
						bts.setBTSState(1);
					
					// The BE user gets the error. Other users get the configuration saved for
					// later, with a return value of -1.
					if (lUserID == lBEUSERID)
					{
						throw berex;
					}
					else{
						nConfigStatus = 1;
					}
				}
				else{
					throw berex;
				}	
			}	
		}
		else{
			// The station cannot be configured now. The BE user gets error 1 when the station is
			// unknown or its front is connected, and error 2 when the front is not connected.
			if(lUserID == lBEUSERID)
			{
				if( bts != null )
				{
					if(bts.getFront().isConnected() == true)
					{
						throw new BERequestException(1);
					}
					else
					{
						throw new BERequestException(2);
					}
				}
				else
				{
					throw new BERequestException(1);
				}
			}
			else
			{
				// For other users the request is not sent, and the data is saved below with config
				// status 1.
				nConfigStatus= 1;
			}
		}
		
		try {
			// Config status 1 marks data saved without reaching the station. Status 0 is written
			// only after a successful synchronous reply. A successful async send saves nothing
			// here.
			if (nConfigStatus != 0) {
				airlinkmiscellaneousset.setConfigstatus(new Integer(1));  	
				BuConfAirlinkmiscellaneousset.saveconfig(lUserID, airlinkmiscellaneousset, lLstBandWidth);				
			} else if (bSync) {				
				airlinkmiscellaneousset.setConfigstatus(new Integer(0));  	
				BuConfAirlinkmiscellaneousset.saveconfig(lUserID, airlinkmiscellaneousset, lLstBandWidth); 
			}
		}catch (Exception ex){
			BEModule.BE_CONF_LOGGER.info(ex);
			
			// A save failure is only logged for the BE user. Other users have it converted and
			// rethrown.
			if (lUserID != lBEUSERID)
			{
				throw BTSGeneral.convertException(ex);
			}
		}
		// Return value: -1 when the data was saved but not sent, 0 after a successful synchronous
		// reply, the transaction id after an async send. A nonzero station result is returned
		// earlier, unsaved.
		if (nConfigStatus != 0)
			return -1;
		if (bSync) {			
			return 0;
		}
		return nTransID;
	}

	/**
	 * 配置计费策略同步请求
	 */
	@Override
	public synchronized int syncconfTConfBillingdata(long lUserID,	TConfBillingdata billingdata, List clsinfo) throws BERequestException {
		int res = -1;
		try {

            // The version check runs before anything is sent. The table version is then updated
            // with the result code, whatever that code is.
            checkVersion("BillingPolicy");
			res = confTConfBillingdata(lUserID, billingdata, clsinfo, true, true);

            updateTddConfControlTableVersion("BillingPolicy", res);

			// The sync wrapper logs every result. A BERequestException is logged as -2 and then
			// rethrown.
			BEUtil.getInstance().writeconflog(lUserID, billingdata, "confbillingdata", res, false, billingdata.getId(),Integer.valueOf(0));

		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, billingdata, "confbillingdata", -2, false, billingdata.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

    /**
	 * 配置计费策略异步请求
	 */
	@Override
	public synchronized int asyncconfTConfBillingdata(long lUserID,TConfBillingdata billingdata, List clsinfo) throws BERequestException {
		int res = -1;
		try {

            checkVersion("BillingPolicy");

			res = confTConfBillingdata(lUserID, billingdata, clsinfo, false, true);

            updateTddConfControlTableVersion("BillingPolicy", res);

			// An async send is logged only when it returns -1, meaning saved but not sent. A
			// successful send returns its transaction id and is not logged here.
			if (res == -1) {
				BEUtil.getInstance().writeconflog(lUserID, billingdata, "confbillingdata", res, true, billingdata.getId(),Integer.valueOf(0));
			}
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, billingdata, "confbillingdata", -2, true, billingdata.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

	/**
	 * R3R5载波配置同步
	 */
	@Override
	public synchronized int syncconfR3R5Carrier(long lUserID, TConfR3R5Carrier carrier) throws BERequestException {
		int res = -1;
		try {

            checkVersion("Airlink");

			res = confR3R5Carrier(lUserID, carrier, true);

            updateTddConfControlTableVersion("Airlink", res);

			BEUtil.getInstance().writeconflog(lUserID, carrier, "confr3r5carrier", res, false, carrier.getId(),Integer.valueOf(0));
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, carrier, "confr3r5carrier", -2, false, carrier.getId(),Integer.valueOf(0));

			throw ex;
		}
		return res;
	}

	/**
	 * R3R5载波配置异步
	 */
	@Override
	public synchronized int asyncconfR3R5Carrier(long lUserID, TConfR3R5Carrier carrier) throws BERequestException {
		int res = -1;
		try {
            checkVersion("Airlink");
			res = confR3R5Carrier(lUserID, carrier, false);
            updateTddConfControlTableVersion("Airlink", res);

			if (res == -1) {
				BEUtil.getInstance().writeconflog(lUserID, carrier, "confr3r5carrier", res, true, carrier.getId(),Integer.valueOf(0));
			}
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, carrier, "confr3r5carrier", -2, true, carrier.getId(),Integer.valueOf(0));

			throw ex;
		}
		return res;
	}

	/**
	 * Same flow as confTConfAirlinkmiscellaneousset, but it always saves and keeps no extra
	 * parameter on the transaction.
	 */
	protected int confR3R5Carrier(long lUserID, TConfR3R5Carrier carrier,
			boolean bSync) throws BERequestException {
		long lBEUSERID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(carrier.getId());
		int nConfigStatus = 0;
		boolean bFlag = this.getCanConfiguration(bts, lUserID, lBEUSERID);
		int nTransID = 0;
		if (bFlag) {
			try {
				String sNEID = bts.getFront().getIP();
				String sBTSID = bts.getIP();
				nTransID = BEModule.getInstance().getBECRSStatus().getTransactionID();

				R3r5BsCarrierCfgRsp rsp = new R3r5BsCarrierCfgRsp(null);
				R3r5BsCarrierCfgReq req = BuConfR3r5Carrier.convert(carrier);
				req.setBtsID(bts.getID());
				req.setTransID(nTransID);

				if (!bSync) {
					RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(nTransID);
					rt.setConfigData(carrier);
					rt.setCurrentReqMsg(req);
					rt.setUserID(lUserID);
					rt.setVarParam(null);
					sender.request_bts(sNEID, sBTSID, req.encode(), rt);
				} else {
					byte[] byRspData = sender.synconfig_bts(sNEID, sBTSID, req.encode(),String.valueOf(nTransID), true);
					rsp.decode(byRspData);
					if (rsp.getActionResult() != 0)
						return rsp.getActionResult();
				}
			} catch (Exception ex) {
				BERequestException berex = BTSGeneral.convertException(ex);
				if(berex.getError_code() == 16){
					if(bts != null && bts.getBTSState() == 0)
						bts.setBTSState(1);
					
					if (lUserID == lBEUSERID)
					{
						throw berex;
					}
					else{
						nConfigStatus = 1;
					}
				}
				else{
					throw berex;
				}	
			}
		} else {
			if(lUserID == lBEUSERID)
			{
				if( bts != null )
				{
					if(bts.getFront().isConnected() == true)
					{
						throw new BERequestException(1);
					}
					else
					{
						throw new BERequestException(2);
					}
				}
				else
				{
					throw new BERequestException(1);
				}
			}
			else
			{	
				nConfigStatus = 1;
			}
		}

		try {
			if (nConfigStatus != 0) {
				carrier.setConfigstatus(new Integer(1));  	
				BuConfR3r5Carrier.saveconfig(lUserID, carrier);							
			} else if (bSync) {
				carrier.setConfigstatus(new Integer(0));  
				BuConfR3r5Carrier.saveconfig(lUserID, carrier); 
			}
		}catch (Exception ex){
			BEModule.BE_CONF_LOGGER.info(ex);
			
			if (lUserID != lBEUSERID)
			{
				throw BTSGeneral.convertException(ex);
			}
		}

		if (nConfigStatus != 0)
			return -1;
		if (bSync) {
			return 0;
		}
		return nTransID;
	}

	/**
	 * 基站公共信道参数设置同步
	 */
	@Override
	public synchronized int syncconfCommonChannelParams(long lUserID, TConfCommonChannelSettings ccsettings) throws BERequestException {
		int res = -1;
		try {

            checkVersion("N=1ParametersSetting");

			res = confCommonChannelParams(lUserID, ccsettings, true, true);
			
			updateTddConfControlTableVersion("N=1ParametersSetting", res);
			
			BEUtil.getInstance().writeconflog(lUserID, ccsettings, "commonchannelparam", res, false, ccsettings.getId(),Integer.valueOf(0));
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, ccsettings, "commonchannelparam", -2, false, ccsettings.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

	/**
	 * 基站公共信道参数设置异步
	 */
	@Override
	public synchronized int asyncconfCommonChannelParams(long lUserID, TConfCommonChannelSettings ccsettings) throws BERequestException {
		int res = -1;
		try {

            checkVersion("N=1ParametersSetting");

			res = confCommonChannelParams(lUserID, ccsettings, false, true);

            updateTddConfControlTableVersion("N=1ParametersSetting", res);

			if (res == -1) {
				BEUtil.getInstance().writeconflog(lUserID, ccsettings, "commonchannelparam", res, true, ccsettings.getId(),Integer.valueOf(0));
			}

		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, ccsettings, "commonchannelparam", -2, true, ccsettings.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

	/**
	 * isSave false skips the database write entirely. The return value is still -1, 0 or the
	 * transaction id as usual.
	 */
	protected int confCommonChannelParams(long lUserID,
			TConfCommonChannelSettings ccsettings, boolean bSync, boolean isSave)
			throws BERequestException {
		long lBEUSERID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(ccsettings.getId());
		int nConfigStatus = 0;

		boolean bFlag = this.getCanConfiguration(bts, lUserID, lBEUSERID);
		int nTransID = 0;
		if(bFlag){
			try{
				String sNEID = bts.getFront().getIP();
				String sBTSID = bts.getIP();
				nTransID = BEModule.getInstance().getBECRSStatus().getTransactionID();

				CommonChannelParamSetRsp rsp = new CommonChannelParamSetRsp(null);
				CommonChannelParamSetReq	req = 
					BuConfCommonChannelParam.convert(ccsettings);
				req.setBtsID(bts.getID());
				req.setTransID(nTransID);

				if (!bSync) {
					RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(nTransID);
					rt.setConfigData(ccsettings);
					rt.setCurrentReqMsg(req);
					rt.setUserID(lUserID);
					rt.setVarParam(null);
					sender.request_bts(sNEID, sBTSID, req.encode(), rt);
				} else {
					byte[] byRspData = sender.synconfig_bts(sNEID, sBTSID, req.encode(),String.valueOf(nTransID), true);
					rsp.decode(byRspData);
					if (rsp.getActionResult() != 0)
						return rsp.getActionResult();
				}
			} catch (Exception ex) {
				BERequestException berex = BTSGeneral.convertException(ex);
				if(berex.getError_code() == 16){
					if(bts != null && bts.getBTSState() == 0)
						bts.setBTSState(1);
					
					if (lUserID == lBEUSERID)
					{
						throw berex;
					}
					else{
						nConfigStatus = 1;
					}
				}
				else{
					throw berex;
				}	
			}		
		} 
		else { 
			if(lUserID == lBEUSERID)
			{
				if( bts != null )
				{
					if(bts.getFront().isConnected() == true)
					{
						throw new BERequestException(1);
					}
					else
					{
						throw new BERequestException(2);
					}
				}
				else
				{
					throw new BERequestException(1);
				}
			}
			else
			{
				nConfigStatus = 1;
			}
		}		
		
		if (isSave) {
			try {
				if (nConfigStatus != 0) {	
					ccsettings.setConfigstatus(new Integer(1));  	
					BuConfCommonChannelParam.saveconfig(lUserID, ccsettings);				
				} else if (bSync) {
					
					ccsettings.setConfigstatus(new Integer(0));  	
					BuConfCommonChannelParam.saveconfig(lUserID, ccsettings);
				}
			}catch (Exception ex){
				BEModule.BE_CONF_LOGGER.info(ex);
				
				if (lUserID != lBEUSERID)
				{
					throw BTSGeneral.convertException(ex);
				}
			}
		}

		if (nConfigStatus != 0)
			return -1;

		if (bSync)
			return 0;

		return nTransID;
	}

	/**
	 * Same flow as confCommonChannelParams. clsinfo goes into the request, the transaction and the
	 * saved data.
	 */
	protected int confTConfBillingdata(long lUserID,TConfBillingdata billingdata, List clsinfo, boolean bSync,boolean isSave) throws BERequestException {
		long lBEUSERID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(billingdata.getId());
		int nConfigStatus = 0;
		boolean bFlag = this.getCanConfiguration(bts, lUserID, lBEUSERID);
		int nTransID = 0;
		if(bFlag){
			try{							
				String sNEID = bts.getFront().getIP();
				String sBTSID = bts.getIP();
				
				nTransID = BEModule.getInstance().getBECRSStatus().getTransactionID();

				BillingDataConfRsp rsp = new BillingDataConfRsp(null);
				BillingDataConfReq	req = BuConfBillingdata.convert(billingdata,clsinfo);
				req.setBtsID(bts.getID());
				req.setTransID(nTransID);

				
				if (!bSync) {
					RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(nTransID);
					rt.setConfigData(billingdata);
					rt.setCurrentReqMsg(req);
					rt.setUserID(lUserID);
					rt.setVarParam(clsinfo);					
					sender.request_bts(sNEID, sBTSID, req.encode(), rt);
				} else {					
					byte[] byRspData = sender.synconfig_bts(sNEID, sBTSID, req.encode(), String.valueOf(nTransID),true);
					rsp.decode(byRspData);
					if (rsp.getActionResult() != 0){
						return rsp.getActionResult();
					}
				}	
			} catch (Exception ex) {
				BERequestException berex = BTSGeneral.convertException(ex);
				if(berex.getError_code() == 16){
					if(bts != null && bts.getBTSState() == 0)
						bts.setBTSState(1);
					
					if (lUserID == lBEUSERID)
					{
						throw berex;
					}
					else{
						nConfigStatus = 1;
					}
				}
				else{
					throw berex;
				}	
			}	
		}
		else{
			if(lUserID == lBEUSERID)
			{
				if( bts != null )
				{
					if(bts.getFront().isConnected() == true)
					{
						throw new BERequestException(1);
					}
					else
					{
						throw new BERequestException(2);
					}
				}
				else
				{
					throw new BERequestException(1);
				}
			}
			else
			{
				nConfigStatus= 1;
			}
		}
		
		if(isSave)
		{
			try {
				if (nConfigStatus != 0) {
					billingdata.setConfigstatus(new Integer(1));  	
					BuConfBillingdata.saveconfig(lUserID, billingdata, clsinfo);				
				} else if (bSync) {				
					billingdata.setConfigstatus(new Integer(0));  	
					BuConfBillingdata.saveconfig(lUserID, billingdata, clsinfo); 
				}
			}catch (Exception ex){
				BEModule.BE_CONF_LOGGER.info(ex);
				
				if (lUserID != lBEUSERID)
				{
					throw BTSGeneral.convertException(ex);
				}
			}	
		}
			
		if (nConfigStatus != 0)
			return -1;
		if (bSync) {			
			return 0;
		}
		return nTransID;
	}

	/**
	 * Not synchronized, unlike the other wrappers. The var list is not passed on to
	 * confTConfBackupSag.
	 */
	@Override
	public int syncconfTConfBackupSag(long lUserID,	TConfBackupSag backupsag, List var) throws BERequestException {
		int res = -1;
		try {

            checkVersion("SAGParameterSetting");

			// Passing true for both flags means a synchronous send with the result saved.
			res = confTConfBackupSag(lUserID, backupsag, true, true);

            updateTddConfControlTableVersion("SAGParameterSetting", res);
						
			BEUtil.getInstance().writeconflog(lUserID, backupsag, "backupsag", res, false, backupsag.getId(),Integer.valueOf(0));
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, backupsag, "backupsag", -2, false, backupsag.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

	@Override
	public int asyncconfTConfBackupSag(long lUserID,TConfBackupSag backupsag, List var) throws BERequestException {
		int res = -1;
		try {

            checkVersion("SAGParameterSetting");

			// Passing false for bSync means an async send. A successful send saves nothing until
			// the reply comes back.
			res = confTConfBackupSag(lUserID, backupsag, false, true);

            updateTddConfControlTableVersion("SAGParameterSetting", res);

			if (res == -1) {
				BEUtil.getInstance().writeconflog(lUserID, backupsag, "backupsag", res, true, backupsag.getId(),Integer.valueOf(0));
			}
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(lUserID, backupsag, "backupsag", -2, true, backupsag.getId(),Integer.valueOf(0));
			throw ex;
		}
		return res;
	}

  /**
   * Pushes one SAG config to the BTS as three messages: backup SAG, jitter buffer and voice TOS.
   * All three carry the same transaction ID. Returns -1 when the config was only stored locally, 0
   * when a synchronous push succeeded, the transaction ID for an async push, or the first nonzero
   * action result from the BTS.
   */
  protected int confTConfBackupSag(long userID, TConfBackupSag BU, boolean sync, boolean saveStatus)
    throws BERequestException
  {
    String bts_ip;
    long a_userID = BEModule.getInstance().getConfig().getBEUserID();
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(BU.getId());
    String front_ip;
    boolean should_save = false;
    int trans_id = 0;

    // A BTS that cannot be configured takes the else branch. There the backend user gets an
    // exception and any other user gets a local save with status 1.
    if (getCanConfiguration(bts, userID, a_userID)) {
      try {
        front_ip = bts.getFront().getIP();
        bts_ip = bts.getIP();

        // One transaction ID is shared by all three requests, so the async replies are matched
        // against a single RequestTrans.
        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

        BackupSagCfgRsp resp = new BackupSagCfgRsp(null);
        BackupSagCfgReq request = BuSagCfg.convertBackup(BU);
        request.setBtsID(bts.getID());
        request.setTransID(trans_id);

//抖动缓冲
        JitterbufferCfgRsp jresp = new JitterbufferCfgRsp(null);
        JitterbufferCfgReq jrequest = BuSagCfg.convertJitterbuffer(BU);
        jrequest.setBtsID(bts.getID());
        jrequest.setTransID(trans_id);

//业务优先级
        SAGVoiceTosCfgRsp tresp = new SAGVoiceTosCfgRsp(null);
        SAGVoiceTosCfgReq trequest = BuSagCfg.convertSAGVoiceTos(BU);
        trequest.setBtsID(bts.getID());
        trequest.setTransID(trans_id);

        // Async mode registers the transaction as the first message is sent, then sends the
        // other two. The transaction keeps all three requests so every reply can be checked
        // against it.
        if (!sync) {
          RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);


          rt.setConfigData(BU);
          rt.getCurrentReqMsgs().add(request);
          rt.getCurrentReqMsgs().add(jrequest);
          rt.getCurrentReqMsgs().add(trequest);
          rt.setUserID(userID);
          rt.setVarParam(null);
          // Flag 7 is set only on this three-message transaction. The calibration paths below
          // never set it.
          rt.setFlag(7);

          sender.request_bts(front_ip, bts_ip, request.encode(), rt);
          this.sender.request_bts(front_ip, bts_ip, jrequest.encode(), String.valueOf(rt.getTransactionID()), true);
          this.sender.request_bts(front_ip, bts_ip, trequest.encode(), String.valueOf(rt.getTransactionID()), true);
        } else {
          // Synchronous mode sends the messages in order and stops at the first nonzero result.
          // Messages sent before the failure are not rolled back, so the BTS can end up with only
          // part of the config.
          byte[] body = this.sender.synconfig_bts(front_ip, bts_ip, request.encode(), String.valueOf(trans_id), true);
          resp.decode(body);

          if (resp.getActionResult() != 0) {
            return resp.getActionResult();
          }


          byte[] jbody = this.sender.synconfig_bts(front_ip, bts_ip, jrequest.encode(), String.valueOf(trans_id), true);
          jresp.decode(jbody);

          if (jresp.getActionResult() != 0) {
            return jresp.getActionResult();
          }


          byte[] tbody = this.sender.synconfig_bts(front_ip, bts_ip, trequest.encode(), String.valueOf(trans_id), true);
          tresp.decode(tbody);

          if (tresp.getActionResult() != 0) {
            return tresp.getActionResult();
          }
        }
      }
      catch (Exception e) {
        BERequestException ex = BTSGeneral.convertException(e);

        // Error code 16 is the only failure that falls back to a local save. It also moves a BTS
        // in state 0 to state 1. Only the backend user still gets the exception; any other user
        // gets -1.
        if (ex.getError_code() == 16) {
          should_save = true;

          if ((bts != null) && (bts.getBTSState() == 0)) {
            bts.setBTSState(1);
          }
          if (userID == a_userID) {
            throw ex;
          }

        }
        else
        {
          throw ex;
        }
      }
    }
    else {
      should_save = true;

      // For the backend user, an unknown BTS or one whose front is connected raises error 1. A BTS
      // whose front is disconnected raises error 2.
      if (userID == a_userID) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          }
          throw new BERequestException(2);
        }
        throw new BERequestException(1);
      }

    }

    // Status 1 is stored when the push did not reach the BTS. Status 0 is stored only after a
    // synchronous push that succeeded. An async push saves nothing here.
    if (saveStatus) {
      try {
        if (should_save) {
          BU.setConfigstatus(new Integer(1));
          BuSagCfg.saveConfig(BU);
        } else if (sync) {
          BU.setConfigstatus(new Integer(0));
          BuSagCfg.saveConfig(BU);
        }
      }
      catch (Exception e) {
        // A failed save is always logged. It is rethrown only for users other than the backend
        // user, so backend-driven pushes never fail on the database step.
        BEModule.BE_CONF_LOGGER.info(e);

        if (userID != a_userID) {
          throw BTSGeneral.convertException(e);
        }
      }

    }

    // -1 takes priority over the sync and async return values, so callers can tell a locally saved
    // config apart from a pushed one.
    if (should_save) {
      return -1;
    }
    if (sync) {
      return 0;
    }
    return trans_id;
  }

  /**
   * Reads the three SAG settings back from the BTS synchronously, using one transaction ID, and
   * merges them into a single entity. Any nonzero result becomes error 19 carrying that result,
   * and the later reads are skipped.
   */
  @Override
  public TConfBackupSag getBackupSag()
    throws BERequestException
  {
    long bts_id = getBTS_ID();

    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(bts_id);

    if (bts == null) {
      throw new BERequestException(1);
    }
    try
    {
      String front_ip = bts.getFront().getIP();
      String bts_ip = bts.getIP();

      int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

      BackupSagGetRsp resp = new BackupSagGetRsp(null);
      BackupSagGetReq request = new BackupSagGetReq(null);
      request.setBtsID(bts.getID());
      request.setTransID(trans_id);

//抖动缓冲
      JitterbufferGetRsp jresp = new JitterbufferGetRsp(null);
      JitterbufferGetReq jrequest = new JitterbufferGetReq(null);
      jrequest.setBtsID(bts.getID());
      jrequest.setTransID(trans_id);

//业务优先级
      SAGVoiceTosGetRsp tresp = new SAGVoiceTosGetRsp(null);
      SAGVoiceTosGetReq trequest = new SAGVoiceTosGetReq(null);
      trequest.setBtsID(bts.getID());
      trequest.setTransID(trans_id);


      byte[] body = this.sender.synconfig_bts(front_ip, bts_ip, request.encode(), String.valueOf(trans_id), true);
      resp.decode(body);

      if (resp.getActionResult() != 0) {
        throw new BERequestException(19, 0, resp.getActionResult());
      }

      body = this.sender.synconfig_bts(front_ip, bts_ip, jrequest.encode(), String.valueOf(trans_id), true);
      jresp.decode(body);

      if (jresp.getActionResult() != 0) {
        throw new BERequestException(19, 0, jresp.getActionResult());
      }

//     SAG_Voice_TOS，业务优先级
      body = this.sender.synconfig_bts(front_ip, bts_ip, trequest.encode(), String.valueOf(trans_id), true);
      tresp.decode(body);

      if (tresp.getActionResult() != 0) {
        throw new BERequestException(19, 0, tresp.getActionResult());
      }

      TConfBackupSag BU = BuSagCfg.convert(resp, jresp, tresp);

      return BU; }

    catch (Exception e) {
      BERequestException ex = BTSGeneral.convertException(e);

      // As in the configure path, error 16 moves a BTS in state 0 to state 1 before the exception
      // is rethrown.
      if ((ex.getError_code() == 16) && (bts != null) && (bts.getBTSState() == 0))
      {
        bts.setBTSState(1);
      }
      throw ex;
    }
  }

  /**
   * A successful synchronous result is logged with its flag. Any BERequestException is logged as
   * -2 and then rethrown.
   */
  @Override
  public synchronized int syncconfTConfCalibrationAction(long userID, TConfCalibrationAction calibrationaction, List vars)
    throws BERequestException
  {
    try
    {
      checkVersion("CalibrationActionRequest");

      int flag = confTConfCalibrationAction(userID, calibrationaction, vars, true);

      updateTddConfControlTableVersion("CalibrationActionRequest", flag);

      BEUtil.getInstance().writeconflog(userID, calibrationaction, "confcalibrationaction", 
        flag, false, 
        calibrationaction.getId(), Integer.valueOf(0));

      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, calibrationaction, "confcalibrationaction", -2, false, calibrationaction.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  /**
   * The async variant logs here only when the result is -1. A transaction ID or a nonzero BTS
   * result is returned without a log entry in this method.
   */
  @Override
  public synchronized int asyncconfTConfCalibrationAction(long userID, TConfCalibrationAction calibrationaction, List vars)
    throws BERequestException
  {
    try
    {
      checkVersion("CalibrationActionRequest");
      int flag = confTConfCalibrationAction(userID, calibrationaction, vars, false);

      updateTddConfControlTableVersion("CalibrationActionRequest", flag);

      if (flag == -1) {
        BEUtil.getInstance().writeconflog(userID, calibrationaction, "confcalibrationaction", flag, true, calibrationaction
          .getId(), Integer.valueOf(0));
      }
      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, calibrationaction, "confcalibrationaction", -2, true, calibrationaction.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  /**
   * Unlike the other configure methods, this one never saves locally. should_save stays false, so
   * it returns 0, the transaction ID, the BTS result, or throws. A BTS that cannot be configured
   * always raises an exception, whoever the user is.
   */
  protected int confTConfCalibrationAction(long userID, TConfCalibrationAction calibrationaction, List vars, boolean sync)
    throws BERequestException
  {
    long a_userID = BEModule.getInstance().getConfig().getBEUserID();

   // The action ID may be a substitute NE ID. It is mapped to the true NE ID to find the BTS, and
   // the ID itself is used when no mapping exists.
   Long neidTrue = 
      FrequencyVolumeServiceImpl.getInstance().getTrueNeidBySucNeid(calibrationaction.getId());
    if (neidTrue == null) {
      neidTrue = calibrationaction.getId().longValue();
    }

    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neidTrue);

    boolean should_save = false;
    int trans_id = 0;

    if (getCanConfiguration(bts, userID, a_userID)) {
      try {
        String front_ip = bts.getFront().getIP();
        String bts_ip = bts.getIP();

        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

        CalibrationActionRsp resp = new CalibrationActionRsp(null);
        CalibrationActionReq request = BuConfCalibrationAction.convert(calibrationaction, vars);
        request.setBtsID(bts.getID());
        request.setTransID(trans_id);

        // The transaction is registered against the current NE ID, or the true NE ID when there is
        // none, so later replies can be mapped back to it. This runs before the send, so it
        // applies to both sync and async mode.
        Long neid = FrequencyVolumeServiceImpl.getInstance().getNowNeid(calibrationaction
          .getId());
        if (neid == null) {
          neid = neidTrue;
        }
        TransidNeidFactory.getInstance().addMap(trans_id, neid);

        if (!sync) {
          RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);


          rt.setConfigData(calibrationaction);
          rt.setCurrentReqMsg(request);
          rt.setUserID(userID);
          rt.setVarParam(vars);

          sender.request_bts(front_ip, bts_ip, request.encode(), rt);
        } else {
          byte[] body = this.sender.synconfig_bts(front_ip, bts_ip, request.encode(), String.valueOf(trans_id), true);
          resp.decode(body);

          if (resp.getActionResult() != 0)
            return resp.getActionResult();
        }
      }
      catch (Exception e) {
        BERequestException ex = BTSGeneral.convertException(e);

        // Both branches rethrow. Error 16 only adds the BTS state change from 0 to 1.
        if (ex.getError_code() == 16) {
          if ((bts != null) && (bts.getBTSState() == 0)) {
            bts.setBTSState(1);
          }
          throw ex;
        } else {
          throw ex;
        }
      }
    } else {
      if (bts != null) {
        if (bts.getFront().isConnected())
          throw new BERequestException(1);
        throw new BERequestException(2);
      }
      throw new BERequestException(1);
    }

    if (should_save) {
      return -1;
    }
    if (sync) return 0;
    return trans_id;
  }

  @Override
  public synchronized int syncconfTConfCalibrationSetting(long userID, TConfCalibrationSetting netcalibrationset, List subcalibrationsets)
    throws BERequestException
  {
    try
    {
      checkVersion("CalibrationGeneral");

      int flag = confTConfCalibrationSetting(userID, netcalibrationset, subcalibrationsets, true, true);

      updateTddConfControlTableVersion("CalibrationGeneral", flag);

      BEUtil.getInstance().writeconflog(userID, netcalibrationset, "confcalibrationsetting", flag, false, netcalibrationset.getId(), Integer.valueOf(0));

      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, netcalibrationset, "confcalibrationsetting", -2, false, netcalibrationset.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  @Override
  public synchronized int asyncconfTConfCalibrationSetting(long userID, TConfCalibrationSetting netcalibrationset, List subcalibrationsets)
    throws BERequestException
  {
    try
    {
      checkVersion("CalibrationGeneral");
      int flag = confTConfCalibrationSetting(userID, netcalibrationset, subcalibrationsets, false, true);

      updateTddConfControlTableVersion("CalibrationGeneral", flag);

      if (flag == -1) {
        BEUtil.getInstance().writeconflog(userID, netcalibrationset, "confcalibrationsetting", flag, true, netcalibrationset
          .getId(), Integer.valueOf(0));
      }
      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, netcalibrationset, "confcalibrationsetting", -2, true, netcalibrationset.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  /**
   * Same flow as the SAG path, but with a single request. The sub-settings list goes into the
   * request and is saved together with the main setting.
   */
  protected int confTConfCalibrationSetting(long userID, TConfCalibrationSetting netcalibrationset, List subcalibrationsets, boolean sync, boolean saveStatus)
    throws BERequestException
  {
    long a_userID = BEModule.getInstance().getConfig().getBEUserID();

    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(netcalibrationset.getId());

    boolean should_save = false;
    int trans_id = 0;

    if (getCanConfiguration(bts, userID, a_userID)) {
      try {
        String front_ip = bts.getFront().getIP();
        String bts_ip = bts.getIP();

        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

        CalibrationSettingRsp resp = new CalibrationSettingRsp(null);
        CalibrationSettingReq request = BuCalibrationSetting.convert(netcalibrationset, subcalibrationsets);
        request.setBtsID(bts.getID());
        request.setTransID(trans_id);

        // The sub-settings are kept as the transaction's var parameter so they are available when
        // the async reply arrives.
        if (!sync) {
          RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);


          rt.setConfigData(netcalibrationset);
          rt.setCurrentReqMsg(request);
          rt.setUserID(userID);
          rt.setVarParam(subcalibrationsets);

          sender.request_bts(front_ip, bts_ip, request.encode(), rt);
        } else {
          byte[] body = this.sender.synconfig_bts(front_ip, bts_ip, request.encode(), String.valueOf(trans_id), true);
          resp.decode(body);

          if (resp.getActionResult() != 0)
            return resp.getActionResult();
        }
      }
      catch (Exception e) {
        BERequestException ex = BTSGeneral.convertException(e);

        if (ex.getError_code() == 16) {
          should_save = true;

          if ((bts != null) && (bts.getBTSState() == 0)) {
            bts.setBTSState(1);
          }
          // With error 16, a user other than the backend user falls through to a local save and
          // gets -1.
          if (userID == a_userID)
            throw ex;
        }
        else {
          throw ex;
        }
      }
    }
    else {
      should_save = true;

      if (userID == a_userID) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          }
          throw new BERequestException(2);
        }
        throw new BERequestException(1);
      }

    }

    // The save covers both the main setting and its sub-settings, with the same status rules as
    // the SAG path.
    if (saveStatus) {
      try {
        if (should_save) {
          netcalibrationset.setConfigstatus(new Integer(1));
          BuCalibrationSetting.saveconfig(userID, netcalibrationset, subcalibrationsets);
        } else if (sync) {
          netcalibrationset.setConfigstatus(new Integer(0));
          BuCalibrationSetting.saveconfig(userID, netcalibrationset, subcalibrationsets);
        }
      }
      catch (Exception e) {
        BEModule.BE_CONF_LOGGER.info(e);

        if (userID != a_userID) {
          throw BTSGeneral.convertException(e);
        }
      }

    }

    if (should_save) {
      return -1;
    }
    if (sync) {
      return 0;
    }
    return trans_id;
  }

  /**
   * The wrappers below follow the same pattern. checkVersion runs before the push, and the
   * control-table version is updated with the returned flag before logging.
   */
  @Override
  public synchronized int syncconfTConfL1generalsetting(long userID, TConfL1generalsetting l1generalconf, List subl1conf)
    throws BERequestException
  {
    try
    {
      checkVersion("Layer1General");

      int flag = confTConfL1generalsetting(userID, l1generalconf, subl1conf, true, true);

      updateTddConfControlTableVersion("Layer1General", flag);

      BEUtil.getInstance().writeconflog(userID, l1generalconf, "confl1generalsetting", flag, false, l1generalconf.getId(), Integer.valueOf(0));

      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, l1generalconf, "confl1generalsetting", -2, false, l1generalconf.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  /**
   * As with the other async wrappers, only the -1 result is logged here.
   */
  @Override
  public synchronized int asyncconfTConfL1generalsetting(long userID, TConfL1generalsetting l1generalconf, List subl1conf)
    throws BERequestException
  {
    try
    {
      checkVersion("Layer1General");
      int flag = confTConfL1generalsetting(userID, l1generalconf, subl1conf, false, true);

      updateTddConfControlTableVersion("Layer1General", flag);

      if (flag == -1) {
        BEUtil.getInstance().writeconflog(userID, l1generalconf, "confl1generalsetting", flag, true, l1generalconf.getId(), Integer.valueOf(0));
      }

      return flag;
    } catch (BERequestException e) {
      BEUtil.getInstance().writeconflog(userID, l1generalconf, "confl1generalsetting", -2, true, l1generalconf.getId(), Integer.valueOf(0));

      throw e;
    }
  }

  //L1参数配置与信号配置接口
  public int confTConfL1generalsetting(long userId,
                                       TConfL1generalsetting conf,
                                       List vars,
                                       boolean sync,
                                       boolean isAffectDBOnFailure) throws
      BERequestException {
    long beuserId = BEModule.getInstance().getConfig().getBEUserID(); //BE用户id
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(
        conf.getId());

    boolean isAffectDB = false; //下配置失败后，是否影响数据库配置
    int transindex = 0; //事务id
    boolean isCanConfig = getCanConfiguration(bts, userId, beuserId);

    if (isCanConfig) {
      try {
        String nmsip = bts.getFront().getIP(); //获取配置服务器IP
        String btsip = bts.getIP(); //获取基站IP
        transindex = BEModule.getInstance().getBECRSStatus(). //获取事务号
            getTransactionID();
        L1GeneralSettingRsp rspmsg = new L1GeneralSettingRsp(null);
        L1GeneralSettingReq reqmsg = BuConfL1generalsetting.convert(conf, vars);
        reqmsg.setBtsID(bts.getID());
        reqmsg.setTransID(transindex);
        //信号配置消息作为扩展
        MicroBTSSendCfgReq signalcfg = BuConfL1generalsetting.
            convertSignalsend(conf);
        MicroBTSSendCfgRsp signalsendrsp = new MicroBTSSendCfgRsp(null);
        signalcfg.setBtsID(bts.getID());
        signalcfg.setTransID(transindex);

        if (!sync) { //异步
          RequestTrans reqtrans =
              BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(
              transindex);
          // The transaction is filled in, then registered as the request is sent, so the
          // reply, matched by the transaction id, finds it.
          reqtrans.setConfigData(conf);
          reqtrans.setCurrentReqMsg(reqmsg);
          reqtrans.setUserID(userId);
          reqtrans.setVarParam(vars);
          sender.request_bts(nmsip, btsip, reqmsg.encode(), reqtrans);
        } else {
          rspmsg.decode(sender.synconfig_bts(nmsip, btsip, reqmsg.encode(),
                                            String.valueOf(transindex), true));
          // A nonzero L1 result ends the call here, before the signal-send extension is sent and
          // before anything is written to the database, so a rejected configuration leaves the
          // stored row untouched.
          if (rspmsg.getActionResult() != 0) { //配置失败，返回错误码
            return rspmsg.getActionResult();
          }
          // The signal-send step is optional: a BERequestException from checkVersion or from this
          // exchange is swallowed, so a base station without the item still counts as a success
          // for the L1 configuration.
          try{
        	  this.checkVersion("microbts_signalsend");
        	  signalsendrsp.decode(sender.synconfig_bts(nmsip, btsip, signalcfg.encode(),
                      String.valueOf(transindex), true));
        	  this.updateTddConfControlTableVersion("microbts_signalsend",signalsendrsp.getActionResult());
        	  // Only a result that isSupport accepts can fail the call; any other nonzero code is
        	  // treated as the item being unsupported and is ignored.
        	  if(this.isSupport(signalsendrsp.getActionResult())){
        		  if(signalsendrsp.getActionResult()!=0){
        			  return signalsendrsp.getActionResult();
        		  }
        	  }
          }catch(BERequestException ex){
        	  //基站不支持该配置项目时不返回错误，继续后续操作。
          }
        }
      } catch (Exception ex) {
        BERequestException be = BTSGeneral.convertException(ex);
        // Error code 16 is the communication-failure code. Only this code falls through to the
        // database save with the row marked unsynchronized; any other error is rethrown and
        // nothing is saved.
        if (be.getError_code() == 16) { //通讯故障
          isAffectDB = true;
          if (bts != null) {
            // The state is moved from 0 to 1 only when it is still 0, so a station already in
            // another state keeps that state.
            if (bts.getBTSState() == 0) {
              bts.setBTSState(1); //改变通讯状态标志
            }
          }
          // For the BE user a communication failure is rethrown before saving, so the background
          // user never leaves unsynchronized rows behind; other users get the row saved and a
          // return of -1.
          if (userId == beuserId) {
            throw be;
          }
        } else {
          throw be;
        }
      }
    } else {
      // When configuration is not possible, a non-BE user still gets the row stored as
      // unsynchronized and a return of -1. Only the BE user gets an exception: 1 when the station
      // is missing or its front is connected, 2 when the front is disconnected.
      isAffectDB = true;
      if (userId == beuserId) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1); //数据库中没有找到bts
          } else {
            //配置服务器未连接
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1); //数据库中没有找到bts
        }
      }
    }

    try {
      // With isAffectDBOnFailure false nothing is written at all. A successful asynchronous
      // request is also not written here, because the outcome is only known when the response for
      // the registered transaction arrives.
      if (isAffectDBOnFailure) { //配置保存到数据库
        if (isAffectDB) {
          conf.setConfigstatus(new Integer(1)); //未同步
          BuConfL1generalsetting.saveconfig(userId, conf, vars);
        } else {
          if (sync) { //保存同步配置
            conf.setConfigstatus(new Integer(0));
            BuConfL1generalsetting.saveconfig(userId, conf, vars);
          }
        }
      }
    } catch (Exception ex) {
      // A save failure is only logged for the BE user. Other users get it converted and rethrown,
      // even though the base station may already have accepted the configuration.
      BEModule.BE_CONF_LOGGER.info(ex);
      if (userId != beuserId) {
        throw BTSGeneral.convertException(ex);
      }
    }

    // Return codes: -1 means the row was stored unsynchronized, 0 means a synchronous success, and
    // otherwise the value is the transaction id of the pending asynchronous request. A device
    // error code can also be returned earlier.
    if (isAffectDB) {
      return -1;
    } else if (sync) {
      return 0; //返回0表示操作成功
    } else {
      return transindex; //返回事务id
    }
  }

  @Override
  public synchronized int syncconfCalibration(long userId,
                                              TConfRfconf physicalconf,
                                              TConfCalibrationGeneral
                                              calgeneral,
                                              List caldatas, List vars) throws
      BERequestException {
    return this.syncconfCalibration(userId, physicalconf, calgeneral, caldatas,
                                    vars, true);
  }

  public synchronized int syncconfCalibration(long userId,
                                              TConfRfconf physicalconf,
                                              TConfCalibrationGeneral
                                              calgeneral,
                                              List caldatas, List vars,
                                              boolean isAffectDBOnFailure) throws
      BERequestException {
    int result = 0;
    try {
      // checkVersion is called before any message is sent, so an unsupported version throws
      // straight into the catch below, which logs the attempt with -2 and rethrows.
      this.checkVersion("CalibrationData");
      result = this.innelsyncconfCalibration(userId, physicalconf, calgeneral,
                                             caldatas, vars,
                                             isAffectDBOnFailure);
      // The control table version is updated with whatever result came back, including device
      // error codes and -1.
      this.updateTddConfControlTableVersion("CalibrationData", result);
      BEUtil.getInstance().writeconflog(userId,
                                        new Object[] {calgeneral, physicalconf
                                        },
                                        "confcalibration", result, false,
                                        physicalconf.getId(), 0);
      return result;
    } catch (BERequestException ex) {
      BEModule.BE_CONF_LOGGER.info(ex);
      BEUtil.getInstance().writeconflog(userId,
                                        new Object[] {calgeneral, physicalconf
                                        },
                                        "confcalibration", -2, false,
                                        physicalconf.getId(), 0);
      throw ex;
    }
  }

  private int innelsyncconfCalibration(long userId,
                                       TConfRfconf physicalconf,
                                       TConfCalibrationGeneral calgeneral,
                                       List caldatas, List vars,
                                       boolean isAffectDB) throws
      BERequestException {
    long beuserId = BEModule.getInstance().getConfig().getBEUserID(); //BE用户id
    
    // The conf id may be a substitute neid. It is mapped to the real neid so the right DtBTS is
    // found, and if there is no mapping the id is used as it is.
    Long sNeid = FrequencyVolumeServiceImpl.getInstance().
    getTrueNeidBySucNeid(physicalconf.getId());
    // 如果实际NEID为null，赋以假的neid
    if(sNeid==null){
    	sNeid=physicalconf.getId();
    }
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(
    	sNeid);
    	
    // Here the name roles are swapped: the parameter isAffectDB is passed through to saveconfig
    // unchanged, while this local flag marks a communication failure or an unconfigurable station.
    boolean isAffectDBOnFailure = false;
    boolean isCanConfig = getCanConfiguration(bts, userId, beuserId); //进行校验

    if (isCanConfig) {
      try {
        String nmsip = bts.getFront().getIP(); //获取配置服务器IP
        String btsip = bts.getIP(); //获取基站IP
        int transactionid = BEModule.getInstance().getBECRSStatus().
            getTransactionID(); //获取事务号

        RFConfRsp rspmsg = new RFConfRsp(null);
        RFConfReq reqmsg = BuConfCalibration.convert(physicalconf, vars);
        reqmsg.setBtsID(bts.getID());
        reqmsg.setTransID(transactionid);
        // Order: the RF configuration goes first, then the calibration general settings, then each
        // calibration data row, all under one transaction id. The first nonzero result stops the
        // sequence and skips the database save.
        rspmsg.decode(sender.synconfig_bts(nmsip, btsip, reqmsg.encode(),
                                           String.valueOf(transactionid), true));
        if (rspmsg.getActionResult() != 0) { //配置失败，返回错误码
          return rspmsg.getActionResult();
        } else {
          // A null calgeneral or a null caldatas simply skips that stage; an empty list sends
          // nothing.
          if (calgeneral != null) {
            CalibrationGeneralConfReq reqmsg1 = BuConfCalibration.convert(
                calgeneral, new Vector());
            CalibrationGeneralConfRsp rspmsg1 = new CalibrationGeneralConfRsp(null);
            reqmsg1.setBtsID(bts.getID());
            reqmsg1.setTransID(transactionid);
            rspmsg1.decode(sender.synconfig_bts(nmsip, btsip, reqmsg1.encode(),
                                                String.valueOf(transactionid),
                                                true));
            if (rspmsg1.getActionResult() != 0) { //配置失败，返回错误码
              return rspmsg1.getActionResult();
            }
          }
          if (caldatas != null) {
            CalibrationCalDataRsp rspmsg2 = new CalibrationCalDataRsp(null);
            for (int i = 0; i < caldatas.size(); i++) {
              //TDD 3A接口要求不包括发射通道
              if(ServerConfConst.getNeParentTypeId(bts.getNetypeid())==201L){
            	// getAntennalIndex().intValue() throws on a null index, which the outer catch
            	// converts into an error.
            	if(((TConfCalibrationData) caldatas.get(i)).getAntennalIndex().intValue() != 0 &&
                  ((TConfCalibrationData) caldatas.get(i)).getAntennalIndex().intValue() != 1) {
                 continue;
                 }
              }
              CalibrationCalDataReq reqmsg2 = BuConfCalibration.
                  convertCalibrationCalData( (TConfCalibrationData) caldatas.
                                            get(i), vars);
              reqmsg2.setBtsID(bts.getID());
              reqmsg2.setTransID(transactionid);
              rspmsg2.decode(sender.synconfig_bts(nmsip, btsip, reqmsg2.encode(),
                  String.valueOf(transactionid), true));
              if (rspmsg2.getActionResult() != 0) { //配置失败，返回错误码
                return rspmsg2.getActionResult();
              }
            }
          }
        }
      } catch (Exception ex) {
        BEModule.BE_CONF_LOGGER.info(ex);
        BERequestException be = BTSGeneral.convertException(ex);
        if (be.getError_code() == 16) { //通讯故障
          isAffectDBOnFailure = true;
          if (bts != null) {
            if (bts.getBTSState() == 0) {
              bts.setBTSState(1); //改变通讯状态标志
            }
          }
          if (userId == beuserId) {
            throw be;
          }
        } else {
          throw be;
        }
      }
    } else {
      isAffectDBOnFailure = true;
      if (userId == beuserId) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1); //数据库中没有找到bts
          } else {
            //配置服务器未连接
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1); //数据库中没有找到bts
        }
      }
    }

    // Unlike the L1 and neighbour-list paths, the save always runs, marked 1 after a failure and 0
    // after success; the passed isAffectDB flag decides the saving behaviour inside saveconfig.
    try {
      if (isAffectDBOnFailure) {
        physicalconf.setConfigstatus(new Integer(1)); //未同步
        BuConfCalibration.saveconfig(userId, physicalconf, calgeneral, caldatas,
                                     vars, isAffectDB);
      } else {
        physicalconf.setConfigstatus(new Integer(0));
        BuConfCalibration.saveconfig(userId, physicalconf, calgeneral, caldatas,
                                     vars, isAffectDB);
      }
    } catch (Exception ex) {
      BEModule.BE_CONF_LOGGER.info(ex);
      if (userId != beuserId) {
        throw BTSGeneral.convertException(ex);
      }
    }
    if (isAffectDBOnFailure) {
      return -1;
    } else {
      return 0; //返回0表示操作成功
    }
  }

  @Override
  public int syncconfHandoffBTSneighborlist(long userId,
                                            TConfBtsneighborlist conf, List vars) throws
      BERequestException {
    try {
      checkVersion("NeighbourList");
      int result = confHandoffBTSneighborlist(userId, conf, vars, true);
      updateTddConfControlTableVersion("NeighbourList", result);
      BEUtil.getInstance().writeconflog(userId, conf, "confhandoffnblist",
                                        result, false, conf.getId(), 0);
      return result;
    } catch (BERequestException ex) {
      BEUtil.getInstance().writeconflog(userId, conf, "confhandoffnblist", -2,
                                        false,
                                        conf.getId(), 0);
      throw ex;
    }
  }

  @Override
  public int asyncconfHandoffBtsneighborlist(long userId  ,
                                             TConfBtsneighborlist conf,
                                             List vars  ) throws
      BERequestException {
    try {
      this.checkVersion("NeighbourList");
      int result = confHandoffBTSneighborlist(userId, conf, vars, false);
      this.updateTddConfControlTableVersion("NeighbourList", result);
      // In the asynchronous path only a -1 result is logged here; a transaction id return is
      // logged once the response arrives.
      if (result == -1) {
    	//邻站配置成功后不记录
        BEUtil.getInstance().writeconflog(userId, conf, "confhandoffnblist",
                                          result, true, conf.getId(), 0);
      }
      return result;
    } catch (BERequestException ex) {
      BEUtil.getInstance().writeconflog(userId, conf, "confhandoffnblist", -2,
                                        true, conf.getId(), 0);
      throw ex;
    }
  }

  protected int confHandoffBTSneighborlist(long userId,
                                           TConfBtsneighborlist conf,
                                           List vars, boolean sync) throws
      BERequestException {
    long beuserId = BEModule.getInstance().getConfig().getBEUserID(); //BE用户id
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(
        conf.getId());

    boolean isAffectDB = false; //下配置失败后，是否影响数据库配置
    int transindex = 0; //事务id
    boolean isCanConfig = getCanConfiguration(bts, userId, beuserId); //进行校验
    if (isCanConfig) {
      try {
        String nmsip = bts.getFront().getIP(); //获取配置服务器IP
        String btsip = bts.getIP(); //获取基站IP
        transindex = BEModule.getInstance().getBECRSStatus().
            getTransactionID(); //获取事务号
        // Three messages are built up front: the neighbour list itself, the N=1 common channel
        // settings and the small-package channel settings. All three share one transaction id.
        HandoffBTSNeighborListConfReq reqmsg = BuConfBtsneighborlist.load(conf);
        HandoffBTSNeighborListConfRsp rspmsg = new HandoffBTSNeighborListConfRsp(null);
        
        BTSNeighborListCommonChannelConfReq reqmsg2 = BuConfBtsneighborlist.
        	load2(conf);
        BTSNeighborListCommonChannelConfRsp rspmsg2 = new
        	BTSNeighborListCommonChannelConfRsp(null);
        
        NeighborSmallPkgChCfgReq reqmsg3 = BuConfBtsneighborlist.
        	loadSmall(conf);
        NeighborSmallPkgChCfgRsp rspmsg3 = new
        	NeighborSmallPkgChCfgRsp(null);

        reqmsg.setBtsID(bts.getID());
        reqmsg.setTransID(transindex);
        reqmsg2.setBtsID(bts.getID());
        reqmsg2.setTransID(transindex);
        reqmsg3.setBtsID(bts.getID());
        reqmsg3.setTransID(transindex);
        
        if (!sync) { //异步
          RequestTrans reqtrans = BEModule.getInstance().getBECRSStatus().
              getRequestTransactionObj(transindex);
          reqtrans.setConfigData(conf);
          reqtrans.setCurrentReqMsg(reqmsg);
          reqtrans.setUserID(userId);
          reqtrans.setVarParam(vars);
          // 根据基站版本设置消息标志.
          if(ServerConfConst.getInstance().isConfigSupportByConfId(bts.getNetypeid(), 
        		  "N=1ParametersSetting", 
        		  this.getSoftwareVersion())){
        	  reqtrans.setFlag(3);
          }else{
        	  reqtrans.setFlag(1);
          }
          sender.request_bts(nmsip, btsip, reqmsg.encode(), reqtrans);
          // 新接口句柄多发一条N＝1消息.
          if(ServerConfConst.getInstance().isConfigSupportByConfId(bts.getNetypeid(), 
        		  "N=1ParametersSetting", 
        		  this.getSoftwareVersion())){
        	  // The N=1 message is sent only after the transaction has been registered, so its
        	  // response can be matched to reqtrans.
        	  sender.request_bts(nmsip, btsip, reqmsg2.encode(),
                      String.valueOf(reqtrans.getTransactionID()), true);
          }
        } else {
            // Error 27 is thrown only on the synchronous path while the station is locked by a
            // frequency scan. It is not 16, so it is rethrown and nothing is saved.
            if (BtsFreqScanTransMgr.getInstance().isBtsLocked(  bts.getID())  ) { //基站被扫频锁定时不允许配置
            	throw new BERequestException(27);
            }

          rspmsg.decode(sender.synconfig_bts(nmsip, btsip, reqmsg.encode(),
                                            String.valueOf(transindex), true));
          if (rspmsg.getActionResult() != 0) { //配置失败，返回错误码
            return rspmsg.getActionResult();
          }
          // 新接口若有错误直接返回
          try{
        	  this.checkVersion("N=1ParametersSetting");
        	  rspmsg2.decode(sender.synconfig_bts(nmsip, btsip, reqmsg2.encode(),
                      String.valueOf(transindex), true));
        	  this.updateTddConfControlTableVersion("N=1ParametersSetting",rspmsg2.getActionResult());
        	  if(this.isSupport(rspmsg2.getActionResult())){
        		  if(rspmsg2.getActionResult()!=0){
        			  return rspmsg2.getActionResult();
        		  }
        	  }
          }catch(BERequestException ex){
        	  //这里在基站不支持该配置项目时不返回错误，简单抛弃错误内容继续做后续了操作。
          }
          //是否支持极小包扩展
          try{
        	  this.checkVersion("smallpackage");
        	  rspmsg3.decode(sender.synconfig_bts(nmsip, btsip, reqmsg3.encode(),
                      String.valueOf(transindex), true));
        	  this.updateTddConfControlTableVersion("smallpackage",rspmsg3.getActionResult());
        	  if(this.isSupport(rspmsg3.getActionResult())){
        		  if(rspmsg3.getActionResult()!=0){
        			  return rspmsg3.getActionResult();
        		  }
        	  }
          }catch(BERequestException ex){
        	  //这里在基站不支持该配置项目时不返回错误，简单抛弃错误内容继续做后续了操作。
          }
        }
      } catch (Exception ex) {
        BERequestException be = BTSGeneral.convertException(ex);
        if (be.getError_code() == 16) { //通讯故障
          isAffectDB = true;
          if (bts != null) {
            if (bts.getBTSState() == 0) {
              bts.setBTSState(1); //改变通讯状态标志
            }
          }
          if (userId == beuserId) {
            throw be;
          }
        } else {
          throw be;
        }
      }
    } else {
      isAffectDB = true;
      if (userId == beuserId) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1); //数据库中没有找到bts
          } else {
            //配置服务器未连接
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1); //数据库中没有找到bts
        }
      }
    }

    try {
      if (isAffectDB) { //配置保存到数据库
        conf.setConfigstatus(new Integer(1)); //未同步
        BuConfBtsneighborlist.saveconfig(userId, conf, vars);
      } else {
        if (sync) { //保存同步配置
          conf.setConfigstatus(new Integer(0));
          BuConfBtsneighborlist.saveconfig(userId, conf, vars);
        }
      }
    } catch (Exception ex) {
      BEModule.BE_CONF_LOGGER.info(ex);
      if (userId != beuserId) {
        throw BTSGeneral.convertException(ex);
      }
    }

    if (isAffectDB) {
      return -1;
    } else if (sync) {
      return 0; //返回0表示操作成功
    } else {
      return transindex; //返回事务id
    }
  }

  @Override
  public int syncconfRepeater(long userId, TConfRepeater conf, List vars) throws
      BERequestException {
    try {
      checkVersion("Repeater");
      int result = confRepeater(userId, conf, vars, true);
      updateTddConfControlTableVersion("Repeater", result);
      BEUtil.getInstance().writeconflog(userId, conf, "confrepeater", result,
                                        false, conf.getId(), 0);
      return result;
    } catch (BERequestException ex) {
      BEUtil.getInstance().writeconflog(userId, conf, "confrepeater", -2, false,
                                        conf.getId(), 0);
      throw ex;
    }
  }

  @Override
  public int asyncconfRepeater(long userId, TConfRepeater conf, List vars) throws
      BERequestException {
    try {
      this.checkVersion("Repeater");
      int result = confRepeater(userId, conf, vars, false);
      this.updateTddConfControlTableVersion("Repeater", result);
      // The asynchronous repeater path logs only a -1 result, just like the neighbour list. Any
      // other value is a pending transaction id.
      if (result == -1) {
        BEUtil.getInstance().writeconflog(userId, conf, "confrepeater", result,
                                          true, conf.getId(), 0);
      }
      return result;
    } catch (BERequestException ex) {
      BEUtil.getInstance().writeconflog(userId, conf, "confrepeater", -2, true,
                                        conf.getId(), 0);
      throw ex;
    }
  }
	
	
	/**
	 * Sends a repeater configuration to the BTS, either queued as a transaction (sync false) or
	 * waiting for the reply (sync true). Returns the transaction ID for async, 0 on synchronous
	 * success, the BTS action result if it is non-zero, or -1 when the request was saved with
	 * status 1 instead of being delivered.
	 */
	protected int confRepeater(long accountID, TConfRepeater config ,List btsCPEVLInfos, boolean sync) throws BERequestException{

		long beId = BEModule.getInstance().getConfig().getBEUserID();
		
		DtBTS dtBTS = BEModule.getInstance().getBECRSStatus().getBTSByNeID(config.getId());
		// set when the request could not be delivered and must be kept for resending
		boolean failed = false;
		boolean canConfig = getCanConfiguration(dtBTS, accountID, beId);
		int ret = 0;
		
		if(canConfig){
			
			try {						
				String frontip = dtBTS.getFront().getIP();
				String btsip = dtBTS.getIP();
				
				RequestTrans reqTrans;
				ret = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				BTSRepeaterConfReq btsReq = BuConfBTSRepeater.convert(config, null);
				BTSRepeaterConfRsp btsRsp = new BTSRepeaterConfRsp(null);
				
				btsReq.setBtsID(dtBTS.getID());
				btsReq.setTransID(ret);
								
				if(!sync){
					// In async mode the transaction object is filled, then registered as the
					// request is sent; if sending throws, it is taken back.
					reqTrans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(ret);
					
					reqTrans.setConfigData(config);
					reqTrans.setCurrentReqMsg(btsReq);
					reqTrans.setUserID(accountID);
					reqTrans.setVarParam(btsCPEVLInfos);
					sender.request_bts(frontip, btsip, btsReq.encode(), reqTrans);
				}
				else{
					byte[] rspBuf = sender.synconfig_bts(
							frontip, btsip,
							btsReq.encode(), 
							String.valueOf(ret),
							true);
					
					btsRsp.decode(rspBuf);
					if(btsRsp.getActionResult() != 0){
						return btsRsp.getActionResult();
					}
				}				
				
				
			}catch (Exception ex) {
				BERequestException exx = BTSGeneral.convertException(ex);
				// Error code 16 marks the BTS as state 1 when it was 0. For any account other than
				// the BE user it is kept as a failed request to resend; for the BE user it is
				// thrown.
				if(exx.getError_code() == 16){//超时
					if(dtBTS != null && dtBTS.getBTSState() == 0){dtBTS.setBTSState(1);}					
					if(accountID != beId){failed = true;}
					else{throw exx;}
				}else{
					/*
					 * 有些错误不属于网络故障，所以不认为不可用
					 */
					throw exx;
				}
			}
		}
		else{
			/*
			 * 不能配置，第一遍向管理器发消息，第二遍失败
			 */
			if(accountID != beId){
				failed = true;
			}else{
				if(dtBTS != null)
					throw(((dtBTS.getFront().isConnected())?(new BERequestException(1)):(new BERequestException(2) ))	);
				else
					throw(new BERequestException(1));
			}
		}
		
		try{
			// Status 1 is saved for undelivered requests and status 0 after a synchronous success.
			// An async success saves nothing here, as the configuration travels with the
			// transaction.
			if(failed){
				config.setConfigstatus(new Integer(1));
				BuConfBTSRepeater.saveconfig(accountID, config, btsCPEVLInfos);
			}else{
				if(sync){
					config.setConfigstatus(new Integer(0));
					BuConfBTSRepeater.saveconfig(accountID, config,btsCPEVLInfos);
				}
			}
			
				
		}catch(Exception ex){
			BEModule.BE_CONF_LOGGER.info(ex);
			// Save failures are only logged for the BE user; other callers receive the converted
			// exception.
			if(accountID != beId){
				throw BTSGeneral.convertException(ex);
			}
		}
		if(failed) return -1;
		else{
			if(sync)return 0;
			return ret;
		}
	}
	
	
	/**
	 * 同步告警
	 * @param neID
	 * @param configType
	 * @param ex
	 */
	protected void alarmSync(long neID,int configType,Exception ex){
		
		// Errcode exceptions with codes 2, 4 or 5 raise no alarm.
		if(ex instanceof BTSErrcodeException){
			int errorCode = ((BTSErrcodeException)ex).getErrorcode();
			if(
					errorCode == 2 ||
					errorCode == 4 ||
					errorCode == 5
			  ){
				return;
			}
		}
		String errorInfo = ExceptionHandlerFactory.getServerExceptionHandler().handle(ex);
		// A null handler result is turned into an empty string so the second alarmSync can call
		// equals on it without a null check.
		if(errorInfo == null){
			errorInfo = "";
		}
		alarmSync(neID,configType,errorInfo);
	}
	
	/**
	 * 同步告警
	 * @param neID
	 * @param configType
	 * @param errorInfo
	 */
	protected void alarmSync(long neID,int configType,String errorInfo){
		
		String content = "";
		long errorCode = 0;
		// Maps the configuration type to a resource label and a fault code. Some fault codes are
		// shared: 10132 for types 93 and 532, and 10143 for types 1900, 1979 and 1985. An unlisted
		// type returns without raising any alarm.
		switch(configType){
			case 0:{
				content += "-" + BEUtil.getInstance().getResource("confbtsgeneraldata");
				errorCode = 10106L;
			}break;
			case 97:{
				content += "-" + BEUtil.getInstance().getResource("confr3r5carrier");
				errorCode = 10127L;
			}break;
			case 4:{
				content += "-" + BEUtil.getInstance().getResource("confdataservice");
				errorCode = 10107L;
			}break;
			case 85:{
				content += "-" + BEUtil.getInstance().getResource("commonchannelparam");
				errorCode = 10128L;
			}break;
			case 7:{
				content += "-" + BEUtil.getInstance().getResource("confbtsneighborlist");
				errorCode = 10108L;
			}break;
			case 24:{
				
				content += "-" + BEUtil.getInstance().getResource("conftemperaturemonitor");
				errorCode = 10110L;
			}break;
			case 20:{
				content += "-" + BEUtil.getInstance().getResource("confperflogging");
				errorCode = 10109L;
			}break;
			case 33:{
				content += "-" + BEUtil.getInstance().getResource("confgpsdata");
				errorCode = 10111L;
			}break;
			case 40:{		
				content += "-" + BEUtil.getInstance().getResource("confacl");
				errorCode = 10112L;
			}break;
			case 65:{		
				content += "-" + BEUtil.getInstance().getResource("confairlink");
				errorCode = 10113L;
			}break;
			case 69:{
				content += "-" + BEUtil.getInstance().getResource("confmanagementpol");
				errorCode = 10114L;
			}break;
			case 60:{
				content += "-" + BEUtil.getInstance().getResource("confbillingdata");
				errorCode = 10116L;
			}break;
			case 81:{			
				content += "-" + BEUtil.getInstance().getResource("confairlinkmisc");
				errorCode = 10115L;
			}break;
			case 129:{
				content += "-" + BEUtil.getInstance().getResource("confl1generalsetting");
				errorCode = 10117L;
			}break;
			case 154:{
				content += "-" + BEUtil.getInstance().getResource("confcalibrationsetting");
				errorCode = 10118L;
			}break;
			case 134:{
				content += "-" + BEUtil.getInstance().getResource("confcalibrationaction");
				errorCode = 10119L;
			}break;
			case 12:{
				content += "-" + BEUtil.getInstance().getResource("confutdesc");
				errorCode = 10120L;
			}break;
			case 184:{
				content += "-" + BEUtil.getInstance().getResource("confhandoffnblist");
				errorCode = 10122L;
			}break;
			case 188:{
				content += "-" + BEUtil.getInstance().getResource("confrepeater");
				errorCode = 10123L;
			}break;
			case 52:{
				content += "-" + BEUtil.getInstance().getResource("confcluster");
				errorCode = 10129L;
			}break;
			case 56:{
				content += "-" + BEUtil.getInstance().getResource("conffaultswitch");
				errorCode = 10130L;
			}break;
			
			case 101:{
				content += "-" + BEUtil.getInstance().getResource("confRanging");
				errorCode = 10131L;
			}break;
			
			case 16:{
				content += "-" + BEUtil.getInstance().getResource("conftos");
				errorCode = 10121L;
			}break;
			
			case 93:{
				content += "-" + BEUtil.getInstance().getResource("confHandoffParams");
				errorCode = 10132L;
			}break;
			
			case 532:{
				content += "-" + BEUtil.getInstance().getResource("confrealtime_switch");
				errorCode = 10132L;
			}break;
			
			case 1796:{
				content += "-" + BEUtil.getInstance().getResource("conftelnetusrpwd");
				errorCode = 10124L;
			}break;
			
			case 1798:{
				content += "-" + BEUtil.getInstance().getResource("confvlan");
				errorCode = 10125L;
			}break;
			
			case 1843:{
				content += "-" + BEUtil.getInstance().getResource("backupsag");
				errorCode  = 10134L;
			}break;
			
			case 1855:{
				content += "-" + BEUtil.getInstance().getResource("wcpe");
				errorCode = 10135L;
			}break;
			
			case 1859:{
				content += "-" + BEUtil.getInstance().getResource("powersaving");
				errorCode = 10136L;
			}break;
	
			case 1812:{
				content += "-" + BEUtil.getInstance().getResource("confrruenv");
				errorCode = 10137L;
			}break;
			
			case 1835:{
				content += "-" + BEUtil.getInstance().getResource("confrruswitch");
				errorCode = 10138L;
			}break;
			
			case 1839:{
				content += "-" + BEUtil.getInstance().getResource("confrrugmodule");
				errorCode = 10139L;
			}break;
			
			case 3076:{
				content += "-" + BEUtil.getInstance().getResource("confSDMA");
				errorCode = 10145L;
			}break;
			case 1863:{
				content += "-" + BEUtil.getInstance().getResource("loadbalance");
				errorCode = 10140L;
			}break;
			
			case 1888:{
				content += "-" + BEUtil.getInstance().getResource("rcpe");
				errorCode = 10200L;
			}break;
			
			case 1892:{
				content += "-" + BEUtil.getInstance().getResource("forbid_region");
				errorCode = 10142L;
			}break;
			
			case 1900:{
				content += "-" + BEUtil.getInstance().getResource("dbs_broadcast");
				errorCode = 10143L;
			}break;
			
			case 1920:{
				content += "-" + BEUtil.getInstance().getResource("sysfreq");
				errorCode = 10144L;
			}break;
			
			case 3090:{
				content += "-" + BEUtil.getInstance().getResource("sysfilterrule");
				errorCode = 10146L;
			}break;
			
			case 1979 :{
				content += "-" + BEUtil.getInstance().getResource("action.RemoteBts");
				errorCode = 10143L;
			}break;	
			
			case 1985 :{
				content += "-" + BEUtil.getInstance().getResource("TimeSync");
				errorCode = 10143L;
			}break;
			
			default:return;
		}
		// The error text goes on its own line after the label, and only when it is non-empty.
		if(!errorInfo.equals("")){content += "\r\n" + errorInfo;}
		
		TFlEvent alarmObj = new TFlEvent();
		// The alarm text is the 10103 alarm resource followed by "-label" and the optional error
		// text, for example resource + "-" + label + "\r\n" + errorInfo.
		alarmObj.setContent(BEUtil.getInstance().getAlarmResource(10103L) + content);
		alarmObj.setEntityTypeId(new Long(0));
		alarmObj.setFaultCode(new Long(errorCode));
		alarmObj.setFaultType(AlarmCodeUtil.getType(alarmObj.getFaultCode()));
		alarmObj.setNeId(new Long(neID));
		// Every synchronization alarm is given severity 6 and entity type 0.
		alarmObj.setSeverity(new Integer(6));
		alarmObj.setTime(new Long(System.currentTimeMillis()));
		
		FaultProcessorFactory.process(alarmObj);
		
	}
	

	
	/**
	 * Synchronized on this instance, so profile updates and UT resets through one BTSV1 run one at
	 * a time. The result is logged whether the call returns or throws, and -2 is logged when it
	 * throws.
	 */
	@Override
	public synchronized int syncUpdateUTProfile(long accountID,TConfCpe config,List cpeVLInfos) throws BERequestException{
		
		try{
			int error = innelsyncUpdateUTProfile(accountID,config,cpeVLInfos);
			BEUtil.getInstance().writeconflog(accountID,config,"confupdateut",error,false ,config.getEid(),Integer.valueOf(1));
			return error;
		}catch(BERequestException ex){
			BEUtil.getInstance().writeconflog(accountID,config,"confupdateut",-2,false ,config.getEid(),Integer.valueOf(1));
			throw ex;
		}
	}
	
	/**
	 * Always synchronous. Returns the BTS action result if it is non-zero, -1 if the update could
	 * not be delivered, or 0 otherwise.
	 */
	public int innelsyncUpdateUTProfile(long accountID,TConfCpe config,List cpeVLInfos) throws BERequestException {
		// Without a BTS ID the target cannot be found, so error 17 is thrown before any lookup.
		if(config.getBtsId() == null){
			throw new BERequestException(17);
		}
		
		long beId = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS dtBTS = BEModule.getInstance().getBECRSStatus().getBTS(config.getBtsId());
		boolean failed = false;
		boolean canConfig = getCanConfiguration(dtBTS, accountID, beId);
		
		if(canConfig){
			
			try {						
				String frontip = dtBTS.getFront().getIP();
				String btsip = dtBTS.getIP();
				
				int ret = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				UTProfileUpdateRsp btsRsp = new UTProfileUpdateRsp(null);
								
				String hardVersion = dtBTS.getHardwareversion();
				boolean is_version_true= BTSVersionUtil.getInstance().checkversion(dtBTS.getNetypeid(), hardVersion,
						"utserviceBtsVersion");
				UTProfileUpdateReq updateReq = BuConfCpe.convert(config, cpeVLInfos);
				
				// When the BTS fails the "utserviceBtsVersion" check for its hardware version, bit
				// 0 of MReserve is cleared while the other bits are kept. For example, 0x03
				// becomes 0x02.
				if(updateReq.isContainMaintainConf() && !is_version_true){
					updateReq.setMReserve(updateReq.getMReserve()&0xFE);
				}
					
				updateReq.setBtsID(dtBTS.getID());
				updateReq.setTransID(ret);
								
			
				// This request is encoded with encode2, unlike the repeater and reset requests,
				// which use encode.
				byte[] rspBuf = sender.synconfig_bts(
						frontip, btsip,
						updateReq.encode2(), 
						String.valueOf(ret),
						true);
				
				btsRsp.decode(rspBuf);
				if(btsRsp.getActionResult() != 0){
					return btsRsp.getActionResult();
				}
				
			}catch (Exception ex) {
				BEModule.BE_CONF_LOGGER.info(ex);
				BERequestException exx = BTSGeneral.convertException(ex);
				// Same timeout rule as confRepeater: the BE user gets the exception, other
				// accounts get -1 once the configuration is saved.
				if(exx.getError_code() == 16){//超时
					if(dtBTS != null && dtBTS.getBTSState() == 0){dtBTS.setBTSState(1);}					
					if(accountID != beId){
						failed = true;
					}else{
						throw exx;
					}
				}else{
					/*
					 * 有些错误不属于网络故障，所以不认为不可用
					 */
					throw exx;
				}
			}
		}
		else{
			/*
			 * 不能配置，第一遍向管理器发消息，第二遍失败
			 */
			if(accountID != beId){
				failed = true;
			}else{
				if(dtBTS != null)
					throw(((dtBTS.getFront().isConnected())?(new BERequestException(1)):(new BERequestException(2) ))	);
				else
					throw(new BERequestException(1));
			}
		}
		
		try{
			// The profile is saved on both success and deferred failure, and any save error is
			// thrown regardless of account. A non-zero BTS result returns earlier, so it skips the
			// save.
			BuConfCpe.saveconfig(accountID, config, cpeVLInfos);		
			
		}catch(Exception ex){
			BEModule.BE_CONF_LOGGER.info(ex);
			throw BTSGeneral.convertException(ex);
		}
		if(failed){
			return -1; 
		}else{
			return 0;
		}
	}
	
	

	@Override
	public  synchronized int syncUTReset(long accountID,long btsID,long eid) throws BERequestException{
			
			try{
				int error = innelsyncUTReset(accountID ,btsID,eid);
				BEUtil.getInstance().writeconflog(accountID, new String("BTSID:"+btsID+"\nEID:"+eid),
								"confutreset", error, false,Long.valueOf(eid), Integer.valueOf(1));
				return error;
			    
			} catch (BERequestException ex) {
				BEUtil.getInstance().writeconflog(accountID, new String("BTSID:"+btsID+"\nEID:"+eid),
								"confutreset", -2, false,Long.valueOf(eid), Integer.valueOf(1));
				throw ex;
			}
		}
		
	/**
	 * Returns 0 or the non-zero BTS action result. A timeout is always thrown here, even for
	 * accounts other than the BE user, because a reset is never stored for resending.
	 */
	public int innelsyncUTReset(long accountID,long btsID,long eid) throws BERequestException {
			
			int error = 0;
			long beId = BEModule.getInstance().getConfig().getBEUserID();
			DtBTS dtBTS = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
			boolean canConfig = getCanConfiguration(dtBTS, accountID, beId);
			
			if(canConfig){
				try{
					String frontip = dtBTS.getFront().getIP();
					String btsip = dtBTS.getIP();
					
					// The transaction ID is reused as the message's trans ID and as the sender
					// key. It is then overwritten by the reply result, so it is never returned.
					error = BEModule.getInstance().getBECRSStatus().getTransactionID();
					
					ResetUTRsp res = new ResetUTRsp(null);
					ResetUTReq req = new ResetUTReq(null);
					
					
					req.setEID(eid);
					req.setBtsID(dtBTS.getID());
					req.setTransID(error);
					
					byte[] rspBuf = sender.synconfig_bts(frontip, btsip, 
							req.encode(), String.valueOf(error), true);
					
					res.decode(rspBuf);
					if(res.getActionResult() == 0){
						error =  0;
					}else{
						error = res.getActionResult();
					}
					
				}catch (Exception ex) {
					BERequestException exx = BTSGeneral.convertException(ex);
					if(exx.getError_code() == 16){//超时
						if(dtBTS != null && dtBTS.getBTSState() == 0){dtBTS.setBTSState(1);}					
						
						throw exx;
					}else{
						/*
						 * 有些错误不属于网络故障，所以不认为不可用
						 */
						throw exx;
					}
				}
			}
			else{
				// Unlike the configuration methods, a reset that cannot be configured is always an
				// error, whichever account made the request.
				if(dtBTS != null)
					throw(((dtBTS.getFront().isConnected())?(new BERequestException(1)):(new BERequestException(2) ))	);
				else
					throw(new BERequestException(1));				
			}
		
			return error;
			
		}

    @Override
    public boolean runConfigurationSynchronizer(long neid,boolean flag){
        // Looked up first so that an NE unknown to the status registry ends the sync before any
        // table is touched.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neid);
        
	  // Holds the code returned by each table sync; zero means success and any other value is
	  // wrapped in a BTSErrcodeException for the alarm.
	  int resultCode = 0;
       if(bts==null){
       	
       	return false;
       }
       
       try{
           // A failure here is only logged; the table-by-table sync below still runs.
           addConfInfo(neid);
       }catch(Exception e){
       	BEModule.BE_CONF_LOGGER.info(e);
       }
       
       // Starts true and only turns false when a table that counts toward the result fails;
       // several later tables raise an alarm without changing it.
       boolean syncResult =true;
       
       // Only when the server has no entry for this entity type and software version are the
       // default control-table version and the default configuration applied before syncing.
       if(!ServerConfConst.getInstance().hasVersion(getEntitytype(),getSoftwareVersion())){
       	
       	defaultUpdateTddConfControlTableVersion();
       	
       	defaultSynchronizeConfiguration();
       }
       
       long userid = BEModule.getInstance().getConfig().getBEUserID();
       
       // Cleared at the start so the restrict state is rebuilt by this run rather than carried
       // over from a previous one.
       bts.setRestrictConfigured(false);
      
      if (true) {
          try {
              // General data is always sent, whatever its stored status and whatever the flag
              // says.
              TConfBtsgeneraldata tcbgData = 
                  TConfBtsgeneraldataDAO.getInstance().load(new Long(neid));
              // Status 0 is set on the in-memory entity before sending; only a failure writes
              // status 2 back to the database, so a success leaves the stored status unchanged.
              tcbgData.setConfigstatus(new Integer(0));
              if ((resultCode = syncconfTConfBtsgeneraldata(userid, tcbgData, 
                                                            new Vector<>())) != 0) {
                  syncResult = false;
                  alarmSync(neid, 0, 
                            new BTSErrcodeException(resultCode));
                  // Status 2 marks the table as failed to sync; a later run with flag true picks
                  // up only tables in status 1, so failed tables wait for a run with flag false.
                  tcbgData.setConfigstatus(new Integer(2));
                  try {
                      // A failure to save the failed status is ignored, so the stored status may
                      // stay at its earlier value.
                      TConfBtsgeneraldataDAO.getInstance().update(tcbgData);
                  } catch (Exception ex) {

                  }
              } 
          } catch (Exception e) {
              // Any exception while loading or sending, including a missing row, is logged, raised
              // as an alarm for this table and counted as a failed sync.
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid, 0, e);
              syncResult = false;
          }
      }
      if (true) {
          try {
              TConfDataservice tcbgData = 
                  TConfDataserviceDAO.getInstance().load(new Long(neid));
              // With flag true only tables in status 1 are sent; with flag false every table is
              // sent whatever its status.
              if(tcbgData.getConfigstatus().intValue() == 1 || !flag){
              tcbgData.setConfigstatus(new Integer(0));
              
              //for IPv6
              try{
              	// The IPv6 part is optional; if it cannot be loaded the data service is sent
              	// without it.
              	TConfDataserviceIPv6 tcbgDataIPv6 = 
                      TConfDataserviceIPv6DAO.getInstance().load(new Long(neid));
              	if(tcbgData != null)
              		tcbgData.setConfIPv6(tcbgDataIPv6);
              }catch(Exception e){
              	
              }

              if ((resultCode = syncconfTConfDataservice(userid, tcbgData, 
                                                         new Vector<>())) != 0) {
                  syncResult = false;
                  alarmSync(neid, 4, 
                            new BTSErrcodeException(resultCode));
                  tcbgData.setConfigstatus(new Integer(2));
                  try {
                      TConfDataserviceDAO.getInstance().update(tcbgData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch (Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid, 4, e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfBtsneighborlist tcbnlData =
                  TConfBtsneighborlistDAO.getInstance().load(new Long(neid));
              // Child rows are attached before the status check, so a load failure here fails the
              // table even when it would not have been sent.
              tcbnlData.lstTConfSubBtsneighborlist =
                      TConfSubBtsneighborlistDAO.getInstance().getByParentid(neid);
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfHandoffBTSneighborlist(userid,tcbnlData,
                      new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,184,
                          new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfBtsneighborlistDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,184,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfRepeater tcbnlData =
                  TConfRepeaterDAO.getInstance().load(new Long(neid));
              // The HQL is built by joining neid, a long, into the query string.
              tcbnlData.lstTConfRepeaterItem =
                      TConfRepeaterItemDAO.getInstance().find("from TConfRepeaterItem t where t.Id.Parentid=" +
                          neid);
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfRepeater(userid,tcbnlData,
                      new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,188,
                          new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfRepeaterDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,184,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfPerflogging tcbnlData =
                  TConfPerfloggingDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfPerflogging(userid,tcbnlData,
                      new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,20,
                          new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfPerfloggingDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,20,e);
              syncResult = false;
          }
      }
      // real-time performance switch: failures raise an alarm but do not fail the sync
      if(true){
      	 // Sent on every run regardless of flag or stored status.
      	 try{
      	                    TConfPerflogging tcbnlData =
                  TConfPerfloggingDAO.getInstance().load(new Long(neid));
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfRealTimePfSwitch(userid, tcbnlData)) != 0){
                  alarmSync(neid,532,
                          new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfPerfloggingDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              }
      	}catch(Exception e){
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,532,e);
      		}
      }
      if(true){
          try {
              TConfTemperaturemonitor tcbnlData =
                  TConfTemperaturemonitorDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfTemperaturemonitor(userid,tcbnlData,
                      new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,24,
                          new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfTemperaturemonitorDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,24,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfGpsdata tcbnlData =
                  TConfGpsdataDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfGpsdata(userid,tcbnlData,
                                                     new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,33,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfGpsdataDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,33,e);
              syncResult = false;
          }
      }

       if(true){
          try {
              TConfAclTotal tcbnlData =
                  TConfAclTotalDAO.getInstance().load(new Long(neid));
              tcbnlData.lstTConfAcl =
                      TConfAclDAO.getInstance().getByParentid(neid);
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfAcl(userid,tcbnlData,
                                                 new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,40,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfAclTotalDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,40,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfBtsTelnetUsrPwd tcbnlData =
                  TConfBtsTelnetUsrPwdDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfBtsTelnetUsrPwd(userid,tcbnlData,
                                                             new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,
                            1796,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfBtsTelnetUsrPwdDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,
                        1796,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfVlan tcbnlData =
                  TConfVlanDAO.getInstance().load(new Long(neid));
              tcbnlData.lstTConfVlanItem =
                      TConfVlanItemDAO.getInstance().getByParentid(neid);
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfVlan(userid,tcbnlData,
                                                  new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,
                            1796,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfVlanDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,
                        1798,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfCommonChannelSettings tcbnlData =
                  TConfCommonChannelSettingsDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfCommonChannelParams(userid,tcbnlData)) != 0){
                  syncResult = false;
                  alarmSync(neid,
                            85,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfCommonChannelSettingsDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,
                        85,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfAirlink tcbnlData =
                  TConfAirlinkDAO.getInstance().load(new Long(neid));
              tcbnlData.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(neid);
              tcbnlData.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(neid);
              // The small-packet channel lists are ordered by row index so they reach the BTS in
              // the stored row order.
              tcbnlData.TConfSmallPkgChFachs =TConfSmallPkgChFachDAO.getInstance().find("from TConfSmallPkgChFach s where s.Id.Parentid=" +neid+" order by s.Id.Rowindex");
              tcbnlData.TConfSmallPkgChFachN1s =TConfSmallPkgChFachN1DAO.getInstance().find("from TConfSmallPkgChFachN1 s where s.Id.Parentid=" +neid+" order by s.Id.Rowindex");
              tcbnlData.TConfSmallPkgChRpchs =TConfSmallPkgChRpchDAO.getInstance().find("from TConfSmallPkgChRpch s where s.Id.Parentid=" +neid+" order by s.Id.Rowindex");
              tcbnlData.TConfSmallPkgChRpchN1s =TConfSmallPkgChRpchN1DAO.getInstance().find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid=" +neid+" order by s.Id.Rowindex");
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              // The last argument, false, is passed through to the airlink sync unchanged.
              if((resultCode =  syncconfTConfAirlink(userid,tcbnlData,
                                                     new Vector(),false)) != 0){
                  syncResult = false;
                  alarmSync(neid,65,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfAirlinkDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,65,e);
              syncResult = false;
          }
      }
      // R3/R5 carrier settings only apply to NEs whose parent type is 101
      if(true){
          try {
             // The NE's type decides whether the carrier table applies, so the NE row and its type
             // are loaded first.
             TRmNe rmNe = TRmNeDAO.getInstance().load(new Long(neid));
             List lstNeType = TRmNeTypeDAO.getInstance().find("from TRmNeType t where t.Id="+rmNe.getNeType().longValue());
             // An unknown type is treated like any other failure of this table: logged, alarmed
             // and counted as a failed sync.
             if(lstNeType.size() == 0) throw new Exception("unknow bts type!"+rmNe.getNeType().longValue());
             // Only NEs whose type has parent type 101 send this table; for other types the block
             // does nothing and counts as success.
             if(((TRmNeType)lstNeType.get(0)).getNeParentTypeId().longValue() == 101L )
             {
              TConfR3R5Carrier tcbnlData =
                  TConfR3R5CarrierDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfR3R5Carrier(userid,tcbnlData)) != 0){
                  syncResult = false;
                  alarmSync(neid,97,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfR3R5CarrierDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,97,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfResmanagementpolicy tcbnlData =
                  TConfResmanagementpolicyDAO.getInstance().load(new Long(neid));
              tcbnlData.lstTConfRespolicyBw =
                      TConfRespolicyBwDAO.getInstance().getByParentid(neid);
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfResmanagementpolicy(userid,tcbnlData,
                      new Vector(),false)) != 0){
                  syncResult = false;
                  alarmSync(neid,69,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfResmanagementpolicyDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,69,e);
              syncResult = false;
          }
      }
      if(true){
          try {
              TConfAirlinkmiscellaneousset tcbnlData =
                  TConfAirlinkmiscellaneoussetDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfAirlinkmiscellaneousset(
                      userid,tcbnlData,new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,81,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfAirlinkmiscellaneoussetDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,81,e);
              syncResult = false;
          }
      }
	  // Billing data is sent on every run, ignoring flag and stored status.
	  if(true){
	          try {
	              TConfBillingdata tcbnlData =
	                  TConfBillingdataDAO.getInstance().load(new Long(neid));
	              tcbnlData.setConfigstatus(new Integer(0));
	              if((resultCode =  syncconfTConfBillingdata(userid,tcbnlData,
	                                                         new Vector<>())) != 0){
	                  syncResult = false;
	                  alarmSync(neid,81,
	                            new BTSErrcodeException(resultCode));
	                  tcbnlData.setConfigstatus(new Integer(2));
	                  try {
	                      TConfBillingdataDAO.getInstance().update(tcbnlData);
	                  } catch (Exception ex) {
	
	                  }
	              } 
	         
	          } catch(Exception e) {
	              BEModule.BE_CONF_LOGGER.info(e);
	              alarmSync(neid,81,e);
	              syncResult = false;
	          }
	      }  

    if(true){
        try {
            TConfCalibrationSetting tcbnlData =
                TConfCalibrationSettingDAO.getInstance().load(new Long(neid));
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfTConfCalibrationSetting(
                    userid,tcbnlData,new Vector<>())) != 0){
                syncResult = false;
                alarmSync(neid,154,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfCalibrationSettingDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,154,e);
            syncResult = false;
        }
    }

      if(true){
  			try {
				// These descriptors are read from the whole table, not by neid, and sent through
				// the shared BTS general handler.
				List tcbnlData = TConfUtservicedescriptorDAO.getInstance().find("from TConfUtservicedescriptor t order by t.Id");
  			    // The version check and the control-table version update bracket the send, and the
  			    // update records the result code whether or not it is zero.
  			    checkVersion("UTServiceDescriptor");
  			    int tddUTSDRes = BEModule.getInstance().getBTSGeneral().syncconfTConfUtservicedescriptor(userid,getBTS_ID(),tcbnlData,new ArrayList<>());
					updateTddConfControlTableVersion("UTServiceDescriptor",tddUTSDRes);
  			    if(tddUTSDRes != 0){
  			    		syncResult = false;
                alarmSync(neid,12,
                          new BTSErrcodeException(tddUTSDRes));
  			    }
  			}catch(Exception e){
        	BEModule.BE_CONF_LOGGER.info(e);
          alarmSync(neid,12,e);
          syncResult = false;
  			}
      }

      if(true){
  			try {
				List tcbnlData = TConfTosDAO.getInstance().find("from TConfTos t order by t.Id");
  			    checkVersion("ToS");
  			    int tddToSRes = BEModule.getInstance().getBTSGeneral().syncconfTConfTos(userid,getBTS_ID(),tcbnlData,new ArrayList<>());
					updateTddConfControlTableVersion("ToS",tddToSRes);
  			    if(tddToSRes != 0){
  			    		syncResult = false;
                alarmSync(neid,16,
                          new BTSErrcodeException(tddToSRes));
  			    }
  			}catch(Exception e){
        	BEModule.BE_CONF_LOGGER.info(e);
          alarmSync(neid,16,e);
          syncResult = false;
  			}
      }

    if(true){
        try {
            TConfRfconf tcbnlData =
                TConfRfconfDAO.getInstance().load(new Long(neid));
            tcbnlData.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find("from TConfSubRfconfPs t where t.Parentid="+ neid+" order by t.AntennaIndex, t.Id" );
            TConfCalibrationGeneral calTcbnlData = TConfCalibrationGeneralDAO.getInstance().load(new Long(neid));
            calTcbnlData.setListTConfCalibrationGItem(TConfCalibrationGItemDAO.getInstance().find("from TConfCalibrationGItem t where t.Id.Parentid=" + neid +" order by t.Id.RowIndex"));
            // A history result from an earlier calibration, or null when none is held for this
            // BTS.
            CalibrationNotiTrans calDataResult = ResourceConfig.getHistoryCalibrationdatas(getBTS_ID());
            List lstTConfCalibrationData = new Vector();
            // stored calibration data is used when the table is modified or failed to sync, or no history result exists
            if(tcbnlData.getConfigstatus().intValue() ==1
            	|| tcbnlData.getConfigstatus().intValue() ==2
            	|| calDataResult == null)
            {
            	// Each stored row is reloaded by its key so that its sub-calibration list comes
            	// with it.
            	List lstStoredData = TConfCalibrationDataDAO.getInstance().find("from TConfCalibrationData t where t.Id.NeId=" + neid +" order by t.Id.RowIndex");
            	List lstLoadedData = new Vector();
            	for(int i=0;  i< lstStoredData.size(); i++ ){
            		TConfCalibrationData temp = (TConfCalibrationData)lstStoredData.get(i);
                    TConfCalibrationData temp_1 = TConfCalibrationDataDAO.getInstance().load(temp.getId());
                    // A row with no sub-calibration values gets the default list for its type, so
                    // every row sent carries subcarrier data.
                    if (temp_1.lstTConfSubCalibrations.size() == 0)
                    {
                    	temp_1.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.getSubCalibrationDataDefaultValue(0,temp_1.getType());
                    }
                    lstLoadedData.add(temp_1);
            	}
            	lstTConfCalibrationData = lstLoadedData;
            }
            else
            {
            	// History results are flattened in the fixed order TX I, TX Q, RX I, RX Q, and the
            	// position in that order becomes the row index. For example, with two entries in
            	// each list, TX Q rows get indexes 2 and 3.
            	Vector tempVector =new Vector();
                tempVector.addAll(calDataResult.getLstNotiTX_I());
                tempVector.addAll(calDataResult.getLstNotiTX_Q());
                tempVector.addAll(calDataResult.getLstNotiRX_I());
                tempVector.addAll(calDataResult.getLstNotiRX_Q());
            	for(int i=0; i<tempVector.size(); i++){
            		CalibrationResultCalDataNoti tempVal_1 = (CalibrationResultCalDataNoti)tempVector.get(i);
            		TConfCalibrationData temp = new TConfCalibrationData();
            		temp.setAntennalIndex(new Integer(tempVal_1.getAntennalIndex()));
                    temp.setId(new TConfCalibrationDataPK(new Long(i), tcbnlData.getId()));
                    temp.setType(new Integer(tempVal_1.getType()));
                    temp.lstTConfSubCalibrations = new Vector();
                    int[] calData = tempVal_1.getCALdataforSubcarrieri();
                    for(int j=0; j<calData.length; j++){
                    	TConfSubCalibrationData subCalData = new TConfSubCalibrationData();
                    	// Each subcarrier value is keyed by its row index, its subcarrier index
                    	// and the RF configuration id.
                    	subCalData.setId(new TConfSubCalibrationDataPK(new Long(i), new Long(j), tcbnlData.getId()));
                    	subCalData.setCalDataForCarrier(new Integer(calData[j]));
                    	temp.lstTConfSubCalibrations.add(subCalData);
                    }
                    lstTConfCalibrationData.add(temp);
            	}
            }
            try{
                // Data that fails the parameter check is replaced by the default calibration list
                // for this NE and an alarm is raised; the sync goes on with the defaults.
                BuConfCalibration.CalibrationParamCheck(lstTConfCalibrationData);
            }catch (WrongCalibrationParameterException e){
            	BEModule.BE_CONF_LOGGER.info(e);
            	lstTConfCalibrationData = BuConfCalibration.getDefaultCalibrationDateList(new Long(neid));
                alarmSync(neid,134,FrameCommon.getProperty("fault","InvalidCaliFile"));
            }
            // The calibration data is built before the status check, so an invalid calibration
            // file raises its alarm even when the table is not sent.
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            boolean isOnlyOneCal = false;
            // An antenna index of 0 in the third PS row selects the single-calibration mode; the
            // list must hold at least three rows or this table fails.
            if(((TConfSubRfconfPs)tcbnlData.lstrfconfps.get(2)).getAntennaIndex().intValue() == 0)
            {
            	isOnlyOneCal = true;
            }
            if((resultCode =  syncconfCalibration(
                    userid,tcbnlData,calTcbnlData,lstTConfCalibrationData,new Vector(),isOnlyOneCal)) != 0){
                syncResult = false;
                alarmSync(neid,134,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfRfconfDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,134,e);
            syncResult = false;
        }
    }

      if(true){
          try {
              TConfL1generalsetting tcbnlData =
                  TConfL1generalsettingDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfL1generalsetting(userid,tcbnlData,
                                                 new Vector<>())) != 0){
                  syncResult = false;
                  alarmSync(neid,129,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfL1generalsettingDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,129,e);
              syncResult = false;
          }
      }

    if(true){
        try {
            TConfCluster tcbnlData =
                TConfClusterDAO.getInstance().load(new Long(neid));
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfTConfCluster(userid,tcbnlData,
                                                         new ArrayList<>())) != 0){
                syncResult = false;
                alarmSync(neid,52,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfClusterDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,52,e);
            syncResult = false;
        }
    }

    // Fault-switch data is only sent to BTSs that the version utility reports as V52 for this NE
    // type and software version.
    if (BTSVersionUtil.getInstance().isV52BTS(bts.getNetypeid(), getSoftwareVersion())) {
	    if(true){
	        try {
	            TConfFaultSwitch tcbnlData =
	                TConfFaultSwitchDAO.getInstance().load(new Long(neid));
	            tcbnlData.setConfigstatus(new Integer(0));
	            TConfWeakVoiceFault tcbnlData2 =
	                TConfWeakVoiceFaultDAO.getInstance().load(new Long(neid));
	            List tcbnlData3 =
	                TConfDnInfoDAO.getInstance().find("from TConfDnInfo s where s.Id.Parentid=" +neid+" order by s.Id.Rowindex");
	            // DN rows are appended to the list already held by the weak-voice entity before
	            // both are sent together.
	            tcbnlData2.TConfDnInfos.addAll(tcbnlData3);
	            
	            if((resultCode =  syncconfTConfFaultSwitch(userid,tcbnlData,tcbnlData2,
	                    new Vector<>())) != 0){
	                syncResult = false;
	                alarmSync(neid,56,
	                          new BTSErrcodeException(resultCode));
	                tcbnlData.setConfigstatus(new Integer(2));
	                try {
	                    TConfFaultSwitchDAO.getInstance().update(tcbnlData);
	                } catch (Exception ex) {
	
	                }
	            } 
	        } catch(Exception e) {
	            BEModule.BE_CONF_LOGGER.info(e);
	            alarmSync(neid,56,e);
	            syncResult = false;
	        }
	    }
    }
    
    // Handoff parameters are sent on every run, and neither a failure code nor an exception here
    // changes the overall result.
    if(true){
        try {
            TConfSwitchParam tcbnlData =
                TConfSwitchParamDAO.getInstance().load(new Long(neid));
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfHandoffParams(userid,tcbnlData)) != 0){
                syncResult = false;
                alarmSync(neid,93,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfSwitchParamDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,93,e);
        }
    }
    if(true){
        try {
            TConfRanging tcbnlData =
                TConfRangingDAO.getInstance().load(new Long(neid));
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfTConfRanging(userid,tcbnlData,
                                                         new ArrayList<>())) != 0){
                syncResult = false;
                alarmSync(neid,101,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfRangingDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            // From here on an exception is only logged and alarmed; these tables do not change the
            // returned result.
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,101,e);
        }
    }
    if(true){
        try {
            TConfSDMA tcbnlData =
                TConfSDMADAO.getInstance().load(new Long(neid));
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfTConfSDMA(userid,tcbnlData,
                                                         new ArrayList<>())) != 0){
                syncResult = false;
                alarmSync(neid,3076,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfSDMADAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,3076,e);
        }
    }

    if(true){
        try {
            TConfBackupSag tcbnlData =
                TConfBackupSagDAO.getInstance().load(new Long(neid));
            if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
            tcbnlData.setConfigstatus(new Integer(0));
            if((resultCode =  syncconfTConfBackupSag(userid,tcbnlData,
                                                         new Vector<>())) != 0){
                // Failure of this table raises an alarm but leaves the overall result as it is.
                alarmSync(neid,1843,
                          new BTSErrcodeException(resultCode));
                tcbnlData.setConfigstatus(new Integer(2));
                try {
                    TConfBackupSagDAO.getInstance().update(tcbnlData);
                } catch (Exception ex) {

                }
            } 
            }
        } catch(Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(neid,1843,e);
        }
    }

	      if(true){
          try {
              TConfWCPE tcbnlData =
                  TConfWCPEDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfWCPE(userid,tcbnlData,
                                                         new Vector<>())) != 0){
                  alarmSync(neid,1855,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfWCPEDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1855,e);
          }
      }
      if(true){
          try {
              TConfRCPE tcbnlData =
                  TConfRCPEDAO.getInstance().load(new Long(neid));
              tcbnlData.setItems(TConfRCPEItemDAO.getInstance().find("from TConfRCPEItem t where t.Id.ParentId=" + neid +" order by t.Id.RowIndex"));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfRCPE(userid,tcbnlData)) != 0){
                  alarmSync(neid,1888,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfRCPEDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1888,e);
          }
      }
      
      if(true){
          try {
              TConfPowerSaving tcbnlData =
                  TConfPowerSavingDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfPowerSaving(userid,tcbnlData,
                                                         new Vector<>())) != 0){
                  alarmSync(neid,1859,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfPowerSavingDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1859,e);
          }
      }
      
      if(true){
          try {
                       TConfLoadBalance tcbnlData =
                  TConfLoadBalanceDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncconfTConfLoadBalance(userid,tcbnlData)) != 0){
                  alarmSync(neid,1863,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfLoadBalanceDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1863,e);
          }
      }
      if(true){
          try {
              TConfLocResource tcbnlData =
                  TConfLocResourceDAO.getInstance().load(new Long(neid));
							if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode =  syncConfTConfLocResource(userid,tcbnlData)) != 0){
                  alarmSync(neid,1874,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfLocResourceDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {

                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1874,e);
          }
      }
      // Cleared before the restrict-area step so the list state reflects this run only.
      bts.setRestrictListConfigured(false);
      // restrict area
      if(SystemConst.getProperty("restrict_area_enable") != null && SystemConst.getProperty("restrict_area_enable").equals("1")){
	      if(true){
	          try {
		              // Uses the shared forbid-region detail rather than a per-NE table, so there
		              // is no status to save on failure.
		              if((resultCode =  syncconfTConfForbidRegion(userid,BuForbidRegion.getTConfForbidRegionDetail(),null)) != 0){
		                  alarmSync(neid,1892,
		                            new BTSErrcodeException(resultCode));
		              }
	          } catch(Exception e) {
	              BEModule.BE_CONF_LOGGER.info(e);
	              alarmSync(neid,1892,e);
	          }
	      }
      }
	      if(true){
	          try {
	              TConfDbsBroadcast tcbnlData =
	                  TConfDbsBroadcastDAO.getInstance().load(new Long(neid));
	              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
		              tcbnlData.setConfigstatus(new Integer(0));
		              if((resultCode =  syncconfTConfDbsBroadcast(userid,tcbnlData,null)) != 0){
		                  alarmSync(neid,1900,
		                            new BTSErrcodeException(resultCode));
		                  tcbnlData.setConfigstatus(new Integer(2));
		                  try {
		                      TConfDbsBroadcastDAO.getInstance().update(tcbnlData);
		                  } catch (Exception ex) {
		
		                  }
		              } 
	              }
	          } catch(Exception e) {
	              BEModule.BE_CONF_LOGGER.info(e);
	              alarmSync(neid,1900,e);
	          }
	      }
      if(true){
          try {
              // The frequency set is built from the system-wide set filtered for this NE; failures
              // are only alarmed.
              int result = syncconfBtsFreqSet(userid,BTSGeneral.loadBtsFreq(neid,SystemVersionManager.loadSysFreqSet()));
              if(result != 0){
                  alarmSync(neid,1920,
            			new BTSErrcodeException(result));
          
              }         
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1920,e);
          
          }
      }
      
      if(true){
          try {
              // The packet filter rules are built the same way from the system rule set and are
              // not tracked by a stored status.
              int result = syncconfDataPkgFilterSet(userid,BTSGeneral.loadDataPkgFilterRule(neid,SystemVersionManager.loadDataPkgFilterRuleSet()));
              if(result != 0){
                  alarmSync(neid,3090,
            			new BTSErrcodeException(result));
          
              }         
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,3090,e);
          
          }
      }
      if(true){
          try {
             TConfAntiJamming tcbnlData =
                  TConfAntiJammingDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode = syncConfTConfAntiJamming(userid,tcbnlData)) != 0){
                  alarmSync(neid,1900,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfAntiJammingDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1900,e);
          }
      }
      if(true){
          try {
              TConfTimeSync tcbnlData = TConfTimeSyncDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              // This table goes through a business-object conversion; the object is set as its own
              // database interface before the generic send.
              TimeSync syncData = new TimeSync();
              syncData.convert(tcbnlData);
              syncData.setBtsBizMoDBInterface(syncData);
              // The version check and the control-table version update wrap the send, and the
              // update receives the result code even when it is not zero.
              checkVersion("TimepieceSync");
              resultCode = syncConfBtsBizNeMo(userid,syncData,null,null,"TimeSync");
              updateTddConfControlTableVersion("TimepieceSync",resultCode);
              if(resultCode != 0){
                  alarmSync(neid,1985,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfTimeSyncDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1985,e);
          }
      }
      if(true){
          try {
          	TConfRemoteBts tcbnlData = TConfRemoteBtsDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              if((resultCode = syncconfTConfRemoteBts(userid,tcbnlData)) != 0){
                  alarmSync(neid,1979,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfRemoteBtsDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,1979,e);
          }
      }
      if(true){
          try {
          	TConfCloseRF tcbnlData = TConfCloseRFDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              CloseRF syncData = new CloseRF();
              syncData.convert(tcbnlData);
              syncData.setBtsBizMoDBInterface(syncData);
              checkVersion("CloseRF");
              resultCode = syncConfBtsBizNeMo(userid,syncData,null,null,"CloseRF");
             updateTddConfControlTableVersion("CloseRF",resultCode);
              if(resultCode != 0){
                  alarmSync(neid,2022,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfCloseRFDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,2022,e);
          }
      }
      if(true){
          try {
          	TConfMBMSBts tcbnlData = TConfMBMSBtsDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              MBMSBTS syncData = new MBMSBTS();
              syncData.convert(tcbnlData);
              // Unlike the other converted tables, this object also loads its own extra data from
              // the database before it is sent.
              syncData.loadBtsBizMoFromDB();
              syncData.setBtsBizMoDBInterface(syncData);
              checkVersion("MBMSBTS");
              resultCode = syncConfBtsBizNeMo(userid,syncData,null,null,"MBMSBTS");
             updateTddConfControlTableVersion("MBMSBTS",resultCode);
              if(resultCode != 0){
                  alarmSync(neid,2018,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfMBMSBtsDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,2018,e);
          }
      }
      if(true){
          try {
          	TConfRayModule tcbnlData = TConfRayModuleDAO.getInstance().load(new Long(neid));
              if(tcbnlData.getConfigstatus().intValue() == 1 || !flag){
              tcbnlData.setConfigstatus(new Integer(0));
              RayModule syncData = new RayModule();
              syncData.convert(tcbnlData);
              syncData.setBtsBizMoDBInterface(syncData);
              checkVersion("RayModule");
              resultCode = syncConfBtsBizNeMo(userid,syncData,null,null,"RayModule");
             updateTddConfControlTableVersion("RayModule",resultCode);
              if(resultCode != 0){
                  alarmSync(neid,2004,
                            new BTSErrcodeException(resultCode));
                  tcbnlData.setConfigstatus(new Integer(2));
                  try {
                      TConfRayModuleDAO.getInstance().update(tcbnlData);
                  } catch (Exception ex) {
                  }
              } 
              }
          } catch(Exception e) {
              BEModule.BE_CONF_LOGGER.info(e);
              alarmSync(neid,2004,e);
          }
      }

      // False if any table that counts toward the result failed; tables after the ranging step
      // never change it.
      return syncResult;
    }
    

    @Override
    public synchronized LampStatusRsp syncLampStatusRequest() throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(this.BTS_ID);
        // requester id differs from the BE user, so only an online BTS is configurable
        boolean configurable = this.getCanConfiguration(btsInfo, beUserId + 1, beUserId);
        // checkVersion runs after the configurable check but before the refusal branch, so it is
        // called even when the request is then refused. The other status requests call it only
        // once configurable.
        this.checkVersion("LampStatusRequest");
        if(configurable)
        {
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                LampStatusRsp rsp = new LampStatusRsp(null);
                LampStatusReq req = new LampStatusReq(null);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                // Lamp status always records result 0 here, whereas the other status requests pass
                // the action result of the decoded response.
                this.updateTddConfControlTableVersion("LampStatusRequest", 0);
                return rsp;
            }
            catch(Exception e)
            {
                throw BTSGeneral.convertException(e);
            }
        }
        else
        {
            // The refusal code tells a connected front (1) apart from a disconnected one (2). A
            // null BTS also gets 1, so code 1 alone does not show the BTS exists.
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected())  throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }

    @Override
    public GetBtsSysStatusRsp syncGetBtsSysStatusRsp(long requesterId) throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(this.BTS_ID);
        boolean configurable = this.getCanConfiguration(btsInfo, requesterId, beUserId);
        if(configurable)
        {
            this.checkVersion("BTSSystemStatus");
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetBtsSysStatusRsp rsp = new GetBtsSysStatusRsp(null);
                GetBtsSysStatusReq req = new GetBtsSysStatusReq(null);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                this.updateTddConfControlTableVersion("BTSSystemStatus", rsp.getActionResult());
                return rsp;
            }
            catch(Exception e)
            {
                throw BTSGeneral.convertException(e);
            }
        }
        else
        {
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected())  throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }

    
    @Override
    public GetRfStatusParameterRsp syncGetRfStatusParameterRsp(long requesterId) throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(this.BTS_ID);
        boolean configurable = this.getCanConfiguration(btsInfo, requesterId, beUserId);
        if(configurable)
        {
            this.checkVersion("RFStatus");
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetRfStatusParameterRsp rsp = new GetRfStatusParameterRsp(null);
                GetRfStatusParameterReq req = new GetRfStatusParameterReq(null);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                this.updateTddConfControlTableVersion("RFStatus", rsp.getActionResult());
                return rsp;
            }
            catch(Exception e)
            {
                throw BTSGeneral.convertException(e);
            } 
        }
        else
        {
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected())  throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }
    
 
    @Override
    public synchronized ProbeUTRsp syncProbeUT(long beUserID, long neid,long eid) throws BERequestException
    {
        try
        {
            ProbeUTRsp ut= innelsyncProbeUT(beUserID,neid,eid);
            // The success log records the action result of the response as it is. Any
            // BERequestException is logged with -2 and then rethrown unchanged, so both outcomes
            // leave one log entry.
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "confprobeut",ut.getActionResult()	, false, eid,1/*ut*/);
            return ut;
        }
        catch(BERequestException e)
        {
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "confprobeut",-2, false, eid,1/*ut*/);
            throw e;
        }
    }
    
    
    /**
     * Looks up the BTS by neid, not by this.BTS_ID. The requester id beUserID is compared with the
     * configured BE user to decide whether state 3 is also accepted.
     */
    public ProbeUTRsp innelsyncProbeUT(long beUserID, long neid,long eid) throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        boolean configurable = this.getCanConfiguration(btsInfo, beUserID, beUserId);
        if(configurable)
        {
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                ProbeUTRsp rsp = new ProbeUTRsp(null);
                ProbeUTReq req = new ProbeUTReq(null);
                req.setEID(eid);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                return rsp;
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    // Error code 16 from the converted exception moves a BTS that was still marked
                    // online (state 0) to state 1, so later getCanConfiguration checks refuse it
                    // until its state changes again. Any other state is left as it is, and the
                    // same exception is rethrown either way.
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
        else
        {
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected())  throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }    
    
    @Override
    public synchronized GetUTIplistRsp syncGetUTIplist(long beUserID, long neid,long eid) throws BERequestException
    {
        try
        {
            GetUTIplistRsp ut= innelsyncGetUTIplist(beUserID,neid,eid);
            // Logged under the same "confprobeut" action as syncProbeUT, so the two requests
            // cannot be told apart by action name in the log.
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "confprobeut",ut.getActionResult()	, false, eid,1/*ut*/);
            return ut;
        }
        catch(BERequestException e)
        {
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "confprobeut",-2, false, eid,1/*ut*/);
            throw e;
        }
    }
    
    public GetUTIplistRsp innelsyncGetUTIplist(long beUserID, long neid,long eid) throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        boolean configurable = this.getCanConfiguration(btsInfo, beUserID, beUserId);
        if(configurable)
        {
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetUTIplistRsp rsp = new GetUTIplistRsp(null);
                GetUTIplistReq req = new GetUTIplistReq(null);
                req.setEID(eid);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                return rsp;
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
        else
        {
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected()) throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }
    
    
    @Override
    public synchronized String getUTTypeInfo(long beUserID, long neid,long eid,int hwtype) throws BERequestException
    {
        try
        {
            String ut= innelgetUTTypeInfo(beUserID,neid,eid,hwtype);
            // The success entry always records 0. A nonzero action result never reaches this
            // point, because innelgetUTTypeInfo throws code 19 for it instead.
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "getUTtype",0	, false, eid,1/*ut*/);
            return ut;
        }
        catch(BERequestException e)
        {
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid+"\nEID:"+eid), "getUTtype",-2, false, eid,1/*ut*/);
            throw e;
        }
    }
    
    
    
    /**
     * No configurable check is made here. A null BTS fails at getFront() inside the try, so that
     * NullPointerException goes through BTSGeneral.convertException rather than giving code 1 or
     * 2.
     */
    public String innelgetUTTypeInfo(long beUserID, long neid,long eid,int hwtype) throws BERequestException
    {
        BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        {
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetUTTypeRsp rsp = new GetUTTypeRsp(null);
                GetUTTypeReq req = new GetUTTypeReq(null);
                req.setBtsID(btsInfo.getID());
                req.setEID(eid);
                req.setHwType(hwtype);
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                // A nonzero action result is raised as code 19 carrying that result. The throw
                // happens inside the try, so it also passes through convertException before it
                // leaves the method.
                if(rsp.getActionResult() != 0)
                {
                    throw new BERequestException(19, 0, rsp.getActionResult());
                }
                else
                {
                    return rsp.getHwTypeDescriptor();
                }
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
    }
    
    
    @Override
    public GetUTPerfRsp getUTPerfInfo(long beUserID, long neid,long eid) throws BERequestException
    {
        BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        // These per-UT queries check only that the BTS exists, not its state, so they are sent
        // even to a BTS that is offline or in state 3.
        if(btsInfo == null) throw new BERequestException(1);
        else
        {        
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetUTPerfRsp rsp = new GetUTPerfRsp(null);
                GetUTPerfReq req = new GetUTPerfReq(null);
                req.setBtsID(btsInfo.getID());
                req.setEID(eid);
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                if(rsp.getActionResult() != 0)
                {
                    throw new BERequestException(19, 0, rsp.getActionResult());
                }
                else
                {
                    RollingFileLoggerManager.getInstance().loginfo("GetUTPerf", rsp.toString());
                    return rsp;
                }
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
    }
    
    @Override
	public UTRealTimeGeneralRsp getUTRealTimeGeneralRsp(long neid, long eid) throws BERequestException {
    	DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        if(btsInfo == null) throw new BERequestException(1);
        else
        {        
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                UTRealTimeGeneralRsp rsp = new UTRealTimeGeneralRsp(null);
                UTRealTimeGeneralReq req = new UTRealTimeGeneralReq(null);
                req.setBtsID(btsInfo.getID());
                req.setEID(eid);
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                if(rsp.getActionResult() != 0)
                {
                    throw new BERequestException(19, 0, rsp.getActionResult());
                }
                else
                {
                    // The log tag "GetUTPerf" is shared with getUTPerfInfo.
                    RollingFileLoggerManager.getInstance().loginfo("GetUTPerf", rsp.toString());
                    return rsp;
                }
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
	}

    @Override
    public GetUTL3ParamRsp getUTL3ParamRsp(long beUserID, long neid,long eid) throws BERequestException
    {
        BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        if(btsInfo == null) throw new BERequestException(1);
        else
        {        
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                GetUTL3ParamRsp rsp = new GetUTL3ParamRsp(null);
                GetUTL3ParamReq req = new GetUTL3ParamReq(null);
                req.setBtsID(btsInfo.getID());
                req.setEID(eid);
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                if(rsp.getActionResult() != 0)
                {
                    throw new BERequestException(19, 0, rsp.getActionResult());
                }
                else
                {
                    return rsp;
                }
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
    }
    
    
    @Override
    public synchronized int syncUTRegistrationCIReq(long beUserID, long neid,long  eid) throws BERequestException
    {
        try
        {
            this.checkVersion("ForceUTRegister");
            // The eid given to syncUTRegistrationCIReq is used only in the log, not in the
            // request. checkVersion runs first and the version table is then updated with the
            // returned result, nonzero included.
            int ut= innelsyncUTRegistrationCIReq(beUserID,neid);
            this.updateTddConfControlTableVersion("ForceUTRegister", ut);
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid), "confutregci",ut	, false, eid,0/*bts*/);
            return ut;
        }
        catch(BERequestException e)
        {
            BEUtil.getInstance().writeconflog(beUserID,  new String("BTSID:"+neid), "confutregci",-2, false, eid/*eid*/,0/*bts*/);
            throw e;
        }
    }
    
   
    
    public int innelsyncUTRegistrationCIReq(long beUserID, long neid) throws BERequestException
    {
        long  beUserId=BEModule.getInstance().getConfig().getBEUserID();
        DtBTS btsInfo = BEModule.getInstance().getBECRSStatus().getBTS(neid);
        boolean configurable = this.getCanConfiguration(btsInfo, beUserID, beUserId);
        if(configurable)
        {
            try
            {
                String feid=btsInfo.getFront().getIP();
                String btsip=btsInfo.getIP();
                int transid = BEModule.getInstance().getBECRSStatus().getTransactionID();
                UTRegistrationCIReq req=new UTRegistrationCIReq(null);
                UTRegistrationCIRsp rsp=new UTRegistrationCIRsp(null);
                req.setBtsID(btsInfo.getID());
                req.setTransID(transid);
                byte[] respdata = sender.synconfig_bts(feid, btsip, req.encode(), String.valueOf(transid), true);
                rsp.decode(respdata);
                // A nonzero action result is returned to the caller rather than thrown, unlike the
                // UT query methods.
                if(rsp.getActionResult()==0)
                {
                    return 0;
                }
                else
                {
                    return rsp.getActionResult();
                }
            }
            catch(Exception e)
            {
                BERequestException ex = BTSGeneral.convertException(e);
                if(ex.getError_code() == 16)
                {
                    if(btsInfo!=null && btsInfo.getBTSState() == 0) btsInfo.setBTSState(1);
                    throw ex;
                }
                else throw ex;
            }
        }
        else
        {
            if(btsInfo!=null)
            {
                if(btsInfo.getFront().isConnected()) throw new BERequestException(1);
                else throw new BERequestException(2);
            }
            else throw new BERequestException(1);
        }
    }
    

    // the BE user itself may also configure a BTS in state 3; others only an online (state 0) BTS
    protected boolean getCanConfiguration(DtBTS neinfo, long beUserID, long unitID)
    {
        // Returns true only for a known BTS: the BE user (beUserID equal to unitID) may configure
        // it in state 0 or 3, any other requester only in state 0. A null BTS is never
        // configurable.
        boolean can = false;
        if(neinfo != null)
        {
            if(beUserID == unitID)
            {
                if(neinfo.getBTSState() == 3 || neinfo.getBTSState() == 0)
                {
                    can = true;
                }
            }
            else
            {
                if(neinfo.getBTSState() == 0)
                {
                    can = true;
                }
            }
        }
        return can;
    }
    
    
    
    /**
     * Single-argument variant: true only for a known BTS in state 0, regardless of who asks.
     */
    private boolean getCanConfiguration(DtBTS neinfo)
    {
        boolean can = false;
        if(neinfo != null)
        {
            if(neinfo.getBTSState() == 0)
            {
                can = true;
            }
        }
        return can;
    }

    

    /**
     * Loads the antenna type and template id from the BTS general config and the NE type from the
     * NE record, then calls the t_fu_initConf procedure. Returns its integer result.
     */
    public int addConfInfo(Long btsID) throws Exception{
        int neTypeId = 0, antenaType = 0;
        Integer result = 0;
        long templateId = 0;
        try
        {
            TConfBtsGerneral btsGeneralConfig = TConfBtsGerneralDAO.getInstance().load(btsID);      
            //获取bts的天线类型和模板id
            antenaType = btsGeneralConfig.getAntenaType().intValue();
            templateId = btsGeneralConfig.getTemplateId();
            //获取bts的machineType类型                        
            neTypeId = TRmNeDAO.getInstance().load(btsID).getNeType().intValue();
			// When the NE type matches an entry with isType 0, the parent type id is used in its
			// place. The loop stops at the first match, and if nothing matches the raw NE type id
			// is kept.
			for (int j = 0; j < ConfConst.getInstance().getNeTypeList().size(); j++) {
				TRmNeType tRmNeType = (TRmNeType) ConfConst.getInstance().getNeTypeList().get(j);
				if(tRmNeType.getIsType().intValue()==0&&tRmNeType.getId().intValue()==neTypeId){
					neTypeId = tRmNeType.getNeParentTypeId().intValue();
					break;
				}
			}
        }
        catch(Exception e)
        {
            throw e;
        }
        
        //获得数据库名 
  		String CURRENTDBNAME=DBUtil.GETCURRENTDBNAME();
        
        CallableStatement cs = null;
        Connection conn = null;
        try
        {
            conn = DBConnectionManager.getInstance().getConnection(CURRENTDBNAME);
            //执行存储过程
            cs = conn.prepareCall("{? = call t_fu_initConf(?,?,?,?,?)}");
            //设定输出参数
            cs.registerOutParameter(1, Types.INTEGER);
            //执行过程 参数有bts的id,天线类型,基站类型,当前时间,模板id
            cs.setLong(2, btsID);
            cs.setInt(3, antenaType);
            cs.setInt(4, neTypeId);            
            // The current time is passed in epoch milliseconds.
            cs.setLong(5, System.currentTimeMillis());
            cs.setLong(6, templateId);
            cs.executeUpdate();
            // Output parameter 1 can be read only after executeUpdate, since it is filled in by
            // the call.
            result = cs.getInt(1);
        }
        catch(Exception e)
        {
        	throw e;
        }
        finally
        {
            try
            {
                if(cs != null)
                {
                    // Close failures are ignored so that freeConnection below still runs and the
                    // pooled connection is returned.
                    cs.close();
                    cs = null;
                }
            }
            catch(Exception e)
            {
            }
            // Runs even when prepareCall or the call itself fails. If getConnection threw, conn is
            // null here.
            DBConnectionManager.getInstance().freeConnection(CURRENTDBNAME, conn);
        }         
        return result;

    }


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
			TRmNe neobj = TRmNeDAO.getInstance().load(new Long(neid));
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
					CalibrationResultCalDataNoti calnoti = lsttmp.get(i);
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

	@Override
	public synchronized TConfAclTotal getACL() throws BERequestException {
		// The BTS is looked up again on every call, so a BTS removed from the status table fails
		// at once with error 1, before anything is sent.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}


		// This check runs outside the try block, so anything it throws skips convertException and
		// the BTS state update below.
		checkVersion("ACL");


		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();
			// The ACL is read as exactly three replies, and all three must be present before
			// BuConfAcl.convert is called.
			ACLGetRsp[] rsp = new ACLGetRsp[3];
			ACLGetReq req = new ACLGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);



			// The same request, with the same transaction ID, is encoded and sent three times.
			// Each reply fills the next slot, so the order of rsp[0..2] is the order the replies
			// arrive.
			for(int i=0;i<3;i++) {
			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data,String.valueOf(trans),true);

			rsp[i] = new ACLGetRsp(null);
			rsp[i].decode(result);
			// The version table is updated before the result is checked, so a failing reply is
			// still recorded.
			updateTddConfControlTableVersion("ACL", rsp[i].getActionResult());

			// One failed reply aborts the whole ACL read, and any replies already received are
			// discarded.
			if (rsp[i].getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp[i].getActionResult());
			}
			}


			return BuConfAcl.convert(new ACLGetRsp[]{rsp[0],rsp[1],rsp[2]});

		} catch (Exception e) {
			// Every failure is normalised here. Error 16 moves a BTS from state 0 to state 1, and
			// a BTS already in any other state is left as it is.
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	
	
	
	@Override
	public synchronized TConfR3R5Carrier getR3r5Carrier() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}

		// The carrier getter checks and records its version under the "Airlink" key, the same key
		// getAirlink uses.
		checkVersion("Airlink");
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

			R3r5BsCarrierGetRsp  rsp = new R3r5BsCarrierGetRsp (null);

			R3r5BsCarrierGetReq req = new R3r5BsCarrierGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("Airlink", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
			return BuConfR3r5Carrier.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}

	
	}
	
	
	

	@Override
	public synchronized TConfCommonChannelSettings getCommonChannelParams() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("N=1ParametersSetting");

	
		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			CommonChannelParamGetRsp rsp = new CommonChannelParamGetRsp(null);
			CommonChannelParamGetReq req = new CommonChannelParamGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);

			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("N=1ParametersSetting", rsp.getActionResult());
				
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
			
		

			return BuConfCommonChannelParam.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}

	
	

	@Override
	public synchronized TConfAirlink getAirlink() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		

		checkVersion("Airlink");

		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			AirlinkGetRsp rsp = new AirlinkGetRsp(null);
			AirlinkGetReq req = new AirlinkGetReq(null);
			
			// The small-package and micro-BTS requests reuse the main Airlink transaction ID, so
			// all three exchanges share one ID.
			SmallPkgChGetReq req1 = new SmallPkgChGetReq(null);
			SmallPkgChGetRsp rsp1 = new SmallPkgChGetRsp(null);
			
			MicroBTSSendGetReq req2 = new MicroBTSSendGetReq(null);
			MicroBTSSendGetRsp rsp2 = new MicroBTSSendGetRsp(null);
			
			req.setBtsID(bts.getID());
			req.setTransID(trans);
			
			req1.setBtsID(bts.getID());
			req1.setTransID(trans);
			
			req2.setBtsID(bts.getID());
			req2.setTransID(trans);
			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("Airlink", rsp.getActionResult());
			
			// Only the main Airlink reply is required. If it fails, the optional parts are never
			// requested.
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						67,
						rsp.getActionResult());
			}

				// optional part: any failure leaves rsp1 as null
				try{
					// A failed version check here only drops this optional part. The main Airlink
					// data is still returned.
					checkVersion("smallpackage");
					
					byte[] data1 = req1.encode();
					byte[] result1 = sender.synconfig_bts(frontip, btsip, data1, String.valueOf(trans), true);

					rsp1.decode(result1);
					updateTddConfControlTableVersion("smallpackage", rsp1.getActionResult());
					
					// A nonzero result counts as an error only when isSupport accepts it. Either
					// way, any exception in this block only sets rsp1 to null.
					if(isSupport(rsp1.getActionResult())&& 
						rsp1.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
						throw new BERequestException(19,
								107,
								rsp.getActionResult());
					}
				}catch(Exception e1){
					// BuConfAirlink.convert must accept a null small-package reply.
					rsp1=null;
					
				}
				
				// optional part: any failure leaves rsp2 as null
				try{
					// Same rule as the small-package part: a failure here only drops this part and
					// never fails the whole call.
					checkVersion("microbts_signalsend");
					
					byte[] data2 = req2.encode();
					byte[] result2 = sender.synconfig_bts(frontip, btsip, data2, String.valueOf(trans), true);

					rsp2.decode(result2);
					updateTddConfControlTableVersion("microbts_signalsend", rsp2.getActionResult());
					
					if(isSupport(rsp2.getActionResult())&& 
						rsp2.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
						throw new BERequestException(19,
								1912,
								rsp.getActionResult());
					}
				}catch(Exception e1){
					
					// BuConfAirlink.convert must also accept a null micro-BTS reply.
					rsp2=null;
					
				}
				
					// The result can hold the main reply alone, or with either or both optional
					// replies.
					return BuConfAirlink.convert(rsp, rsp1, rsp2);
			
			
		
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	

	@Override
	public synchronized TConfAirlinkmiscellaneousset getAirlinkmiscellaneousset() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}

		checkVersion("AirlinkMiscellaneousSettings");

		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			AirlinkMiscellaneousGetRsp rsp = new AirlinkMiscellaneousGetRsp(null);
			AirlinkMiscellaneousGetReq req = new AirlinkMiscellaneousGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);
			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("AirlinkMiscellaneousSettings", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
			return BuConfAirlinkmiscellaneousset.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	

	@Override
	public synchronized TConfBillingdata getBillingdata() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("BillingPolicy");

		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			BillingDataGetRsp rsp = new BillingDataGetRsp(null);
			BillingDataGetReq req = new BillingDataGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);
			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("BillingPolicy", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
		
		
			return BuConfBillingdata.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	

	@Override
	public synchronized TConfBtsgeneraldata getBtsgeneraldata() throws BERequestException {
		// Unlike the other getters, general data has no version check and no version table update.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}


		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			BTSGeneralDataGetRsp rsp = new BTSGeneralDataGetRsp(null);
			BTSGeneralDataGetReq req = new BTSGeneralDataGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);
		

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			// The decoded reply is not recorded in the version table, only checked for a nonzero
			// result.
			rsp.decode(result);
		
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
		
			return BuConfBtsgeneraldata.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	

	@Override
	public synchronized TConfBtsneighborlist getBtsneighborlist() throws BERequestException {

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		// The neighbour list and the handoff neighbour list share the "NeighbourList" version key,
		// so reading either one updates the same entry.
		checkVersion("NeighbourList");
		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

			BTSNeighborListGetRsp rsp = new BTSNeighborListGetRsp(null);
			BTSNeighborListGetReq req = new BTSNeighborListGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);
			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("NeighbourList", rsp.getActionResult());
		
			
			// A nonzero result here is converted to error 19, the same as in the other getters.
			if (rsp.getActionResult() != 0) { 
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
			
	
			return BuConfBtsneighborlist.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	
	
	@Override
	public synchronized HandOffBTSNeighborListGetRsp getHandoffBtsneighborlist() throws BERequestException {
	

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("NeighbourList");
		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			HandOffBTSNeighborListGetRsp rsp = new HandOffBTSNeighborListGetRsp(null);
			HandOffBTSNeighborListGetReq req = new HandOffBTSNeighborListGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);
			
			

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			// Written under the same key as getBtsneighborlist.
			updateTddConfControlTableVersion("NeighbourList", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
			
			return rsp;
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	
	
	@Override
	public TConfRepeater getRepeater() throws BERequestException {

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}


		// As in the other getters, a version check failure here propagates without going through
		// convertException.
		checkVersion("Repeater");

		
		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			BTSRepeaterGetRsp rsp = new BTSRepeaterGetRsp(null);
			BTSRepeaterGetReq req = new BTSRepeaterGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("Repeater", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}
		
		
			return BuConfBTSRepeater.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}
	
	
	

	@Override
	public synchronized TConfCalibrationSetting getCalibrationSetting() throws BERequestException {

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}


		// Calibration uses its own "CalibrationGeneral" version key, separate from the other
		// settings.
		checkVersion("CalibrationGeneral");

		
		try {
			String frontip = bts.getFront().getIP();
			String btsip = bts.getIP();
			int trans = BEModule.getInstance().getBECRSStatus().getTransactionID();

	
			CalibrationSettingGetRsp rsp = new CalibrationSettingGetRsp(null);
			CalibrationSettingGetReq req = new CalibrationSettingGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(trans);

			byte[] data = req.encode();
			byte[] result = sender.synconfig_bts(frontip, btsip, data, String.valueOf(trans), true);

			rsp.decode(result);
			updateTddConfControlTableVersion("CalibrationGeneral", rsp.getActionResult());
			
			if (rsp.getActionResult() != 0) { // 기지국의 에러를 기지국운용서버의 오류로 변경
				throw new BERequestException(19,
						0,
						rsp.getActionResult());
			}

			return BuCalibrationSetting.convert(rsp);
		} catch (Exception e) {
			BERequestException ex = BTSGeneral.convertException(e);
			if (ex.getError_code() == 16 && bts != null
					&& bts.getBTSState() == 0) {
				bts.setBTSState(1);
			}
			throw ex;
		}
	}

	/**
	 * Each getter follows the same order. It looks up the BTS, checks the version before any I/O,
	 * builds a request with a fresh transaction ID, sends it synchronously, records the version,
	 * and then rejects any non-zero action result with error 19.
	 */
	@Override
	public synchronized TConfDataservice getDataservice() throws BERequestException {
		// An unknown BTS ID fails at once with error 1, before any version check or network
		// traffic.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("DataService");

		String crip = null, ip = null;
		int transactionID = 0;
		DataServiceGetRsp dsrsp = null;
		DataServiceGetReq dsreq = null;
		RoutingAreaGetRsp rarsp = null;
		RoutingAreaGetReq rareq = null;
		IPv6GetRsp ipv6rsp = null;
		IPv6GetReq ipv6req = null;
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			// The data service, route area and IPv6 requests all carry this one transaction ID, so
			// the three reads belong to one transaction.
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			dsrsp = new DataServiceGetRsp(null);
			dsreq = new DataServiceGetReq(null);
			dsreq.setBtsID(bts.getID());
			dsreq.setTransID(transactionID);

			rarsp = new RoutingAreaGetRsp(null);
			rareq = new RoutingAreaGetReq(null);
			rareq.setBtsID(bts.getID());
			rareq.setTransID(transactionID);

			ipv6rsp = new IPv6GetRsp(null);
			ipv6req = new IPv6GetReq(null);
			ipv6req.setBtsID(bts.getID());
			ipv6req.setTransID(transactionID);

			// The main data service read must succeed. Its non-zero result is raised before the
			// optional parts are requested, so they are never sent after a failed main read.
			dsrsp.decode(sender.synconfig_bts(crip, ip, dsreq.encode(), String.valueOf(transactionID), true));
			// The control table version is updated with the action result before that result is
			// checked, so failed reads are recorded as well.
			updateTddConfControlTableVersion("DataService", dsrsp.getActionResult());
			if (dsrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, dsrsp.getActionResult());
			}
				
			// Route area is optional. Any failure in this block, whether a version check, a
			// transport error or a non-zero result that isSupport accepts, only drops the
			// route-area part. The data service record is still returned, with rarsp passed on as
			// null.
			try {
				checkVersion("RouteArea2");
				rarsp.decode(sender.synconfig_bts(crip, ip, rareq.encode(), String.valueOf(transactionID), true));
				updateTddConfControlTableVersion("RouteArea2", rarsp.getActionResult());
				// A non-zero result is treated as an error only when isSupport accepts it. Other
				// non-zero results fall through, and the decoded response is still used for
				// conversion.
				if (isSupport(rarsp.getActionResult()) && rarsp.getActionResult() != 0) {
					throw new BERequestException(19, 0
							, rarsp.getActionResult());
				}
			} catch (Exception e) {
				// Setting the response to null tells BuConfDataservice.convert that this part
				// could not be read. Without it, a partly decoded response would be converted as
				// if it were valid.
				rarsp = null;
				BEModule.BE_CONF_LOGGER.info(e);
			}
			
			// IPv6 follows the same optional rule as route area. Its failure is logged and leaves
			// ipv6rsp null, so one missing part never cancels the other or the main record.
			try {
				checkVersion("DataServiceIPv6");
				ipv6rsp.decode(sender.synconfig_bts(crip, ip, ipv6req.encode(), String.valueOf(transactionID), true));
				updateTddConfControlTableVersion("DataServiceIPv6", ipv6rsp.getActionResult());
				if (isSupport(ipv6rsp.getActionResult()) && ipv6rsp.getActionResult() != 0) {
					throw new BERequestException(19, 0
							, ipv6rsp.getActionResult());
				}
			} catch (Exception e) {
				ipv6rsp = null;
				BEModule.BE_CONF_LOGGER.info(e);
			}
			
			return BuConfDataservice.convert(dsrsp, rarsp, ipv6rsp);
		} catch (Exception e) {
			// Every failure, including the error 19 thrown above, passes through convertException.
			// Callers therefore only ever see BERequestException.
			BERequestException bx = BTSGeneral.convertException(e);
			// Error code 16 moves a BTS from state 0 to state 1. Other states are left as they
			// are, so this only changes a BTS that is still in state 0.
			if (bx.getError_code() == 16) {
				// bts cannot be null here, because the method already returned on null, so this
				// check never fails.
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfGpsdata getGpsdata() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("GPS");

		String crip = null, ip = null;
		int transactionID = 0;
		GPSDataGetRsp gsrsp = null;
		GPSDataGetReq gsreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			gsrsp = new GPSDataGetRsp(null);
			gsreq = new GPSDataGetReq(null);
			gsreq.setBtsID(bts.getID());
			gsreq.setTransID(transactionID);

			gsrsp.decode(sender.synconfig_bts(crip, ip, gsreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("GPS", gsrsp.getActionResult());
			if (gsrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, gsrsp.getActionResult());
			}
				
			return BuConfGpsdata.convert(gsrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfL1generalsetting getL1generalsetting() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("Layer1General");

		String crip = null, ip = null;
		int transactionID = 0;
		L1GeneralSettingGetRsp lgrsp = null;
		L1GeneralSettingGetReq lgreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			lgrsp = new L1GeneralSettingGetRsp(null);
			lgreq = new L1GeneralSettingGetReq(null);
			lgreq.setBtsID(bts.getID());
			lgreq.setTransID(transactionID);

			lgrsp.decode(sender.synconfig_bts(crip, ip, lgreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("Layer1General", lgrsp.getActionResult());
			if (lgrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, lgrsp.getActionResult());
			}
				
			return BuConfL1generalsetting.convert(lgrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfPerflogging getPerflogging() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("PerformanceLogging");

		String crip = null, ip = null;
		int transactionID = 0;
		PerfLoggingGetRsp plrsp = null;
		PerfLoggingGetReq plreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			plrsp = new PerfLoggingGetRsp(null);
			plreq = new PerfLoggingGetReq(null);
			plreq.setBtsID(bts.getID());
			plreq.setTransID(transactionID);

			plrsp.decode(sender.synconfig_bts(crip, ip, plreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("PerformanceLogging", plrsp.getActionResult());
			if (plrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, plrsp.getActionResult());
			}
				
			return BuConfPerflogging.convert(plrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfResmanagementpolicy getResmanagementpolicy() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("ResourceManagementPolicy");

		String crip = null, ip = null;
		int transactionID = 0;
		ResManagementPolicyGetRsp rmrsp = null;
		ResManagementPolicyGetReq rmreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			rmrsp = new ResManagementPolicyGetRsp(null);
			rmreq = new ResManagementPolicyGetReq(null);
			rmreq.setBtsID(bts.getID());
			rmreq.setTransID(transactionID);

			rmrsp.decode(sender.synconfig_bts(crip, ip, rmreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("ResourceManagementPolicy", rmrsp.getActionResult());
			if (rmrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, rmrsp.getActionResult());
			}
				
			return BuConfResmanagementpolicy.convert(rmrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfTemperaturemonitor getTemperaturemonitor() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("TemperatureMonitoring");

		String crip = null, ip = null;
		int transactionID = 0;
		TemperatureMonitorGetRsp tmrsp = null;
		TemperatureMonitorGetReq tmreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			tmrsp = new TemperatureMonitorGetRsp(null);
			tmreq = new TemperatureMonitorGetReq(null);
			tmreq.setBtsID(bts.getID());
			tmreq.setTransID(transactionID);

			tmrsp.decode(sender.synconfig_bts(crip, ip, tmreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("TemperatureMonitoring", tmrsp.getActionResult());
			if (tmrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, tmrsp.getActionResult());
			}
				
			return BuConfTemperaturemonitor.convert(tmrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	/**
	 * Unlike the other getters, this one makes no checkVersion call and no control table update.
	 * The RF reply is converted by BuConfCalibration.
	 */
	@Override
	public synchronized TConfRfconf getRfconf() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		String crip = null, ip = null;
		int transactionID = 0;
		RFGetRsp rsp = null;
		RFGetReq req = null;

		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();

			rsp = new RFGetRsp(null);
			req = new RFGetReq(null);
			req.setBtsID(bts.getID());
			req.setTransID(transactionID);

			rsp.decode(sender.synconfig_bts(crip, ip, req.encode(), String.valueOf(transactionID), true));
			if (rsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, rsp.getActionResult());
			}

			return BuConfCalibration.convert(rsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	/**
	 * This method is not synchronized, unlike the other getters, so it can run at the same time as
	 * them on the same instance.
	 */
	@Override
	public TConfVlan getVlan() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("VLanGroupConfiguration");

		String crip = null, ip = null;
		int transactionID = 0;
		VlanGroupGetRsp vgrsp = null;
		VlanGroupGetReq vgreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			vgrsp = new VlanGroupGetRsp(null);
			vgreq = new VlanGroupGetReq(null);
			vgreq.setBtsID(bts.getID());
			vgreq.setTransID(transactionID);
			
			// The stored VLAN row is loaded before the device is queried, because its QinQ flag
			// decides whether a second request is needed.
			TConfVlan tcv = TConfVlanDAO.getInstance().load(new Long(bts.getNeId()));
			vgrsp.decode(sender.synconfig_bts(crip, ip, vgreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("VLanGroupConfiguration", vgrsp.getActionResult());
			if (vgrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, vgrsp.getActionResult());
			}
				
			// QinQ tags are read only when the stored row has the flag set to 1. Otherwise convert
			// gets null for the tag part. A missing row or a null flag here ends up in the catch
			// block like any other failure.
			if (tcv.getEnableQinQ().intValue() == 1) {
				QinqTagGetRsp qqrsp = new QinqTagGetRsp(null);
				QinqTagGetReq qqreq = new QinqTagGetReq(null);

				qqreq.setBtsID(bts.getID());
				qqreq.setTransID(transactionID);
				// The QinQ request reuses the VLAN transaction ID, and its result is not recorded
				// with updateTddConfControlTableVersion.
				qqrsp.decode(sender.synconfig_bts(crip, ip, qqreq.encode(), String.valueOf(transactionID), true));
				if (qqrsp.getActionResult() != 0) {
					throw new BERequestException(19, 0
							, qqrsp.getActionResult());
				}
				return BuVlan.convert(vgrsp, qqrsp);
			} else {
				return BuVlan.convert(vgrsp, null);
			}
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfCalibrationGeneral getCalibrationGeneral() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		// General calibration and per-index calibration data share the "CalibrationData" version
		// key.
		checkVersion("CalibrationData");

		String crip = null, ip = null;
		int transactionID = 0;
		CalibrationGeneralGetRsp cgrsp = null;
		CalibrationGeneralGetReq cgreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			cgrsp = new CalibrationGeneralGetRsp(null);
			cgreq = new CalibrationGeneralGetReq(null);
			cgreq.setBtsID(bts.getID());
			cgreq.setTransID(transactionID);

			cgrsp.decode(sender.synconfig_bts(crip, ip, cgreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("CalibrationData", cgrsp.getActionResult());
			if (cgrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, cgrsp.getActionResult());
			}
				
			return BuConfCalibration.convert(cgrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	@Override
	public synchronized TConfCalibrationData getCalibrationCalData(int calIndex) throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("CalibrationData");

		String crip = null, ip = null;
		int transactionID = 0;
		CalibrationCalDataGetRsp cdrsp = null;
		CalibrationCalDataGetReq cdreq = null;
		
		try {
			crip = bts.getFront().getIP();
			ip = bts.getIP();
			transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			cdrsp = new CalibrationCalDataGetRsp(null);
			cdreq = new CalibrationCalDataGetReq(null);
			cdreq.setBtsID(bts.getID());
			cdreq.setTransID(transactionID);

			cdrsp.decode(sender.synconfig_bts(crip, ip, cdreq.encode(), String.valueOf(transactionID), true));
			updateTddConfControlTableVersion("CalibrationData", cdrsp.getActionResult());
			if (cdrsp.getActionResult() != 0) {
				throw new BERequestException(19, 0
						, cdrsp.getActionResult());
			}
				
			return BuConfCalibration.convertCalibrationCalData(cdrsp);
		} catch (Exception e) {
			BERequestException bx = BTSGeneral.convertException(e);
			if (bx.getError_code() == 16) {
				if (bts != null) {
					if (bts.getBTSState() == 0) {
						bts.setBTSState(1);
					}
				}
			}
			throw bx;
		}
	}

	/**
	 * This overload uses the cached serial list when it is fresh, and otherwise asks the device
	 * again.
	 */
	@Override
	public List getBTSSerialNo() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		boolean readcache = false;
		// an unknown BTS is reported by getBTSSerialNo(false)
		List serlist = bts == null ? null : bts.getCurrentSerialInfo();
		if (serlist != null && !serlist.isEmpty()) {
			// Only the first entry's timestamp is checked, so the whole list is treated as being
			// as old as that entry.
			TConfBtsSerialNo bsn = (TConfBtsSerialNo)serlist.get(0);
			// cached serial numbers older than one day are read again
			if ((System.currentTimeMillis() - bsn.getTimestamp()) > (86400 * 1000)) {
				readcache = false;
			} else {
				readcache = true;
			}
		}
		
		return getBTSSerialNo(readcache);
	}

	@Override
	public List getBTSSerialNo(boolean readcache) throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null) {
			throw new BERequestException(1);
		}
		
		checkVersion("BTSSerialNo");

		// A cache read still requires the version check above, but it sends nothing to the device
		// and can return null or an empty list.
		if (readcache) {
			return bts.getCurrentSerialInfo();
		} else {
			String crip = null, ip = null;
			int transactionID = 0;
			BTSSerialNoRsp srsp = null;
			BTSSerialNoReq sreq = null;
			
			try {
				crip = bts.getFront().getIP();
				ip = bts.getIP();
				transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				srsp = new BTSSerialNoRsp(null);
				sreq = new BTSSerialNoReq(null);
				sreq.setBtsID(bts.getID());
				sreq.setTransID(transactionID);

				srsp.decode(sender.synconfig_bts(crip, ip, sreq.encode(), String.valueOf(transactionID), true));
				updateTddConfControlTableVersion("BTSSerialNo", srsp.getActionResult());
				if (srsp.getActionResult() != 0) {
					throw new BERequestException(19, 0
							, srsp.getActionResult());
				}
					
				// The response is saved against the NE ID and its parent type, with the current
				// cached list passed along. The list that saveResponse returns is what the caller
				// receives.
				return BuConfBtsSerialNo.saveResponse(srsp, new Long(bts.getNeId())
						, ServerConfConst.getNeParentTypeId(bts.getNetypeid()), bts.getCurrentSerialInfo());
			} catch (Exception e) {
				BERequestException bx = BTSGeneral.convertException(e);
				if (bx.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}
				}
				throw bx;
			}
		}
	}

	@Override
	public BTSUserCountRsp getBTSUserCounts(long beUserID) throws BERequestException {

		// The check and version steps run before the message is sent. A BTS that is not found
		// fails with error 1 before any request is built.
		long accountID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());

		if (caleBTS == null) {
			throw new BERequestException(1);
		}

		// check version
		checkVersion("UserCounts");
		int result = 0;
		// The boolean result of the configurability check is ignored here, so the request is sent
		// whether or not it passes.
		getCanConfiguration(caleBTS, beUserID, accountID);
		// try to get the object
		try {
			String frontIP = caleBTS.getFront().getIP();
			String btsIP = caleBTS.getIP();
			// the transaction id
			int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

			BTSUserCountRsp confRspMsg = new BTSUserCountRsp(null);
			// create the request message
			BTSUserCountReq msg = new BTSUserCountReq(null);
			msg.setBtsID(caleBTS.getID());
			msg.setTransID(trans_id);
			byte[] reqData = msg.encode();

			byte[] rspData =
			        sender.synconfig_bts(frontIP, btsIP, reqData,
			                String.valueOf(trans_id), true);

			confRspMsg.decode(rspData);

			// The control-table version is updated with the raw action result before that result
			// is checked, so failures are recorded too.
			updateTddConfControlTableVersion("UserCounts",
			        confRspMsg.getActionResult());

			// A nonzero action result becomes BERequestException(19, 0, result). The catch block
			// then passes it through convertException.
			if (confRspMsg.getActionResult() == 0) {

			} else {
				throw new BERequestException(19, 0,
				        confRspMsg.getActionResult());
			}

			// for log
			StringBuffer sb = new StringBuffer();
			sb.append(confRspMsg.toString());

			RollingFileLoggerManager.getInstance().loginfo("getBTSUserCounts", sb.toString());
			return confRspMsg;
		} catch (Exception e) {
			// Error code 16 moves a BTS from state 0 to state 1. Other states are left unchanged,
			// and the exception is always rethrown.
			BERequestException re = BTSGeneral.convertException(e);
			if (re.getError_code() == 16 && caleBTS != null
			        && caleBTS.getBTSState() == 0) {
				caleBTS.setBTSState(1);
			}
			throw re;
		}
	}

	@Override
	public synchronized GetUTRunTimeRsp getUTRunTimeRsp(long beUserID, long eid, long btsId)
	        throws BERequestException {

		long accountID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
		// getCanConfiguration is called before the null check, so it must accept a null BTS.
		getCanConfiguration(caleBTS, beUserID, accountID);

		int result = 0;

		if (caleBTS == null) {
			throw new BERequestException(1);
		}

		// try to get the object
		try {
			String frontIP = caleBTS.getFront().getIP();
			String btsIP = caleBTS.getIP();
			// the transaction id
			int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
			// the response message
			GetUTRunTimeRsp confRspMsg = new GetUTRunTimeRsp(null);

			// create the request message
			GetUTRunTimeReq msg = new GetUTRunTimeReq(null);
			msg.setBtsID(caleBTS.getID());
			msg.setEID(eid);
			msg.setTransID(trans_id);
			byte[] reqData = msg.encode();

			byte rspData[] =
			        sender.synconfig_bts(frontIP, btsIP, reqData,
			                String.valueOf(trans_id), true);

			confRspMsg.decode(rspData);

			if (confRspMsg.getActionResult() == 0) {

			} else {
				throw new BERequestException(19, 0,
				        confRspMsg.getActionResult());
			}

			return confRspMsg;

		} catch (Exception e) {
			BERequestException re = BTSGeneral.convertException(e);
			if (re.getError_code() == 16) {
				if (caleBTS != null && caleBTS.getBTSState() == 0) {
					caleBTS.setBTSState(1);
				}
				throw re;
			} else {
				throw re;
			}
		}

	}

	@Override
	public synchronized GetUtLinkModeRsp getUtLinkModeRsp(long beUserID, long eid, long btsId)
	        throws BERequestException {

		long accountID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
		getCanConfiguration(caleBTS, beUserID, accountID);

		int result = 0;

		if (caleBTS == null) {
			throw new BERequestException(1);
		}

		// try to get the object
		try {
			String frontIP = caleBTS.getFront().getIP();
			String btsIP = caleBTS.getIP();
			// the transaction id
			int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
			// the response message
			GetUtLinkModeRsp confRspMsg = new GetUtLinkModeRsp(null);

			// create the request message
			GetUtLinkModeReq msg = new GetUtLinkModeReq(null);
			msg.setBtsID(caleBTS.getID());
			msg.setEID(eid);
			msg.setTransID(trans_id);
			byte[] reqData = msg.encode();

			byte rspData[] =
			        sender.synconfig_bts(frontIP, btsIP, reqData,
			                String.valueOf(trans_id), true);

			confRspMsg.decode(rspData);

			if (confRspMsg.getActionResult() == 0) {

			} else {
				throw new BERequestException(19, 0,
				        confRspMsg.getActionResult());
			}

			return confRspMsg;

		} catch (Exception e) {
			BERequestException re = BTSGeneral.convertException(e);
			if (re.getError_code() == 16) {
				if (caleBTS != null) {
					if (caleBTS.getBTSState() == 0) {
						caleBTS.setBTSState(1);
					}
					throw re;
				} else {
					throw re;
				}
			} else {
				throw re;
			}
		}

	}

	@Override
	public synchronized int syncConfUTDebugUpload(long userId, TConfUtDebugUpload data)
	        throws BERequestException {
		try {

			// Every outcome is logged. A success is logged with the BTS action result (0 or the
			// nonzero code), and any exception is logged as -2 before it is rethrown.
			int result = innelConfUTDebugUpload(userId, data);

			StringBuffer sbf = new StringBuffer();
			sbf.append("BTSID:");
			sbf.append(data.getBtsId());
			sbf.append("\n");
			sbf.append("EID:");
			sbf.append(data.getEid());

			BEUtil.getInstance().writeconflog(userId, new String(sbf.toString()),
			        "confutdebugupload", result, false, data.getEid(), Integer.valueOf(1));

			return result;

		} catch (BERequestException e) {
			// write to conf log
			StringBuffer sbf = new StringBuffer();
			sbf.append("BTSID:");
			sbf.append(data.getBtsId());
			sbf.append("\n");
			sbf.append("EID:");
			sbf.append(data.getEid());
			BEUtil.getInstance().writeconflog(userId, new String(sbf.toString()),
			        "confutdebugupload", -2, false, data.getEid(), Integer.valueOf(1));
			throw e;
		}
	}

	/**
	 * Returns the BTS action result directly, so a nonzero code is returned rather than thrown,
	 * unlike the get* queries.
	 */
	public int innelConfUTDebugUpload(long userId, TConfUtDebugUpload data) throws BERequestException {

		long accountID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(data.getBtsId());
		int flag = 0;
		boolean ifConfigable = getCanConfiguration(caleBTS, userId, accountID);

		if (ifConfigable) {
			try {
				String frontIP = caleBTS.getFront().getIP();
				String btsIP = caleBTS.getIP();
				// the transaction id
				int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
				// the response message
				UtDebugUploadConfRsp confRspMsg = new UtDebugUploadConfRsp(null);

				// create the request message
				UtDebugUploadConfReq msg = new UtDebugUploadConfReq(null);
				msg.setEid(data.getEid());
				msg.setBtsID(caleBTS.getID());
				msg.setTransID(trans_id);
				msg.setSwitchFlag(data.getSwitchFlag());
				msg.setTimeLength(data.getTimeLength());
				byte[] reqData = msg.encode();

				byte rspData[] =
				        sender.synconfig_bts(frontIP, btsIP, reqData,
				                String.valueOf(trans_id), true);

				confRspMsg.decode(rspData);

				if (confRspMsg.getActionResult() == 0) {
					return 0;
				} else {
					return confRspMsg.getActionResult();
				}

			} catch (Exception e) {
				BERequestException re = BTSGeneral.convertException(e);
				if (re.getError_code() == 16) {
					if (caleBTS != null) {
						if (caleBTS.getBTSState() == 0) {
							caleBTS.setBTSState(1);
						}
						throw re;
					} else {
						throw re;
					}
				} else {
					throw re;
				}
			}
		} else {// if the BTS is not configurable

			if (caleBTS != null) {
				if (caleBTS.getFront().isConnected()) {
					throw new BERequestException(1);
				} else {
					throw new BERequestException(2);
				}
			} else {
				throw new BERequestException(1);
			}
		}
	}

	@Override
	public int syncConfUtLinkMode(long userId, TConfUtLinkMode data) throws BERequestException {
		try {
			int result = innelConfUtLinkMode(userId, data);

			StringBuffer sbf = new StringBuffer();
			sbf.append("BTSID:");
			sbf.append(data.getBtsId());
			sbf.append("\n");
			sbf.append("EID:");
			sbf.append(data.getEid());

			BEUtil.getInstance().writeconflog(userId, new String(sbf.toString()),
			        "confutlinkmode", result, false, data.getEid(), Integer.valueOf(1));

			return result;
		} catch (BERequestException e) {
			// write to conf log
			StringBuffer sbf = new StringBuffer();
			sbf.append("BTSID:");
			sbf.append(data.getBtsId());
			sbf.append("\n");
			sbf.append("EID:");
			sbf.append(data.getEid());
			BEUtil.getInstance().writeconflog(userId, new String(sbf.toString()),
			        "confutlinkmode", -2, false, data.getEid(), Integer.valueOf(1));
			throw e;
		}
	}

	public int innelConfUtLinkMode(long userId, TConfUtLinkMode data)
	        throws BERequestException {

		long accountID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(data.getBtsId());
		int flag = 0;
		boolean ifConfigable = getCanConfiguration(caleBTS, userId, accountID);

		if (ifConfigable) {
			try {
				String frontIP = caleBTS.getFront().getIP();
				String btsIP = caleBTS.getIP();
				// the transaction id
				int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
				// the response message
				UtLinkModeConfRsp confRspMsg = new UtLinkModeConfRsp(null);

				// create the request message
				UtLinkModeConfReq msg = new UtLinkModeConfReq(null);
				msg.setEid(data.getEid());
				msg.setBtsID(caleBTS.getID());
				msg.setTransID(trans_id);
				msg.setLinkMode(data.getLinkMode());
				byte[] reqData = msg.encode();

				byte rspData[] =
				        sender.synconfig_bts(frontIP, btsIP, reqData,
				                String.valueOf(trans_id), true);

				confRspMsg.decode(rspData);

				if (confRspMsg.getActionResult() == 0) {
					return 0;
				} else {
					return confRspMsg.getActionResult();
				}

			} catch (Exception e) {
				BERequestException re = BTSGeneral.convertException(e);
				if (re.getError_code() == 16) {
					if (caleBTS != null) {
						if (caleBTS.getBTSState() == 0) {
							caleBTS.setBTSState(1);
						}
						throw re;
					} else {
						throw re;
					}
				} else {
					throw re;
				}
			}
		} else {// if the BTS is not configurable

			if (caleBTS != null) {
				if (caleBTS.getFront().isConnected()) {
					throw new BERequestException(1);
				} else {
					throw new BERequestException(2);
				}
			} else {
				throw new BERequestException(1);
			}
		}
	}

	@Override
	public TConfSwitchParam getHandoffParams() throws BERequestException {
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());

		if (caleBTS == null) {
			throw new BERequestException(1);
		}

		checkVersion("HandoffParametersSetting");

		int result = 0;
		// try to get the object
		try {
			String frontIP = caleBTS.getFront().getIP();
			String btsIP = caleBTS.getIP();
			// the transaction id
			int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
			// the response message
			SwitchParamGetRsp rspMsg = new SwitchParamGetRsp(null);

			// create the request message
			SwitchParamGetReq msg = new SwitchParamGetReq(null);
			msg.setBtsID(caleBTS.getID());
			msg.setTransID(trans_id);
			byte[] reqData = msg.encode();

			byte rspData[] =
			        sender.synconfig_bts(frontIP, btsIP, reqData,
			                String.valueOf(trans_id), true);

			rspMsg.decode(rspData);

			updateTddConfControlTableVersion("HandoffParametersSetting",
			        rspMsg.getActionResult());

			if (rspMsg.getActionResult() == 0) {

			} else {
				throw new BERequestException(19, 0,
				        rspMsg.getActionResult());
			}

			// convert to dal object
			return BuConfSwitchParam.convert(rspMsg);

		} catch (Exception e) {
			BERequestException re = BTSGeneral.convertException(e);
			if (re.getError_code() == 16) {
				if (caleBTS != null && caleBTS.getBTSState() == 0) {
					caleBTS.setBTSState(1);
				}
				throw re;
			} else {
				throw re;
			}
		}
	}

	@Override
	public int syncconfHandoffParams(long userId, TConfSwitchParam input)
	        throws BERequestException {
		int result = 0;
		try {
			checkVersion("HandoffParametersSetting");
			result = confTConfSwitchParm(userId, input, null, true, true);
			updateTddConfControlTableVersion("HandoffParametersSetting", result);

			BEUtil.getInstance().writeconflog(userId, input, "confHandoffParams",
			        result, false, input.getId(), Integer.valueOf(0));

			return result;
		} catch (BERequestException e) {
			// write to conf log
			BEUtil.getInstance().writeconflog(userId, input, "confbtsreset", -2,
			        false, input.getId(), Integer.valueOf(0));
			throw e;
		}
	}

	@Override
	public int asyncconfHandoffParams(long userId, TConfSwitchParam input)
	        throws BERequestException {
		int result = 0;
		try {
			checkVersion("HandoffParametersSetting");
			result = confTConfSwitchParm(userId, input, null, false, true);
			updateTddConfControlTableVersion("HandoffParametersSetting", result);
			// if the request is failed,log it
			if (result == -1) {
				BEUtil.getInstance().writeconflog(userId, input, "confHandoffParams",
				        result, true, input.getId(), Integer.valueOf(0));
			}

			return result;
		} catch (BERequestException e) {
			// write to conf log
			BEUtil.getInstance().writeconflog(userId, input, "confbtsreset", -2, true,
			        input.getId(), Integer.valueOf(0));
			throw e;
		}
	}

	/**
	 * Pushes a handoff (switch) parameter set to the BTS found by NE id. is_sync picks a blocking
	 * send, or a send that registers a RequestTrans for the reply. save_config controls whether
	 * the outcome is written back through BuConfSwitchParam.
	 */
	protected int confTConfSwitchParm(long userId, TConfSwitchParam input,
	        List prefixList, boolean is_sync, boolean save_config) throws BERequestException {

		long beUserID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTSByNeID(input.getId());
		int fp_flag = 0;

		boolean ifConfigable = getCanConfiguration(caleBTS, userId, beUserID);
		int rspResult = 0;

		if (ifConfigable) {
			try {
				String frontIP = caleBTS.getFront().getIP();
				String btsIP = caleBTS.getIP();
				rspResult = BEModule.getInstance().getBECRSStatus().getTransactionID();

				SwitchParamConfRsp rspMsg = new SwitchParamConfRsp(null);
				SwitchParamConfReq reqMsg =
				        BuConfSwitchParam.convert(input, prefixList);

				reqMsg.setBtsID(caleBTS.getID());
				reqMsg.setTransID(rspResult);
				// Async path: the transaction is registered as the request goes out, so a
				// response that comes at once finds it.
				if (!is_sync) {
					RequestTrans trans =
					        BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(
					                rspResult);
					byte[] reqData = reqMsg.encode();

					// prepare the request transaction object
					trans.setConfigData(input);
					trans.setCurrentReqMsg(reqMsg);
					trans.setUserID(userId);
					trans.setVarParam(prefixList);

					sender.request_bts(frontIP, btsIP, reqData, trans);

				} else {
					byte rspData[] =
					        sender.synconfig_bts(frontIP, btsIP, reqMsg.encode(),
					                String.valueOf(rspResult), true);

					rspMsg.decode(rspData);

					if (rspMsg.getActionResult() != 0) {
						return rspMsg.getActionResult();
					}
				}
			} catch (Exception e1) {
				// Error 16 from convertException marks the BTS state 1 if it was 0. The BE user's
				// own id gets the exception. Any other user gets fp_flag and -1 instead, so the
				// change is kept for a later push.
				BERequestException re = BTSGeneral.convertException(e1);
				if (re.getError_code() == 16) {
					if (caleBTS != null) {
						if (caleBTS.getBTSState() == 0) {
							caleBTS.setBTSState(1);
						}
						if (userId == beUserID) {
							throw re;
						} else {
							fp_flag = 1;
						}
					} else {
						if (userId == beUserID) {
							throw re;
						} else {
							fp_flag = 1;
						}
					}
				} else {
					throw re;
				}
			}
		} else {
			if (userId == beUserID) {
				if (caleBTS != null) {
					if (caleBTS.getFront().isConnected()) {
						throw new BERequestException(1);
					} else {
						throw new BERequestException(2);
					}
				} else {
					throw new BERequestException(1);
				}
			} else {
				fp_flag = 1;
			}
		}

		// feed back the result
		if (save_config) {
			try {
				if (fp_flag == 1) {
					input.setConfigstatus(new Integer(1));
					BuConfSwitchParam.saveconfig(userId, input, prefixList);
				} else if (is_sync) {
					input.setConfigstatus(new Integer(0));
					BuConfSwitchParam.saveconfig(userId, input, prefixList);
				}
			} catch (Exception ex) {
				BEModule.BE_CONF_LOGGER.info(ex);
				if (userId != beUserID) {
					throw BTSGeneral.convertException(ex);
				}
			}
		}

		// The return value has three meanings: -1 means the push failed and was recorded in the
		// database, 0 means the sync push succeeded, and any other value is the async transaction
		// id. A nonzero BTS action result is returned earlier, in the sync branch, without saving.
		if (fp_flag == 1) {
			return -1;
		} else {
			if (is_sync) {
				return 0;
			} else {
				return rspResult;
			}
		}
	}

	@Override
	public int syncconfTConfCluster(long userId, TConfCluster input, List _vpatameterList)
	        throws BERequestException {
		try {
			checkVersion("ClusterConfiguration");

			int result = confTConfCluster(userId, input, _vpatameterList, true, true);
			updateTddConfControlTableVersion("ClusterConfiguration", result);

			BEUtil.getInstance().writeconflog(userId, input, "confcluster", result,
			        false, input.getId(), Integer.valueOf(0));

			return result;
		} catch (BERequestException e) {
			// write to conf log
			BEUtil.getInstance().writeconflog(userId, input, "confcluster", -2, false,
			        input.getId(), Integer.valueOf(0));
			throw e;
		}
	}

	@Override
	public int asyncconfTConfCluster(long userId, TConfCluster input, List _vpatameterList)
	        throws BERequestException {
		try {
			checkVersion("ClusterConfiguration");

			int result = confTConfCluster(userId, input, _vpatameterList, false, true);
			updateTddConfControlTableVersion("ClusterConfiguration", result);

			// if the request is failed,log it
			if (result == -1) {
				BEUtil.getInstance().writeconflog(userId, input, "confcluster", result,
				        true, input.getId(), Integer.valueOf(0));
			}

			return result;
		} catch (BERequestException e) {
			// write to conf log
			BEUtil.getInstance().writeconflog(userId, input, "confcluster", -2, true,
			        input.getId(), Integer.valueOf(0));
			throw e;
		}
	}

	/**
	 * Same flow as confTConfSwitchParm, for cluster configuration through BuConfCluster. Keep both
	 * in step when changing the error or save rules.
	 */
	protected int confTConfCluster(long userId, TConfCluster input,
	        List _vpatameterList, boolean is_sync, boolean save_config)
	        throws BERequestException {

		long beUserID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTSByNeID(input.getId());
		int fp_flag = 0;

		boolean ifConfigable = getCanConfiguration(caleBTS, userId, beUserID);
		int rspResult = 0;

		if (ifConfigable) {
			try {
				String frontIP = caleBTS.getFront().getIP();
				String btsIP = caleBTS.getIP();
				rspResult = BEModule.getInstance().getBECRSStatus().getTransactionID();

				ClusterConfRsp rspMsg = new ClusterConfRsp(null);
				ClusterConfReq reqMsg =
				        BuConfCluster.convert(input, _vpatameterList);

				reqMsg.setBtsID(caleBTS.getID());
				reqMsg.setTransID(rspResult);
				if (!is_sync) {
					RequestTrans trans =
					        BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(
					                rspResult);
					byte[] reqData = reqMsg.encode();

					// prepare the request transaction object
					trans.setConfigData(input);
					trans.setCurrentReqMsg(reqMsg);
					trans.setUserID(userId);
					trans.setVarParam(_vpatameterList);

					sender.request_bts(frontIP, btsIP, reqData, trans);
				} else {
					byte rspData[] =
					        sender.synconfig_bts(frontIP, btsIP, reqMsg.encode(),
					                String.valueOf(rspResult), true);

					rspMsg.decode(rspData);
					if (rspMsg.getActionResult() != 0) {
						return rspMsg.getActionResult();
					}
				}
			} catch (Exception e1) {
				// Same error-16 handling as the switch-parameter path: only non-BE users get the
				// -1 fallback.
				BERequestException re = BTSGeneral.convertException(e1);
				if (re.getError_code() == 16) {
					if (caleBTS != null) {
						if (caleBTS.getBTSState() == 0) {
							caleBTS.setBTSState(1);
						}
						if (userId == beUserID) {
							throw re;
						} else {
							fp_flag = 1;
						}
					} else {
						if (userId == beUserID) {
							throw re;
						} else {
							fp_flag = 1;
						}
					}
				} else {
					throw re;
				}
			}
		} else {
			if (userId == beUserID) {
				if (caleBTS != null) {
					if (caleBTS.getFront().isConnected()) {
						throw new BERequestException(1);
					} else {
						throw new BERequestException(2);
					}
				} else {
					throw new BERequestException(1);
				}
			} else {
				fp_flag = 1;
			}
		}

		// feed back the result
		if (save_config) {
			try {
				if (fp_flag == 1) {
					input.setConfigstatus(new Integer(1));
					BuConfCluster.saveconfig(userId, input, _vpatameterList);
				} else if (is_sync) {
					input.setConfigstatus(new Integer(0));
					BuConfCluster.saveconfig(userId, input, _vpatameterList);
				}
			} catch (Exception ex) {
				BEModule.BE_CONF_LOGGER.info(ex);
				if (userId != beUserID) {
					throw BTSGeneral.convertException(ex);
				}
			}
		}

		if (fp_flag == 1) {
			return -1;
		} else {
			if (is_sync) {
				return 0;
			} else {
				return rspResult;
			}
		}

	}
    
    @Override
    public TConfCluster getTConfCluster() throws BERequestException {
    	DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
        if (bts == null) {
    		throw new BERequestException(1);
    	}
        
        this.checkVersion("ClusterConfiguration");
        
        boolean from_timeout = false;
        try {
            String front_ip = bts.getFront().getIP();
            String bts_ip = bts.getIP();
            
            int transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
            
            GetClusterRsp rsp = new GetClusterRsp(null);            
            
            GetClusterReq req = new GetClusterReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transationID);
            rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );
            
            // The control-table version is updated before the result check, so a failed read still
            // records its action result.
            updateTddConfControlTableVersion("ClusterConfiguration", rsp.getActionResult());
            
            if (rsp.getActionResult() != 0) {
            	throw new BERequestException(19, 0, rsp.getActionResult());
            }
            
            return BuConfCluster.convert(rsp);       
        } catch (Exception e) {
			// Code 16 is the timeout case; any exception, including the code 19 thrown above, goes
			// through convertException before it is rethrown.
			BERequestException be = BTSGeneral.convertException(e);
			// on a timeout an online BTS is marked offline
			if (be.getError_code() == 16) {
				// The bts null check is redundant here, since a null bts has already thrown error
				// 1.
				if (bts != null && bts.getBTSState() == 0) {
					bts.setBTSState(1);
				}
			}                       
        	
        	throw be;
        }        
    }
    
    @Override
    public int syncconfTConfFaultSwitch(long userID, TConfFaultSwitch configfaultSwitch, TConfWeakVoiceFault weakfault, List varParam) throws BERequestException
	{
        try {
        	this.checkVersion("WeakFaultSwitch");
            int result = confTConfFaultSwitch(userID, configfaultSwitch, weakfault, varParam, true, true);
            updateTddConfControlTableVersion("WeakFaultSwitch", result);
            
            // The sync variant logs every outcome, including a BTS error code.
            BEUtil.getInstance().writeconflog(userID, configfaultSwitch, "conffaultswitch", result,
                    false, configfaultSwitch.getId(), Integer.valueOf(0));
        	return result;
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userID, configfaultSwitch, "conffaultswitch", 
                    -2, false, configfaultSwitch.getId(), Integer.valueOf(0));
            
        	throw e;
        }
    }
    
    @Override
    public int asyncconfTConfFaultSwitch(long userID, TConfFaultSwitch configfaultSwitch, TConfWeakVoiceFault weakfault, List varParam) throws BERequestException {
        try {
        	this.checkVersion("WeakFaultSwitch");
            int result = confTConfFaultSwitch(userID, configfaultSwitch, weakfault, varParam, false, true);
            updateTddConfControlTableVersion("WeakFaultSwitch", result);

            // Only the deferred -1 outcome is logged here; a positive transaction ID is left for
            // the transaction handler, which gets its result later.
            if (result==-1) {
                  BEUtil.getInstance().writeconflog(userID, configfaultSwitch, "conffaultswitch", result, true,
                      configfaultSwitch.getId(), Integer.valueOf(0));
            }
            
            return result;
        } catch (BERequestException e) {
              // -2 in the config log marks a request that failed with an exception.
              BEUtil.getInstance().writeconflog(userID, configfaultSwitch, "conffaultswitch", -2, true, configfaultSwitch.getId(), Integer.valueOf(0));
        	throw e;
        }
    }    
    
    /**
     * Sends the fault switch configuration to the BTS (synchronously or as a
     * transaction) and optionally saves it. Returns -1 when the configuration
     * could not be sent and was only saved as unconfigured.
     */
    protected int confTConfFaultSwitch(long userID, TConfFaultSwitch configfaultSwitch, TConfWeakVoiceFault weakfault, List varParam, boolean bSync, boolean bSave) throws BERequestException
	{
        long beUserID = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(configfaultSwitch.getId());
        boolean fromTimeout = false;
        
        boolean bCanConf = getCanConfiguration(bts, userID, beUserID);
        
        // Configuration goes to the BTS only when isV52BTS accepts its type and version; otherwise
        // the request is handled like an unreachable BTS.
        if(bCanConf && !BTSVersionUtil.getInstance().isV52BTS(bts.getNetypeid(), bts.getSoftwareversion()))
        {
            bCanConf = false;            
        }       
        boolean bWeakFaultSupport = false;
        if (bCanConf)
        {
        	// checkVersion failing here does not abort the request; it only turns off the
        	// weak-voice step.
        	try
            {
                // This checks "weekvoicefault", which is a different key from "WeakFaultSwitch"
                // checked by the callers.
                checkVersion("weekvoicefault");
                bWeakFaultSupport = true;
            }
            catch (Exception e) 
            {
                bWeakFaultSupport = false;
            }
        }
        // Stays 0 on the timeout and cannot-configure paths; only the async success path returns
        // it to the caller.
        int transationID = 0;
        if (bCanConf) {
            try {
                String front_ip = bts.getFront().getIP();
                String bts_ip = bts.getIP();
                
                transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
                
                FaultSwitchConfRsp rsp = new FaultSwitchConfRsp(null);                
                
                FaultSwitchConfReq req = BuConfFaultSwitch.convert(configfaultSwitch, varParam);
                
                req.setBtsID(bts.getID());
                req.setTransID(transationID);
                
                
                WeakVoiceFaultCfgReq voicReq = null;
                WeakVoiceFaultCfgRsp voicRsp = new WeakVoiceFaultCfgRsp(null);
                if (weakfault != null)
                {
                	voicReq = BuConfFaultSwitch.convert(weakfault);
                	voicReq.setBtsID(bts.getID());
                	voicReq.setTransID(transationID);
                }

                // Async path registers the transaction as the request is sent; if sending throws,
                // it is taken back and the catch below decides the outcome.
                if (!bSync) {
                    RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transationID);
                    trans.setConfigData(configfaultSwitch);
                    trans.setCurrentReqMsg(req);
                    trans.setUserID(userID);
                    trans.setVarParam(varParam);
                    sender.request_bts(front_ip, bts_ip, req.encode(), trans);
                } else {                
                    rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );
                    // A nonzero BTS result returns right away, skipping the weak-voice request and
                    // the save, so a rejected config is never stored as applied.
                    if (rsp.getActionResult() != 0) {
                    	return rsp.getActionResult();
                    }
                    // The weak-voice request is sent only on the sync path and reuses the same
                    // transaction ID as the fault-switch request; async callers never send it.
                    if(bWeakFaultSupport && voicReq != null)
                    {
                    	voicRsp.decode( sender.synconfig_bts(front_ip, bts_ip, voicReq.encode(), String.valueOf(transationID), true) );
                    	updateTddConfControlTableVersion("weekvoicefault", voicRsp.getActionResult());
                    	// A nonzero result that isSupport rejects is ignored, so a BTS that lacks
                    	// the feature does not fail the whole configuration.
                    	if (isSupport(voicRsp.getActionResult()) && voicRsp.getActionResult() != 0)
                    	{
                    		return voicRsp.getActionResult();
                    	}
                    }
                }                
            } catch (Exception e) {
            	BERequestException be = BTSGeneral.convertException(e);
            	
            	// Only code 16 (timeout) is tolerated; every other error is rethrown without
            	// saving.
            	if (be.getError_code() != 16) {
            		throw be;
            	}
            	// A timed-out BTS in state 0 is moved to state 1, as in the read methods.
            	if (bts != null && bts.getBTSState() == 0) {
            		bts.setBTSState(1);
            	}
            	// The BE user gets the timeout as an exception; other users fall through and have
            	// the config saved for later.
            	if (userID == beUserID) {
            		throw be;
            	}
            	fromTimeout = true;
            }
        } else {
        	// The BE user gets an error instead of a deferred save: code 2 when the front is
        	// disconnected, and code 1 when the BTS is unknown or the front is connected.
        	if (userID == beUserID) {
        		if (bts != null) {
        			if (bts.getFront().isConnected()) {
        				throw new BERequestException(1);
        			} else {
        				throw new BERequestException(2);
        			}
        		} else {
        			throw new BERequestException(1);
        		}
        	}
        	// Other users fall through and get the config saved as unconfigured, returning -1.
        	fromTimeout = true;      	
        }
        
        if (bSave)
        {
            try {                
                // A config that never reached the BTS is saved with configstatus 1 so it can be
                // reapplied later; this happens for any caller other than the BE user.
                if (fromTimeout) {
                    configfaultSwitch.setConfigstatus(new Integer(1));
                    BuConfFaultSwitch.saveconfig(userID, configfaultSwitch, weakfault, varParam);
                } else {
                    // An async success saves nothing here, because the result is not known until
                    // the BTS answers the registered transaction.
                    if (bSync) {
                        configfaultSwitch.setConfigstatus(new Integer(0));
                        BuConfFaultSwitch.saveconfig(userID, configfaultSwitch, weakfault, varParam);
                    }     
                }
            } catch (Exception e) {             
                BEModule.BE_CONF_LOGGER.info(e);
                if (userID != beUserID) {
                    throw BTSGeneral.convertException(e);
                }
            }           
        }
        // Return contract: -1 means unsent and saved only, 0 means sync success, a positive value
        // is the async transaction ID, and any other value is the BTS action result.
        if (fromTimeout) {
            return -1;
        } else {
            if (bSync) {
                return 0;
            } else {
                return transationID;
            }
        }
    }
    
    @Override
    public TConfFaultSwitch getTConfFaultSwitch() throws BERequestException {    	
    	DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
        if (bts == null) {
    		throw new BERequestException(1);
    	}
        checkVersion("WeakFaultSwitch");
        
        boolean from_timeout = false;
        try {
            String front_ip = bts.getFront().getIP();
            String bts_ip = bts.getIP();
            
            int transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
            
            GetFaultSwitchRsp rsp = new GetFaultSwitchRsp(null);            
            
            GetFaultSwitchReq req = new GetFaultSwitchReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transationID);
            rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );
            
            updateTddConfControlTableVersion("WeakFaultSwitch", rsp.getActionResult());
            
            if (rsp.getActionResult() != 0) {
            	throw new BERequestException(19, 0, rsp.getActionResult());
            }
            
            return BuConfFaultSwitch.convert(rsp);       
        } catch (Exception e) {
			BERequestException be = BTSGeneral.convertException(e);
			if (be.getError_code() == 16) {
				if (bts != null && bts.getBTSState() == 0) {
					bts.setBTSState(1);
				}
			}                       
        	
        	throw be;
        }    
    }
    
    /**
     * Unlike the other reads, this one checks no version and does not update the control-table
     * version.
     */
    @Override
    public TConfWeakVoiceFault getTConfFaultVoiceSwitch() throws BERequestException
	{
    	DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
        if (bts == null) {
    		throw new BERequestException(1);
    	}

        boolean from_timeout = false;
        try {
            String front_ip = bts.getFront().getIP();
            String bts_ip = bts.getIP();
            
            int transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
            
            WeakVoiceFaultGetRsp rsp = new WeakVoiceFaultGetRsp(null);            
            
            WeakVoiceFaultGetReq req = new WeakVoiceFaultGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transationID);
            // A nonzero action result becomes code 19 carrying the BTS result.
            rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );                       
            
            if (rsp.getActionResult() != 0) {
            	throw new BERequestException(19, 0, rsp.getActionResult());
            }
            
            return BuConfFaultSwitch.convert(rsp);       
        } catch (Exception e) {
			BERequestException be = BTSGeneral.convertException(e);
			if (be.getError_code() == 16) {
				if (bts != null && bts.getBTSState() == 0) {
					bts.setBTSState(1);
				}
			}                       
        	
        	throw be;
        }    
	}
    
    @Override
    public int asyncconfTConfSDMA(long userID, TConfSDMA configSDMA, List varParam) throws BERequestException {
        try {
        	this.checkVersion("SDMAConfiguration");
            int result = confTConfSDMA(userID, configSDMA, varParam, false, true);
            updateTddConfControlTableVersion("SDMAConfiguration", result);

            if (result==-1) {
                BEUtil.getInstance().writeconflog(userID, configSDMA, "confSDMA", result, true, configSDMA.getId(), Integer.valueOf(0));
            }
            
            return result;
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userID, configSDMA, "confSDMA", -2, true, configSDMA.getId(), Integer.valueOf(0));
        	throw e;
        }
    }

    @Override
    public int syncconfTConfSDMA(long userID, TConfSDMA configSDMA, List varPrama) throws BERequestException {
        try {
        	this.checkVersion("SDMAConfiguration");
            int result = confTConfSDMA(userID, configSDMA, varPrama, true, true);
            updateTddConfControlTableVersion("SDMAConfiguration", result);
            
            BEUtil.getInstance().writeconflog(userID, configSDMA, "confSDMA", result, false, configSDMA.getId(), Integer.valueOf(0));
        	return result;
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userID, configSDMA, "confSDMA", -2, false, configSDMA.getId(), Integer.valueOf(0));
        	throw e;
        }
    }    
    
    /**
     * Same flow as confTConfFaultSwitch, without the V52 check and the weak-voice step.
     */
    protected int confTConfSDMA(long userID, TConfSDMA configSDMA, List varParam, boolean bSync, boolean bSave) throws BERequestException {
        long beUserID = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(configSDMA.getId());
        boolean from_timeout = false;
        
        boolean bCanConf = getCanConfiguration(bts, userID, beUserID);
        
        int transactionID = 0;
        if (bCanConf) {
            try {
                String front_ip = bts.getFront().getIP();
                String bts_ip = bts.getIP();
                transactionID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                SDMAConfReq req = BuConfSDMA.convert(configSDMA, varParam);
                SDMAConfRsp rsp = new SDMAConfRsp(null);
                req.setBtsID(bts.getID());
                req.setTransID(transactionID);
                // The transaction is registered as the request is sent (taken back if sending
                // throws), and the async result arrives later through it.
                if (!bSync) {
                    RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionID);
                    trans.setConfigData(configSDMA);
                    trans.setCurrentReqMsg(req);
                    trans.setUserID(userID);
                    trans.setVarParam(varParam);
                    sender.request_bts(front_ip, bts_ip, req.encode(), trans);
                } else {
                    rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transactionID), true) );
                    if (rsp.getActionResult() != 0) {
                    	return rsp.getActionResult();
                    }
                }              
            } catch (Exception e) {
            	BERequestException be = BTSGeneral.convertException(e);

            	if (be.getError_code() != 16) {
            		throw be;
            	}
            	if (bts != null && bts.getBTSState() == 0) {
            		bts.setBTSState(1);
            	}
            	if (userID == beUserID) {
            		throw be;
            	}
            	from_timeout = true;
            }
            
        } else {
        	if (userID == beUserID) {
        		if (bts != null) {
        			if (bts.getFront().isConnected()) {
        				throw new BERequestException(1);
        			} else {
        				throw new BERequestException(2);
        			}
        		} else {
        			throw new BERequestException(1);
        		}
        	}
        	// Any caller other than the BE user, when the BTS cannot be configured, takes the
        	// deferred-save path and gets -1.
        	from_timeout = true;
        }
        
        if (bSave) {
            try {                
                if (from_timeout) {
                    configSDMA.setConfigstatus(new Integer(1));
                    BuConfSDMA.saveconfig(userID, configSDMA, varParam);
                } else {
                    if (bSync) {
                        configSDMA.setConfigstatus(new Integer(0));
                        BuConfSDMA.saveconfig(userID, configSDMA, varParam);
                    }     
                }
            } catch (Exception e) {             
                BEModule.BE_CONF_LOGGER.info(e);
                if (userID != beUserID) {
                    throw BTSGeneral.convertException(e);
                }
            }           
        }        
        
        if (from_timeout) {
            return -1;
        } else {
            if (bSync) {
                return 0;
            } else {
                return transactionID;
            }
        }
    }    

    /**
     * The version check runs before any request is sent, so its failure does not mark the BTS
     * offline.
     */
    @Override
    public TConfSDMA getTConfSDMA() throws BERequestException {
    	DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
        if (bts == null) {
    		throw new BERequestException(1);
    	}
        checkVersion("SDMAConfiguration");
        
        boolean from_timeout = false;
        try {
            String front_ip = bts.getFront().getIP();
            String bts_ip = bts.getIP();
            
            int transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
            
            SDMAGetRsp rsp = new SDMAGetRsp(null);            
            
            SDMAGetReq req = new SDMAGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transationID);
            rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );
            
            updateTddConfControlTableVersion("SDMAConfiguration", rsp.getActionResult());
            
            if (rsp.getActionResult() != 0) {
            	throw new BERequestException(19, 0, rsp.getActionResult());
            }
            
            return BuConfSDMA.convert(rsp);       
        } catch (Exception e) {
			BERequestException be = BTSGeneral.convertException(e);
			if (be.getError_code() == 16) {
				if (bts != null && bts.getBTSState() == 0) {
					bts.setBTSState(1);
				}
			}                       
        	
        	throw be;
        }     	
    }
    
    /**
     * Same send, save and return contract as confTConfSDMA, applied to ranging configuration.
     */
    protected int confTConfRanging(long userID, TConfRanging configRanging, List varPrama, boolean bSync, boolean bSave) throws BERequestException {
        long beUserID = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(configRanging.getId());
        boolean from_timeout = false;
        
        boolean bCanConf = getCanConfiguration(bts, userID, beUserID);        
        
        int transationID = 0;
        if (bCanConf) {
            try {
                String front_ip = bts.getFront().getIP();
                String bts_ip = bts.getIP();
                transationID = BEModule.getInstance().getBECRSStatus().getTransactionID();        
                RangingConfRsp rsp = new RangingConfRsp(null);                            
                RangingConfReq req = BuConfRanging.convert(configRanging, varPrama);
                req.setBtsID(bts.getID());
                req.setTransID(transationID);
                if (!bSync) {
                    RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transationID);
                    trans.setConfigData(configRanging);
                    trans.setCurrentReqMsg(req);
                    trans.setUserID(userID);
                    trans.setVarParam(varPrama);
                    sender.request_bts(front_ip, bts_ip, req.encode(), trans);
                } else {
                    rsp.decode( sender.synconfig_bts(front_ip, bts_ip, req.encode(), String.valueOf(transationID), true) );
                    if (rsp.getActionResult() != 0) {
                    	return rsp.getActionResult();
                    }
                }              
            } catch (Exception e) {
            	BERequestException be = BTSGeneral.convertException(e);

            	if (be.getError_code() != 16) {
            		throw be;
            	}
            	if (bts != null && bts.getBTSState() == 0) {
            		bts.setBTSState(1);
            	}
            	if (userID == beUserID) {
            		throw be;
            	}
            	from_timeout = true;
            }
            
        } else {
        	if (userID == beUserID) {
        		if (bts != null) {
        			if (bts.getFront().isConnected()) {
        				throw new BERequestException(1);
        			} else {
        				throw new BERequestException(2);
        			}
        		} else {
        			throw new BERequestException(1);
        		}
        	}
        	from_timeout = true;
        }
        
        if (bSave) {
            try {                
                if (from_timeout) {
                    configRanging.setConfigstatus(new Integer(1));
                    BuConfRanging.saveconfig(userID, configRanging, varPrama);
                } else {
                    if (bSync) {
                        configRanging.setConfigstatus(new Integer(0));
                        BuConfRanging.saveconfig(userID, configRanging, varPrama);
                    }     
                }
            } catch (Exception e) {             
                BEModule.BE_CONF_LOGGER.info(e);
                if (userID != beUserID) {
                    throw BTSGeneral.convertException(e);
                }
            }           
        }        
        
        if (from_timeout) {
            return -1;
        } else {
            if (bSync) {
                return 0;
            } else {
                return transationID;
            }
        }
    }
    
    @Override
    public int syncconfTConfRanging(long userID, TConfRanging configRanging, List varPrama) throws BERequestException {
        try {
        	// Runs checkVersion before configuring, so an unsupported BTS throws and is logged as
        	// -2 below.
        	this.checkVersion("RemoteRangingConfiguration");
            int result = confTConfRanging(userID, configRanging, varPrama, true, true);
            updateTddConfControlTableVersion("RemoteRangingConfiguration", result);
            
            BEUtil.getInstance().writeconflog(userID, configRanging, "confRanging", result, false, configRanging.getId(), Integer.valueOf(0));
        	return result;
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userID, configRanging, "confRanging", -2, false, configRanging.getId(), Integer.valueOf(0));
        	throw e;
        }
    }

	@Override
	public int asyncconfTConfRanging(long userid, TConfRanging config,List vlan)
			throws BERequestException {
try{

		checkVersion("RemoteRangingConfiguration");
		
		// Async send (flag false). A result of -1 means the config was saved without reaching the
		// BTS, so only that case is logged here; a successful async send is logged by whoever
		// completes the transaction.
		int result= confTConfRanging(userid, config, vlan, false,true);
		
		//假如版本正确，则更新版本
		updateTddConfControlTableVersion("RemoteRangingConfiguration", result);
		
		//写配置同步日志
		if(result==-1){
			BEUtil.getInstance().writeconflog(userid, config, "confRanging",result,true,config.getId(),0);
		}
		return result;
	}
	catch(BERequestException ex){
		// -2 in the sync log records that the request raised an exception.
		BEUtil.getInstance().writeconflog(userid, config, "confRanging",-2,true,config.getId(),0);
		throw ex;
	}


	}
	
	@Override
	public TConfRanging getTConfRanging() throws BERequestException {
	DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
	if (dtbts == null)
		throw new BERequestException(1);

	//检查下版本对不对
	checkVersion("RemoteRangingConfiguration");
	
	RangingGetReq req = null;

	int transId = 0;
	try {
		String router = dtbts.getFront().getIP();
		String bts_ip = dtbts.getIP();
		transId = BEModule.getInstance().getBECRSStatus()
				.getTransactionID();
		RangingGetRsp rangingsmsg = new RangingGetRsp(null);
		req = new RangingGetReq(null);
		req.setBtsID(dtbts.getID());
		req.setTransID(transId);
		rangingsmsg.decode(sender.synconfig_bts(router, bts_ip, req.encode(), String.valueOf(transId),
				true));
		
		//更新版本吧
		updateTddConfControlTableVersion("RemoteRangingConfiguration",rangingsmsg.getActionResult());

		// Only action result 0 is success; any other value is wrapped in error 19 carrying the BTS
		// result.
		if (rangingsmsg.getActionResult() == 0) {
			return BuConfRanging.convert(rangingsmsg);

		}
		else{
			throw new BERequestException(19, 0,
					rangingsmsg.getActionResult());
		}

	} catch (Exception e) {
		// Error code 16 moves a BTS in state 0 to state 1 before rethrowing. All converted errors
		// are rethrown, including the code-19 one raised just above, because it is caught by this
		// same catch.
		BERequestException bfe = BTSGeneral.convertException(e);
		if (bfe.getError_code() == 16) {
			if (dtbts != null && dtbts.getBTSState() == 0)
				dtbts.setBTSState(1);
		}
		throw bfe;
	}

	}

	@Override
	public ActiveUserListRsp getActiveUserListRsp() throws BERequestException {

	DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
	if (dtbts == null)
		throw new BERequestException(1);

	//检查下版本
	checkVersion("UTOnLine");
	
	ActiveUserListReq req = null;

	int transId = 0;
	try {
		String router = dtbts.getFront().getIP();
		String bts_ip = dtbts.getIP();
		transId = BEModule.getInstance().getBECRSStatus()
				.getTransactionID();
		req = new ActiveUserListReq(null);
		ActiveUserListRsp userlist = new ActiveUserListRsp(null);
		req.setBtsID(dtbts.getID());
		req.setTransID(transId);
		userlist.decode(sender.synconfig_bts(router, bts_ip, req.encode(), String.valueOf(transId),
				true));

				//更新版本吧
		updateTddConfControlTableVersion("UTOnLine",userlist.getActionResult());

		if (userlist.getActionResult() == 0) {
			return userlist;

		}
		else{
			throw new BERequestException(19, 0,
					userlist.getActionResult());
		}

	} catch (Exception e) {
		BERequestException bfe = BTSGeneral.convertException(e);
		if (bfe.getError_code() == 16) {
			if (dtbts != null && dtbts.getBTSState() == 0)
				dtbts.setBTSState(1);
		}
		throw bfe;
	}
	
	}

	@Override
	public int getActiveUserInfoListRsp() throws BERequestException {

	DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
	if (dtbts == null)
		throw new BERequestException(1);

	ActiveUserInfoListReq req = null;

	int transId = 0;
	try {
		String router = dtbts.getFront().getIP();
		String bts_ip = dtbts.getIP();
		transId = BEModule.getInstance().getBECRSStatus()
				.getTransactionID();
		req = new ActiveUserInfoListReq(null);
		req.setBtsID(dtbts.getID());
		req.setTransID(transId);
		sender.request_bts(router, bts_ip, req.encode(), String.valueOf(transId),
				true);
		// The request is only sent here; the returned transaction id is what lets the caller match
		// the reply that arrives later.
		return transId;

	} catch (Exception e) {
		BERequestException bfe = BTSGeneral.convertException(e);
		if (bfe.getError_code() == 16) {
			if (dtbts != null && dtbts.getBTSState() == 0)
				dtbts.setBTSState(1);
		}
		throw bfe;
	}
	
	}
	
	@Override
	public BSRealTimePerfRsp getBSRealTimePerfRsp(int perftype) throws BERequestException{
		DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
		if (dtbts == null)
			throw new BERequestException(1);
		
		BSRealTimePerfReq req = null;
		BSRealTimePerfRsp result = null;
		try {
			String router = dtbts.getFront().getIP();
			String bts_ip = dtbts.getIP();
			req = new BSRealTimePerfReq(null);
			result = new BSRealTimePerfRsp(null);
			req.setPerfIndex(perftype);
			req.setBtsID(dtbts.getID());
			// Unlike the other requests, this one takes its transaction id from
			// getTransactionID(1).
			int transactionId = BEModule.getInstance().getBECRSStatus().getTransactionID(1);
			req.setTransID(transactionId);
			result.decode(sender.synconfig_bts(router, bts_ip, req.encode(), String.valueOf(transactionId),
					true));

			if (result.getActionResult() == 0) {
				return result;

			}
			else{
				throw new BERequestException(19, 0,
						result.getActionResult());
			}

		} catch (Exception e) {
			BERequestException bfe = BTSGeneral.convertException(e);
			if (bfe.getError_code() == 16) {
				if (dtbts != null && dtbts.getBTSState() == 0)
					dtbts.setBTSState(1);
			}
			throw bfe;
		}
		
		
	}

	@Override
	public int syncconfRealTimePfSwitch(long userid, TConfPerflogging config)
			throws BERequestException {
		try {

			// checkVersion runs before any send, so an exception from it skips the send and is
			// logged as -2.
			checkVersion("realtime_pf_switch");
			
			int result= confRealTimePfSwitch(userid, config, true);
			
			//假如版本正确，则更新版本
			updateTddConfControlTableVersion("realtime_pf_switch", result);
			
			//写配置同步日志
			BEUtil.getInstance().writeconflog(userid, config, "confrealtime_switch",result,false,config.getId(),0);
			return result;
		}
		catch(BERequestException ex){
			BEUtil.getInstance().writeconflog(userid, config, "confrealtime_switch",-2,false,config.getId(),0);
			throw ex;
		}
	}
	
	@Override
	public int asyncconfRealTimePfSwitch(long userid, TConfPerflogging config)
			throws BERequestException {
try{

		checkVersion("realtime_pf_switch");
		
		int result= confRealTimePfSwitch(userid, config, false);
		
		//假如版本正确，则更新版本
		updateTddConfControlTableVersion("realtime_pf_switch", result);
		
		//写配置同步日志
		if(result==-1){
			BEUtil.getInstance().writeconflog(userid, config, "confrealtime_switch",result,true,config.getId(),0);
		}
		return result;
	}
	catch(BERequestException ex){
		BEUtil.getInstance().writeconflog(userid, config, "confrealtime_switch",-2,true,config.getId(),0);
		throw ex;
	}
	}
	
	/**
	 * Sends the real-time performance switch to the BTS found by config.getId(). flag true sends
	 * synchronously and waits for the reply; false queues an async request and registers its
	 * transaction. Returns -1 when the config was only saved for later sync, 0 on synchronous
	 * success, a nonzero BTS action result on synchronous failure, and otherwise the async
	 * transaction id.
	 */
	private int confRealTimePfSwitch(long userid, TConfPerflogging config,
			boolean flag) throws BERequestException{
		boolean mustsave=false;
		long be_userid=BEModule.getInstance().getConfig().getBEUserID();
		
		DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(config.getId());
		int transactionId = 0;
		if (getCanConfiguration(dtbts, userid, be_userid)) {

			BSRealTimePerfReq req = null;
			BSRealTimePerfRsp result = null;
			try {
				String router = dtbts.getFront().getIP();
				String bts_ip = dtbts.getIP();
				transactionId = BEModule.getInstance().getBECRSStatus().getTransactionID();
				req = BuConfPerflogging.convert2(config);
				result=new BSRealTimePerfRsp(null);
				req.setBtsID(dtbts.getID());
				
				req.setTransID(transactionId);
				if (flag==true) {
					result.decode(sender.synconfig_bts(router, bts_ip, req.encode(), String.valueOf(transactionId),
							true));

					// A nonzero BTS result returns at once, skipping the status-0 save below.
					if (result.getActionResult() != 0)
						return result.getActionResult();
				}
				else{
					// The transaction object is registered as the request goes out, and carries
					// the config, message and user so the async reply can be matched and handled.
					RequestTrans trans=BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionId);
					
					trans.setConfigData(config);
					trans.setCurrentReqMsg(req);
					trans.setUserID(userid);
					trans.setVarParam(new ArrayList<>());
					sender.request_bts(router, bts_ip, req.encode(), trans);
				}
			} catch (Exception e) {
				// Error code 16 marks the BTS as state 1 if it was 0. For an ordinary user the
				// config is kept with status 1 so it can be synced later. When the caller is the
				// BE user itself, the error is thrown instead, since nothing would retry it.
				BERequestException bfe = BTSGeneral.convertException(e);
				if (bfe.getError_code() == 16) {
					mustsave=true;
					if (dtbts != null && dtbts.getBTSState() == 0)
						dtbts.setBTSState(1);
					
					if(userid!=be_userid)
						mustsave = true;
					else
						throw bfe;
				}
				else{
					throw bfe;
				}
			}

		}else{				
			if(userid!=be_userid){
				mustsave=true;
			}
			else{
				if(dtbts!=null){
					if (dtbts.getFront().isConnected())
						throw new BERequestException(1);
					else
						//BTS OFF-LINE
						throw new BERequestException(2);
				}
				else{
					throw new BERequestException(1);
				}
			}				
		}
		
		// Status 1 means saved but not yet applied to the BTS; status 0 means applied
		// synchronously. An async send saves nothing here, leaving that to whoever completes the
		// registered transaction.
		try{
			if(mustsave){
				config.setConfigstatus(Integer.valueOf(1));
				BuConfPerflogging.saveconfig(userid, config, new ArrayList<>());
			}
			else if(flag){
				config.setConfigstatus(Integer.valueOf(0));
				BuConfPerflogging.saveconfig(userid,config, new ArrayList<>());
			}
		}
		catch(Exception ex){
			BEModule.BE_CONF_LOGGER.info(ex);
			if(userid!=be_userid)
				throw BTSGeneral.convertException(ex);
		}
		if(mustsave)
			return -1;
		else
			if(flag)
				return 0;
			else
				return transactionId;


	}

	/**
	 * Loads the stored configuration with the given id, compares it with the values read back from
	 * the base station, and returns two slots: [0] the comparison text as formatted by
	 * convertResult, [1] the loaded entity, which syncByConfId later takes under the same entity
	 * name. An unknown entity name throws ConfNotSupportException.
	 */
	private Object[] getVerifyResult(String entityName, long confId) throws Exception {
		Object result[] = new Object[2];
		String result1 = null;
		if (entityName.equals("GPS")) {
			TConfGpsdata g = TConfGpsdataDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareGpsdata(g, getGpsdata());
			result[0] = convertResult(result1);
			result[1] = g;
		} else if (entityName.equals("Layer1General")) {
			TConfL1generalsetting l1generalsetting = TConfL1generalsettingDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareL1generalsetting(l1generalsetting, getL1generalsetting());
			result[0] = convertResult(result1);
			result[1] = l1generalsetting;
		} else if (entityName.equals("PerformanceLogging")) {
			TConfPerflogging perflogging = TConfPerfloggingDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.comparePerflogging(perflogging, getPerflogging());
			result[0] = convertResult(result1);
			result[1] = perflogging;
		} else if (entityName.equals("Airlink")) {
			TConfAirlink airlink = TConfAirlinkDAO.getInstance().load(new Long(confId));
			// The Airlink child lists are loaded by parent id in Id order. Without them the
			// comparison and the later sync would see an empty or stale airlink. confId is a long,
			// so concatenating it into the query can only insert digits.
			airlink.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().find("from TConfSubAirlinkBch s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().find("from TConfSubAirlinkRarch s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().find("from TConfSubAirlinkRrch s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().find("from TConfSubAirlinkTch s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().find("from TConfSubAirlinkW0 s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().find("from TConfSubAirlinkBchN1 s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().find("from TConfSubAirlinkRarchN1 s where s.Parentid="+confId + " order by s.Id");
			airlink.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().find("from TConfSubAirlinkRrchN1 s where s.Parentid="+confId + " order by s.Id");
			result1 = VerifyConfigUtil.compareAirlink(airlink, getAirlink());
			result[0] = convertResult(result1);
			result[1] = airlink;
		} else if (entityName.equals("N=1ParametersSetting")) {
			TConfCommonChannelSettings cs = TConfCommonChannelSettingsDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareCommonChannelParams(cs, getCommonChannelParams());
			result[0] = convertResult(result1);
			result[1] = cs;
		} else if (entityName.equals("HandoffParametersSetting")) {
			TConfSwitchParam sp = TConfSwitchParamDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareHandoffParams(sp, getHandoffParams());
			result[0] = convertResult(result1);
			result[1] = sp;
		} else if (entityName.equals("RemoteRangingConfiguration"))  // 远程测距
		{
			TConfRanging ranging = TConfRangingDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareDistRanging(ranging, getTConfRanging());
			result[0] = convertResult(result1);
			result[1] = ranging;
		} else if (entityName.equals("SDMAConfiguration"))  // SDMA
		{
			TConfSDMA sdma = TConfSDMADAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareSDMA(sdma, getTConfSDMA());
			result[0] = convertResult(result1);
			result[1] = sdma;
		} else if (entityName.equals("BillingPolicy")) {
			TConfBillingdata billingdata = TConfBillingdataDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareBillingdata(billingdata, getBillingdata());
			result[0] = convertResult(result1);
			result[1] = billingdata;
		} else if (entityName.equals("CalibrationData")) {
			TConfCalibrationGeneral calibrationGeneral = TConfCalibrationGeneralDAO.getInstance().load(new Long(confId));
			// Calibration items are ordered by RowIndex, so the comparison and conversion get them
			// in row order.
			calibrationGeneral.setListTConfCalibrationGItem(TConfCalibrationGItemDAO.getInstance().find("from TConfCalibrationGItem s where s.Id.Parentid="+confId + " order by s.Id.RowIndex"));
			result1 = VerifyConfigUtil.compareCalibrationGeneral(calibrationGeneral, getCalibrationGeneral());
			result[0] = convertResult(result1);
			result[1] = calibrationGeneral;
		} else if (entityName.equals("CalibrationGeneral")) {
			TConfCalibrationSetting calibrationSetting = TConfCalibrationSettingDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareCalibrationSetting(calibrationSetting, getCalibrationSetting());
			result[0] = convertResult(result1);
			result[1] = calibrationSetting;
		} else if (entityName.equals("ResourceManagementPolicy")) {
			TConfResmanagementpolicy resmanagementpolicy = TConfResmanagementpolicyDAO.getInstance().load(new Long(confId));
			// Bandwidth policy rows are attached before the comparison, for the same reason as the
			// Airlink child lists.
			resmanagementpolicy.lstTConfRespolicyBw = TConfRespolicyBwDAO.getInstance().find("from TConfRespolicyBw s where s.Parentid="+confId + " order by s.Id");
			result1 = VerifyConfigUtil.compareResmanagementpolicy(resmanagementpolicy, getResmanagementpolicy());
			result[0] = convertResult(result1);
			result[1] = resmanagementpolicy;
		} else if (entityName.equals("RFEnable"))  // RF Enable
		{
			TConfRfconf rfconf = TConfRfconfDAO.getInstance().load(new Long(confId));
			// RF power settings are ordered by antenna first, then by id, so entries for one
			// antenna stay together.
			rfconf.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find("from TConfSubRfconfPs s where s.Parentid="+confId + " order by s.AntennaIndex,s.Id");
			result1 = VerifyConfigUtil.compareRfconf(rfconf, getRfconf());
			result[0] = convertResult(result1);
			result[1] = rfconf;
		} else if (entityName.equals("TemperatureMonitoring")) {
			TConfTemperaturemonitor temperaturemonitor = TConfTemperaturemonitorDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareTemperaturemonitor(temperaturemonitor, getTemperaturemonitor());
			result[0] = convertResult(result1);
			result[1] = temperaturemonitor;
		} else if (entityName.equals("ClusterConfiguration")) {
			TConfCluster cluster = TConfClusterDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareCluster(cluster, getTConfCluster());
			result[0] = convertResult(result1);
			result[1] = cluster;
		} else if (entityName.equals("WeakFaultSwitch")) {
			TConfFaultSwitch tcfs = TConfFaultSwitchDAO.getInstance().load(new Long(confId));
			// Both the fault switch and the weak voice fault rows are loaded under the same
			// confId.
			TConfWeakVoiceFault tcwv = TConfWeakVoiceFaultDAO.getInstance().load(new Long(confId));
			List ldi = TConfDnInfoDAO.getInstance().find("from TConfDnInfo s where s.Id.Parentid="+confId + " order by s.Id.Rowindex");
			// The DN rows are appended to whatever the loaded entity already holds, not used to
			// replace it. Only tcfs takes part in the comparison below, so this list is carried
			// for the later sync only.
			tcwv.TConfDnInfos.addAll(ldi);
			// WeakFaultSwitch is the one entry whose result[1] is an array of two objects.
			// syncByConfId casts objs[0] to TConfFaultSwitch and objs[1] to TConfWeakVoiceFault,
			// so the order here must match that cast.
			Object[] objs = new Object[2];
			objs[0] = tcfs;
			objs[1] = tcwv;
			result1 = VerifyConfigUtil.compareWeakFault(tcfs, getTConfFaultSwitch());
			result[0] = convertResult(result1);
			result[1] = objs;
		} else if (entityName.equals("SAGParameterSetting")) {
			TConfBackupSag tabs = TConfBackupSagDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareSAGParam(tabs, getBackupSag());
			result[0] = convertResult(result1);
			result[1] = tabs;
		} else if (entityName.equals("WCPEConfig")) {
			TConfWCPE tcwcpe = TConfWCPEDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareWCPESetting(tcwcpe, getWCPE());
			result[0] = convertResult(result1);
			result[1] = tcwcpe;
		} else if (entityName.equals("PowerSavingConfig")) {
			TConfPowerSaving tcps = TConfPowerSavingDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.comparePowerSavingConfig(tcps, getPowerSaving());
			result[0] = convertResult(result1);
			result[1] = tcps;
		} else if (entityName.equals("LocationResource"))
		{
			TConfLocResource reslocbts = TConfLocResourceDAO.getInstance().load(new Long(confId));
			result1 = VerifyConfigUtil.compareLocResourceConf(reslocbts, getTConfLocResource());
			result[0] = convertResult(result1);
			result[1] = reslocbts;
		} else {
			throw new ConfNotSupportException(entityName);
		}
		return result;
	}

	/**
	 * Formats the comparison output, which is expected to be XML with a body holding a p and a
	 * table of tr/td rows, as plain text. The p text becomes the first line, then each row becomes
	 * a tab-indented "first cell<TAB>second cell" line. If the input is not readable, or any
	 * expected element or cell is missing, the untrimmed original string is returned unchanged,
	 * because every exception is caught. A null result throws on trim inside the try, so null is
	 * returned as well.
	 */
	private String convertResult(String result) {
		try {
			// A GB2312 XML declaration is prepended and the text is encoded in the same charset,
			// so the parser reads the bytes with the encoding the declaration names. Characters
			// that GB2312 cannot represent are replaced during encoding.
			ByteArrayInputStream is = new ByteArrayInputStream(("<?xml version=\"1.0\" encoding=\"GB2312\"?>\r\n" + result.trim()).getBytes("GB2312"));
			XmlManage xm = new XmlManage();
			if (!xm.read(is)) {
				return result;
			}
			StringBuffer s = new StringBuffer();
			Element eBody = xm.getRootElement().getElement().getChild("body");
			s.append(eBody.getChild("p").getText() + "\r\n");
			Element eTable = eBody.getChild("table");
			List list = eTable.getChildren("tr");
			for (int i = 0; i < list.size(); i++) {
				List list_td = ((Element) list.get(i)).getChildren("td");
				// Only the first two cells of each row are used, and a row with fewer than two
				// cells causes the whole string to fall back to the raw input.
				s.append("\t" + ((Element) list_td.get(0)).getText() + "\t" + ((Element) list_td.get(1)).getText() + "\r\n");
			}
			return s.toString();
		}
		catch (Exception e) {
			return result;
		}
	}

	/**
	 * Pushes a configuration object, as returned in slot [1] of getVerifyResult, to the base
	 * station under confId. The entity names and object types must match those produced by
	 * getVerifyResult, or the cast fails with ClassCastException. Most entries delegate to the
	 * conf* methods with the flag arguments true, false. The return value is the action result
	 * code.
	 */
	private int syncByConfId(String entityName, Object obj, Long confId) throws Exception {
		// This is a scratch list passed to the conf* methods that take one. Its contents are
		// discarded after the call.
		ArrayList ldi = new ArrayList();
		if (entityName.equals("GPS")) {
			TConfGpsdata gpsdata = (TConfGpsdata) obj;
			return confTConfGpsdata(confId, gpsdata, ldi, true, false);
		} else if (entityName.equals("Layer1General")) {
			TConfL1generalsetting l1generalsetting = (TConfL1generalsetting) obj;
			return confTConfL1generalsetting(confId, l1generalsetting, ldi, true, false);
		} else if (entityName.equals("PerformanceLogging")) {
			TConfPerflogging perflogging = (TConfPerflogging) obj;
			return confTConfPerflogging(confId, perflogging, ldi, true, false);
		} else if (entityName.equals("Airlink")) {
			TConfAirlink airlink = (TConfAirlink) obj;
			return confTConfAirlink(confId, airlink, ldi, true, false, false);
		} else if (entityName.equals("N=1ParametersSetting")) {
			return confCommonChannelParams(confId, (TConfCommonChannelSettings) obj, true, false);
		} else if (entityName.equals("HandoffParametersSetting")) {
			return confTConfSwitchParm(confId, (TConfSwitchParam) obj, ldi, true, false);
		} else if (entityName.equals("RemoteRangingConfiguration"))  // 远程测距
		{
			return confTConfRanging(confId, (TConfRanging) obj, ldi, true, false);
		} else if (entityName.equals("SDMAConfiguration"))  // SDMA
		{
			return confTConfSDMA(confId, (TConfSDMA) obj, ldi, true, false);
		} else if (entityName.equals("BillingPolicy")) {
			return confTConfBillingdata(confId, (TConfBillingdata) obj, ldi, true, false);
		} else if (entityName.equals("CalibrationData")) {
			TConfCalibrationGeneral tcg = (TConfCalibrationGeneral) obj;
			// CalibrationData and RFEnable bypass the conf* helpers and send the request directly.
			// The base station is looked up by the entity's own id, not by confId.
			DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tcg.getId());
			// The request is rejected with BERequestException(1) when the base station is unknown
			// or not connected, before a transaction id is consumed.
			if (bts == null || !bts.isConnected()) {
				throw new BERequestException(1);
			}
			String fid = bts.getFront().getIP();
			String btsid = bts.getIP();
			// The same transaction id is set in the request and passed to the sender as a string,
			// so the reply can be matched to this request.
			int tns = BEModule.getInstance().getBECRSStatus().getTransactionID();
			// The vector is only a scratch argument for convert and is not read afterwards.
			Vector list = new Vector();
			CalibrationGeneralConfReq req = BuConfCalibration.convert(tcg, list);
			CalibrationGeneralConfRsp rsp = new CalibrationGeneralConfRsp(null);
			req.setBtsID(bts.getID());
			req.setTransID(tns);
			// The reply bytes are decoded into the response object, and its action result is
			// returned as this method's result.
			byte[] rspstr = sender.synconfig_bts(fid, btsid, req.encode(), String.valueOf(tns), true);
			rsp.decode(rspstr);
			return rsp.getActionResult();
		} else if (entityName.equals("CalibrationGeneral")) {
			return confTConfCalibrationSetting(confId, (TConfCalibrationSetting) obj, ldi, true, false);

		} else if (entityName.equals("ResourceManagementPolicy")) {
			return confTConfResmanagementpolicy(confId, (TConfResmanagementpolicy) obj, ldi, true, false, false);

		} else if (entityName.equals("RFEnable"))  // RF Enable
		{
			TConfRfconf tcg = (TConfRfconf) obj;
			DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tcg.getId());
			if (bts == null || !bts.isConnected()) {
				throw new BERequestException(1);
			}
			String fid = bts.getFront().getIP();
			String btsid = bts.getIP();
			int tns = BEModule.getInstance().getBECRSStatus().getTransactionID();
			RFConfRsp rfConfRsp = new RFConfRsp(null);
			RFConfReq req = BuConfCalibration.convert(tcg, ldi);
			req.setBtsID(bts.getID());
			req.setTransID(tns);
			byte[] rspstr = sender.synconfig_bts(fid, btsid, req.encode(), String.valueOf(tns), true);
			rfConfRsp.decode(rspstr);
			return rfConfRsp.getActionResult();
		} else if (entityName.equals("TemperatureMonitoring")) {
			return confTConfTemperaturemonitor(confId, (TConfTemperaturemonitor) obj, ldi, true, false);
		} else if (entityName.equals("ClusterConfiguration")) {
			return confTConfCluster(confId, (TConfCluster) obj, ldi, true, false);
		} else if (entityName.equals("WeakFaultSwitch")) {
			Object[] objs = (Object[]) obj;
			return confTConfFaultSwitch(confId, (TConfFaultSwitch) objs[0], (TConfWeakVoiceFault) objs[1], ldi, true, false);
		} else if (entityName.equals("SAGParameterSetting")) {
			return confTConfBackupSag(confId, (TConfBackupSag) obj, true, false);
		} else if (entityName.equals("WCPEConfig")) {
			// WCPE, power saving and location resource pass null where the other entries pass the
			// scratch list.
			return confTConfWCPE(confId, (TConfWCPE) obj, null, true, false);
		} else if (entityName.equals("PowerSavingConfig")) {
			return confTConfPowerSaving(confId, (TConfPowerSaving) obj, null, true, false);
		} else if (entityName.equals("LocationResource"))
		{
			return confTConfLocResource(confId, (TConfLocResource) obj, null, true);
		} else {
			throw new ConfNotSupportException(entityName);
		}
	}
	
	@Override
	public void checkAndSyncConfig() throws BERequestException
	{
		// A BTS that is missing or not connected fails with code 1 before any check runs.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(BTS_ID);
		if (bts != null && bts.isConnected())
		{
			try
			{
				long beNE_ID = bts.getNeId();
				long beUserID = BEModule.getInstance().getConfig().getBEUserID();
				List tco = TDdMonitorConfigDAO.getInstance().findAll();
				TDdMonitorConfig tdd = null;
				Object TConfigOBJ[] = null;
				int iRet = 0;
				String swVer =  getSoftwareVersion();
				for (int i = 0; i < tco.size(); i++)
				{
					tdd = (TDdMonitorConfig)tco.get(i);
					// Check status 0 skips this config, 2 means check and then sync on a
					// difference, and any other nonzero value means check and alarm only.
					if (tdd.getCheckstatus().intValue() == 0)
						continue;
					if (!ServerConfConst.getInstance().isConfigSupportByConfId(
							getEntitytype(),
							tdd.getConfid(),
							swVer
					        		))
					continue;
					try
					{
						BTS.BE_CONF_CHECK_LOGGER.info("start check " + tdd.getConfid() + ", btsid:" + BTS_ID);
						TConfigOBJ = getVerifyResult(tdd.getConfid(), beNE_ID);
						String diff = (String)TConfigOBJ[0];
						// An empty diff means the BTS matches the stored config. Any difference
						// raises fault 10141 with the diff in its text, before any sync is tried.
						if (diff.equals(""))
						{
							BTS.BE_CONF_CHECK_LOGGER.info("check " + tdd.getConfid() + " ok, btsid:" + BTS_ID);
						}
						else
						{
							TFlEvent alarmTemp = new TFlEvent();
							alarmTemp.setContent(BEUtil.getInstance().getAlarmResource(10141L) + "-"+ tdd.getConfid() + "\r\n" + diff );
							alarmTemp.setEntityTypeId(new Long (0));
							alarmTemp.setFaultCode(new Long (10141));
							alarmTemp.setFaultType(AlarmCodeUtil.getType(alarmTemp.getFaultCode()));
							alarmTemp.setNeId(new Long (beNE_ID));
							alarmTemp.setSeverity(new Integer(6));
							alarmTemp.setTime(Long.valueOf(System.currentTimeMillis()));
							FaultProcessorFactory.process(alarmTemp);

							if (tdd.getCheckstatus().intValue() == 2)
							{
								BTS.BE_CONF_CHECK_LOGGER.info("check " + tdd.getConfid() +
										", find diffrence, btsid:" + BTS_ID + "\r\n" + diff 
										+ "\r\n" + "start sync");
								// Element 1 of the verify result is handed to the sync as its
								// data. The return value -1 means the BTS is not connected, 0
								// means success, and anything else is a BTS error code.
								iRet = syncByConfId(tdd.getConfid(), TConfigOBJ[1], beUserID);
								if (iRet == -1)
								{
									BTS.BE_CONF_CHECK_LOGGER.info("sync " + tdd.getConfid() + " failed, bts not connected, btsid:" + BTS_ID);
								}
								else if (iRet == 0)
								{
									BTS.BE_CONF_CHECK_LOGGER.info("sync " + tdd.getConfid() + " successful, btsid:" + BTS_ID);
								}
								else
								{
									BTS.BE_CONF_CHECK_LOGGER.info("sync " + tdd.getConfid() + " failed, bts return error code[" + iRet + "], btsid:" + BTS_ID);
								}
							}
							else
							{
								BTS.BE_CONF_CHECK_LOGGER.info("check " + tdd.getConfid() +
										", find diffrence, btsid:" + BTS_ID + "\r\n" + diff
										+ "\r\n");								
							}							
						}
					}
					catch (ConfNotSupportException t_ex)
					{
						BTS.BE_CONF_CHECK_LOGGER.info(t_ex);
					}
					catch (BERequestException t_ex)
					{
						// Error code 0 on a request exception is logged as a request timeout.
						// Every per-config exception is caught here, so one failing config does
						// not stop the loop.
						if (t_ex.getError_code() == 0)
						{
							BTS.BE_CONF_CHECK_LOGGER.info(tdd.getConfid() + ", bts request timeout , btsid:" + BTS_ID + "\r\n");
						}
						else
						{
							BTS.BE_CONF_CHECK_LOGGER.info(t_ex);
						}
					}
					catch (Exception t_ex)
					{
						BTS.BE_CONF_CHECK_LOGGER.info(t_ex);
					}
				}
			}
			catch (Exception t_ex) 
			{
				BTS.BE_CONF_CHECK_LOGGER.info(t_ex);
				throw BTSGeneral.convertException(t_ex, false);
			}
		}
		else
		{
			throw new BERequestException(1);
		}
	}
	
	/**
	 * Shared body of the WCPE sync and async paths. Returns -1 when the BTS is unreachable and the
	 * caller is not the BE user, the BTS action result when a synchronous reply is nonzero, 0 on
	 * synchronous success, and the transaction id when sent asynchronously.
	 */
	protected int confTConfWCPE(long UserID, TConfWCPE confData, List vsList,boolean Synchronized,boolean needDBWrite)
	throws BERequestException
	{		
		boolean isDown = false;
		long beUserID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(confData.getId());
		int iTransID = 0;
		if (getCanConfiguration(bts, UserID, beUserID))
		{
			WCPECfgRsp rspMSG = null;
			try
			{
				String frontIP = bts.getFront().getIP();
				String btsIP = bts.getIP();
				iTransID =  BEModule.getInstance().getBECRSStatus().getTransactionID();
				rspMSG = new WCPECfgRsp(null);
				WCPECfgReq reqMSG = BuConfWCPE.convert(confData, vsList); 
				reqMSG.setBtsID(bts.getID());
				reqMSG.setTransID(iTransID);
				
				if (Synchronized==false)
				{
					// The transaction object is filled in, then registered as the request is sent;
					// if sending throws, it is taken back.
					RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(iTransID);
					trans.setConfigData(confData);
					trans.setCurrentReqMsg(reqMSG);
					trans.setUserID(UserID);
					trans.setVarParam(vsList);
					sender.request_bts(frontIP, btsIP, reqMSG.encode(), trans);
				}
				else
				{
					byte[] msgBody =  sender.synconfig_bts(frontIP, btsIP, reqMSG.encode(), String.valueOf(iTransID), true);
					rspMSG.decode(msgBody);
					if (rspMSG.getActionResult()!=0)
					{
						// Returning here skips the database write below, so a rejected synchronous
						// config leaves the stored config status unchanged.
						return rspMSG.getActionResult();	 
					}
				}
			}
			catch (Exception t_Ex)
			{
				BERequestException t_btsEX = BTSGeneral.convertException(t_Ex);
				// Error code 16 is treated as the BTS being down: the BTS state moves from 0 to 1,
				// and only the BE user gets the exception; other users fall through so their
				// config is saved with status 1.
				if (t_btsEX.getError_code() == 16)
				{
					isDown = true;
					if(bts!=null&&bts.getBTSState()==0){
						bts.setBTSState(1);
					}
					if (UserID == beUserID)
						throw t_btsEX;
				}
				else
				{
					throw t_btsEX;
				}
			}
		}
		else
		{
			// A BE user request fails at once when the BTS cannot be configured: code 2 when the
			// front is disconnected, code 1 otherwise. Other users fall through with isDown set.
			if (UserID == beUserID)
			{
				if (bts==null)
				{
					throw new BERequestException(1);
				}
				else if (!bts.getFront().isConnected())
					throw new BERequestException(2);
				else
				{
					throw new BERequestException(1);
				}
			}
			isDown = true;
		}
		// Status 1 marks the config as pending because the BTS was down, and status 0 marks it as
		// applied. An asynchronous send that went out is not saved here at all.
		if(needDBWrite){
			try{
				if (isDown == true)
					{
						confData.setConfigstatus(new Integer(1));
						BuConfWCPE.saveconfig(confData);

					}
					else if (Synchronized==true)
					{
						confData.setConfigstatus(new Integer(0));
						BuConfWCPE.saveconfig(confData);
					}
				
			}catch (Exception t_EX)
				{
					BEModule.BE_CONF_LOGGER.info(t_EX);
					// A save failure is only logged for the BE user, but it is rethrown to other
					// users.
					if (UserID != beUserID)
						throw BTSGeneral.convertException(t_EX);
				}
			}
		if (isDown == true)
			return -1;
		else if (Synchronized == true)
			return 0;
		else
			return iTransID;
	}
	
	@Override
	public TConfWCPE getWCPE() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null)
			throw new BERequestException(1);
		else
		{
			try
			{
				String frontIP = bts.getFront().getIP();
				String btsIP = bts.getIP();
				int iTransID =  BEModule.getInstance().getBECRSStatus().getTransactionID();
				WCPEGetRsp rspMSG = new WCPEGetRsp(null);
				
				WCPEGetReq reqMSG = new WCPEGetReq(null);
				reqMSG.setBtsID(bts.getID());
				reqMSG.setTransID(iTransID);
				byte[] msgBody = sender.synconfig_bts(frontIP, btsIP, reqMSG.encode(), String.valueOf(iTransID), true);
				rspMSG.decode(msgBody);
				if (rspMSG.getActionResult()==0)
				{
					return BuConfWCPE.convert(rspMSG);
				}
				else
				{
					// Code 19 carries the BTS action result as its third argument.
					throw new BERequestException(19, 0,
							rspMSG.getActionResult());
				}
			}
			catch (Exception t_Ex)
			{
				BERequestException t_btsEX = BTSGeneral.convertException(t_Ex);
				// Code 16 marks the BTS state as 1 when it was 0, but the read still fails with
				// the exception.
				if (t_btsEX.getError_code() == 16)
				{
					if(bts!=null&&bts.getBTSState()==0){
						bts.setBTSState(1);
					}
				}
				throw t_btsEX;
			}
		}
	}

	/**
	 * Same contract as confTConfWCPE, plus the extended RCPE message. A failure in that second
	 * step does not undo the base config. Instead it is kept in t_btsEX2, the config is still
	 * saved with a flag showing whether the extension succeeded, and then it is thrown.
	 */
	protected int confTConfRCPE(long UserID, TConfRCPE confData,boolean Synchronized,boolean needDBWrite)
	throws BERequestException
	{		
		boolean isDown = false;
		long beUserID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(confData.getId());
		BERequestException t_btsEX2 = null;
		int iTransID = 0;
		if (getCanConfiguration(bts, UserID, beUserID))
		{
			RCPECfgRsp rspMSG = null;
			try
			{
				String frontIP = bts.getFront().getIP();
				String btsIP = bts.getIP();
				iTransID =  BEModule.getInstance().getBECRSStatus().getTransactionID();
				// Validation runs inside the try, so a rejected config goes through
				// convertException like a send failure.
				BuConfWCPE.validateRCPE(confData);
				rspMSG = new RCPECfgRsp(null);
				RCPECfgReq reqMSG = BuConfWCPE.convert(confData); 
				reqMSG.setBtsID(bts.getID());
				reqMSG.setTransID(iTransID);
				
				if (Synchronized==false)
				{
					RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(iTransID);
					trans.setConfigData(confData);
					trans.setCurrentReqMsg(reqMSG);
					trans.setUserID(UserID);
					trans.setVarParam(null);
					sender.request_bts(frontIP, btsIP, reqMSG.encode(), trans);
				}
				else
				{
					byte[] msgBody =  sender.synconfig_bts(frontIP, btsIP, reqMSG.encode(), String.valueOf(iTransID), true);
					rspMSG.decode(msgBody);
					if (rspMSG.getActionResult()!=0)
					{
						return rspMSG.getActionResult();	 
					}
					else 
					{
							//下发RCPE的扩充配置信息
							if (ServerConfConst.getInstance().isConfigSupportByConfId(
									getEntitytype(),
									"rcpe+_config",
									getSoftwareVersion()))
							{
								RCPECfgExReq reqMSG1 = BuConfWCPE.convertEx(confData);
								RCPECfgExRsp rspMSG1 = new RCPECfgExRsp(null);
								reqMSG1.setBtsID(bts.getID());
								reqMSG1.setTransID(iTransID);
								try
								{
								msgBody =  sender.synconfig_bts(frontIP, btsIP, reqMSG1.encode(), String.valueOf(iTransID), true);
								rspMSG1.decode(msgBody);
								int iRet = rspMSG1.getActionResult(); 
								updateTddConfControlTableVersion("rcpe+_config",iRet);
								if (iRet != 0)
								{
									// Results 2, 4 and 5 from the extended request count as
									// success, so t_btsEX2 stays null.
									if (iRet == 2 || iRet == 4 || iRet == 5)
									{
										// accepted results
									}
									else
									{
										t_btsEX2 = new BERequestException(19, 1991,
												rspMSG1.getActionResult());
									}
								}
								}
								catch (Exception t_ex)
								{
									t_btsEX2 = BTSGeneral.convertException(t_ex);
									// Entity type 1991 tags the error as coming from the extended
									// step, the same tag used for a nonzero result above.
									t_btsEX2.setEntity_type(1991);
								}
							}
					}
				}
			}
			catch (Exception t_Ex)
			{
				BERequestException t_btsEX = BTSGeneral.convertException(t_Ex);
				if (t_btsEX.getError_code() == 16)
				{
					isDown = true;
					if(bts!=null&&bts.getBTSState()==0){
						bts.setBTSState(1);
					}
					if (UserID == beUserID)
						throw t_btsEX;
				}
				else
				{
					throw t_btsEX;
				}
			}
		}
		else
		{
			if (UserID == beUserID)
			{
				if (bts==null)
				{
					throw new BERequestException(1);
				}
				else if (!bts.getFront().isConnected())
					throw new BERequestException(2);
				else
				{
					throw new BERequestException(1);
				}
			}
			isDown = true;
		}

		if(needDBWrite){
			try{
				if (isDown == true) {
					confData.setConfigstatus(new Integer(1));
					BuConfWCPE.saveconfig(confData, t_btsEX2 == null);
				} else if (Synchronized == true) {
					confData.setConfigstatus(new Integer(0));
					BuConfWCPE.saveconfig(confData, t_btsEX2 == null);
				}
			}catch (Exception t_EX)
				{
					BEModule.BE_CONF_LOGGER.info(t_EX);
					if (UserID != beUserID)
						throw BTSGeneral.convertException(t_EX);
				}
		}
		// This is thrown only after the database write, so the base config is saved even when the
		// extended step fails.
		if (t_btsEX2 != null)
			throw t_btsEX2;
		if (isDown == true)
			return -1;
		else if (Synchronized == true)
			return 0;
		else
			return iTransID;
	}


	@Override
	public TConfRCPE getRCPE() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null)
			throw new BERequestException(1);
		else
		{
			try
			{
				String frontIP = bts.getFront().getIP();
				String btsIP = bts.getIP();
				int iTransID =  BEModule.getInstance().getBECRSStatus().getTransactionID();
				RCPEGetRsp rspMSG = new RCPEGetRsp(null);
				
				RCPEGetReq reqMSG = new RCPEGetReq(null);
				reqMSG.setBtsID(bts.getID());
				reqMSG.setTransID(iTransID);
				byte[] msgBody = sender.synconfig_bts(frontIP, btsIP, reqMSG.encode(), String.valueOf(iTransID), true);
				rspMSG.decode(msgBody);
				if (rspMSG.getActionResult()==0)
				{
					RCPEGetExRsp rspMSG2 = null;
						// The extended read uses the same transaction id. When it is not
						// supported, rspMSG2 stays null and the conversion gets only the base
						// response.
						if (ServerConfConst.getInstance().isConfigSupportByConfId(
								getEntitytype(),
								"rcpe+_config",
								getSoftwareVersion()))
						{
							rspMSG2 = new RCPEGetExRsp(null);
							RCPEGetExReq reqMSG2 = new RCPEGetExReq(null);
							reqMSG2.setBtsID(bts.getID());
							reqMSG2.setTransID(iTransID);
							msgBody = sender.synconfig_bts(frontIP, btsIP, reqMSG2.encode(), String.valueOf(iTransID), true);
							rspMSG2.decode(msgBody);
							updateTddConfControlTableVersion("rcpe+_config",rspMSG2.getActionResult());
							if (rspMSG2.getActionResult() != 0)
							{
								throw new BERequestException(19, 0,
										rspMSG2.getActionResult());
							}
						}
					return BuConfWCPE.convert(rspMSG,rspMSG2);
				}
				else
				{
					throw new BERequestException(19, 0,
							rspMSG.getActionResult());
				}
			}
			catch (Exception t_Ex)
			{
				BERequestException t_btsEX = BTSGeneral.convertException(t_Ex);
				if (t_btsEX.getError_code() == 16)
				{
					if(bts!=null&&bts.getBTSState()==0){
						bts.setBTSState(1);
					}
				}
				throw t_btsEX;
			}
		}
	}
	
	/**
	 * synchronized keeps configuration calls on this BTS object one at a time. The version check
	 * and the control-table update both use the same config id.
	 */
	@Override
	public synchronized int syncconfTConfWCPE(long UserID, TConfWCPE confData, List vsList) throws BERequestException
	{
		try
		{
			checkVersion("WCPEConfig");
			int result =  confTConfWCPE(UserID, confData, vsList, true, true);
			updateTddConfControlTableVersion("WCPEConfig",result);
			BEUtil.getInstance().writeconflog(UserID, confData, "wcpe", result, false,confData.getId(),Integer.valueOf(0));
			return result;
		}catch(BERequestException e){
			// Any failure, including a failed version check, is logged with result -2.
			BEUtil.getInstance().writeconflog(UserID, confData, "wcpe", -2, false,confData.getId(),Integer.valueOf(0));
			throw e;
		}
	}

	@Override
	public synchronized int syncconfTConfRCPE(long UserID, TConfRCPE confData) throws BERequestException
	{
		try
		{
			checkVersion("RCPEConfig");
			int result =  confTConfRCPE(UserID, confData, true, true);
			updateTddConfControlTableVersion("RCPEConfig",result);
			BEUtil.getInstance().writeconflog(UserID, confData, "rcpe", result, false,confData.getId(),Integer.valueOf(0));
			return result;
		}catch(BERequestException e){
			BEUtil.getInstance().writeconflog(UserID, confData, "rcpe", -2, false,confData.getId(),Integer.valueOf(0));
			throw e;
		}
	}

	@Override
	public synchronized int asyncconfTConfWCPE(long userID, TConfWCPE confData, List v_btsparam) throws BERequestException {
		try
		{
			checkVersion("WCPEConfig");
			int result = confTConfWCPE(userID, confData, v_btsparam, false, true);
			updateTddConfControlTableVersion("WCPEConfig",result);
			// In async mode, conflog is written only when the connection failed; a request that
			// went out is presumably logged when its reply is handled.
			if (result==-1){
				//异步模式下仅当连接不成功时才写conflog
				BEUtil.getInstance().writeconflog(userID, confData, "wcpe", result, true,confData.getId(),Integer.valueOf(0));
			}
			return result;
		}catch(BERequestException e){
			BEUtil.getInstance().writeconflog(userID, confData, "wcpe", -2, true,confData.getId(),Integer.valueOf(0));
			throw e;
		}
	}

	@Override
	public synchronized int asyncconfTConfRCPE(long userID, TConfRCPE confData) throws BERequestException {
		try
		{
			checkVersion("RCPEConfig");
			int result = confTConfRCPE(userID, confData, false, true);
			updateTddConfControlTableVersion("RCPEConfig",result);
			if (result==-1){
				//异步模式下仅当连接不成功时才写conflog
				BEUtil.getInstance().writeconflog(userID, confData, "rcpe", result, true,confData.getId(),Integer.valueOf(0));
			}
			return result;
		}catch(BERequestException e){
			BEUtil.getInstance().writeconflog(userID, confData, "rcpe", -2, true,confData.getId(),Integer.valueOf(0));
			throw e;
		}		
	}
	
	@Override
	public synchronized int syncconfTConfPowerSaving(long UserID, TConfPowerSaving confData, List vsList) throws BERequestException
	{
		try
		{
			checkVersion("PowerSavingConfig");
			int result =  confTConfPowerSaving(UserID, confData, vsList, true, true);
			updateTddConfControlTableVersion("PowerSavingConfig",result);
			BEUtil.getInstance().writeconflog(UserID, confData, "powersaving", result, false, confData.getId(), Integer.valueOf(0));
			return result;
		}catch(BERequestException e){
			BEUtil.getInstance().writeconflog(UserID, confData, "powersaving", -2, false,confData.getId(),Integer.valueOf(0));
			throw e;
		}
	}
	
	@Override
	public synchronized int asyncconfTConfPowerSaving(long userID, TConfPowerSaving confData, List vsList) throws BERequestException
	{
		try
		{
			checkVersion("PowerSavingConfig");
			int result = confTConfPowerSaving(userID, confData, vsList, false, true);
			updateTddConfControlTableVersion("PowerSavingConfig",result);
			if (result == -1){
				BEUtil.getInstance().writeconflog(userID, confData, "powersaving", result, true, confData.getId(),Integer.valueOf(0));
			}
			return result;
		}catch(BERequestException e){
			BEUtil.getInstance().writeconflog(userID, confData, "powersaving", -2, true,confData.getId(),Integer.valueOf(0));
			throw e;
		}
	}

  /**
   * 获取da_power_saving配置值
   */
  @Override
  public TConfPowerSaving getPowerSaving() throws BERequestException {
    // Each getter looks the BTS up by this object's BTS id and performs one synchronous round
    // trip. There is no cached fallback.
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
    if (bts == null) {
      throw new BERequestException(1);
    }
    String bts_ip = null;
    String sgw_ip = null;
    int trans_id = 0;
    int action_result = 0;
    PowerSavingGetReq req = null;
    PowerSavingGetRsp rsp = null;
    try {
      bts_ip = bts.getIP();
      sgw_ip = bts.getFront().getIP();
      trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
      rsp = new PowerSavingGetRsp(null);
      req = new PowerSavingGetReq(null);// null消息
      req.setBtsID(bts.getID());
      req.setTransID(trans_id);
      // 同步方式请求
      rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
      action_result = rsp.getActionResult();
      // Any nonzero action result becomes error 19 carrying the device's code. It then passes
      // through the catch below like any other failure.
      if (action_result != 0) {
        throw new BERequestException(19, 0, rsp.getActionResult());
      }
      return BuConfPowerSaving.convert(rsp);
    } catch (Exception e) {
      // All failures, including the error 19 thrown above, are converted here. A code of 16 also
      // moves a BTS in state 0 to state 1 before the exception is rethrown.
      BERequestException be_ex = BTSGeneral.convertException(e);
      if (be_ex.getError_code() == 16) {
        if (bts != null && bts.getBTSState() == 0) {
          bts.setBTSState(1);// 基站心跳异常
        }
      }
      throw be_ex;
    }
  }

  @Override
  public TConfLoadBalance getTConfLoadBalance() throws BERequestException {
    // Same request, check and error handling as getPowerSaving, for the load-balance data.
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
    if (bts == null) {
      throw new BERequestException(1);
    }
    String bts_ip = null;
    String sgw_ip = null;
    int trans_id = 0;
    int action_result = 0;
    LoadBalanceGetReq req = null;
    LoadBalanceGetRsp rsp = null;
    try {
      bts_ip = bts.getIP();
      sgw_ip = bts.getFront().getIP();
      trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
      rsp = new LoadBalanceGetRsp(null);
      req = new LoadBalanceGetReq(null);// null消息
      req.setBtsID(bts.getID());
      req.setTransID(trans_id);
      // 同步方式请求
      rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
      action_result = rsp.getActionResult();
      if (action_result != 0) {
        throw new BERequestException(19, 0, rsp.getActionResult());
      }
      return BuConfLoadBalance.convert(rsp);
    } catch (Exception e) {
      BERequestException be_ex = BTSGeneral.convertException(e);
      if (be_ex.getError_code() == 16) {
        if (bts != null && bts.getBTSState() == 0) {
          bts.setBTSState(1);// 基站心跳异常
        }
      }
      throw be_ex;
    }
  }

  @Override
  public TConfLocResource getTConfLocResource() throws BERequestException {
    // Same request, check and error handling as getPowerSaving, for the location-resource data.
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
    if (bts == null) {
      throw new BERequestException(1);
    }
    String bts_ip = null;
    String sgw_ip = null;
    int trans_id = 0;
    int action_result = 0;
    LocResourceGetReq req = null;
    LocResourceGetResp rsp = null;
    try {
      bts_ip = bts.getIP();
      sgw_ip = bts.getFront().getIP();
      trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
      rsp = new LocResourceGetResp(null);
      req = new LocResourceGetReq(null);// null消息
      req.setBtsID(bts.getID());
      req.setTransID(trans_id);
      // 同步方式请求
      rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
      action_result = rsp.getActionResult();
      if (action_result != 0) {
        throw new BERequestException(19, 0, rsp.getActionResult());
      }
      return BuConfLocResource.convert(rsp);
    } catch (Exception e) {
      BERequestException be_ex = BTSGeneral.convertException(e);
      if (be_ex.getError_code() == 16) {
        if (bts != null && bts.getBTSState() == 0) {
          bts.setBTSState(1);// 基站心跳异常
        }
      }
      throw be_ex;
    }
  }

  /**
   * Pushes a power-saving configuration to the base station whose NE id is object.getId(). The
   * return value encodes the outcome. It is -1 when the device was not reached and only the stored
   * copy was marked. A nonzero action result from the device means a synchronous request was
   * rejected. It is 0 when a synchronous request succeeded. Otherwise it is the new transaction id
   * of an asynchronous request, whose answer arrives later through the transaction table.
   */
  protected int confTConfPowerSaving(long user_id, TConfPowerSaving object, List var_param, boolean sync_request, boolean save_config) throws BERequestException {
    long be_user_id = BEModule.getInstance().getConfig().getBEUserID();
    int trans_id = 0;
    boolean need_refreshConfig = false;
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(object.getId());
    // When configuration is not possible, the outcome depends on the caller. The background user
    // gets an exception: 1 when the BTS is unknown or its front is connected, 2 when the front is
    // disconnected. Any other user gets no exception and the stored copy is marked instead.
    if (getCanConfiguration(bts, user_id, be_user_id)) {
      try {
        String bts_ip = bts.getIP();
        String sgw_ip = bts.getFront().getIP();
        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();// 生成新的事务ID
        PowerSavingCfgRsp rsp = new PowerSavingCfgRsp(null);
        PowerSavingCfgReq req = BuConfPowerSaving.convert(object, var_param);
        req.setBtsID(bts.getID());
        req.setTransID(trans_id);
        if (!sync_request) {
          // In asynchronous mode the transaction object comes from the id just generated. The
          // message is sent under that object's own id, and the saved data, request, user and
          // parameters are what the later response handler finds in the table.
          RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);
          trans.setConfigData(object);// 保存配置数据
          trans.setCurrentReqMsg(req);
          trans.setUserID(user_id);
          trans.setVarParam(var_param);// 保存参数
          sender.request_bts(sgw_ip, bts_ip, req.encode(), trans);// 更新事务表
        } else {
          // 同步方式请求
          rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
          // A rejected synchronous request returns here, before the save block, so nothing is
          // stored and the status stays as it was.
          int action_result = rsp.getActionResult();
          if (action_result != 0) {
            return action_result;
          }
        }
      } catch (Exception e) {
        // Only error code 16 is tolerated. It moves a BTS in state 0 to state 1. Every other error
        // code propagates to the caller unchanged.
        BERequestException be_ex = BTSGeneral.convertException(e);
        if (be_ex.getError_code() == 16) {
          if (bts != null && bts.getBTSState() == 0) {
            bts.setBTSState(1);// 基站心跳异常
          }
          // The background user must see the failure. An interactive user's change is kept instead
          // and marked for later refresh, so the method returns -1.
          if (user_id == be_user_id) {
            throw be_ex;
          } else {
            need_refreshConfig = true;// 需要更新配置缓存
          }
        } else {
          throw be_ex;
        }
      }
    } else {
      if (user_id == be_user_id) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          } else {
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1);
        }
      } else {
        need_refreshConfig = true;// 需要更新配置缓存
      }
    }
    // With save_config false, nothing is stored and the status is never touched.
    if (save_config) {
      try {
        // Status 1 marks a stored value that the device did not confirm. Status 0 is written only
        // after a confirmed synchronous success. A successful asynchronous send stores nothing
        // here, because the transaction carries the data until the answer arrives.
        if (need_refreshConfig) {
          object.setConfigstatus(new Integer(1));// 更新配置状态
          BuConfPowerSaving.saveconfig(object);// 刷新配置缓存
        } else if (sync_request) {
          object.setConfigstatus(new Integer(0));
          BuConfPowerSaving.saveconfig(object);// 刷新配置缓存
        }
      } catch (Exception e) {
        // Save errors are logged. They reach the caller only when the caller is not the background
        // user; for the background user the result of the device exchange stands.
        BEModule.BE_CONF_LOGGER.info(e);
        // 非后台线程调用
        if (user_id != be_user_id) {
          throw BTSGeneral.convertException(e);
        }
      }
    }
    // A return of -1 takes precedence over sync/async, so callers must test for -1 before treating
    // the value as a transaction id.
    if (need_refreshConfig) {
      return -1;
    } else {
      if (sync_request) {
        return 0;// 同步请求
      } else {
        return trans_id;// 异步请求，返回事务ID
      }
    }
  }

  @Override
  public int syncconfTConfLoadBalance(long user_id, TConfLoadBalance object) throws BERequestException {
    try {
      // The version check runs first, so a failing check still writes the log entry with -2.
      checkVersion("load_balance");
      int trans_id = confTConfLoadBalance(user_id, object, null, true, true);
      // The version update receives whatever the conf method returned. That can be 0, -1 or a
      // device error code, not only a transaction id.
      updateTddConfControlTableVersion("load_balance", trans_id);
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", trans_id, false, object.getId(), 0);
      return trans_id;
    } catch (BERequestException be_ex) {
      // A log result of -2 marks a request that ended in an exception, as opposed to -1 for a
      // change that was only stored.
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", -2, false, object.getId(), 0);
      throw be_ex;
    }
  }

  @Override
  public int asyncconfTConfLoadBalance(long user_id, TConfLoadBalance object) throws BERequestException {
    try {
      checkVersion("load_balance");
      int trans_id = confTConfLoadBalance(user_id, object, null, false, true);
      updateTddConfControlTableVersion("load_balance", trans_id);
      // For an asynchronous call, only the stored-only outcome is logged here. A real transaction
      // id is left for the code that handles the transaction's answer.
      if (trans_id == -1) {
        BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", trans_id, true, object.getId(), 0);
      }
      return trans_id;
    } catch (BERequestException be_ex) {
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", -2, true, object.getId(), 0);
      throw be_ex;
    }
  }

  /**
   * Same flow and return contract as confTConfPowerSaving. The difference is that the save passes
   * user_id along with the object.
   */
  protected int confTConfLoadBalance(long user_id, TConfLoadBalance object, List var_param, boolean sync_request, boolean save_config) throws BERequestException {
    long be_user_id = BEModule.getInstance().getConfig().getBEUserID();
    int trans_id = 0;
    boolean need_refreshConfig = false;
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(object.getId());
    if (getCanConfiguration(bts, user_id, be_user_id)) {
      try {
        String bts_ip = bts.getIP();
        String sgw_ip = bts.getFront().getIP();
        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();// 生成新的事务ID
        LoadBalanceCfgRsp rsp = new LoadBalanceCfgRsp(null);
        LoadBalanceCfgReq req = BuConfLoadBalance.convert(object, var_param);
        req.setBtsID(bts.getID());
        req.setTransID(trans_id);
        if (!sync_request) {
          RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);
          trans.setConfigData(object);// 保存配置数据
          trans.setCurrentReqMsg(req);
          trans.setUserID(user_id);
          trans.setVarParam(var_param);// 保存参数
          sender.request_bts(sgw_ip, bts_ip, req.encode(), trans);// 更新事务表
        } else {
          // 同步方式请求
          rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
          int action_result = rsp.getActionResult();
          if (action_result != 0) {
            return action_result;
          }
        }
      } catch (Exception e) {
        BERequestException be_ex = BTSGeneral.convertException(e);
        if (be_ex.getError_code() == 16) {
          if (bts != null && bts.getBTSState() == 0) {
            bts.setBTSState(1);// 基站心跳异常
          }
          if (user_id == be_user_id) {
            throw be_ex;
          } else {
            need_refreshConfig = true;// 需要更新配置缓存
          }
        } else {
          throw be_ex;
        }
      }
    } else {
      if (user_id == be_user_id) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          } else {
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1);
        }
      } else {
        need_refreshConfig = true;// 需要更新配置缓存
      }
    }
    if (save_config) {
      try {
        if (need_refreshConfig) {
          object.setConfigstatus(new Integer(1));// 更新配置状态
          BuConfLoadBalance.saveconfig(user_id, object);// 刷新配置缓存
        } else if (sync_request) {
          object.setConfigstatus(new Integer(0));// 更新配置状态
          BuConfLoadBalance.saveconfig(user_id, object);// 刷新配置缓存
        }
      } catch (Exception e) {
        BEModule.BE_CONF_LOGGER.info(e);
        // 非后台线程调用
        if (user_id != be_user_id) {
          throw BTSGeneral.convertException(e);
        }
      }
    }
    if (need_refreshConfig) {
      return -1;
    } else {
      if (sync_request) {
        return 0;// 同步请求
      } else {
        return trans_id;// 异步请求，返回事务ID
      }
    }
  }

  @Override
  public int syncConfTConfLocResource(long user_id, TConfLocResource object) throws BERequestException {
    try {
      checkVersion("LocationResource");
      int trans_id = confTConfLocResource(user_id, object, null, true);
      updateTddConfControlTableVersion("LocationResource", trans_id);
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", trans_id, false, object.getId(), 0);
      return trans_id;
    } catch (BERequestException be_ex) {
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", -2, false, object.getId(), 0);
      throw be_ex;
    }
  }

  @Override
  public int asyncConfTConfLocResource(long user_id, TConfLocResource object) throws BERequestException {
    try {
      checkVersion("LocationResource");
      int trans_id = confTConfLocResource(user_id, object, null, false);
      updateTddConfControlTableVersion("LocationResource", trans_id);
      if (trans_id == -1) {
        BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", trans_id, true, object.getId(), 0);
      }
      return trans_id;
    } catch (BERequestException be_ex) {
      BEUtil.getInstance().writeconflog(user_id, object, "loadbalance", -2, true, object.getId(), 0);
      throw be_ex;
    }
  }

  /**
   * Same flow and return contract as the other conf methods, but without a save_config flag. The
   * stored copy is always updated on -1 or on synchronous success.
   */
  protected int confTConfLocResource(long user_id, TConfLocResource object, List var_param, boolean sync_request) throws BERequestException {
    long be_user_id = BEModule.getInstance().getConfig().getBEUserID();
    int trans_id = 0;
    boolean need_refreshConfig = false;
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(object.getId());
    if (getCanConfiguration(bts, user_id, be_user_id)) {
      try {
        String bts_ip = bts.getIP();
        String sgw_ip = bts.getFront().getIP();
        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();// 生成新的事务ID
        LocResourceConfResp rsp = new LocResourceConfResp(null);
        LocResourceConfReq req = BuConfLocResource.convert(object, var_param);
        req.setBtsID(bts.getID());
        req.setTransID(trans_id);
        if (!sync_request) {
          RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);
          trans.setConfigData(object);// 保存配置数据
          trans.setCurrentReqMsg(req);
          trans.setUserID(user_id);
          trans.setVarParam(var_param);// 保存参数
          sender.request_bts(sgw_ip, bts_ip, req.encode(), trans);// 更新事务表
        } else {
          // 同步方式请求
          rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
          int action_result = rsp.getActionResult();
          if (action_result != 0) {
            return action_result;
          }
        }
      } catch (Exception e) {
        BERequestException be_ex = BTSGeneral.convertException(e);
        if (be_ex.getError_code() == 16) {
          if (bts != null && bts.getBTSState() == 0) {
            bts.setBTSState(1);// 基站心跳异常
          }
          if (user_id == be_user_id) {
            throw be_ex;
          } else {
            need_refreshConfig = true;// 需要更新配置缓存
          }
        } else {
          throw be_ex;
        }
      }
    } else {
      if (user_id == be_user_id) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          } else {
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1);
        }
      } else {
        need_refreshConfig = true;// 需要更新配置缓存
      }
    }
    // This save runs unconditionally, with the same status rules and error handling as the
    // save_config block in the other conf methods.
    try {
      if (need_refreshConfig) {
        object.setConfigstatus(new Integer(1));// 更新配置状态
        BuConfLocResource.saveconfig(user_id, object);// 刷新配置缓存
      } else if (sync_request) {
        object.setConfigstatus(new Integer(0));// 更新配置状态
        BuConfLocResource.saveconfig(user_id, object);// 刷新配置缓存
      }
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      // 非后台线程调用
      if (user_id != be_user_id) {
        throw BTSGeneral.convertException(e);
      }
    }
    if (need_refreshConfig) {
      return -1;
    } else {
      if (sync_request) {
        return 0;// 同步请求
      } else {
        return trans_id;// 异步请求，返回事务ID
      }
    }
  }

  @Override
  public int syncconfTConfDbsBroadcast(long user_id, TConfDbsBroadcast object, List var_param) throws BERequestException {
    try {
      checkVersion("DBSmulticastingConfig");
      // The conf method receives null here, so the var_param passed to this method is not
      // forwarded.
      int trans_id = confTConfDbsBroadcast(user_id, object, null, true);
      updateTddConfControlTableVersion("DBSmulticastingConfig", trans_id);
      BEUtil.getInstance().writeconflog(user_id, object, "dbs_broadcast", trans_id, false, object.getId(), 0);
      return trans_id;
    } catch (BERequestException be_ex) {
      BEUtil.getInstance().writeconflog(user_id, object, "dbs_broadcast", -2, false, object.getId(), 0);
      throw be_ex;
    }
  }

  @Override
  public int asyncconfTConfDbsBroadcast(long user_id, TConfDbsBroadcast object, List var_param) throws BERequestException {
    try {
      checkVersion("DBSmulticastingConfig");
      int trans_id = confTConfDbsBroadcast(user_id, object, null, false);
      updateTddConfControlTableVersion("DBSmulticastingConfig", trans_id);
      if (trans_id == -1) {
        BEUtil.getInstance().writeconflog(user_id, object, "dbs_broadcast", trans_id, true, object.getId(), 0);
      }
      return trans_id;
    } catch (BERequestException be_ex) {
      BEUtil.getInstance().writeconflog(user_id, object, "dbs_broadcast", -2, true, object.getId(), 0);
      throw be_ex;
    }
  }

  /**
   * Same flow and return contract as confTConfLocResource, with the save always performed.
   */
  protected int confTConfDbsBroadcast(long user_id, TConfDbsBroadcast object, List var_param, boolean sync_request) throws BERequestException {
    long be_user_id = BEModule.getInstance().getConfig().getBEUserID();
    int trans_id = 0;
    boolean need_refreshConfig = false;
    DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(object.getId());
    if (getCanConfiguration(bts, user_id, be_user_id)) {
      try {
        String bts_ip = bts.getIP();
        String sgw_ip = bts.getFront().getIP();
        trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();// 生成新的事务ID
        DbsBroadcastCfgRsp rsp = new DbsBroadcastCfgRsp(null);
        // The request is built from the object alone; var_param only reaches the stored
        // transaction in asynchronous mode.
        DbsBroadcastCfgReq req = BuDbsBroadcast.convert(object);
        req.setBtsID(bts.getID());
        req.setTransID(trans_id);
        if (!sync_request) {
          RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(trans_id);
          trans.setConfigData(object);// 保存配置数据
          trans.setCurrentReqMsg(req);
          trans.setUserID(user_id);
          trans.setVarParam(var_param);// 保存参数
          sender.request_bts(sgw_ip, bts_ip, req.encode(), trans);// 更新事务表
        } else {
          // 同步方式请求
          rsp.decode(sender.synconfig_bts(sgw_ip, bts_ip, req.encode(), String.valueOf(trans_id), true));
          int action_result = rsp.getActionResult();
          if (action_result != 0) {
            return action_result;
          }
        }
      } catch (Exception e) {
        BERequestException be_ex = BTSGeneral.convertException(e);
        if (be_ex.getError_code() == 16) {
          if (bts != null && bts.getBTSState() == 0) {
            bts.setBTSState(1);// 基站心跳异常
          }
          if (user_id == be_user_id) {
            throw be_ex;
          } else {
            need_refreshConfig = true;// 需要更新配置缓存
          }
        } else {
          throw be_ex;
        }
      }
    } else {
      if (user_id == be_user_id) {
        if (bts != null) {
          if (bts.getFront().isConnected()) {
            throw new BERequestException(1);
          } else {
            throw new BERequestException(2);
          }
        } else {
          throw new BERequestException(1);
        }
      } else {
        need_refreshConfig = true;// 需要更新配置缓存
      }
    }
    try {
      if (need_refreshConfig) {
        object.setConfigstatus(new Integer(1));// 更新配置状态
        BuDbsBroadcast.saveConfig(object);// 刷新配置缓存
      } else if (sync_request) {
        object.setConfigstatus(new Integer(0));// 更新配置状态
        BuDbsBroadcast.saveConfig(object);// 刷新配置缓存
      }
    } catch (Exception e) {
      BEModule.BE_CONF_LOGGER.info(e);
      // 非后台线程调用
      if (user_id != be_user_id) {
        throw BTSGeneral.convertException(e);
      }
    }
    if (need_refreshConfig) {
      return -1;
    } else {
      if (sync_request) {
        return 0;// 同步请求
      } else {
        return trans_id;// 异步请求，返回事务ID
      }
    }
  }

    /**
     * Reads the DBS broadcast setting synchronously. Error 1 means the BTS is not known, and error
     * 19 carries a non-zero action result from the BTS.
     */
    @Override
    public TConfDbsBroadcast getTConfDbsBroadcast() throws BERequestException {

        // The lookup runs first so the BTS ID and front address exist before the try block uses
        // them.
        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (enbObj == null)
            throw new BERequestException(1);
        int result = 0;

        try {
            String btsFront = enbObj.getFront().getIP();
            String btsIp = enbObj.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            DbsBroadcastGetRsp DbsBroadcastGetRsp = new DbsBroadcastGetRsp(null);

            DbsBroadcastGetReq req = new DbsBroadcastGetReq(null);
            req.setBtsID(enbObj.getID());
            req.setTransID(transID);
            byte[] xmlInfo = sender.synconfig_bts(btsFront, btsIp, req.encode(), String.valueOf(transID),
                    true);
            DbsBroadcastGetRsp.decode(xmlInfo);

            result = DbsBroadcastGetRsp.getActionResult();
            if (result != 0) {
                // This exception is thrown inside the try block, so it also passes through
                // convertException below.
                throw new BERequestException(19, 0, result);
            }
            return BuDbsBroadcast.convert(DbsBroadcastGetRsp);
        } catch (Exception e) {
            // Error 16 from convertException marks the BTS as unreachable. A BTS still in state 0
            // is moved to state 1 before the exception is rethrown.
            BERequestException bepe = BTSGeneral.convertException(e);
            if (bepe.getError_code() == 16 && null != enbObj && enbObj.getBTSState() == 0)
               enbObj.setBTSState(1);
            throw bepe;
        }

    }

    /**
     * Synchronous forbid-region configuration. The version is checked first, the control-table
     * version is updated with the result, and a log entry is always written. A failure is logged
     * as -2 and then rethrown.
     */
    @Override
    public int syncconfTConfForbidRegion(long userid, TConfForbidRegion tConfForbidRegion, List varParam) throws BERequestException {
        int result=0;
        try {
            checkVersion("RestrictedConfig");
            result =confTConfForbidRegion(userid, tConfForbidRegion, null, true);
            updateTddConfControlTableVersion("RestrictedConfig", result);
            BEUtil.getInstance().writeconflog(userid, tConfForbidRegion, "forbid_region", result, false, tConfForbidRegion.getId(), 0);

        }catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, tConfForbidRegion, "forbid_region", -2, false, tConfForbidRegion.getId(), 0);
            throw e;
        } 
        return result;
    }

    /**
     * Asynchronous forbid-region configuration. A log entry is written here only when the request
     * could not be delivered (-1). A transaction ID as the result means the reply arrives later
     * through the registered transaction.
     */
    @Override
    public int asyncconfTConfForbidRegion(long userid, TConfForbidRegion tConfForbidRegion, List varParam) throws BERequestException {
        int result = 0;
        try {
            checkVersion("RestrictedConfig");
            result = confTConfForbidRegion(userid, tConfForbidRegion, null, false);
            updateTddConfControlTableVersion("RestrictedConfig", result);
            // A positive result is the transaction ID of a request still in flight.
            if (result == -1) {
                BEUtil.getInstance().writeconflog(userid, tConfForbidRegion, "forbid_region", result, true, tConfForbidRegion.getId(), 0);
            	
            }
        }catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, tConfForbidRegion, "forbid_region", -2, true, tConfForbidRegion.getId(), 0);
            throw e;
        }
        return result;
    }

    // Returns -1 when the request could not reach the BTS, 0 on synchronous success,
    // the transaction ID for an asynchronous request, or the BTS action result on failure.
    protected int  confTConfForbidRegion(long userid, TConfForbidRegion tConfForbidRegion, List varParam,
            boolean synchronized_) throws BERequestException {
    	int result = 0;
        boolean resultrequest =false;
        long euserid = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTS(BTS_ID);
        // Decides whether the request goes out to the front at all. If it does not, the BE's own
        // user gets an exception and any other user gets -1.
        boolean isToFront = getCanConfiguration(enbObj, userid, euserid);

        if (isToFront) {
            try {
                String btsFront = enbObj.getFront().getIP();
                String btsIp = enbObj.getIP();
                int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                // In the async path this value stays the return value, so the caller gets the
                // transaction ID.
                result = transID;
                ForbidRegionCfgRsp ForbidRegionCfgRsp = new ForbidRegionCfgRsp(null);
                ForbidRegionCfgReq req = BuForbidRegion.convert(tConfForbidRegion, null); 
                
                req.setBtsID(enbObj.getID());
                req.setTransID(transID);
 
                // In the async path the transaction is filled in, then registered as the request
                // is sent, so the later reply can be matched to this configuration and user.
                if (!synchronized_) {
                    RequestTrans mrt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transID);
                    mrt.setConfigData(tConfForbidRegion);
                    mrt.setCurrentReqMsg(req);
                    mrt.setUserID(userid);
                    mrt.setVarParam(varParam);
                    sender.request_bts(btsFront, btsIp, req.encode(), mrt);
                } else {
                    byte[] xmlInfo = sender.synconfig_bts(btsFront, btsIp, req.encode(), String
                            .valueOf(transID), true);
                    ForbidRegionCfgRsp.decode(xmlInfo);
                    result = ForbidRegionCfgRsp.getActionResult();
                    if (result != 0) {
                        // A non-zero action result is returned as it is, and the restrict list is
                        // not marked as configured.
                        return result;
                    }
                    // Set only after the BTS accepts the configuration synchronously.
                    enbObj.setRestrictListConfigured(true);
                }	
                } catch (Exception e) {
            	   BERequestException bepe = BTSGeneral.convertException(e);
                // Only a connectivity failure (16) is tolerated, and only for users other than the
                // BE itself. Those users get -1 instead of an exception. Any other error is always
                // rethrown.
                if (bepe.getError_code() == 16) {
                    if (null != enbObj && enbObj.getBTSState() == 0)
                       enbObj.setBTSState(1);
                    if (userid == euserid) {
                        throw bepe;
                    }
                    resultrequest = true;
                } else
                    throw bepe;
            }

        } else {
            // The BE's own user gets error 1 when the BTS or its front is connected and error 2
            // when the front is not. Error 1 is also used when the BTS is unknown.
            if(userid == euserid) {
               if (enbObj != null)
                  throw new BERequestException(enbObj.getFront().isConnected()?1:2);
                else throw new BERequestException(1);
            }
            resultrequest = true;
        }
        // Async success keeps the transaction ID. Sync success is normalised to 0.
        if (resultrequest) {
            result = -1;
        }
        else if (synchronized_)
            result =  0;
        return result;
    }

    /**
     * Reads the forbid-region list synchronously, with the same error mapping as the DBS broadcast
     * read.
     */
    @Override
    public TConfForbidRegion getTConfForbidRegion() throws BERequestException {

        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (enbObj == null)
            throw new BERequestException(1);
        int result = 0;

        try {
            String btsFront = enbObj.getFront().getIP();
            String btsIp = enbObj.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            ForbidRegionGetRsp ForbidRegionRsp = new ForbidRegionGetRsp(null);

            ForbidRegionGetReq req = new ForbidRegionGetReq(null);
            req.setBtsID(enbObj.getID());
            req.setTransID(transID);
            byte[] xmlInfo = sender.synconfig_bts(btsFront, btsIp, req.encode(), String.valueOf(transID),
                    true);
            ForbidRegionRsp.decode(xmlInfo);

            result = ForbidRegionRsp.getActionResult();
            if (result != 0) {
                throw new BERequestException(19, 0, result);
            }
            return BuForbidRegion.convert(ForbidRegionRsp);
        } catch (Exception e) {
            BERequestException bepe = BTSGeneral.convertException(e);
            if (bepe.getError_code() == 16 && null != enbObj && enbObj.getBTSState() == 0)
               enbObj.setBTSState(1);
            throw bepe;
        }
    }

    /**
     * Synchronous frequency configuration. It follows the same check, update and log pattern as
     * the forbid-region wrapper, with the NE id from the request used as the log key.
     */
    @Override
    public int syncconfBtsFreqSet(long userid, SysFreqCfgReq sysFreqCfgReq) throws BERequestException {
        int result = 0;
        try {
            checkVersion("BTSFrequencySetting");
            result = confSysFreq(userid, sysFreqCfgReq);
            updateTddConfControlTableVersion("BTSFrequencySetting", result);
            BEUtil.getInstance().writeconflog(userid, sysFreqCfgReq, "btsfreq", result, false, sysFreqCfgReq.getNeid(), 0);
        }catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, sysFreqCfgReq, "btsfreq", -2, false, sysFreqCfgReq.getNeid(), 0);
            throw e;
        } 
    	return result;
    }

    /**
     * Always synchronous, and returns -1, 0 or the BTS action result. The BTS ID and transaction
     * ID are written into the caller's request object before encoding, so that object is changed.
     */
    private int confSysFreq(long userid, SysFreqCfgReq sysFreqCfgReq) throws BERequestException {
        int result;
        boolean resultrequest =false;
        long euserid = BEModule.getInstance().getConfig().getBEUserID();
        // The BTS is resolved from the request's NE id rather than from BTS_ID.
        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTSByNeID(sysFreqCfgReq.getNeid());
        boolean isToFront = getCanConfiguration(enbObj, userid, euserid);

        if (isToFront) {
            try {
                String btsFront = enbObj.getFront().getIP();
                String btsIp = enbObj.getIP();
                int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                result = transID;
                
                SysFreqCfgRsp sysFreqCfgRsp = new SysFreqCfgRsp(null);
                
                sysFreqCfgReq.setBtsID(enbObj.getID());
                sysFreqCfgReq.setTransID(transID);
                
                byte[] xmlInfo = sender.synconfig_bts(btsFront, btsIp, sysFreqCfgReq.encode(), String
                        .valueOf(transID), true);
                sysFreqCfgRsp.decode(xmlInfo);
                result = sysFreqCfgRsp.getActionResult();
                if (result != 0) {
                    return result;
                }
            } catch (Exception e) {
            	BERequestException bepe = BTSGeneral.convertException(e);
                if (bepe.getError_code() == 16) {
                    if (null != enbObj && enbObj.getBTSState() == 0)
                       enbObj.setBTSState(1);
                    if (userid == euserid) {
                        throw bepe;
                    }
                    resultrequest = true;
                } else
                    throw bepe;
            }

        } else {
            if(userid == euserid) {
               if (enbObj != null)
                  throw new BERequestException(enbObj.getFront().isConnected()?1:2);
                else throw new BERequestException(1);
            }
            resultrequest = true;
        }
        if (resultrequest) {
            result = -1;
        }else result =  0;
        return result;
    }
    
    /**
     * Reads the frequency setting. The version is checked only after the BTS is confirmed to be
     * configurable.
     */
    @Override
    public SysFreqGetRsp getSysFreq() throws BERequestException {
        final DtBTS btsObj = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        boolean okToConfig = getCanConfiguration(btsObj);
        if (okToConfig) {
            checkVersion("BTSFrequencySetting");
            try {
                int transID = 0;
                String btsFront = btsObj.getFront().getIP();
                String btsIP = btsObj.getIP();
                transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                SysFreqGetRsp rsp = new SysFreqGetRsp(null);
                SysFreqGetReq req = new SysFreqGetReq(null);
                req.setBtsID(btsObj.getID());
                req.setTransID(transID);
                byte[] xmlInfo = sender.synconfig_bts(btsFront, btsIP, req.encode(), String.valueOf(transID),
                        true);
                rsp.decode(xmlInfo);
                // The control-table version is updated with the action result before that result
                // is checked, so it is updated for failures as well.
                updateTddConfControlTableVersion("BTSFrequencySetting", rsp.getActionResult());
                if (rsp.getActionResult() != 0) {
                	throw new BERequestException(19, 0, rsp.getActionResult());
                } else {
                	return rsp;
                }
            } catch (Exception e) {
                // Every failure, including the 19 thrown above, goes through convertException.
                // Unlike the config paths, the BTS state is not changed here.
                throw BTSGeneral.convertException(e);
            }
        } else {
        	
        	// Not configurable: error 1 when the BTS is unknown or its front is connected,
        	// otherwise error 2.
        	if (btsObj != null)
                throw new BERequestException(btsObj.getFront().isConnected()?1:2);
             else throw new BERequestException(1);
        }
    }

    
    /**
     * Anti-jamming changes also affect the calibration-result and frequency-change-log tables, so
     * all three control-table versions are updated with the same result.
     */
    @Override
    public int syncConfTConfAntiJamming(long userid, TConfAntiJamming tConfAntiJamming)
            throws BERequestException {

        int result=0;
        try {
            checkVersion("AntiJammingParameterSetting");
            result =confTConfAntiJamming(userid, tConfAntiJamming, null, true);
            updateTddConfControlTableVersion("AntiJammingParameterSetting", result);
            updateTddConfControlTableVersion("FreqVolumeCalibrationResult", result);
            updateTddConfControlTableVersion("FreqChangeLog", result);
            BEUtil.getInstance().writeconflog(userid, tConfAntiJamming, "loadbalance", result, false, tConfAntiJamming.getId(), 0);
        }catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, tConfAntiJamming, "loadbalance", -2, false, tConfAntiJamming.getId(), 0);
            throw e;
        }
        return result;
    }

    protected int confTConfAntiJamming(long userid, TConfAntiJamming tConfAntiJamming, List varParam,
            boolean synchronized_) throws BERequestException {
        int result = 0;
        boolean resultrequest =false;
        long euserid = BEModule.getInstance().getConfig().getBEUserID();
        // Uses the config record's id as the NE id for the lookup.
        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tConfAntiJamming.getId());
        boolean isToFront = getCanConfiguration(enbObj, userid, euserid);
        if (isToFront) {
            try {
                String btsFront = enbObj.getFront().getIP();
                String btsIp = enbObj.getIP();
                int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                result = transID;
                AntiJammingConfRsp antiJammingConfRsp = new AntiJammingConfRsp(null);
                // varParam is passed to the converter here, while the forbid-region path passes
                // null.
                AntiJammingConfReq req = BuConfAntiJamming.convert(tConfAntiJamming, varParam); 

                req.setBtsID(enbObj.getID());
                req.setTransID(transID);
                if (!synchronized_) {
                    RequestTrans mrt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transID);
                    mrt.setConfigData(tConfAntiJamming);
                    mrt.setCurrentReqMsg(req);
                    mrt.setUserID(userid);
                    mrt.setVarParam(varParam);
                    sender.request_bts(btsFront, btsIp, req.encode(), mrt);
                } else {
                    byte[] xmlInfo = sender.synconfig_bts(btsFront, btsIp, req.encode(), String
                            .valueOf(transID), true);
                    antiJammingConfRsp.decode(xmlInfo);
                    result = antiJammingConfRsp.getActionResult();
                    // A rejected configuration returns before the save below, so the stored config
                    // status stays unchanged.
                    if (result != 0) {
                        return result;
                    }
                }
            } catch (Exception e) {
                BERequestException bepe = BTSGeneral.convertException(e);
                if (bepe.getError_code() == 16) {
                    if (null != enbObj && enbObj.getBTSState() == 0)
                        enbObj.setBTSState(1);
                    if (userid == euserid) {
                        throw bepe;
                    }
                    resultrequest = true;
                } else
                    throw bepe;
            }

        } else {
            if(userid == euserid) {
               if (enbObj != null)
                  throw new BERequestException(enbObj.getFront().isConnected()?1:2);
                else throw new BERequestException(1);
            }
            resultrequest = true;
        }
        // Stores the outcome: status 1 when the request was not delivered and status 0 after a
        // synchronous success. An async request in flight saves nothing here.
        try {
            if (resultrequest){
                tConfAntiJamming.setConfigstatus(new Integer(1)); 
                BuConfAntiJamming.saveconfig(userid, tConfAntiJamming,null);
          }
          else if(synchronized_){
               tConfAntiJamming.setConfigstatus(new Integer(0)); 
              BuConfAntiJamming.saveconfig(userid, tConfAntiJamming,null);       
          }
         } catch (Exception e) {
            // A failed save is only logged for the BE's own user. Any other user gets it as an
            // exception.
            BEModule.BE_CONF_LOGGER.info(e);
            if (userid != euserid) {
                throw BTSGeneral.convertException(e);
            }
        }
        if (resultrequest) {
            result = -1;
        }
        else if (synchronized_)
            result = 0;
        return result;
    }

    /**
     * Synchronous RF configuration. There is no version check or control-table update here, unlike
     * the other setters. The log table name is the same one the anti-jamming path uses.
     */
    @Override
    public int syncConfTConfRfconf(long userid, TConfRfconf tConfRfconf)
            throws BERequestException {

        int result =0;
        try {
            result = ConfTConfRfconf(userid, tConfRfconf, null, true);
            BEUtil.getInstance().writeconflog(userid, tConfRfconf, "loadbalance", result, false, tConfRfconf.getId(), 0);
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, tConfRfconf, "loadbalance", -2, false, tConfRfconf.getId(), 0);
            throw e;
        }
        return result;
    }
    

    /**
     * Same flow and return values as confTConfAntiJamming, but the request is built with
     * BuConfCalibration and no varParam reaches the converter.
     */
    protected int ConfTConfRfconf(long userid, TConfRfconf tConfRfconf, List varParam, boolean synchronized_)
            throws BERequestException {
        int result = 0;
        boolean resultrequest =false;
        long euserid = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS enbObj = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tConfRfconf.getId());
        boolean isToFront = getCanConfiguration(enbObj, userid, euserid);
        if (isToFront) {
            try {
                String btsFront = enbObj.getFront().getIP();
                String btsIp = enbObj.getIP();
                int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                result = transID;
                
                RFConfRsp antiJammingConfRsp = new RFConfRsp(null);
                RFConfReq req = BuConfCalibration.convert(tConfRfconf, null);
                
                req.setBtsID(enbObj.getID());
                req.setTransID(transID);
                if (!synchronized_) {
                    RequestTrans mrt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transID);
                    mrt.setConfigData(tConfRfconf);
                    mrt.setCurrentReqMsg(req);
                    mrt.setUserID(userid);
                    mrt.setVarParam(varParam);
                    sender.request_bts(btsFront, btsIp, req.encode(), mrt);
                } else {
                    byte[] xmlInfo = sender.synconfig_bts(btsFront, btsIp, req.encode(), String
                            .valueOf(transID), true);
                    antiJammingConfRsp.decode(xmlInfo);
                    result = antiJammingConfRsp.getActionResult();
                    if (result != 0) {
                        return result;
                    }
                }
            } catch (Exception e) {
                BERequestException bepe = BTSGeneral.convertException(e);
                if (bepe.getError_code() == 16) {
                    if (null != enbObj && enbObj.getBTSState() == 0)
                      enbObj.setBTSState(1);
                    if (userid == euserid) {
                          throw bepe;
                     }
                     resultrequest = true;
                 }else {
                	 throw bepe;	
                 }           	
              }
        } else {
             if(userid == euserid) {
                if (enbObj != null)
                   throw new BERequestException(enbObj.getFront().isConnected()?1:2);
                 else throw new BERequestException(1);
             }
             resultrequest = true;
        }
        // Same status rule as the anti-jamming save: 1 when not delivered, 0 after a synchronous
        // success, and nothing for an async request in flight.
        try {
            if (resultrequest){
                tConfRfconf.setConfigstatus(new Integer(1)); 
                BuConfCalibration.saveconfig( userid,  tConfRfconf);
          }
          else if(synchronized_){
              tConfRfconf.setConfigstatus(new Integer(0)); 
              BuConfCalibration.saveconfig( userid,  tConfRfconf);
          }   
         } catch (Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            if (userid != euserid) {
                throw BTSGeneral.convertException(e);
            }
        }
        if (resultrequest) {
            result = -1;
        }
        else if (synchronized_)
        	result =  0;
        return result;
    }
    

    /**
     * Logs under the "loadbalance" table by default.
     */
    @Override
    public int syncConfBtsBizNeMo(long userid, BtsBizNeMo newBtsBizNeMo, BtsBizNeMo oldBtsBizNeMo, List varParam) throws BERequestException {
        return syncConfBtsBizNeMo(userid, newBtsBizNeMo, oldBtsBizNeMo, varParam, "loadbalance");
    }

    @Override
    public int syncConfBtsBizNeMo(long userid, BtsBizNeMo newBtsBizNeMo, BtsBizNeMo oldBtsBizNeMo, List varParam, String table )  throws BERequestException {
        int result = 0;
        try {
            // The varParam argument is not passed on, and null is used instead.
            result = confBtsBizNeMo(userid, newBtsBizNeMo, oldBtsBizNeMo, null, true);
            // The NE id is boxed to a Long to serve as the log key.
            BEUtil.getInstance().writeconflog(userid, newBtsBizNeMo, table, result, false, Long.valueOf(newBtsBizNeMo.getNeid()), 0);
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, newBtsBizNeMo, table, -2, false, Long.valueOf(newBtsBizNeMo.getNeid()), 0);
            throw e;
        }
        return result;
    }

    /**
     * Asynchronous BizNeMo configuration under the TimepieceSync version. Like the other async
     * wrappers, it logs only an undelivered request (-1) or a failure (-2).
     */
    @Override
    public int asyncConfBtsBizNeMo(long userid, BtsBizNeMo newBtsBizNeMo, String confname )  throws BERequestException {
        int result = 0;
         try {
            checkVersion("TimepieceSync");
             result = confBtsBizNeMo(userid, newBtsBizNeMo, null, null, false);
            updateTddConfControlTableVersion("TimepieceSync", result);
            if (result == -1) {
                BEUtil.getInstance().writeconflog(userid, newBtsBizNeMo, confname, result, true, Long.valueOf(newBtsBizNeMo.getNeid()), 0);
            }
        } catch (BERequestException e) {
            BEUtil.getInstance().writeconflog(userid, newBtsBizNeMo, confname, -2, true, Long.valueOf(newBtsBizNeMo.getNeid()), 0);
             throw e;
         }
         return result;
    }

	/**
	 * 基站通用配置接口，动态读取配置模板文件
	 */
	public int confBtsBizNeMo(long user_ID,BtsBizNeMo dto,BtsBizNeMo olddto,List varParam,boolean isTransaction) throws BERequestException {
		
		int transaction_ID = 0;
		// 配置未下发到基站，仅保存到数据库待同步
		boolean need4Sync = false;
		long BEUSER_ID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(dto.getNeid());
		boolean permit = getCanConfiguration(tbts,user_ID,BEUSER_ID);

		if(permit){
			try {
				String sFrontIP = tbts.getFront().getIP();
				String sBTSIP = tbts.getIP();
				transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				// P2P
				MoRspMessage response = new MoRspMessage(null);
				// The old DTO is placed in the response so decoding fills a BtsBizNeMo of the same
				// type.
				response.setBtsBizNeMo(olddto);
				
				MoReqMessage req = new MoReqMessage(null);
				req.setBtsBizNeMo(dto);
				req.setBtsID(tbts.getID());
				req.setTransID(transaction_ID);
				
				// Action type, MA and MOC come from the header config keyed by the DTO's class
				// name, so each BtsBizNeMo subclass needs an entry there.
				IMsgHeadMoConfiguration.MsgHeadMoProp mhmp = MsgHeadMoConfigurationFactory.getInstance()
						.getMsgHeadMoConfiguration().getMsgHeadMoProp(dto.getClass().getName());

				req.setActionType(mhmp.getActionType());
				req.setMA(mhmp.getMa());
				req.setMoc(mhmp.getMoc());
				
				// Non-transactional sends are asynchronous: the transaction is registered with its
				// data, request, user and parameters so the reply can be matched by transaction
				// ID. The DB is not written here in this mode.
				if(!isTransaction){
	                RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transaction_ID);
	                rt.setConfigData(dto);
	                rt.setCurrentReqMsg(req);
                    rt.setUserID(user_ID);
	                rt.setVarParam(varParam);
	                sender.request_bts(sFrontIP, sBTSIP, req.encode(), rt);
				}else{
	                // Transactional mode blocks for the BTS reply; a non-zero action result is
	                // returned at once and nothing is saved.
	                byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(),
	                        String.valueOf(transaction_ID), true);

                    response.decode(btsMsg);
                    
                    if(response.getActionResult() != 0){
                        return response.getActionResult();
                    }
				}
			} catch (Exception e) {
				BERequestException brt = BTSGeneral.convertException(e);
				// Error code 16 means the BTS is not connected; a BTS still marked online (state
				// 0) is moved to state 1 so later calls see it as offline.
				if(brt.getError_code() == 16){ // 基站未连接
					if(tbts != null && tbts.getBTSState() == 0){
						tbts.setBTSState(1);
					}
					// The backend's own user gets the error back, since it has no point saving for
					// later sync; any other user falls through and the config is stored with
					// status 1 to be pushed later.
					if(user_ID == BEUSER_ID)
						throw brt;
					need4Sync = true;
				}else
					throw brt;
			}
		}else{
			// Not permitted: the backend user gets error 2 when the BTS's front end is
			// disconnected and error 1 otherwise, including when the BTS is unknown. Other users
			// skip the send and the config is only saved for later sync.
			if(user_ID == BEUSER_ID)
				if(tbts != null){
					if(tbts.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);
				}
			need4Sync = true;
		}

        if(dto.getBtsBizMoDBInterface() != null){
			try {
				// Status 1 marks a config kept only in the database pending sync; status 0 marks
				// one the BTS has accepted. In async mode neither branch runs, so saving is left
				// to the reply handling.
				if(need4Sync){
					dto.setConfigStatus(new Integer(1));
					dto.getBtsBizMoDBInterface().saveOrUpdateBtsBizMo();
				}else if(isTransaction){
					dto.setConfigStatus(new Integer(0));
					dto.getBtsBizMoDBInterface().saveOrUpdateBtsBizMo();
				}
			} catch (Exception e) {
				BEModule.BE_CONF_LOGGER.info(e);				
				// A save failure is only logged for the backend user; for anyone else it is turned
				// into a BERequestException.
				if(user_ID != BEUSER_ID)
					throw BTSGeneral.convertException(e);
			}
        }
        // Return values: -1 means saved for later sync, 0 means applied synchronously, otherwise
        // the pending transaction ID.
        if(need4Sync){
        	return -1;
        }
        if(isTransaction){
        	return 0;
        }
        return transaction_ID;
	}

	/**
	 * 同步远端基站配置
	 */
	@Override
	public int syncconfTConfRemoteBts(long user_ID, TConfRemoteBts dto) throws BERequestException
    {
		int ret = 0;
        try{
        	checkVersion("RemoteBTS");
        	ret = confTConfRemoteBts(user_ID, dto);
	    	// The control-table version is updated with the result of the config, which may be -1
	    	// for saved-for-sync or a BTS error code.
	    	updateTddConfControlTableVersion("RemoteBTS", ret);
            // With flag 1 the version is checked again; if that check throws, the flag is reset to
            // 0 and stored. A failed store is ignored.
            if(dto.getFlag().intValue() == 1) {
				try {
					checkVersion("RemoteBTS");
	            } catch(Exception bresqException) {				
	                try {
	                	dto.setFlag(0);
						TConfRemoteBtsDAO.getInstance().update(dto);
	                } catch(HibernateException hibernateException){
	                }
	            }
            }
            BEUtil.getInstance().writeconflog(user_ID, dto, "action.RemoteBts", ret, false, dto.getId(), Integer.valueOf(0));
        }catch(BERequestException bresqException){
            // Any BERequestException is logged with result -2 before it is rethrown.
            BEUtil.getInstance().writeconflog(user_ID, dto, "action.RemoteBts", -2, false, dto.getId(), Integer.valueOf(0));            
            throw bresqException;
        }
        return ret; 
	}

	/**
	 * 获取远端基站配置
	 */
	@Override
	public TConfRemoteBts getRemoteBts() throws BERequestException {
		// 判断基站是否在线
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
		// Only a known BTS in state 0 is queried; anything else is rejected with error 1 before a
		// message is sent.
		if(tbts == null || tbts.getBTSState() != 0){
			throw new BERequestException(1);
		}

		// 下发配置
		try {
			String sFrontIP = tbts.getFront().getIP();
			String sBTSIP = tbts.getIP();
			
			int transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
			
			// P2P
			RemoteBtsGetRsp response = new RemoteBtsGetRsp(null);

            RemoteBtsGetReq req = new RemoteBtsGetReq(null);
			req.setBtsID(tbts.getID());
			req.setTransID(transaction_ID);

			byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(),
                    String.valueOf(transaction_ID), true);

            response.decode(btsMsg);

			if(response.getActionResult() != 0){
				// A non-zero result from the BTS is reported as error 19 carrying that result
				// code.
				throw new BERequestException(19, 0, response.getActionResult());
			}
			
			return BuConfRemoteBts.convert(response);
		} catch (Exception e) {
			BERequestException brt = BTSGeneral.convertException(e);
			if(brt.getError_code() == 16){ // 基站未连接
				if(tbts != null 
						&& (tbts.getBTSState() == 0)){
					tbts.setBTSState(1);
				}
			}
			throw brt;
		}
	}
	
	/**
	 * 远端基站配置
	 */
	protected int confTConfRemoteBts(long user_ID, TConfRemoteBts dto) throws BERequestException {
		
		int transaction_ID = 0;
		// 配置未下发到基站，仅保存到数据库待同步
		boolean need4Sync = false;
		long BEUSER_ID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(dto.getId());
		boolean permit = getCanConfiguration(tbts,user_ID,BEUSER_ID);

		if(permit){
			try {
				String sFrontIP = tbts.getFront().getIP();
				String sBTSIP = tbts.getIP();
				transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				// P2P
				RemoteBtsCfgRsp response = new RemoteBtsCfgRsp(null);

                // Unlike the generic path, the remote BTS config is always sent synchronously and
                // then saved either way, with status 0 on success and 1 when pending sync.
                RemoteBtsCfgReq req = BuConfRemoteBts.convert(dto);
				req.setBtsID(tbts.getID());
				req.setTransID(transaction_ID);

				byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(),
                        String.valueOf(transaction_ID), true);

                response.decode(btsMsg);

				if(response.getActionResult() != 0){
					return response.getActionResult();
				}
			} catch (Exception e) {
				BERequestException brt = BTSGeneral.convertException(e);
				if(brt.getError_code() == 16){ // 基站未连接
					if(tbts != null && tbts.getBTSState() == 0){
						tbts.setBTSState(1);
					}
					if(user_ID == BEUSER_ID)
						throw brt;
					need4Sync = true;
				}else
					throw brt;
			}
		}else{
			if(user_ID == BEUSER_ID)
				if(tbts != null){
					if(tbts.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);
				}
			need4Sync = true;
		}


		try {
			if(need4Sync){
				dto.setConfigstatus(new Integer(1));
				BuConfRemoteBts.saveconfig(dto);
			}else{
				dto.setConfigstatus(new Integer(0));
				BuConfRemoteBts.saveconfig(dto);
			}
		} catch (Exception e) {
			BEModule.BE_CONF_LOGGER.info(e);				
			if(user_ID != BEUSER_ID)
				throw BTSGeneral.convertException(e);
		}
      
        // -1 means saved for later sync; 0 means the BTS accepted it. A non-zero BTS result was
        // already returned above without saving.
        return (need4Sync)?-1:0;

	}
	
    /**
     * Each query runs in its own try, so one failure does not stop the rest; errors are only
     * printed.
     */
    public void defaultSynchronizeConfiguration() {
        long BEUserID = BEModule.getInstance().getConfig().getBEUserID();

        try {
            syncGetBtsSysStatusRsp(BEUserID);
        } catch (BERequestException e) {
            e.printStackTrace();
        }

        try {
            syncGetRfStatusParameterRsp(BEUserID);
        } catch (BERequestException e) {
            e.printStackTrace();
        }

        try {
            getBTSSerialNo();
        } catch (BERequestException e) {
            e.printStackTrace();
        }

        try {
            getBTSUserCounts(BEUserID);
        } catch (BERequestException e) {
            e.printStackTrace();
        }

        try {
            getActiveUserListRsp();
        } catch (BERequestException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the listed control-table entries to result 0.
     */
    public void defaultUpdateTddConfControlTableVersion() {
        updateTddConfControlTableVersion("LoadInformation", 0);
        updateTddConfControlTableVersion("VerifyConfiguration", 0);
        updateTddConfControlTableVersion("SynchronizeConfigurations", 0);
        updateTddConfControlTableVersion("CalibrationResult", 0);
        updateTddConfControlTableVersion("ExportBTSConfiguration", 0);
        updateTddConfControlTableVersion("DeviceStatus",0);
        updateTddConfControlTableVersion("SyncBTSDefaultConf",0);
        updateTddConfControlTableVersion("BTSReset",0);
        updateTddConfControlTableVersion("CalibrationActionRequest",0);
        updateTddConfControlTableVersion("powerMonitor",0);
        updateTddConfControlTableVersion("ForceUTRegister",0);
        updateTddConfControlTableVersion("SharedRFBTS",0);
        updateTddConfControlTableVersion("UTOnLineInfo",0);
    }
    
    /**
     * 获取实体类型
     * 
     * */
    @Override
    public long getEntitytype() {
		return entitytype;
	}
    
    /**
     * 设置频率和频段
     * 
     * */
	@Override
	public int syncConfFreqVolume(long userID, Long id, List freqParam) throws Exception{
		long BEUserID = BEModule.getInstance().getConfig().getBEUserID();
		// 判断基站是否在线
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(id);
		int transaction_ID = 0;
		boolean permit = getCanConfiguration(tbts,userID,BEUserID);
		
		// When not permitted the request is silently skipped and 0 is still returned, so 0 does
		// not prove the BTS was configured.
		if(permit){
			// 下发配置
			try {
				String sFrontIP = tbts.getFront().getIP();
				String sBTSIP = tbts.getIP();
				transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				// P2P
				FreqVolumeConfRsp response = new FreqVolumeConfRsp(null);

	            FreqVolumeConfReq req = new FreqVolumeConfReq(null);
				req.setBtsID(tbts.getID());
				req.setTransID(transaction_ID);
				req.setFreqList(freqParam);
				byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(),
	                    String.valueOf(transaction_ID), true);

	            response.decode(btsMsg);

				if(response.getActionResult() != 0){
					throw new BERequestException(19, 0, response.getActionResult());
				}
			} catch (Exception e) {
				BERequestException brt = BTSGeneral.convertException(e);
				if(brt.getError_code() == 16){ // 基站未连接
					if(tbts != null 
							&& (tbts.getBTSState() == 0)){
						tbts.setBTSState(1);
					}
				}
				throw brt;
			}
		}
		return 0;
	}
	
    /**
	 * 数据包过滤规则设置
	 */
	@Override
	public int syncconfDataPkgFilterSet(long user_ID, DataPkgFilterRuleCfgReq dto) throws BERequestException
    {
		int ret = 0;
        try{
        	checkVersion("BTSDataPkgFilterRuleSetting");
			ret = confDataPkgFilterSet(user_ID, dto);
			updateTddConfControlTableVersion("BTSDataPkgFilterRuleSetting", ret);
            BEUtil.getInstance().writeconflog(user_ID, dto, "btsfilterrule", ret, false, dto.getNeid(), Integer.valueOf(0));
        }catch(BERequestException bresqException){
            BEUtil.getInstance().writeconflog(user_ID, dto, "btsfilterrule", -2, false, dto.getNeid(), Integer.valueOf(0));            
            throw bresqException;
        }
       
        return ret; 
	}
	
	/**
	 * 数据包过滤规则设置
	 */
	private int confDataPkgFilterSet(long user_ID, DataPkgFilterRuleCfgReq dto) throws BERequestException {
		int transaction_ID = 0;
		// 配置未下发到基站
		boolean need4Sync = false;
		long BEUSER_ID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(dto.getNeid());
		boolean permit = getCanConfiguration(tbts,user_ID,BEUSER_ID);

		if(permit){
			try {
				String sFrontIP = tbts.getFront().getIP();
				String sBTSIP = tbts.getIP();
				transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				
				// P2P
				DataPkgFilterRuleCfgRsp response = new DataPkgFilterRuleCfgRsp(null);

                // The caller's DTO is sent as-is, so its BTS ID and transaction ID are
                // overwritten.
                DataPkgFilterRuleCfgReq req =  dto;
				req.setBtsID(tbts.getID());
				req.setTransID(transaction_ID);

                byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(),
                        String.valueOf(transaction_ID), true);

                response.decode(btsMsg);

				if(response.getActionResult() != 0){
					return response.getActionResult();
				}
			} catch (Exception e) {
				BERequestException brt = BTSGeneral.convertException(e);
				if(brt.getError_code() == 16){ // 基站未连接
					if(tbts != null && tbts.getBTSState() == 0){
						tbts.setBTSState(1);
					}
					if(user_ID == BEUSER_ID)
						throw brt;
					need4Sync = true;
				}else
					throw brt;
			}
		}else{
			if(user_ID == BEUSER_ID)
				if(tbts != null){
					if(tbts.getFront().isConnected()){
						throw new BERequestException(1);
					}else{
						throw new BERequestException(2);
					}
				}else{
					throw new BERequestException(1);
				}
			need4Sync = true;
		}
        // Unlike the other config paths nothing is saved to the database, so -1 only reports that
        // the BTS was not reached.
        return (need4Sync)?-1:0;
	}

	/**
	 * 获取数据包过滤参数集合
	 * @throws BERequestException
	 */
	@Override
	public DataPkgFilterRuleGetRsp getFilterRuleSet() throws BERequestException {
		DataPkgFilterRuleGetRsp response = null;
		// 判断基站是否在线
		DtBTS tbts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
		// The version check happens only once the BTS may be configured; an unknown BTS gives
		// error 1, and error 2 means its front end is disconnected.
		if(getCanConfiguration(tbts)){
			checkVersion("BTSDataPkgFilterRuleSetting");
			// 下发配置
			try {
				String sFrontIP = tbts.getFront().getIP();
				String sBTSIP = tbts.getIP();
				int transaction_ID = BEModule.getInstance().getBECRSStatus().getTransactionID();
				response = new DataPkgFilterRuleGetRsp(null);

	            DataPkgFilterRuleGetReq req = new DataPkgFilterRuleGetReq(null);
				req.setBtsID(tbts.getID());
				req.setTransID(transaction_ID);

				byte btsMsg[] = sender.synconfig_bts(sFrontIP, sBTSIP, req.encode(), String.valueOf(transaction_ID), true);
	            response.decode(btsMsg);
	            
				// The control table is updated with the BTS result before a non-zero result is
				// turned into error 19.
				updateTddConfControlTableVersion("BTSDataPkgFilterRuleSetting", response.getActionResult());
				if(response.getActionResult() != 0){
					throw new BERequestException(19, 0, response.getActionResult());
				}
			} catch (Exception e) {
				// No BTS state change here, unlike the other query paths; every failure is just
				// converted and rethrown.
				BERequestException brt = BTSGeneral.convertException(e);
				throw brt;
			}
		}else{
			if(tbts != null){
				if(tbts.getFront().isConnected()){
					throw new BERequestException(1);
				}else{
					throw new BERequestException(2);
				}
			}else{
				throw new BERequestException(1);
			}
		}
		return response;
	}

}
