package com.pelromex.mcwill.ems.fe.confman;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.device.ThreadBarrer;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.ArrayList;
import java.util.List;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkmiscellaneoussetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBillingdataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.dbEntity.base._BaseRootDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsgeneraldataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsresetDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationActionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationSettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDataserviceIPv6DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfGpsdataDAO;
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
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfResmanagementpolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRespolicyBwDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemperaturemonitorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTosDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtservicedescriptorDAO;
import com.pelromex.mcwill.ems.simplenms.othersys.service.DataSyncServiceFactory;
import java.util.Iterator;
import java.util.Objects;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubRfconfPsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.pelromex.mcwill.ems.be.faultman.RptFaultProcessor;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclTotalDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGeneralDAO;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.guiclient.resource.rpt.RPTFreqConvertUtil;
import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.exception.resource.UTCannotFoundException;
import com.pelromex.mcwill.ems.fe.device.ThreadBarrerException;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequest;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequestResult;
import com.ixsarex.rpt.service.RptHandshakeService;
import com.ixsarex.rpt.service.RptServiceContext;
import java.io.File;
import com.pelromex.mcwill.ems.be.platform.BTSLoadInfo;
import com.pelromex.mcwill.ems.be.platform.CalibrationLogManager;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSNewPlatform;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItem;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItemPK;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsTelnetUsrPwdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfR3R5CarrierDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRepeaterItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfVlanItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapChildDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUHardwareGetRsp;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfDnInfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfClusterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCommonChannelSettingsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDnInfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFaultSwitchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRangingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSwitchParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWeakVoiceFaultDAO;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsPerf;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBackupSagDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsPerfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsSerialNoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPowerSavingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtDebugUploadDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtLinkModeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfWCPEDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLoadBalanceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLocResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUEnvDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUSynSwitchDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUStatusGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUVersionGetRsp;
import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.bts.BTSGeneral;
import com.pelromex.mcwill.ems.be.platform.bts.MutiSyncConfigResult;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItems;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfDbsBroadcastDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfForbidRegionItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRCPEItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemplateGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemplateItemsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfParam2DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.fe.confman.template.ConfTemplateManager;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Transaction;
import com.pelromex.mcwill.ems.be.platform.bts.IBTSMicro;
import com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntennaLockDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAntiJammingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRemoteBtsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTimeSyncDAO;
import com.ixsarex.btsbiz.antijamming.AntijammingException;
import com.ixsarex.btsbiz.antijamming.AntijammingFactory;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;
import com.ixsarex.btsbiz.antijamming.FrequencyVolumeServiceImpl;
import com.ixsarex.btsbiz.l3.TimeSync;
import com.ixsarex.btsbiz.sharerf.MastSlaveBtsMo;
import com.ixsarex.btsbiz.sharerf.ShareRFFactory;
import com.ixsarex.rpt.model.RptStatusMo;
import com.ixsarex.rpt.service.RptStatusMoCache;
import com.pelromex.mcwill.ems.be.platform.bts.BTSMicro;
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
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.front.datacomm.msg.BBURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataPkgFilterRuleCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SyncStateGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SysFreqCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.ixsarex.btsbiz.l3.CloseRF;
import com.ixsarex.btsbiz.l3.MBMSBTS;
import com.ixsarex.btsbiz.l3.RayModule;
import com.pelromex.mcwill.ems.util.ConvertUtil;

/**
 * Front-end entry point for pushing configuration to one or more base stations; every method first
 * checks the session and the privilege for this service before doing any work.
 */
public class ResourceConfig implements IResourceConfig {
    public static final int NO_PRIVILEGE = -5;
    private static ThreadBarrer tb = null;

    private static ModifyCache mc = null;

    private static Object mutex = new Object();

