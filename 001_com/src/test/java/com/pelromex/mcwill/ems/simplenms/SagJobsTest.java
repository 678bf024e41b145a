/*
 * Runs end-to-end checks of the SAG jobs against a server, Front, simulator and sagpeer.SagPeer
 * process that start launches once for all tests. The tests run under two logins: a GUI session id
 * placed in ClientConst for the Swing windows and model calls, and the admin web session used by
 * page. Each test drives SAGParamConfFrame, ResourceManagerModel or a web action, then checks the
 * result in one of three places: the ems MySQL database, the peer's log file read by sagSaid, or
 * the returned page text. Tests that change shared state (the peer process, SAG 1's values, extra
 * station rows) restore it in finally blocks, so later tests still find the seeded stations.
 */
package com.pelromex.mcwill.ems.simplenms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.webclient.WebSession;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.SAGParamConfFrame;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs that reach the SAG, with the SAG stand-in (sagpeer.SagPeer) holding SAG 1, the seeded
 * stations' SAG, and SAG 7, against the server, Front and simulated stations started here: the
 * GUI's SAG parameters and NE changes as user gui, and the web's SAG page and SAG synchronisation
 * of every BTS as admin.
 */
public class SagJobsTest {

	/** SAG 1 (id, signalling point code, gateway, mask, voice IP, signal IP) as seeded for the stations, and as given to the stand-in. */
	private static final String SAG1_SEEDED = "1 1 127.0.0.1 255.255.255.0 127.0.0.1 127.0.0.1";
	/**
	 * SAG 1 in the comma form the peer takes as a program argument; its last five fields differ
	 * from the seeded ones, so sagOfEveryBtsIsSynchronized can see the stations change, and
	 * SAG1.substring(2) drops the leading "1," to leave exactly those five values.
	 */
	private static final String SAG1 = "1,1,10.1.1.254,255.255.255.0,10.1.1.10,10.1.1.11";
	private static final String SAG7 = "7,70,10.7.0.1,255.255.0.0,10.7.0.10,10.7.0.11";

	/**
	 * One web session for the whole class, logged in as admin in start; every call to page relies
	 * on that login having happened.
	 */
	private static WebSession web = new WebSession();

	/**
	 * The running peer process; sagPageListsTheSagsOrSaysWhyNot kills it and stores a new one
	 * here, so code must read this field each time instead of keeping an older reference.
	 */
	private static Process sag;

	/**
	 * The desktop of the main frame built in start; tests look among its frames for the
	 * MessageFrame that reports a result, and dispose all frames in finally so the next test does
	 * not read an old message.
	 */
	private static JDesktopPane desktop;

	@BeforeClass
	public static void start() throws Exception {
		// The server comes first because the Front, the simulated stations and the GUI login all
		// talk to it; the peer is started last with both SAGs as arguments.
		EmsPrograms.startServer();
		// the stations online: the SAG settings are sent to them
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
		sag = EmsPrograms.start("sagpeer.SagPeer", "bound in the naming service", 0, SAG1, SAG7);
		// Client properties are loaded and then pointed at the local server's address and JMX port
		// 9991, so the GUI models used by the tests call the server started above.
		SystemConst.initProperties();
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		// Logs in as gui with the password encrypted by CipherUtil; the returned id is kept as the
		// client's sessionid, which the GUI windows' calls then carry.
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
		// The admin login whose session serves the SAG page and SAG synchronisation tests.
		page("/login/login.action", "userName=admin&password=admin&language=en");
		// the main window's desktop, where the windows' messages open; the main window itself is not built (no display)
		Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		// allocateInstance creates the MainFrame object without running any constructor, so no
		// window is built; only the desktop field is then set by hand.
		unsafe.setAccessible(true);
		MainFrame main = (MainFrame) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(MainFrame.class);
		main.desktop = desktop = new JDesktopPane();
		// Registering this frame with EMSApplet is how the windows under test find the desktop to
		// open their messages on.
		EMSApplet.getInstance().setMainFrame(main);
	}

	@AfterClass
	public static void stop() throws Exception {
		// The finally makes stopAll run even if closing the MBean client throws, so the started
		// programs never outlive the run.
		try {
			MBeanAdaptor.closeClient();
		} finally {
			EmsPrograms.stopAll();
		}
	}

	/** The page at path in the test's web session, posting form where it is not null. */
	private static String page(String path, String form) throws Exception {
		return web.page(path, form);
	}

