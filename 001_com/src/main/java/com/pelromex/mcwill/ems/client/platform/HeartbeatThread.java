/*
 * Sends a periodic session heartbeat to the server as a task that reschedules itself on the shared
 * "frontheartbeat" scheduler. start schedules the first run after the configured "heartbeat"
 * interval, given in seconds. Each run then schedules the next one unless it decides to stop. Only
 * start sets scheduler, so start must be called before run or stop.
 */
package com.pelromex.mcwill.ems.client.platform;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import javax.management.MBeanException;

public class HeartbeatThread implements Runnable,Service{

	private static HeartbeatThread _instance;
	public Scheduler scheduler;
	private final String SCH_TYPE = "frontheartbeat";
	public static APLogger logger = APLoggerFactory.getInstance().getLogger("client",10);
	/**
	 * Counts consecutive heartbeat failures that are not MBeanExceptions. Any successful heartbeat
	 * resets it to zero.
	 */
	private int errnum;

	/** Singleton */
	public static HeartbeatThread getInstance() {
		if (_instance != null)
			return _instance;
		else {
			_instance = new HeartbeatThread();
			return _instance;
		}
	}
	
	/**
	 * 会话失效时停止心跳;
	 * 心跳接口异常连续出现3次且为连接异常时, 才断开客户端与服务连接.
	 */
	public void run() {
		// The property is in seconds, so "30" gives 30000 ms.
		long delay = Integer.parseInt(ClientConst.getProperty("heartbeat"))*1000;
		try {
			UserSecurityModel.getInstance().heartBeat();
			errnum = 0;
		} catch (Exception e) {
			// An invalid session ends the heartbeat for good. Any other MBeanException leads to a
			// reschedule without changing the error count.
			if (e instanceof MBeanException) {
				if (((MBeanException)e).getTargetException() instanceof ErrorSessionException) {
					scheduler.removeTask(this);
					return;
				}
			} else {
				errnum++;
				// The task stops and reports the error only when the failure is a connection error
				// and at least the third in a row. A third failure of any other kind is not
				// logged, and the heartbeat carries on.
				if(errnum >= 3){
					if(e instanceof ServiceConnectException){
						scheduler.removeTask(this);
						ExceptionHandler.handleException(e);
						return;
					}
				} else {
					logger.info(e);
				}
			}
		}
		long triggerTime = System.currentTimeMillis()+delay;
		scheduler.scheduleTask(this, triggerTime);
	}
	
	public boolean start() {
		scheduler = ((SchedulerMgr) ServiceMan.getInstance().getServiceInstance("SchedulerMgr")).getScheduler(SCH_TYPE);
		if (!scheduler.isAlive()) {
			scheduler.start();
		}
		
		long time = Integer.parseInt(ClientConst.getProperty("heartbeat"))*1000;
		long triggerTime = System.currentTimeMillis()+time;
		scheduler.scheduleTask(this, triggerTime);
		
		return true;
	}

	public boolean stop() {
		scheduler.removeTask(this);
		return true;
	}
}
