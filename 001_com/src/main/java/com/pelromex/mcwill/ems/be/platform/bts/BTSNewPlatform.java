/*
 * Extends BTSV1 with configuration and queries for RRU data on a new-platform BTS. Each exchange
 * encodes a request message and sends it through the inherited sender to the BTS, addressed by its
 * front's IP; in blocking mode it then decodes the response bytes. The RRU environment,
 * sync-switch and light-module settings each go through a public sync/async pair that wraps a
 * protected conf method and then records the outcome with updateTddConfControlTableVersion and
 * writeconflog. The conf method decides between sending, saving the change as offline and
 * returning -1, or throwing. Both synchronizer overrides run the base class sync first, then the
 * new-platform queries, then push the stored RRU environment row from the database.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsSerialNo;
import com.pelromex.mcwill.ems.be.platform.data.BuRRU;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRRUEnvDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.BBURayModuleGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BBURayModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSSerialNoRsp;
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

import java.util.List;

/**
 * Title: BTSNewPlatform<br>
 * <p>
 * Description: 新平台体系BTS模型,RRU配置
 */
public class BTSNewPlatform extends BTSV1 implements BTS_IfNewPlatform {

    /**
     * All five arguments go straight to the BTSV1 constructor, which may throw
     * BEServerNotStartupException; this subclass adds no construction steps of its own.
     */
    public BTSNewPlatform(long bts_id, String bts_ip, String bts_name, long net_type_id, BEModule instance)
            throws BEServerNotStartupException {
        super(bts_id, bts_ip, bts_name, net_type_id, instance);

    }

    /** 可重载的缺省同步routine */
    public void defaultNewPlatformSynchronizeConfiguration() {
        // The RRUStatus, RRUSynSwitch and RRULightModuleParams table versions (screens no query
        // below reads) are updated with result 0 before any query runs, whether or not the later
        // queries succeed.
        updateTddConfControlTableVersion("RRUStatus", 0);
        updateTddConfControlTableVersion("RRUSynSwitch", 0);
        updateTddConfControlTableVersion("RRULightModuleParams", 0);
        // Each query sits in its own try block, so a failure in one only prints a stack trace and
        // the following queries still run. The failure can be an exception from checkVersion, an
        // unknown BTS or a failed exchange. The responses are discarded; the queries are made for
        // what they record along the way, such as the table version each passes to
        // updateTddConfControlTableVersion.
        try {
            getRRUStatus(this.getBTS_ID());
        } catch (BERequestException re) {
            re.printStackTrace();
        }
        try {
            getRRUVersionGetRsp();
        } catch (BERequestException re) {
            re.printStackTrace();
        }
        try {
            getRRURFVersionGetRsp();
        } catch (BERequestException re) {
            re.printStackTrace();
        }
        try {

            getBTSSerialNo();
        } catch (BERequestException re) {
            re.printStackTrace();
        }
        try {
            getRRUHardwareGetRsp();
        } catch (BERequestException re) {
            re.printStackTrace();
        }
        try {
            getgetRRURayModuleGetRsp();
        } catch (BERequestException re) {
            re.printStackTrace();
        }
        try {
            getgetBBURayModuleGetRsp();
        } catch (BERequestException re) {
            re.printStackTrace();
        }
    }

    /**
     * Runs the base class sync first and keeps its list of collected errors. The new-platform
     * queries and the RRU environment push then add to that same list instead of throwing, so the
     * caller sees every failure at once. Only an unknown BTS, or an exception from the base sync
     * itself, escapes as a throw.
     */
    @Override
    public java.util.List<BERequestException> synchronizeConfiguration() throws BERequestException {
        java.util.List<BERequestException> result = super.synchronizeConfiguration();
        // The BE's own user ID is passed on as the configuring user, which makes confTConfRRUEnv
        // throw rather than quietly save the row as offline when the BTS cannot be configured;
        // that exception is caught below and added to the list.
        long syncUserID = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        // This check comes after the base sync has already run, so a missing BTS aborts with code
        // 3 only after that work is done.
        if (bts == null) {
            throw new BERequestException(3);
        }
        // 首先同步一些更新表
        defaultNewPlatformSynchronizeConfiguration();

        // 先下发RRUEnv
        long nID = bts.getNeId();
        // The environment row is keyed by the BTS's NE ID, and its config status is reset to 0
        // before the push. Any exception here is converted, tagged with entity type 1812 and added
        // to the list. That includes a failed load, an exception from checkVersion or an
        // unreachable BTS.
        try {
            TConfRRUEnv rruEnv = TConfRRUEnvDAO.getInstance().load(new Long(nID));
            rruEnv.setConfigstatus(new Integer(0));
            int configResult = syncconfTConfRRUEnv(syncUserID, rruEnv);
            // A nonzero result is the action result the BTS returned, recorded as code 19 with
            // entity type 1812 and that result; for example, a response with action result 5 adds
            // BERequestException(19, 1812, 5).
            if (configResult != 0) {
                BERequestException bre = new BERequestException(19, 1812, configResult);
                result.add(bre);
            }

        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            bre.setEntity_type(1812);
            result.add(bre);
        }
        return result;
    }