	/**
	 * Reads a field declared on the object's own class; getDeclaredField does not look into
	 * superclasses, which is why objList, declared on ConfigFrame, is reached through
	 * ConfigFrame.class instead of this helper.
	 */
	private static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Waits (at most 30 s) until the stand-in has printed text. */
	private static void sagSaid(String text) throws Exception {
		// The whole log is read again every 200 ms until it contains text or 30 s pass; since
		// earlier output also matches, text must be a line that only the awaited event produces.
		File log = new File("target/programs/SagPeer.log");
		for (long end = System.currentTimeMillis() + 30000; !new String(Files.readAllBytes(log.toPath()), "UTF-8").contains(text); Thread.sleep(200))
			assertTrue("the SAG stand-in did not print " + text, System.currentTimeMillis() < end);
	}

	private static String ip(long ip) {
		return (ip >> 24 & 255) + "." + (ip >> 16 & 255) + "." + (ip >> 8 & 255) + "." + (ip & 255);
	}

	/** Configuration, Network and Handoff, SAG parameters of station 2: the SAG list is the stand-in's, and the backup SAG chosen is sent and stored with its values. */
	@Test
	public void sagParametersListTheSagsAndStoreTheBackupSag() throws Exception {
		// a location area for the backup SAG, added as the Location area window does
		LAIEntity area = new LAIEntity();
		// Location area 5401 is the LOCATION_AREA_ID the stored backup SAG row is expected to
		// carry; it is removed again in finally.
		area.setLai(5401);
		area.setLaiName("backup area");
		SystemVersionDataModel.getInstance().addLocationArea(area);
		// Opened before the try so the finally can always close it.
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			SAGParamConfFrame window = new SAGParamConfFrame();
			// objList holds the elements the window configures; it is set to station 2 (element 2
			// of type 1) before setInitInfo, which fills the fields from it, and it must be a
			// modifiable list.
			Field f = ConfigFrame.class.getDeclaredField("objList");
			f.setAccessible(true);
			f.set(window, new ArrayList<Object>(Arrays.asList(ResourceManagerModel.getInstance().getElement(new Long(2), 1))));
			window.setInitInfo();
			JComboBox sags = (JComboBox) field(window, "sagIDComb");
			// Both SAGs must be offered, in the order 1 then 7; any other count is reported as "n
			// SAGs" in the failure.
			assertEquals("1/7", sags.getItemCount() == 2 ? sags.getItemAt(0) + "/" + sags.getItemAt(1) : sags.getItemCount() + " SAGs");
			// backup SAG usage Enable clicked and SAG 7 chosen: its voice IP, signalling point code and signal IP shown
			((JRadioButton) ((JPanel) field(window, "backupsag_usage")).getComponent(1)).doClick();
			// Index 1 is SAG 7, given the order checked above.
			sags.setSelectedIndex(1);
			assertEquals("10.7.0.10/70/10.7.0.11", ((JIPField) field(window, "voiceIPField")).getText() + "/"
					+ ((JTextField) field(window, "sagCode")).getText() + "/" + ((JIPField) field(window, "signalIPField")).getText());
			((JComboBox) field(window, "locationAreaComb")).setSelectedItem("backup area");
			// The port fields and BTS code all get 7000, and the remaining fields are filled,
			// before okButtonAction sends the parameters.
			for (String port : new String[] { "rxVoicePort", "txVoicePort", "rxSignalPort", "txSignalPort", "btsCode" })
				((JTextField) field(window, port)).setText("7000");
			((JTextField) field(window, "natKeyText")).setText("1");
			((JComboBox) field(window, "jitterBufferSize")).setSelectedItem("32");
			((JTextField) field(window, "bufferThresholdText")).setText("10");
			((JTextField) field(window, "sagTOSText")).setText("16");
			// okButtonAction returns before the station answers, so the result is awaited below as
			// a MessageFrame on the desktop.
			window.okButtonAction();
			// the result says so once the station has answered
			String message = null;
			// Scans the desktop's frames every 200 ms and stops once a MessageFrame is found,
			// failing after 30 s.
			for (long end = System.currentTimeMillis() + 30000; message == null; Thread.sleep(200)) {
				for (JInternalFrame one : desktop.getAllFrames())
					if (one instanceof MessageFrame)
						message = ((MessageFrame) one).meesage;
				assertTrue("no result shown", System.currentTimeMillis() < end);
			}
			assertTrue(message, message.startsWith("SAG parameters configuration of SIM127.0.0.2") && message.endsWith("succeeded"));
			// The backup SAG row of station 2; its IP addresses are stored as numbers and are
			// turned back into dotted form with ip for the comparison.
			ResultSet rs = db.createStatement().executeQuery("SELECT SAGID, SAG_SIGNAL_POINT_CODE, SAGIPforVoice, SAGIPforsignal, LOCATION_AREA_ID FROM T_CONF_BACKUP_SAG WHERE ID = 2");
			rs.next();
			assertEquals("7 70 10.7.0.10 10.7.0.11 5401", rs.getLong(1) + " " + rs.getInt(2) + " " + ip(rs.getLong(3)) + " " + ip(rs.getLong(4)) + " " + rs.getLong(5));
		} finally {
			db.close();
			// Both the area and the frames are cleaned up even when an assertion fails, so the
			// next test opens the window on the original lists.
			SystemVersionDataModel.getInstance().removeLocationArea(area);
			for (JInternalFrame one : desktop.getAllFrames())
				one.dispose();
		}
	}

	/** SAG parameters of station 2 reset: the SAG and location area lists are shown once, as when opened. */
	@Test
	public void sagParametersResetListsEachSagOnce() throws Exception {
		try {
			SAGParamConfFrame window = new SAGParamConfFrame();
			Field f = ConfigFrame.class.getDeclaredField("objList");
			f.setAccessible(true);
			f.set(window, new ArrayList<Object>(Arrays.asList(ResourceManagerModel.getInstance().getElement(new Long(2), 1))));
			window.setInitInfo();
			JComboBox sags = (JComboBox) field(window, "sagIDComb");
			JComboBox areas = (JComboBox) field(window, "locationAreaComb");
			// The counts are taken right after setInitInfo; reset must leave the same counts, so a
			// reset that appended the SAGs or areas a second time would fail here.
			String opened = sags.getItemCount() + " SAGs, " + areas.getItemCount() + " areas";
			window.resetButtonAction();
			assertEquals(opened, sags.getItemCount() + " SAGs, " + areas.getItemCount() + " areas");
		} finally {
			for (JInternalFrame one : desktop.getAllFrames())
				one.dispose();
		}
	}

	/** NE list Modify of a station to SAG 7 adds its link at SAG 7, Delete removes it there; neither says that notifying the SAG failed. */
	@Test
	public void stationChangeAndRemovalReachTheSag() throws Exception {
		// a station of its own (NE 9504, BTS id 0x7F000009) to remove, as station 3 is seeded, with its settings rows
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		// Station 3's rows are copied under NE 9504 and BTS id 2130706441; a submap child row and
		// a notify queue row are added, and t_fu_initConf is called for the new NE.
		String[] rows = {
				"INSERT INTO t_rm_ne (NE_ID, TIME, IP_ADDRESS, NE_TYPE, USER_ID, SUBMAP_MASK, TIMESTAMP, NAME, PROVISIONED, DEFAULT_GATEWAY)"
						+ " SELECT 9504, TIME, '127.0.0.9', NE_TYPE, USER_ID, SUBMAP_MASK, TIMESTAMP, 'SIM127.0.0.9', PROVISIONED, DEFAULT_GATEWAY FROM t_rm_ne WHERE NE_ID = 3",
				"INSERT INTO t_conf_bts_gerneral (NE_ID, BTS_ID, Status, IsPrivisioned, AntenaType, ANTENNA_DEGREE, PARENT_NEID, TEMPLATE_ID, Timestamp, EmsCommIpAddress, Hardwareversion, Softwareversion)"
						+ " SELECT 9504, 2130706441, Status, IsPrivisioned, AntenaType, ANTENNA_DEGREE, PARENT_NEID, TEMPLATE_ID, Timestamp, EmsCommIpAddress, Hardwareversion, Softwareversion FROM t_conf_bts_gerneral WHERE NE_ID = 3",
				"INSERT INTO t_conf_btsgeneraldata (ID, natAPKey, sagsignalpointcode, sagrxportforvoice, defaultgateway, emsipaddr, sagtxportforvoice, timestamp, sag_vlan_usage, configstatus, sagid,"
						+ " sagipaddressforvoice, btsipaddress, bootupdatasource, sag_vlan_i_d, sagipaddress, sagrxportforsignal, subnetmask, networkid, locationareaid, btssignalpointcode, sagipaddressforsignal, sagtxportforsignal, FORBIDFLAG)"
						+ " SELECT 9504, natAPKey, sagsignalpointcode, sagrxportforvoice, defaultgateway, emsipaddr, sagtxportforvoice, timestamp, sag_vlan_usage, configstatus, sagid,"
						+ " sagipaddressforvoice, 2130706441, bootupdatasource, sag_vlan_i_d, sagipaddress, sagrxportforsignal, subnetmask, networkid, locationareaid, 9, sagipaddressforsignal, sagtxportforsignal, FORBIDFLAG FROM t_conf_btsgeneraldata WHERE ID = 3",
				"INSERT INTO T_RM_SUBMAP_CHILD (ID, CHILD_TYPE, CHILD_ID, PARENT_SUBMAP_ID, X_POSITION, Y_POSITION, TIMESTAMP) VALUES (9504, 1, 9504, 100000001, 260, 60, 0)",
				"INSERT INTO T_RM_SHLR_NOTIFY_QUEUE (BTS_ID, WAIT_DELED, PROCESS_UPDATED, WAIT_UPDATED, PROCESS_DELED) VALUES (2130706441, 0, 0, 0, 0)",
				"SELECT t_fu_initConf(9504, 0, 101, 0, -200)" };
		try {
			// The inserts run inside the try, so the finally removes whatever got inserted even if
			// one of them fails partway.
			for (String row : rows)
				db.createStatement().execute(row);
			// The inserted station is fetched through the model as a BTS, and its SAG is changed
			// to 7.
			BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(new Long(9504), 1);
			bts.setSagid(new Long(7));
			ResourceManagerModel.getInstance().updateElement(bts);
			// updateElement must lead to the peer printing the addBtsLink line for 7f000009 at SAG
			// 7; sagSaid fails after 30 s if that line never appears.
			sagSaid("addBtsLink BTS 7f000009 SAG 7 -> 0");
			// Removing the element must then make the peer print the matching delBtsLink line.
			ResourceManagerModel.getInstance().removeElement(bts);
			sagSaid("delBtsLink BTS 7f000009 SAG 7 -> 0");
		} finally {
			// t_fu_deleteBtsConf runs first, then each table's rows for 9504 are deleted; this
			// also clears rows left behind when the test fails before removeElement.
			db.createStatement().execute("SELECT t_fu_deleteBtsConf(9504, 2130706441)");
			for (String table : new String[] { "t_rm_ne WHERE NE_ID = 9504", "t_conf_bts_gerneral WHERE NE_ID = 9504", "t_conf_btsgeneraldata WHERE ID = 9504",
					"T_RM_SUBMAP_CHILD WHERE ID = 9504", "T_RM_SHLR_NOTIFY_QUEUE WHERE BTS_ID = 2130706441" })
				db.createStatement().executeUpdate("DELETE FROM " + table);
			db.close();
		}
	}

	/** The web's SAG page lists the stand-in's SAGs with their values; while the SAG is down it says why there are none. */
	@Test
	public void sagPageListsTheSagsOrSaysWhyNot() throws Exception {
		// Read while the peer runs: SAG 7's row must show every value from SAG7, and SAG 1 must be
		// listed as well.
		String page = page("/system/sag/getAllSag.action", null);
		assertTrue(page, page.contains("<td>LSagTcpEID=70</td><td>sagid=7</td><td>strSagGateWay=10.7.0.1</td><td>strSagMask=255.255.0.0</td>"
				+ "<td>strSagMediaIP=10.7.0.10</td><td>strSagSignalIP=10.7.0.11</td>") && page.contains("<td>sagid=1</td>"));
		// waitFor makes sure the process has ended before the page is asked for again.
		sag.destroy();
		sag.waitFor();
		try {
			page = page("/system/sag/getAllSag.action", null);
			assertTrue(page, page.contains("<p>The SAG object was not found</p>") && !page.contains("sagid="));
		} finally {
			// The peer is restarted with the same two SAGs and stored in sag, so later tests and
			// stop use the new process.
			sag = EmsPrograms.start("sagpeer.SagPeer", "bound in the naming service", 0, SAG1, SAG7);
		}
	}

	/** BTS, Synchronize the SAG of every BTS: each station takes its SAG's values from the stand-in, and the page says so a line a station. */
	@Test
	public void sagOfEveryBtsIsSynchronized() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// One "BTS <hex id>:Succeeded" line is expected for each station, and the seeded
			// stations are 2 and 3.
			String page = page("/system/bts/updateAllSagOfBts.action", null);
			assertTrue(page, page.contains("<br>BTS 7f000002:Succeeded<br>BTS 7f000003:Succeeded</td>"));
			// With no ORDER BY the rows may come in either order, which does not matter because
			// both must equal the same string.
			ResultSet rs = db.createStatement().executeQuery("SELECT sagsignalpointcode, defaultgateway, subnetmask, sagipaddressforvoice, sagipaddressforsignal FROM t_conf_btsgeneraldata WHERE ID IN (2, 3)");
			for (int i = 0; i < 2; i++) {
				rs.next();
				assertEquals(SAG1.substring(2), rs.getInt(1) + "," + ip(rs.getLong(2)) + "," + ip(rs.getLong(3)) + "," + ip(rs.getLong(4)) + "," + ip(rs.getLong(5)));
			}
		} finally {
			// SAG 1 with the seeded values again, and the stations with it
			sag.getOutputStream().write((SAG1_SEEDED + "\n").getBytes("UTF-8"));
			sag.getOutputStream().flush();
			// Waiting for the peer's confirmation before synchronising again keeps the stations
			// from being synchronised with the old SAG 1 values.
			sagSaid("SAG 1: signalling point code 1, gateway 127.0.0.1");
			page("/system/bts/updateAllSagOfBts.action", null);
			db.close();
		}
	}
}
