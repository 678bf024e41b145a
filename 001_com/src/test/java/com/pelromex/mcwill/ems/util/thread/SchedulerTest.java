/*
 * Checks the scheduling helpers. A started SchedulerMgr returns the scheduler named frontheartbeat
 * and null for an unknown name. A task scheduled there runs once and no earlier than its time,
 * while a task removed before its time never runs. ThreadPoolManager's runIt passes the job the
 * very array that its getInitData returns.
 */
package com.pelromex.mcwill.ems.util.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

public class SchedulerTest {

	@Test
	public void taskRunsOnceAtItsTimeAndRemovedTaskNever() throws Exception {
		SchedulerMgr mgr = new SchedulerMgr();
		assertTrue(mgr.start());
		assertNull(mgr.getScheduler("nosuchscheduler"));
		Scheduler scheduler = mgr.getScheduler("frontheartbeat");
		assertNotNull(scheduler);
		scheduler.start();
		try {
			final AtomicInteger runs = new AtomicInteger();
			final AtomicLong ranAt = new AtomicLong();
			final AtomicInteger removedRuns = new AtomicInteger();
			Runnable task = new Runnable() {
				public void run() {
					ranAt.set(System.currentTimeMillis());
					runs.incrementAndGet();
				}
			};
			Runnable removed = new Runnable() {
				public void run() {
					removedRuns.incrementAndGet();
				}
			};
			long at = System.currentTimeMillis() + 200;
			// The removed task is due 100 ms before the kept one, so if removal had no effect it
			// would run within the 600 ms wait and fail the zero-runs check.
			scheduler.scheduleTask(removed, at - 100);
			scheduler.scheduleTask(task, at);
			scheduler.removeTask(removed);
			Thread.sleep(600);
			assertEquals(1, runs.get());
			assertTrue(ranAt.get() >= at);
			assertEquals(0, removedRuns.get());
		} finally {
			mgr.stop();
		}
	}

	@Test
	public void poolRunsJobWithItsInitData() throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		final Object[] data = new Object[] { "x" };
		final Object[][] got = new Object[1][];
		ThreadPoolManager.getInstance().runIt(new IThreadPoolRunnable() {
			public void runIt(Object[] initData) {
				got[0] = initData;
				done.countDown();
			}

			public Object[] getInitData() {
				return data;
			}
		});
		assertTrue(done.await(5, TimeUnit.SECONDS));
		// Identity, not equality: the job must receive the same array object that getInitData
		// returned.
		assertTrue(got[0] == data);
	}
}
