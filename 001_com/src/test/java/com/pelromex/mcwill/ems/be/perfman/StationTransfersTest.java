package com.pelromex.mcwill.ems.be.perfman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.be.platform.RealTimeNotification;
import com.pelromex.mcwill.ems.be.platform.SoftwareNotification;
import com.pelromex.mcwill.ems.bts.BTSEntity;
import com.pelromex.mcwill.ems.bts.SimulatorConfiguration;
import com.pelromex.mcwill.ems.bts.data.BTSConfig;
import com.pelromex.mcwill.ems.bts.data.SendInterval;
import com.pelromex.mcwill.ems.bts.msg.MessageFactory;
import com.pelromex.mcwill.ems.bts.timer.MessageSendTask;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.realdata.RealDataReq;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Server, Front and simulator running: station 127.0.0.2 (NE 2)'s performance file uploaded by FTP
 * and announced, the server fetches and decodes it; the real-time view's poll is answered
 * and published; a BTS software version goes to the station by FTP and its download request.
 */
public class StationTransfersTest {

	private static final File PERF = new File("system/perflocal/181211/BTS.7F000002.1211180000.perf");
	private static final File SOFTWARE = new File("system/softwareversion/BTS.1.2.1.0.bin");

	@BeforeClass
	public static void startAll() throws Exception {
		PERF.delete();
		SOFTWARE.delete();
		new File("system/perfupload/" + PERF.getName()).delete();
		new File("conf/neversion/" + SOFTWARE.getName()).delete();
		new File("conf/neversioninfo.xml").delete();
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			db.createStatement().executeUpdate("DELETE FROM t_pf_l1 WHERE NE_ID = 2 AND PF_START_TIME2 LIKE '20261211%'");
		} finally {
			db.close();
		}
		EmsPrograms.startSimulator();
		SystemConst.initProperties();
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui",
				CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
	}

	@AfterClass
	public static void stop() throws Exception {
		try {
			MBeanAdaptor.closeClient();
		} finally {
			EmsPrograms.stopAll();
		}
		new File("conf/neversion/" + SOFTWARE.getName()).delete();
		new File("conf/neversioninfo.xml").delete();
	}

	/** Station 127.0.0.2's upload, as the simulator's send task makes it each 1 s tick with the station's
	 * settings of conf/bts/bts.xml: once the file's period (two records of 15 minutes), and its notice (529). */
	@Test
	public void performanceFileOfStation2EndsInItsPerformanceRows() throws Exception {
		MessageFactory.getInstance().init();
		SimulatorConfiguration cfg = new SimulatorConfiguration();
		cfg.init();
		BTSConfig config = ((BTSConfig) cfg.getBts_configs().get(new Long(0x7F000002L))).getcopy();
		config.getSend_interval().keySet().retainAll(Collections.singleton("" + 0x211));
		// the notice goes from the station's address below: the simulator that has its sockets runs apart
		((SendInterval) config.getSend_interval().get("" + 0x211)).setSendnum(0);
		BTSEntity bts = new BTSEntity(config, null, 0);
		bts.setStatus(BTSEntity.ST_CONNECTED);
		MessageSendTask ticks = new MessageSendTask(1000L, new ArrayList<Object>(Arrays.asList(bts)));
		File uploaded = new File("system/perfupload/" + PERF.getName());
		for (int second = 1; second < 30 * 60; second++)
			ticks.process();
		assertFalse(uploaded.exists());
		ticks.process();
		assertTrue(uploaded.exists());
		byte[] notice = MessageFactory.getInstance().getMsg(529, 0x7F000002L, 0);
		DatagramSocket station = new DatagramSocket(0, InetAddress.getByName("127.0.0.2"));
		station.send(new DatagramPacket(notice, notice.length, InetAddress.getByName("127.0.0.1"), 3999));
		station.close();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			int rows = 0;
			for (long end = System.currentTimeMillis() + 150000; rows < 2 && System.currentTimeMillis() < end;)
				rows = count(db, "SELECT COUNT(*) FROM t_pf_l1 WHERE NE_ID = 2 AND PF_START_TIME2 LIKE '20261211%'");
			assertEquals(2, rows);
			assertTrue(PERF.exists());
		} finally {
			db.close();
		}
	}

	private static int count(Connection db, String sql) throws Exception {
		Thread.sleep(1000);
		ResultSet rs = db.createStatement().executeQuery(sql);
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void realTimeViewGetsTheStationsL2AndL3Data() throws Exception {
		final List<Integer> mocs = Collections.synchronizedList(new ArrayList<Integer>());
		TempJMSCreator jms = new TempJMSCreator();
		assertTrue(jms.init());
		jms.addObserver(new Observer() {
			public void update(Observable o, Object msg) {
				try {
					RealTimeNotification n = (RealTimeNotification) ((ObjectMessage) msg).getObject();
					if (n.getBtsID() == 0x7F000002L)
						mocs.add(n.getMoc());
				} catch (Exception e) {
				}
			}
		});
		String[] types = { String.class.getName() };
		RealDataReq req = new RealDataReq();
		MBeanAdaptor.getMBeanAdaptor().invoke(req, "addBTSRealDataReq", new Object[] { jms.getTempTopicName(),
				new ArrayList<Long>(Arrays.asList(0x7F000002L)), new Long(2000) }, new String[] { types[0], List.class.getName(), Long.class.getName() });
		try {
			for (long end = System.currentTimeMillis() + 20000; !(mocs.contains(516) && mocs.contains(519)); Thread.sleep(500))
				assertTrue("real-time notifications: " + mocs, System.currentTimeMillis() < end);
		} finally {
			MBeanAdaptor.getMBeanAdaptor().invoke(req, "stopBTSRealDataReqNew", new Object[] { jms.getTempTopicName() }, types);
			jms.stop();
		}
	}

	/** Both stations get the version (the progress window's two rows): each one's progress 100 reaches the ConfigGroup topic that window (VersionUpdateProgressFrame) listens on. */
	@Test
	public void softwareVersionIsSentToBothStationsWithTheirProgress() throws Exception {
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		p.put(Context.PROVIDER_URL, "jnp://127.0.0.1:1099");
		InitialContext ctx = new InitialContext(p);
		TopicConnection jms = ((TopicConnectionFactory) ctx.lookup("ConnectionFactory")).createTopicConnection();
		final List<Integer> done = Collections.synchronizedList(new ArrayList<Integer>());
		try {
			TopicSession session = jms.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
			session.createSubscriber((Topic) ctx.lookup("topic/ConfigGroup")).setMessageListener(new MessageListener() {
				public void onMessage(Message m) {
					try {
						SoftwareNotification n = (SoftwareNotification) ((ObjectMessage) m).getObject();
						if (n.getProgress() == 100)
							done.add(n.getTransactionid());
					} catch (Exception e) {
					}
				}
			});
			jms.start();
			VersionInfo version = new VersionInfo();
			version.setTypeId(new Long(101));
			version.setVersionName("1.2.1.0");
			version.setVersionFile(new File("conf/bts/software/" + SOFTWARE.getName()));
			SystemVersionDataModel.getInstance().addNeVersion(version, null);
			ArrayList result = VersionDownloadDataModel.getInstance().dowloadBTSSoftware(
					new ArrayList<Long>(Arrays.asList(2L, 3L)), version, null);
			assertTrue(result.toString(), ((Integer) result.get(0)).intValue() > 0 && ((Integer) result.get(1)).intValue() > 0);
			assertTrue(SOFTWARE.exists());
			for (long end = System.currentTimeMillis() + 30000; !done.containsAll(result); Thread.sleep(500))
				assertTrue("progress 100 of " + done + ", transactions " + result, System.currentTimeMillis() < end);
		} finally {
			jms.close();
		}
	}
}
