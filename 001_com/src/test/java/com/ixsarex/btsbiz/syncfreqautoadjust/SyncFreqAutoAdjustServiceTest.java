/*
 * End-to-end test that starts the subordinate EMS by script and the local server, Front and
 * simulator. It copies station 2's position into the subordinate database, starts the
 * subordinate's CORBA services in order, then polls both databases' masks for up to a minute. A
 * second test checks on its own that the distance calculation gives zero for one point.
 */
package com.ixsarex.btsbiz.syncfreqautoadjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.server.service.LocationCalcServiceImpl;
import com.pelromex.mcwill.ems.EmsPrograms;

import java.io.File;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * Frequency auto-adjust: the server (conf/server/SyncFreqAutoAdjust.xml) compares the position of
 * its station SIM127.0.0.2 with that of station 0x7F000003 of a subordinate EMS (ems2.sh: working
 * directory target/ems2, database ems2, with its north-bound CORBA agent on naming service
 * 127.0.0.2:1576); standing at the same place, a pass sets the close subcarrier-group masks: 00111
 * at station 2 through the Front, 11000 at the subordinate EMS.
 */
public class SyncFreqAutoAdjustServiceTest {

	@Test
	public void aPassSetsTheCloseMasksAtBothEmss() throws Exception {
		// The script must exit with 0 before anything else starts, since the ems2 database and
		// target/ems2 come from it.
		assertEquals(0, new ProcessBuilder("bash", "ems2.sh").inheritIO().start().waitFor());
		Connection ems = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		Connection ems2 = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems2", "root", "");
		try {
			EmsPrograms.startServer();
			EmsPrograms.startFront();
			EmsPrograms.startSimulator();
			// the subordinate EMS's station NE 3 (its configuration rows from ems2.sh) at station 2's position
			ResultSet rs = ems.createStatement().executeQuery("SELECT HEIGHT, LONGITUDE, LATITUDE FROM t_conf_gpsdata WHERE ID = 2");
			assertTrue(rs.next());
			PreparedStatement st = ems2.prepareStatement("UPDATE t_conf_gpsdata SET HEIGHT = ?, LONGITUDE = ?, LATITUDE = ? WHERE ID = ?");
			// Columns 1 to 3 of the query and of the update are in the same order, HEIGHT,
			// LONGITUDE, LATITUDE, and are copied with getLong and setLong.
			for (int i = 1; i <= 3; i++)
				st.setLong(i, rs.getLong(i));
			st.setLong(4, 3);
			st.executeUpdate();

			File dir = new File("target/ems2");
			// Order matters: the notification service starts only once the naming service's port
			// 1576 accepts connections, and the agent only once port 38690 does.
			EmsPrograms.start(dir, "com.pelromex.mcwill.ems.corbaagent.NameService", "SLF4J", 0);
			waitForPort(1576);
			EmsPrograms.start(dir, "com.pelromex.mcwill.ems.corbaagent.NortificationService", "SLF4J", 0, "-registerName", "NotificationService");
			waitForPort(38690);
			EmsPrograms.start(dir, "com.pelromex.mcwill.ems.corbaagent.CorbaAgent", "run startNonTreadCount", 0, "-m");

			// Polls once a second for up to 60 s. 7 is binary 00111 and 24 is binary 11000, and
			// the loop ends early once both hold. The asserts then report whichever mask is still
			// wrong.
			for (long end = System.currentTimeMillis() + 60000; !(mask(ems, 2) == 7 && mask(ems2, 3) == 24)
					&& System.currentTimeMillis() < end; Thread.sleep(1000))
				;
			assertEquals(7, mask(ems, 2));
			assertEquals(24, mask(ems2, 3));
		} finally {
			// Cleanup runs even when the test fails: processes are stopped, the roaming file is
			// removed and station 2's mask in ems is set back to 0. The ems2 rows are left as they
			// are.
			EmsPrograms.stopAll();
			new File("conf/roamingconfig.xml").delete();
			PreparedStatement st = ems.prepareStatement("UPDATE t_conf_airlink SET SUBCARRIERGROUPMASK = ? WHERE ID = ?");
			st.setInt(1, 0);
			st.setLong(2, 2);
			st.executeUpdate();
			ems.close();
			ems2.close();
		}
	}

	/** Two stations at the same place are 0 m apart, under the trigger distance of the close masks. */
	@Test
	public void stationsAtTheSamePlaceAreNoDistanceApart() {
		GPSData station = new GPSData();
		station.setLongitude(100.519);
		station.setLatitude(11.113);
		assertEquals(0, new LocationCalcServiceImpl().calcDistance(station, station), 1e-6);
	}

	/** Waits until 127.0.0.2:port (the subordinate EMS's) takes a connection. */
	private static void waitForPort(int port) throws Exception {
		// Tries a connection every 300 ms. A refused try after 30 s fails the test through
		// assertTrue instead of looping forever.
		for (long end = System.currentTimeMillis() + 30000;; Thread.sleep(300))
			try {
				new Socket("127.0.0.2", port).close();
				return;
			} catch (Exception notYet) {
				assertTrue(System.currentTimeMillis() < end);
			}
	}

	private static int mask(Connection db, long ne) throws Exception {
		PreparedStatement st = db.prepareStatement("SELECT SUBCARRIERGROUPMASK FROM t_conf_airlink WHERE ID = ?");
		st.setLong(1, ne);
		ResultSet rs = st.executeQuery();
		// -1 when the row is missing, which never equals 7 or 24, so polling continues.
		return rs.next() ? rs.getInt(1) : -1;
	}
}
