package com.pelromex.mcwill.ems.be.perfman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealDataReq;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.fe.versionman.ZModelVersionInfo;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralRsp;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.perfman.utrecordquery.UtPerfChooseCPEFrame;
import com.pelromex.mcwill.ems.guiclient.perfman.utrecordquery.UtPerfRecordResultFrame;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ProbeCPEDetailFrame;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ProbeCpeResultFrame;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ViewUTDiagDataFrame;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ViewUTDiagDataParamFrame;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.ViewUTPerfDataFrame;
import com.pelromex.mcwill.ems.guiclient.versionman.UtUpgradeVersionFrame;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUpdateProgressFrame;
import com.pelromex.mcwill.ems.guiclient.versionman.VersionUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.perfman.UtPerfDataInfo;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceItem;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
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
import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Server, Front and simulator running: station 127.0.0.2 (NE 2)'s performance file uploaded by FTP
 * and announced, the server fetches and decodes it; the real-time view's poll is answered
 * and published; a BTS software version goes to the station by FTP and its download request.
 * UT 7701, registered at 127.0.0.2 (the simulator's utregist), for the UT screens: UT version,
 * upgrade, probe, performance data; UT 7702, registered there, then powered off.
 */
public class StationTransfersTest {

	private static final File PERF = new File("system/perflocal/261211/BTS.7F000002.1211261800.perf");
	private static final File SOFTWARE = new File("system/softwareversion/BTS.1.2.1.0.bin");
	private static final File UT_PERF = new File("system/perflocal/261211/cpe.2130706434.1211261800.perf");
	private static final File UT_SOFTWARE = new File("conf/utversion/UT.1.5.0.7.bin");
	/** The UT version list, a file of the checkout the server rewrites: put back at the end. */
	private static final File UT_VERSIONS = new File("conf/utversioninfo.xml");
	private static byte[] utVersions;
	/** The simulator window's input. */
	private static Writer simulator;

	@BeforeClass
	public static void startAll() throws Exception {
		PERF.delete();
		UT_PERF.delete();
		SOFTWARE.delete();
		new File("system/perfupload/" + PERF.getName()).delete();
		new File("conf/neversion/" + SOFTWARE.getName()).delete();
		new File("conf/neversioninfo.xml").delete();
		UT_SOFTWARE.delete();
		utVersions = Files.readAllBytes(UT_VERSIONS.toPath());
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			db.createStatement().executeUpdate("DELETE FROM t_pf_l1 WHERE NE_ID = 2 AND PF_START_TIME2 LIKE '20261211%'");
			// two UTs of type 100100 at home at 127.0.0.2, not yet registered (status 2), with every column the UT screens read
			PreparedStatement ut = db.prepareStatement("INSERT INTO t_conf_cpe (ID, EID, HOME_BTS_ID, BTS_ID, STATUS, TIME,"
					+ " HARDWARETYPE, SOFTWARETYPE, DESCRIPTOR, ALLOWDHCPRENEWINSERVINGBTS, ACTIVESWVERSION, STANDBYSWVERSION,"
					+ " HOMENETWORKID, ADMINSTATUS, PERFDATACOLLECTIONINTERVAL, PERFLOGSTATUS, MAXIPADDRESSNUMBER, MOBILITY,"
					+ " HARDWAREVERSION, VLANID, VOICEPORTMASK, DETAILBYTE) VALUES (?, ?, '2130706434', 0, 2, 0, 1, 0, 0, 0, 0, 0,"
					+ " 0, 0, 0, 0, 20, 0, '0.0.0.0', 0, 0, ?)");
			for (int i = 1; i <= 2; i++) {
				db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE ID = " + (9700 + i));
				ut.setLong(1, 9700 + i);
				ut.setLong(2, 7700 + i);
				ut.setBytes(3, new byte[26]);
				ut.executeUpdate();
			}
		} finally {
			db.close();
		}
		simulator = new OutputStreamWriter(EmsPrograms.startSimulator().getOutputStream());
		type("utregist btsip=127.0.0.2 eid=7701");
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			for (long end = System.currentTimeMillis() + 30000; count(db, "SELECT COUNT(*) FROM t_conf_cpe WHERE ID = 9701"
					+ " AND STATUS = 0 AND BTS_ID = 2130706434 AND HARDWARETYPE = 1") == 0;)
				assertTrue("UT 7701 registered", System.currentTimeMillis() < end);
		} finally {
			db.close();
		}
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
		UT_SOFTWARE.delete();
		Files.write(UT_VERSIONS.toPath(), utVersions);
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE ID IN (9701, 9702)");
			for (String table : new String[] { "T_PF_UTL1", "T_PF_UTL2", "T_PF_UTL2_ITEM", "T_PF_UTL3_DATA", "T_PF_UTL3_OAM" })
				db.createStatement().executeUpdate("DELETE FROM " + table + " WHERE Eid IN (7701, 7702)");
		} finally {
			db.close();
		}
	}

	/**
	 * A registered UT whose power-off its station reports (the simulator's utpoweroff, MOC 781): status 1, Offline in the CPE list,
	 * and no longer among the station's online UTs (BTS Management, Online UTs: MOC 534), where UT 7701 stays.
	 */
	@Test
	public void poweredOffUtIsOffline() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			type("utregist btsip=127.0.0.2 eid=7702");
			for (long end = System.currentTimeMillis() + 30000; count(db, "SELECT COUNT(*) FROM t_conf_cpe WHERE ID = 9702 AND STATUS = 0") == 0;)
				assertTrue("UT 7702 registered", System.currentTimeMillis() < end);
			type("utpoweroff btsip=127.0.0.2 eid=7702");
			for (long end = System.currentTimeMillis() + 30000; count(db, "SELECT COUNT(*) FROM t_conf_cpe WHERE ID = 9702 AND STATUS = 1") == 0;)
				assertTrue("UT 7702 offline", System.currentTimeMillis() < end);
			ActiveUserListRsp online = ConfigDataModel.getInstance().getActiveUserList(new Long(2), null);
			assertEquals(1, online.getTotalCount());
			assertEquals(7701, online.getActiveUsers()[0].getEid());
		} finally {
			db.close();
		}
	}

	/** Types a line into the simulator's window. */
	private static void type(String line) throws Exception {
		simulator.write(line + "\n");
		simulator.flush();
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

	/** The UT file as Software, UT Software Versions, Add reads it (EditUtVersionFrame): UT type 100100, version 1.5.0.7. */
	private static VersionInfo utVersion() throws Exception {
		return VersionUtil.readCPEVersionInfo(new File("conf/bts/software/" + UT_SOFTWARE.getName()), null);
	}

	/** The UT version is kept in conf/utversion; its second add is refused and, storing nothing, logs no "Add UT version". */
	@Test
	public void utVersionIsStoredAndOnlyItsStoredAddLogged() throws Exception {
		VersionInfo version = utVersion();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// the system log is written in the background
			String logged = "SELECT COUNT(*) FROM T_SYS_LOG WHERE ABV = 'Add UT version'";
			int rows = count(db, logged) + 1;
			SystemVersionDataModel.getInstance().addUtVersion(version, null);
			assertTrue(UT_SOFTWARE.exists());
			for (long end = System.currentTimeMillis() + 10000; count(db, logged) < rows;)
				assertTrue(System.currentTimeMillis() < end);
			try {
				SystemVersionDataModel.getInstance().addUtVersion(utVersion(), null);
				fail("the same version added twice");
			} catch (Exception refused) {
			}
			Thread.sleep(2000);
			assertEquals(rows, count(db, logged));
		} finally {
			db.close();
			SystemVersionDataModel.getInstance().removeUtVersion(version, null);
		}
	}

	/**
	 * CPE Management, Upgrade version on UT 7701 (CPESearchResultFrame hands the list's CPE): the
	 * upgrade goes through the Front to the station (MOC 1034), and the progress window shows the
	 * progress and result the station reports (typed in the simulator: notiprogress, notiresult).
	 */
	@Test
	public void utUpgradeShowsTheStationsProgressAndResult() throws Exception {
		VersionInfo version = utVersion();
		SystemVersionDataModel.getInstance().addUtVersion(version, null);
		ServiceItem item = new ServiceItem();
		item.setName("JMSReceiverFactory");
		item.setInstance(new JMSReceiverFactory());
		ServiceMan.getInstance().getServiceArray().add(0, item);
		assertTrue(((JMSReceiverFactory) item.getInstance()).start());
		VersionUpdateProgressFrame progress = null;
		try {
			Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			unsafe.setAccessible(true);
			// the main window's desktop, where the progress window opens; the window itself is not built
			MainFrame main = (MainFrame) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(MainFrame.class);
			main.desktop = new JDesktopPane();
			EMSApplet.getInstance().setMainFrame(main);
			CPE ut = (CPE) MBeanAdaptor.getMBeanAdaptor().invoke(new GetResource(), "getCPE", new Object[] { new Long(9701) },
					new String[] { "java.lang.Long" });
			UtUpgradeVersionFrame frame = new UtUpgradeVersionFrame();
			frame.setObjet(new ArrayList<Object>(Arrays.asList(ut)), ut.getType());
			((JList) field(frame, "versionList")).setSelectedIndex(0);
			frame.ok();
			progress = (VersionUpdateProgressFrame) main.desktop.getAllFrames()[0];
			final JTable table = (JTable) field(progress, "table");
			assertEquals(1, table.getRowCount());
			int transaction = ((Integer) ((List) field(progress, "transList")).get(0)).intValue();
			assertTrue("transaction " + transaction, transaction > 0);
			type("notiprogress btsip=127.0.0.2 p=50 t=" + transaction);
			for (long end = System.currentTimeMillis() + 10000; !new Integer(50).equals(table.getValueAt(0, 1)); Thread.sleep(200))
				assertTrue("progress " + table.getValueAt(0, 1), System.currentTimeMillis() < end);
			type("notiresult btsip=127.0.0.2 p=0 t=" + transaction);
			String done = FrameCommon.getProperty("systemversionframe", "result_0");
			for (long end = System.currentTimeMillis() + 10000; !done.equals(table.getValueAt(0, 1)); Thread.sleep(200))
				assertTrue("result " + table.getValueAt(0, 1), System.currentTimeMillis() < end);
		} finally {
			if (progress != null)
				progress.dispose();
			((JMSReceiverFactory) item.getInstance()).stop();
			ServiceMan.getInstance().getServiceArray().remove(item);
			SystemVersionDataModel.getInstance().removeUtVersion(version, null);
		}
	}

	private static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** CPE Management, Probe UT (ProbeCpeResultFrame): UT 7701's probe, then its IP list (MOC 0x317), answered by the station. */
	@Test
	public void probedUtShowsItsIpList() throws Exception {
		assertEquals(0, ConfigDataModel.getInstance().probeUT(new Long(9701)).getActionResult());
		GetUTIplistRsp ips = ConfigDataModel.getInstance().getUTIplist(new Long(9701));
		assertEquals(0, ips.getActionResult());
		assertEquals(7701, ips.getEid());
		assertEquals("127.0.0.71", ConvertUtil.longToIp(new Long(ips.getUTIpItems()[0].getIpAddress())));
	}

	/** Probe UT opened from the CPE menu (on the event thread): UT 7701's row gets the probe's result and its IP list, and
	 * every change of the table reaches it on the event thread that paints it. */
	@Test
	public void probeWindowFillsItsRowOnTheEventThread() throws Exception {
		Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		MainFrame main = (MainFrame) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(MainFrame.class);
		main.desktop = new JDesktopPane();
		EMSApplet.getInstance().setMainFrame(main);
		final CPE ut = (CPE) MBeanAdaptor.getMBeanAdaptor().invoke(new GetResource(), "getCPE", new Object[] { new Long(9701) },
				new String[] { "java.lang.Long" });
		final ProbeCpeResultFrame frame = new ProbeCpeResultFrame();
		JTable table = (JTable) field(frame, "table");
		final List<Boolean> onEventThread = Collections.synchronizedList(new ArrayList<Boolean>());
		table.getModel().addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				onEventThread.add(SwingUtilities.isEventDispatchThread());
			}
		});
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					frame.probeCPE(new ArrayList<Object>(Arrays.asList(ut)));
				}
			});
			for (long end = System.currentTimeMillis() + 10000; !String.valueOf(table.getValueAt(0, 5)).startsWith("127.0.0.71");
					Thread.sleep(200))
				assertTrue("row " + table.getValueAt(0, 1) + " " + table.getValueAt(0, 5), System.currentTimeMillis() < end);
			assertEquals(FrameCommon.getProperty("addcpeframe", "proberesult_0"), table.getValueAt(0, 1));
			assertFalse(onEventThread.toString(), onEventThread.contains(Boolean.FALSE));
		} finally {
			frame.dispose();
		}
	}

	/** View UT IP (ProbeCPEDetailFrame) of UT 7701: its IP list fills the table on the event thread that paints it. */
	@Test
	public void utIpWindowFillsItsTableOnTheEventThread() throws Exception {
		EmsPrograms.desktop();
		final CPE ut = ut7701();
		final ProbeCPEDetailFrame frame = new ProbeCPEDetailFrame();
		JTable table = (JTable) field(frame, "fixIPTable");
		List<Boolean> onEventThread = changesOnEventThread(table);
		try {
			SwingUtilities.invokeAndWait(() -> frame.viewCpeIpInfo(ut));
			for (long end = System.currentTimeMillis() + 10000; table.getValueAt(0, 1) == null; Thread.sleep(200))
				assertTrue("no IP list", System.currentTimeMillis() < end);
			assertEquals(ConvertUtil.ipToLong("127.0.0.71"), table.getValueAt(0, 1));
			assertFalse(onEventThread.toString(), onEventThread.contains(Boolean.FALSE));
		} finally {
			frame.dispose();
		}
	}

	/** UT performance data window (ViewUTPerfDataFrame), Refresh: UT 7701's channels fill its table on the event thread; closing it takes it off the desktop. */
	@Test
	public void utPerformanceWindowRefreshesOnTheEventThreadAndCloses() throws Exception {
		JDesktopPane desktop = EmsPrograms.desktop();
		final ViewUTPerfDataFrame frame = new ViewUTPerfDataFrame(ut7701());
		final AbstractButton refresh = (AbstractButton) field(frame, "refreshBut");
		JTable table = (JTable) field(frame, "table");
		List<Boolean> onEventThread = changesOnEventThread(table);
		SwingUtilities.invokeAndWait(() -> {
			frame.actionEvent();
			refresh.doClick();
		});
		for (long end = System.currentTimeMillis() + 10000; table.getValueAt(0, 0) == null; Thread.sleep(200))
			assertTrue("no channels", System.currentTimeMillis() < end);
		assertEquals(8, table.getRowCount());
		assertFalse(onEventThread.toString(), onEventThread.contains(Boolean.FALSE));
		SwingUtilities.invokeAndWait(frame::dispose);
		assertEquals(0, desktop.getAllFrames().length);
	}

	/** UT Diagnostic Data, OK (ViewUTDiagDataParamFrame): the data window it opens holds the started task's listener, and its close stops it and closes the window. */
	@Test
	public void utDiagnosticDataWindowStopsItsListenerOnClose() throws Exception {
		JDesktopPane desktop = EmsPrograms.desktop();
		new ViewUTDiagDataParamFrame(ut7701()).okButtonAction();
		ViewUTDiagDataFrame shown = (ViewUTDiagDataFrame) desktop.getAllFrames()[0];
		TempJMSCreator jms = (TempJMSCreator) field(shown, "tempJMSCreator");
		assertEquals(1, jms.countObservers());
		SwingUtilities.invokeAndWait(shown::dispose);
		assertEquals(0, jms.countObservers());
		assertEquals(0, desktop.getAllFrames().length);
	}

	private static CPE ut7701() throws Exception {
		return (CPE) MBeanAdaptor.getMBeanAdaptor().invoke(new GetResource(), "getCPE", new Object[] { new Long(9701) },
				new String[] { "java.lang.Long" });
	}

	/** For each change of the table's rows: whether it came on the event thread. */
	private static List<Boolean> changesOnEventThread(JTable table) {
		List<Boolean> onEventThread = Collections.synchronizedList(new ArrayList<Boolean>());
		table.getModel().addTableModelListener(e -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
		return onEventThread;
	}

	private static final Long UT = new Long(7701), STATION = new Long(0x7F000002L);

	/** CPE Management, Run time (ViewRunTimeFrame): the station's answer to 0x31B, in seconds. */
	@Test
	public void utRunTimeIsTheStations() throws Exception {
		assertEquals(3600, ConfigDataModel.getInstance().getUTRunTimeRsp(UT, STATION).getRuntime());
	}

	/** CPE Management, Type (ViewUTTypeFrame): the station's description of the UT's hardware type (0x311). */
	@Test
	public void utTypeIsDescribedByTheStation() throws Exception {
		assertEquals("UT 100100", ConfigDataModel.getInstance().getUTTypeInfo(7701, 0x7F000002L, 1));
	}

	/** CPE Management, Third-layer parameters (ViewThirdParamFrame): the UT's IP settings as the station answers 0x315. */
	@Test
	public void utThirdLayerParametersAreTheStations() throws Exception {
		GetUTL3ParamRsp l3 = ConfigDataModel.getInstance().getUTL3ParamRsp(UT, STATION);
		assertEquals(7701, l3.getEid());
		assertEquals("127.0.0.71", ConvertUtil.longToIp(new Long(l3.getUTIpParamItem()[0].getIpAddress())));
	}

	/** CPE Management, Link mode (CfgUtLinkMode): read from the station (0x31F), then set there (797) and stored. */
	@Test
	public void utLinkModeIsReadAndSetAtTheStation() throws Exception {
		assertEquals(1, ConfigDataModel.getInstance().syngetUtLinkMode(UT, STATION).getType());
		TConfUtLinkMode mode = new TConfUtLinkMode();
		mode.setEid(UT);
		mode.setBtsId(STATION);
		mode.setLinkMode(new Integer(2));
		assertEquals(0, ConfigDataModel.getInstance().ConfUtLinkMode(mode));
		assertEquals(new Integer(2), ConfigDataModel.getInstance().getUtLinkMode(UT, STATION).getLinkMode());
	}

	/** CPE Management, Debug information (EditDebugInfoUpLoad): the upload switched on for 90 minutes at the station (793) and stored. */
	@Test
	public void utDebugUploadIsSetAtTheStation() throws Exception {
		TConfUtDebugUpload upload = new TConfUtDebugUpload();
		upload.setEid(UT);
		upload.setBtsId(STATION);
		upload.setSwitchFlag(new Integer(1));
		upload.setTimeLength(new Long(90 * 60));
		upload.setLastCfgTime(new Long(System.currentTimeMillis()));
		assertEquals(0, ConfigDataModel.getInstance().ConfUTDeubgInfoUpLoad(upload));
		assertEquals(new Long(90 * 60), ConfigDataModel.getInstance().getUTDeubgInfoUpLoadConf(UT, STATION).getTimeLength());
	}

	/** A registered UT changed (UpdateElementFrame): sent to its station, stored with its profile, and answered 0. */
	@Test
	public void changedUtIsStoredWithItsProfile() throws Exception {
		CPE ut = (CPE) MBeanAdaptor.getMBeanAdaptor().invoke(new GetResource(), "getCPE", new Object[] { new Long(9701) },
				new String[] { "java.lang.Long" });
		ut.setMaxipaddressnumber(10);
		assertEquals(0, ResourceManagerModel.getInstance().updateCPE(ut));
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// the profile's maximum IP address number, byte 9
			assertEquals(1, count(db, "SELECT COUNT(*) FROM t_conf_cpe WHERE ID = 9701 AND MAXIPADDRESSNUMBER = 10"
					+ " AND SUBSTRING(DETAILBYTE, 10, 1) = UNHEX('0A')"));
		} finally {
			db.close();
		}
	}

	/**
	 * UT 7701's performance data (ViewUTPerfDataParamFrame: MOC 787) and real-time performance
	 * (CpeRealDataParamFrame: MOC 525), polled as those windows start them, reach their topic.
	 */
	@Test
	public void utPerformanceDataAndRealTimePerformanceArePublished() throws Exception {
		final List<Object> answers = Collections.synchronizedList(new ArrayList<Object>());
		TempJMSCreator jms = new TempJMSCreator();
		assertTrue(jms.init());
		jms.addObserver(new Observer() {
			public void update(Observable o, Object msg) {
				try {
					answers.add(((RealTimeNotification) ((ObjectMessage) msg).getObject()).getMsg());
				} catch (Exception e) {
				}
			}
		});
		GetUTPerfReq perf = new GetUTPerfReq(null);
		UTPerformanceDataReq real = new UTPerformanceDataReq(null);
		perf.setBtsID(0x7F000002L);
		perf.setEID(7701);
		real.setBtsID(0x7F000002L);
		real.setEID(7701);
		notice(perf, jms.getTempTopicName(), "start");
		notice(real, jms.getTempTopicName(), "start");
		try {
			GetUTPerfRsp perfRsp = null;
			UTPerformanceDataRsp realRsp = null;
			for (long end = System.currentTimeMillis() + 20000; perfRsp == null || realRsp == null; Thread.sleep(500)) {
				assertTrue("answers " + answers, System.currentTimeMillis() < end);
				for (Object a : answers.toArray()) {
					if (a instanceof GetUTPerfRsp)
						perfRsp = (GetUTPerfRsp) a;
					if (a instanceof UTPerformanceDataRsp)
						realRsp = (UTPerformanceDataRsp) a;
				}
			}
			assertEquals(64000, perfRsp.getUplinkBW());
			assertEquals(8, perfRsp.getSNR_CI().length);
			assertEquals(120000, realRsp.getTPfUTL1().getL1_Tx_word().longValue());
		} finally {
			notice(perf, jms.getTempTopicName(), "stop");
			notice(real, jms.getTempTopicName(), "stop");
			jms.stop();
		}
	}

	/** CPE Management, UT Diagnostic Data (ViewUTDiagDataParamFrame): the station's real-time general information (0x218). */
	@Test
	public void utDiagnosticDataIsTheStations() throws Exception {
		final List<Object> answers = Collections.synchronizedList(new ArrayList<Object>());
		TempJMSCreator jms = new TempJMSCreator();
		assertTrue(jms.init());
		jms.addObserver(new Observer() {
			public void update(Observable o, Object msg) {
				try {
					answers.add(((RealTimeNotification) ((ObjectMessage) msg).getObject()).getMsg());
				} catch (Exception e) {
				}
			}
		});
		UTRealTimeGeneralReq req = new UTRealTimeGeneralReq(null);
		req.setBtsID(0x7F000002L);
		req.setEID(7701);
		notice(req, jms.getTempTopicName(), "start");
		try {
			for (long end = System.currentTimeMillis() + 20000; answers.isEmpty(); Thread.sleep(500))
				assertTrue("no answer", System.currentTimeMillis() < end);
			assertEquals(7701, ((UTRealTimeGeneralRsp) answers.get(0)).getEID());
		} finally {
			notice(req, jms.getTempTopicName(), "stop");
			jms.stop();
		}
	}

	private static void notice(com.pelromex.mcwill.ems.front.datacomm.Message request, String topic, String act) throws Exception {
		RealNotice notice = new RealNotice();
		notice.setContent(request);
		notice.setInterval(new Long(2000));
		notice.setTempTopicName(topic);
		notice.setAct(act);
		MBeanAdaptor.getMBeanAdaptor().invoke(new RealDataNotice(), "setNotice", new Object[] { notice },
				new String[] { RealNotice.class.getName() });
	}

	/**
	 * Performance, UT Performance Data: station 127.0.0.2's UT performance file (the simulator's perfupload),
	 * fetched by the server into its day folder, is the one the query (UtPerfChooseNeFrame) reads; UT 7701's
	 * records fill the result window (UtPerfRecordResultFrame) with their values and end times.
	 */
	@Test
	public void utPerformanceRecordsOfTheStationsFileAreShown() throws Exception {
		type("perfupload btsip=127.0.0.2 filename=" + UT_PERF.getName());
		for (long end = System.currentTimeMillis() + 30000; !UT_PERF.exists(); Thread.sleep(500))
			assertTrue(System.currentTimeMillis() < end);
		Thread.sleep(2000);
		BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(new Long(2), 1);
		UtPerfDataInfo info = (UtPerfDataInfo) MBeanAdaptor.getMBeanAdaptor().invoke(new PerfParamValue(), "getUtRecordListFromPerfFile",
				new Object[] { new ArrayList<Object>(Arrays.asList(bts)) }, new String[] { "java.util.ArrayList" });
		assertEquals(0, info.getResultCode());
		ArrayList<Object> ut7701 = new ArrayList<Object>();
		for (Object r : info.getUtPerfDataList())
			if (((UTPerformanceDataRsp) ((PerfFileRecord) r).getMsg()).getEID() == 7701)
				ut7701.add(r);
		assertEquals(2, ut7701.size());
		// the UT chooser's row of UT 7702: its hardware version as stored, in the last column
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			PreparedStatement hw = db.prepareStatement("UPDATE t_conf_cpe SET HARDWAREVERSION = ? WHERE ID = 9702");
			hw.setString(1, "1.2.3.4");
			hw.executeUpdate();
		} finally {
			db.close();
		}
		assertEquals("1.2.3.4", new UtPerfChooseCPEFrame(info.getUtPerfDataList(), bts).table.getValueAt(1, 5));
		CPE ut = (CPE) MBeanAdaptor.getMBeanAdaptor().invoke(new GetResource(), "getCPE", new Object[] { new Long(9701) },
				new String[] { "java.lang.Long" });
		UtPerfRecordResultFrame result = new UtPerfRecordResultFrame(ut, bts, ut7701);
		List rows = result.l1TableModel.getDataVector();
		assertTrue(rows.toString(), rows.toString().contains("[L1_Tx_word, 100000.0, times/s, 2026-12-11 18:15:00, 900]"));
	}

	/** The SoftwareNotifications of topic ConfigGroup, as the progress window (VersionUpdateProgressFrame) gets them. */
	private static TopicConnection softwareNotices(final List<SoftwareNotification> seen) throws Exception {
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		p.put(Context.PROVIDER_URL, "jnp://127.0.0.1:1099");
		InitialContext ctx = new InitialContext(p);
		TopicConnection jms = ((TopicConnectionFactory) ctx.lookup("ConnectionFactory")).createTopicConnection();
		jms.createTopicSession(false, Session.AUTO_ACKNOWLEDGE).createSubscriber((Topic) ctx.lookup("topic/ConfigGroup"))
				.setMessageListener(new MessageListener() {
					public void onMessage(Message m) {
						try {
							seen.add((SoftwareNotification) ((ObjectMessage) m).getObject());
						} catch (Exception e) {
						}
					}
				});
		jms.start();
		return jms;
	}

	/** Both stations' transactions end with a result 0 of the given notice type. */
	private static void awaitResults(List<SoftwareNotification> seen, List transactions, int type) throws Exception {
		assertEquals(2, transactions.size());
		List<Integer> done = new ArrayList<Integer>();
		for (long end = System.currentTimeMillis() + 20000; !done.containsAll(transactions); Thread.sleep(500)) {
			assertTrue("results " + done + " of " + transactions, System.currentTimeMillis() < end);
			for (Object n : seen.toArray())
				if (((SoftwareNotification) n).getNotiType() == type && ((SoftwareNotification) n).getResult() == 0)
					done.add(((SoftwareNotification) n).getTransactionid());
		}
	}

	private static final ArrayList<Long> STATIONS = new ArrayList<Long>(Arrays.asList(2L, 3L));

	/** Software, BTS Upgrade (BtsUpgradeFrame): both stations switch to their loaded software (1031), answered 0. */
	@Test
	public void btsUpgradeIsAnsweredByBothStations() throws Exception {
		assertEquals(Arrays.asList(0, 0), VersionDownloadDataModel.getInstance().updateBTSSoftware(STATIONS, null));
	}

	/** Software, BTS Upgrade of an RRU station (RRUUpgradeFrame), its MCU: the RRU software swap (1075), answered 0. */
	@Test
	public void rruUpgradeIsAnsweredByBothStations() throws Exception {
		assertEquals(Arrays.asList(0, 0), VersionDownloadDataModel.getInstance().updateRRUSoftware(new Integer(1), STATIONS, null));
	}

	/** Software, UT Download (DownloadUtVersionFrame): the UT version goes to both stations, each reports its result. */
	@Test
	public void utVersionIsDownloadedToBothStations() throws Exception {
		VersionInfo version = utVersion();
		SystemVersionDataModel.getInstance().addUtVersion(version, null);
		List<SoftwareNotification> seen = Collections.synchronizedList(new ArrayList<SoftwareNotification>());
		TopicConnection jms = softwareNotices(seen);
		try {
			awaitResults(seen, VersionDownloadDataModel.getInstance().dowloadUTSoftware(STATIONS, version, null), 0);
		} finally {
			jms.close();
			SystemVersionDataModel.getInstance().removeUtVersion(version, null);
		}
	}

	/** Software, UT Broadcast Upgrade (BroadcastUtVersion, 3 retries): both stations broadcast it to their UTs and end. */
	@Test
	public void utVersionIsBroadcastByBothStations() throws Exception {
		VersionInfo version = utVersion();
		SystemVersionDataModel.getInstance().addUtVersion(version, null);
		List<SoftwareNotification> seen = Collections.synchronizedList(new ArrayList<SoftwareNotification>());
		TopicConnection jms = softwareNotices(seen);
		try {
			awaitResults(seen, VersionDownloadDataModel.getInstance().broadcastSoftware(STATIONS, version, 3, null), 4);
		} finally {
			jms.close();
			SystemVersionDataModel.getInstance().removeUtVersion(version, null);
		}
	}

	/** Software, Repeater Download (DownloadRptVersionFrame): a repeater version of type 100200 to both stations. */
	@Test
	public void repeaterVersionIsDownloadedToBothStations() throws Exception {
		VersionInfo version = VersionUtil.readRPTCPEVersionInfo(new File("conf/bts/software/RPT_CPE.1.0.0.1.bin"), null);
		SystemVersionDataModel.getInstance().addRptVersion(version, null);
		List<SoftwareNotification> seen = Collections.synchronizedList(new ArrayList<SoftwareNotification>());
		TopicConnection jms = softwareNotices(seen);
		try {
			awaitResults(seen, VersionDownloadDataModel.getInstance().dowloadRPTSoftware(STATIONS, version, null), 0);
		} finally {
			jms.close();
			SystemVersionDataModel.getInstance().removeRptVersion(version, null);
		}
	}

	/** Software, Z Module Download (ZModelDownloadSoftwareFrame): type 1.0.0.1, version 2.0.0.3 to both stations. */
	@Test
	public void zModuleSoftwareIsDownloadedToBothStations() throws Exception {
		ZModelVersionInfo info = new ZModelVersionInfo();
		info.setType(ConvertUtil.ipToLong("1.0.0.1"));
		info.setVersion(ConvertUtil.ipToLong("2.0.0.3"));
		info.initContent(new File("conf/bts/software/" + info.getVersionFileName()));
		List<SoftwareNotification> seen = Collections.synchronizedList(new ArrayList<SoftwareNotification>());
		TopicConnection jms = softwareNotices(seen);
		try {
			awaitResults(seen, VersionDownloadDataModel.getInstance().downloadZModelSoftware(STATIONS, info, null), 7);
		} finally {
			jms.close();
		}
	}

	/** Resource, Zone Management, Z module upgrade (ZModelUpgradeFrame) of Z module 9901 behind UT 7701: its station answers (1060) and reports result 0. */
	@Test
	public void zModuleUpgradeEndsWithTheStationsResult() throws Exception {
		ZModelVersionInfo info = new ZModelVersionInfo();
		info.setEid(7701);
		info.setUid(9901);
		info.setType(ConvertUtil.ipToLong("1.0.0.1"));
		info.setVersion(ConvertUtil.ipToLong("2.0.0.4"));
		List<SoftwareNotification> seen = Collections.synchronizedList(new ArrayList<SoftwareNotification>());
		TopicConnection jms = softwareNotices(seen);
		try {
			int transaction = VersionDownloadDataModel.getInstance().upgradeZModelSoftware(info, new Integer(0), null).intValue();
			assertTrue("transaction " + transaction, transaction > 0);
			boolean done = false;
			for (long end = System.currentTimeMillis() + 20000; !done; Thread.sleep(500)) {
				assertTrue("results " + seen, System.currentTimeMillis() < end);
				for (Object n : seen.toArray())
					done |= ((SoftwareNotification) n).getTransactionid() == transaction
							&& ((SoftwareNotification) n).getNotiType() == 8 && ((SoftwareNotification) n).getResult() == 0;
			}
		} finally {
			jms.close();
		}
	}
}
