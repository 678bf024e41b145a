package com.pelromex.mcwill.ems.fe.confman;
import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSGeneral;
import com.pelromex.mcwill.ems.be.platform.bts.MutiSyncConfigResult;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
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
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.confman.template.ConfTemplateManager;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class ResourceConfig implements IResourceConfig {
    // 添加对记录是否被修改的支持，用于禁止禁区配置。
    private static ModifyCache mc = null;

    private static Object mutex = new Object();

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
            List lst_confparam = TDdConfParam2DAO.getInstance().find(
                    "from TDdConfParam2 t");
            return lst_confparam;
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
}
