/*
 * Periodically checks every monitored UT and raises or clears an "unreachable" fault for each one.
 * start reads the refresh interval from configuration, gets the shared "frontheartbeat" scheduler,
 * loads monitor status, and schedules the first run one interval ahead. Each run queues the next
 * cycle before checking, so the task repeats itself. process then sends a fault event of type 101
 * for unreachable UTs and a clear event for reachable ones.
 */
package com.ixsarex.utbiz.utmonitor;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.faultman.UTFaultProcessor;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfevent;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlUtperfalertDAO;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.util.List;

/**
 * 定时监控系统中的MonitorUT状态
 */
public class SHLRUTMonitorTask implements Service, Runnable {
	/**
	 * Interval in minutes. It is static, so start sets it for every instance and run reads it. For
	 * example, 5 gives 5 * 60 * 1000 = 300000 ms between runs.
	 */
	public static int SCHEDURE_INTERVAL_MINUTE = 0;

	private Scheduler scheduler = null;

	public boolean start() {
		SCHEDURE_INTERVAL_MINUTE = BEModule.getInstance().getConfig()
				.getMonitorUTRefreshIntervalMinute();

		scheduler = ((SchedulerMgr) ServiceMan.getInstance()
				.getServiceInstance("SchedulerMgr"))
				.getScheduler("frontheartbeat");
		// Without a scheduler nothing is queued and start reports failure.
		if (scheduler == null) {
			BEModule.BE_PERF_LOGGER
					.info("SHLRUTMonitorTask fail: get scheduler is null.");
			return false;
		}

		if (!scheduler.isAlive())
			scheduler.start();

		// If loading fails, start returns false after the scheduler may already have been started,
		// but no task is queued.
		try {
			MonitorUTServiceFactory.getInstance().getMonitorUTBiz()
					.loadMonitorStatus();
		} catch (Exception e) {
			BEModule.BE_PERF_LOGGER
					.info("SHLRUTMonitorTask fail: load Monitor UT Task err.");
			BEModule.BE_PERF_LOGGER.infoThrowable(e);
			return false;
		}

		long executeTime = System.currentTimeMillis() + SCHEDURE_INTERVAL_MINUTE
				* 60 * 1000;
		scheduler.scheduleTask(this, executeTime);
		return true;
	}

	public boolean stop() {
		return true;
	}

	/**
	 * The next run is queued before process, so the cycle continues whatever process does.
	 */
	public void run() {
		long executeTime = System.currentTimeMillis() + SCHEDURE_INTERVAL_MINUTE
				* 60 * 1000;
		scheduler.scheduleTask(this, executeTime);

		process();
	}

	public static void main(String args[]) throws Exception {
		new SHLRUTMonitorTask().start();
	}

	private void process() {
		try {
			// Any exception stops the loop for the remaining UTs in this cycle; it is logged, and
			// the next scheduled run checks them again.
			List utList = MonitorUTServiceFactory.getInstance()
					.getMonitorUTBiz().getMonitorUTList("", -1, -1);
			for (int i = 0; i < utList.size(); i++) {
				MonitorUT ut = (MonitorUT) utList.get(i);
				if (!ut.isReachable()) {
					generateUTFault(ut);
				} else {
					clearUTFault(ut);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			FaultProcessorFactory.logger.info(e);
		}
	}

	private void generateUTFault(MonitorUT ut) throws Exception {
		String hql = "from TFlUtperfalert f where f.Status=1 and f.FaultType=101 and f.Eid="
				+ ut.getEid();
		List list = TFlUtperfalertDAO.getInstance().find(hql);

		// An event is built only when no open (Status=1) type-101 alert exists for this Eid, so
		// repeated cycles do not raise duplicate faults.
		if (list.size() == 0) {
			TFlUtperfevent evt = new TFlUtperfevent();
			evt.setContent("shlr ut unreachable");
			evt.setEid(new Long(ut.getEid()));
			// The network element id stays -1 when the UT has no home BTS.
			Long netId = new Long(-1);
			if (ut.getHomebtsid() != null) {
				netId = ((BTS) new GetResource()
						.getNetElementByBtsID(ut.getHomebtsid())).getId();
			}
			evt.setNeId(netId);
			evt.setTime(new Long(System.currentTimeMillis()));
			evt.setTimestamp(new Long(System.currentTimeMillis()));
			evt.setFaultType(new Integer(101));
			evt.setSeverity(new Integer(1));
			evt.setStatus(new Integer(1));
			evt.setTableId(null);
			UTFaultProcessor.getInstance().handleMsg(evt);
		}
	}

	/**
	 * Sent on every cycle for each reachable UT, whether or not a fault is open. Status 3 marks it
	 * as a clear of fault type 101.
	 */
	private void clearUTFault(MonitorUT ut) throws Exception {
		TFlUtperfevent evt = new TFlUtperfevent();
		evt.setContent("fault clear");
		evt.setEid(new Long(ut.getEid()));
		Long netId = new Long(-1);
		if (ut.getHomebtsid() != null) {
			netId = ((BTS) new GetResource()
					.getNetElementByBtsID(ut.getHomebtsid())).getId();
		}
		evt.setNeId(netId);
		evt.setTime(new Long(System.currentTimeMillis()));
		evt.setTimestamp(new Long(System.currentTimeMillis()));
		evt.setFaultType(new Integer(101));
		evt.setSeverity(new Integer(1));
		evt.setStatus(new Integer(3));
		evt.setTableId(null);
		UTFaultProcessor.getInstance().handleMsg(evt);
	}
}
