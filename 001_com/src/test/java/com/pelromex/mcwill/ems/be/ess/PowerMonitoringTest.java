/*
 * Runs the server against a local PowerMonitor that serves byte tables set per register, then
 * watches t_fl_alert over JDBC until the expected number of alarms appears. Each test starts the
 * monitor before the server. Its finally block stops everything and deletes or restores the alert
 * and event rows it caused, which leaves the seeded DC alarm (ID 1) active for later tests.
 */
package com.pelromex.mcwill.ems.be.ess;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.EmsPrograms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import powermonitor.PowerMonitor;

/**
 * Power monitoring: the server's power monitoring polls the power monitor of SIM127.0.0.2 (NE 2; stand-in
 * on 127.0.0.1:4001, conf/power/power.xml, T_CONF_POWER_MONITOR every 5 s); phase A of its AC
 * reporting low voltage raises the station's AC power alarm (10501), and cleared again clears it.
 */
public class PowerMonitoringTest {

	@Test
	public void anAcAlarmOfTheMonitorIsRaisedAndCleared() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		PowerMonitor monitor = new PowerMonitor("127.0.0.1", 4001);
		byte[] ac = { 0x08, (byte) 0x98, 0, 0x32, 0x02, 0x08, (byte) 0x98, 0, 0x32, 0, 0x08, (byte) 0x98, 0, 0x32, 0 };
		// set can be called again while the monitor runs, and the first test does so to change the
		// AC table.
		monitor.set(0x40, ac);
		byte[] dc = new byte[18];
		dc[13] = 1; // a breaker alarm: the station's seeded DC alarm (10500) stands
		monitor.set(0x42, dc);
		monitor.start();
		try {
			EmsPrograms.startServer();
			// Waits for exactly one active AC alarm on NE 2, then, once the table changes, for
			// none.
			assertEquals(1, waitForAlerts(db, 1, "STATUS = 1"));
			// The fifth byte goes from 0x02 to 0, which is the cleared state this test waits for.
			ac[4] = 0;
			monitor.set(0x40, ac);
			assertEquals(0, waitForAlerts(db, 0, "STATUS = 1"));
		} finally {
			EmsPrograms.stopAll();
			monitor.close();
			// Deletes both the alert and the event rows for NE 2 and fault 10501, so a rerun again
			// starts with no such alarms.
			for (String table : new String[] { "t_fl_alert", "t_fl_event" }) {
				PreparedStatement st = db.prepareStatement("DELETE FROM " + table + " WHERE NE_ID = ? AND FAULT_CODE = ?");
				st.setLong(1, 2);
				st.setLong(2, 10501);
				st.executeUpdate();
			}
			db.close();
		}
	}

	/** A busbar at 47.00 V (hundredths of a volt: 4700) is under the DC low-voltage limit of 48 V: it raises the station's DC alarm (10500). */
	@Test
	public void aLowBusbarVoltageRaisesTheDcAlarm() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		db.createStatement().executeUpdate("UPDATE t_fl_alert SET STATUS = 3 WHERE ID = 1"); // the seeded DC alarm cleared
		PowerMonitor monitor = new PowerMonitor("127.0.0.1", 4001);
		byte[] dc = new byte[18];
		dc[0] = 0x12;
		dc[1] = 0x5C;
		monitor.set(0x42, dc);
		monitor.start();
		try {
			EmsPrograms.startServer();
			PreparedStatement st = db.prepareStatement("SELECT COUNT(*) FROM t_fl_alert WHERE NE_ID = 2 AND FAULT_CODE = 10500 AND STATUS = 1");
			int count = 0;
			// Polls once a second for up to 30 s. The seeded alarm was cleared just before, so an
			// active one can only have been raised by this run.
			for (long end = System.currentTimeMillis() + 30000; count != 1 && System.currentTimeMillis() < end; Thread.sleep(1000)) {
				ResultSet rs = st.executeQuery();
				rs.next();
				count = rs.getInt(1);
			}
			assertEquals(1, count);
		} finally {
			EmsPrograms.stopAll();
			monitor.close();
			// Deletes every DC alarm row except the seeded ID 1, then sets that row active again,
			// undoing the first UPDATE.
			db.createStatement().executeUpdate("DELETE FROM t_fl_event WHERE NE_ID = 2 AND FAULT_CODE = 10500 AND ID <> 1");
			db.createStatement().executeUpdate("DELETE FROM t_fl_alert WHERE NE_ID = 2 AND FAULT_CODE = 10500 AND ID <> 1");
			db.createStatement().executeUpdate("UPDATE t_fl_alert SET STATUS = 1 WHERE ID = 1");
			db.close();
		}
	}

	/** The number of NE 2's AC power alarms that meet condition, once it is n or after 30 s. */
	private static int waitForAlerts(Connection db, int n, String condition) throws Exception {
		PreparedStatement st = db.prepareStatement("SELECT COUNT(*) FROM t_fl_alert WHERE NE_ID = ? AND FAULT_CODE = ? AND " + condition);
		st.setLong(1, 2);
		st.setLong(2, 10501);
		// Starting at -1 makes the loop run at least one query even when n is 0.
		int count = -1;
		for (long end = System.currentTimeMillis() + 30000; count != n && System.currentTimeMillis() < end; Thread.sleep(1000)) {
			ResultSet rs = st.executeQuery();
			rs.next();
			count = rs.getInt(1);
		}
		// Differs from n only on timeout, so the caller's assertEquals reports the count actually
		// seen.
		return count;
	}
}
