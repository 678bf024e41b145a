/*
 * Starts and holds the back-end server's process-wide state as a single lazily created instance.
 * startup() runs a fixed sequence: it prepares and locks working directories, schedules timers,
 * loads dictionaries, creates each message queue with its consumer, then starts the optional
 * modules, the monitor port and the license check. It returns false at the first step whose
 * failure is treated as fatal. The getters hand out the queues, status objects and BTS wrappers to
 * other components, and the queues stay null until startup() has run. The mIsStartUp flag is
 * shared with the ServerMonitor thread and controls how long that thread keeps accepting
 * connections.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.common.FaultFilterService;
import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.faultman.RptFaultProcessor;
import com.pelromex.mcwill.ems.be.faultman.UTFaultProcessor;
import com.pelromex.mcwill.ems.be.perfman.PerfNotificationProcessor;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSDcf;
import com.pelromex.mcwill.ems.be.platform.bts.BTSGeneral;
import com.pelromex.mcwill.ems.be.platform.bts.BTSMicro;
import com.pelromex.mcwill.ems.be.platform.bts.BTSNewPlatform;
import com.pelromex.mcwill.ems.be.platform.bts.BTSV1;
import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.be.platform.timer.BeFrontCheckTask;
import com.pelromex.mcwill.ems.be.platform.timer.ConfigureVerify;
import com.pelromex.mcwill.ems.be.platform.timer.CpeStatusCheckTask;
import com.pelromex.mcwill.ems.be.platform.timer.DBCheckTask;
import com.pelromex.mcwill.ems.be.platform.timer.FileManagementTask;
import com.pelromex.mcwill.ems.be.platform.timer.HeartBeatSupervisor;
import com.pelromex.mcwill.ems.be.platform.timer.JmxCheckTask;
import com.pelromex.mcwill.ems.be.platform.timer.LoadInfoSendTask;
import com.pelromex.mcwill.ems.be.platform.timer.OutstandingAlarmQueryTask;
import com.pelromex.mcwill.ems.be.platform.timer.TimeOutWatchTask;
import com.pelromex.mcwill.ems.be.shlr.SHLRRequestProcessor;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.front.FrontManager;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;
import com.pelromex.mcwill.ems.shlrut.ShlrMessageSender;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;
import com.ixsarex.dnss.framework.biz.LicenseManager;
import com.ixsarex.location.server.LocationModule;
import com.ixsarex.nestatus.NeStatusModule;
import com.ixsarex.rpt.RptModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class BEModule {

	public static APLogger BE_CONF_LOGGER = APLoggerFactory.getInstance().getLogger("Be_Config",
			10);
	public static APLogger BE_PERF_LOGGER = APLoggerFactory.getInstance().getLogger("Be_Perfman",
			10);
	public static APLogger BE_SYS_LOGGER = APLoggerFactory.getInstance().getLogger("Be_System",
			10);
	public static APLogger BE_RES_LOGGER = APLoggerFactory.getInstance().getLogger("Be_Resource",
			10);
	public static APLogger BE_FAULT_LOGGER = APLoggerFactory.getInstance().getLogger("Be_Fault",
			10);
	public static APLogger BE_COMM_LOGGER = APLoggerFactory.getInstance().getLogger("Be_Comm",
			10);
	
	private static APLogger BE_IF_LOGGER = APLoggerFactory.getInstance().getLogger("Be_If",
			10);
	
	/**
	 * Unlike the other loggers, the interface logger is private and reachable only through this
	 * accessor.
	 */
	public static APLogger getBeIfLogger(){
		return BE_IF_LOGGER;
	}

	/**
	 * Created on the first getInstance() call; the constructor is private, so this is the only way
	 * to get a BEModule.
	 */
	private static BEModule mInstance = null;

	BEConfiguration mBEConfiguration;
	/**
	 * Created eagerly, unlike the queues, so getDtFront and getDtFrontByIp can read the front map
	 * even before startup().
	 */
	BEStatus mBECRSStatus = new BEStatus();

	private MessageQueue mSHLRRequestQueue;
	private QueueConsumer mSHLRRequestQueueConsumer;
	private MessageQueue mFrontReqMsgQueue;
	private QueueConsumer mFrontReqMsgQueueConsumer;
	private MessageQueue cpeRegistMsgQueue;
	private QueueConsumer cpeRegistMsgQueueConsumer;
	private MessageQueue calibrationNotiMsgQueue;
	private QueueConsumer calibrationNotiMsgQueueConsumer;
	private MessageQueue alarmNotiMsgQueue;
	private QueueConsumer alarmNotiMsgQueueConsumer;
	private MessageQueue btsdatadownloadNotiMsgQueue;
	private QueueConsumer btsdatadownloadNotiMsgQueueConsumer;
	private MessageQueue btsCalibrationFileNotiQueue;
	private QueueConsumer btsCalibrationFileNotiQueueConsumer;

	private MessageQueue mFrontRspMsgQueue;
	private QueueConsumer mFrontRspMsgQueueConsumer;

	private MessageQueue mBTSRegQueue;
	private QueueConsumer mBTSRegQueueConsumer;

	private FileManagementTask fm;
	private CpeStatusCheckTask _CpeStatusCheckTask;
	private CPEStatusList cpeStatus;

	/**
	 * Set to true partway through startup() and back to false by shutdown(); ServerMonitor's
	 * accept loop keeps running only while it is true.
	 */
	private boolean mIsStartUp = false;
	
	
	//BE配置
	private static boolean mConfigNeighborlistState = true;
	
	private FileChannel backupfile;

	HeartBeatSupervisor supervisor;
	TimeOutWatchTask timeout_supervisor;
	LoadInfoSendTask loadinfo_task;
	DBCheckTask dbchecktask;
	OutstandingAlarmQueryTask alarmTask;
	JmxCheckTask jmxchecktask;
	BeFrontCheckTask beFrontCheckTask;

	/**
	 * The instance is built on the first call, and every later call returns that same object.
	 */
	public static BEModule getInstance() {
		if (mInstance == null) {
			mInstance = new BEModule();
		}
		return mInstance;
	}

	private BEModule() {
	}

	public BEConfiguration getConfig() {
		return mBEConfiguration;
	}

	public void setConfig(BEConfiguration config) {
		this.mBEConfiguration = config;
	}

	public MessageQueue getSHLRRequestQueue() {
		return mSHLRRequestQueue;
	}

	public MessageQueue getFrontReqMsgQueue() {
		return mFrontReqMsgQueue;
	}

	public MessageQueue getCpeRegistMsgQueue() {
		return cpeRegistMsgQueue;
	}

	public MessageQueue getCalibrationNotiMsgQueue() {
		return calibrationNotiMsgQueue;
	}

	public MessageQueue getAlarmNotiMsgQueue() {
		return alarmNotiMsgQueue;
	}
	
	public MessageQueue getBtsdatadownloadNotiMsgQueue() {
		return btsdatadownloadNotiMsgQueue;
	}
	
	public MessageQueue getBtsCalibrationFileNotiQueue() {
		return btsCalibrationFileNotiQueue;
	}

	public MessageQueue getFrontRspMsgQueue() {
		return mFrontRspMsgQueue;
	}

	public MessageQueue getBTSRegQueueue() {
		return mBTSRegQueue;
	}

	public static boolean isConfigNeighborlist() {
		return mConfigNeighborlistState;
	}

	public static void setConfigNeighborlist(boolean neighborlistState) {
		mConfigNeighborlistState = neighborlistState;
	}
	
	/**
	 * Ensures a directory exists at the relative path. If a plain file sits at that path, it is
	 * deleted first so the directory can be created in its place. Return values of mkdir and
	 * delete are not checked.
	 */
	private void chkmkdir(String name){
		File f = new File(name);
		if(!f.exists()){
			f.mkdir();
		}else if(!f.isDirectory()){
			f.delete();
			f.mkdir();
		}
	}
	
	/**
	 * Makes sure the directory holds a file named "ems", writing a single byte to it when it is
	 * first created. It then opens that file read-write and takes an exclusive lock on its whole
	 * channel. FileChannel.lock() blocks until the lock is granted, so another process running the
	 * same startup from the same working directory waits here.
	 */
	private void occupyFile(String name,FileChannel channel) throws Exception{
		chkmkdir(name);
		File checkFile = new File(name+File.separator+"ems");
		if(!checkFile.exists()){
			FileOutputStream fos = new FileOutputStream(checkFile);
			fos.write(1);
			fos.flush();
			fos.close();
		}
		RandomAccessFile lf = new RandomAccessFile(name+File.separator+"ems","rw");
		lf.getChannel().lock(); 
	}

	/**
	 * 启动后台服务器
	 * 
	 * @param config
	 *            启动参数配置文件
	 */
	public boolean startup(BEConfiguration config) {
		// 1.设置启动参数
		this.mBEConfiguration = config;
		// All paths are relative to the working directory. "system" is created first because the
		// later locked directories are nested inside it.
		try{
			chkmkdir("system");
			occupyFile("backup",backupfile);
			occupyFile("system"+File.separator+"calibration",backupfile);
			occupyFile("system"+File.separator+"perflocal",backupfile);
			occupyFile("system"+File.separator+"perfupload",backupfile);
			occupyFile("system"+File.separator+"softwareversion",backupfile);
			BE_SYS_LOGGER.info("创建启动所需目录成功!");
		}catch(Exception ex){
			BE_SYS_LOGGER.info("创建启动所需目录失败！");
			return false;
		}

		// 初始化HeartBeatSupervisor定时器
		try {
			BE_SYS_LOGGER.info("初始化心跳轮询定时器");
			// Each timer is built from a configuration value and started with schedure(); any
			// exception from construction or scheduling makes startup() return false.
			supervisor = new HeartBeatSupervisor(this.mBEConfiguration.getHBSupervisorInterval());
			supervisor.schedure();
		} catch (Exception e) {
			BE_SYS_LOGGER.info("初始化心跳轮询定时器失败！");
			return false;
		}

		// 初始化TimeOutWatchTask定时器
		try {
			BE_SYS_LOGGER.info("初始化超时检查定时器");
			timeout_supervisor = new TimeOutWatchTask(this.mBEConfiguration.getAsyncTransLoop());
			timeout_supervisor.schedure();
		} catch (Exception e) {
			BE_SYS_LOGGER.info("初始化超时检查定时器失败！");
			return false;
		}

		// 初始化性能数据字典

		try {
			BE_SYS_LOGGER.info("初始化性能数据字典");
			PerfNotificationProcessor.getInstance().startUp();
		} catch (Exception e) {
			BE_SYS_LOGGER.info("init perf dd error！");
			return false;
		}
		
		//初始化版本配置项清空定时器
		try{
			BE_SYS_LOGGER.info("初始化版本配置项清空定时器");
			BtsVersionClear btsClear = new BtsVersionClear();
			btsClear.start();
		}catch(Exception ex){
			BE_SYS_LOGGER.info("初始化版本配置项清空定时器失败！");
			return false;
		}

		// 初始化配置数据字典

		try {
			BE_SYS_LOGGER.info("初始化配置数据字典");
			ServerConfConst.getInstance().init();

		} catch (Exception e) {
			BE_SYS_LOGGER.info("Init config DD fail!");
			BE_SYS_LOGGER.info(e);
			return false;
		}

		// 初始化消息队列
		mFrontReqMsgQueue = new MessageQueue(mBEConfiguration.getFrontReqMsgQueueLen());
		mFrontReqMsgQueueConsumer = new QueueConsumer(mBEConfiguration.getFrontReqProcessorNum(),
				mFrontReqMsgQueue, new BEProcessor());
		mFrontReqMsgQueueConsumer.start();

		mFrontRspMsgQueue = new MessageQueue(mBEConfiguration.getFrontRspMsgQueueLen());
		mFrontRspMsgQueueConsumer = new QueueConsumer(mBEConfiguration.getFrontRspProcessorNum(),
				mFrontRspMsgQueue, new BEResponseProcessor());
		mFrontRspMsgQueueConsumer.start();

		mBTSRegQueue = new MessageQueue(mBEConfiguration.getBtsregistnotiQueueLen());
		mBTSRegQueueConsumer = new QueueConsumer(mBEConfiguration.getBtsregistProcessorNum(),
				mBTSRegQueue, new RegistProcessor());
		mBTSRegQueueConsumer.start();

		cpeRegistMsgQueue = new MessageQueue(mBEConfiguration.getCperegistQueueLen());
		cpeRegistMsgQueueConsumer = new QueueConsumer(mBEConfiguration.getCperegistProcessorNum(),
				cpeRegistMsgQueue, new BEProcessor());
		cpeRegistMsgQueueConsumer.start();

		calibrationNotiMsgQueue = new MessageQueue(mBEConfiguration.getCalibrationQueueLen());
		calibrationNotiMsgQueueConsumer = new QueueConsumer(mBEConfiguration.getCalibrationProcessorNum(),
				calibrationNotiMsgQueue, new BEProcessor());
		calibrationNotiMsgQueueConsumer.start();

		alarmNotiMsgQueue = new MessageQueue(mBEConfiguration.getAlarmQueueLen());
		alarmNotiMsgQueueConsumer = new QueueConsumer(mBEConfiguration.getAlarmProcessorNum(),
				alarmNotiMsgQueue, new BEProcessor());
		alarmNotiMsgQueueConsumer.start();
		
		
		btsdatadownloadNotiMsgQueue = new MessageQueue(mBEConfiguration.getBtsdatadownloadQueueLen());
		btsdatadownloadNotiMsgQueueConsumer = new QueueConsumer(mBEConfiguration.getBtsdatadownloadProcessorNum(),
				btsdatadownloadNotiMsgQueue, new BEProcessor());
		btsdatadownloadNotiMsgQueueConsumer.start();
		
		btsCalibrationFileNotiQueue = new MessageQueue(mBEConfiguration.getBtsCalibrationNotiQueueLen());
		btsCalibrationFileNotiQueueConsumer = new QueueConsumer(mBEConfiguration.getBtsCalibrationNotiProcessorNum(),
				btsCalibrationFileNotiQueue, new BEProcessor());
		btsCalibrationFileNotiQueueConsumer.start();

		// SHLR请求消息队列
		mSHLRRequestQueue = new MessageQueue(mBEConfiguration.getSHLRMsgQueueLen());
		mSHLRRequestQueueConsumer = new QueueConsumer(mBEConfiguration.getSHLRProcessorNum(),
				mSHLRRequestQueue, new SHLRRequestProcessor());
		mSHLRRequestQueueConsumer.start();

		// init shlr proxy module
		ShlrMessageSender.getInstance().init();

		// Outstanding Alarm Query Task
		try {
			BE_SYS_LOGGER.info("初始化通知设备上传告警的循环任务");
			alarmTask = new OutstandingAlarmQueryTask(mBEConfiguration.getAlarmqueryinterval(), BE_SYS_LOGGER);
			alarmTask.schedure();
		} catch (Exception e) {
			BE_SYS_LOGGER.info("Init OutstandingAlarmQueryTask fail!");
			return false;
		}
		// init version util

		try {
			BE_SYS_LOGGER.info("init version util");
			BTSVersionUtil.getInstance().init();
		} catch (Exception e) {
			BE_SYS_LOGGER.info("init version util failed！");
			return false;
		}

		// init server exception handler
		if (ExceptionHandlerFactory.server_init() == false) {
			BE_SYS_LOGGER.info("init server exception handler failed！");
		}
		// create missing front corba property files
		try {
			BE_SYS_LOGGER.info("初始化检查front corba配置文件");
			checkFrontCorbaFile();
			BE_SYS_LOGGER.info("check front corba propertie file success！");
		} catch (Exception e) {
			BE_SYS_LOGGER.info(e.getMessage());
		}

		fm = new FileManagementTask();
		fm.start();

		try {
			BE_SYS_LOGGER.info("启动终端状态检查任务");
			this.cpeStatus = new CPEStatusList(config.getCpe_statussize());
			this._CpeStatusCheckTask = new CpeStatusCheckTask(cpeStatus,
					config.getCpe_status_intval() * 1000L);
			this._CpeStatusCheckTask.schedure();
		} catch (Exception e) {
			BE_SYS_LOGGER.info("init cpe status check task failed！");
			return false;
		}

		UTFaultProcessor.getInstance().start();
		RptFaultProcessor.getInstance().start();

		// 启动监控JMX Server的定时器
		try {
			BE_SYS_LOGGER.info("初始化JMX Server检查定时器");
			// Unlike the other timers, this one uses a fixed value instead of a configuration
			// setting.
			jmxchecktask = new JmxCheckTask(120000L);
			jmxchecktask.schedure();
		} catch (Exception e) {
			BE_SYS_LOGGER.info("初始化JMX Server检查定时器失败！");
			return false;
		}

		// 启动监控BEFrontServer的定时器
		try {
			BE_SYS_LOGGER.info("初始化BEFrontServer检查定时器");
			// Runs only when the setting equals exactly 1. The shared "frontheartbeat" scheduler
			// is started if it is not already alive. The task's first run is set to now plus
			// 10*60*1000 = 600000 ms, which is ten minutes.
			if (mBEConfiguration.getBefront_checktask() == 1) {
				Scheduler scheduler = ((SchedulerMgr) ServiceMan.getInstance().getServiceInstance(
						"SchedulerMgr")).getScheduler("frontheartbeat");
				if (!scheduler.isAlive())
					scheduler.start();
				beFrontCheckTask = new BeFrontCheckTask();
				scheduler.scheduleTask(beFrontCheckTask, System.currentTimeMillis() + 10 * 60 * 1000);
			}
		} catch (Exception e) {
			BE_SYS_LOGGER.info("初始化BEFrontServer检查定时器失败！");
			return false;
		}

		// This must be set before ServerMonitor starts below. Its loop checks the flag on entry,
		// and with false it would leave without accepting anything.
		mIsStartUp = true;

		// 启动配置校验定时器
		try {
			BE_SYS_LOGGER.info("初始化ConfigureVerify");
			ConfigureVerify verify = new ConfigureVerify();
			verify.start();
		} catch (Exception e) {
			BE_SYS_LOGGER.info("初始化ConfigureVerify失败！");
			return false;
		}

		// Each optional module runs only when its property is exactly "1". A location failure is
		// fatal, while a NeStatusModule failure, caught as any Throwable, is only logged.
		if (ServerConst.getProperty("locationon").equals("1")) {
			// 启动定位服务器
			try {
				BE_SYS_LOGGER.info("启动定位服务器");
				LocationModule.getInstance().start();
			} catch (Exception e) {
				BE_SYS_LOGGER.info("初始化LocationModule失败！");
				return false;
			}
		}
		// 启动查询网元状态服务器
		if (ServerConst.getProperty("nestatuson").equals("1")) {
			try {
				BE_SYS_LOGGER.info("启动查询网元状态服务");
				NeStatusModule.getInstance().start();
			} catch (Throwable e) {
				BE_SYS_LOGGER.info("初始化NeStatusModule失败！");
			}
		}

		// 启动BE监听端口线程

		try {
			BE_SYS_LOGGER.info("初始化MonitorPort侦听");
			// The port is bound inside the thread's run(), after start() has returned. A bind
			// failure is therefore logged by the thread and never reaches this catch.
			new ServerMonitor(this.mBEConfiguration.getMonitorPort()).start();
		} catch (Exception e) {
			BE_SYS_LOGGER.info("初始化MonitorPort侦听失败！");
			return false;
		}
		try{
			BE_SYS_LOGGER.info("初始化故障过滤器");
			FaultFilterService.getInstance().init();
		}catch(Throwable t){
			BE_SYS_LOGGER.info("初始化故障过滤器失败！");
			BE_SYS_LOGGER.infoThrowable(t);
			return false;
		}
		
		try {
			BE_SYS_LOGGER.info("初始化直放站模块");
			RptModule rptModule = new RptModule();
			rptModule.startup();
		} catch (Throwable e) {
			BE_SYS_LOGGER.info("Failed to start RPT Module.");
			BE_SYS_LOGGER.infoThrowable(e);
			return false;
		}
		
		// The path comes from the "licencefile" property. It is passed to init() before parse() is
		// called, and any Throwable from either call fails startup.
		LicenseManager licenseManager = LicenseManager.getInstance();
		String licenseFileStr = ServerConst.getProperty("licencefile");
		try {
			// 初始化LicenseManager
			BE_SYS_LOGGER.info("初始化licencefile");
			licenseManager.init(licenseFileStr);
			// 解析License文件
			licenseManager.parse();
		} catch (Throwable e) {
			BE_SYS_LOGGER.info("be start up-init LicenseManager failed！");
			BE_SYS_LOGGER.infoThrowable(e);
			return false;
		}
		
		return true;

	}
	
	/**
	 * Goes through every front returned by FrontManager and checks for
	 * conf/corba/<ip>/etc/jacorb.properties. When that file is missing, CorbaUtil creates it from
	 * the front's IP and CORBA port. The first failure stops the loop with an exception naming
	 * that front's IP.
	 */
	private void checkFrontCorbaFile() throws Exception{
		FrontManager fm = new FrontManager();
		ArrayList<Front> lstFront = (ArrayList<Front>) fm.getAllFront(null);
		for(Front f : lstFront){
			File file = new File(("conf" + File.separator + "corba" + File.separator + "" + f.getIP()+""+File.separator+"etc"+File.separator+"jacorb.properties").toString());
			if(!file.exists()){
				try{
					CorbaUtil.setPropertiFile(f.getIP(),""+f.getCorbaPort());
				}catch(Exception ex){
					throw new Exception("create front corba proterties file fail! ip="+f.getIP());
				}
			}
		}
	}

	/**
	 * Only clears the flag. ServerMonitor tests it after accept() returns, so its loop ends once
	 * the next connection arrives; queues and timers are not touched here.
	 */
	public void shutdown() {
		mIsStartUp = false;
	}

	/**
	 * supervisor is assigned only in startup(), so this accessor and the next one are usable only
	 * after startup has reached that step.
	 */
	public String getHeartBeatTaskStatus() {
		return supervisor.getStatus();
	}

	public String getTimeOutTaskStatus() {
		return timeout_supervisor.getStatus();
	}

	public DtFront getDtFront(long frontId) {
		return getBECRSStatus().getFront(frontId);
	}

	/**
	 * Scans the front map linearly and returns the first front whose IP equals the argument
	 * exactly, or null if none matches.
	 */
	public DtFront getDtFrontByIp(String ip) {
		for (Map.Entry entry : (Set<Map.Entry>) getBECRSStatus()
				.getMDtFronts().entrySet()) {
			DtFront front = (DtFront) entry.getValue();
			if (front.getIP().equals(ip))
				return front;
		}
		return null;
	}
	
	/**
	 * Picks the wrapper class from the parent type id of openNmsUId: 201 gives BTSMicro, 401 gives
	 * BTSDcf and 301 gives BTSNewPlatform. Any other id falls through to BTSV1. A new object is
	 * built on every call.
	 */
	public BTS getBTS(long btsId,long openNmsUId,String ne_status,String verNo) throws BEServerNotStartupException{
		long openNmsTypeId = ServerConfConst.getNeParentTypeId(openNmsUId);
		if (openNmsTypeId == 201L) {
			// 小基站
			return new BTSMicro(btsId, verNo, ne_status, openNmsTypeId, this);
		} else if (openNmsTypeId == 401L){
			// 数据采集站
			return new BTSDcf(btsId, verNo, ne_status, openNmsTypeId, this);
		} else if (openNmsTypeId == 301L) {
			return new BTSNewPlatform(btsId, verNo, ne_status,
					openNmsTypeId, this);
		}else {
			return new BTSV1(btsId, verNo, ne_status, openNmsTypeId, this);
		}
	}
	
	public BTSGeneral getBTSGeneral() throws BEServerNotStartupException{
		return new BTSGeneral(this);
	}
	

	public BEStatus getBECRSStatus() {
		return mBECRSStatus;
	}

	public boolean isStartUp() {
		return this.mIsStartUp;
	}

	public OutstandingAlarmQueryTask getAlarmTask() {
		return this.alarmTask;
	}

	public CPEStatusList getCpeStatus() {
		return this.cpeStatus;
	}

	/**
	 * Holds the monitor port open and keeps at most one accepted connection, without reading from
	 * it or writing to it.
	 */
	class ServerMonitor extends Thread {
		int port = 0;

		public ServerMonitor(int port) {
			this.port = port;
		}

		Socket oldrequest;

		@Override
		public void run() {
			try {
				ServerSocket server = new ServerSocket(port);
				while (mIsStartUp) {
					// A newly accepted socket closes the previous one if it is still open, and
					// close errors are ignored. Any other exception, including failure to bind the
					// port, is logged and ends the thread.
					Socket request = server.accept();
					// 关闭上一次的请求
					if (oldrequest != null && !oldrequest.isClosed())
						try {
							oldrequest.close();
						} catch (Exception ex) {

						}
					oldrequest = request;
				}
			} catch (Exception ex) {
				BE_SYS_LOGGER.warning("listen on monitorport fail!");
				BE_SYS_LOGGER.info(ex);
			}
		}
	}
}
