package com.pelromex.mcwill.ems.fe.roaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.emscorba.RoamingClient;
import com.pelromex.mcwill.ems.be.emscorba.idl.CPERoamResult;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;

/**
 * J14: a second EMS server (ems2.sh: working directory target/ems2, 127.0.0.2, database ems2, not
 * root) registers with this one (the root) as it starts; asked about a UT it does not have, this EMS
 * registers with the second one and asks it in turn (which has none either: -2), and hands back its
 * answer.
 */
public class RoamingTest {

	@BeforeClass
	public static void startFirst() throws Exception {
		assertEquals(0, new ProcessBuilder("bash", "ems2.sh").inheritIO().start().waitFor());
		EmsPrograms.startServer();
	}

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
		new File("conf/roamingconfig.xml").delete();
	}

	@Test
	public void registerWithEachOtherAndAskAcross() throws Exception {
		int before = peerLogins("ems");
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
		assertEquals(before + 1, peerLogins("ems"));

		UTRegistrationNoti noti = new UTRegistrationNoti(null);
		noti.setBtsID(7);
		noti.setEID(0x7f000002L);
		noti.setHardwareVersion(new byte[UTRegistrationNoti.HARDWAREVERSION_LENGTH]);
		// The test asks as a peer EMS would: its settings and its copy of this EMS's naming service.
		ServerConst.initProperties();
		CorbaUtil.setPropertiFile("127.0.0.1", "1576");
		String session = RoamingClient.getInstance().registEms("gui", "gui", "127.0.0.1");
		CPERoamResult result = RoamingClient.getInstance().processCPERoaming(noti.encode(), session, true, "127.0.0.1");

		assertEquals(-2, result.code);
		assertEquals(1, peerLogins("ems2"));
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
