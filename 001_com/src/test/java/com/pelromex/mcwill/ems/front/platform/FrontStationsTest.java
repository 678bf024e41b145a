package com.pelromex.mcwill.ems.front.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiver;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Station registration, status and relay: server, Front and the simulated stations of conf/bts/bts.xml (NE 2 = 127.0.0.2, NE 3 =
 * 127.0.0.3), started here; startSimulator returns once the server has taken both through
 * registration to online.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FrontStationsTest {

	private static Process simulator;
	private static Connection db;

	@BeforeClass
	public static void start() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		simulator = EmsPrograms.startSimulator();
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		SystemConst.initProperties();
		ClientConst.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
	}

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
		MBeanAdaptor.closeClient();
		if (db != null)
			db.close();
	}

	/** Alerts of the NE with that fault code stored so far, waited for up to 60 s to be at least one. */
	private static int alerts(long neId, String faultCode) throws Exception {
		int n = 0;
		for (int i = 0; i < 60 && n == 0; i++, Thread.sleep(1000)) {
			ResultSet rs = db.createStatement().executeQuery("SELECT COUNT(*) FROM t_fl_alert WHERE NE_ID = " + neId + " AND FAULT_CODE " + faultCode);
			rs.next();
			n = rs.getInt(1);
		}
		return n;
	}

	@Test
	public void aConfigurationGetReturnsTheStationsValues() throws Exception {
		TConfGpsdata gps = (TConfGpsdata) MBeanAdaptor.getMBeanAdaptor().invoke(new VerifyConfig(), "getGpsdata",
				new Object[] { new Long(2) }, new String[] { "java.lang.Long" });
		// conf/bts/msg/0024, the simulator's GPS data
		assertEquals(new Long(3990), gps.getLatitude());
		assertEquals(new Long(11640), gps.getLongitude());
	}

	@Test
	public void bAConfigurationSetIsAnsweredAndStored() throws Exception {
		TConfGpsdata gps = (TConfGpsdata) MBeanAdaptor.getMBeanAdaptor().invoke(new VerifyConfig(), "getGpsdata",
				new Object[] { new Long(2) }, new String[] { "java.lang.Long" });
		gps.setId(new Long(2));
		gps.setLatitude(new Long(4000));
		// as the GPS window sends it (GPSConfFrame: one station, synchronously)
		assertEquals(0, ConfigDataModel.getInstance().syncconfGpsdata(gps, null));
		ResultSet rs = db.createStatement().executeQuery("SELECT LATITUDE FROM t_conf_gpsdata WHERE ID = 2");
		rs.next();
		assertEquals(4000, rs.getLong(1));
	}

	@Test
	public void cTheStationsAlarmIsStoredAsAnAlertAndPublished() throws Exception {
		// subscribed as the GUI's real-time alarm bar is (RealAlertPanel); 127.0.0.2 sends an alarm every 15 s
		BlockingQueue<Object> published = new LinkedBlockingQueue<Object>();
		JMSReceiver alerts = new JMSReceiver("Alert");
		alerts.addObserver((o, message) -> published.add(message));
		assertTrue(alerts.start());
		try {
			assertTrue(alerts(2, "< 10000") > 0);
			assertNotNull(published.poll(40, TimeUnit.SECONDS));
		} finally {
			alerts.stop();
		}
	}

	@Test
	public void cbUtRegistrationsTypedInTheSimulatorAreAnswered() throws Exception {
		// the seeded repeater, a UT of this EMS, is answered by the Front; UT 3241 of no EMS gets the
		// server's rejection (0xFF), which the station counts as failed
		EmsPrograms.xdotool("BTS Simulator", "mousemove", "--window", "%1", "200", "460", "click", "1", "sleep", "1",
				"type", "--delay", "30", "utregist btsip=127.0.0.2 eid=536870913\nutregist btsip=127.0.0.2 eid=3241\n");
		Writer in = new OutputStreamWriter(simulator.getOutputStream());
		for (long end = System.currentTimeMillis() + 30000;; Thread.sleep(1000)) {
			in.write("printperf\n");
			in.flush();
			String window = new String(Files.readAllBytes(Paths.get("target/programs/EmsPrograms$Simulator.log")));
			if (window.contains("cpe response ok num:1") && window.contains("cpe response failed num:1"))
				break;
			assertTrue(System.currentTimeMillis() < end);
		}
	}

	@Test
	public void dStoppedStationsAreMarkedOfflineAfterTheHeartbeatRetries() throws Exception {
		simulator.destroy();
		simulator.waitFor();
		assertTrue(alerts(2, "= 10001") > 0);
		assertTrue(alerts(3, "= 10001") > 0);
	}

	/** The Front's console start, in its own process as a user starts it, refuses a wrong password ending in a backslash as wrong. */
	@Test
	public void eAWrongPasswordEndingInABackslashIsRefusedAsWrong() throws Exception {
		File said = new File("target/programs/FrontConsole-wrongPassword.log");
		said.getParentFile().mkdirs();
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
				"-cp", System.getProperty("java.class.path"), FrontConsole.class.getName(), "0", "admin", "admin\\")
				.redirectErrorStream(true).redirectOutput(said).start();
		if (!p.waitFor(120, TimeUnit.SECONDS))
			p.destroyForcibly();
		String text = new String(Files.readAllBytes(said.toPath()));
		assertTrue(text, text.contains("invalid username or password!"));
	}
}
