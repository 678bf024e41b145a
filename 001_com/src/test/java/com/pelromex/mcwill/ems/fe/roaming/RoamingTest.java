package com.pelromex.mcwill.ems.fe.roaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.emscorba.RoamingClient;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.roaming.RelatingEmsConfigModel;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

/**
 * Roaming between EMSs: a second EMS server (ems2.sh: working directory target/ems2, 127.0.0.2, database ems2, not
 * root), started after this one (the root), registers with it as it starts; this one registers with
 * the second when the relating EMS is added; a UT of the second EMS only that registers at this
 * one's simulated station (the simulator's utregist, through the Front) is asked of the second EMS,
 * whose answer, the UT's profile, this one sends to the station.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the registration first: the query registers too
public class RoamingTest {

	/**
	 * Admin logins in ems, counted before the second EMS starts. Its registration at startup must
	 * add exactly one.
	 */
	private static int before;

	@BeforeClass
	public static void startBoth() throws Exception {
		// ems2.sh has to exit with 0 before either server starts.
		assertEquals(0, new ProcessBuilder("bash", "ems2.sh").inheritIO().start().waitFor());
		EmsPrograms.startServer();
		// This is counted after this server is up but before the second EMS exists, so its
		// registration is not included.
		before = peerLogins("ems");
		File dir = new File("target/ems2");
		EmsPrograms.start(dir, "com.pelromex.mcwill.ems.corbaagent.NameService", "SLF4J", 0);
		for (long end = System.currentTimeMillis() + 30000;; Thread.sleep(300))
			try {
				new Socket("127.0.0.2", 1576).close();
				break;
			} catch (Exception notYet) {
				assertTrue(System.currentTimeMillis() < end);
			}
		EmsPrograms.start(dir, "com.pelromex.mcwill.ems.be.platform.ServerConsole", "all services started", 0, "0", "admin", "admin");
		// The test asks as a peer EMS would: its settings and its copy of this EMS's naming service.
		ServerConst.initProperties();
		// The naming service is the one of this EMS on 127.0.0.1.
		CorbaUtil.setPropertiFile("127.0.0.1", "1576");
		SystemConst.initProperties();
		ClientConst.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		// The GUI-side models need this session id; the password is passed encrypted, as the login
		// takes it.
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
	}

	@AfterClass
	public static void stop() throws Exception {
		MBeanAdaptor.closeClient();
		EmsPrograms.stopAll();
		new File("conf/roamingconfig.xml").delete();
	}

	@Test
	public void registerWithThePeerStartedSecond() throws Exception {
		assertEquals(before + 1, peerLogins("ems"));
		// the relating EMS added again in the GUI's Relating EMS list
		RelatingEms ems2 = new RoamingConfig().getRelatingEms("127.0.0.2");
		// Removing the entry first makes the add a fresh one, which is what registers this EMS at
		// the second.
		RelatingEmsConfigModel.getInstance().removeRelatingEms(ems2);
		RelatingEmsConfigModel.getInstance().addRelatingEms(ems2);
		// Polls the ems2 database every 300 ms, for up to 30 s.
		for (long end = System.currentTimeMillis() + 30000; peerLogins("ems2") == 0; Thread.sleep(300))
			assertTrue(System.currentTimeMillis() < end);
		// the second EMS registering again (RoamingRegistService.refreshSession) is taken
		RoamingClient.getInstance().registEms("admin", "admin", "127.0.0.1");
	}

	/**
	 * Runs after registerWithThePeerStartedSecond because of the name ordering.
	 */
	@Test
	public void secondEmsSetToItsRootAgainRegistersThere() throws Exception {
		// the second EMS's session here ended (as when this EMS restarts)
		UserSecurityModel.getInstance().logout(RoamingClient.getInstance().registEms("admin", "admin", "127.0.0.1"));
		int logins = peerLogins("ems");
		// the second EMS's System > Root EMS saved again, in its GUI client
		MBeanAdaptor.closeClient();
		ClientConst.setProperty("server", "127.0.0.2");
		ClientConst.setProperty("jmxport", "9993");
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.2", "1"));
		SystemVersionDataModel.getInstance().updateRootEmsInfo(SystemVersionDataModel.getInstance().getRootEmsInfo());
		// Done once the login count in ems rises above the value taken before the save.
		for (long end = System.currentTimeMillis() + 30000; peerLogins("ems") == logins; Thread.sleep(300))
			assertTrue(System.currentTimeMillis() < end);
	}

	@Test
	public void utOfTheSecondEmsRegisteringAtAStationHereIsAskedThere() throws Exception {
		Connection ems2 = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems2?useSSL=false", "root", "");
		try {
			// EID 4711 is the eid typed into the simulator below; ID 9432 has to be free in ems2.
			ems2.createStatement().executeUpdate("INSERT INTO t_conf_cpe (ID, EID, HOME_BTS_ID, BTS_ID, STATUS, DESCRIPTOR, ADMINSTATUS) VALUES (9432, 4711, '', 0, 2, 1, 0)");
			EmsPrograms.startFront();
			Writer simulator = new OutputStreamWriter(EmsPrograms.startSimulator().getOutputStream());
			simulator.write("utregist btsip=127.0.0.2 eid=4711\n");
			simulator.flush();
			// the second EMS took the registration of its UT at station 0x7F000002 of this one
			for (long end = System.currentTimeMillis() + 60000;; Thread.sleep(500)) {
				ResultSet rs = ems2.createStatement().executeQuery("SELECT BTS_ID, STATUS FROM t_conf_cpe WHERE EID = 4711");
				rs.next();
				if (rs.getLong(1) == 0x7F000002L && rs.getInt(2) == 0)
					break;
				assertTrue(System.currentTimeMillis() < end);
			}
			// and its answer came back to the station: the profile with result 0 (the simulator window's printperf)
			for (long end = System.currentTimeMillis() + 30000; !new String(Files.readAllBytes(Paths.get("target/programs/EmsPrograms$Simulator.log")))
					.contains("cpe response ok num:1"); Thread.sleep(1000)) {
				assertTrue(System.currentTimeMillis() < end);
				simulator.write("printperf\n");
				simulator.flush();
			}
		} finally {
			ems2.close();
		}
	}

	/** Logins of admin through User.test (the peer EMS registering) the database's EMS recorded. */
	private static int peerLogins(String db) throws Exception {
		Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + db + "?useSSL=false", "root", "");
		try {
			ResultSet rs = c.createStatement().executeQuery("select count(*) from T_SYS_LOG where DESCRIPTION like 'Logining Type:%' and ABV = 'user admin'");
			rs.next();
			return rs.getInt(1);
		} finally {
			c.close();
		}
	}
}
