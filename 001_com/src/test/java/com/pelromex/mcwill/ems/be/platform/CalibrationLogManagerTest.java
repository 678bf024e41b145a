/*
 * Registers a freshly started scheduler manager as the "SchedulerMgr" service, then starts and
 * stops the calibration log. It then checks that the manager's "frontheartbeat" scheduler still
 * runs a task. The finally block removes the registration and stops the manager even when an
 * assertion fails.
 */
package com.pelromex.mcwill.ems.be.platform;

import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.util.service.ServiceItem;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class CalibrationLogManagerTest {

	@Test
	public void stoppingTheCalibrationLogLeavesTheSharedSchedulerRunning() throws Exception {
		SchedulerMgr mgr = new SchedulerMgr();
		assertTrue(mgr.start());
		ServiceItem item = new ServiceItem();
		item.setName("SchedulerMgr");
		item.setInstance(mgr);
		// first, so the calibration log takes this one (other tests of this JVM may have left theirs)
		ServiceMan.getInstance().getServiceArray().add(0, item);
		new File("backup").mkdirs();
		try {
			CalibrationLogManager.getInstance().startCalibrationLog(60000L, new ArrayList());
			CalibrationLogManager.getInstance().stopCalibrationLog();
			final CountDownLatch ran = new CountDownLatch(1);
			// The second argument is an absolute time, so the task is due about 100 ms from now.
			// The three-second wait separates a scheduler that was stopped from one that is merely
			// slow.
			mgr.getScheduler("frontheartbeat").scheduleTask(new Runnable() {
				public void run() {
					ran.countDown();
				}
			}, System.currentTimeMillis() + 100);
			assertTrue("frontheartbeat stopped", ran.await(3, TimeUnit.SECONDS));
		} finally {
			ServiceMan.getInstance().getServiceArray().remove(item);
			mgr.stop();
		}
	}
}
