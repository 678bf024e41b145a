/*
 * Runs the repeater module end to end and in isolation. Two tests work through the shared MySQL
 * database: one with the server, Front and simulator running, and one that reads the cache
 * straight from the DAO. A third test feeds RptStatusMoCache and RptHandshakeService from
 * in-memory stubs on a daemon Timer. The database tests rely on the seeded rows and restore or
 * delete what they change.
 */
package com.ixsarex.rpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixsarex.rpt.model.RptStatus;
import com.ixsarex.rpt.model.RptStatusMo;
import com.ixsarex.rpt.persist.RptBasicDAO;
import com.ixsarex.rpt.persist.impl.RptBasicDAOSpringImpl;
import com.ixsarex.rpt.service.RptHandshakeService;
import com.ixsarex.rpt.service.RptNeService;
import com.ixsarex.rpt.service.RptStatusMoCache;
import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.util.database.EmsDataSourceHelper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Server, Front and simulator running: the server's RptModule probes the seeded repeater
 * (05_rpt.sql, EID 0x20000001 under station 127.0.0.2) through its station; the answer marks it
 * connected (status 0) in t_conf_cpe.
 */
public class RptModuleTest {

	/**
	 * Runs once after every test in the class, so the programs the first test starts stay up until
	 * the class ends.
	 */
	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
	}

	@Test
	public void probedRepeaterBecomesConnected() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// Sets the seeded repeater to status 2 first, so a later 0 can only come from a probe
			// answered during this run.
			db.createStatement().executeUpdate("UPDATE t_conf_cpe SET STATUS = 2 WHERE EID = 536870913");
			EmsPrograms.startServer();
			EmsPrograms.startFront();
			EmsPrograms.startSimulator();
			int status = 2;
			// Polls once a second for up to 60 s and stops early once the status reads 0; on
			// timeout the assertion sees the last value read.
			for (long end = System.currentTimeMillis() + 60000; status != 0 && System.currentTimeMillis() < end; Thread.sleep(1000)) {
				ResultSet rs = db.createStatement().executeQuery("SELECT STATUS FROM t_conf_cpe WHERE EID = 536870913");
				rs.next();
				status = rs.getInt(1);
			}
			assertEquals(0, status);
		} finally {
			db.close();
		}
	}

	/** A repeater with no home station (HOME_BTS_ID empty: any station) leaves the others loaded: the seeded repeater is still polled. */
	@Test
	public void aRepeaterWithNoHomeStationLeavesTheOthersLoaded() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// The extra repeater and its T_CONF_RPT row share ID 9002, which the finally block
			// uses to delete both.
			db.createStatement().executeUpdate("INSERT INTO t_conf_cpe (ID, EID, HOME_BTS_ID, BTS_ID, STATUS, DESCRIPTOR, ADMINSTATUS) VALUES (9002, 536870914, '', 0, 2, 0, 0)");
			db.createStatement().executeUpdate("INSERT INTO T_CONF_RPT (ID, eid, LINK_STATUS) VALUES (9002, 536870914, 2)");
			EmsDataSourceHelper helper = new EmsDataSourceHelper();
			helper.init();
			RptStatusMo seeded = new RptStatusMoCache(new RptBasicDAOSpringImpl(helper.getEmsDataSource())).getBy(536870913L);
			assertNotNull(seeded);
			assertEquals(2130706434L, seeded.getBtsID());
		} finally {
			db.createStatement().executeUpdate("DELETE FROM T_CONF_RPT WHERE ID = 9002");
			db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE ID = 9002");
			db.close();
		}
	}

	/** A connected repeater whose probes go unanswered for failedTimes polls is marked disconnected; an unregistered one is left so. */
	@Test
	public void unansweredProbesDisconnectOnlyARegisteredRepeater() throws Exception {
		// Both collections are written from the Timer's thread and read by the test thread, hence
		// the synchronized wrappers.
		final Map<Long, Integer> stored = Collections.synchronizedMap(new HashMap<Long, Integer>());
		final Set<Long> probed = Collections.synchronizedSet(new HashSet<Long>());
		RptStatusMoCache cache = new RptStatusMoCache(new RptBasicDAO() {
			public List<RptStatusMo> getAllRpt() {
				// Only repeater 1 is marked CONNECTED; repeater 2 keeps the status its constructor
				// gives.
				RptStatusMo connected = new RptStatusMo(1, 7);
				connected.getCommStatus().setStatusCode(RptStatus.CONNECTED);
				return Arrays.asList(connected, new RptStatusMo(2, 7));
			}
			public void updateCommStatus(long eid, int commStatus) {
				stored.put(eid, commStatus);
			}
			public void updateLinkStatus(long eid, int linkStatus) {
			}
		});
		Timer timer = new Timer(true);
		// The probe stub records the EID and never answers, so every poll of both repeaters goes
		// unanswered.
		new RptHandshakeService(timer, 50, 1, 2, 20, 0, new RptNeService() {
			public void asyncProbeRpt(long eid, long btsID) {
				probed.add(eid);
			}
		}, cache);
		Thread.sleep(600);
		// Cancelling the timer after 600 ms stops further polls before the results are read.
		timer.cancel();
		assertTrue(probed.containsAll(Arrays.asList(1L, 2L)));
		assertEquals(Integer.valueOf(RptStatus.DISCONNECTED), stored.get(1L));
		// The repeater that was never connected must have no stored status at all, not even
		// DISCONNECTED.
		assertFalse(stored.containsKey(2L));
	}
}
