/*
 * Periodic service that runs on the shared "frontheartbeat" scheduler. It publishes to the "Alert"
 * topic when FaultNotifyQueue reports pending alerts, and sends "utfault" on "UTAlert" when the UT
 * fault processor reports pending ones. start must run before run or stop, because it assigns the
 * scheduler field. The first run comes three intervals ahead, and each run then reschedules itself
 * one interval later.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.faultman.UTFaultProcessor;
import com.pelromex.mcwill.ems.util.jms.TopicSessionFactory;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

public class AlertJMSThread implements Runnable, Service
{
	public Scheduler scheduler;
	private final String SCH_TYPE = "frontheartbeat";

	public boolean start() {
		scheduler = ((SchedulerMgr) ServiceMan.getInstance().getServiceInstance("SchedulerMgr"))
				.getScheduler(SCH_TYPE);
		if (!scheduler.isAlive())
		{
			scheduler.start();
		}
		// alertinterval is read as seconds: with 10, the first run is 10 * 3000 = 30000 ms from
		// now.
		long nextExecution = System.currentTimeMillis()
				+ (Integer.parseInt(ServerConst.getProperty("alertinterval")) * 3000);
		scheduler.scheduleTask(this, nextExecution);
		return true;
	}

	public void run() {
		// Taken before publishing, so the next run is timed from this run's start; starting at t
		// with a 10 s interval gives t + 10000 even if publishing is slow.
		long nextExecution = System.currentTimeMillis();
		int interval = Integer.parseInt(ServerConst.getProperty("alertinterval")) * 1000;
		try {
		if(FaultNotifyQueue.getAlert()>0){
			((TopicSessionFactory) ServiceMan.getInstance().getServiceInstance("TopicSessionFactory"))
			.publish(AlertJMSNotificator.ALRT_TOPIC, null);
			// Skipped if publish throws, so the pending state is left for the next run.
			FaultNotifyQueue.intAlert();
		}
		if(UTFaultProcessor.getInstance().checkAlertnum()>0){
			((TopicSessionFactory) ServiceMan.getInstance().getServiceInstance("TopicSessionFactory"))
			.publish("UTAlert", "utfault");
		}
		
		} finally {
		// Rescheduling happens even if something above throws, so later runs continue.
		scheduler.scheduleTask(this, nextExecution + interval);
		}
	}

	public boolean stop() {
		scheduler.removeTask(this);
		return true;
	}
}
