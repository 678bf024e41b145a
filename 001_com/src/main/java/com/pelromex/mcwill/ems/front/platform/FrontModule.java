/*
 * Runs the front end's startup and holds its shared state in a lazily created singleton. startup
 * builds bounded message queues and starts consumer thread pools over them. It then opens UDP
 * listening, schedules the heartbeat, CORBA ping and UT force-upgrade timers, and finally starts a
 * monitor-port listener; it returns false when a step fails, except the OSS/Mem dispatcher setup,
 * whose failure is only logged. refreshUtDesc fills the descriptor list read by getUTByID and the
 * NE type list read by getUTForceUpgradeVersion, while refresh_ut_type_info swaps in a
 * deserialized filename table for getUtTypeFilename. Static tables hold per-UT profiles or admin
 * states, an instance table tracks BTS status by id, and shutdown marks the module DOWN and stops
 * consumers and the UDP listener.
 */
package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.be.platform.timer.DBCheckTask;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtservicedescriptorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.front.common.FrontConst;
import com.pelromex.mcwill.ems.front.datacomm.AutoRelayDispatcher;
import com.pelromex.mcwill.ems.front.datacomm.MemDispatcher;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.RollingFileLoggerManager;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.platform.processor.BTSNotifierProcessor;
import com.pelromex.mcwill.ems.front.platform.processor.BTSRequestProcessor;
import com.pelromex.mcwill.ems.front.platform.processor.BTSResponseProcessor;
import com.pelromex.mcwill.ems.front.platform.processor.CPEQueueConsumer;
import com.pelromex.mcwill.ems.front.platform.processor.LocationDataProcessor;
import com.pelromex.mcwill.ems.front.platform.processor.PerfMsgDispatchwr;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;
import com.pelromex.mcwill.ems.front.platform.timer.BECorbaPingSupervisor;
import com.pelromex.mcwill.ems.front.platform.timer.BeatHeartTask;
import com.pelromex.mcwill.ems.front.platform.timer.FrontBeCheckTask;
import com.pelromex.mcwill.ems.front.platform.timer.UtForceUpgradeSendTask;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSToolUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class FrontModule {
   
    /**
     * Per-area loggers shared as statics by the front code; each is fetched from the factory by
     * name with the same second argument.
     */
    public static APLogger FRONT_CONF_LOGGER = APLoggerFactory.getInstance().getLogger("Front_Config", 10);
    public static APLogger FRONT_PERF_LOGGER = APLoggerFactory.getInstance().getLogger("Front_Perfman", 10);
    public static APLogger FRONT_SYS_LOGGER = APLoggerFactory.getInstance().getLogger("Front_System", 10);
    public static APLogger FRONT_RES_LOGGER = APLoggerFactory.getInstance().getLogger("Front_Resource", 10);
    public static APLogger FRONT_FAULT_LOGGER = APLoggerFactory.getInstance().getLogger("Front_Fault", 10);
    public static APLogger FRONT_COMM_LOGGER = APLoggerFactory.getInstance().getLogger("Front_Comm", 10);

    // ut profiles, keyed by ut
    public static Hashtable<Long, Object[]> utprofileList = new Hashtable<Long, Object[]>();

    // admin state of uts that have no profile
    public static Hashtable<Long, Integer> utAdminList = new Hashtable<Long, Integer>();

    /**
     * Looks up the profile first and falls back to the admin state, so the caller gets an Object[]
     * profile, an Integer admin state, or null when the UT is in neither table; a UT present in
     * both yields its profile.
     */
    public static Object getUtProfile(long strut) {
        Object l = new Long(strut);
        Object x = utprofileList.get(l);
        if (x == null) {
            x = utAdminList.get(l);
        }
        // return admin state for ut with no profiles
        return x;
    }

    /**
     * A positive adminstate goes to utAdminList and x is ignored; zero or negative stores x as the
     * profile. Neither branch removes the UT from the other table, so once a profile is stored
     * getUtProfile keeps returning it even after an admin state is set later.
     */
    public static void setUtProfile(long strut, Object[] x, int adminstate) {
        Object l = new Long(strut);
        if (adminstate > 0) {
            Object y = new Integer(adminstate);
            utAdminList.put((Long) l, (Integer) y);
        } else {
            utprofileList.put((Long) l, x);
        }
    }

    /**
     * Entries are Object[2] pairs of descriptor id (Integer) and its 14-byte encoding, rebuilt by
     * refreshUtDesc.
     */
    private Vector utlist = new Vector();

    /**
     * get UT descriptor for specified UT type
     * 
     * @param id
     *            specified UT type
     * @return UT descriptor
     */
    public byte[] getUTByID(int id) {
        // Linear scan returning the encoding of the first pair whose id matches; null when nothing
        // matches or refreshUtDesc has not filled the list.
        for (int i = 0; i < utlist.size(); i++) {
            Object[] x = (Object[]) utlist.get(i);
            if (id == ((Integer) x[0]).intValue()) {
                return (byte[]) x[1];
            }
        }
        return null;
    }

    /**
     * Holds only TRmNeType rows with a non-zero force upgrade version, and stays empty while
     * forced upgrade is forbidden.
     */
    private Vector netypelist = new Vector();
    /**
     * Starts true and is cleared only when refreshUtDesc finds the root UT type allowing forced
     * upgrade.
     */
    private boolean forbidForceUpgrade = true;

    public boolean isForbidForceUpgrade() {
        return forbidForceUpgrade;
    }

    /**
     * get UT force upgrade version to check if the specified un should force
     * upgrade
     * 
     * @param unType
     *            specified modul type
     * @param softwareType
     *            specified software type
     * @param version
     *            specified hardware version
     * @param softversion
     *            specified software version
     * @return
     *         <p/>
     *         Null: no need UT force upgrade >0: need UT force upgrade to this
     *         software version
     */
    public Long getUTForceUpgradeVersion(int unType, int softwareType,
            long version, long softversion) {
        // Scans in list order; the first type whose module and software type both match decides
        // the result, and an unknown compare tag or compare method yields null.
        for (int i = 0; i < netypelist.size(); i++) {
            long uVersions[] = null;
            TRmNeType type = (TRmNeType) netypelist.get(i);
            // 检测是不是对应的UT型号
            if (unType != TypeUtil.getModulType(type.getId().intValue())
                    || softwareType != TypeUtil.getSoftwareType(type.getId()
                            .intValue()))
                continue;
            // 硬件版本
            if (type.getCompareTag().intValue() == 0) {
                uVersions = new long[1];
                uVersions[0] = version;
            }
            // 软件版本
            else if (type.getCompareTag().intValue() == 1) {
                uVersions = new long[1];
                uVersions[0] = softversion;
            }
            // 软硬件版本都判断
            else if (type.getCompareTag().intValue() == 2) {
                // Both versions are checked in turn: with the less-than method and target 7,
                // version 5 with softversion 9 returns 7 from the hardware check at j=0, while
                // version 8 with softversion 6 returns 7 from j=1.
                uVersions = new long[2];
                uVersions[0] = version;
                uVersions[1] = softversion;
            } else
                return null;
            // 比较版本
            for (int j = 0; j < uVersions.length; j++) {

                String currentStr;
                String perDefineStr;
                try {
                    // Both versions are rendered as strings for BTSVersionUtil; a conversion
                    // failure means no upgrade.
                    currentStr = Message.convertULongtoIpStr(uVersions[j]);
                    perDefineStr = Message.convertULongtoIpStr(type.getForceUpgradeVersion());
                } catch (Exception e) {
                    return null;
                }

                // With the upgrade switch on, no upgrade is ordered when the current version fails
                // the v52btsVer check but the target passes it.
                if (getConfig().isUpgrade_ut_switch() && !BTSVersionUtil.getInstance().checkversion(currentStr, "v52btsVer")
                        && BTSVersionUtil.getInstance().checkversion(perDefineStr, "v52btsVer"))
                    return null;
                // 低于目标版本的都升级
                if (type.getCompareMethodTag().intValue() == 2) {
                    if (uVersions[j] < type.getForceUpgradeVersion())
                        return type.getForceUpgradeVersion();
                }
                // 不等于目标版本的都升级
                else if (type.getCompareMethodTag().intValue() == 3) {
                    if (uVersions[j] != type.getForceUpgradeVersion().longValue())
                        return type.getForceUpgradeVersion();
                } else
                    return null;
            }
            // only the first matching UT type is checked
            return null;
        }
        return null;
    }

    /**
     * Maps keys of the form type, colon, software version string to filenames; replaced as a whole
     * by refresh_ut_type_info.
     */
    private Hashtable htUttypeinfo = new Hashtable();

    public String getUtTypeFilename(int unType, int softwareType, long softversion)
            throws Exception {
        // The key is TypeUtil.getType of the two type codes, a colon, then the converted software
        // version; a missing key returns null and a conversion failure propagates to the caller.
        return (String) htUttypeinfo.get(TypeUtil.getType(unType, softwareType) + ":"
                + Message.convertULongtoIpStr(softversion));
    }

    public boolean shouldHandleBTSRegist() {
        // Needs startup to have created the ping supervisor; true only when its
        // registration-failure time is strictly greater than the configured threshold.
        if (mBECorbaPingSupervisor.getRegistFailedTime() > mFrontConfiguration
                .getFrontregistfailedtime()) {
            return true;
        }
        return false;
    }

    /**
     * Set as the first step of startup and returned by getConfig; null until then.
     */
    private FrontConfiguration mFrontConfiguration;

    private CPEQueueConsumer mRequestQueueConsumer;

    private QueueConsumer mCPEResponseQueueConsumer;

    private QueueConsumer mResponseQueueConsumer;

    private QueueConsumer mNotifyQueueConsumer;

    private QueueConsumer perfDispatchConsumer;

    private QueueConsumer locRespConsumer;

    /**
     * BTS status keyed by Long bts id; created in startup, so the accessors below need startup to
     * have run first.
     */
    private Hashtable mBTSStatus;

    private BeatHeartTask mHeartBeatTask;

    private BECorbaPingSupervisor mBECorbaPingSupervisor;

    private FrontBeCheckTask frontBeCheckTask;

    private DBCheckTask dbchecktask;

    private MessageQueue mResponseQueue;

    private MessageQueue mCPEResponseQueue;

    private MessageQueue mRequestQueue;

    private MessageQueue mNotifyQueue;

    private MessageQueue perfdispQueue;

    private MessageQueue locRespQueue;

    private UTUpgradeMsgQueue utUpgradeMsgQueue;

    private UtForceUpgradeSendTask utForceUpgradeSendTask;

    public MessageQueue getResponseQueue() {
        return mResponseQueue;
    }

    public MessageQueue getRequestQueue() {
        return mRequestQueue;
    }

    public MessageQueue getNotifyQueue() {
        return mNotifyQueue;
    }

    public MessageQueue getPerfdispQueue() {
        return perfdispQueue;
    }

    public MessageQueue getLocRespQueue() {
        return locRespQueue;
    }

    /**
     * Only DOWN is tested, by ServerMonitor's loop; shutdown sets it.
     */
    private int mFrontState = STARTUP;

    public static final int STARTUP = 0;
    public static final int DOWN = 1;
    public static final int ERROR = 2;

    private FrontModule() {
    }

    private static FrontModule mInstance;

    /**
     * Creates the single instance on first call; the constructor is private, so this is the only
     * way to obtain one.
     */
    public static FrontModule getInstance() {
        if (mInstance == null) {
            mInstance = new FrontModule();
        }
        return mInstance;
    }

    public boolean startup(FrontConfiguration config) {
        mFrontConfiguration = config;

        // startup log
        if (!FrontLogger.getInstance().init(this)) {
            FRONT_SYS_LOGGER.info("start up log util failed!");
            return false;
        }
        FRONT_SYS_LOGGER.info("start up log util succ!");
        // Each queue is bounded by its configured length; the location queue uses a fixed bound of
        // 30.
        mResponseQueue = new MessageQueue(mFrontConfiguration
                .getMaxResponseQueueLenth());
        mRequestQueue = new MessageQueue(mFrontConfiguration
                .getMaxRequestQueueLenth());
        mCPEResponseQueue = new MessageQueue(mFrontConfiguration
                .getMaxCPEResponseQueue());
        mNotifyQueue = new MessageQueue(mFrontConfiguration
                .getMaxNotifyQueueLenth());
        perfdispQueue = new MessageQueue(mFrontConfiguration
                .getDispatchqueuesize());
        locRespQueue=new MessageQueue(30L);

        mBTSStatus = new Hashtable();

        // startup queue processor
        try {

            // Each consumer runs the configured number of threads taking from one queue and
            // handing messages to its processor; the CPE response queue reuses the response thread
            // count and a BTSResponseProcessor.
            mRequestQueueConsumer = new CPEQueueConsumer(mFrontConfiguration.getRequestProcessorNum(),
                    mRequestQueue, new BTSRequestProcessor());
            mRequestQueueConsumer.start();
            mCPEResponseQueueConsumer = new QueueConsumer(mFrontConfiguration.getResponseProcessorNum(),
                    mCPEResponseQueue, new BTSResponseProcessor());
            mCPEResponseQueueConsumer.start();

            mResponseQueueConsumer = new QueueConsumer(mFrontConfiguration.getResponseProcessorNum(),
                    mResponseQueue, new BTSResponseProcessor());
            mResponseQueueConsumer.start();

            mNotifyQueueConsumer = new QueueConsumer(mFrontConfiguration.getNotifyProcessorNum(), mNotifyQueue,
                    new BTSNotifierProcessor());
            mNotifyQueueConsumer.start();

            perfDispatchConsumer = new QueueConsumer(mFrontConfiguration.getDispatchthreadnum(),
                    perfdispQueue,
                    new PerfMsgDispatchwr(mFrontConfiguration.getDispatch_perf_ip(), mFrontConfiguration.getDispatch_perf_port()));
            perfDispatchConsumer.start();
        } catch (Exception e) {
            FRONT_SYS_LOGGER.info("start up queue processor failed!");
            FRONT_SYS_LOGGER.info(e);
            return false;
        }

        try {
            // Binds the configured ports first, then starts listening on the listener port that
            // shutdown later stops.
            UdpUtil.getInstance().init(getConfig().getPorts());
            UdpUtil.getInstance().startListener(getConfig().getListenerPort());
        } catch (Exception e) {
            FRONT_SYS_LOGGER.info("start up comm util failed!");
            return false;
        }
        FRONT_SYS_LOGGER.info("start up comm util succ!");

        mHeartBeatTask = new BeatHeartTask(mFrontConfiguration
                .getHeartBeatTaskInterval());
        try {
            mHeartBeatTask.schedure();
        } catch (Exception e) {

            FRONT_SYS_LOGGER.info("start up beatheart timer failed!");
            return false;
        }
        FRONT_SYS_LOGGER.info("start up beatheart timer succ!");
        mBECorbaPingSupervisor = new BECorbaPingSupervisor(mFrontConfiguration
                .getCorbaPingSupInterval());
        try {
            // Runs one check at once so the registration-failure time is current before the
            // periodic timer takes over.
            mBECorbaPingSupervisor.process();
            mBECorbaPingSupervisor.schedure();
        } catch (Exception e) {
            FRONT_SYS_LOGGER.info("start up BECorbaPingSupervisor timer failed!");

            return false;
        }
        FRONT_SYS_LOGGER.info("start up BECorbaPingSupervisor timer succ!");
        try {
            AutoRelayDispatcher.getInstane().init(
                    mFrontConfiguration.getAutoRelayServerIp(),
                    mFrontConfiguration.getAutoRelayServerPort(),
                    mFrontConfiguration.getAutoRelayEmsIp(),
                    mFrontConfiguration.getAutoRelayEmsPort());
        } catch (Exception e) {
            FRONT_SYS_LOGGER.info(e);
            FRONT_SYS_LOGGER.info("start up AutoRelayDispatcher failed!");
            return false;
        }
        FRONT_SYS_LOGGER.info("start up AutoRelayDispatcher succ!");
        try {
        	// Failures of the OSS tool or Mem dispatcher setup are only logged, so startup goes on
        	// past them.
        	OSSToolUtil.initOSSUtil();
        	
            MemDispatcher.getInstane().init(
                    mFrontConfiguration.getMemServerIp(),
                    mFrontConfiguration.getMemServerPort(),
                    mFrontConfiguration.getMemEmsIp(),
                    mFrontConfiguration.getMemEmsPort());
        } catch (Exception e) {
            FRONT_SYS_LOGGER.info(e);
            FRONT_SYS_LOGGER.info("start up MemDispatcher failed!");
        }
        FRONT_SYS_LOGGER.info("start up MemDispatcher succ!");
        // init ut descriptors
        if (!refreshUtDesc()) {
            FRONT_SYS_LOGGER.info("init UT descriptor failed!");
            return false;

        }

        mFrontState = STARTUP;

        try {
            _RootDAO.initialize();
        } catch (Exception e) {

            FRONT_SYS_LOGGER.info(e);
            return false;
        }
        FRONT_SYS_LOGGER.info("init hibernate succ!");

        // Applies the configured message log level and the BTS, CPE and MOC filter sets to the
        // rolling message logger.
        RollingFileLoggerManager.getInstance().setLogLevel(
                mFrontConfiguration.getMessageLogLevel());
        RollingFileLoggerManager.getInstance().setLogbtsCol(
                mFrontConfiguration.getFiltedBtsSet());
        RollingFileLoggerManager.getInstance().setLogCpeCol(
                mFrontConfiguration.getFiltedCpeSet());
        RollingFileLoggerManager.getInstance().setNotLogMocCol(
                mFrontConfiguration.getFiltedMocSet());
        FRONT_SYS_LOGGER.info("start up message logger manager succ!");

        // Creates the bounded UT upgrade queue exposed by getUtUpgradeMsgQueue, then schedules the
        // send task with the configured interval and send count.
        utUpgradeMsgQueue = new UTUpgradeMsgQueue(mFrontConfiguration.getUtForceUpgradeQueueSize());
        utForceUpgradeSendTask = new UtForceUpgradeSendTask(mFrontConfiguration.getUtForceUpgradeSendTaskInterval(), mFrontConfiguration.getUtForceUpgradeSendNum());
        try {
            utForceUpgradeSendTask.schedure();
        } catch (Exception e) {

            FRONT_SYS_LOGGER.info("start up utforceupgrade timer failed!");
            return false;
        }
        try {
            BTSVersionUtil.getInstance().init();
        } catch (Exception e) {

            FRONT_SYS_LOGGER.info("start up BTS Version Util failed!");
            return false;
        }
        FRONT_SYS_LOGGER.info("start up utforceupgrade timer succ!");
        // Only when the setting equals 1: starts the shared frontheartbeat scheduler if it is not
        // alive, and schedules the front/BE check task for 120000 ms, two minutes, after now.
        if (mFrontConfiguration.getFrontbe_checktask() == 1) {
            SchedulerMgr schedulerMgr = (SchedulerMgr) ServiceMan
                    .getInstance().getServiceInstance("SchedulerMgr");
            Scheduler scheduler = schedulerMgr.getScheduler("frontheartbeat");

            if (!scheduler.isAlive()) {
                scheduler.start();
            }

            frontBeCheckTask = new FrontBeCheckTask();
            try {
                scheduler.scheduleTask(frontBeCheckTask, System
                        .currentTimeMillis() + 120000L);

            } catch (Exception e) {
                FRONT_SYS_LOGGER.info("start up frontBeCheckTask failed!");
                return false;
            }
            FRONT_SYS_LOGGER.info("start up frontBeCheckTask  succ!");
        }

        //locationon表示是否启动定位功能(1-启动定位功能;0-不启动定位功能)
        if(FrontConst.getProperty("locationon").equals("1")){
        	try {
                locRespConsumer = new QueueConsumer(1, locRespQueue,
                        new LocationDataProcessor());
                locRespConsumer.start();
            } catch (Exception e) {
                FRONT_SYS_LOGGER.info("start up locationDataProcessor failed!");
                return false;
            }
        }
        try {
            // Only thread creation and start sit inside this try, so a failure to bind the monitor
            // port inside run is logged by the BE logger instead of failing startup.
            new ServerMonitor(mFrontConfiguration.getMonitorPort()).start();

        } catch (Exception e) {
            FRONT_SYS_LOGGER.info("init MonitorPort listen fail!");
            return false;
        }
        FRONT_SYS_LOGGER.info("front start up!");
        return true;
    }

    // accepts connections on the monitor port, keeping only the latest one open
    class ServerMonitor extends Thread {
        int port;
        Socket oldrequest;

        public ServerMonitor(int port) {
            this.port = port;
        }

        @Override
        public void run() {
            try {
                ServerSocket serversocket = new ServerSocket(port);
                // The state is checked only after accept returns, so after shutdown the loop ends
                // on the next incoming connection.
                while (mFrontState != DOWN) {
                    Socket request = serversocket.accept();
                    // Closing the previous socket before keeping the new one leaves at most one
                    // monitor connection open; close errors are ignored.
                    if (oldrequest != null && !oldrequest.isClosed()) {
                        try {
                            oldrequest.close();
                        } catch (Exception e) {

                        }
                    }
                    oldrequest = request;

                }
            } catch (Exception e) {
                BEModule.BE_SYS_LOGGER.warning("listen on monitorport fail!");
                BEModule.BE_SYS_LOGGER.info(e);

            }

        }
    }

    /**
     * Deserializes a Hashtable from obj, replacing htUttypeinfo only when the whole read succeeds;
     * on any failure the old table stays and false is returned.
     */
    public boolean refresh_ut_type_info(byte[] obj) {
        try {
            ByteArrayInputStream byteIn = new ByteArrayInputStream(obj);
            ObjectInputStream in = new ObjectInputStream(byteIn) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc)
                        throws IOException, ClassNotFoundException {
                    // Only the Hashtable and String classes may be resolved; any other class named
                    // in the stream aborts the read with InvalidClassException.
                    String name = desc.getName();
                    if (!Hashtable.class.getName().equals(name)
                            && !String.class.getName().equals(name)) {
                        throw new InvalidClassException(name,
                                "unexpected class in ut type info");
                    }
                    return super.resolveClass(desc);
                }
            };
            htUttypeinfo = (Hashtable) in.readObject();
        } catch (Exception e) {
            FRONT_SYS_LOGGER.info("refresh_ut_type_info!");
            FRONT_SYS_LOGGER.info(e);
            return false;
        } finally {
            // Closes the database session through TSysRoleDAO whether or not the read worked,
            // ignoring close errors.
            try {
                TSysRoleDAO.getInstance().closeSession();

            } catch (Exception e) {

            }
        }
        return true;

    }

    /**
     * Works in two phases, each closing the DAO session afterward: first it rebuilds utlist from
     * all descriptor rows, then it rebuilds netypelist and forbidForceUpgrade from NE types; a
     * failure in either phase returns false.
     */
    public boolean refreshUtDesc() {
        TConfUtservicedescriptor temp = null;
        try {
            TConfUtservicedescriptorDAO dao = TConfUtservicedescriptorDAO
                    .getInstance();
            List ls = dao.findAll();
            // Cleared before filling, so a failure part-way leaves only the rows encoded before
            // the failing one.
            utlist.clear();
            for (int i = 0; i < ls.size(); i++) {
                temp = (TConfUtservicedescriptor) ls.get(i);

                Object[] x = new Object[2];
                // Layout: class at byte 0, reserve at 1, then six 2-byte bandwidths at offsets 2,
                // 4, 6, 8, 10 and 12 (UL max, UL min, DL max, DL min, UL maintain, DL maintain),
                // filling 1+1+6*2 = 14 bytes.
                byte[] y = new byte[14];
                int offset = 0;
                Message.encodeUnsignedInt2Bytes(temp.getTClass(), y, offset, 1);
                offset += 1;
                Message
                        .encodeUnsignedInt2Bytes(temp.getReserve(), y, offset, 1);
                offset += 1;
                Message.encodeUnsignedInt2Bytes(temp.getUlmaxbandwidth(), y,
                        offset, 2);
                offset += 2;
                Message.encodeUnsignedInt2Bytes(temp.getUlminbandwidth(), y,
                        offset, 2);
                offset += 2;
                Message.encodeUnsignedInt2Bytes(temp.getDlmaxbandwidth(), y,
                        offset, 2);
                offset += 2;
                Message.encodeUnsignedInt2Bytes(temp.getDlminbandwidth(), y,
                        offset, 2);
                offset += 2;
                Message.encodeUnsignedInt2Bytes(temp.getUlmaintainbandwidth(),
                        y, offset, 2);
                offset += 2;
                Message.encodeUnsignedInt2Bytes(temp.getDlmaintainbandwidth(),
                        y, offset, 2);
                offset += 2;
                x[0] = temp.getId();
                x[1] = y;
                utlist.add(x);
            }

        } catch (Exception e) {

            // temp holds the last row read, or null if no row had been read, so the log names the
            // row when there is one.
            if (temp != null) {
                FRONT_SYS_LOGGER.info("init UT descritpor failed!"
                        + temp.getId());

            } else {
                FRONT_SYS_LOGGER.info("init UT descritpor failed!");

            }
            FRONT_SYS_LOGGER.info(e);

            return false;
        } finally {
            try {
                TSysRoleDAO.getInstance().closeSession();

            } catch (Exception e) {

            }

        }

        FRONT_SYS_LOGGER.info("refresh UT descritpor successful!");

        try {

            // Cleared first; if the root type is missing or does not allow forced upgrade, the
            // list stays empty and forbidForceUpgrade is true.
            netypelist.clear();
            TRmNeType type = getRootUTType();
            // root of UT type,0 denote not allow UT force upgrade ,other allow
            // ut force upgrade
            if (type != null && type.getAllowForceUpgrade().intValue() == 1) {
                forbidForceUpgrade = false;
                TRmNeTypeDAO dao = TRmNeTypeDAO.getInstance();
                List ls = dao.findAll();
                for (int i = 0; i < ls.size(); i++) {
                    type = (TRmNeType) ls.get(i);
                    // filter out the UT type that does not configure force
                    // upgrade version
                    if (type.getForceUpgradeVersion().longValue() != 0) {
                        netypelist.add(type);
                    }
                }
            } else {
                forbidForceUpgrade = true;
            }
        } catch (Exception e) {
            FRONT_SYS_LOGGER.info("refresh ne_type fail");
            FRONT_SYS_LOGGER.info(e);
            return false;
        } finally {
            try {
                TSysRoleDAO.getInstance().closeSession();
            } catch (Exception e) {
            }
        }
        FRONT_SYS_LOGGER.info("refresh ne_type successful!");
        return true;

    }

    /**
     * Returns the row with Id 99999 and IsUt 1 only when exactly one row matches, otherwise null;
     * query errors are printed and rethrown to refreshUtDesc.
     */
    private TRmNeType getRootUTType() throws Exception {
        List ls;
        try {
            TRmNeTypeDAO dao = TRmNeTypeDAO.getInstance();
            ls = dao
                    .find("from TRmNeType s where s.Id=99999 and s.IsUt=1");
            if (ls.size() != 1) {

                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        return ((TRmNeType) ls.get(0));
    }

    /**
     * Setting DOWN first lets ServerMonitor's loop end; then the request, response and notify
     * consumers and the UDP listener on the configured port are stopped.
     */
    public void shutdown() {
        mFrontState = DOWN;

        if (mRequestQueueConsumer != null)
            mRequestQueueConsumer.stop();
        if (mResponseQueueConsumer != null)
            mResponseQueueConsumer.stop();
        if (mNotifyQueueConsumer != null)
            mNotifyQueueConsumer.stop();

        UdpUtil.getInstance().stopListener(getConfig().getListenerPort());
    }

    /**
     * @return the mBTSStatus
     */
    public Hashtable getBTSStatusTable() {
        return mBTSStatus;
    }

    /**
     * Boxes the id to Long so the key matches those stored by putBTSStatus.
     */
    public BTSStatus getBTSStatus(long strbtsid) {
        return (BTSStatus) mBTSStatus.get(new Long(strbtsid));
    }

    public void putBTSStatus(long strbtsid, BTSStatus status) {
        mBTSStatus.put(new Long(strbtsid), status);
    }

    /**
     * Collection.remove on the values view deletes only the first entry whose status equals the
     * argument, and the removal writes through to the table.
     */
    public void removeBTSStatus(BTSStatus status) {
        // the table is keyed by bts id, so remove by value
        mBTSStatus.values().remove(status);
    }

    public FrontConfiguration getConfig() {
        return mFrontConfiguration;
    }

    public MessageQueue getCPEResponseQueue() {
        return mCPEResponseQueue;
    }

    public BeatHeartTask getHeartBeatTask() {
        return mHeartBeatTask;
    }

    public QueueConsumer getResponseQueueConsumer() {
        return this.mResponseQueueConsumer;
    }

    public QueueConsumer getNotifyQueueConsumer() {
        return mNotifyQueueConsumer;
    }

    public UTUpgradeMsgQueue getUtUpgradeMsgQueue() {
        return utUpgradeMsgQueue;
    }

    public int exceptionnum;
    public long RegistCPEDiscardNum = 0;
    public int cpenotfoundnum = 0;
    public int homebtslimited;
    public int processnm = 0;
}