    /**
     * Override the basic class
     * 
     * @param ninetype_id
     *            BTS index
     * @param force
     *            set true if the be synchronize configuration is error
     * @return the result of the basic class synchronizer
     */
    @Override
    public boolean runConfigurationSynchronizer(long ninetype_id, boolean force) {
        // Returns false straight away when no BTS has this NE ID, before the base sync or any
        // query runs.
        if (BEModule.getInstance().getBECRSStatus().getBTSByNeID(ninetype_id) == null) {
            return false;
        }
        // The sync user ID makes confTConfRRUEnv throw instead of returning -1 for a BTS it cannot
        // configure, so that case reaches the outer catch and raises an alarm.
        long syncUserID = BEModule.getInstance().getConfig().getBEUserID();

        // The extra new-platform tables are only queried when the server configuration has no
        // entry for this entity type and software version; asked before the base class's sync,
        // which enters them.
        boolean newVersion = !ServerConfConst.getInstance().hasVersion(getEntitytype(), getSoftwareVersion());
        // 首先同步一些更新表
        boolean result = super.runConfigurationSynchronizer(ninetype_id, force);
        if (newVersion) {

            defaultNewPlatformSynchronizeConfiguration();
        }

        // 再下发RRUEnv
        try {
            int configResult = 0;
            TConfRRUEnv rruEnv = TConfRRUEnvDAO.getInstance().load(new Long(ninetype_id));
            // The row is pushed when its config status is 1 or when force is false. For example,
            // force true with status 0 skips the push, force true with status 1 pushes it, and
            // force false always pushes regardless of status.
            if (rruEnv.getConfigstatus().intValue() == 1 || !force) {
                rruEnv.setConfigstatus(new Integer(0));
                configResult = syncconfTConfRRUEnv(syncUserID, rruEnv);
                if (configResult != 0) {
                    // A nonzero action result raises an alarm for entity type 1812 and marks the
                    // row with status 2; a failure of that update is swallowed, so the alarm still
                    // stands and the method still returns.
                    alarmSync(ninetype_id, 1812, new BTSErrcodeException(configResult));
                    rruEnv.setConfigstatus(new Integer(2));
                    try {
                        TConfRRUEnvDAO.getInstance().update(rruEnv);
                    } catch (Exception e) {

                    }
                }
            }

        } catch (Exception e) {
            // Every other failure is logged and raised as an alarm for entity type 1812 instead of
            // being thrown. That covers a missing row, an exception from checkVersion and the
            // exception thrown for a BTS that cannot be configured.
            BEModule.BE_CONF_LOGGER.info(e);
            alarmSync(ninetype_id, 1812, e);
        }
        // The return value reflects only the base class synchronizer; the outcome of the RRU
        // environment push is reported only through alarms and the row's status.
        return result;
    }

    /**
     * 同步配置TConfRRUEnv
     * 
     * @param userId
     *            客户端的用户ID
     * @param rruEnv
     *            要设置的TConfRRUEnv对象
     * @throws BERequestException
     */
    @Override
    public int syncconfTConfRRUEnv(long userId, TConfRRUEnv rruEnv) throws BERequestException {
        // checkVersion sits inside the try, so its exception is logged with result -2 just like a
        // failed send, then rethrown. A result is 0 on success, the BTS action result, or -1 when
        // the BTS was treated as offline for a user other than the sync user. That same value goes
        // to both the table version and the log, with the async flag false.
        try {
            // 检查平台版本
            checkVersion("RRUEnvironmentParams");

            int result = confTConfRRUEnv(userId, rruEnv, true, true);
            updateTddConfControlTableVersion("RRUEnvironmentParams", result);
            BEUtil.getInstance().writeconflog(userId, rruEnv, "confrruenv", result, false, rruEnv.getId(), new Integer(0));
            return result;
        } catch (BERequestException bre) {
            BEUtil.getInstance().writeconflog(userId, rruEnv, "confrruenv", -2, false, rruEnv.getId(), new Integer(0));
            throw bre;
        }
    }

    /**
     * 异步配置TConfRRUEnv
     * 
     * @param userId
     *            客户端的用户ID
     * @param rruEnv
     *            要设置的TConfRRUEnv对象
     * @return 0<br>
     *         或TransactionID.
     * @throws BERequestException
     */
    @Override
    public int asyncconfTConfRRUEnv(long userId, TConfRRUEnv rruEnv) throws BERequestException {
        // Here confTConfRRUEnv returns the transaction ID when the request was sent and -1 when
        // the BTS was treated as offline. Only the offline case is logged at this point; a sent
        // request writes no log here. In the sent case updateTddConfControlTableVersion receives
        // the transaction ID.
        try {
            // 检查平台版本
            checkVersion("RRUEnvironmentParams");

            int result = confTConfRRUEnv(userId, rruEnv, false, true);
            updateTddConfControlTableVersion("RRUEnvironmentParams", result);
            if (result == -1) {
                // 不在线或处于离线状态
                BEUtil.getInstance().writeconflog(userId, rruEnv, "confrruenv", result, true, rruEnv.getId(), new Integer(0));
            }
            return result;
        } catch (BERequestException bre) {
            // Exceptions, including one from checkVersion, are logged with -2 and the async flag
            // true before being rethrown.
            BEUtil.getInstance().writeconflog(userId, rruEnv, "confrruenv", -2, true, rruEnv.getId(), new Integer(0));
            throw bre;
        }
    }

