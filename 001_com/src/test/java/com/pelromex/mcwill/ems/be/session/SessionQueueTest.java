/*
 * Checks how SessionQueue admits sessions and expires idle ones on a 60-second interval, driving
 * its periodic check by calling run directly. The test uses one queue and two sessions throughout,
 * changing their active times between steps.
 */
package com.pelromex.mcwill.ems.be.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import org.junit.Test;

public class SessionQueueTest {

	/**
	 * Builds a session stamped as active now, so only the times the test sets later make it stale.
	 */
	private static Session session(String id, String user, String hostType) {
		Session s = new Session();
		s.setSessionID(id);
		s.setUserName(user);
		s.setSessionHostType(Integer.parseInt(hostType));
		s.setActiveTime(System.currentTimeMillis());
		return s;
	}

	@Test
	public void aSessionIsValidUntilItExpires() {
		// The test reads this 60 as seconds: the 61000 ms set below puts a session one second past
		// it.
		ServerConst.setProperty("sessionqueueinterval", "60");
		SchedulerMgr mgr = new SchedulerMgr();
		assertTrue(mgr.start());
		SessionQueue queue = new SessionQueue();
		// The scheduler field is assigned directly, which works because the test shares
		// SessionQueue's package.
		queue.scheduler = mgr.getScheduler("frontheartbeat");
		Session gui = session("gui-1", "operator", UserType.GUI);
		Session front = session("front-1", "127.0.0.1", UserType.FRONT);
		assertTrue(queue.put(gui));
		// Putting the same session a second time is refused.
		assertFalse(queue.put(gui));
		assertTrue(queue.put(front));
		assertEquals("gui-1", queue.getSessionId("operator"));

		// used within the interval: still valid after the check
		gui.setActiveTime(System.currentTimeMillis() - 61000);
		// The test expects this validity check to count as use, so the run that follows keeps the
		// session.
		assertTrue(queue.isValidSession("gui-1"));
		queue.run();
		assertEquals("operator", queue.getUser("gui-1"));

		// silent longer than the interval: a GUI session expires and is refused, a front's stays
		gui.setActiveTime(System.currentTimeMillis() - 61000);
		front.setActiveTime(System.currentTimeMillis() - 61000);
		queue.run();
		// The queue is stopped before the assertions, so only the two explicit runs have touched
		// the sessions.
		queue.stop();
		assertFalse(queue.isValidSession("gui-1"));
		assertNull(queue.getUser("gui-1"));
		assertTrue(queue.isValidSession("front-1"));
	}
}
