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

}
