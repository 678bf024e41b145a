/*
 * Holds the UDP agent's shared state in one lazily created instance: the listen and send ports
 * read from client properties, the request queue, and a map from session id to the time the
 * session was last used. Request handling creates sessions, refreshes them on each use and asks
 * whether they still exist. A scheduled task drops sessions idle for more than 30 seconds.
 * startSessionExpiredCheck must run after the service manager is up, because it fetches its
 * scheduler from that manager.
 */
package com.pelromex.mcwill.ems.cliclient.udpagent;

import com.pelromex.mcwill.ems.bts.processor.MessageQueue;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;

public class AgentUtil {

	private static AgentUtil mInstance;

	/**
	 * Maps a session id (Integer) to its last-use time in milliseconds (Long); a session counts as
	 * existing only while its key is present here.
	 */
	private HashMap sessionMap = null;

	private final int SESSION_EXPIRED_TIME = 30 * 1000;

	private static APLogger log = APLoggerFactory
			.getInstance().getLogger(
					"UdpAgent",
					10);

	private int listenPort = 0;
	private int[] sendports = new int[0];

	private int totalPkgNum;
	private MessageQueue reqQueue;

	public Scheduler scheduler;

	private final String SCH_TYPE = "frontheartbeat";

	private SessionExpiredCheckTask task = null;

	/**
	 * The heartbeat property in seconds, turned into milliseconds, so 10 gives 10000; it sets both
	 * the delay before the first check and the gap between later checks. It is evaluated at
	 * construction, so client properties must already be loaded.
	 */
	private long interval = Integer.parseInt(ClientConst
			.getProperty("heartbeat")) * 1000;
	private AgentUtil() {
		// Without an explicit listen port, the agent listens on jmxport + 1, so 9000 gives 9001.
		if (ClientConst.getProperty("udpagentlistenport")==null){
			listenPort = Integer.parseInt(ClientConst.getProperty("jmxport"))+1;
		}else{
			listenPort = new Integer(ClientConst.getProperty("udpagentlistenport")).intValue();
		}
		
		if (ClientConst.getProperty("udpagentsendports")==null){
			sendports = new int[]{Integer.parseInt(ClientConst.getProperty("jmxport"))+2};
		}else{
			// A comma-separated list such as "9002,9003" becomes {9002, 9003}. Entries are not
			// trimmed, so a space beside a comma makes new Integer throw.
			String[] tmp=ClientConst.getProperty("udpagentsendports").split(",");
			sendports=new int[tmp.length];
			for (int i=0;i<sendports.length;i++){
				sendports[i]=new Integer(tmp[i]).intValue();
			}
		}
		reqQueue = new MessageQueue(1000);

		totalPkgNum = 0;
		sessionMap = new HashMap();
	}

	public static AgentUtil getInstance() {
		if (mInstance == null) {
			mInstance = new AgentUtil();
		}

		return mInstance;
	}

	public int createSession() {
		Random r = new SecureRandom();
		// nextInt returns 0 to 999999998, and 0 is bumped to 1 because a request carrying session
		// id 0 is read as a login.
		int tmp = r.nextInt(999999999);
		if (tmp == 0) {
			tmp++;
		}
		return tmp;
	}

	public void updateSession(int sessionid) {
		sessionMap.put(new Integer(sessionid), new Long(System
				.currentTimeMillis()));
	}

	public boolean checkSessionExist(int sessionid) {
		return sessionMap.keySet().contains(new Integer(sessionid));
	}

	/**
	 * 
	 * 启动session超时检查
	 * 
	 * 
	 * @return 结果
	 */
	public boolean startSessionExpiredCheck() {

		// 初始化调度器
		scheduler = ((SchedulerMgr) ServiceMan.getInstance().getServiceInstance(
				"SchedulerMgr")).getScheduler(SCH_TYPE);

		// 如果没有启动则启动之
		if (!scheduler.isAlive()) {
			scheduler.start();
		}

		long firstStartTime = System.currentTimeMillis() + this.interval;

		// 生成调度任务
		task = new SessionExpiredCheckTask();

		// 注册调度任务
		scheduler.scheduleTask(task, firstStartTime);

		return true;
	}

	/**
	 * 
	 * 停止session超时检查
	 * 
	 * @return boolean 结果
	 */

	public boolean stopSessionExpiredCheck() {
		if (task != null) {
			scheduler.removeTask(task);
		}
		return true;
	}

	class SessionExpiredCheckTask implements Runnable {

		public void run() {
			try {
				Object[] sessions = sessionMap.keySet().toArray();
				for (int i = 0; i < sessions.length; i++) {
					long lastvisit = ((Long) sessionMap.get(sessions[i]))
							.longValue();
					// Keys were first copied into an array, so removing entries here does not
					// disturb the loop.
					if ((System.currentTimeMillis() - lastvisit) > SESSION_EXPIRED_TIME) {
						sessionMap.remove(sessions[i]);
					}
				}

				// The task re-registers itself, so the check repeats every interval.
				long nextStartTime = System.currentTimeMillis() + interval;
				scheduler.scheduleTask(this, nextStartTime);
			}catch (Exception e){
			    log.info(e);
			}

		}
	}

	public int getListenPort() {
		return listenPort;
	}

	public void setListenPort(int listenPort) {
		this.listenPort = listenPort;
	}

	public int[] getSendports() {
		return sendports;
	}

	public void setSendports(int[] sendports) {
		this.sendports = sendports;
	}

	public MessageQueue getReqQueue() {
		return reqQueue;
	}

	public void setReqQueue(MessageQueue reqQueue) {
		this.reqQueue = reqQueue;
	}

}
