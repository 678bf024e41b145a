/*
 * Starts a cut-down server from a generated service file on a free loopback port, then drives the
 * client's UserSecurityModel through a refused login, a real login, a heartbeat and a logout,
 * checking that a heartbeat after logout fails. ClientConst and ServerConst hold static properties
 * shared by both tests, so the JMX port and server URL set here outlive each test unless removed.
 * The second test sets the server URL property to "jws" and reads a JMX user file from a temporary
 * path.
 */
package com.pelromex.mcwill.ems.client.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.jmxserver.JMXServerMan;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Properties;

import javax.management.MBeanException;

import org.junit.Test;

/** The GUI client's login, session, heartbeat and logout over the server's JMX connector (conf/jmx_rmi.xml) on 127.0.0.1 and a free port; needs the seeded user gui/gui. */
public class UserSecurityModelTest {

	@Test
	public void guiUserLogsInKeepsItsSessionAndLogsOut() throws Exception {
		SystemConst.initProperties();
		ServerConst.initProperties();
		FrameCommon.initProperties();
		// Binding port 0 lets the system pick a free port; the socket is closed so the JMX server
		// can bind that port.
		ServerSocket probe = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
		String port = String.valueOf(probe.getLocalPort());
		probe.close();
		ServerConst.setProperty("jmxport", port);
		ClientConst.setProperty("server", ServerConst.getProperty("serverIp"));
		ClientConst.setProperty("jmxport", port);
		MBeanAdaptor.getMBeanAdaptor();
		MBeanAdaptor.closeClient();
		// ServiceMan is given only the base name "jmxlogintest" and finds this file under
		// conf/service; it lists the three services this test needs, in the order they appear.
		File file = new File("conf" + File.separator + "service" + File.separator + "jmxlogintest.xml");
		FileWriter w = new FileWriter(file);
		w.write("<root><services>"
				+ "<service name=\"SchedulerMgr\" description=\"scheduler\" class=\"" + SchedulerMgr.class.getName() + "\" threadType=\"0\"/>"
				+ "<service name=\"SessionQueue\" description=\"sessions\" class=\"" + SessionQueue.class.getName() + "\" threadType=\"0\"/>"
				+ "<service name=\"JMXServerMan\" description=\"jmx\" class=\"" + JMXServerMan.class.getName() + "\" threadType=\"0\"/>"
				+ "</services></root>");
		w.close();
		ServiceMan man = new ServiceMan();
		man.setFileName("jmxlogintest");
		try {
			assertTrue(man.init());
			man.start();
			// Polls at most 300 times at 100 ms, about 30 seconds, for the connector to come up.
			for (int i = 0; i < 300 && !man.isServiceStarted("JMXServerMan"); i++)
				Thread.sleep(100);
			assertTrue(man.isServiceStarted("JMXServerMan"));

			UserSecurityModel model = UserSecurityModel.getInstance();
			try {
				// A wrong password is expected to come back as an MBeanException from the server.
				model.login("gui", CipherUtil.getInstance().encrypt("wrong"), "127.0.0.1", "1");
				fail("a wrong password logged in");
			} catch (MBeanException expected) {
			}
			String sid = model.login("gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1");
			assertNotNull(sid);
			SessionQueue queue = (SessionQueue) man.getServiceInstance("SessionQueue");
			// The server's session queue must map the user name to the session id the client
			// received.
			assertEquals(sid, queue.getSessionId("gui"));
			// heartBeat takes no session argument, so the session id is put in ClientConst first.
			ClientConst.setProperty("sessionid", sid);
			model.heartBeat();
			model.logout(null);
			try {
				model.heartBeat();
				fail("the session outlived its logout");
			} catch (MBeanException expected) {
			}
		} finally {
			file.delete();
			MBeanAdaptor.closeClient();
			((JMXServerMan) man.getServiceInstance("JMXServerMan")).stop();
			((SchedulerMgr) man.getServiceInstance("SchedulerMgr")).stop();
		}
	}

	/** Started by Java Web Start (server URL "jws"), the client reads its JMX user file from disk. */
	@Test
	public void jmxUserFileIsReadWhenStartedByWebStart() throws Exception {
		MBeanAdaptor adaptor = MBeanAdaptor.getMBeanAdaptor();
		File file = File.createTempFile("jmxuser", ".properties");
		// ClientConst offers setProperty but the test removes the key itself through the static
		// nmProperties field, so "jws" does not leak into other tests.
		Field props = ClientConst.class.getDeclaredField("nmProperties");
		props.setAccessible(true);
		try {
			// The file holds one entry, user gui with value secret, which the lookup below must
			// return.
			Files.write(file.toPath(), "gui = secret\n".getBytes());
			ClientConst.setProperty("serverurl", "jws");
			assertEquals("secret", adaptor.retrieveJMXUserPorps(file.getPath()).getProperty("gui"));
		} finally {
			((Properties) props.get(null)).remove("serverurl");
			file.delete();
		}
	}
}
