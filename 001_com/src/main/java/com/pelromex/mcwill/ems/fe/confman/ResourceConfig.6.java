package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.be.faultman.RptFaultProcessor;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationDataPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationData;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAclTotalDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGItemDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCalibrationGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRfconfDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager;
import com.pelromex.mcwill.ems.fe.resource.rpt.RptManager;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.guiclient.resource.rpt.RPTFreqConvertUtil;
import com.pelromex.mcwill.ems.simplenms.othersys.service.DataSyncServiceFactory;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.ArrayList;
import java.util.List;

public class ResourceConfig implements IResourceConfig {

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
}