    /**
     * 同步(download)FE中所有的配置数据到BTS中.
     *
     * @param btsId 基站ID
     * @return 返回 List<BERequestException>
     */
    @Override
    public List synBtsConfig(Long btsId, Boolean notValidateVersion, String sessionID)
            throws Exception {

        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionID, this)) {
            throw new SessionPrivilegeException();
        }
        // Unlike the batch methods, a missing write privilege here aborts the whole call instead
        // of producing a per-station result code.
        checkWritePrivilege(btsId, sessionID);
        //end

        BTS bts = getBTS(btsId);
        // The flag is true when the caller asks to skip the version check or the server has no
        // entry for this entity type and software version; in both cases the full error list is
        // returned unfiltered.
        boolean notUnCheckedVersionFlag = notValidateVersion.booleanValue() || !ServerConfConst.getInstance().hasVersion(bts.getEntitytype(), bts.getSoftwareVersion());
        try {
            if (notUnCheckedVersionFlag) {
                // The key is the software version string followed by the entity type, for example
                // version "V1" with type 129 gives "V1129"; the same expression must be used in
                // the finally block or the entry is never removed.
                ServerConfConst.getInstance().getUnCheckedVersionMap().put(bts.getSoftwareVersion() + bts.getEntitytype(), bts.getEntitytype());
            }
            // The registration above must happen before this call, because the map entry is read
            // while the configuration is being synchronized.
            List list = bts.synchronizeConfiguration();
            // When the flag is set, every error, including code 24, reaches the caller.
            if (notUnCheckedVersionFlag) {
                return list;
            }
            // drop the errors with code 24 when the version is known
            List list1 = new ArrayList();
            for (Object aList : list) {
                BERequestException beRequestException = (BERequestException) aList;
                // Only code 24 is dropped; all other error codes are kept in their original order.
                if (beRequestException.getError_code() != 24) {
                    list1.add(beRequestException);
                }
            }
            return list1;
        } catch (BERequestException e) {
            // The BTS id is attached so the caller can tell which station failed.
            e.setBtsId(bts.getBTS_ID());
            throw e;
        } finally {
            // The entry is removed on every exit path, including a thrown exception, so one call
            // never leaves the version marked as unchecked for later calls.
            if (notUnCheckedVersionFlag) {
                ServerConfConst.getInstance().getUnCheckedVersionMap().remove(bts.getSoftwareVersion() + bts.getEntitytype());
            }
        }
    }

    /**
     * 配置GeneralData 。 TConfBtsgeneraldata(通用配置表)
     *
     * @param btsIds
     * @param btsgeneraldata
     * @param options
     * @param sessionId
     * @return Integer（-1，pending）（0， success）（1， failure）
     * @throws Exception
     * @throws ValidateException
     * @throws ErrorSessionException
     * @throws SessionPrivilegeException
     */
    @Override
    public ArrayList confBtsgeneraldata(ArrayList btsIds, TConfBtsgeneraldata btsgeneraldata, ArrayList options, String sessionId)
            throws Exception {
        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }
        //end

        if (options == null) {
            options = new ArrayList();
        }
        ValidateResult vr = ValidateFactory.getValidator()
                .validateObject(btsgeneraldata);
        // Validation runs once on the shared template, before any station is touched, so one
        // invalid field rejects the whole batch.
        if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
            ValidateException exception = new ValidateException();
            exception.setObject(btsgeneraldata);
            exception.setErrorPropertyList(vr.getErrorObjectKey());
            throw exception;
        }

        ArrayList rtnList = new ArrayList();

        long operationId = getUserId(sessionId);
        // The result list has one entry per requested id, in the same order: the value from the
        // BTS call, NO_PRIVILEGE (-5) when the user may not write to that station, or 1 when the
        // call threw.
        for (int i = 0; i < btsIds.size(); i++) {
            Long id = (Long) btsIds.get(i);
            if (!hasWritePrivilege(id, sessionId)) {
                rtnList.add(new Integer(NO_PRIVILEGE));
            } else {
                try {
                    // Each station gets its own copy of the template so that setting its id does
                    // not change the object shared by the other iterations.
                    TConfBtsgeneraldata obj = (TConfBtsgeneraldata) ObjectCopy
                            .copy(btsgeneraldata);
                    BTS baseStation = getBTS(id);
                    obj.setId(id);

                    int rt = baseStation.asyncconfTConfBtsgeneraldata(operationId, obj, options);
                    rtnList.add(new Integer(rt));

                } catch (Exception e1) {
                    ConfigConstant.logger.info(e1);
                    rtnList.add(new Integer(1));
                }
            }

        }
        return rtnList;

    }

    /**
     * 配置AirLink TConfAirlink。
     */
    @Override
    public ArrayList confAirLink(ArrayList btsIds, TConfAirlink airlink, ArrayList options,
                                 String sessionID) throws Exception {
        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionID, this)) {
            throw new SessionPrivilegeException();
        }
        //end

        if (options == null) {
            options = new ArrayList();
        }
        ValidateResult vr = ValidateFactory.getValidator().validateObject(airlink);
        if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
            ValidateException exception = new ValidateException();
            exception.setObject(airlink);
            exception.setErrorPropertyList(vr.getErrorObjectKey());
            throw exception;
        }
        ArrayList rtnList = new ArrayList();
        long operationId = getUserId(sessionID);
        for (int i = 0; i < btsIds.size(); i++) {
            // The copy is made before the privilege check, so it is also created for stations that
            // end up as NO_PRIVILEGE.
            TConfAirlink obj = (TConfAirlink) ObjectCopy.copy(airlink);
            Long id = (Long) btsIds.get(i);
            if (!hasWritePrivilege(id, sessionID)) {
                rtnList.add(new Integer(NO_PRIVILEGE));
            } else {

                obj.setId(id);
                // The sub-lists are replaced with fresh copies so that each station's object holds
                // its own list instances rather than those of the template.
                obj.lstTConfSubAirlinkBch = copyList(airlink.lstTConfSubAirlinkBch);
                obj.lstTConfSubAirlinkRarch = copyList(airlink.lstTConfSubAirlinkRarch);
                obj.lstTConfSubAirlinkRrch = copyList(airlink.lstTConfSubAirlinkRrch);
                obj.lstTConfSubAirlinkTch = copyList(airlink.lstTConfSubAirlinkTch);
                obj.lstTConfSubAirlinkW0 = copyList(airlink.lstTConfSubAirlinkW0);
                obj.lstTConfSubAirlinkBchN1 = copyList(airlink.lstTConfSubAirlinkBchN1);
                obj.lstTConfSubAirlinkRarchN1 = copyList(airlink.lstTConfSubAirlinkRarchN1);
                obj.lstTConfSubAirlinkRrchN1 = copyList(airlink.lstTConfSubAirlinkRrchN1);
                obj.TConfSmallPkgChFachs = copyList(airlink.TConfSmallPkgChFachs);
                obj.TConfSmallPkgChFachN1s = copyList(airlink.TConfSmallPkgChFachN1s);
                obj.TConfSmallPkgChRpchs = copyList(airlink.TConfSmallPkgChRpchs);
                obj.TConfSmallPkgChRpchN1s = copyList(airlink.TConfSmallPkgChRpchN1s);

                // This lookup is outside the try block, so an exception here ends the whole call
                // instead of being recorded as 1 for this station.
                BTS baseStation = getBTS(id);

                try {
                    int rt = baseStation.asyncconfTConfAirlink(operationId, obj, options);
                    rtnList.add(new Integer(rt));
                    // -1 means pending
                    if (rt != -1) {

                        // When the result is not pending, every station that lists this one as a
                        // neighbor is sent its neighbor configuration again. The query is built by
                        // string concatenation with the numeric id.
                        List neighborLists = TConfSubBtsneighborlistDAO.getInstance()
                                .find("from TConfSubBtsneighborlist s where s.NeighborId="
                                        + id);
                        sendNeighborConf(neighborLists, sessionID);
                    }
                } catch (Exception e) {
                    ConfigConstant.logger.info(e);
                    rtnList.add(new Integer(1));
                }
            }

        }
        return rtnList;
    }

    /**
     * 配置 Neighbor List TConfBtsneighborlist.
     */
    @Override
    public ArrayList confBtsneighborlist(ArrayList btsIds,
                                         TConfBtsneighborlist btsneighborlist, ArrayList options, String sessionCA)
            throws Exception {
        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionCA)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionCA, this)) {
            throw new SessionPrivilegeException();
        }
        //end

        if (options == null) {
            options = new ArrayList();
        }
        // Every neighbor entry is validated before the list object itself; the first invalid entry
        // aborts the call, and the exception carries the parent list object rather than the entry.
        List listSub = btsneighborlist.lstTConfSubBtsneighborlist;
        for (int i = 0; i < listSub.size(); i++) {
            ValidateResult vr2 = null;

            vr2 = ValidateFactory.getValidator().validateObject(listSub.get(i));

            if (vr2.getErrorObjectKey() != null && vr2.getErrorObjectKey().size() > 0) {
                ValidateException exception2 = new ValidateException();
                exception2.setObject(btsneighborlist);
                exception2.setErrorPropertyList(vr2.getErrorObjectKey());
                throw exception2;
            }
        }
        ValidateResult vr = null;

        vr = ValidateFactory.getValidator().validateObject(btsneighborlist);

        if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
            ValidateException exception = new ValidateException();
            exception.setObject(btsneighborlist);
            exception.setErrorPropertyList(vr.getErrorObjectKey());
            throw exception;
        }
        ArrayList rtnList = new ArrayList();
        long operationId = getUserId(sessionCA);
        for (int i = 0; i < btsIds.size(); i++) {
            Long id = (Long) btsIds.get(i);
            if (!hasWritePrivilege(id, sessionCA)) {
                rtnList.add(new Integer(NO_PRIVILEGE));
            } else {
                TConfBtsneighborlist obj = (TConfBtsneighborlist) ObjectCopy.copy(btsneighborlist);
                obj.setId(id);

                try {
                    // The sub-list copy is inside the try block, so a failure while copying is
                    // recorded as 1 for this station only.
                    obj.lstTConfSubBtsneighborlist = copyList(btsneighborlist.lstTConfSubBtsneighborlist);

                    BTS baseStation = getBTS(id);
                    int rt = baseStation.asyncconfHandoffBtsneighborlist(operationId, obj, options);
                    rtnList.add(new Integer(rt));
                } catch (Exception e) {
                    ConfigConstant.logger.info(e);
                    rtnList.add(new Integer(1));
                }
            }

        }
        return rtnList;
    }

    @Override
    public ArrayList confBtsreset(ArrayList btsIds, TConfBtsreset btsreset, ArrayList options, String sessionID) throws Exception {
        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionID, this)) {
            throw new SessionPrivilegeException();
        }
        //end

        if (options == null) {
            options = new ArrayList();
        }
        ValidateResult vr = ValidateFactory.getValidator().validateObject(btsreset);
        if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
            ValidateException exception = new ValidateException();
            exception.setObject(btsreset);
            exception.setErrorPropertyList(vr.getErrorObjectKey());
            throw exception;
        }
        ArrayList rtnList = new ArrayList();
        long operationId = getUserId(sessionID);
        for (int i = 0; i < btsIds.size(); i++) {
            Long id = (Long) btsIds.get(i);
            if (!hasWritePrivilege(id, sessionID)) {
                rtnList.add(new Integer(NO_PRIVILEGE));
            } else {
                TConfBtsreset obj = (TConfBtsreset) ObjectCopy.copy(btsreset);
                obj.setId(id);

                try {
                    BTS baseStation = getBTS(id);
                    int rt = baseStation.asyncconfTConfBtsreset(operationId, obj, options);
                    rtnList.add(new Integer(rt));
                } catch (Exception e) {
                    ConfigConstant.logger.info(e);
                    rtnList.add(new Integer(1));
                }
            }

        }
        return rtnList;
    }

    @Override
    public ArrayList confCalibrationconfdata(ArrayList btsIds, TConfCalibrationSetting setting, ArrayList options,
                                             String sessionID) throws Exception {
        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionID, this)) {
            throw new SessionPrivilegeException();
        }
        //end

        if (options == null) {
            options = new ArrayList();
        }
        ValidateResult vr = ValidateFactory.getValidator().validateObject(setting);
        if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
            ValidateException exception = new ValidateException();
            exception.setObject(setting);
            exception.setErrorPropertyList(vr.getErrorObjectKey());
            throw exception;
        }
        ArrayList rtnList = new ArrayList();
        long operationId = getUserId(sessionID);
        for (int i = 0; i < btsIds.size(); i++) {
            Long id = (Long) btsIds.get(i);
            if (!hasWritePrivilege(id, sessionID)) {
                rtnList.add(new Integer(NO_PRIVILEGE));
            } else {
                TConfCalibrationSetting obj = (TConfCalibrationSetting) ObjectCopy.copy(setting);
                obj.setId(id);

                try {
                    BTS baseStation = getBTS(id);
                    int rt = baseStation.asyncconfTConfCalibrationSetting(operationId, obj, options);
                    rtnList.add(new Integer(rt));
                } catch (Exception e) {
                    ConfigConstant.logger.info(e);
                    rtnList.add(new Integer(1));
                }
            }

        }
        return rtnList;
    }

    @Override
    public ArrayList confDataservice(ArrayList btsIds, TConfDataservice dataservice, ArrayList options,
                                     String sessionID) throws Exception {
        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionID, this)) {
            throw new SessionPrivilegeException();
        }
        //end

        if (options == null) {
            options = new ArrayList();
        }
        ValidateResult vr = ValidateFactory.getValidator().validateObject(dataservice);
        if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
            ValidateException exception = new ValidateException();
            exception.setObject(dataservice);
            exception.setErrorPropertyList(vr.getErrorObjectKey());
            throw exception;
        }
        ArrayList rtnList = new ArrayList();
        long operationId = getUserId(sessionID);
        for (int i = 0; i < btsIds.size(); i++) {
            Long id = (Long) btsIds.get(i);
            if (!hasWritePrivilege(id, sessionID)) {
                rtnList.add(new Integer(NO_PRIVILEGE));
            } else {
                TConfDataservice obj = (TConfDataservice) ObjectCopy.copy(dataservice);
                obj.setId(id);
                if (dataservice.getConfIPv6() != null)
                    obj.setConfIPv6((TConfDataserviceIPv6) ObjectCopy.copy(dataservice.getConfIPv6()));
                // As in confAirLink, the lookup is outside the try block, so an exception here
                // stops the whole batch.
                BTS baseStation = getBTS(id);
                try {
                    int rt = baseStation.asyncconfTConfDataservice(operationId, obj, options);
                    rtnList.add(new Integer(rt));
                } catch (Exception e) {
                    ConfigConstant.logger.info(e);
                    rtnList.add(new Integer(1));
                }
            }

        }
        return rtnList;
    }

    @Override
    public ArrayList confGpsdata(ArrayList btsIds, TConfGpsdata gpsdata, ArrayList options, String sessionID)
            throws Exception {
        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionID, this)) {
            throw new SessionPrivilegeException();
        }
        //end

        if (options == null) {
            options = new ArrayList();
        }
        ValidateResult vr = ValidateFactory.getValidator().validateObject(gpsdata);
        if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
            ValidateException exception = new ValidateException();
            exception.setObject(gpsdata);
            exception.setErrorPropertyList(vr.getErrorObjectKey());
            throw exception;
        }
        ArrayList rtnList = new ArrayList();
        long operationId = getUserId(sessionID);
        for (int i = 0; i < btsIds.size(); i++) {
            Long id = (Long) btsIds.get(i);
            if (!hasWritePrivilege(id, sessionID)) {
                rtnList.add(new Integer(NO_PRIVILEGE));
            } else {
                TConfGpsdata obj = (TConfGpsdata) ObjectCopy.copy(gpsdata);
                obj.setId(id);

                try {
                    BTS baseStation = getBTS(id);
                    int rt = baseStation.asyncconfTConfGpsdata(operationId, obj, options);
                    rtnList.add(new Integer(rt));
                } catch (Exception e) {
                    ConfigConstant.logger.info(e);
                    rtnList.add(new Integer(1));
                }
            }

        }
        return rtnList;
    }

    @Override
    public ArrayList confInstantcalibration(ArrayList btsIds, TConfCalibrationAction action, ArrayList options,
                                            String sessionID) throws Exception {
        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionID, this)) {
            throw new SessionPrivilegeException();
        }
        //end

        if (options == null) {
            options = new ArrayList();
        }
        ValidateResult vr = ValidateFactory.getValidator().validateObject(action);
        if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
            ValidateException exception = new ValidateException();
            exception.setObject(action);
            exception.setErrorPropertyList(vr.getErrorObjectKey());
            throw exception;
        }
        ArrayList rtnList = new ArrayList();
        long operationId = getUserId(sessionID);
        for (int i = 0; i < btsIds.size(); i++) {
            Long id = (Long) btsIds.get(i);
            if (!hasWritePrivilege(id, sessionID)) {
                rtnList.add(new Integer(NO_PRIVILEGE));
            } else {
                TConfCalibrationAction obj = (TConfCalibrationAction) ObjectCopy.copy(action);
                obj.setId(id);
                try {
                    BTS baseStation = getBTS(id);
                    int rt = baseStation.asyncconfTConfCalibrationAction(operationId, obj, options);
                    rtnList.add(new Integer(rt));
                } catch (Exception e) {
                    ConfigConstant.logger.info(e);
                    rtnList.add(new Integer(1));
                }
            }

        }
        return rtnList;
    }

    @Override
    public ArrayList confL1generalset(ArrayList btsIds, TConfL1generalsetting l1generalsetting, ArrayList options,
                                      String sessionID)
            throws Exception {
        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionID, this)) {
            throw new SessionPrivilegeException();
        }
        //end
        if (options == null) {
            options = new ArrayList();
        }
        ValidateResult vr = ValidateFactory.getValidator().validateObject(l1generalsetting);
        if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
            ValidateException exception = new ValidateException();
            exception.setObject(l1generalsetting);
            exception.setErrorPropertyList(vr.getErrorObjectKey());
            throw exception;
        }

        ArrayList rtnList = new ArrayList();
        long operationId = getUserId(sessionID);

        for (int i = 0; i < btsIds.size(); i++) {
            Long id = (Long) btsIds.get(i);
            if (!hasWritePrivilege(id, sessionID)) {
                rtnList.add(new Integer(NO_PRIVILEGE));
            } else {
                TConfL1generalsetting obj = (TConfL1generalsetting) ObjectCopy.copy(l1generalsetting);
                obj.setId(id);

                // This lookup is also outside the try block, so an exception here aborts the
                // remaining stations.
                BTS baseStation = getBTS(id);

                try {
                    int rt = baseStation.asyncconfTConfL1generalsetting(operationId, obj, options);
                    rtnList.add(new Integer(rt));
                    // -1 means pending
                    if (rt != -1) {

                        // Unlike confAirLink, the neighbor rows are ordered by Id, so the stations
                        // are notified in a fixed order.
                        List neighborLists = TConfSubBtsneighborlistDAO.getInstance()
                                .find("from TConfSubBtsneighborlist s where s.NeighborId=" + id + " order by s.Id");
                        sendNeighborConf(neighborLists, sessionID);
                    }
                } catch (Exception e) {
                    ConfigConstant.logger.info(e);
                    rtnList.add(new Integer(1));
                }
            }

        }
        return rtnList;
    }

    @Override
    public Integer syncconfL1generalset(TConfL1generalsetting l1generalsetting, ArrayList options, String sessionID)
            throws Exception {
        //validate session
        SessionQueue sq = (SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue");
        if (!sq.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        if (!sq.isVaildPrivilege(sessionID, this)) {
            throw new SessionPrivilegeException();
        }
        //end
        checkAntijamming(l1generalsetting.getId());
        checkWritePrivilege(l1generalsetting.getId(), sessionID);
        if (options == null) {
            options = new ArrayList();
        }
        ValidateResult vr = ValidateFactory.getValidator().validateObject(l1generalsetting);
        if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
            ValidateException exception = new ValidateException();
            exception.setObject(l1generalsetting);
            exception.setErrorPropertyList(vr.getErrorObjectKey());
            throw exception;
        }
        // The value stays null only if the call throws, and in that case the exception propagates,
        // so a returned value is never null.
        Integer rt = null;
        long operationId = getUserId(sessionID);
        BTS baseStation = getBTS(l1generalsetting.getId());

        try {
            // This is the synchronous counterpart of asyncconfTConfL1generalsetting; a result of
            // -1 still means pending, and no neighbor update is sent in that case.
            rt = new Integer(baseStation.syncconfTConfL1generalsetting(operationId, l1generalsetting, options));
            // -1 means pending
            if (rt.intValue() != -1) {
                List neighborLists = TConfSubBtsneighborlistDAO.getInstance()
                        .find("from TConfSubBtsneighborlist s where s.NeighborId=" + l1generalsetting.getId() + " order by s.Id");

                sendNeighborConf(neighborLists, sessionID);
            }
        } catch (BERequestException e1) {
            // Before rethrowing, the exception is tagged with entity type 129 and the station id
            // so the caller can tell where it came from.
            e1.setEntity_type(129);
            e1.setBtsId(baseStation.getBTS_ID());
            throw e1;
        }
        return rt;
    }


	@Override
	public ArrayList confPerflogging(ArrayList Ids, TConfPerflogging request, ArrayList bid, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		if (bid == null) {
			bid = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(request);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}
		ArrayList result_array = new ArrayList();
		long UserId = getUserId(SessionId);
		// An empty Ids list yields an empty result; a non-Long element throws ClassCastException
		// and aborts the whole call.
		for (int i = 0; i < Ids.size(); i++) {
			Long Id = (Long) Ids.get(i);
			if (!hasWritePrivilege(Id, SessionId)) {
				result_array.add(new Integer(-5));
			} else {
				// Each BTS gets its own copy of the template so that setting the Id does not alter
				// the shared request or the copies sent to other stations.
				TConfPerflogging config = (TConfPerflogging) ObjectCopy.copy(request);
				config.setId(Id);
				BTS bts = getBTS(Id);
				try {
					result_array.add(new Integer(bts.asyncconfTConfPerflogging(UserId, config, bid)));
				} catch (BERequestException be) {
					ConfigConstant.logger.info(be);
					// Error code 1 from the back end is reported as -6 so the caller can tell it
					// apart from other request failures, which all map to 1.
					if (be.getError_code() == 1) {
						result_array.add(new Integer(-6));
					} else {
						result_array.add(new Integer(1));
					}
					continue;
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					result_array.add(new Integer(1));
					continue;
				}
				// Versions that support it also get the real-time performance switch
				final long btsType = getBTSType(Id);
				// The real-time switch is pushed only after the main perf-logging request was
				// accepted; the continue statements in the catch blocks skip this step for any BTS
				// whose main request failed.
				if (ServerConfConst.getInstance().isConfigSupportByConfId(btsType, "realtime_pf_switch", bts.getSoftwareVersion())) {
					try {
						// Reloads the stored record by the template's Id into the local variable
						// only; the switch itself is sent with the per-BTS copy built above, not
						// with the reloaded record.
						request = TConfPerfloggingDAO.getInstance().load(request.getId());
						bts.asyncconfRealTimePfSwitch(UserId, config);
					} catch (BERequestException e) {
						ConfigConstant.logger.info(e);
					} catch (Exception e) {
						ConfigConstant.logger.info(e);
					}
				}
			}
		}
		return result_array;
	}

	@Override
	public void confQos(ArrayList Ids, ArrayList qoss, String SessionId)
			throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}

		// Only a CPE privilege level of exactly 1 may change QoS; any other level is refused
		// before validation.
		if (ResourceManager.getPrivilgeOfCPE(SessionId) != 1) {
			throw new NoPrivilegeAccessResourceException(3);
		}

		// Every Id is validated before anything is sent, so one invalid entry rejects the whole
		// batch and no BTS is configured.
		for (int i = 0; i < Ids.size(); i++) {
			ValidateResult vr = ValidateFactory.getValidator().validateObject(Ids.get(i));
			if (vr.getErrorObjectKey() != null
					&& vr.getErrorObjectKey().size() > 0) {
				ValidateException ve = new ValidateException();
				ve.setObject(Ids.get(i));

				ve.setErrorPropertyList(vr.getErrorObjectKey());
				throw ve;
			}
		}

		BEModule.getInstance().getBTSGeneral().confTConfTos(getUserId(SessionId), Ids, qoss);
	}

	@Override
	public ArrayList confResmanagementpolicy(ArrayList Ids, TConfResmanagementpolicy request, ArrayList bid, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		if (bid == null) {
			bid = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(request);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}
		// Besides the field checks, this request type also has to pass the special cross-field
		// validation; both must pass before any BTS is contacted.
		ValidateResult svr = ValidateFactory.getValidator().validateSpecialObject(request);
		if (!svr.isCorrect()) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(svr.getErrorObjectKey());
			throw ve;
		}

		ArrayList result_array = new ArrayList();
		long UserId = getUserId(SessionId);
		for (int i = 0; i < Ids.size(); i++) {
			Long Id = (Long) Ids.get(i);
			if (!hasWritePrivilege(Id, SessionId)) {
				result_array.add(new Integer(-5));
			} else {
				TConfResmanagementpolicy config = (TConfResmanagementpolicy) ObjectCopy.copy(request);
				config.lstTConfRespolicyBw = copyList(request.lstTConfRespolicyBw);
				config.setId(Id);
				// getBTS is outside the try, so an exception from it propagates and stops the
				// loop, unlike the temperature-monitor and later methods.
				BTS bts = getBTS(Id);
				try {
					result_array.add(new Integer(bts.asyncconfTConfResmanagementpolicy(UserId, config, bid)));
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					result_array.add(new Integer(1));
				}

			}
		}
		return result_array;
	}

	@Override
	public ArrayList confTemperaturemonitor(ArrayList Ids, TConfTemperaturemonitor request, ArrayList bid, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		if (bid == null) {
			bid = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(request);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}
		ValidateResult svr = ValidateFactory.getValidator().validateSpecialObject(request);
		if (!svr.isCorrect()) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(svr.getErrorObjectKey());
			throw ve;
		}

		ArrayList result_array = new ArrayList();
		long UserId = getUserId(SessionId);
		for (int i = 0; i < Ids.size(); i++) {
			Long Id = (Long) Ids.get(i);
			if (!hasWritePrivilege(Id, SessionId)) {
				result_array.add(new Integer(-5));
			} else {
				TConfTemperaturemonitor config = (TConfTemperaturemonitor) ObjectCopy.copy(request);
				config.setId(Id);
				// Here getBTS sits inside the try, so a lookup failure is reported as 1 for that
				// Id instead of aborting the remaining Ids.
				try {
					BTS bts = getBTS(Id);
					result_array.add(new Integer(bts.asyncconfTConfTemperaturemonitor(UserId, config, bid)));
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					result_array.add(new Integer(1));
				}

			}
		}
		return result_array;
	}

	@Override
	public void confUtservicedescriptor(ArrayList idList, ArrayList request, String sessionId) throws Exception {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)) {
			throw new SessionPrivilegeException();
		}
		// As with QoS, descriptor changes need CPE privilege level 1.
		if (ResourceManager.getPrivilgeOfCPE(sessionId) != 1) {
			throw new NoPrivilegeAccessResourceException(3);

		}
		if (request == null) {
			request = new ArrayList();
		}

		for (int i = 0; i < idList.size(); i++) {
			Object o = idList.get(i);
			ValidateResult vr = ValidateFactory.getValidator().validateObject(o);
			if (!vr.isCorrect()) {
				ValidateException ve = new ValidateException();
				ve.setObject(o);
				ve.setErrorPropertyList(vr.getErrorObjectKey());
				throw ve;
			}
		}
		long UserId = getUserId(sessionId);
		// The cleanup below is queued only after the descriptors have been written, so the
		// subquery sees the updated descriptor table.
		BEModule.getInstance().getBTSGeneral().confTConfUtservicedescriptor(UserId, idList, request);
		{
			// Reset CPEs whose service descriptor no longer exists
			IThreadPoolRunnable rable = new IThreadPoolRunnable() {

				public void run() {
					try {
						// Selects every CPE whose Descriptor matches no existing descriptor Id;
						// the list may be null, which is treated as nothing to reset.
						List tmpList = TConfCpeDAO.getInstance().find("from TConfCpe s where s.Descriptor not in (select d.Id from TConfUtservicedescriptor d)");
						if (tmpList != null) {
							for (int i = 0; i < tmpList.size(); i++) {
								TConfCpe value = (TConfCpe) tmpList.get(i);
								value.setDescriptor(new Integer(0));
								TConfCpeDAO.getInstance().update(value);
							}
						}
					} catch (Exception e) {
						ResourceConstant.logger.info(e);
					}
				}

				@Override
				public Object[] getInitData() {
					return null;
				}

				@Override
				public void runIt(Object[] initData) {
					this.run();

				}

			};
			ThreadPoolManager.getInstance().runIt(rable);
		}
	}

	@Override
	public ArrayList confAirlinkmiscellaneousset(ArrayList Ids, TConfAirlinkmiscellaneousset request, ArrayList bid, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		if (bid == null) {
			bid = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(request);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}

		ArrayList result_array = new ArrayList();
		long UserId = getUserId(SessionId);
		for (int i = 0; i < Ids.size(); i++) {
			Long Id = (Long) Ids.get(i);
			if (!hasWritePrivilege(Id, SessionId)) {
				result_array.add(new Integer(-5));
			} else {
				try {
					TConfAirlinkmiscellaneousset config = (TConfAirlinkmiscellaneousset) ObjectCopy.copy(request);
					config.setId(Id);
					BTS bts = getBTS(Id);
					result_array.add(new Integer(bts.asyncconfTConfAirlinkmiscellaneousset(UserId, config, bid)));
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					result_array.add(new Integer(1));
				}

			}
		}
		return result_array;
	}

	@Override
	public ArrayList confBillingdata(ArrayList ids, TConfBillingdata request, ArrayList bid, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		if (bid == null) {
			bid = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(request);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(request);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}

		ArrayList result_array = new ArrayList();
		long UserId = getUserId(SessionId);
		for (int i = 0; i < ids.size(); i++) {
			Long Id = (Long) ids.get(i);
			if (!hasWritePrivilege(Id, SessionId)) {
				result_array.add(new Integer(-5));
			} else {
				try {
					TConfBillingdata config = (TConfBillingdata) ObjectCopy.copy(request);
					config.setId(Id);
					BTS bts = getBTS(Id);
					result_array.add(new Integer(bts.asyncconfTConfBillingdata(UserId, config, bid)));
				} catch (Exception e) {
					ConfigConstant.logger.info(e);
					result_array.add(new Integer(1));
				}
			}
		}
		return result_array;
	}

	@Override
	public TConfAirlinkmiscellaneousset getAirlinkmiscellaneoussetConf(Long Id, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}

		try {
			// Initialises the DAO layer before querying. The Id is concatenated into the query
			// text; a null Id produces "s.Id=null".
			_RootDAO.initialize();
			List result = TConfAirlinkmiscellaneoussetDAO.getInstance().find("from TConfAirlinkmiscellaneousset s where s.Id=" + Id);
			// No matching row returns null rather than throwing; query errors are logged and
			// rethrown unchanged.
			if (result.size() <= 0) {
				return null;
			} else {
				return (TConfAirlinkmiscellaneousset) result.get(0);
			}
		} catch (Exception e) {
			ConfigConstant.logger.info(e);
			throw e;
		}
	}

	@Override
	public TConfBillingdata getBillingdataConf(Long Id, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		try {
			_RootDAO.initialize();
			List result = TConfBillingdataDAO.getInstance().find("from TConfBillingdata s where s.Id=" + Id);
			if (result.size() <= 0) {
				return null;
			} else {
				return (TConfBillingdata) result.get(0);
			}
		} catch (Exception e) {
			ConfigConstant.logger.info(e);
			throw e;
		}
	}

	@Override
	public ArrayList getExtensionsOfAirlinkmiscellaneoussetConf(Long Id, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		// Passes the session checks and then always returns null.
		return null;
	}

	@Override
	public ArrayList getExtensionsOfBillingdataConf(Long Id, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		return null;
	}

	@Override
	public Integer syncconfAirlinkmiscellaneousset(TConfAirlinkmiscellaneousset config, ArrayList lastErrorBID, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		// Throws if the session may not write this BTS, so nothing is sent without write
		// privilege. Unlike the billing variant, this method neither validates config nor replaces
		// a null lastErrorBID.
		checkWritePrivilege(config.getId(), SessionId);

		BTS bts = getBTS(config.getId());
		try {
			return new Integer(bts.syncconfTConfAirlinkmiscellaneousset(getUserId(SessionId), config, lastErrorBID));
		} catch (BERequestException e) {
			// Tags the back-end error with entity type 81 and the BTS Id so the caller can tell
			// which entity and station failed.
			e.setEntity_type(81);
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}
	}

	@Override
	public Integer syncconfBillingdata(TConfBillingdata config, ArrayList lastErrorBID, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		checkWritePrivilege(config.getId(), SessionId);

		// A null list of last error BIDs is passed on as an empty list.
		if (lastErrorBID == null) {
			lastErrorBID = new ArrayList();
		}

		ValidateResult vr = ValidateFactory.getValidator().validateObject(config);
		if (vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0) {
			ValidateException ve = new ValidateException();
			ve.setObject(config);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}

		BTS bts = getBTS(config.getId());
		try {
			return new Integer(bts.syncconfTConfBillingdata(getUserId(SessionId), config, lastErrorBID));
		} catch (BERequestException e) {
			// Tags the back-end error with entity type 60 and the BTS Id before rethrowing.
			e.setEntity_type(60);
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}
	}

	@Override
	public TConfAirlink getAirlinkConf(Long Id, String SessionId) throws Exception {

		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(SessionId)) {
			throw new ErrorSessionException();
		}
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(SessionId, this)) {
			throw new SessionPrivilegeException();
		}
		// Delegates to the single-argument overload once the session checks have passed.
		return getAirlinkConf(Id);
	}


	/**
	 * Takes no session id and does no session or privilege check of its own. Returns null when no
	 * airlink row has this id, and in that case none of the child tables are queried.
	 */
	public TConfAirlink getAirlinkConf(Long id) throws Exception {
		try {
			TConfAirlink obj=null;
			// The DAO layer is initialised on each call before any DAO instance is used, so the
			// method does not depend on another call having done it first.
			_RootDAO.initialize();
			// The id is joined straight into the query text, so a null id produces "s.Id=null".
			// Only the first row is used if several match.
			List<TConfAirlink> lstTemp = TConfAirlinkDAO.getInstance().find(
					"from TConfAirlink s where s.Id=" + id);
			if (lstTemp.size() > 0) {
				obj= lstTemp.get(0);
			} else {
				return null;
			}

			// Each child list is loaded with its own query keyed on Parentid. A parent with no
			// children gets an empty list, so later code can iterate without a null check.
			obj.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().find(
					"from TConfSubAirlinkBch s where s.Parentid=" + id + " order by s.Bchscgindex, s.Bchtsindex");
			obj.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().find(
					"from TConfSubAirlinkRarch s where s.Parentid=" + id + " order by s.Rarchscgindex, s.Rarchtsindex");
			obj.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().find(
					"from TConfSubAirlinkRrch s where s.Parentid=" + id + " order by s.Rrchscgindex, s.Rrchtsindex");
			obj.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().find(
					"from TConfSubAirlinkTch s where s.Parentid=" + id + " order by s.Id");
			obj.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().find(
					"from TConfSubAirlinkW0 s where s.Parentid=" + id + " order by s.Id");
			obj.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().find(
					"from TConfSubAirlinkBchN1 s where s.Parentid=" + id + " order by s.Id");
			obj.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().find(
					"from TConfSubAirlinkRarchN1 s where s.Parentid=" + id + " order by s.Id");
			obj.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().find(
					"from TConfSubAirlinkRrchN1 s where s.Parentid=" + id + " order by s.Id");

			// The small-package channel tables use a composite key. The parent id and row index
			// live inside Id, so the filter and sort go through s.Id.
			obj.TConfSmallPkgChFachs = TConfSmallPkgChFachDAO.getInstance().find(
					"from TConfSmallPkgChFach s where s.Id.Parentid=" + id + " order by s.Id.Rowindex");
			obj.TConfSmallPkgChFachN1s = TConfSmallPkgChFachN1DAO.getInstance().find(
					"from TConfSmallPkgChFachN1 s where s.Id.Parentid=" + id + " order by s.Id.Rowindex");
			obj.TConfSmallPkgChRpchs = TConfSmallPkgChRpchDAO.getInstance().find(
					"from TConfSmallPkgChRpch s where s.Id.Parentid=" + id + " order by s.Id.Rowindex");
			obj.TConfSmallPkgChRpchN1s = TConfSmallPkgChRpchN1DAO.getInstance().find(
					"from TConfSmallPkgChRpchN1 s where s.Id.Parentid=" + id + " order by s.Id.Rowindex");

			return obj;

		} catch (Exception err) {
			ConfigConstant.logger.info(err);
			throw err;
		}

	}

	@Override
	public ArrayList getExtensionsOfAirlinkConf(Long id, String sessionId)
		throws Exception {
		// The SessionQueue service is fetched again for each check rather than held in a field.
		// The privilege check passes this object, so rights are judged against the ResourceConfig
		// service.
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		// Always returns null once the checks pass. Callers get only the exceptions thrown above
		// or a null list.
		return null;
	}

	/**
	 * Looks up the general-data row through the BTS general record. The BTS id is first resolved
	 * to that record, and the record's own id is then used as the key for TConfBtsgeneraldata.
	 */
	@Override
	public TConfBtsgeneraldata getBtsgeneraldataConfByBTSID(Long
		BTSID, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {
			List<TConfBtsgeneraldata> lst;
			_RootDAO.initialize();
			TConfBtsGerneral obj = TConfBtsGerneralDAO.getInstance().getByBTSID(BTSID);
			// No general record exists for this BTS, so there is nothing to look up. The method
			// returns null without querying the data table.
			if (obj == null)
				return null;
			lst = TConfBtsgeneraldataDAO.getInstance().find(
				"from TConfBtsgeneraldata s where s.Id="+obj.getId().longValue());
			if (lst.size() > 0) {
				return lst.get(0);
			}
			return null;
		} catch (Exception err) {
			ConfigConstant.logger.info(err);
			throw err;
		}
	}

	@Override
	public TConfBtsgeneraldata getBtsgeneraldataConf(Long
		ConfBtsgeneraldataId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {
			List<TConfBtsgeneraldata> lst;
			_RootDAO.initialize();
			lst = TConfBtsgeneraldataDAO.getInstance().find(
				"from TConfBtsgeneraldata s where s.Id=" + ConfBtsgeneraldataId);
			// Only the first match is returned. An id with no row gives null, not an exception.
			if (lst.size() > 0) {
				return lst.get(0);
			}
			return null;
		} catch (Exception err) {
			ConfigConstant.logger.info(err);
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfBtsgeneraldataConf(Long
		ConfBtsgeneraldataId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	public TConfBtsGerneral getBtsGerneralConf(Long ConfBtsGerneralId, String
		sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfBtsGerneral> lstTemp;
			_RootDAO.initialize();
			lstTemp = TConfBtsGerneralDAO.getInstance().find(
				"from TConfBtsGerneral s where s.Id=" +
				ConfBtsGerneralId);
			if (lstTemp.size() > 0) {
				return lstTemp.get(0);
			}
			return null;
		} catch (Exception err) {
			// Unlike getAirlinkConf, this rethrows without logging, so failures here leave no
			// trace from this class.
			throw err;
		}
	}

	public ArrayList getExtensionsOfBtsGerneralConf(Long ConfBtsGerneralId, String
		sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}




	@Override
	public TConfBtsneighborlist getBtsneighborlistConf(Long
		ConfBtsneighborlistId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		// Delegates to the overload only after both checks have passed. The overload itself
		// performs no checks.
		return getBtsneighborlistConf(ConfBtsneighborlistId);
	}

	/**
	 * Loads a neighbour list together with its sub-entries. Returns null when no list has this id.
	 */
	public TConfBtsneighborlist getBtsneighborlistConf(Long
		ConfBtsneighborlistId) throws Exception {
		try {
			List<TConfBtsneighborlist> lstTemp;

			_RootDAO.initialize();
			lstTemp = TConfBtsneighborlistDAO.getInstance().find(
				"from TConfBtsneighborlist s where s.Id=" +
				ConfBtsneighborlistId);
			if (lstTemp.size() > 0) {
				TConfBtsneighborlist obj = lstTemp.
					get(0);
				// The sub-entries are fetched by the same id that was given for the parent. They
				// are loaded only when the parent row exists.
				obj.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(
					ConfBtsneighborlistId);
				return obj;
			} else {
				return null;
			}
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfBtsneighborlistConf(Long ConfBtsneighborlistId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public TConfBtsreset getBtsresetConf(Long ConfBtsresetId, String
		sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfBtsreset> lstTemp;

			_RootDAO.initialize();
			lstTemp = TConfBtsresetDAO.getInstance().find(
				"from TConfBtsreset s where s.Id=" + ConfBtsresetId);
			if (lstTemp.size() > 0) {
				return lstTemp.get(0);
			}

			return null;
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfBtsresetConf(Long ConfBtsresetId, String sessionId)
		throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public TConfCalibrationSetting getCalibrationconfdataConf(Long
		ConfCalibrationconfdataId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfCalibrationSetting> lstTemp;

			_RootDAO.initialize();
			lstTemp = TConfCalibrationSettingDAO.getInstance().find(
				"from TConfCalibrationSetting s where s.Id=" +
				ConfCalibrationconfdataId);
			if (lstTemp.size() > 0) {
				return lstTemp.
					get(0);
			}

			return null;
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfCalibrationconfdataConf(Long
		ConfCalibrationconfdataId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public TConfDataservice getDataserviceConf(Long ConfDataserviceId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfDataservice> lstTemp;
			List<TConfDataserviceIPv6> lstTemp6;
			// Initialises through _BaseRootDAO rather than _RootDAO, unlike the other lookups in
			// this class.
			_BaseRootDAO.initialize();
			lstTemp = TConfDataserviceDAO.getInstance().find(
					"from TConfDataservice s where s.Id="+ConfDataserviceId);
			// The IPv6 row is queried before the method knows whether the base row exists, and it
			// is matched on the same id value. The property name here is lowercase id.
			lstTemp6 = TConfDataserviceIPv6DAO.getInstance().find(
					"from TConfDataserviceIPv6 s where s.id ="+ConfDataserviceId);
			// Without a base data-service row the method returns null, even if an IPv6 row was
			// found.
			if(lstTemp.size() <= 0 ){
				return null;
			}else {
				// An IPv6 row is attached only when one exists. Otherwise the base object is
				// returned without a setConfIPv6 call.
				if(lstTemp6.size()>0){
				TConfDataservice obj = lstTemp.get(0);
				obj.setConfIPv6(lstTemp6.get(0));
				return obj;}
				else {
					return lstTemp.get(0);
				}
			}
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfDataserviceConf(Long ConfDataserviceId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}


	/**
	 * 获取GPS的配置信息
	 * 
	 * @param ConfGpsdataId
	 *            Long
	 * @param sessionId
	 *            String
	 * @throws Exception
	 * @return TConfGpsdata
	 */
	@Override
	public TConfGpsdata getGpsdataConf(Long ConfGpsdataId,String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfGpsdata> lstTemp;
			_RootDAO.initialize();
			lstTemp = TConfGpsdataDAO.getInstance().find(
					"from TConfGpsdata s where s.Id="+ConfGpsdataId);
			// An empty result gives null. Otherwise the first matching GPS row is returned.
			if(lstTemp.size() <= 0 ){
				return null;
			}else {

					return lstTemp.get(0);

			}
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfGpsdataConf(Long ConfGpsdataId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public TConfCalibrationAction getInstantcalibrationConf(Long
		ConfInstantcalibrationId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		try {

			List<TConfCalibrationAction> lstTemp;
			_RootDAO.initialize();
			lstTemp = TConfCalibrationActionDAO.getInstance().find(
				"from TConfCalibrationAction s where s.Id=" +
				ConfInstantcalibrationId);
			// Returns the first matching calibration action, or null when the id has no row.
			if (lstTemp.size() > 0)
				return lstTemp.get(0);
			return null;
		} catch (Exception err) {
			throw err;
		}
	}

	@Override
	public ArrayList getExtensionsOfInstantcalibrationConf(Long
		ConfInstantcalibrationId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}


	@Override
	public ArrayList getExtensionsOfL1generalsetConf(Long ConfL1generalsetId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public ArrayList getExtensionsOfPerfloggingConf(Long ConfPerfloggingId,
		String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public ArrayList getExtensionsOfQosConf(String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public ArrayList getExtensionsOfResmanagementpolicyConf(Long
		ConfResmanagementpolicyId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public ArrayList getExtensionsOfTemperaturemonitorConf(Long
		ConfTemperaturemonitorId, String sessionId) throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}

	@Override
	public ArrayList getExtensionsOfUtservicedescriptorConf(String sessionId)
		throws Exception {
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isValidSession(sessionId) == false) {
			throw new ErrorSessionException();
		}
		if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
			.isVaildPrivilege(sessionId, this) == false) {
			throw new SessionPrivilegeException();
		}

		return null;
	}


    @Override
    public TConfL1generalsetting getL1generalsetConf(Long id, String sessionId) throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            // Called before every query in this class, before any DAO is used.
            _RootDAO.initialize();
            String strSql = "from TConfL1generalsetting s where s.Id=" + id;

            // Only the first match is returned, or null when no row has this id.
            List l = TConfL1generalsettingDAO.getInstance().find(strSql);

            if (l.size() > 0) {
                return (TConfL1generalsetting) l.get(0);
            } else {
                return null;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public TConfPerflogging getPerfloggingConf(Long id, String sessionId)
                                        throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            _RootDAO.initialize();
            String strSql = "from TConfPerflogging s where s.Id=" + id;

            List l = TConfPerfloggingDAO.getInstance().find(strSql);
            TConfPerflogging ret = null;

            if (l.size() > 0) {
                ret = (TConfPerflogging) l.get(0);

                // A blank or whitespace-only username is filled from the front's FTP credentials.
                // This happens only on the returned object, and only when a front exists for this
                // id.
                if ((ret.getPerfusername() == null) ||
                    ret.getPerfusername().trim().equals("")) {
                    DtFront front = getFront(id);

                    if (front != null) {
                        ret.setPerfusername(front.getFtpusername());
                        ret.setPerfpassword(front.getFtppassword());
                    }
                }
            }

            return ret;
        } catch (Exception ex) {
            throw ex;
        }
    }

    // qos管理
    public ArrayList getQosConf(String sessionId)
                         throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            ArrayList ret = new ArrayList();
            _RootDAO.initialize();

            // Negative ids are excluded. The rows come back in id order.
            String strSql = "from TConfTos s where s.Id > -1" + " order by s.Id";

            List l = TConfTosDAO.getInstance().find(strSql);
            ret.addAll(l);

            return ret;
        } catch (Exception ex) {
            throw ex;
        }
    }

    // 资源管理策略
    public TConfResmanagementpolicy getResmanagementpolicyConf(Long id, String sessionId)
                                        throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            _RootDAO.initialize();

            String strSql = "from TConfResmanagementpolicy s where s.Id=" + id;

            List l = TConfResmanagementpolicyDAO.getInstance().find(strSql);

            if (l.size() > 0) {
                TConfResmanagementpolicy r = (TConfResmanagementpolicy) l.get(0);
                // The bandwidth rows whose Parentid is this policy id are attached in id order.
                // The list is empty when there are none.
                strSql = "from TConfRespolicyBw s where s.Parentid=" + id +
                         " order by s.Id";
                r.lstTConfRespolicyBw = TConfRespolicyBwDAO.getInstance()
                                                                .find(strSql);

                return r;
            } else {
                return null;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    // 温度监测
    public TConfTemperaturemonitor getTemperaturemonitorConf(Long id, String sessionId)
                                        throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            _RootDAO.initialize();

            String strSql = "from TConfTemperaturemonitor s where s.Id=" + id;

            // Only the first match is returned, or null when no row has this id.
            List l = TConfTemperaturemonitorDAO.getInstance().find(strSql);

            if (l.size() > 0) {
                TConfTemperaturemonitor r = (TConfTemperaturemonitor) l.get(0);

                return r;
            } else {
                return null;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    // 业务描述符
    public ArrayList getUtservicedescriptorConf(String sessionId)
                         throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            _RootDAO.initialize();

            //没有数据，则生成20条数据
            String strSql = "from TConfUtservicedescriptor s where s.Id>=0" + " order by s.Id";

            List l = TConfUtservicedescriptorDAO.getInstance().find(strSql);

            if (l.size() == 0) {
                // The row with Id -200 serves as a template. If it is absent, a
                // default-constructed entity is copied instead.
                strSql = "from TConfUtservicedescriptor s where s.Id=-200";

                List l1 = TConfUtservicedescriptorDAO.getInstance().find(strSql);
                TConfUtservicedescriptor obj = null;
                if (l1.size() > 0) {
                    obj = (TConfUtservicedescriptor) l1.get(0);
                } else {
                    obj = new TConfUtservicedescriptor();
                }

                try {
                    // Creates descriptors 0 to 19, each named after its id, for example id 7 with
                    // name "7". If a copy or save fails, the loop stops and only the rows created
                    // so far are returned.
                    for (int i = 0; i < 20; i++) {
                        TConfUtservicedescriptor o = (TConfUtservicedescriptor) ObjectCopy.copy(obj);
                        o.setId(new Integer(i));
                        o.setDescriptorname(String.valueOf(i));
                        TConfUtservicedescriptorDAO.getInstance().save(o);
                        l.add(o);
                    }
                } catch (Exception ex1) {
                }
            }

            ArrayList ret = new ArrayList();

            ret.addAll(l);

            return ret;
        } catch (Exception ex) {
            throw ex;
        }
    }

    // 配置AirLink
    public Integer syncconfAirLink(TConfAirlink obj,ArrayList confParams,String sessionId) throws Exception{
        //校验会话是否可用
        if(! ((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new  ErrorSessionException();
        }

        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)){
          throw new SessionPrivilegeException();
        }

        //检查当前用户是否对这个资源有写权限
        checkWritePrivilege(obj.getId(),sessionId);

        if (confParams==null) {
            confParams=new ArrayList();
        }

        ValidateResult vr = ValidateFactory.getValidator().validateObject(obj);

        if((vr.getErrorObjectKey()!=null) &&(vr.getErrorObjectKey().size()>0)){
            ValidateException vex = new ValidateException();
            vex.setObject(obj);
            vex.setErrorPropertyList(vr.getErrorObjectKey());
            throw vex;
        }
        BTS bts=getBTS(obj.getId());

        try{
            int result=bts.syncconfTConfAirlink(getUserId(sessionId),obj,confParams);
            
            // Results 0 and -1 mark the data-sync status as not synchronized.
            if (result == 0
                    || result == -1){
                DataSyncServiceFactory.getInstance().getDataSyncService().updateSyncDataStatusNotSync(1);
            }
           
            // 重新下发以本基站为邻基站的邻区配置
            if(result!=-1){
                List ngl=TConfSubBtsneighborlistDAO.getInstance().find("from TConfSubBtsneighborlist s where s.NeighborId="+obj.getId()+" order by s.Id");
                sendNeighborConf(ngl,sessionId);
            }
            
            return new Integer(result);

        }catch(BERequestException e){
            e.setBtsId(bts.getBTS_ID());
            // Entity type 65 identifies air-link requests in the error, together with the BTS id.
            e.setEntity_type(65);
            throw e;
        }
    }
    // 配置BTSgeneraldata
   public Integer syncconfBtsgeneraldata(TConfBtsgeneraldata obj,ArrayList confParams,String sessionId) throws Exception{
        //校验会话是否可用
        if(! ((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new  ErrorSessionException();
        }

        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)){
          throw new SessionPrivilegeException();
        }
        if (confParams==null) {
            confParams=new ArrayList();
        }

        //检查当前用户是否对这个资源有写权限
        checkWritePrivilege(obj.getId(),sessionId);

        ValidateResult vr = ValidateFactory.getValidator().validateObject(obj);
      

        if((vr.getErrorObjectKey()!=null) &&(vr.getErrorObjectKey().size()>0)){
            ValidateException vex = new ValidateException();
            vex.setObject(obj);
            vex.setErrorPropertyList(vr.getErrorObjectKey());
            throw vex;
        }

        BTS bts=getBTS(obj.getId());

        try{
            
            int result=bts.syncconfTConfBtsgeneraldata(getUserId(sessionId),obj,confParams);

            return new Integer(result);

        }catch(BERequestException e){
            e.setBtsId(bts.getBTS_ID());
            // Entity type 0 identifies general-data requests in the error.
            e.setEntity_type(0);
            throw e;
        }
   }
    // 配置BTSneighborlist
    public Integer syncconfBtsneighborlist(TConfBtsneighborlist obj,ArrayList confParams,String sessionId) throws Exception{
         //校验会话是否可用
         if(! ((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
             throw new  ErrorSessionException();
         }

         if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)){
           throw new SessionPrivilegeException();
         }

         if (confParams==null) {
             confParams=new ArrayList();
         }

         //检查当前用户是否对这个资源有写权限
         checkWritePrivilege(obj.getId(),sessionId);

         //检验域值
         List subObjs=obj.lstTConfSubBtsneighborlist;

         // Each sub-entry is validated before the parent. The exception carries the parent object,
         // but the error keys come from the failing sub-entry.
         for(int i=0;i<subObjs.size();i++){
             ValidateResult vr = ValidateFactory.getValidator().validateObject(subObjs.get(i));

             if((vr.getErrorObjectKey()!=null) &&(vr.getErrorObjectKey().size()>0)){
                 ValidateException vex = new ValidateException();
                 vex.setObject(obj);
                 vex.setErrorPropertyList(vr.getErrorObjectKey());
                 throw vex;
              }
         }

         ValidateResult vr = ValidateFactory.getValidator().validateObject(obj);

         if((vr.getErrorObjectKey()!=null) &&(vr.getErrorObjectKey().size()>0)){
             ValidateException vex = new ValidateException();
             vex.setObject(obj);
             vex.setErrorPropertyList(vr.getErrorObjectKey());
             throw vex;
         }
         /*
         * 对于基站的邻小区配置是全局功能.这一点必须强制在RMS中加以限制
         * 这个配置基于这样的事实:每个基站的邻基站数量有上限.因此每个
         * BTS配置邻小区时可能会影响到自己跟其已经配置的基站的关系.当前的逻辑将
         * 忽略该过程可配置.因此必须让系统在必要的特殊时候串行化配置过程
         * 设置邻小区配置过程状态.其他邻小区配置过程在这个过程完成前必须报错.
         */
        if (!BEModule.isConfigNeighborlist()) {
            throw new Exception("Another process is configing btsNeighborlist,please wait and try later!");
        } else {
            BEModule.setConfigNeighborlist(false);
        }

        BTS bts = getBTS(obj.getId());
        try {
            //得到原来基站的关联基站
            TConfBtsneighborlist oldObj = this.getBtsneighborlistConf(obj.getId(), sessionId);
            List oldSubObjs = oldObj.lstTConfSubBtsneighborlist;

            List reverseConfBtsId = new ArrayList();

            //处理单向的邻基站关系，需要删除的邻基站将其加入reverseConfBtsId
            for (int i = 0; i < oldSubObjs.size(); i++) {
                Long neighborsId = ((TConfSubBtsneighborlist) oldSubObjs.get(i)).getNeighborId();
                boolean bRet = false;

                for (int j = 0; j < subObjs.size(); j++) {
                    if (neighborsId.equals(((TConfSubBtsneighborlist) subObjs.get(j)).getNeighborId())) {
                        bRet = true;

                        break;
                    }
                }

                if (bRet == false) {
                    reverseConfBtsId.add(neighborsId);
                }
            }

            //处理反向的邻基站关系，将反向关系的关联BTS ID加入reverseConfBtsId
            for (int i = 0; i < subObjs.size(); i++) {
                Long neighborsId = ((TConfSubBtsneighborlist) subObjs.get(i)).getNeighborId();
                TConfBtsneighborlist oldObj1 = this.getBtsneighborlistConf(neighborsId, sessionId);
                List oldSubObjs1 = oldObj1.lstTConfSubBtsneighborlist;
                boolean bRet = false;

                for (Iterator it = oldSubObjs1.iterator(); it.hasNext();) {
                    TConfSubBtsneighborlist ob = (TConfSubBtsneighborlist) it.next();

                    if (ob.getNeighborId().longValue() == obj.getId().longValue()) {
                        bRet = true;

                        break;
                    }
                }

                if (bRet == false) {
                    reverseConfBtsId.add(neighborsId);
                }
            }

            // This BTS is configured before any queued neighbour. If this call throws, no
            // neighbour is touched.
            int result = bts.syncconfHandoffBTSneighborlist(getUserId(sessionId),
                                                                                   obj,confParams);

            // Each queued neighbour is re-sent its own stored list, not the new list of this BTS.
            // The first failure aborts the loop. Neighbours already sent stay configured, and
            // later ones are skipped.
            for (int i = 0; i < reverseConfBtsId.size(); i++) {
                Long reverseId = (Long) reverseConfBtsId.get(i);
                TConfBtsneighborlist oldReverseBtsneighborlist = this.getBtsneighborlistConf(reverseId,sessionId);
                BTS reverseBts = getBTS(reverseId);

                try {
                    reverseBts.syncconfHandoffBTSneighborlist(getUserId(sessionId),oldReverseBtsneighborlist,confParams);
                } catch (Exception ex) {
                    ConfigConstant.logger.info(ex);

                    String exMsg = "config neighborlist fail between " +
                                   bts.getBTS_ID() + " and " +
                                   reverseBts.getBTS_ID();

                    // The message names both BTS ids, so the caller can tell which pair failed.
                    throw new Exception(exMsg + ":" + ex.getMessage());
                }
            }

            return new Integer(result);
        } catch (BERequestException e) {
            e.setBtsId(bts.getBTS_ID());
            // Entity type 7 marks neighbour-list requests. The air-link path uses 65 and general
            // data uses 0.
            e.setEntity_type(7);
            throw e;
        }
        finally{
            //由于互锁，必须释放静态锁
            BEModule.setConfigNeighborlist(true);
        }
    }

    /**
     * Backend variant with no session. It runs under the configured backend user id, with no
     * session, privilege or write checks. Otherwise it follows the same locking and two-pass
     * neighbour logic as the session version.
     */
    public Integer syncconfBtsneighborlist(TConfBtsneighborlist obj,ArrayList confParams) throws Exception {
        long userId = BEModule.getInstance().getConfig().getBEUserID();

        if (confParams == null) {
            confParams = new ArrayList();
        }

        List subObjs = obj.lstTConfSubBtsneighborlist;

        for (int i = 0; i < subObjs.size(); i++) {
            ValidateResult vr = ValidateFactory.getValidator().validateObject(subObjs.get(i));

            if ((vr.getErrorObjectKey() != null) &&
                (vr.getErrorObjectKey().size() > 0)) {
                ValidateException vex = new ValidateException();
                vex.setObject(obj);
                vex.setErrorPropertyList(vr.getErrorObjectKey());
                throw vex;
            }
        }

        ValidateResult vr = ValidateFactory.getValidator().validateObject(obj);

        if ((vr.getErrorObjectKey() != null) &&
            (vr.getErrorObjectKey().size() > 0)) {
            ValidateException vex = new ValidateException();
            vex.setObject(obj);
            vex.setErrorPropertyList(vr.getErrorObjectKey());
            throw vex;
        }
        /*
        * 对于基站的邻小区配置是全局功能.这一点必须强制在RMS中加以限制
        * 这个配置基于这样的事实:每个基站的邻基站数量有上限.因此每个
        * BTS配置邻小区时可能会影响到自己跟其已经配置的基站的关系.当前的逻辑将
        * 忽略该过程可配置.因此必须让系统在必要的特殊时候串行化配置过程
        * 设置邻小区配置过程状态.其他邻小区配置过程在这个过程完成前必须报错.
        */
        if (!BEModule.isConfigNeighborlist()) {
            throw new Exception("Another process is configing btsNeighborlist,please wait and try later!");
        } else {
            BEModule.setConfigNeighborlist(false);
        }

        BTS bts = getBTS(obj.getId());
        try {
            //得到原来基站的关联基站
            TConfBtsneighborlist oldObj = this.getBtsneighborlistConf(obj.getId());
            List oldSubObjs = oldObj.lstTConfSubBtsneighborlist;

            List reverseConfBtsId = new ArrayList();

            //处理单向的邻基站关系，需要删除的邻基站将其加入reverseConfBtsId
            for (int i = 0; i < oldSubObjs.size(); i++) {
                Long neighborsId = ((TConfSubBtsneighborlist) oldSubObjs.get(i)).getNeighborId();
                boolean bRet = false;

                for (int j = 0; j < subObjs.size(); j++) {
                    if (neighborsId.equals(((TConfSubBtsneighborlist) subObjs.get(j)).getNeighborId())) {
                        bRet = true;

                        break;
                    }
                }

                if (bRet == false) {
                    reverseConfBtsId.add(neighborsId);
                }
            }

            //处理反向的邻基站关系，将反向关系的关联BTS ID加入reverseConfBtsId
            for (int i = 0; i < subObjs.size(); i++) {
                Long neighborsId = ((TConfSubBtsneighborlist) subObjs.get(i)).getNeighborId();
                TConfBtsneighborlist oldObj1 = this.getBtsneighborlistConf(neighborsId);
                List oldSubObjs1 = oldObj1.lstTConfSubBtsneighborlist;
                boolean bRet = false;

                for (Iterator it = oldSubObjs1.iterator(); it.hasNext();) {
                    TConfSubBtsneighborlist ob = (TConfSubBtsneighborlist) it.next();

                    if (ob.getNeighborId().longValue() == obj.getId().longValue()) {
                        bRet = true;

                        break;
                    }
                }

                if (bRet == false) {
                    reverseConfBtsId.add(neighborsId);
                }
            }

            int result = bts.syncconfHandoffBTSneighborlist(userId,
                                                                                   obj,confParams);

            // As in the session variant, neighbours are sent their own stored lists, and the first
            // failure stops the loop.
            for (int i = 0; i < reverseConfBtsId.size(); i++) {
                Long reverseId = (Long) reverseConfBtsId.get(i);
                TConfBtsneighborlist oldReverseBtsneighborlist = this.getBtsneighborlistConf(reverseId);
                BTS reverseBts = getBTS(reverseId);

                try {
                    reverseBts.syncconfHandoffBTSneighborlist(userId,oldReverseBtsneighborlist,confParams);
                } catch (Exception ex) {
                    ConfigConstant.logger.info(ex);

                    String exMsg = "config neighborlist fail between " +
                                   bts.getBTS_ID() + " and " +
                                   reverseBts.getBTS_ID();

                    throw new Exception(exMsg + ":" + ex.getMessage());
                }
            }

            return new Integer(result);
        } catch (BERequestException e) {
            e.setBtsId(bts.getBTS_ID());
            e.setEntity_type(7);
            throw e;
        }
        finally{
            //由于互锁，必须释放静态锁
            BEModule.setConfigNeighborlist(true);
        }
    }

    //长度不同时返回true;否则li1中每个邻基站都出现在li2中时返回true
    private boolean compareLstTConfSubBtsneighborlist(List li1,
                                                 List li2) throws Exception {
        if ((li1 == null) || (li2 == null)) {
            throw new Exception("the list be compared has null value!");
        }

        if (li1.size() != li2.size()) {
            return true;
        }

        Iterator iterator = li1.iterator();
        Object neighborId;
        boolean bRet;
        int i;

        while (iterator.hasNext()) {
            Object ob = iterator.next();
            neighborId = ((TConfSubBtsneighborlist) ob).getNeighborId();
            bRet = false;

            for (i = 0; i < li2.size(); i++) {
                if (Objects.equals(neighborId, ((TConfSubBtsneighborlist) li2.get(i)).getNeighborId())) {
                    bRet = true;

                    break;
                }
            }

            if (bRet == false) {
                return false;
            }
        }

        return true;
    }


    public long getUserId(String sessionId) throws Exception {
        SessionQueue sessionq = (SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue");
        long user_Id = sessionq.getUserId(sessionId);

        return user_Id;
    }

    /**
     * 根据ID找到指定BTS对象
     * @param id 传入网元ID
     * @return BTS
     * @throws Exception
     */
    public BTS getBTS(long id) throws Exception {
        _RootDAO.initialize();

        // The id is concatenated straight into the HQL text; it is a long here, so only digits
        // reach the query. An empty result throws BTSCannotFoundException carrying that id, and
        // only the first row is used.
        List list = TConfBtsGerneralDAO.getInstance().find("from TConfBtsGerneral s where s.Id=" + id);
        if (list.size() == 0) {
            BTSCannotFoundException ex = new BTSCannotFoundException();
            ex.setBtsId(id);
            throw ex;
        }
        TConfBtsGerneral bts = (TConfBtsGerneral) list.get(0);
        // The network element row shares its key with the general row's Id, not with BtsId, so the
        // lookup uses bts.getId(). The network element supplies the NE type needed to build the
        // BTS handle.
        TRmNe rmNe = TRmNeDAO.getInstance().load(bts.getId());
        return BEModule.getInstance().getBTS(bts.getBtsId(), rmNe.getNeType(), bts.getSoftwareversion(), bts.getHardwareversion());
    }

    public long getBTSType(long id) throws Exception {
        TRmNe rmNe = TRmNeDAO.getInstance().load(id);
        return rmNe.getNeType();
    }

    /**
     * 根据BTSID找到指定BTS对象
     * @param btsid 传入BTS ID
     * @return BTS
     * @throws Exception
     */
    public BTS getBTSByBTSId(long btsid) throws Exception {
        _RootDAO.initialize();

        // Same as getBTS but matched on BtsId instead of the table key; the NE row is still loaded
        // by the general row's Id.
        List list = TConfBtsGerneralDAO.getInstance().find("from TConfBtsGerneral s where s.BtsId=" + btsid);
        if (list.size() == 0) {
            BTSCannotFoundException ex = new BTSCannotFoundException();
            ex.setBtsId(btsid);
            throw ex;
        }
        TConfBtsGerneral bts = (TConfBtsGerneral) list.get(0);
        TRmNe rmNe = TRmNeDAO.getInstance().load(bts.getId());
        return BEModule.getInstance().getBTS(bts.getBtsId(), rmNe.getNeType(), bts.getSoftwareversion(), bts.getHardwareversion());
    }

    @Override
    public TConfRfconf getTConfRfconf(Long id, String sessionId) throws Exception {
        // 1.1
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))) {
            throw new ErrorSessionException();
        }
        // 1.3
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))) {
            throw new SessionPrivilegeException();
        }
        try {
            _RootDAO.initialize();
            List list = TConfRfconfDAO.getInstance().find("from TConfRfconf s where s.Id=" + id);
            if (list.size() > 0) {
                TConfRfconf rfconf = (TConfRfconf) list.get(0);
                // The sub-rows are attached by hand, ordered by antenna index and then Id, so
                // callers see a stable antenna order. They are only loaded when the parent row
                // exists; a missing parent returns null rather than throwing.
                rfconf.lstrfconfps = TConfSubRfconfPsDAO.getInstance().find("from TConfSubRfconfPs s where s.Parentid=" + id +
                        " order by s.AntennaIndex,s.Id");
                return rfconf;
            } else {
                return null;
            }

        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public ArrayList getCalibrationdatas(Long neid, String sessionId) throws Exception {
        // 1.1
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))) {
            throw new ErrorSessionException();
        }
        // 1.3
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))) {
            throw new SessionPrivilegeException();
        }
        try {
            _RootDAO.initialize();
            // Rows come back ordered by RowIndex, and the output list keeps that order. An NE with
            // no calibration rows yields an empty list, not null.
            List array = TConfCalibrationDataDAO.getInstance().find("from TConfCalibrationData s where s.Id.NeId=" + neid + " order by s.Id.RowIndex");
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.size(); i++) {
                TConfCalibrationData cal = (TConfCalibrationData) array.get(i);
                // Each row is reloaded by its composite key before its lstTConfSubCalibrations
                // list is read.
                TConfCalibrationData data = (TConfCalibrationDataDAO.getInstance().load(cal.getId()));
                // A row with no stored sub-calibrations gets default values for its type. Callers
                // therefore never see an empty sub-list, though the defaults are not written back
                // here.
                if (data.lstTConfSubCalibrations.size() == 0) {
                    data.lstTConfSubCalibrations = ConfTableDefaultValueInitUtil.
                            getSubCalibrationDataDefaultValue(0, data.getType());
                }
                list.add(data);
            }

            return list;
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public Integer syncconfBtsreset(TConfBtsreset btsreset, ArrayList rmForceLogoutAccs, String sessionId) throws Exception {


        // 1.1
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))) {
            throw new ErrorSessionException();
        }
        // 1.3
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))) {
            throw new SessionPrivilegeException();
        }
        // Order matters in every sync method: session validity first, then general privilege, then
        // write privilege on this element, then field validation. Only after all pass is the BTS
        // looked up and contacted, so a rejected request never reaches the base station.
        checkWritePrivilege(btsreset.getId(), sessionId);
        // 1.5
        ValidateResult result = ValidateFactory.getValidator().validateObject(btsreset);
        // A null or empty error-key list counts as valid. Any entry aborts the call with the
        // offending object and its property keys attached.
        if (result.getErrorObjectKey() != null && result.getErrorObjectKey().size() > 0) {
            ValidateException ex = new ValidateException();
            ex.setObject(btsreset);
            ex.setErrorPropertyList(result.getErrorObjectKey());
            throw ex;
        }
        // 1.7
        if (rmForceLogoutAccs == null) {
            // The back end always receives a list, so a null from the caller becomes an empty
            // list.
            rmForceLogoutAccs = new ArrayList();
        }
        BTS bts = getBTS(btsreset.getId());
        // 1.8
        try {
            int id = bts.syncconfTConfBtsreset(getUserId(sessionId), btsreset, rmForceLogoutAccs);
            return new Integer(id);
        } catch (BERequestException ex) {
            // A BERequestException is tagged with the BTS id and an entity type code before
            // rethrowing, so the caller can tell which element and which configuration failed.
            // Each sync method uses its own code, and that code must stay matched to the entity
            // being sent.
            ex.setBtsId(bts.getBTS_ID());
            ex.setEntity_type(65531);
            throw ex;
        }
    }

    @Override
    public Integer syncconfCalibrationconfdata(TConfCalibrationSetting calibration, ArrayList rmForceLogoutAccs, String sessionId) throws Exception {
        // 1.1
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))) {
            throw new ErrorSessionException();
        }
        // 1.3
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))) {
            throw new SessionPrivilegeException();
        }
        // Calibration is checked against anti-jamming state before the write privilege check.
        // checkAntijamming takes the BTS id, which is the same value getId() supplies for the
        // privilege check and BTS lookup.
        this.checkAntijamming(calibration.getId() /*BTSid*/);
        checkWritePrivilege(calibration.getId(), sessionId);
        // 1.5
        ValidateResult result = ValidateFactory.getValidator().validateObject(calibration);
        if (result.getErrorObjectKey() != null && result.getErrorObjectKey().size() > 0) {
            ValidateException ex = new ValidateException();
            ex.setObject(calibration);
            ex.setErrorPropertyList(result.getErrorObjectKey());
            throw ex;
        }
        // 1.7
        if (rmForceLogoutAccs == null) {
            rmForceLogoutAccs = new ArrayList();
        }
        BTS bts = getBTS(calibration.getId());
        // 1.8
        try {
            int id = bts.syncconfTConfCalibrationSetting(getUserId(sessionId), calibration, rmForceLogoutAccs);
            return new Integer(id);
        } catch (BERequestException ex) {
            ex.setBtsId(bts.getBTS_ID());
            // The setting sync and the instant calibration action share code 154.
            ex.setEntity_type(154);
            throw ex;
        }
    }

    @Override
    public Integer syncconfDataservice(TConfDataservice dataservice, ArrayList rmForceLogoutAccs, String sessionId) throws Exception {
        // 1.1
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))) {
            throw new ErrorSessionException();
        }
        // 1.3
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))) {
            throw new SessionPrivilegeException();
        }
        checkWritePrivilege(dataservice.getId(), sessionId);
        // 1.5
        ValidateResult result = ValidateFactory.getValidator().validateObject(dataservice);
        if (result.getErrorObjectKey() != null && result.getErrorObjectKey().size() > 0) {
            ValidateException ex = new ValidateException();
            ex.setObject(dataservice);
            ex.setErrorPropertyList(result.getErrorObjectKey());
            throw ex;
        }
        // 1.7
        if (rmForceLogoutAccs == null) {
            rmForceLogoutAccs = new ArrayList();
        }
        BTS bts = getBTS(dataservice.getId());
        // 1.8
        try {
            int id = bts.syncconfTConfDataservice(getUserId(sessionId), dataservice, rmForceLogoutAccs);
            return new Integer(id);
        } catch (BERequestException ex) {
            ex.setBtsId(bts.getBTS_ID());
            ex.setEntity_type(4);
            throw ex;
        }

    }

    @Override
    public Integer syncconfGpsdata(TConfGpsdata gpsdata, ArrayList rmForceLogoutAccs, String sessionId) throws Exception {
        // 1.1
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))) {
            throw new ErrorSessionException();
        }
        // 1.3
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))) {
            throw new SessionPrivilegeException();
        }
        checkWritePrivilege(gpsdata.getId(), sessionId);
        // 1.5
        ValidateResult result = ValidateFactory.getValidator().validateObject(gpsdata);
        if (result.getErrorObjectKey() != null && result.getErrorObjectKey().size() > 0) {
            ValidateException ex = new ValidateException();
            ex.setObject(gpsdata);
            ex.setErrorPropertyList(result.getErrorObjectKey());
            throw ex;
        }
        // 1.7
        if (rmForceLogoutAccs == null) {
            rmForceLogoutAccs = new ArrayList();
        }
        BTS bts = getBTS(gpsdata.getId());
        // 1.8
        try {
            int id = bts.syncconfTConfGpsdata(getUserId(sessionId), gpsdata, rmForceLogoutAccs);
            return new Integer(id);
        } catch (BERequestException ex) {
            ex.setBtsId(bts.getBTS_ID());
            ex.setEntity_type(33);
            throw ex;
        }
    }

    @Override
    public Integer syncconfInstantcalibration(TConfCalibrationAction calibrationaction, ArrayList rmForceLogoutAccs, String sessionId) throws Exception {
        // 1.1
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))) {
            throw new ErrorSessionException();
        }
        // 1.3
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))) {
            throw new SessionPrivilegeException();
        }
        // As in the calibration setting sync, anti-jamming is checked first, with getId() taken as
        // the BTS id.
        checkAntijamming(calibrationaction.getId() /*BTSid*/);
        checkWritePrivilege(calibrationaction.getId(), sessionId);
        // 1.5
        ValidateResult result = ValidateFactory.getValidator().validateObject(calibrationaction);
        if (result.getErrorObjectKey() != null && result.getErrorObjectKey().size() > 0) {
            ValidateException ex = new ValidateException();
            ex.setObject(calibrationaction);
            ex.setErrorPropertyList(result.getErrorObjectKey());
            throw ex;
        }
        // 1.7
        if (rmForceLogoutAccs == null) {
            rmForceLogoutAccs = new ArrayList();
        }
        BTS bts = getBTS(calibrationaction.getId());
        // 1.8
        try {
            int id = bts.syncconfTConfCalibrationAction(getUserId(sessionId), calibrationaction, rmForceLogoutAccs);
            return new Integer(id);
        } catch (BERequestException ex) {
            ex.setEntity_type(154);
            ex.setBtsId(bts.getBTS_ID());
            throw ex;
        }
    }

    @Override
    public ArrayList syncconfPerflogging(TConfPerflogging perflogging, ArrayList rmForceLogoutAccs, String sessionId) throws Exception {
        // 1.1
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))) {
            throw new ErrorSessionException();
        }
        // 1.3
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))) {
            throw new SessionPrivilegeException();
        }
        checkWritePrivilege(perflogging.getId(), sessionId);
        // 1.5
        ValidateResult result = ValidateFactory.getValidator().validateObject(perflogging);
        if (result.getErrorObjectKey() != null && result.getErrorObjectKey().size() > 0) {
            ValidateException ex = new ValidateException();
            ex.setObject(perflogging);
            ex.setErrorPropertyList(result.getErrorObjectKey());
            throw ex;
        }
        // 1.7
        if (rmForceLogoutAccs == null) {
            rmForceLogoutAccs = new ArrayList();
        }
        BTS bts = getBTS(perflogging.getId());
        // 1.8
        ArrayList list = new ArrayList();
        try {
            int id = bts.syncconfTConfPerflogging(getUserId(sessionId), perflogging, rmForceLogoutAccs);
            list.add(new Integer(id));
        } catch (BERequestException ex) {
            ex.setEntity_type(20);
            ex.setBtsId(bts.getBTS_ID());
            throw ex;
        }
        // realtime_pf_switch
        if (ServerConfConst.getInstance().isConfigSupportByConfId(getBTSType(perflogging.getId()), "realtime_pf_switch", bts.getSoftwareVersion())) {
            try {
                // The switch is sent from the perflogging row reloaded by id, not from the object
                // passed in.
                TConfPerflogging perflogging1 = TConfPerfloggingDAO.getInstance().load(perflogging.getId());
                int id = bts.syncconfRealTimePfSwitch(getUserId(sessionId), perflogging1);
                list.add(new Integer(id));
            } catch (BERequestException ex) {
                // A failure here has its own entity code, 532, but the first sync has already gone
                // through and is not rolled back.
                ex.setEntity_type(532);
                ex.setBtsId(bts.getBTS_ID());
                throw ex;
            }
        }
        return list;
    }

    @Override
    public Integer syncconfResmanagementpolicy(TConfResmanagementpolicy resmanagementpolicy, ArrayList rmForceLogoutAccs, String sessionId) throws Exception {
        // 1.1
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))) {
            throw new ErrorSessionException();
        }
        // 1.3
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))) {
            throw new SessionPrivilegeException();
        }
        checkWritePrivilege(resmanagementpolicy.getId(), sessionId);
        // 1.5
        ValidateResult result = ValidateFactory.getValidator().validateObject(resmanagementpolicy);
        if (result.getErrorObjectKey() != null && result.getErrorObjectKey().size() > 0) {
            ValidateException ex = new ValidateException();
            ex.setObject(resmanagementpolicy);
            ex.setErrorPropertyList(result.getErrorObjectKey());
            throw ex;
        }
        // 1.7
        if (rmForceLogoutAccs == null) {
            rmForceLogoutAccs = new ArrayList();
        }
        BTS bts = getBTS(resmanagementpolicy.getId());
        // 1.8
        try {
            int id = bts.syncconfTConfResmanagementpolicy(getUserId(sessionId), resmanagementpolicy, rmForceLogoutAccs);
            return new Integer(id);
        } catch (BERequestException ex) {
            ex.setBtsId(bts.getBTS_ID());
            ex.setEntity_type(69);
            throw ex;
        }
    }

    @Override
    public Integer syncconfTemperaturemonitor(TConfTemperaturemonitor temperaturemonitor, ArrayList rmForceLogoutAccs, String sessionId) throws Exception {
        // 1.1
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))) {
            throw new ErrorSessionException();
        }
        // 1.3
        if (!(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))) {
            throw new SessionPrivilegeException();
        }
        checkWritePrivilege(temperaturemonitor.getId(), sessionId);
        // 1.5
        ValidateResult result = ValidateFactory.getValidator().validateObject(temperaturemonitor);
        if (result.getErrorObjectKey() != null && result.getErrorObjectKey().size() > 0) {
            ValidateException ex = new ValidateException();
            ex.setObject(temperaturemonitor);
            ex.setErrorPropertyList(result.getErrorObjectKey());
            throw ex;
        }
        // The temperature monitor also passes a special validation after the generic one. This
        // check fails on !isCorrect(), not on the key list, so it can reject even when the key
        // list is empty.
        ValidateResult special_result = ValidateFactory.getValidator().validateSpecialObject(temperaturemonitor);
        if (!(special_result.isCorrect())) {
            ValidateException ex = new ValidateException();
            ex.setObject(temperaturemonitor);
            ex.setErrorPropertyList(special_result.getErrorObjectKey());
            throw ex;
        }
        // 1.7
        if (rmForceLogoutAccs == null) {
            rmForceLogoutAccs = new ArrayList();
        }
        BTS bts = getBTS(temperaturemonitor.getId());
        // 1.8
        try {
            int id = bts.syncconfTConfTemperaturemonitor(getUserId(sessionId), temperaturemonitor, rmForceLogoutAccs);
            return new Integer(id);
        } catch (BERequestException ex) {
            ex.setBtsId(bts.getBTS_ID());
            ex.setEntity_type(24);
            throw ex;
        }
    }


    @Override
    public ArrayList confCalibration(ArrayList arrayList, TConfRfconf tconfRfconf, TConfCalibrationGeneral calibrationGeneral, ArrayList list, ArrayList list1, String sessionKey) throws Exception {
        //验证session的有效性
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionKey))
            throw new ErrorSessionException();
        //验证session权限
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionKey, this)) {
            throw new SessionPrivilegeException();
        }

        ArrayList tmpShareRfList = new ArrayList();
        // A copy is taken so later changes to list1 by the caller do not affect the shared RF sync
        // done per element.
        if (list1 != null)
            tmpShareRfList.addAll(list1);

        ArrayList updateStatusList = new ArrayList();
        //数据校验
        ValidateResult vres = ValidateFactory.getValidator().validateObject(tconfRfconf);
        if (vres.getErrorObjectKey() != null && vres.getErrorObjectKey().size() > 0) {//出现验证错误
            ValidateException e = new ValidateException();
            e.setObject(tconfRfconf);
            e.setErrorPropertyList(vres.getErrorObjectKey());
            throw e;
        }
        List theLst = tconfRfconf.lstrfconfps;
        for (int i = 0; i < theLst.size(); i++) {
            vres = ValidateFactory.getValidator().validateObject(theLst.get(i));
            if (vres.getErrorObjectKey() != null && vres.getErrorObjectKey().size() > 0) {//出现验证错误
                ValidateException e = new ValidateException();
                e.setObject(theLst.get(i));
                e.setErrorPropertyList(vres.getErrorObjectKey());
                throw e;
            }
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                vres = ValidateFactory.getValidator().validateObject(list.get(i));
                if (vres.getErrorObjectKey() != null && vres.getErrorObjectKey().size() > 0) {//出现验证错误
                    ValidateException e = new ValidateException();
                    e.setObject(list.get(i));
                    e.setErrorPropertyList(vres.getErrorObjectKey());
                    throw e;
                }

                List subvalues = ((TConfCalibrationData) list.get(i)).lstTConfSubCalibrations;
                // Every calibration data row must have a non-null sub list; a null list throws
                // here before anything is sent.
                for (int i1 = 0; i1 < subvalues.size(); i1++) {
                    vres = ValidateFactory.getValidator().validateObject(subvalues.get(i1));
                    if (vres.getErrorObjectKey() != null && vres.getErrorObjectKey().size() > 0) {//出现验证错误
                        ValidateException e = new ValidateException();
                        e.setObject(subvalues.get(i1));
                        e.setErrorPropertyList(vres.getErrorObjectKey());
                        throw e;
                    }
                }
            }
        }
        ArrayList ret = new ArrayList();
        long user_id = getUserId(sessionKey);
        BTS bts = null;
        Long ne_id;
        for (int i = 0; i < arrayList.size(); i++) {
            int ErrorCode;
            //先检查是否有写权限
            ne_id = (Long) arrayList.get(i);
            // This runs before the write-privilege check, so any exception it throws aborts the
            // whole batch rather than producing a per-element result code.
            checkAntijamming(ne_id);
            if (!hasWritePrivilege(ne_id, sessionKey)) {
                //没有写权限
                ErrorCode = -5;
                // The result list keeps one entry per element in input order, so callers can match
                // codes by position; -5 means no write privilege.
                ret.add(new Integer(ErrorCode));
                continue;
            }
            //检查是否修改了频率设置
            boolean isCheckRptFreOk = false;
            // The comparison must happen before the element's id is stamped onto tconfRfconf and
            // before the BTS call, because the BTS call can change the stored start frequency
            // index.
            isCheckRptFreOk = checkFreqModify(ne_id, tconfRfconf, sessionKey);

            // The same tconfRfconf, calibrationGeneral and list objects are reused for every
            // element, so ids are overwritten on each pass and only the last element's ids remain
            // after the loop.
            tconfRfconf.setId(ne_id);

            if (calibrationGeneral != null) {
                calibrationGeneral.setId(ne_id);
                //设置id值并处理列表值
                List items = calibrationGeneral.getListTConfCalibrationGItem();
                TConfCalibrationGItem item = null;
                TConfCalibrationGItemPK itemId = null;
                for (int i1 = 0; i1 < items.size(); i1++) {
                    item = (TConfCalibrationGItem) items.get(i1);
                    itemId = new TConfCalibrationGItemPK();
                    itemId.setParentid(ne_id);
                    // Item row indexes follow list order from 0; for three items the keys are
                    // (ne_id,0), (ne_id,1), (ne_id,2).
                    itemId.setRowIndex(new Integer(i1));
                    item.setId(itemId);
                }
            }
            if (list != null) {

                TConfCalibrationDataPK calibDataId = null;
                TConfCalibrationData calibData = null;
                for (int i1 = 0; i1 < list.size(); i1++) {
                    calibDataId = new TConfCalibrationDataPK();
                    calibData = (TConfCalibrationData) list.get(i1);

                    List subvalues = calibData.lstTConfSubCalibrations;
                    //手动设置子项的联合主键
                    for (int i2 = 0; i2 < subvalues.size(); i2++) {
                        TConfSubCalibrationData subCalibData = (TConfSubCalibrationData) subvalues.get(i2);
                        // Each sub item needs an existing id object; its key is (ne_id, parent
                        // position, own position), e.g. the second sub item of the first data row
                        // gets (ne_id,0,1).
                        subCalibData.getId().setNeId(ne_id);
                        subCalibData.getId().setParentRowIndex(new Long(i1));
                        subCalibData.getId().setRowIndex(new Long(i2));
                    }

                    calibDataId.setNeId(ne_id);
                    calibDataId.setRowIndex(new Long(i1));
                    calibData.setId(calibDataId);
                }
            }

            //调用BE Resource方法
            bts = getBTS(ne_id);
            try {
                // 先取出数据库中的TConfRfconf设置，在向BTS发送设置命令之前
                TConfRfconf curTConfRfconf = TConfRfconfDAO.getInstance().load(tconfRfconf.getId());
                // The current row is loaded before the BTS call so the old start frequency index
                // can be compared after the call; loading afterwards could return the newly
                // written value and hide the change.
                ErrorCode = bts.syncconfCalibration(user_id, tconfRfconf, calibrationGeneral, list, updateStatusList);
                ret.add(new Integer(ErrorCode));
                // Codes 0 and -1 both count here, so the sync flag is cleared whenever the start
                // frequency index changed and the call returned either code; any other code leaves
                // it untouched at this point.
                if ((ErrorCode == 0 || ErrorCode == -1 )
                    && tconfRfconf.getStartfreqindex().longValue()
                    != curTConfRfconf.getStartfreqindex().longValue()) {
                    //起始频点改变时更新同步标志
                    DataSyncServiceFactory.getInstance().getDataSyncService().
                            updateSyncDataStatusNotSync(1);
                }

                //发送邻小区配置信息
                if (ErrorCode != -1) {
                    List neighbers = TConfSubBtsneighborlistDAO.getInstance().find("from TConfSubBtsneighborlist s where s.NeighborId=" + tconfRfconf.getId() + " order by s.Id");
                    sendNeighborConf(neighbers, sessionKey);
                }
            } catch (Exception e) {
                ConfigConstant.logger.info(e);
                // Any failure in the BTS call or the neighbour lookup is logged and reported as
                // code 1 so the loop goes on with the next element.
                ret.add(new Integer(1));
            }
            try {
                // Repeater frequencies are resynced only when checkFreqModify saw a changed start
                // frequency index; its failures are printed and do not change the result list.
                if (isCheckRptFreOk) {
                    syncRptFrequence(ne_id, tconfRfconf.getStartfreqindex(), sessionKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //数据同步
            if (!tmpShareRfList.isEmpty()) {
                // Shared RF results are appended after this element's code, so the result list can
                // be longer than the element list whenever tmpShareRfList is not empty.
                ret.addAll(syncLossWithSharedRFBTS(tmpShareRfList, tconfRfconf, sessionKey));
            }
        }

        //更新数据同步标志
        DataSyncServiceFactory.getInstance().getDataSyncService().
                updateSyncDataStatusNotSync(1);

        return ret;
    }

    /**
     * 检查修改了频率设置
     */
    private boolean checkFreqModify(long neId, TConfRfconf rfconf,
                              String sessionKey) throws Exception {
        boolean isModifyFreq = false;
        getBTS(neId);
        TConfRfconf oldConfRfconf = getTConfRfconf(neId, sessionKey);
        // Returns false when no stored configuration exists, so a first configuration never
        // triggers a repeater frequency sync; equals is used so differing boxed Long values
        // compare by value.
        if (oldConfRfconf != null &&
            !oldConfRfconf.getStartfreqindex().equals(rfconf.
                                                   getStartfreqindex())) {
            isModifyFreq = true;
        }
        return isModifyFreq;
    }

    /**
     * 检查基站修改频率后，所配的RPT频率是否能同步
     */
    @Override
    public ArrayList checkRptFrequenceByBTS(Long neId, Long startfreqindex,
                                    String sessionKey) throws Exception {
        ArrayList invalidRptList = new ArrayList();
        GetResource gr = new GetResource();
        NetElement ne = gr.getNetElement(neId, sessionKey);
        FreqConvertUtil util = new FreqConvertUtil();
        util.setBtsType(ne.getType());
        double midFreq = util.getMidFreqValue(startfreqindex);
        RPTFreqConvertUtil rptFreqConv = new RPTFreqConvertUtil();
        rptFreqConv.setBtsType(ne.getType());
        int rptfreqOffset = rptFreqConv.getFreqOffset(midFreq);

        IRptManager rm = new RptManager();
        List valueList = rm.getAllRptByHomeBts(neId);
        for (int i = 0; i < valueList.size(); i++) {
            TConfRpt value = (TConfRpt) valueList.get(i);
            // The offset is set on the loaded repeater objects only for checking; nothing is
            // written back here.
            value.setReceiveFrequence(rptfreqOffset);
            boolean isValid = rm.checkFrequenceApart(value);
            if (!isValid) { //不合法，不能同步频率
                invalidRptList.add(value);
            }
        }
        return invalidRptList;
    }

    /**
     * Unlike the check method, every repeater is still configured even after failing the spacing
     * check; such a repeater produces an alert and then configRpt is tried anyway.
     */
    private void syncRptFrequence(long neId, long startfreqindex,
                                  String sessionKey) throws Exception {
        GetResource gr = new GetResource();
        NetElement ne = gr.getNetElement(neId, sessionKey);
        FreqConvertUtil util = new FreqConvertUtil();
        util.setBtsType(ne.getType());
        double midFreq = util.getMidFreqValue(startfreqindex);
        RPTFreqConvertUtil rptFreqConv = new RPTFreqConvertUtil();
        rptFreqConv.setBtsType(ne.getType());
        int rptfreqOffset = rptFreqConv.getFreqOffset(midFreq);

        IRptManager rm = new RptManager();
        List valueList = rm.getAllRptByHomeBts(neId);
        for (int i = 0; i < valueList.size(); i++) {
            TConfRpt value = (TConfRpt) valueList.get(i);
            value.setReceiveFrequence(rptfreqOffset);

            boolean isvlid = rm.checkFrequenceApart(value);
            if (!isvlid) { //不合法，报警
                TFlUtperfalert alert = new TFlUtperfalert();
                alert.setEid(value.getEid());
                alert.setNeId(neId); //网元标识
                alert.setSeverity(1);
                alert.setTime(System.currentTimeMillis()); //告警发生的时间
                alert.setStatus(1);
                alert.setTimestamp(System.currentTimeMillis());
                alert.setFaultType(2);
                alert.setContent(
                        "sync rpt frequence fail,the difference between receiveFrequencefreq and transmitFreq is not big than 5M,please check and config it again,the receiveFrequencefreq will set is " +
                        value.getReceiveFrequence());
                TFlUtperfalert[] alerts = new TFlUtperfalert[1];
                alerts[0] = alert;
                RptFaultProcessor.getInstance().handleMsg(alerts);
            }
            try {
                rm.configRpt(value);
            } catch (Exception e) {
                TFlUtperfalert alert = new TFlUtperfalert();
                alert.setEid(value.getEid());
                alert.setNeId(neId); //网元标识
                alert.setSeverity(1);
                alert.setTime(System.currentTimeMillis()); //告警发生的时间
                alert.setStatus(1);
                alert.setTimestamp(System.currentTimeMillis());
                alert.setFaultType(2);
                alert.setContent("sync rpt frequence fail,receivefreq=" +
                                 midFreq);
                TFlUtperfalert[] alerts = new TFlUtperfalert[1];
                alerts[0] = alert;
                RptFaultProcessor.getInstance().handleMsg(alerts);
            }

        }
    }

    /**
     * Runs on the thread pool, so the caller does not wait and never sees failures; each neighbour
     * is sent on its own so one failure only skips that neighbour.
     */
    private void sendNeighborConf(final java.util.List tconfSubBtsneighborlists,
                                  final String sessionKey) {
        IThreadPoolRunnable irun = new IThreadPoolRunnable() {

            /**
             * 无初始化数据
             *
             * @return Object[]
             */
            @Override
            public Object[] getInitData() {
                return null;
            }

            /**
             * 运行代码
             */
            public void run() {
                try {
                    for (int i = 0; i < tconfSubBtsneighborlists.size(); i++) {
                        try {
                            TConfSubBtsneighborlist neigher = (TConfSubBtsneighborlist) tconfSubBtsneighborlists.get(
                                    i);
                            TConfBtsneighborlist
                                    btsNeighborList = getBtsneighborlistConf(
                                    neigher.getParentid(), sessionKey);
                            ResourceConstant.logger.info(
                                    "send neighborlist info to bts(ne_id):=" +
                                    btsNeighborList.getId());
                            syncconfBtsneighborlist(btsNeighborList,
                                                new ArrayList(), sessionKey);
                        } catch (Exception e) {
                            ResourceConstant.logger.info(e);
                        }
                    }

                } catch (Exception e) {
                    ResourceConstant.logger.info(e);
                }
            }

            @Override
            public void runIt(Object[] data) {
                run();
            }
        };
        ThreadPoolManager.getInstance().runIt(irun);
    }

    @Override
    public TConfCalibrationGeneral getCalibrationgeneral(Long neId, String sessionKey) throws Exception {
        //验证session的有效性
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionKey))
            throw new ErrorSessionException();
        //验证session权限
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionKey, this)) {
            throw new SessionPrivilegeException();
        }

        _RootDAO.initialize();
        List list = TConfCalibrationGeneralDAO.getInstance().find("from TConfCalibrationGeneral s where s.Id=" + neId);
        // Returns null when no general calibration row exists; items are attached in RowIndex
        // order so positions match the indexes set in confCalibration.
        if (list.size() > 0) {
            TConfCalibrationGeneral value = (TConfCalibrationGeneral) list.get(0);
            //列表值
            List items = TConfCalibrationGItemDAO.getInstance().find("from TConfCalibrationGItem s where s.Id.Parentid=" + neId + " order by s.Id.RowIndex");
            value.setListTConfCalibrationGItem(items);
            return value;
        }
        return null;
    }

    @Override
    public ArrayList getExtensionsOfCalibration(Long id, String sessionKey) throws Exception {
        //验证session的有效性
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionKey))
            throw new ErrorSessionException();
        //验证session权限
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionKey, this)) {
            throw new SessionPrivilegeException();
        }
        return null;
    }

    @Override
    public ArrayList confTConfAcl(ArrayList neIdLst, TConfAclTotal aclSettingValues, ArrayList shareBtsLst, String sessionKey) throws Exception {
        //验证session的有效性
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionKey))
            throw new ErrorSessionException();
        //验证session权限
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionKey, this)) {
            throw new SessionPrivilegeException();
        }

        ArrayList ret = new ArrayList();
        long error_code;
        Long ne_id;
        for (int i = 0; i < neIdLst.size(); i++) {
            ne_id = (Long) neIdLst.get(i);

            if (!hasWritePrivilege(ne_id, sessionKey)) {
                //没有写权限
                error_code = -5;
                ret.add(new Integer((int) error_code));
                continue;
            }
            // Each element gets its own deep copy of the settings and of the ACL list so the
            // per-element keys set below do not overwrite each other.
            TConfAclTotal curValues = (TConfAclTotal) ObjectCopy.copy(
                    aclSettingValues);
            curValues.lstTConfAcl = copyList(aclSettingValues.lstTConfAcl);
            List theLst = curValues.lstTConfAcl;
            TConfAcl aclValue;
            TConfAclPK aclId;
            for (int j = 0; j < theLst.size(); j++) {
                aclValue = (TConfAcl) theLst.get(j);
                aclId = new TConfAclPK();
                aclValue.setId(aclId);
                aclId.setNeId(ne_id);
                // ACL indexes follow list position from 0, matching the order used by getAclConf.
                aclId.setAclIndex(new Integer(j));
            }
            curValues.setId(ne_id);
            try {
                long userid = getUserId(sessionKey);
                BTS bts = getBTS(ne_id);
                error_code = bts.syncconfTConfAcl(userid,
                                                  curValues, shareBtsLst);
                ret.add(new Integer((int) error_code));

            } catch (Exception e) {
                ConfigConstant.logger.info(e);
                ret.add(new Integer(1));
            }
        }
        return ret;
    }

    @Override
    public TConfAclTotal getAclConf(Long neId, String sessionKey) throws Exception {
        //验证session的有效性
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionKey))
            throw new ErrorSessionException();
        //验证session权限
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionKey, this)) {
            throw new SessionPrivilegeException();
        }

        _RootDAO.initialize();
        List list = TConfAclTotalDAO.getInstance().find("from TConfAclTotal s where s.Id=" + neId);
        TConfAclTotal value = null;
        // Returns null when no ACL row exists for the element.
        if (list.size() > 0) {
            value = (TConfAclTotal) list.get(0);
            //列表值
            value.lstTConfAcl = TConfAclDAO.getInstance().find("from TConfAcl s where s.Id.NeId=" + neId + " order by s.Id.AclIndex");
        }
        return value;
    }

    @Override
    public ArrayList getExtension(Long id, String sessionKey) throws Exception {
        //验证session的有效性
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionKey))
            throw new ErrorSessionException();
        //验证session权限
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionKey, this)) {
            throw new SessionPrivilegeException();
        }
        return null;
    }

    @Override
    public Integer syncconfTConfAcl(TConfAclTotal aclValues, ArrayList shareBtsLst, String sessionKey) throws Exception {
        //验证session的有效性
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionKey))
            throw new ErrorSessionException();
        //验证session权限
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionKey, this)) {
            throw new SessionPrivilegeException();
        }
        // Unlike confTConfAcl this throws instead of returning -5, and the caller's objects are
        // modified in place.
        checkWritePrivilege(aclValues.getId(), sessionKey);
        List theLst = aclValues.lstTConfAcl;
        TConfAclPK aclId;
        for (int j = 0; j < theLst.size(); j++) {
            // Every ACL entry must already carry an id object, since only its fields are set here.
            aclId = ((TConfAcl) theLst.get(j)).getId();

            aclId.setNeId(aclValues.getId());
            aclId.setAclIndex(new Integer(j));
        }
        long userid = getUserId(sessionKey);
        BTS bts = getBTS(aclValues.getId());
        try {
            return new Integer(bts.syncconfTConfAcl(userid, aclValues, shareBtsLst));
        } catch (BERequestException e) {
            // The entity type and BTS id are added so the caller can tell which element and entity
            // the failed request concerned.
            e.setEntity_type(40);
            e.setBtsId(bts.getBTS_ID());
            throw e;
        }
    }

    @Override
    public Object getDefaultValue(Class clazz, String sessionKey) throws Exception {
        //验证session的有效性
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionKey))
            throw new ErrorSessionException();
        //验证session权限
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionKey, this)) {
            throw new SessionPrivilegeException();
        }
        ConfDefaultValueManager cdvm = new ConfDefaultValueManager();
        return cdvm.getDefaultValue(clazz);
    }

    @Override
    public Integer resetCPE(Long cpeId, String sessionKey) throws
            Exception {
        //验证session的有效性
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionKey))
            throw new ErrorSessionException();
        //验证session权限
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionKey, this)) {
            throw new SessionPrivilegeException();
        }
        // Only privilege level 1 may reset a CPE.
        if (ResourceManager.getPrivilgeOfCPE(sessionKey) != 1) {
            throw new NoPrivilegeAccessResourceException(3);
        }
        BTS bts = null;
        List list = TConfCpeDAO.getInstance().find(
                "from TConfCpe cpe where cpe.Id=" + cpeId);
        TConfCpe cpeValue = null;
        if (list != null && list.size() > 0) {
            cpeValue = (TConfCpe) list.get(0);
        }
        if (cpeValue == null) {
            // Code 2 is returned both when the CPE is unknown and when its BTS cannot be found.
            return new Integer(2);
        }
        if (cpeValue.getBtsId() != null) {
            bts = getBTSByBTSId(cpeValue.getBtsId().longValue());
        }
        if (bts == null) {
            return new Integer(2);
        }
        try {
            return new Integer(bts.syncUTReset(getUserId(sessionKey),
                    cpeValue.getBtsId().longValue(),
                    cpeValue.getEid().longValue()));
        } catch (BERequestException e) {
            e.setBtsId(bts.getBTS_ID());
            throw e;
        }
    }
	
	@Override
	public Integer resetCPE(Long cpeId, Long btsId, String session_id)
	throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}
		
		// Resetting a CPE needs CPE privilege level 1, beyond the generic session privilege check.
		if(ResourceManager.getPrivilgeOfCPE(session_id) != 1 ){
			throw new NoPrivilegeAccessResourceException(3);
		}		
		BTS bts = getBTSByBTSId(btsId);
		
		// A missing BTS returns result code 2 instead of throwing.
		if(bts == null){
			return new Integer(2);
		}
		
		try{
			int result = bts.syncUTReset(getUserId(session_id), btsId.intValue(), cpeId.longValue());
			return new Integer(result);
		}catch(BERequestException e){
			// Each backend failure is tagged with the BTS id before rethrowing, so the caller can
			// tell which station failed. The other methods do the same.
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
	}

	@Override
	public ProbeUTRsp probeRpt(Long cpeId, String sessionId) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(sessionId)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(sessionId, this)){
			throw new SessionPrivilegeException();
		}
		
		List cpes = TConfCpeDAO.getInstance().find("from TConfCpe cpe where cpe.Id=" + cpeId);
		TConfCpe cpe = null;
		if(cpes != null && cpes.size() > 0) {
			cpe = (TConfCpe)cpes.get(0);
		}
		
		if(cpe == null) {
			throw new UTCannotFoundException();
		}
		
		// A CPE with status 2 is never probed. Action result 4 tells the caller the probe was
		// skipped.
		if(cpe.getStatus().intValue() == 2) {
			//状态为2时不再探测，直接返回
			ProbeUTRsp rsp = new ProbeUTRsp(null);
			rsp.setActionResult(4);
			return rsp;
		}
		
		BTS bts = null;
		if(cpe.getBtsId() != null) {
			bts = getBTSByBTSId(cpe.getBtsId());
		}
	
		if(bts == null){
			throw new BTSCannotFoundException();
		}
			
		ProbeUTRsp response = null;
		
		try{
			response = bts.syncProbeUT(getUserId(sessionId), cpe.getBtsId(), cpe.getEid());
			// Action result 0 counts as activation and is acknowledged to the handshake service,
			// if one is registered. Any other result, or a backend exception, marks the device as
			// disconnected.
			if(response.getActionResult() == 0) {
				//如果probe rpt成功，则属于用户激活
				//调用用户管理接口
				RptHandshakeService rptHandshakeService = RptServiceContext.getInstance().findRptHandshakeService();
				if(rptHandshakeService != null) {
					rptHandshakeService.handshakeAck(cpe.getEid());
				}
			} else {
				//如果probe rpt没成功，则认为离线
				convertRtpStatusToDisconnected(cpeId);
			}
			return response;
		}catch(BERequestException e){
			//如果probe rpt失败，则把rpt状态置为离线
			convertRtpStatusToDisconnected(cpeId);			
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
	}


	@Override
	public ProbeUTRsp probeUT(Long cpeId, String session_id) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}
		
		List cpes = TConfCpeDAO.getInstance().find("from TConfCpe cpe where cpe.Id=" + cpeId);
		TConfCpe cpe = null;
		if(cpes != null && cpes.size() > 0) {
			cpe = (TConfCpe)cpes.get(0);
		}
		
		if(cpe == null) {
			throw new UTCannotFoundException();
		}
		
		//probe UT不应该对已启用的rpt进行操作
		if(cpe.getStatus().intValue() != 0) {
			ProbeUTRsp rsp = new ProbeUTRsp(null);
			rsp.setActionResult(4);
			return rsp;
		}
		
		BTS bts = null;
		if(cpe.getBtsId() != null) {
			bts = getBTSByBTSId(cpe.getBtsId());
		}
	
		if(bts == null){
			throw new BTSCannotFoundException();
		}
			
		ProbeUTRsp response = null;
		
		try{
			response = bts.syncProbeUT(getUserId(session_id), cpe.getBtsId(), cpe.getEid());
		}catch(BERequestException e){
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
		
		return response; 
	}

	@Override
	public ProbeUTRsp probeUT(Long utId, Long lastBtsId, Long btsId, String session_id)
			throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}	
	

		
		//通过SHLR查询UT，获取其所在的btsid，再发往指定的BTS
		Long failBtsId = btsId;
		try{
			int procType;
			// A new CPE is queried with procedure type 3, and a known one with type 1.
			if(ShlrUTRequestResult.isNewCpe(lastBtsId)) {
				procType = 3;
			} else {
				procType = 1;
			}
			ShlrUTRequestResult result = ShlrUTRequest.requestUTByID(procType, utId, 1);
			if(result.getResult() != 2 && result.getData().size() > 0) {
				TConfCpe cpe = (TConfCpe)result.getData().get(0);
				// Only cpestatus 1 or 5 may be probed. Others get action result 4.
				if(cpe.getCpestatus().intValue() != 1 && cpe.getCpestatus().intValue() != 5) {
					ProbeUTRsp rsp = new ProbeUTRsp(null);
					rsp.setActionResult(4);
					return rsp;
				}
				failBtsId = cpe.getBtsId();
			}
		}catch(Exception e){
			ResourceConstant.logger.info(e);
		}
		  
		BTS bts=getBTSByBTSId(failBtsId);
		
		
		if(bts == null){
			throw new BTSCannotFoundException();
		}
			
		ProbeUTRsp response = null;
		
		try{
			response = bts.syncProbeUT(getUserId(session_id), failBtsId.intValue(), utId);			
		}catch(BERequestException e){
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
		
		return response;	
	}

	

	@Override
	public GetUTIplistRsp getUTIplist(Long cpeId, String session_id)
			throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}	
		
		List cpes = TConfCpeDAO.getInstance().find("from TConfCpe cpe where cpe.Id=" + cpeId);
		TConfCpe cpe = null;
		if(cpes != null && cpes.size() > 0) {
			cpe = (TConfCpe)cpes.get(0);
		}
		
		if(cpe == null) {
			throw new UTCannotFoundException();
		}
		
		BTS bts = null;
		if(cpe.getBtsId() != null) {
			bts = getBTSByBTSId(cpe.getBtsId());
		}
	
		if(bts == null){
			throw new BTSCannotFoundException();
		}
			
		GetUTIplistRsp response = null;
		
		try{
			response = bts.syncGetUTIplist(getUserId(session_id), cpe.getBtsId().intValue(), cpe.getEid());
		}catch(BERequestException e){
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
		
		return response; 
	}


	@Override
	public GetUTIplistRsp getUTIplist(Long utId, Long btsId, String session_id)
			throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}	
	
		BTS bts=getBTSByBTSId(btsId);
		
		
		if(bts == null){
			throw new BTSCannotFoundException();
		}
			
		GetUTIplistRsp response = null;
		
		try{
			response = bts.syncGetUTIplist(getUserId(session_id), btsId.intValue(), utId);
		}catch(BERequestException e){
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
		
		return response;
	}


	@Override
	public String getUTTypeInfo(Long utId, Long btsId, Integer cmdid,
			String session_id) throws Exception {
		 ServiceMan sm=ServiceMan.getInstance();
		 SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
			
		 //session check
		 if(!sq.isValidSession(session_id)){
				throw new ErrorSessionException();
		 }	
			
		 //privilege check
		 if(!sq.isVaildPrivilege(session_id, this)){
			 	throw new SessionPrivilegeException();
		 }	

		 BTS bts=getBTSByBTSId(btsId);
		   

		 if(bts == null){
			 	BTSCannotFoundException e = new BTSCannotFoundException();
				e.setBtsId(btsId);
				throw e;
		 }
			
		 try{
				return bts.getUTTypeInfo(getUserId(session_id),btsId.intValue(), 
						utId, cmdid);
				
		}catch(BERequestException e){
				e.setBtsId(bts.getBTS_ID());
				throw e;
		}

	}


	@Override
	public GetUTPerfRsp getUTPerfInfo(Long utId, Long btsId, String sessionId)
			throws Exception {
		
		// The limiter is created lazily with the configured limit, or 5 when none is set. Two
		// callers entering together could each create one and then count against different
		// barriers.
		if (tb == null) {
			int max = ThreadBarrer.gpInt(
					"tb_getUTPerfInfo", "5");
			tb = new ThreadBarrer(max);
		}
		
		// When more concurrent calls arrive than the limit allows, the caller gets
		// BERequestException(23) and leave is not called. leave runs in the finally block only
		// after a successful enter.
		try {
			tb.enter();
		}catch(ThreadBarrerException e1) {
			ConfigConstant.logger.info(
				"ThreadBarrerException, max="
				+ tb.getMaxThread()
				+ ",sessionID="
				+ sessionId);
			throw new BERequestException(23);
		}
		
		try {
			ServiceMan sm=ServiceMan.getInstance();
			SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
	
			//session check
			if(!sq.isValidSession(sessionId)){
				throw new ErrorSessionException();
			}
	
			//privilege check
			if(!sq.isVaildPrivilege(sessionId, this)){
				throw new SessionPrivilegeException();
			}
	
			BTS bts=getBTSByBTSId(btsId);
	   
			if(bts == null){
				BTSCannotFoundException e = new BTSCannotFoundException();
				e.setBtsId(btsId);
				throw e;
			}
			
			try{
					return bts.getUTPerfInfo(getUserId(sessionId), btsId, utId);
			}catch(BERequestException e){
					e.setBtsId(bts.getBTS_ID());
					throw e;
			}
		}
		catch(Exception e) {
			throw e;
		}
		finally {
			tb.leave();
		}
	}

	
	@Override
	public GetUTL3ParamRsp getUTL3ParamRsp(Long utId, Long btsId,
			String sessionId) throws Exception {
		 ServiceMan sm=ServiceMan.getInstance();
		 SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
			
		 //session check
		 if(!sq.isValidSession(sessionId)){
				throw new ErrorSessionException();
		 }	
			
		 //privilege check
		 if(!sq.isVaildPrivilege(sessionId, this)){
			 	throw new SessionPrivilegeException();
		 }	

		 BTS bts=getBTSByBTSId(btsId);
		   

		 if(bts == null){
			 	BTSCannotFoundException e = new BTSCannotFoundException();
				e.setBtsId(btsId);
				throw e;
		 }
			
		 try{
				return bts.getUTL3ParamRsp(getUserId(sessionId),btsId, utId);
				
		}catch(BERequestException e){
				e.setBtsId(bts.getBTS_ID());
				throw e;
		}
	}

	
	@Override
	public Integer registrationClearCountz(Long btsId, String sessionId)
			throws Exception {
		 ServiceMan sm=ServiceMan.getInstance();
		 SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
			
		 //session check
		 if(!sq.isValidSession(sessionId)){
				throw new ErrorSessionException();
		 }	
			
		 //privilege check
		 if(!sq.isVaildPrivilege(sessionId, this)){
			 	throw new SessionPrivilegeException();
		 }
		 
		 // Write privilege on this BTS is required before the registration counters are cleared.
		 checkWritePrivilege(btsId, sessionId);

		 int result=0;
			   
		 BTS bts=null;
		
		 bts=getBTS(btsId);
		
		 if(bts == null){
			 return new Integer(2);
		 }
		
		 try{
			
			result= bts.syncUTRegistrationCIReq(getUserId(sessionId),bts.getBTS_ID(), btsId.longValue());
			
		}catch(BERequestException e){
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}
		 
		return new Integer(result);
	}


	@Override
	public Object[] getHistoryCalibrationdatas(Long btsId, Integer recentNumber,
			String sessionId) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(sessionId)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(sessionId, this)){
			throw new SessionPrivilegeException();
		}
		
		_RootDAO.initialize();
		String hql = "from TConfBtsGerneral s where s.Id=" + btsId;
		
		List list = TConfBtsGerneralDAO.getInstance().find(hql);

		// An unknown btsId throws with the id attached, instead of returning null.
		if(list.size() == 0){
			BTSCannotFoundException e = new BTSCannotFoundException();
			e.setBtsId(btsId);
			throw e;
		}		
				
		TConfBtsGerneral generalInfo = (TConfBtsGerneral)list.get(0);				
		
		// Files are keyed by the BTS id stored in the general record, not by the btsId argument
		// used for the lookup.
		long eid = generalInfo.getBtsId();
		String dir = "system" + File.separator + "calibration";
		File file = new File(dir);
		if(file == null) return null;
		if(!file.isDirectory()) return null;
		File[] dests = file.listFiles();
		// listFiles on a directory gives an empty array when it holds no files, so this returns
		// null when there is nothing to compare.
		if(dests.length < 1 ) return null;
		// [0] 最新的文件，[1] 次新的文件
		File[] selectedDest = new File[2];
		
		// Keeps the two newest files for this BTS. [0] is the newest and [1] is the next newest.
		// When a newer file replaces [0], the old [0] moves down to [1].
		for(int i = 0; i < dests.length; i++) {
			// The trailing "_" keeps BTS 9 from matching files of BTS 90 or 91.
			String eidMark = String.valueOf(eid) + "_";
			if(dests[i].getName().startsWith(eidMark)) {
				if(selectedDest[0] == null) {
					selectedDest[0] = dests[i];
				} else if(ealer(selectedDest[0], dests[i])) {
					selectedDest[1] = selectedDest[0];
					selectedDest[0] = dests[i];
				}
				else if(selectedDest[1] == null){
					selectedDest[1] = dests[i];
				} else if(ealer(selectedDest[1], dests[i])){
					selectedDest[1] = dests[i];
				}
			}
		}

		if(selectedDest[0] == null) return null;
		
		// With recentNumber 0 the result is {data, name}. With 1 it is {newest data, older data,
		// newest name, older name}, where the older slots stay null if only one file exists. Any
		// other value returns null.
		if(recentNumber.intValue() == 0) {
			Object[] rtn = new Object[2];
			rtn[0] = BuConfCalibration.getCalibrationData(selectedDest[0].getAbsolutePath());
			rtn[1] = selectedDest[0].getName();
			return rtn;
		}
		else if(recentNumber.intValue() == 1) {
			Object[] rtn = new Object[4];
			
			// A read failure is swallowed here, so the caller may get an array with some or all
			// slots null instead of an exception. Case 0 above does not catch, so its errors
			// propagate.
			try{
				rtn[0] = BuConfCalibration.getCalibrationData(selectedDest[0].getAbsolutePath());
				if(selectedDest[1] != null) {
					rtn[1] = BuConfCalibration.getCalibrationData(selectedDest[1].getAbsolutePath());
				}
				rtn[2] = selectedDest[0].getName();
				if(selectedDest[1] != null) {
					rtn[3] = selectedDest[1].getName();
				}
			}catch(Exception e) {}
			return rtn;
		}
		else {

			return null;
		}
	}
	
	// 比较文件名中"_"后的时间部分，file1早于file2时返回true
	private static boolean ealer(File file1, File file2) throws Exception {
		String[] name1 = file1.getName().split("_");
		// Splits on "_" and compares the second part as a number, so a name like "9_20240105"
		// gives 20240105. A name with no "_" throws an index error, and a non-numeric part throws
		// NumberFormatException. Either one propagates to the caller.
		String[] name2 = file2.getName().split("_");
		if(Long.parseLong(name1[1]) < Long.parseLong(name2[1])) return true;
		return false;
	}
	
	public static CalibrationNotiTrans getHistoryCalibrationdatas(Long btsId) throws Exception {

		String dir = "system" + File.separator + "calibration";
		File file = new File(dir);
		if(file == null) return null;
		if(!file.isDirectory()) return null;
		File[] dests = file.listFiles();
		if(dests.length < 1 ) return null;
		File selectedDest = null;
		// The newest file is picked by plain string comparison of the whole name, not by the
		// numeric compare in ealer. "9_100" sorts before "9_99", so names of unequal length may
		// not order by time.
		for(int i = 0; i < dests.length; i++) {
			String eidMark = String.valueOf(btsId) + "_";
			String destName = dests[i].getName();
			if(destName.startsWith(eidMark)) {
				if(selectedDest == null) {
					selectedDest = dests[i];
				}
				else if(selectedDest.getName().compareTo(destName) < 0){
					selectedDest = dests[i];
				}
			}
		}
		
		if(selectedDest == null) return null;

		CalibrationNotiTrans ct = null;
		// A read failure yields null, the same result as when no file matches.
		try{
			ct = BuConfCalibration.getCalibrationData(selectedDest.getAbsolutePath());
		}catch(Exception e) {}
		return ct;
		
	}
	
	/**
	 * Returns a new list of element copies. A null input gives an empty list.
	 */
	private ArrayList copyList(List list) {
		
		ArrayList r = new ArrayList();
		
		if(list == null) return r;
		
		for(int i = 0; i < list.size(); i++) {
			r.add(ObjectCopy.copy(list.get(i)));
		}
		
		return r;
	}

	public static void main(String[] args) {
		try {
			System.out.println(getHistoryCalibrationdatas(new Long(9L)));
		} catch(Exception e) {}
	}


	@Override
	public TConfBtsneighborlist getTConfHandoffbtsneighborlist(Long id,
			String session_id) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}

		try {
			_RootDAO.initialize();
			String hql = "from TConfBtsneighborlist s where s.Id=" + id;
			List list = TConfBtsneighborlistDAO.getInstance().find(hql);
			
			TConfBtsneighborlist item = null;
			
			// A missing parent returns null. A found parent gets its sub-entries, ordered by Id,
			// attached before it is returned.
			if(list.size() > 0) {
				item = (TConfBtsneighborlist)list.get(0);
			}
			else return null;

			hql = "from TConfSubBtsneighborlist s where s.Parentid=" + id + " order by s.Id";
			List submitems = TConfSubBtsneighborlistDAO.getInstance().find(hql);
			item.lstTConfSubBtsneighborlist = submitems;
			return item;
		}catch(Exception e) {
			throw e;
		}
	}


	@Override
	public Integer syncconfTConfHandoffbtsneighborlist(
			TConfBtsneighborlist parentitem, ArrayList subitems,
			String session_id) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}
		
		// Write privilege is checked against the parent item's id, which is also the BTS the
		// configuration is sent to.
		checkWritePrivilege(parentitem.getId(), session_id);
		
		long userId = getUserId(session_id);
		
		BTS bts=getBTS(parentitem.getId());	

	    try{
	    	int rsp=bts.syncconfHandoffBTSneighborlist(userId, parentitem, subitems);
			return new Integer(rsp);
	    	       
	    }catch(BERequestException e){
			// Entity type 184 marks the error as coming from the neighbor list configuration.
			e.setEntity_type(184);
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}
	}


	@Override
	public ArrayList confTConfHandoffbtsneighborlist(ArrayList ids,
			TConfBtsneighborlist parentitem, ArrayList subitems,
			String session_id) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}	  
		
		long userId = getUserId(session_id);		

		ArrayList r = new ArrayList();
		
		// Results line up with ids by index. -5 means no write privilege, 1 means the send failed
		// with an exception, and other values are the BTS response. One BTS failing does not stop
		// the rest.
		for(int i = 0; i < ids.size(); i++) {
			Long id = (Long)ids.get(i);
			
			if(hasWritePrivilege(id, session_id)) {
				// Each BTS gets its own copy of the parent and its sub-list with the id replaced,
				// so no shared object is changed across iterations. The subitems list itself is
				// passed uncopied.
				TConfBtsneighborlist _parent = (TConfBtsneighborlist)ObjectCopy.copy(parentitem);
				_parent.setId(id);
				_parent.lstTConfSubBtsneighborlist = copyList(parentitem.lstTConfSubBtsneighborlist);
				BTS bts = getBTS(id);
			    try{
			    	int rsp=bts.asyncconfHandoffBtsneighborlist(userId, _parent, subitems);
					r.add(new Integer(rsp));
			    }catch(Exception e){
			    	ConfigConstant.logger.info(e);
			    	r.add(new Integer(1));
			    }
			} 
			else {
				r.add(new Integer(-5));
			}
		}
		return r;
	}


	public TConfRepeater getTConfRepeater(Long id,String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
        _RootDAO.initialize();
		TConfRepeater res=null;
		List lstTConfRepeater=TConfRepeaterDAO.getInstance().find("from TConfRepeater s where s.Id="+id);
		if(lstTConfRepeater.size()>0){
			res= (TConfRepeater)lstTConfRepeater.get(0);
			res.lstTConfRepeaterItem=TConfRepeaterItemDAO.getInstance().find("from TConfRepeaterItem s where s.Id.Parentid="+id);
		}
		return res;
	}
	
	public Integer syncconfTConfRepeater(TConfRepeater repeater,
			ArrayList paramlist, String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
       
		
		checkWritePrivilege(repeater.getId(),sessionId);
		
		long userId=getUserId(sessionId);
		BTS bts=getBTS(repeater.getId());
		
		try{
			Integer ret=new Integer(bts.syncconfRepeater(userId,repeater,paramlist));
			if(ret.intValue()!=-1){//指令已发送
				List lstTConfSubBtsneighborlist=
				 TConfSubBtsneighborlistDAO.getInstance().find(
						"from TConfSubBtsneighborlist s where s.NeighborId="
								+ repeater.getId()+" order by s.Id" );
				//同步到邻区表
				sendNeighborConf(lstTConfSubBtsneighborlist,sessionId);
			}
			return ret;
		}catch(BERequestException ex){
			ex.setEntity_type(188);
			ex.setBtsId(bts.getBTS_ID());
			throw ex;
		}
	}

	public ArrayList confTConfRepeater(ArrayList lst,
			TConfRepeater repeater, ArrayList paramlist, String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		ArrayList res=new ArrayList();
		long userId=getUserId(sessionId);
		
		for(int i=0;i<lst.size();i++)
		{
			Long id=(Long)lst.get(i);
			if(!hasWritePrivilege(id,sessionId)){//无更改权限
				res.add(new Integer(-5));
				continue;
			}
			
			
			TConfRepeater repeaterNeid=(TConfRepeater)ObjectCopy.copy(repeater);
			
			repeaterNeid.lstTConfRepeaterItem=copyList(repeater.lstTConfRepeaterItem);
			
			BTS bts=getBTS(id);
			
			repeaterNeid.setId(id);
			
			try{
				
				res.add(new Integer(bts.
						asyncconfRepeater(userId,repeaterNeid,paramlist)));
			
				List lstTConfSubBtsneighborlist=
					TConfSubBtsneighborlistDAO.getInstance().find(
						"from TConfSubBtsneighborlist s where s.NeighborId="
								+ id+" order by s.Id" );
			
				
				//同步到邻区表
				sendNeighborConf(lstTConfSubBtsneighborlist,sessionId);
				
			}catch(Exception ex){
				ConfigConstant.logger.info(ex);
				res.add(new Integer(1));//指令发送失败时不影响
			}
			
		}
		return res;
	}
	
	public BTSLoadInfo getBTSLoadInfo(Long id,String sessionId) throws Exception
	{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		
		BTS bts=this.getBTS(id);
		DtBTS dtBTS=BEModule.getInstance().getBECRSStatus().getBTS(bts.getBTS_ID());
		if(dtBTS==null)//库中没有配置载频设备
			return null;
		else
			return dtBTS.getBtsloadinfo();
	}
	
	private void checkWritePrivilege(Long id,String sessionId) throws Exception
	{
		if(!hasWritePrivilege(id,sessionId))//无更改权限
		{
			throw new NoPrivilegeAccessResourceException(1);
		}
	}
	
	public void checkWritePrivilegeByBtsid(Long btsId,String sessionId) throws Exception{
		List lstTConfBtsGerneral=query("select bts.Id from TConfBtsGerneral bts where bts.BtsId="+btsId);
		if(lstTConfBtsGerneral.size()>0){
			checkWritePrivilege((Long)lstTConfBtsGerneral.get(0),sessionId);
		}
		else{
			BTSCannotFoundException ex=new BTSCannotFoundException();
			ex.setBtsId(btsId);
			throw ex;
		}
	}
	
	private static List query(String sql)throws Exception
	{
		Session session = null;
		try {

			_RootDAO.initialize();
			session = _RootDAO.createSession();

			Query query = session.createQuery(sql);
			ArrayList res = new ArrayList();
			res.addAll(query.list());
			return res;
		} catch (Exception ex) {
			ResourceConstant.logger.info(ex);
			throw ex;
		} finally {
			try {
				if (null != session) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception ex1) {
				throw ex1;
			}
		}
	}
	
	private boolean hasWritePrivilege(Long id,String sessionId) throws Exception
	{
		List lstTRmSubmapChild=TRmSubmapChildDAO.getInstance().find(
					"from TRmSubmapChild s where s.ChildId="
							+ id+" and s.ChildType="+1 );
		if(lstTRmSubmapChild.size()>0)
		{
			TRmSubmapChild submapChild=(TRmSubmapChild)lstTRmSubmapChild.get(0);
			long privilege=ResourceManager.getPrivilgeOfSubmap(
					submapChild.getParentSubmapId().longValue(),
					sessionId);
			
			if(privilege!=1L) //无更改权限
			{
				return false;
			}
		}
		
		return true;
	}
	
	private void checkPrivilege(Long id,String sessionId,int privilege) throws Exception
	{
		if(!hasPrivilege(id,sessionId,privilege))//无权限
		{
			int privType=1;
			if(privilege==0)
				privType=2;
			throw new NoPrivilegeAccessResourceException(privType);
		}
	}
	
	private boolean hasPrivilege(Long id,String sessionId,int privilegeToCheck) throws Exception
	{
		List lstTRmSubmapChild=TRmSubmapChildDAO.getInstance().find(
					"from TRmSubmapChild s where s.ChildId="
							+ id+" and s.ChildType="+1 );
		if(lstTRmSubmapChild.size()>0)
		{
			TRmSubmapChild submapChild=(TRmSubmapChild)lstTRmSubmapChild.get(0);
			long privilege=ResourceManager.getPrivilgeOfSubmap(
					submapChild.getParentSubmapId().longValue(),
					sessionId);
			
			if(privilege==privilegeToCheck) //有权限
			{
				return true;
			}else if(privilegeToCheck==2)
			{
				return true;
			}else if(privilegeToCheck==0
					&&privilege==1L)
			{
				return true;//写权限包括读权限
			}
		}
		
		return false;
	}

	public GetBtsSysStatusRsp getBtsStatus(Long id,String sessionId) throws Exception{
		if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        
		long userId=getUserId(sessionId);
		BTS bts=getBTS(id);
		
		try{
			return bts.syncGetBtsSysStatusRsp(userId);
		}catch(BERequestException ex){
			ex.setEntity_type(65534);
			ex.setBtsId(bts.getBTS_ID());
			throw ex;
		}
		
	}
	
	public RRUHardwareGetRsp getRRUHWStatus(Long id,String sessionId) throws Exception{
		if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        
		BTS bts=getBTS(id);
		try{
			return ((BTSNewPlatform)bts).getRRUHardwareGetRsp();
		}catch(BERequestException ex){
			ex.setEntity_type(65534);
			ex.setBtsId(bts.getBTS_ID());
			throw ex;
		}
		
	}

	public GetRfStatusParameterRsp syncGetRfStatusParameterRsp(Long id,String sessionId) throws Exception{
		if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        
		long userId=getUserId(sessionId);
		BTS bts=getBTS(id);
		try{
			return bts.syncGetRfStatusParameterRsp(userId);
		}catch(BERequestException ex){
			ex.setEntity_type(65535);
			ex.setBtsId(bts.getBTS_ID());
			throw ex;
		}
		
	}
	
	
	public ArrayList asyncconfTConfBtsTelnetUsrPwd(
			ArrayList lst, TConfBtsTelnetUsrPwd telnet,
			ArrayList paramlist, String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		ArrayList res=new ArrayList();
		for(int i=0;i<lst.size();i++)
		{
			Long btsId=(Long)lst.get(i);
			if(!hasWritePrivilege(btsId,sessionId))
			{
				res.add(new Integer(-5));
			}
			else{
				try{
					long userId=getUserId(sessionId);
					TConfBtsTelnetUsrPwd telnetBtsid=(TConfBtsTelnetUsrPwd)ObjectCopy.copy(telnet);
					telnetBtsid.setId(btsId);
					
					BTS bts=getBTS(btsId);
					
					res.add(new Integer(bts.asyncconfTConfBtsTelnetUsrPwd(userId,telnetBtsid,paramlist)));
				}catch(Exception ex){
					ConfigConstant.logger.info(ex);
					res.add(new Integer(1));//指令发送失败时不影响
				}	
			}
		}
		return res;
	}
	
	public TConfBtsTelnetUsrPwd getBtsTelnetConf(Long id,String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
        if(id==null) return null;
        
		List lst=TConfBtsTelnetUsrPwdDAO.getInstance().find("from TConfBtsTelnetUsrPwd s where s.Id="+id.toString());
		if(lst.size()>0)
			return (TConfBtsTelnetUsrPwd)lst.get(0);
		else 
			return null;
	}
	
	public Integer syncconfTConfBtsTelnetUsrPwd(
			TConfBtsTelnetUsrPwd telnet,
			ArrayList paramlist, String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
	    checkWritePrivilege(telnet.getId(),sessionId);

		try
		{
			long userId=getUserId(sessionId);
			BTS bts=getBTS(telnet.getId());
			return new Integer(bts.syncconfTConfBtsTelnetUsrPwd(userId,telnet,paramlist));
		}catch(BERequestException ex){
			ex.setEntity_type(1796);
			throw ex;
		}
	}

	public TConfVlan getVLaninfo(Long id,String sessionId) throws Exception {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
		
        List lstVlan = TConfVlanDAO.getInstance().find("from TConfVlan s where s.Id="+id);
		if(lstVlan.size()>0){
			TConfVlan vlan=(TConfVlan)lstVlan.get(0);
			vlan.lstTConfVlanItem=
				TConfVlanItemDAO.getInstance().find("from TConfVlanItem s where s.Id.NeId="
						+ id + " order by s.Id.GroupId" );
			return vlan;
		}
		return null;
	}
	
	public ArrayList asyncconfTConfVlan(ArrayList lst,
			TConfVlan vlan, ArrayList paramlist,String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		ArrayList res=new ArrayList();
		for(int i=0;i<lst.size();i++)
		{
			try{
				Long btsId=(Long)lst.get(i);
				if(!hasWritePrivilege(btsId,sessionId))
				{
					res.add(new Integer(-5));
					continue;
				}
				TConfVlan vlanNeid=(TConfVlan)ObjectCopy.copy(vlan);
				vlanNeid.lstTConfVlanItem=copyList(vlan.lstTConfVlanItem);
				List lstVlanItem = vlanNeid.lstTConfVlanItem;
				for (int idx = 0; idx < lstVlanItem.size(); idx++) {
					TConfVlanItem vlanItem = (TConfVlanItem) lstVlanItem.get(idx);
					vlanItem.setId(new TConfVlanItemPK(btsId, vlanItem.getId().getGroupId()));
				}
				
                long userId=getUserId(sessionId);
				
				BTS bts=getBTS(btsId);
				
				vlanNeid.setId(btsId);
				res.add(new Integer(bts.asyncconfTConfVlan(userId,vlanNeid,paramlist)));
			}catch(Exception ex){
				ConfigConstant.logger.info(ex);
				res.add(new Integer(1));//指令发送失败时不影响
			}

		}
		return res;

	}

	public Integer syncconfTConfVlan( TConfVlan vlan,
			ArrayList paramlist, String sessionId) throws Exception {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
        checkWritePrivilege(vlan.getId(),sessionId);
	
		try
		{
			List lstVlanItem = vlan.lstTConfVlanItem;
			for (int idx = 0; idx < lstVlanItem.size(); idx++) {
				TConfVlanItem vlanItem = (TConfVlanItem) lstVlanItem.get(idx);
				vlanItem.getId().setNeId(vlan.getId());
			}
			
			long userId=getUserId(sessionId);
			
			BTS bts=getBTS(vlan.getId());
			
			return new Integer(bts.syncconfTConfVlan(userId,vlan,paramlist));
		}catch(BERequestException ex){
			ex.setEntity_type(1798);
			throw ex;
		}
	}
	
	private DtFront getFront(Long btsId)throws Exception{
		
		BTS bts=getBTS(btsId);
		DtBTS dtBTS=BEModule.getInstance().getBECRSStatus().getBTS(bts.getBTS_ID());
		if(dtBTS==null)
			return null;//库中没有配置载频设备
		return dtBTS.getFront();
	}
	
	public String startCalibrationLog(Long neId,ArrayList lstLogLevel,
			String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		
		return CalibrationLogManager.getInstance().startCalibrationLog(neId, lstLogLevel);
	}

	public String stopCalibrationLog(String sessionId) throws Exception{
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		return CalibrationLogManager.getInstance().stopCalibrationLog();
	}
	
	@SuppressWarnings("unchecked")
	public TConfR3R5Carrier getR3R5CarrierConf(Long neId,String sessionId) throws Exception {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		try{
			_RootDAO.initialize();
			
			List lstObj=TConfR3R5CarrierDAO.getInstance().find("from TConfR3R5Carrier s where s.Id="+neId );
			if(lstObj.size()<=0)
				return null;
			return ( TConfR3R5Carrier )lstObj.get(0);
		}catch(Exception ex){
			ConfigConstant.logger.info(ex);
			throw ex;
		}
	}
	
	@SuppressWarnings("unchecked")
	public ArrayList confR3R5Carrier(ArrayList lst, TConfR3R5Carrier r3r5Carrier,
			ArrayList paramlist, String sessionId) throws Exception {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new ErrorSessionException();
        }
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this)){
            throw new SessionPrivilegeException();
        }
        
		
		if(paramlist == null) 
            paramlist = new ArrayList();
		
		ValidateResult vr = ValidateFactory.getValidator().validateObject(r3r5Carrier);
		if ( vr.getErrorObjectKey() != null && vr.getErrorObjectKey().size() > 0 ){
			ValidateException ve = new ValidateException();
			ve.setObject(r3r5Carrier);
			ve.setErrorPropertyList(vr.getErrorObjectKey());
			throw ve;
		}
		
		
		ArrayList res=new ArrayList();
		long userId=getUserId(sessionId);
		
		for(int i=0;i<lst.size();i++)
		{
			Long id=(Long)lst.get(i);
			if(!hasWritePrivilege(id,sessionId)){//无更改权限
				res.add(new Integer(-5));
				continue;
			}

			try{
				TConfR3R5Carrier carrierNeid=(TConfR3R5Carrier)ObjectCopy.copy(r3r5Carrier);
			
				carrierNeid.setId(id);
			
				BTS bts=getBTS(id);
			
				res.add(new Integer(bts.asyncconfR3R5Carrier(userId, carrierNeid)));
			}catch(Exception ex){
				ConfigConstant.logger.info(ex);
				res.add(new Integer(1));//指令发送失败时不影响
			}			
		}
		return res;
	}

  public Integer syncconfR3R5Carrier(TConfR3R5Carrier carrier,
                                     ArrayList oldphychannels, String session) throws Exception {
    // The session must be valid before the privilege check; every public method repeats this same
    // pair of checks in this order.
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    // The write check is done against the carrier's own id, which is also the BTS id used to look
    // up the target. No validation is run on this single-BTS path.
    checkWritePrivilege(carrier.getId(), session);
    BTS bts = getBTS(carrier.getId());
    try {
      int returnresult = bts.syncconfR3R5Carrier(getUserId(session), carrier);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      berex.setEntity_type(97);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }
  }

  public TConfCommonChannelSettings getCommonChannelParam(Long id,
      String session) throws Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      // The DAO layer is initialized before each query. A missing row returns null instead of
      // throwing; any failure is logged and rethrown unchanged.
      _RootDAO.initialize();
      // The id is concatenated into the query text, so a null id becomes "s.Id=null" in the query.
      // Only the first match is returned.
      List l = TConfCommonChannelSettingsDAO.getInstance().find(
          "from TConfCommonChannelSettings s where s.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      return (TConfCommonChannelSettings) l.get(0);
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }
  }

  public ArrayList confCommonChannelParam(ArrayList bts_ids,
                                          TConfCommonChannelSettings settings, ArrayList oldsettings,
                                          String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    // oldsettings is replaced when null, but it is not passed to the async call below; only the
    // ranging, cluster and weak-fault variants forward it.
    if (oldsettings == null) {
      oldsettings = new ArrayList();
    }
    // Validation runs once, on the template, before any BTS is touched. Any error key aborts the
    // whole batch with a ValidateException, so no BTS receives partial settings.
    ValidateResult result = ValidateFactory.getValidator().validateObject(
        settings
    );
    if (result.getErrorObjectKey() != null &&
        result.getErrorObjectKey().size() > 0) {
      ValidateException validateExcetpion = new ValidateException();
      validateExcetpion.setObject(settings);
      validateExcetpion.setErrorPropertyList(result.getErrorObjectKey());
      throw validateExcetpion;
    }
    ArrayList returnarray = new ArrayList();
    long userid = getUserId(session);
    // Builds one result per requested id, in the same order as bts_ids. -5 means the session may
    // not write that BTS, 1 means the send threw locally (logged, not rethrown), and any other
    // value is what the BTS call returned. A failing BTS therefore never stops the rest of the
    // batch. A null bts_ids fails here, after validation.
    for (int i = 0; i < bts_ids.size(); i++) {
      Long btsid = (Long) bts_ids.get(i);
      if (!hasWritePrivilege(btsid, session)) {
        returnarray.add(new Integer( -5));
        continue;
      }
      try {
        // Each target BTS gets its own copy so that setting its id never changes the shared
        // settings object used by later iterations.
        TConfCommonChannelSettings copyobject = (TConfCommonChannelSettings)
            ObjectCopy.copy(settings);
        copyobject.setId(btsid);
        BTS bts = getBTS(btsid.longValue());
        int result1 = bts.asyncconfCommonChannelParams(userid, copyobject);
        returnarray.add(new Integer(result1));
      }
      catch (Exception ex) {
        ConfigConstant.logger.info(ex);
        returnarray.add(new Integer(1));
      }
    }
    return returnarray;
  }

  public Integer syncconfCommonChannelParam(TConfCommonChannelSettings
                                            settings, ArrayList
                                            oldsettings, String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    checkWritePrivilege(settings.getId(), session);
    BTS bts = getBTS(settings.getId());
    try {
      int returnresult = bts.syncconfCommonChannelParams(getUserId(session),
          settings);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      // Same tagging as the other sync methods, with entity type 85 for common channel settings.
      berex.setEntity_type(85);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }
  }

  public TConfSwitchParam getHandoffParam(Long id, String session) throws
      Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      _RootDAO.initialize();
      List l = TConfSwitchParamDAO.getInstance().find(
          "from TConfSwitchParam s where s.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      return (TConfSwitchParam) l.get(0);
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }

  }

  public Integer syncconfHandoffParam(TConfSwitchParam settings, ArrayList
                                      oldsettings, String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    checkWritePrivilege(settings.getId(), session);
    BTS bts = getBTS(settings.getId());
    try {
      int returnresult = bts.syncconfHandoffParams(getUserId(session),
          settings);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      // Entity type 93 marks a handoff parameter failure.
      berex.setEntity_type(93);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }
  }

  public ArrayList confHandoffParam(ArrayList bts_ids,
                                    TConfSwitchParam settings,
                                    ArrayList oldsettings,
                                    String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    if (oldsettings == null) {
      oldsettings = new ArrayList();
    }
    ValidateResult result = ValidateFactory.getValidator().validateObject(
        settings
    );
    if (result.getErrorObjectKey() != null &&
        result.getErrorObjectKey().size() > 0) {
      ValidateException validateExcetpion = new ValidateException();
      validateExcetpion.setObject(settings);
      validateExcetpion.setErrorPropertyList(result.getErrorObjectKey());
      throw validateExcetpion;
    }
    ArrayList returnarray = new ArrayList();
    long userid = getUserId(session);
    for (int i = 0; i < bts_ids.size(); i++) {
      Long btsid = (Long) bts_ids.get(i);
      if (!hasWritePrivilege(btsid, session)) {
        returnarray.add(new Integer( -5));
        continue;
      }
      try {
        TConfSwitchParam copyobject = (TConfSwitchParam)
            ObjectCopy.copy(settings);
        copyobject.setId(btsid);
        BTS bts = getBTS(btsid.longValue());
        int result1 = bts.asyncconfHandoffParams(userid, copyobject);
        returnarray.add(new Integer(result1));
      }
      catch (Exception ex) {
        ConfigConstant.logger.info(ex);
        returnarray.add(new Integer(1));
      }
    }
    return returnarray;
  }

  public TConfRanging getDistRanging(Long id,
                                     String session) throws Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      _RootDAO.initialize();
      List l = TConfRangingDAO.getInstance().find(
          "from TConfRanging s where s.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      return (TConfRanging) l.get(0);
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }
  }

  public Integer syncconfDistRanging(TConfRanging ranging, ArrayList
                                     oldranging, String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    checkWritePrivilege(ranging.getId(), session);
    BTS bts = getBTS(ranging.getId());
    try {
      int returnresult = bts.syncconfTConfRanging(getUserId(session), ranging,
          oldranging);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      // Entity type 101 marks a ranging failure.
      berex.setEntity_type(101);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }

  }

  public ArrayList confDistRanging(ArrayList bts_ids, TConfRanging ranging, ArrayList
                                   oldranging, String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    // Replaced when null because the async ranging call below receives this list. The same list
    // object is shared by every BTS in the loop.
    if (oldranging == null) {
      oldranging = new ArrayList();
    }
    ValidateResult result = ValidateFactory.getValidator().validateObject(ranging);
    if (result.getErrorObjectKey() != null &&
        result.getErrorObjectKey().size() > 0) {
      ValidateException validateExcetpion = new ValidateException();
      validateExcetpion.setObject(ranging);
      validateExcetpion.setErrorPropertyList(result.getErrorObjectKey());
      throw validateExcetpion;
    }
    ArrayList returnarray = new ArrayList();
    long userid = getUserId(session);
    for (int i = 0; i < bts_ids.size(); i++) {
      Long btsid = (Long) bts_ids.get(i);
      if (!hasWritePrivilege(btsid, session)) {
        returnarray.add(new Integer( -5));
        continue;
      }
      try {
        TConfRanging copyobject = (TConfRanging) ObjectCopy.copy(ranging);
        copyobject.setId(btsid);
        BTS bts = getBTS(btsid.longValue());
        int result1 = bts.asyncconfTConfRanging(userid, copyobject, oldranging);
        returnarray.add(new Integer(result1));
      }
      catch (Exception ex) {
        ConfigConstant.logger.info(ex);
        returnarray.add(new Integer(1));
      }
    }
    return returnarray;
  }

  public TConfCluster getClusterConfig(Long id,
                                       String session) throws Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      _RootDAO.initialize();
      List l = TConfClusterDAO.getInstance().find(
          "from TConfCluster c where c.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      return (TConfCluster) l.get(0);
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }
  }

  public Integer syncconfCluster(TConfCluster dltr, ArrayList oldsettings,
                                 String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    checkWritePrivilege(dltr.getId(), session);
    BTS bts = getBTS(dltr.getId());
    try {
      int returnresult = bts.syncconfTConfCluster(getUserId(session), dltr,
                                                  oldsettings);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      // Entity type 52 marks a cluster failure.
      berex.setEntity_type(52);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }

  }

  public ArrayList confCluster(ArrayList bts_ids, TConfCluster dltr,
                               ArrayList oldsettings,
                               String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    if (oldsettings == null) {
      oldsettings = new ArrayList();
    }
    ValidateResult result = ValidateFactory.getValidator().validateObject(
        dltr
    );
    if (result.getErrorObjectKey() != null &&
        result.getErrorObjectKey().size() > 0) {
      ValidateException validateExcetpion = new ValidateException();
      validateExcetpion.setObject(dltr);
      validateExcetpion.setErrorPropertyList(result.getErrorObjectKey());
      throw validateExcetpion;
    }
    ArrayList returnarray = new ArrayList();
    long userid = getUserId(session);
    for (int i = 0; i < bts_ids.size(); i++) {
      Long btsid = (Long) bts_ids.get(i);
      if (!hasWritePrivilege(btsid, session)) {
        returnarray.add(new Integer( -5));
        continue;
      }
      try {
        TConfCluster copyobject = (TConfCluster)
            ObjectCopy.copy(dltr);
        copyobject.setId(btsid);
        BTS bts = getBTS(btsid.longValue());
        int result1 = bts.asyncconfTConfCluster(userid, copyobject, oldsettings);
        returnarray.add(new Integer(result1));
      }
      catch (Exception ex) {
        ConfigConstant.logger.info(ex);
        returnarray.add(new Integer(1));
      }
    }
    return returnarray;
  }

  public TConfFaultSwitch getWeakFaultConfig(Long id, String session) throws
      Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      _RootDAO.initialize();
      List l = TConfFaultSwitchDAO.getInstance().find(
          "from TConfFaultSwitch c where c.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      return (TConfFaultSwitch) l.get(0);
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }
  }

  public TConfWeakVoiceFault getWeakVoiceFaultConfig(Long id,
                                                     String session) throws Exception {
    ///////////////////////////////////////////////////////////////
    //检查sesssion是否有效
    ///////////////////////////////////////////////////////////////
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      _RootDAO.initialize();
      List l = TConfWeakVoiceFaultDAO.getInstance().find(
          "from TConfWeakVoiceFault c where c.Id=" + id);
      if (l.size() <= 0) {
        return null;
      }
      TConfWeakVoiceFault result = (TConfWeakVoiceFault) l.get(0);
      // The DN rows are loaded separately, ordered by row index, and appended to the entity's
      // list. The list must be non-null and should be empty here, or rows would be duplicated.
      l = TConfDnInfoDAO.getInstance().find(
          "from TConfDnInfo s where s.Id.Parentid=" + id +
          " order by s.Id.Rowindex"
      );
      result.TConfDnInfos.addAll(l);
      return result;
    }
    catch (Exception ex) {
      ConfigConstant.logger.info(ex);
      throw ex;
    }
  }

  public Integer syncconfWeakFault(TConfFaultSwitch onoffswitch,
                                   TConfWeakVoiceFault
                                   weakfaultdetail,
                                   ArrayList oldsettings,
                                   String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    checkWritePrivilege(onoffswitch.getId(), session);
    BTS bts = getBTS(onoffswitch.getId());
    try {
      // Reparents the DN rows to weakfaultdetail's own id. The BTS and the write check use
      // onoffswitch's id instead, so both objects are expected to carry the same BTS id.
      setCodeListID(weakfaultdetail);
      int returnresult = bts.syncconfTConfFaultSwitch(getUserId(session), onoffswitch,
          weakfaultdetail, oldsettings);
      return new Integer(returnresult);
    }
    catch (BERequestException berex) {
      // Entity type 56 marks a weak-fault failure.
      berex.setEntity_type(56);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }

  }

  /**
   * Unlike the other batch methods, neither object is validated before sending.
   */
  public ArrayList confWeakFault(ArrayList bts_ids, TConfFaultSwitch onoffswitch,
                                 TConfWeakVoiceFault weakfaultdetail, ArrayList oldsettings,
                                 String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    if (oldsettings == null) {
      oldsettings = new ArrayList();
    }
    ArrayList returnarray = new ArrayList();
    long userid = getUserId(session);
    for (int i = 0; i < bts_ids.size(); i++) {
      Long btsid = (Long) bts_ids.get(i);
      if (!hasWritePrivilege(btsid, session)) {
        returnarray.add(new Integer( -5));
        continue;
      }
      try {
        // Both objects are copied per BTS because each copy gets its id overwritten; changing the
        // caller's originals would make every later BTS in the loop inherit the previous id.
        TConfFaultSwitch copyfaultswitch = (TConfFaultSwitch)ObjectCopy.copy(onoffswitch);
        TConfWeakVoiceFault copyweakfaultdetail = (TConfWeakVoiceFault)ObjectCopy.copy(weakfaultdetail);
        copyfaultswitch.setId(btsid);
        copyweakfaultdetail.setId(btsid);
        BTS bts = getBTS(btsid.longValue());
        // The copy's id was just set to btsid, so the DN rows are reparented to this BTS before
        // sending. The copy is used so the caller's shared weakfaultdetail keeps its original
        // parent ids across iterations.
        setCodeListID(copyweakfaultdetail);
        int result1 = bts.asyncconfTConfFaultSwitch(userid, copyfaultswitch, copyweakfaultdetail, oldsettings);
        returnarray.add(new Integer(result1));
      }
      catch (Exception ex) {
        ConfigConstant.logger.info(ex);
        returnarray.add(new Integer(1));
      }
    }
    return returnarray;
  }

  /**
   * Stamps every DN row in the detail with the detail's own id as its parent id. It must run after
   * the id is set to the target BTS, so in the batch path it is called on the copy after
   * setId(btsid); calling it earlier would leave rows pointing at the source id. A null row list
   * is left untouched, and an empty one changes nothing.
   */
  private void setCodeListID(TConfWeakVoiceFault weakfaultdetail) {
    List l = weakfaultdetail.TConfDnInfos;
    if (l == null) {
      return;
    }
    for (int i = 0; i < l.size(); i++) {
      TConfDnInfo conf = (TConfDnInfo) l.get(i);
      conf.getId().setParentid(weakfaultdetail.getId());
    }
  }

  /**
   * Read-only: it checks session and general privilege but not write privilege for btsid. The
   * false argument is passed through to the BTS as given.
   */
  public List getBTSSerialNo(Long btsid, String session) throws Exception {
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    BTS bts = getBTS(btsid);
    try {
      return bts.getBTSSerialNo(false);
    }
    catch (BERequestException berex) {
      // Entity type 65534 is used for serial number lookups.
      berex.setEntity_type(65534);
      berex.setBtsId(bts.getBTS_ID());
      throw berex;
    }
  }

    public List getBtsSerialNoByNeId(Long neid ,String sessionId) throws Exception
    {
        
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        try
        {
            _RootDAO.initialize();
            int type = 10;
            long btstype = this.getBTSType(neid);
            long root_btstype = ServerConfConst.getNeParentTypeId(btstype);
      
            
            if(root_btstype==201)
            {
                type = 2;
            }
            else if(root_btstype == 301)
            {
                type = 11;
            }
            else if(root_btstype == 401)
            {
                type = 7;
            }

            List list = TConfBtsSerialNoDAO.getInstance().getBtsSerialNoByNeId(neid,type);

         
            return list;
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
    }
    
    public BTSUserCountRsp getBtsUserCounts(Long btsid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        long user_id = this.getUserId(sessionId);
        BTS linkBts = this.getBTS(btsid.longValue());
        BTSUserCountRsp rsp = null;
        try
        {
            rsp = linkBts.getBTSUserCounts(user_id);
        }
        catch (BERequestException ex)
        {
            ex.setEntity_type(65534);
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        return rsp;
    }
    
    public GetUTRunTimeRsp getUTRunTimeRsp(Long neid,Long btsid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))
        {
            throw new SessionPrivilegeException();
        }
        
        BTS linkBts = this.getBTSByBTSId(btsid.longValue());
        if(linkBts == null)
        {
            BTSCannotFoundException ex = new BTSCannotFoundException();
            ex.setBtsId(btsid);
            throw ex;
        }
        
        GetUTRunTimeRsp rsp = null;
        try
        {
            rsp =  linkBts.getUTRunTimeRsp(getUserId(sessionId),neid,btsid);
        }
        catch (BERequestException ex)
        {
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        return rsp;
    }
    
    public TConfUtDebugUpload getUTDeubgInfoUpLoadConf(Long eid,Long neid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        TConfUtDebugUpload setting = null;
        try
        {
            _RootDAO.initialize();
            List list = TConfUtDebugUploadDAO.getInstance().find("from TConfUtDebugUpload s where s.Eid=" + eid);
            
            if (list.size() > 0)
            {
                setting = (TConfUtDebugUpload)list.get(0);
            }
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
        return setting;
    }
    
    
    public Integer ConfUTDeubgInfoUpLoad(TConfUtDebugUpload conf, String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        if(ResourceManager.getPrivilgeOfCPE(sessionId)!=1)
        {
            throw new NoPrivilegeAccessResourceException(3);
        }
        
        
        Long btsid = conf.getBtsId();
        
        BTS linkBts = this.getBTSByBTSId(btsid.longValue());
        
        if(linkBts == null)
        {
            BTSCannotFoundException ex = new BTSCannotFoundException();
            ex.setBtsId(btsid);
            throw ex;
        }
        int rsp = 0;
        try
        {
            rsp = linkBts.syncConfUTDebugUpload(getUserId(sessionId),conf);
            if(rsp==0)
            {
                try
                {
                    _RootDAO.initialize();
                    List list = TConfUtLinkModeDAO.getInstance().find("from TConfUtDebugUpload s where s.Eid=" + conf.getEid());
                    
                    if (list.size() > 0)
                    {
                        TConfUtDebugUploadDAO.getInstance().update(conf);
                        
                    }
                    else
                    {
                        
                        TConfUtDebugUploadDAO.getInstance().save(conf);
                    }
                }
                catch (Exception ex)
                {
                    ConfigConstant.logger.info(ex);
                    throw ex;
                }
            }

        }
        catch (BERequestException ex)
        {
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        return new Integer(rsp);
    }
    
    
    public TConfUtLinkMode getUtLinkMode(Long eid,Long neid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        TConfUtLinkMode setting = null;
        try
        {
            _RootDAO.initialize();
            List list = TConfUtLinkModeDAO.getInstance().find("from TConfUtLinkMode s where s.Eid=" + eid);
            
            if (list.size() > 0)
            {
                setting = (TConfUtLinkMode)list.get(0);
            }
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
        return setting;
    }
    
    public GetUtLinkModeRsp syngetUtLinkMode(Long neid,Long btsid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this))
        {
            throw new SessionPrivilegeException();
        }
        
        BTS linkBts = this.getBTSByBTSId(btsid.longValue());
        if(linkBts == null)
        {
            BTSCannotFoundException ex = new BTSCannotFoundException();
            ex.setBtsId(btsid);
            throw ex;
        }
        
        GetUtLinkModeRsp rsp = null;
        try
        {
            rsp =  linkBts.getUtLinkModeRsp(getUserId(sessionId),neid,btsid);
        }
        catch (BERequestException ex)
        {
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        return rsp;
    }
    
    
    public Integer ConfUtLinkMode(TConfUtLinkMode conf, String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        Long btsid = conf.getBtsId();
        
        BTS linkBts = this.getBTSByBTSId(btsid.longValue());
        
        if(linkBts == null)
        {
            BTSCannotFoundException ex = new BTSCannotFoundException();
            ex.setBtsId(btsid);
            throw ex;
        }
        int rsp = 0;
        try
        {
            rsp = linkBts.syncConfUtLinkMode(getUserId(sessionId),conf);
            if(rsp ==0)
            {
                
                try
                {
                    _RootDAO.initialize();
                    List list = TConfUtLinkModeDAO.getInstance().find("from TConfUtLinkMode s where s.Eid=" + conf.getEid());
                    
                    if (list.size() > 0)
                    {
                        TConfUtLinkModeDAO.getInstance().update(conf);
                        
                    }
                    else
                    {
                        
                        TConfUtLinkModeDAO.getInstance().save(conf);
                    }
                }
                catch (Exception ex)
                {
                    ConfigConstant.logger.info(ex);
                    throw ex;
                }
            }
        }
        catch (BERequestException ex)
        {
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        return new Integer(rsp);
    }
    
    
    public QueryRptRsp queryRptState(Long neid,Long btsid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        
        RptManager manager  =  new RptManager();
        return  manager.queryRptState(neid,btsid);
    }
    
    public Integer onOffRpt(Long eid, Long neid, Integer ucstate , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        checkWritePrivilegeByBtsid(neid, sessionId);
        
        RptManager manager  =  new RptManager();
        
        Integer ret = manager.onOffRpt(eid,neid,ucstate);
        
        ResourceManager resman  = new ResourceManager();
        String msg = "eid="+eid+",flag="+ucstate;
        resman.addSysLog(0,4,FrameCommon.getProperty("logabv","addcpe"),msg,sessionId,eid,1);
        return ret;
    }
    

    public TConfBtsPerf getBtsPerfByNeid(Long neid , String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }

        _RootDAO.initialize();
        List list = TConfBtsPerfDAO.getInstance().find("from TConfBtsPerf s where s.Id=" + neid);
        
        TConfBtsPerf perf = null;
        if (list.size() > 0)
        {
            perf = (TConfBtsPerf)list.get(0);
        }
        
        return perf;
        
    }

    public Integer configBtsPerf(TConfBtsPerf conf, String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }

        try
        {

            _RootDAO.initialize();
            List list = TConfBtsPerfDAO.getInstance().find("from TConfBtsPerf s where s.Id=" + conf.getId());
            
            if (list.size() > 0)
            {
                TConfBtsPerfDAO.getInstance().update(conf);
            }
            else
            {
                TConfBtsPerfDAO.getInstance().save(conf);
            }
            
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
        
        return new Integer(1);
        
    }
    
    
    public TConfBackupSag getSagParameter(Long neid, String sessionId) throws Exception
    {
        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
        {
            throw new ErrorSessionException();
        }
        if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
        {
            throw new SessionPrivilegeException();
        }
        TConfBackupSag sag = null;
        try
        {
            _RootDAO.initialize();
            List list = TConfBackupSagDAO.getInstance().find("from TConfBackupSag s where s.Id=" + neid);
            
            if (list.size() > 0)
            {
                sag = (TConfBackupSag)list.get(0);
            }
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
        return sag;
    }
    
    
  public Integer syncconfSagParameter(TConfBackupSag sag, ArrayList modifyHeader, String sessionId) throws Exception
  {
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)) {
        throw new ErrorSessionException();
    }
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)) {
        throw new SessionPrivilegeException();
    }
    checkWritePrivilege(sag.getId(), sessionId);
    BTS linkBts = getBTS(sag.getId().longValue());

    int rptInfo = -1;
    try
    {
      rptInfo = linkBts.syncconfTConfBackupSag(getUserId(sessionId), sag, modifyHeader);
    }
    catch (BERequestException e)
    {
      e.setEntity_type(1843);
      e.setBtsId(linkBts.getBTS_ID());
      throw e;
    }
    return new Integer(rptInfo);
  }

  public ArrayList confSagParameter(ArrayList btsIds, TConfBackupSag sag, ArrayList modifyHeader, String sessionId)
    throws Exception
  {
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)) {
      throw new SessionPrivilegeException();
    }

    if (modifyHeader == null) {
      modifyHeader = new ArrayList();
    }

    ValidateResult validateResult = ValidateFactory.getValidator().validateObject(sag);

    if ((validateResult.getErrorObjectKey() != null) && (validateResult.getErrorObjectKey().size() > 0)) {
      ValidateException exception = new ValidateException();
      exception.setObject(sag);
      exception.setErrorPropertyList(validateResult.getErrorObjectKey());
      throw exception;
    }

    ArrayList rspList = new ArrayList();
    long userId = getUserId(sessionId);
    for (int n = 0; n < btsIds.size(); n++)
    {
      Long btsId = (Long)btsIds.get(n);

      if (hasWritePrivilege(btsId, sessionId) == true)
      {
        try {
          TConfBackupSag conf = (TConfBackupSag)ObjectCopy.copy(sag);
          conf.setId(btsId);

          BTS linkBts = getBTS(btsId.longValue());

          int cpeRsp = linkBts.asyncconfTConfBackupSag(userId, conf, modifyHeader);
          rspList.add(new Integer(cpeRsp));
        }
        catch (Exception ex) {
          ConfigConstant.logger.info(ex);
          rspList.add(new Integer(1));
        }
      } else {
        rspList.add(new Integer(-5));
      }

    }

    return rspList;
  }
  
  
  
  public TConfWCPE getWCPESetting(Long eid , String sessionId) throws Exception
    {
  if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
  {
      throw new ErrorSessionException();
  }
  if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
  {
      throw new SessionPrivilegeException();
  }
         TConfWCPE setting = null;
         try
         {
             _RootDAO.initialize();
             List list = TConfWCPEDAO.getInstance().find("from TConfWCPE s where s.Id=" + eid);
             
             if (list.size() > 0)
             {
                 setting = (TConfWCPE)list.get(0);
             }
         }
         catch (Exception ex)
         {
             ConfigConstant.logger.info(ex);
             throw ex;
         }
         return setting;
    }
	public TConfWCPE getWCPEOnLine(Long neid, String sessionId) throws Exception
    { 
  if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
  {
      throw new ErrorSessionException();
  }
  if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
  {
      throw new SessionPrivilegeException();
  }
        
        checkWritePrivilege(neid,sessionId);
        
        BTS linkBts = getBTS(neid.longValue());
        TConfWCPE rsp = null;
        try
        {
            rsp =  linkBts.getWCPE();
        }
        catch (BERequestException ex)
        {
            ex.setEntity_type(1855);
            ex.setBtsId(linkBts.getBTS_ID());
            throw ex;
        }
        
        return rsp;
    }
  public Integer syncconfWCPESetting(TConfWCPE conf, ArrayList modifyHeader, String sessionId) throws Exception
  {
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)) {
        throw new ErrorSessionException();
    }
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)) {
        throw new SessionPrivilegeException();
    }
    checkWritePrivilege(conf.getId(), sessionId);
    BTS linkBts = getBTS(conf.getId().longValue());

    int rptInfo = -1;
    try
    {
      rptInfo = linkBts.syncconfTConfWCPE(getUserId(sessionId), conf, modifyHeader);
    }
    catch (BERequestException e)
    {
      e.setEntity_type(1855);
      e.setBtsId(linkBts.getBTS_ID());
      throw e;
    }
    return new Integer(rptInfo);
  }

  public ArrayList confWCPESetting(ArrayList btsIds, TConfWCPE conf, ArrayList modifyHeader, String sessionId)
    throws Exception
  {
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)) {
      throw new ErrorSessionException();
    }
    if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)) {
      throw new SessionPrivilegeException();
    }

    if (modifyHeader == null) {
      modifyHeader = new ArrayList();
    }

    ValidateResult validateResult = ValidateFactory.getValidator().validateObject(conf);

    if ((validateResult.getErrorObjectKey() != null) && (validateResult.getErrorObjectKey().size() > 0)) {
      ValidateException exception = new ValidateException();
      exception.setObject(conf);
      exception.setErrorPropertyList(validateResult.getErrorObjectKey());
      throw exception;
    }

    ArrayList rspList = new ArrayList();
    long userId = getUserId(sessionId);
    for (int n = 0; n < btsIds.size(); n++)
    {
      Long btsId = (Long)btsIds.get(n);

      if (hasWritePrivilege(btsId, sessionId) == true)
      {
        try {
          TConfWCPE tConf = (TConfWCPE)ObjectCopy.copy(conf);
          tConf.setId(btsId);

          BTS linkBts = getBTS(btsId.longValue());

          int cpeRsp = linkBts.asyncconfTConfWCPE(userId, tConf, modifyHeader);
          rspList.add(new Integer(cpeRsp));
        }
        catch (Exception ex) {
          ConfigConstant.logger.info(ex);
          rspList.add(new Integer(1));
        }
      } else {
        rspList.add(new Integer(-5));
      }

    }

    return rspList;
  }
  
  

    public TConfPowerSaving getPowerSavingConfig(Long neid, String sessionId) throws Exception
    {
   if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId))
   {
       throw new ErrorSessionException();
   }
   if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId,this))
   {
       throw new SessionPrivilegeException();
   }
        TConfPowerSaving setting = null;
        try
        {
            _RootDAO.initialize();
            List list = TConfPowerSavingDAO.getInstance().find("from TConfPowerSaving s where s.Id=" + neid);
            
            if (list.size() > 0)
            {
                setting = (TConfPowerSaving)list.get(0);
            }
        }
        catch (Exception ex)
        {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
        return setting;
    }


	public Integer syncconfPowerSaving(TConfPowerSaving bt,
			ArrayList NameSerAreas, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	checkWritePrivilege(bt.getId(),session);
		BTS btsi = this.getBTS(bt.getId());
		try{
			int ret = btsi.syncconfTConfPowerSaving(getUserId(session),bt,
											NameSerAreas);
			return new Integer(ret);
		}catch(BERequestException e)
		{
			e.setEntity_type(1859);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}

	public ArrayList confPowerSaving(ArrayList ids,
			TConfPowerSaving bt, ArrayList nameservers, String session)
			throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	if(nameservers == null)
    		nameservers = new ArrayList();

    	ValidateResult r = ValidateFactory.getValidator().validateObject(bt);
		if(r.getErrorObjectKey() != null && r.getErrorObjectKey().size() >0)
		{
			ValidateException ve = new ValidateException();
			ve.setObject(bt);
			ve.setErrorPropertyList(r.getErrorObjectKey());
			throw ve;
		}
    	ArrayList result = new ArrayList();
    	long userId = getUserId(session);
    	for(int i=0;i< ids.size();i++)
    	{
    		Long id = (Long)ids.get(i);
    		if(!this.hasWritePrivilege(id,session))
    		{	    	
    			result.add(new Integer(-5));
    			continue;
    		}    		
        	try{
    			TConfPowerSaving btCp = (TConfPowerSaving) ObjectCopy.copy(bt);
    			btCp.setId(id);
    			BTS btsi = getBTS(id);
    			int error = btsi.asyncconfTConfPowerSaving(userId,btCp, nameservers);
    			
    			result.add(new Integer(error));
    		}catch(Exception e)
    		{
    			ConfigConstant.logger.info(e);
    			result.add(new Integer(1));
    		}
    		
    	}

		return result;
	}
	public TConfLoadBalance getLoadBalanceConfig(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}

    	try{
    		_RootDAO.initialize();
    		List list = TConfLoadBalanceDAO.getInstance().find(
    		"from TConfLoadBalance s where s.Id="+id);
    		if(list.size() <= 0)
    			return null;
    		return (TConfLoadBalance)list.get(0);
    	}catch(Exception e)
    	{
    		ConfigConstant.logger.info(e);
    		throw e;
    	}
	}
	public Integer syncconfLoadBalance(TConfLoadBalance bt,
			ArrayList NameSerAreas, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	checkWritePrivilege(bt.getId(),session);
		BTS btsi = this.getBTS(bt.getId());
		try{
			int ret = btsi.syncconfTConfLoadBalance(getUserId(session),bt);
			return new Integer(ret);
		}catch(BERequestException e)
		{
			e.setEntity_type(1863);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}

	public ArrayList confLoadBalance(ArrayList ids,
			TConfLoadBalance bt, ArrayList nameservers, String session)
			throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	if(nameservers == null)
    		nameservers = new ArrayList();

    	ValidateResult r = ValidateFactory.getValidator().validateObject(bt);
		if(r.getErrorObjectKey() != null && r.getErrorObjectKey().size() >0)
		{
			ValidateException ve = new ValidateException();
			ve.setObject(bt);
			ve.setErrorPropertyList(r.getErrorObjectKey());
			throw ve;
		}
    	ArrayList result = new ArrayList();
    	long userId = getUserId(session);
    	for(int i=0;i< ids.size();i++)
    	{
    		Long id = (Long)ids.get(i);
    		if(!this.hasWritePrivilege(id,session))
    		{	    	
    			result.add(new Integer(-5));
    			continue;
    		}    		
        	try{
        		TConfLoadBalance btCp = (TConfLoadBalance) ObjectCopy.copy(bt);
    			btCp.setId(id);
    			BTS btsi = getBTS(id);
    			int error = btsi.asyncconfTConfLoadBalance(userId,btCp);
    			
    			result.add(new Integer(error));
    		}catch(Exception e)
    		{
    			ConfigConstant.logger.info(e);
    			result.add(new Integer(1));
    		}
    		
    	}

		return result;
	}
	public TConfRRUEnv getRRUEnvironmentConf(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}

    	try{
    		_RootDAO.initialize();
    		List list = TConfRRUEnvDAO.getInstance().find(
    		"from TConfRRUEnv s where s.Id="+id);
    		if(list.size() <= 0)
    			return null;
    		return (TConfRRUEnv)list.get(0);
    	}catch(Exception e)
    	{
    		ConfigConstant.logger.info(e);
    		throw e;
    	}
	}

	public Integer syncconfRRUEnvironment(TConfRRUEnv bt,
			ArrayList NameSerAreas, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	checkWritePrivilege(bt.getId(),session);
		BTS btsi = this.getBTS(bt.getId());
		try{
			int ret = ((BTSNewPlatform)btsi).syncconfTConfRRUEnv(getUserId(session),bt);
			return new Integer(ret);
		}catch(BERequestException e)
		{
			e.setEntity_type(1812);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}

	public ArrayList confRRUEnvironment(ArrayList ids,
			TConfRRUEnv bt, ArrayList nameservers, String session)
			throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	if(nameservers == null)
    		nameservers = new ArrayList();

    	ValidateResult r = ValidateFactory.getValidator().validateObject(bt);
		if(r.getErrorObjectKey() != null && r.getErrorObjectKey().size() >0)
		{
			ValidateException ve = new ValidateException();
			ve.setObject(bt);
			ve.setErrorPropertyList(r.getErrorObjectKey());
			throw ve;
		}
    	ArrayList result = new ArrayList();
    	long userId = getUserId(session);
    	for(int i=0;i< ids.size();i++)
    	{
    		Long id = (Long)ids.get(i);
    		if(!this.hasWritePrivilege(id,session))
    		{	    	
    			result.add(new Integer(-5));
    			continue;
    		}    		
        	try{
        		TConfRRUEnv btCp = (TConfRRUEnv) ObjectCopy.copy(bt);
    			btCp.setId(id);
    			BTSNewPlatform btsi = (BTSNewPlatform)getBTS(id);
    			int error = btsi.asyncconfTConfRRUEnv(userId,btCp);
    			result.add(new Integer(error));
    		}catch(Exception e)
    		{
    			ConfigConstant.logger.info(e);
    			result.add(new Integer(1));
    		}
    	}
		return result;
	}
	public RRUGModuleGetRsp getRRULightModuleConf(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	
		BTS btsi= this.getBTS(id);
		try{
			return ((BTSNewPlatform)btsi).getTConfRRUGModule();
		}catch(BERequestException e)
		{
			e.setEntity_type(1839);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}	
	}

	public Integer syncconfRRULightModule(TConfRRUGModule bt,
			ArrayList NameSerAreas, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	checkWritePrivilege(bt.getId(),session);
		BTS btsi = this.getBTS(bt.getId());
		try{
			int ret = ((BTSNewPlatform)btsi).syncconfTConfRRUGModule(getUserId(session),bt);
			return new Integer(ret);
		}catch(BERequestException e)
		{
			e.setEntity_type(1839);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}

	public ArrayList confRRULightModule(ArrayList ids,
			TConfRRUGModule bt, ArrayList nameservers, String session)
			throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	if(nameservers == null)
    		nameservers = new ArrayList();

    	ValidateResult r = ValidateFactory.getValidator().validateObject(bt);
		if(r.getErrorObjectKey() != null && r.getErrorObjectKey().size() >0)
		{
			ValidateException ve = new ValidateException();
			ve.setObject(bt);
			ve.setErrorPropertyList(r.getErrorObjectKey());
			throw ve;
		}
    	ArrayList result = new ArrayList();
    	long userId = getUserId(session);
    	for(int i=0;i< ids.size();i++)
    	{
    		Long id = (Long)ids.get(i);
    		if(!this.hasWritePrivilege(id,session))
    		{	    	
    			result.add(new Integer(-5));
    			continue;
    		}    		
        	try{
        		TConfRRUGModule btCp = (TConfRRUGModule) ObjectCopy.copy(bt);
    			btCp.setId(id);
    			BTSNewPlatform btsi = (BTSNewPlatform)getBTS(id);
    			int error = btsi.asyncconfTConfRRUGModule(userId,btCp);
    			result.add(new Integer(error));
    		}catch(Exception e)
    		{
    			ConfigConstant.logger.info(e);
    			result.add(new Integer(1));
    		}
    	}
		return result;
	}
	public TConfRRUSynSwitch getRRUSynSwitchConf(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	try{
    		_RootDAO.initialize();
    		List list = TConfRRUSynSwitchDAO.getInstance().find(
    		"from TConfRRUSynSwitch s where s.Id="+id);
    		if(list.size() <= 0)
    			return null;
    		return (TConfRRUSynSwitch)list.get(0);
    	}catch(Exception e)
    	{
    		ConfigConstant.logger.info(e);
    		throw e;
    	}
	}

	public Integer syncconfRRUSynSwitch(TConfRRUSynSwitch bt,
			ArrayList NameSerAreas, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	checkWritePrivilege(bt.getId(),session);
		BTS btsi = this.getBTS(bt.getId());
		try{
			int ret = ((BTSNewPlatform)btsi).syncconfTConfRRUSynSwitch(getUserId(session),bt);
			return new Integer(ret);
		}catch(BERequestException e)
		{
			e.setEntity_type(1835);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}

	public ArrayList confRRUSynSwitch(ArrayList ids,
			TConfRRUSynSwitch bt, ArrayList nameservers, String session)
			throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	if(nameservers == null)
    		nameservers = new ArrayList();

    	ValidateResult r = ValidateFactory.getValidator().validateObject(bt);
		if(r.getErrorObjectKey() != null && r.getErrorObjectKey().size() >0)
		{
			ValidateException ve = new ValidateException();
			ve.setObject(bt);
			ve.setErrorPropertyList(r.getErrorObjectKey());
			throw ve;
		}
    	ArrayList result = new ArrayList();
    	long userId = getUserId(session);
    	for(int i=0;i< ids.size();i++)
    	{
    		Long id = (Long)ids.get(i);
    		if(!this.hasWritePrivilege(id,session))
    		{	    	
    			result.add(new Integer(-5));
    			continue;
    		}    		
        	try{
        		TConfRRUSynSwitch btCp = (TConfRRUSynSwitch) ObjectCopy.copy(bt);
    			btCp.setId(id);
    			BTSNewPlatform btsi = (BTSNewPlatform)getBTS(id);
    			int error = btsi.asyncconfTConfRRUSynSwitch(userId,btCp);
    			result.add(new Integer(error));
    		}catch(Exception e)
    		{
    			ConfigConstant.logger.info(e);
    			result.add(new Integer(1));
    		}
    	}
		return result;

	}
	public RRUStatusGetRsp getRRUStatus(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	
		BTS btsi= this.getBTS(id);
		try{
			return ((BTSNewPlatform)btsi).getRRUStatus( btsi.getBTS_ID());
		}catch(BERequestException e)
		{
			e.setEntity_type(65522);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
		
	}
	public void restartRRU(Long id, String session) throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	long userId = getUserId(session);
		BTS btsi= this.getBTS(id);
		try{
			((BTSNewPlatform)btsi).rrureset(userId, btsi.getBTS_ID());
		}catch(BERequestException e)
		{
			e.setEntity_type(65522);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}
	public RRUVersionGetRsp getRRUVersion(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
		BTS btsi= this.getBTS(id);
		try{
			return ((BTSNewPlatform)btsi).getRRUVersionGetRsp();
		}catch(BERequestException e)
		{
			e.setEntity_type(65523);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}

	}
	public RRURFVersionGetRsp getRRURFVersion(Long id, String session)
	throws Exception {
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}		
		BTS btsi= this.getBTS(id);
		try{
			return ((BTSNewPlatform)btsi).getRRURFVersionGetRsp();
		}catch(BERequestException e)
		{
			e.setEntity_type(65524);
			e.setBtsId(btsi.getBTS_ID());
			throw e;
		}
	}
	private long sessionCheck(String session) throws Exception
	{
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session))
    	{
    		throw new ErrorSessionException();
    	}
    	if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this))
    	{
    		throw new SessionPrivilegeException();
    	}
    	

    	return getUserId(session);
	}

	public TConfLocResource getLocResourceConf(Long id, String session)
	throws Exception {
		sessionCheck(session);
    	try{
    		_RootDAO.initialize();
    		List list = TConfLocResourceDAO.getInstance().find(
    		"from TConfLocResource s where s.Id="+id);
    		if(list.size() <= 0)
    			return null;
    		return (TConfLocResource)list.get(0);
    	}catch(Exception e)
    	{
    		ConfigConstant.logger.info(e);
    		throw e;
    	}
	}

    @Override
    public ArrayList ConfLocResource(ArrayList btsIds, TConfLocResource inpara, ArrayList extraParam,
            String sessionID) throws Exception {

        if (!((SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue")).isVaildPrivilege(
                        sessionID, this))
            throw new SessionPrivilegeException();
        ArrayList rslt = new ArrayList();

        // One result is added per id, in the same order as btsIds, so the caller can match each
        // result to its station by index; -5 marks a station the user may not write to and 1 marks
        // a failure raised here.
        for (int i = 0; i < btsIds.size(); i++) {
            Long btsId = (Long) btsIds.get(i);
            if (!hasWritePrivilege(btsId, sessionID)) {
                rslt.add(new Integer(-5));
                continue;
            }

            // Each station gets its own copy of the input, so setting the id does not change the
            // caller's object or the copies sent to other stations.
            TConfLocResource tSon = (TConfLocResource) ObjectCopy
                    .copy(inpara);

            tSon.setId(btsId);

            try {
                long userId = getUserId(sessionID);

                BTS bts = getBTS(btsId);
                System.out.println("bts" + bts.getBTS_ID());
                int result = bts.asyncConfTConfLocResource(userId, tSon);
                rslt.add(new Integer(result));

            } catch (Exception e) {
                // A failure on one station is logged and recorded as 1, and the loop goes on to
                // the remaining stations.
                ConfigConstant.logger.info(e);
                System.out.println("btsval fail");
                rslt.add(new Integer(1));

            }
        }

        return rslt;
    }

    @Override
    public Integer SynConfLocResource(TConfLocResource son,
            ArrayList optionsForDistribute, String sessionID) throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue")).isVaildPrivilege(
                        sessionID, this))
            throw new SessionPrivilegeException();
        checkWritePrivilege(son.getId(), sessionID);

        long userId = getUserId(sessionID);

        BTS bts = getBTS(son.getId());
        try {
            int operationId = bts.syncConfTConfLocResource(userId, son);

            return new Integer(operationId);
        } catch (BERequestException e) {
            // The entity type and station id are attached to the error before it is rethrown, so
            // the client can tell which item and which BTS failed.
            e.setEntity_type(1874);
            e.setBtsId(bts.getBTS_ID());
            throw e;
        }
    }

    @Override
    public TConfRCPE getRCPESetting(Long btsId, String sessionID)
            throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        
        if (!((SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue")).isVaildPrivilege(
                        sessionID, this))
            throw new SessionPrivilegeException();
        try {
            List lst = TConfRCPEDAO.getInstance().find(
                    "from TConfRCPE s where s.Id=" + btsId);
            // An empty result returns null instead of throwing, so a station with no stored
            // setting is not treated as an error.
            if (lst.size() <= 0)
                return null;
            TConfRCPE tSon = (TConfRCPE) lst.get(0);
            // Rows are sorted by row index, so the item list keeps the order the rows had when
            // they were stored.
            List lst2 = TConfRCPEItemDAO
                    .getInstance()
                    .find(
                            "from TConfRCPEItem t where t.Id.ParentId=" + btsId
                                    + " order by t.Id.RowIndex");
            tSon.items = lst2;
            return tSon;
        } catch (Exception ex) {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
    }

    @Override
    public Integer syncconfRCPESetting(TConfRCPE setting, ArrayList params,
            String sessionID) throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();
        checkWritePrivilege(setting.getId(), sessionID);
        BTS bts = getBTS(setting.getId());
        try {
            int operationId = bts.syncconfTConfRCPE(
                    getUserId(sessionID), setting);
            return new Integer(operationId);
        } catch (BERequestException e) {
            // An entity type already set by the back end is kept; 1888 is used only when none was
            // given.
            if (e.getEntity_type() == 0)
                e.setEntity_type(1888);
            e.setBtsId(bts.getBTS_ID());
            throw e;
        }
    }

    @Override
    public ArrayList confRCPESetting(ArrayList btsIds, TConfRCPE inpara,
            ArrayList extraParam, String sessionID) throws Exception {

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();

        // A null extraParam becomes an empty list so later code never gets null.
        if (extraParam == null)
            extraParam = new ArrayList();
        // 参数校验
        ValidateResult vr = ValidateFactory.getValidator().validateObject(
                inpara);
        // The input is checked once before the loop; if it is invalid no station is configured and
        // the exception lists the failing properties.
        if (vr.getErrorObjectKey() != null
                && vr.getErrorObjectKey().size() > 0) {
            ValidateException ve = new ValidateException();
            ve.setObject(inpara);
            ve.setErrorPropertyList(vr.getErrorObjectKey());
            throw ve;
        }

        ArrayList rslt = new ArrayList();
        // The user id is read once before the loop, because every station in this call is
        // configured for the same user.
        long userId = getUserId(sessionID);

        // 逐一进行配置下发
        for (int i = 0; i < btsIds.size(); i++) {
            Long btsId = (Long) btsIds.get(i);
            if (!hasWritePrivilege(btsId, sessionID)) {
                rslt.add(new Integer(-5));
                continue;
            }
            int result;
            try {
                TConfRCPE tSon = (TConfRCPE) ObjectCopy.copy(inpara);

                tSon.setId(btsId);

                BTS bts = getBTS(btsId);
                result = bts.asyncconfTConfRCPE(userId, tSon);

            } catch (Exception e) {
                ConfigConstant.logger.info(e);
                result = 1;
            }
            rslt.add(new Integer(result));
        }

        return rslt;
    }

    @Override
    public Integer syncconfTConfDbsBroadcast(TConfDbsBroadcast conf,
            ArrayList optionsForDistribute, String sessionID) throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();
        checkWritePrivilege(conf.getId(), sessionID);
        BTS bts = getBTS(conf.getId());

        try {
            int operationId = bts.syncconfTConfDbsBroadcast(
                    getUserId(sessionID), conf, null);
            return new Integer(operationId);
        } catch (BERequestException ex) {
            ex.setEntity_type(1888);
            ex.setBtsId(bts.getBTS_ID());
            throw ex;
        }
    }

    @Override
    public ArrayList ConfTConfDbsBroadcast(ArrayList btsIds,
            TConfDbsBroadcast dbs, ArrayList options, String sessionID)
            throws Exception {

        if (!((SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue")).isVaildPrivilege(
                        sessionID, this))
            throw new SessionPrivilegeException();
        ArrayList rslt = new ArrayList();

        for (int i = 0; i < btsIds.size(); i++) {
            Long btsId = (Long) btsIds.get(i);
            if (!hasWritePrivilege(btsId, sessionID)) {
                rslt.add(new Integer(-5));
                continue;
            }

            TConfDbsBroadcast tSon = (TConfDbsBroadcast) ObjectCopy.copy(dbs);
            tSon.setId(btsId);

            try {
                long userId = getUserId(sessionID);

                BTS bts = getBTS(btsId);
                System.out.println("bts" + bts.getBTS_ID());
                int result = bts.asyncconfTConfDbsBroadcast(userId, tSon, null);
                rslt.add(new Integer(result));

            } catch (Exception e) {
                ConfigConstant.logger.info(e);
                System.out.println("btsval fail");
                rslt.add(new Integer(1));

            }
        }

        return rslt;
    }

    @Override
    public TConfDbsBroadcast getDbsBroadcastConf(Long btsId, String sessionID)
            throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();
        try {
            _RootDAO.initialize();
            List lst = TConfDbsBroadcastDAO.getInstance().find(
                    "from TConfDbsBroadcast s where s.Id=" + btsId);
            if (lst.size() <= 0)
                return null;
            return (TConfDbsBroadcast) lst.get(0);

        } catch (Exception ex) {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
    }

    @Override
    public ArrayList submitTConfForbidRegion(Long modifyTime, String sessionID)
            throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue")).isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue")).isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();

        long userId = getUserId(sessionID);
        // 判断存放禁区配置信息的缓存对象是否能够取到相应的数据。
        ModifyCache mc_own = mc;
        if (mc_own == null)
            throw new NoModifiedDataException();
        // The token is the modify time handed out when the pending list was stored; a different
        // value means the cache was replaced by a newer edit or expired and was recreated, so an
        // edit that is no longer current is never pushed.
        if (mc_own.getModifytime().longValue() != modifyTime.longValue())
            throw new ModifyIsTimeoutException();
        TConfForbidRegion cfg = new TConfForbidRegion();
        // The region config is sent as a single record with id 0 to BTSGeneral rather than to one
        // BTS, so the results come back as one entry per affected station.
        cfg.setId(new Long(0));
        // The item list is taken from the cache as it is, so the pushed items are exactly what the
        // last syncconfTConfForbidRegion call stored.
        cfg.TConfForbidRegionItems = (ArrayList) mc_own.getModifydata();
        BTSGeneral general = BEModule.getInstance().getBTSGeneral();
        MutiSyncConfigResult[] mscrs = general.syncconfTConfForbidRegion(
                userId, cfg);
        // 再次配置成功后，则清除存放禁区缓存信息的缓存对象。
        mc = null;
        ArrayList rslt = new ArrayList();
        for (int i = 0; i < mscrs.length; i++) {
            rslt.add(mscrs[i]);
        }
        return rslt;
    }

    /**
     * Clears the pending region edit once it is older than the configured timeout in seconds; with
     * a timeout of 300 the entry is dropped when more than 300000 ms have passed since it was
     * stored.
     */
    public static synchronized void checkTimeout() {
        synchronized (mutex) {

            if (mc != null) {
                BEConfiguration config = BEModule.getInstance().getConfig();
                // Without a loaded configuration nothing is cleared, so the pending edit stays
                // until it is submitted or replaced.
                if (config != null) {
                    // The timeout is multiplied by 1000 because the stored time is in milliseconds
                    // from System.currentTimeMillis.
                    if (mc.getModifytime() +
                            config.getForbid_region_cfg_timeouttime() * 1000 < System
                            .currentTimeMillis())
                        mc = null;
                }
            }

        }
    }

    @Override
    public void syncconfTConfForbidRegion(ArrayList items, String sessionID)
            throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue")).isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue")).isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();
        String usrname = ((SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue")).getUser(sessionID);
        long userId = getUserId(sessionID);

        // 提交一份备份修改数据。此处添加同步机制，防止多线程修改或者读取数据时发生的问题。
        synchronized (mutex) {
            // Nothing is sent to a station here; the list is only held until
            // submitTConfForbidRegion is called with this same timestamp.
            mc = new ModifyCache(userId, items, System.currentTimeMillis(),
                    usrname);
        }

    }

    @Override
    public Boolean isForbidRegionBTS(Long neId, String sessionID)
            throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue")).isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue")).isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();
        List lst = TConfForbidRegionItemDAO.getInstance().find(
                "from TConfForbidRegionItem s where s.Id.NeId=" + neId);
        if (lst.size() > 0)
            return new Boolean(true);
        return new Boolean(false);
    }

    @Override
    public TConfForbidRegion getTconfForbidRegionOffLine(String sessionID)
            throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue")).isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();
        TConfForbidRegion offline = new TConfForbidRegion(new Long(0));
        // 此处判断mc是否为null和判断mc.getModifytime()是不同的意义
        // 前者是判断是否存在未完成的修改即加入区域后还没有提交
        // 后者是判断已经提交是否超时
        ModifyCache mc_own = mc;
        // With no pending edit the stored rows are returned; otherwise the unsubmitted list is
        // shown with status 3 along with who changed it and when, so the client can pass that time
        // back on submit.
        if (mc_own == null) {
            offline.TConfForbidRegionItems = TConfForbidRegionItemDAO
                    .getInstance().find("from TConfForbidRegionItem s");
        } else {
            offline.setConfigstatus(3);

            offline.TConfForbidRegionItems = (List) mc_own.getModifydata();
            offline.forbidregionModify_time = mc_own.getModifytime();
            offline.forbidregionModify_user_name = mc_own.getUsername();
        }

        return offline;
    }

    @Override
    public Integer getActiveUserInfoListRsp(Long btsId, String sessionID)
            throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue")).isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();

        DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(
                btsId);
        // An id with no known station in the status table fails at once with code 1 and no request
        // is sent.
        if (dtbts == null)
            throw new BERequestException(1);
        // The BTS handle is picked by type and by software and hardware version, so the right
        // protocol version is used for this station.
        BTS bts = BEModule.getInstance().getBTS(dtbts.getID(),
                dtbts.getNetypeid(), dtbts.getSoftwareversion(),
                dtbts.getHardwareversion());
        try {
            int operation_id = bts.getActiveUserInfoListRsp();
            return new Integer(operation_id);
        } catch (BERequestException ex) {
            ex.setBtsId(bts.getBTS_ID());
            throw ex;
        }
    }

    @Override
    public void saveTemplateItems(Long templateId, TConfTemplateGeneral general,
            String sessionID) throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();
        Session s = null;
        Transaction t = null;
        // Updating the header, deleting the old items and saving the new ones happen in one
        // transaction, so a failure never leaves a template with only part of its items.
        try {
            s = _RootDAO.createSession();
            t = s.beginTransaction();
            // 更新基本信息
            TConfTemplateGeneralDAO.getInstance().update(general, s);
            // 删除旧的模板信息
            List<TConfTemplateItems> oldLst = TConfTemplateItemsDAO.getInstance().find(
                    "from TConfTemplateItems t where t.Id.NeId="
                            + templateId.longValue(), s);
            for (TConfTemplateItems mod : oldLst) {
                TConfTemplateItemsDAO.getInstance().delete(mod.getId(), s);
            }
            // 插入新的模板信息
            for (TConfTemplateItems item : general.TConfTemplateItems_lst) {
                TConfTemplateItemsDAO.getInstance().save(item, s);
            }

            t.commit();

        } catch (HibernateException e) {
            ConfigConstant.logger.info(e);
            if (t != null)
                try {
                    t.rollback();
                } catch (Exception ex) {
                    ;
                }
            throw e;
        } finally {
            try {
                TSysRoleDAO.getInstance().closeSession();
            } catch (Exception ex) {
                ;
            }
        }
    }

    @Override
    public TConfTemplateGeneral loadTemplateItemsByTemplateId(Long templateId,
            String sessionID) throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();
        try {
            TConfTemplateGeneral general = TConfTemplateGeneralDAO
                    .getInstance().load(templateId);
            // The items are read with a separate query and attached to the loaded header, so the
            // caller gets the header and its rows together.
            general.TConfTemplateItems_lst = TConfTemplateItemsDAO
                    .getInstance().find(
                            "from TConfTemplateItems t where t.Id.NeId="
                                    + templateId.longValue());
            return general;
        } catch (HibernateException ex) {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
    }

    @Override
    public void applyConfTemplate(Long targetBtsId, Long templateId,
            String sessionID) throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();

        try {
            ConfTemplateManager.apply(targetBtsId, templateId);
            // The log entry is written only after apply succeeds; a failed apply is logged and
            // rethrown without a system log record.
            addSysLog(0,
                    0,
                    FrameCommon
                            .getProperty("logabv", "synctemplate2bts"),
                    targetBtsId.longValue() + ":" + templateId.longValue(),
                    sessionID, templateId, 0);

        } catch (Exception ex) {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
    }

    @Override
    public void applyConfTemplate(Long targetBtsId, String sessionID)
            throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();
        try {
            ConfTemplateManager.apply(targetBtsId);
            addSysLog(0,
                    0, FrameCommon
                            .getProperty("logabv", "synctemplate"),
                    targetBtsId, sessionID, targetBtsId,
                    0);
        } catch (Exception ex) {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
    }

    @Override
    public List<TDdConfParam2> getAllConfParams(String sessionID)
            throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isValidSession(sessionID))
            throw new ErrorSessionException();
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance(
                "SessionQueue"))
                .isVaildPrivilege(sessionID, this))
            throw new SessionPrivilegeException();

        try {
            return TDdConfParam2DAO.getInstance().find(
                    "from TDdConfParam2 t");
        } catch (HibernateException ex) {
            ConfigConstant.logger.info(ex);
            throw ex;
        }
    }

    /**
     * Writes one system log entry for the current session's user; strings and numbers are stored
     * as text, other objects are run through SyslogUtil, and any error while logging is swallowed
     * so it never fails the caller.
     */
    public void addSysLog(int action, int module, String description,
            Object sPara, String sessionID, Long oper_obj_id,
            Integer oper_obj_type) {
        TSysLog l = new TSysLog();
        l.setActionType(new Integer(action));
        l.setModule(new Integer(module));
        l.setTime(new Long(System.currentTimeMillis()));
        l.setUserId(((SessionQueue) ServiceMan.getInstance()
                .getServiceInstance("SessionQueue"))
                .getUserId(sessionID));
        l.setOper_obj_id(oper_obj_id);
        l.setOper_obj_type(oper_obj_type);
        try {
            l.setAbv(description);
            if (sPara instanceof String)
                l.setDescription(sPara.toString());
            else if (sPara instanceof Number)
                l.setDescription(sPara.toString());
            else if (sPara instanceof List)
                l.setDescription(SyslogUtil.getInstance().getObjectPropertoes(
                        sPara.toString()));
            else
                l.setDescription(SyslogUtil.getInstance().getObjectPropertoes(
                        sPara));
            SyslogUtil.getInstance().addLog(l);
        } catch (Exception ex) {
            SyslogUtil.logger.info(ex);
        }
    }

	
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
		return TConfTimeSyncDAO.getInstance().load(new Long(neId.longValue()));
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
			return bts.getRemoteBts();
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
		
		return TConfRemoteBtsDAO.getInstance().load(new Long(neId.longValue()));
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
		return CommonDAO.getInstance().find(sb.toString());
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
