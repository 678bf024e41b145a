package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubRfconfPsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.ArrayList;
import java.util.List;

// Sync and query methods for resource configuration, each checking the session,
// privilege and validity before reaching the base station.
public class ResourceConfig implements IResourceConfig {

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
        BTS btsinterface = BEModule.getInstance().getBTS(bts.getBtsId(), rmNe.getNeType(), bts.getSoftwareversion(), bts.getHardwareversion());
        return btsinterface;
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
        BTS btsinterface = BEModule.getInstance().getBTS(bts.getBtsId(), rmNe.getNeType(), bts.getSoftwareversion(), bts.getHardwareversion());
        return btsinterface;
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
}
