/*
 * Checks that ServiceMan starts the services listed in a file that each test writes under
 * conf/service and removes afterwards. init reads the file named by setFileName, start launches
 * each listed class, and the tests wait on a latch for the "all services start" message that
 * ServerLog passes to its observers. Each list mixes SchedulerMgr with an entry that cannot serve:
 * one class that does not exist, and one that exists but is not a service. Only SchedulerMgr may
 * then be reported started, and it is stopped before the test ends.
 */
package com.pelromex.mcwill.ems.util.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.util.log.ServerLog;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.File;
import java.io.FileWriter;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ServiceManTest {

	@Test
	public void startsTheListedServicesAndFindsThemByName() throws Exception {
		File file = new File("conf" + File.separator + "service" + File.separator + "servicemantest.xml");
		// mkdirs creates conf/service when it is missing; the finally deletes the file and then
		// the directory, which succeeds only if the directory is empty.
		file.getParentFile().mkdirs();
		FileWriter w = new FileWriter(file);
		w.write("<root><services><service name=\"SchedulerMgr\" description=\"scheduler\" "
				+ "class=\"com.pelromex.mcwill.ems.util.thread.SchedulerMgr\" threadType=\"0\"/>"
				+ "<service name=\"Missing\" description=\"missing\" class=\"no.such.Service\" threadType=\"0\"/>"
				+ "</services></root>");
		w.close();
		final CountDownLatch started = new CountDownLatch(1);
		// Counts down only on the exact message; it is registered before start so the message
		// cannot go out unseen.
		Observer observer = new Observer() {
			public void update(Observable o, Object arg) {
				if ("all services start".equals(arg))
					started.countDown();
			}
		};
		ServerLog.getServerLog().addObserver(observer);
		try {
			ServiceMan man = new ServiceMan();
			man.setFileName("servicemantest");
			assertTrue(man.init());
			man.start();
			// Fails if the services have not all been reported started within 10 s.
			assertTrue(started.await(10, TimeUnit.SECONDS));
			assertTrue(man.isServiceStarted("SchedulerMgr"));
			assertFalse(man.isServiceStarted("Missing"));
			SchedulerMgr mgr = (SchedulerMgr) man.getServiceInstance("SchedulerMgr");
			// A started SchedulerMgr must already hold the frontheartbeat scheduler.
			assertNotNull(mgr.getScheduler("frontheartbeat"));
			mgr.stop();
		} finally {
			// The observer is removed even on failure so it does not keep receiving ServerLog
			// messages from later tests.
			ServerLog.getServerLog().deleteObserver(observer);
			file.delete();
			file.getParentFile().delete();
		}
	}

	@Test
	public void startsTheRemainingServicesWhenOneIsNotAService() throws Exception {
		File file = new File("conf" + File.separator + "service" + File.separator + "servicemantest2.xml");
		file.getParentFile().mkdirs();
		FileWriter w = new FileWriter(file);
		// The entry that is not a service comes first, so the test shows that an early failure
		// does not keep the later SchedulerMgr from starting.
		w.write("<root><services><service name=\"NotService\" description=\"not a service\" "
				+ "class=\"java.lang.String\" threadType=\"0\"/>"
				+ "<service name=\"SchedulerMgr\" description=\"scheduler\" "
				+ "class=\"com.pelromex.mcwill.ems.util.thread.SchedulerMgr\" threadType=\"0\"/>"
				+ "</services></root>");
		w.close();
		final CountDownLatch started = new CountDownLatch(1);
		Observer observer = new Observer() {
			public void update(Observable o, Object arg) {
				if ("all services start".equals(arg))
					started.countDown();
			}
		};
		ServerLog.getServerLog().addObserver(observer);
		try {
			ServiceMan man = new ServiceMan();
			man.setFileName("servicemantest2");
			assertTrue(man.init());
			man.start();
			assertTrue(started.await(10, TimeUnit.SECONDS));
			assertFalse(man.isServiceStarted("NotService"));
			assertTrue(man.isServiceStarted("SchedulerMgr"));
			((SchedulerMgr) man.getServiceInstance("SchedulerMgr")).stop();
		} finally {
			ServerLog.getServerLog().deleteObserver(observer);
			file.delete();
			file.getParentFile().delete();
		}
	}
}