    /**
     * 内部同步配置TConfRRUEnv
     * 
     * @param userId
     *            客户端的用户ID
     * @param rruEnv
     *            要设置的TConfRRUEnv对象
     * @param synchronize
     *            是否为同步方式
     * @return 0<br>
     *         或TransactionID.
     * @throws BERequestException
     */
    protected int confTConfRRUEnv(long userId, TConfRRUEnv rruEnv, boolean synchronize, boolean save2bak)
            throws BERequestException {
        // result is never reassigned, so a blocking success returns 0; the only other blocking
        // outcomes are an early return of a nonzero action result, -1 for offline, or a throw.
        int result = 0;
        long syncUserID = BEModule.getInstance().getConfig().getBEUserID();
        // The BTS is found by the record's NE ID, not by this object's BTS ID, and may be null;
        // getCanConfiguration receives it together with both user IDs and decides whether to send
        // at all.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(rruEnv.getId());
        boolean offline = false;
        int transID = 0;
        if (getCanConfiguration(bts, userId, syncUserID)) {
            try {
                String nfio_service_name = bts.getFront().getIP();
                String bts_addr = bts.getIP();
                // Every request takes a fresh transaction ID; in blocking mode it is also passed
                // as a string to synconfig_bts.
                transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                RRUEnvCfgRsp rsp = new RRUEnvCfgRsp(null);
                RRUEnvCfgReq req = BuRRU.convert(rruEnv);
                req.setBtsID(bts.getID());
                req.setTransID(transID);
                // In async mode the transaction is registered with the config data, request and
                // user as the request is sent. The response handler then
                // uses that record to finish the job, and the method returns the transaction ID at
                // once.
                if (!synchronize) {
                    RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transID);
                    trans.setConfigData(rruEnv);
                    trans.setCurrentReqMsg(req);
                    trans.setUserID(userId);
                    trans.setVarParam(null);
                    sender.request_bts(nfio_service_name, bts_addr, req.encode(), trans);
                } else {
                    // The blocking call returns the response bytes, which are decoded into rsp so
                    // the action result can be read.
                    byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(),
                            String.valueOf(transID), true);
                    rsp.decode(message);
                    // 非0,返回错误码
                    if (rsp.getActionResult() != 0) {
                        // Returning here skips the backup save below, so a rejected configuration
                        // leaves the backup table untouched.
                        return rsp.getActionResult();
                    }
                }
            } catch (Exception e) {
                // Any send or decode failure is converted to a BERequestException. With error code
                // 16, a BTS in state 0 is moved to state 1. The BE's own sync user then gets the
                // exception, while any other user falls through as offline, so the record is saved
                // with status 1 and -1 is returned. Other error codes are rethrown for every user.
                BERequestException bre = BTSGeneral.convertException(e);
                if (bre.getError_code() == 16) {
                    if (bts != null && bts.getBTSState() == 0) {
                        bts.setBTSState(1);
                    }
                    if (userId == syncUserID) {
                        // 如果是自己同步,重抛出异常
                        throw bre;
                    }
                    offline = true;
                } else {
                    throw bre;
                }
            }
        } else {
            // bts不在线或处于离线状态
            if (userId == syncUserID) {
                // 如果是自己同步,重抛出异常
                if (bts != null) {
                    // For the sync user a refusal becomes code 1 when the BTS's front is connected
                    // and code 2 when it is not.
                    if (bts.getFront().isConnected()) {
                        throw new BERequestException(1);
                    } else {
                        throw new BERequestException(2);
                    }
                } else {
                    // An unknown BTS also yields code 1 for the sync user.
                    throw new BERequestException(1);
                }
            }
            // Any user other than the sync user reaches this point when getCanConfiguration
            // refuses, so their change is kept as offline rather than rejected.
            offline = true;
        }

        // 将配置保存到备份表
        if (save2bak) {
            // Offline stores status 1 for a later push, an online blocking send stores status 0,
            // and an online async send saves nothing here. A failed save is logged and thrown only
            // to users other than the sync user, so the BE's own sync carries on.
            try {
                if (offline) {
                    rruEnv.setConfigstatus(new Integer(1));
                    BuRRU.saveconfig(userId, rruEnv);
                } else {
                    if (synchronize) {
                        rruEnv.setConfigstatus(new Integer(0));
                        BuRRU.saveconfig(userId, rruEnv);
                    }
                }
            } catch (Exception e) {
                BEModule.BE_CONF_LOGGER.info(e);
                if (userId != syncUserID) {
                    throw BTSGeneral.convertException(e);
                }
            }
        }
        // Example outcomes: a user other than the sync user configuring an unreachable BTS gets
        // -1, a blocking send acknowledged with action result 0 returns 0, and an async send
        // returns its transaction ID, for instance 42.
        if (offline) {
            return -1;
        } else {
            return synchronize ? result : transID;
        }
    }

    /**
     * Get the TConfRRUEnv Imp
     * 
     * @return TConfRRUEnv
     * @throws BERequestException
     */
    @Override
    public TConfRRUEnv getTConfRRUEnv() throws BERequestException {
        // Unlike the configuration path, this read looks the BTS up by this object's BTS ID, makes
        // no version check and records no table version; an unknown BTS fails with code 1 before
        // any message is built.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null) {
            throw new BERequestException(1);
        }
        int result = 0;

        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            RRUEnvGetRsp rsp = new RRUEnvGetRsp(null);
            RRUEnvGetReq req = new RRUEnvGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID),
                    true);
            rsp.decode(message);

            // 非0,报错
            if (rsp.getActionResult() != 0) {
                // This throw is caught by the catch below and passes through convertException like
                // any other failure.
                throw new BERequestException(19, 0, rsp.getActionResult());
            }
            // The decoded response is converted to a TConfRRUEnv entity for the caller.
            return BuRRU.convert(rsp);
        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            // The state change for error code 16 is the only side effect on failure; the converted
            // exception is always rethrown.
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }

            throw bre;
        }
    }

    /**
     * 同步配置TConfRRUSynSwitch
     * 
     * @param userId
     *            客户端的用户ID
     * @throws BERequestException
     */
    @Override
    public int syncconfTConfRRUSynSwitch(long userId, TConfRRUSynSwitch tConfRRUSynSwitch) throws BERequestException {
        // Same wrapper as for the environment row, but it checks and records the RRUSynSwitch
        // table and logs under the confrruswitch name. An exception from checkVersion is logged
        // with -2.
        try {
            // 检查平台版本
            checkVersion("RRUSynSwitch");

            int result = confTConfRRUSynSwitch(userId, tConfRRUSynSwitch, true, true);
            updateTddConfControlTableVersion("RRUSynSwitch", result);
            BEUtil.getInstance().writeconflog(userId, tConfRRUSynSwitch, "confrruswitch", result, false,
                    tConfRRUSynSwitch.getId(), new Integer(0));
            return result;
        } catch (BERequestException bre) {
            BEUtil.getInstance().writeconflog(userId, tConfRRUSynSwitch, "confrruswitch", -2, false,
                    tConfRRUSynSwitch.getId(), new Integer(0));
            throw bre;
        }
    }

    /**
     * 异步配置TConfRRUSynSwitch
     * 
     * @param userId
     *            客户端的用户ID
     * @throws BERequestException
     */
    @Override
    public int asyncconfTConfRRUSynSwitch(long userId, TConfRRUSynSwitch tConfRRUSynSwitch) throws BERequestException {
        // As in the environment wrapper, -1 means offline and is the only result logged here; a
        // sent request returns its transaction ID.
        try {
            // 检查平台版本
            checkVersion("RRUSynSwitch");

            int result = confTConfRRUSynSwitch(userId, tConfRRUSynSwitch, false, true);
            updateTddConfControlTableVersion("RRUSynSwitch", result);
            if (result == -1) {
                // 不在线或处于离线状态
                BEUtil.getInstance().writeconflog(userId, tConfRRUSynSwitch, "confrruswitch", result, true,
                        tConfRRUSynSwitch.getId(), new Integer(0));
            }
            return result;
        } catch (BERequestException bre) {
            BEUtil.getInstance().writeconflog(userId, tConfRRUSynSwitch, "confrruswitch", -2, true,
                    tConfRRUSynSwitch.getId(), new Integer(0));
            throw bre;
        }
    }

    /**
     * 内部同步配置TConfRRUSynSwitch
     * 
     * @param userId
     *            客户端的用户ID
     * @throws BERequestException
     */
    protected int confTConfRRUSynSwitch(long userId, TConfRRUSynSwitch tConfRRUSynSwitch, boolean synchronize,
            boolean save2bak) throws BERequestException {
        // Follows the same decision path as confTConfRRUEnv. A refusal, or a failure with error
        // code 16, means offline for ordinary users: the change is saved with status 1 and -1 is
        // returned. For the sync user it means an exception.
        long syncUserID = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tConfRRUSynSwitch.getId());
        boolean offline = false;
        int transID = 0;
        int result = 0;
        if (getCanConfiguration(bts, userId, syncUserID)) {
            try {
                String nfio_service_name = bts.getFront().getIP();
                String bts_addr = bts.getIP();
                transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                RRUSynSwitchCfgRsp rsp = new RRUSynSwitchCfgRsp(null);
                RRUSynSwitchCfgReq req = BuRRU.convert(tConfRRUSynSwitch);
                req.setBtsID(bts.getID());
                req.setTransID(transID);

                // The transaction is registered as the request is sent, as in every conf method.
                if (!synchronize) {
                    // As in the other conf methods, async mode registers the entity, request and
                    // user on the transaction before sending and returns without reading a
                    // response.
                    RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transID);

                    trans.setConfigData(tConfRRUSynSwitch);
                    trans.setCurrentReqMsg(req);
                    trans.setUserID(userId);
                    trans.setVarParam(null);
                    sender.request_bts(nfio_service_name, bts_addr, req.encode(), trans);

                } else {

                    byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(),
                            String.valueOf(transID), true);
                    rsp.decode(message);
                    // 非0,返回错误码
                    if (rsp.getActionResult() != 0) {
                        // A nonzero action result returns before the backup save, so the backup
                        // row keeps its previous state.
                        return rsp.getActionResult();
                    }
                }
            } catch (Exception e) {

                BERequestException bre = BTSGeneral.convertException(e);
                // Error code 16 moves a BTS in state 0 to state 1; the sync user receives the
                // exception, and every other user is downgraded to offline.
                if (bre.getError_code() == 16) {
                    if (bts != null && bts.getBTSState() == 0) {
                        bts.setBTSState(1);
                    }
                    if (userId == syncUserID) {
                        // 如果是自己同步,重抛出异常
                        throw bre;
                    }
                    offline = true;
                } else {
                    throw bre;
                }
            }
        } else {
            // bts不在线或处于离线状态
            if (userId == syncUserID) { // 如果是自己同步,重抛出异常
                // For the sync user a refusal becomes code 2 when the front is disconnected,
                // otherwise code 1, including when no BTS has this NE ID.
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
            offline = true;
        }
        // 将配置保存到备份表
        if (save2bak) {
            // Offline saves status 1, an online blocking send saves status 0, and an online async
            // send saves nothing; a save failure reaches only users other than the sync user.
            try {
                if (offline) {
                    tConfRRUSynSwitch.setConfigstatus(new Integer(1));
                    BuRRU.saveconfig(userId, tConfRRUSynSwitch);
                } else {
                    if (synchronize) {
                        tConfRRUSynSwitch.setConfigstatus(new Integer(0));
                        BuRRU.saveconfig(userId, tConfRRUSynSwitch);
                    }
                }
            } catch (Exception e) {
                BEModule.BE_CONF_LOGGER.info(e);
                if (userId != syncUserID) {
                    throw BTSGeneral.convertException(e);
                }
            }
        }
        // -1 for offline, otherwise 0 in blocking mode or the transaction ID in async mode.
        if (offline) {
            return -1;
        } else {
            return synchronize ? result : transID;
        }
    }

    /**
     * Get the TConfRRUSynSwitch Imp
     * 
     * @return TConfRRUSynSwitch
     * @throws BERequestException
     */
    @Override
    public TConfRRUSynSwitch getTConfRRUSynSwitch() throws BERequestException {
        // No version check or table version update is made for this read, unlike
        // getTConfRRUGModule; an unknown BTS fails with code 1.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null) {
            throw new BERequestException(1);
        }
        int result = 0;
        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            RRUSynSwitchGetRsp rsp = new RRUSynSwitchGetRsp(null);
            RRUSynSwitchGetReq req = new RRUSynSwitchGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID),
                    true);
            rsp.decode(message);

            // 非0,抛出异常
            if (rsp.getActionResult() != 0) {
                // Caught by the catch below and rethrown after conversion.
                throw new BERequestException(19, 0, rsp.getActionResult());
            }
            // The decoded response is converted to a TConfRRUSynSwitch entity for the caller.
            return BuRRU.convert(rsp);
        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }

            throw bre;
        }
    }

    /**
     * 同步配置TConfRRUGModule
     * 
     * @param userId
     *            客户端的用户ID
     * @throws BERequestException
     */
    @Override
    public int syncconfTConfRRUGModule(long userId, TConfRRUGModule tConfRRUGModule) throws BERequestException {
        // Wraps confTConfRRUGModule for the RRULightModuleParams table and the confrrugmodule log
        // name; the blocking result, or -2 on any exception, is logged with the async flag false.
        try {
            // 检查平台版本
            checkVersion("RRULightModuleParams");

            int result = confTConfRRUGModule(userId, tConfRRUGModule, true, true);
            updateTddConfControlTableVersion("RRULightModuleParams", result);
            BEUtil.getInstance().writeconflog(userId, tConfRRUGModule, "confrrugmodule", result, false,
                    tConfRRUGModule.getId(), new Integer(0));
            return result;
        } catch (BERequestException bre) {
            BEUtil.getInstance().writeconflog(userId, tConfRRUGModule, "confrrugmodule", -2, false,
                    tConfRRUGModule.getId(), new Integer(0));
            throw bre;
        }
    }

    /**
     * 异步配置TConfRRUGModule
     * 
     * @param userId
     *            客户端的用户ID
     * @throws BERequestException
     */
    @Override
    public int asyncconfTConfRRUGModule(long userId, TConfRRUGModule tConfRRUGModule) throws BERequestException {
        // Async counterpart: only an offline result of -1 is logged here, and exceptions are
        // logged with -2 before being rethrown.
        try {
            // 检查平台版本
            checkVersion("RRULightModuleParams");

            int result = confTConfRRUGModule(userId, tConfRRUGModule, false, true);
            updateTddConfControlTableVersion("RRULightModuleParams", result);
            if (result == -1) {
                // 不在线或处于离线状态
                BEUtil.getInstance().writeconflog(userId, tConfRRUGModule, "confrrugmodule", result, true,
                        tConfRRUGModule.getId(), new Integer(0));
            }
            return result;
        } catch (BERequestException bre) {
            BEUtil.getInstance().writeconflog(userId, tConfRRUGModule, "confrrugmodule", -2, true,
                    tConfRRUGModule.getId(), new Integer(0));
            throw bre;
        }
    }

    /**
     * 内部同步配置TConfRRUGModule
     * 
     * @param userId
     *            客户端的用户ID
     * @throws BERequestException
     */
    protected int confTConfRRUGModule(long userId, TConfRRUGModule tConfRRUGModule, boolean synchronize,
            boolean save2bak) throws BERequestException {
        // Same flow as the other two conf methods; only the message types and the record differ.
        long syncUserID = BEModule.getInstance().getConfig().getBEUserID();
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tConfRRUGModule.getId());
        boolean offline = false;
        int transID = 0;
        int result = 0;
        if (getCanConfiguration(bts, userId, syncUserID)) {
            try {
                String nfio_service_name = bts.getFront().getIP();
                String bts_addr = bts.getIP();
                transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
                RRUGModuleCfgRsp rsp = new RRUGModuleCfgRsp(null);
                RRUGModuleCfgReq req = BuRRU.convert(tConfRRUGModule);
                req.setBtsID(bts.getID());
                req.setTransID(transID);
                // Async mode fills the transaction before request_bts and returns its ID without
                // reading a response.
                if (!synchronize) {
                    RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transID);
                    trans.setConfigData(tConfRRUGModule);
                    trans.setCurrentReqMsg(req);
                    trans.setUserID(userId);
                    trans.setVarParam(null);
                    sender.request_bts(nfio_service_name, bts_addr, req.encode(), trans);
                } else {
                    byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(),
                            String.valueOf(transID), true);
                    rsp.decode(message);
                    // 非0,返回错误码
                    if (rsp.getActionResult() != 0) {
                        return rsp.getActionResult();
                    }
                }
            } catch (Exception e) {
                // Error code 16 moves a BTS in state 0 to state 1; the sync user gets the
                // exception, others fall back to offline handling.
                BERequestException bre = BTSGeneral.convertException(e);
                if (bre.getError_code() == 16) {
                    if (bts != null && bts.getBTSState() == 0) {
                        bts.setBTSState(1);
                    }
                    if (userId == syncUserID) {
                        // 如果是自己同步,重抛出异常
                        throw bre;
                    }
                    offline = true;
                } else {
                    throw bre;
                }
            }
        } else {
            // bts不在线或处于离线状态
            if (userId == syncUserID) {
                // 如果是自己同步,重抛出异常
                if (bts != null) {
                    // For the sync user, a connected front gives code 1 and a disconnected one
                    // code 2.
                    if (bts.getFront().isConnected()) {
                        throw new BERequestException(1);
                    } else {
                        throw new BERequestException(2);
                    }
                } else {
                    throw new BERequestException(1);
                }
            }
            offline = true;
        }

        // 将配置保存到备份表
        if (save2bak) {
            // Same save rules: status 1 when offline, status 0 after an online blocking send,
            // nothing after an async send.
            try {
                if (offline) {
                    tConfRRUGModule.setConfigstatus(new Integer(1));
                    BuRRU.saveconfig(userId, tConfRRUGModule);
                } else {
                    if (synchronize) {
                        tConfRRUGModule.setConfigstatus(new Integer(0));
                        BuRRU.saveconfig(userId, tConfRRUGModule);
                    }
                }
            } catch (Exception e) {
                BEModule.BE_CONF_LOGGER.info(e);
                if (userId != syncUserID) {
                    throw BTSGeneral.convertException(e);
                }
            }
        }
        // -1 for offline, otherwise 0 in blocking mode or the transaction ID in async mode.
        if (offline) {
            return -1;
        } else {
            return synchronize ? result : transID;
        }
    }

    /**
     * Get the RRUGModuleGetRsp
     * 
     * @return RRUGModuleGetRsp
     * @throws BERequestException
     */
    @Override
    public RRUGModuleGetRsp getTConfRRUGModule() throws BERequestException {
        // checkVersion runs before the try, so its exception is thrown as is, without conversion
        // or the state change below. This query hands back the raw response rather than a
        // converted entity.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null) {
            throw new BERequestException(1);
        }
        // 检查平台版本
        checkVersion("RRULightModuleParams");
        int result = 0;
        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            RRUGModuleGetRsp rsp = new RRUGModuleGetRsp(null);
            RRUGModuleGetReq req = new RRUGModuleGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID),
                    true);
            rsp.decode(message);
            // The table version is recorded with the action result before the nonzero check, so a
            // rejected read is recorded too.
            updateTddConfControlTableVersion("RRULightModuleParams", rsp.getActionResult());
            // 非0,抛出异常
            if (rsp.getActionResult() != 0) {
                throw new BERequestException(19, 0, rsp.getActionResult());
            }
            return rsp;
        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }

            throw bre;
        }
    }

    /**
     * reset the RRU
     * 
     * @param userId
     * @param neId
     * @throws BERequestException
     */
    @Override
    public void rrureset(long userId, long neId) throws BERequestException {
        // Unlike the queries, a reset also requires the BTS to report itself connected; an unknown
        // or disconnected BTS fails with code 1 before the version check.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null || !bts.isConnected()) {
            throw new BERequestException(1);
        }
        // 检查平台版本
        checkVersion("RRUStatus");
        int result = 0;
        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            RRUResetReq req = new RRUResetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            // The reset request is sent with its transaction ID and no response is read. The
            // RRUStatus table version is set to 0 only once the send returns without throwing.
            sender.request_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID), true);
            updateTddConfControlTableVersion("RRUStatus", 0);
            return;
        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }
            throw bre;
        }
    }

    /**
     * Get the RRUSTATUS
     * 
     * @param neId
     * @return RRUStatusGetRsp
     * @throws BERequestException
     */
    @Override
    public RRUStatusGetRsp getRRUStatus(long neId) throws BERequestException {
        // Checks and records the RRUQueryStatus table, the same name getRRUHardwareGetRsp uses.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null) {
            throw new BERequestException(1);
        }
        // 检查平台版本
        checkVersion("RRUQueryStatus");
        int result = 0;
        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            RRUStatusGetRsp rsp = new RRUStatusGetRsp(null);
            RRUStatusGetReq req = new RRUStatusGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID),
                    true);
            rsp.decode(message);
            // Recorded before the nonzero check, so a failed read still updates the table version.
            updateTddConfControlTableVersion("RRUQueryStatus", rsp.getActionResult());
            // 非0,抛出异常
            if (rsp.getActionResult() != 0) {
                throw new BERequestException(19, 0, rsp.getActionResult());
            }

            // The decoded response itself is returned, not a converted entity.
            return rsp;
        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }

            throw bre;
        }
    }

    /**
     * Get the RRUVersionGetRsp
     * 
     * @return RRUVersionGetRsp
     * @throws BERequestException
     */
    @Override
    public RRUVersionGetRsp getRRUVersionGetRsp() throws BERequestException {
        // Same query shape under the RRUVersion table name. The version check runs before the try,
        // the table version is recorded with the action result, and a nonzero result is thrown as
        // code 19.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null) {
            throw new BERequestException(1);
        }
        // 检查平台版本
        checkVersion("RRUVersion");
        int result = 0;
        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            RRUVersionGetRsp rsp = new RRUVersionGetRsp(null);
            RRUVersionGetReq req = new RRUVersionGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID),
                    true);
            rsp.decode(message);
            updateTddConfControlTableVersion("RRUVersion", rsp.getActionResult());
            // 非0,抛出异常
            if (rsp.getActionResult() != 0) {
                throw new BERequestException(19, 0, rsp.getActionResult());
            }

            return rsp;
        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }

            throw bre;
        }
    }

    /**
     * Get the RRURFVersionGetRsp
     * 
     * @return RRURFVersionGetRsp
     * @throws BERequestException
     */
    @Override
    public RRURFVersionGetRsp getRRURFVersionGetRsp() throws BERequestException {
        // Same shape under RRURFVersion; getBTSSerialNo sends this same request to read per-board
        // serial numbers.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null) {
            throw new BERequestException(1);
        }
        // 检查平台版本
        checkVersion("RRURFVersion");
        int result = 0;
        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            RRURFVersionGetRsp rsp = new RRURFVersionGetRsp(null);
            RRURFVersionGetReq req = new RRURFVersionGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID),
                    true);
            rsp.decode(message);
            updateTddConfControlTableVersion("RRURFVersion", rsp.getActionResult());
            // 非0,抛出异常
            if (rsp.getActionResult() != 0) {
                throw new BERequestException(19, 0, rsp.getActionResult());
            }
            return rsp;
        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }

            throw bre;
        }
    }

    /**
     * Get the BTSSerialNo
     * 
     * @param copyLocal
     *            如果为true,直接返回bts当前保存的序列号信息;如果为false,从bts获取
     * @return 序列号信息列表
     * @throws BERequestException
     */
    @Override
    public java.util.List getBTSSerialNo(boolean copyLocal) throws BERequestException {
        // With copyLocal true, the cached serial info of the BTS is returned without any message,
        // but only after the BTSSerialNo version check passes. Otherwise the serial number query
        // is sent first, then an RRU RF version query that supplies the board serial numbers, and
        // the merged response is saved.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null) {
            throw new BERequestException(1);
        }
        checkVersion("BTSSerialNo");
        if (copyLocal) {
            return (List) bts.getCurrentSerialInfo();
        }
        int result = 0;
        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            // 首先获取BTS序列号信息
            BTSSerialNoRsp rsp = new BTSSerialNoRsp(null);
            // Set before decode, so the flag is in effect while the response bytes are parsed.
            rsp.setNewPlatformBTSInfo(true);
            BTSSerialNoReq req = new BTSSerialNoReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID),
                    true);
            rsp.decode(message);
            // Recorded before the nonzero check, so a failed serial query still updates the
            // BTSSerialNo version.
            updateTddConfControlTableVersion("BTSSerialNo", rsp.getActionResult());
            // 非0,抛出异常
            if (rsp.getActionResult() != 0) {
                throw new BERequestException(19, 0, rsp.getActionResult());
            }
            // 获取RRU各单板的序列号信息
            RRURFVersionGetRsp versionRsp = new RRURFVersionGetRsp(null);
            RRURFVersionGetReq versionReq = new RRURFVersionGetReq(null);
            // This check sits outside the inner try, so its exception aborts the whole call
            // through the outer catch rather than filling the slots with the failure text.
            checkVersion("RRURFVersion");
            versionReq.setBtsID(bts.getID());
            // The second request reuses the serial query's transaction ID.
            versionReq.setTransID(transID);
            try {
                message = sender.synconfig_bts(nfio_service_name, bts_addr, versionReq.encode(),
                        String.valueOf(transID), true);
                versionRsp.decode(message);
                // 非0,抛出异常
                if (versionRsp.getActionResult() != 0) {
                    throw new BERequestException(19, 0, versionRsp.getActionResult());
                }

                // Panel slots are numbered from 1: the SYN board first, then each RF1 entry, then
                // the DSB board. With eight RF1 entries, SYN goes to slot 1, RF1 to slots 2 to 9
                // and DSB to slot 10.
                int i = 1;

                rsp.setPanelsn(i++, versionRsp.getSYN_hw_userid());

                for (int j = 0; j < versionRsp.getRF1_hw_userid().length; j++) {
                    rsp.setPanelsn(i++, versionRsp.getRF1_hw_userid()[j]);
                }

                rsp.setPanelsn(i++, versionRsp.getDSB_hw_userid());

                // saveResponse receives the response, the NE ID, the parent type of the BTS's
                // network type and its current serial info list; its result is what the caller
                // gets.
                return BuConfBtsSerialNo.saveResponse(rsp, new Long(bts.getNeId()), ServerConfConst
                        .getNeParentTypeId(bts.getNetypeid()), (java.util.List) bts.getCurrentSerialInfo());

            } catch (Exception e) {
                // 查询序列号失败时的处理
                int i = 1;
                // Any failure of the RF version exchange, including a nonzero action result, still
                // saves the serial response. Slots 1 to 10 are filled with "query failed" padded
                // to 20 bytes, so the call succeeds with those board entries.
                byte[] noname = Message.assignString2Byte("query failed", 20);
                for (int j = 0; j < 10; j++) {
                    rsp.setPanelsn(i++, noname);
                }
                return BuConfBtsSerialNo.saveResponse(rsp, new Long(bts.getNeId()), ServerConfConst
                        .getNeParentTypeId(bts.getNetypeid()), (java.util.List) bts.getCurrentSerialInfo());

            }

        } catch (Exception e) {
            // Reached by a failed serial number exchange, a nonzero serial action result or an
            // exception from checkVersion. A failure of the save inside the inner catch also lands
            // here.
            BERequestException bre = BTSGeneral.convertException(e);
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }

            throw bre;
        }
    }

    /**
     * Get the RRUHardwareGetRsp
     * 
     * @return RRUHardwareGetRsp
     * @throws BERequestException
     */
    @Override
    public RRUHardwareGetRsp getRRUHardwareGetRsp() throws BERequestException {
        // Uses the RRUQueryStatus table name like getRRUStatus, both for the version check and for
        // the recorded version.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null) {
            throw new BERequestException(1);
        }
        // 检查平台版本
        checkVersion("RRUQueryStatus");
        int result = 0;
        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            RRUHardwareGetRsp rsp = new RRUHardwareGetRsp(null);
            RRUHardwareGetReq req = new RRUHardwareGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID),
                    true);
            rsp.decode(message);
            updateTddConfControlTableVersion("RRUQueryStatus", rsp.getActionResult());
            // 非0,抛出异常
            if (rsp.getActionResult() != 0) {
                throw new BERequestException(19, 0, rsp.getActionResult());
            }

            return rsp;
        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }
            throw bre;
        }
    }

    /**
     * Get the RRURayModuleGetRsp
     * 
     * @return RRURayModuleGetRsp
     * @throws BERequestException
     */
    public RRURayModuleGetRsp getgetRRURayModuleGetRsp() throws BERequestException {
        // Called by defaultNewPlatformSynchronizeConfiguration; checks and records the
        // RRURayModule table, with the same failure handling as the other queries.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null) {
            throw new BERequestException(1);
        }
        // 检查平台版本
        checkVersion("RRURayModule");
        int result = 0;
        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            RRURayModuleGetRsp rsp = new RRURayModuleGetRsp(null);
            RRURayModuleGetReq req = new RRURayModuleGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID),
                    true);
            rsp.decode(message);
            updateTddConfControlTableVersion("RRURayModule", rsp.getActionResult());
            // 非0,抛出异常
            if (rsp.getActionResult() != 0) {
                throw new BERequestException(19, 0, rsp.getActionResult());
            }
            return rsp;
        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }
            throw bre;
        }
    }

    /**
     * Get the BBURayModuleGetRsp
     * 
     * @return BBURayModuleGetRsp
     * @throws BERequestException
     */
    public BBURayModuleGetRsp getgetBBURayModuleGetRsp() throws BERequestException {
        // Same query shape for the BBURayModule table; also called by
        // defaultNewPlatformSynchronizeConfiguration.
        DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(this.getBTS_ID());
        if (bts == null) {
            throw new BERequestException(1);
        }
        // 检查平台版本
        checkVersion("BBURayModule");
        int result = 0;
        try {
            String nfio_service_name = bts.getFront().getIP();
            String bts_addr = bts.getIP();
            int transID = BEModule.getInstance().getBECRSStatus().getTransactionID();
            BBURayModuleGetRsp rsp = new BBURayModuleGetRsp(null);
            BBURayModuleGetReq req = new BBURayModuleGetReq(null);
            req.setBtsID(bts.getID());
            req.setTransID(transID);
            byte[] message = sender.synconfig_bts(nfio_service_name, bts_addr, req.encode(), String.valueOf(transID),
                    true);
            rsp.decode(message);
            updateTddConfControlTableVersion("BBURayModule", rsp.getActionResult());
            // 非0,抛出异常
            if (rsp.getActionResult() != 0) {
                throw new BERequestException(19, 0, rsp.getActionResult());
            }
            return rsp;
        } catch (Exception e) {
            BERequestException bre = BTSGeneral.convertException(e);
            if (bre.getError_code() == 16) {
                if (bts != null && bts.getBTSState() == 0) {
                    bts.setBTSState(1);
                }
            }
            throw bre;
        }
    }
}
