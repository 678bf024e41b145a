/*
 * Tests, against a running server, Front and simulator, the station screens and imports that a
 * logged-in GUI client drives. startAll seeds two UTs at the station and has the simulator
 * register them. It then logs in and installs a main window that was never built, so that result
 * windows have a desktop to open in. The tests share the static connection db and the count
 * helper, and importFile plays the user's part in an import window. Each test removes the rows or
 * files it created, so the tests can run in any order. stop closes the client session before
 * stopping the programs.
 */
package com.pelromex.mcwill.ems.client.confman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.be.platform.bts.MutiSyncConfigResult;
import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.normal.ExportConfigAction;
import com.pelromex.mcwill.ems.cliclient.config.InitConfigType;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.perfman.SyncOnlineUTInfo;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserInfoListRsp;
import com.pelromex.mcwill.ems.guiclient.confman.UtOnlineInfoListFrame;
import com.pelromex.mcwill.ems.guiclient.confman.configScript.ConfigScriptImportFrame;
import com.pelromex.mcwill.ems.guiclient.confman.configScript.NeighborListImportFrame;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceItem;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JDesktopPane;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Server, Front and simulator running, UTs 7701 and 7702 registered at station 127.0.0.2 (the
 * simulator's utregist): a station's online UTs with their signal strength, the configuration and
 * neighbour list imports of the station's Configuration menus (run as their OK runs them) and the
 * BTS frequency switch of the System menu, as the seeded GUI user gui.
 */
public class StationListsAndImportsTest {

	/**
	 * Opened in startAll, used by count and by the tests for seeding and checks, and closed last
	 * in stop.
	 */
	private static Connection db;

	/**
	 * The order matters: the server and Front must be up before the simulator registers the seeded
	 * UTs. The client properties must be loaded before setProperty overrides server, port and
	 * session.
	 */
	@BeforeClass
	public static void startAll() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		// two UTs of type 100100 at home at 127.0.0.2, not yet registered (status 2)
		db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE ID IN (9701, 9702)");
		// Only ID, EID and DETAILBYTE vary. Every row gets HOME_BTS_ID 2130706434 (0x7F000002),
		// STATUS 2 and fixed values for the other columns.
		PreparedStatement ut = db.prepareStatement("INSERT INTO t_conf_cpe (ID, EID, HOME_BTS_ID, BTS_ID, STATUS, TIME, HARDWARETYPE,"
				+ " SOFTWARETYPE, DESCRIPTOR, ALLOWDHCPRENEWINSERVINGBTS, ACTIVESWVERSION, STANDBYSWVERSION, HOMENETWORKID,"
				+ " ADMINSTATUS, PERFDATACOLLECTIONINTERVAL, PERFLOGSTATUS, MAXIPADDRESSNUMBER, MOBILITY, HARDWAREVERSION, VLANID,"
				+ " VOICEPORTMASK, DETAILBYTE) VALUES (?, ?, '2130706434', 0, 2, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, '0.0.0.0', 0, 0, ?)");
		// i = 1 inserts ID 9701 with EID 7701, and i = 2 inserts ID 9702 with EID 7702. The
		// utregist lines below name these EIDs.
		for (int i = 1; i <= 2; i++) {
			ut.setLong(1, 9700 + i);
			ut.setLong(2, 7700 + i);
			// DETAILBYTE is filled with a 26-byte array of zeros.
			ut.setBytes(3, new byte[26]);
			ut.executeUpdate();
		}
		// The simulator reads its commands from this stream, one per line.
		Writer simulator = new OutputStreamWriter(EmsPrograms.startSimulator().getOutputStream());
		simulator.write("utregist btsip=127.0.0.2 eid=7701\nutregist btsip=127.0.0.2 eid=7702\n");
		// Without the flush, both commands could stay in the writer's buffer, and the wait below
		// would time out after 30 s.
		simulator.flush();
		// Polls the database until both seeded rows read STATUS 0. The assertion fails with its
		// message once 30 s have passed without that.
		for (long end = System.currentTimeMillis() + 30000; count("SELECT COUNT(*) FROM t_conf_cpe WHERE ID IN (9701, 9702) AND STATUS = 0") < 2;)
			assertTrue("UTs 7701 and 7702 registered", System.currentTimeMillis() < end);
		SystemConst.initProperties();
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		// The session id returned by login is stored as the sessionid property. Every later client
		// call of this class runs under that session as gui.
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
		// theUnsafe is a private static field, so it must be made accessible before get(null) can
		// read it.
		Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		// the main window's desktop, where the result windows open; the window itself is not built
		MainFrame main = (MainFrame) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(MainFrame.class);
		// allocateInstance skipped the constructor, so desktop would otherwise be null when a
		// result window is added to it.
		main.desktop = new JDesktopPane();
		EMSApplet.getInstance().setMainFrame(main);
	}

	/**
	 * Closing the JMX client sits in try, so the programs are stopped and the seeded rows are
	 * deleted even if closeClient throws.
	 */
	@AfterClass
	public static void stop() throws Exception {
		try {
			MBeanAdaptor.closeClient();
		} finally {
			EmsPrograms.stopAll();
			// Deleting 9701 and 9702 here, and again at the start of startAll, keeps a failed
			// run's rows from breaking the next insert.
			db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE ID IN (9701, 9702)");
			db.close();
		}
	}

	/**
	 * Returns the first column of the first row, which suits the COUNT(*) queries passed here
	 * since they always return one row.
	 */
	private static int count(String sql) throws Exception {
		ResultSet rs = db.createStatement().executeQuery(sql);
		rs.next();
		return rs.getInt(1);
	}

	/** Enters the file into the window's file field and presses its OK, as its user does. */
	private static void importFile(NormalRecordEdit window, String file) throws Exception {
		// getDeclaredField only searches the window's own class, so that class itself must declare
		// fileSelectPanel.
		Field panel = window.getClass().getDeclaredField("fileSelectPanel");
		panel.setAccessible(true);
		((FileSelectPanel) panel.get(window)).setFilePath(file);
		// okButtonAction reads the path just set, just as a press of OK would.
		window.okButtonAction();
	}

	/** The station's Configuration menus (RoleConst.isBtsAuthorOper) offer the online UTs and signal strength for the registered station. */
	@Test
	public void onlineUtScreenIsOffered() throws Exception {
		ConfConst conf = ConfConst.getInstance();
		int type = conf.getNeParentTypeId(101);
		assertTrue(conf.isConfigSupportByConfId(type, "UTOnLineInfo", "0.0.0.1"));
		assertEquals(UtOnlineInfoListFrame.class.getName(), conf.getGUIClass(type, "UTOnLineInfo", "0.0.0.1"));
	}

	/**
	 * BTS Management, Online UTs and signal strength (UtOnlineInfoListFrame), as the web's online UT details ask
	 * it: the station's answer to 538 lists the UTs registered at it.
	 */
	@Test
	public void onlineUtsAreTheRegisteredOnes() throws Exception {
		// Putting the receiver factory at index 0 of the service array places it ahead of any
		// other entry. start() must return true before the query is sent.
		ServiceItem item = new ServiceItem();
		item.setName("JMSReceiverFactory");
		item.setInstance(new JMSReceiverFactory());
		ServiceMan.getInstance().getServiceArray().add(0, item);
		assertTrue(((JMSReceiverFactory) item.getInstance()).start());
		try {
			// Queries station 2. An action result of 0 and a total of 2 mean the answer was read
			// and lists both seeded UTs.
			ActiveUserInfoListRsp online = SyncOnlineUTInfo.getInstance().getOnlineUTInfo(new Long(2), null);
			assertEquals(0, online.getActionResult());
			assertEquals(2, online.getTotalCount());
			Set<Long> eids = new HashSet<Long>();
			// The EIDs go into a set so that the comparison ignores the order in which the station
			// lists the UTs.
			for (int i = 0; i < online.getActiveUsers().length; i++)
				eids.add(new Long(online.getActiveUsers()[i].getEid()));
			assertEquals(new HashSet<Long>(Arrays.asList(new Long(7701), new Long(7702))), eids);
		} finally {
			((JMSReceiverFactory) item.getInstance()).stop();
			ServiceMan.getInstance().getServiceArray().remove(item);
		}
	}

	/**
	 * Station 127.0.0.2's configuration exported as Export BTS configuration writes it, its data service then
	 * changed, and the file imported by Configuration import: the exported value is the station's again.
	 */
	@Test
	public void exportedConfigurationIsImported() throws Exception {
		// A file left by an earlier run is deleted first, so the length check below proves that
		// this run's export wrote it.
		File script = new File("target/station2.script");
		script.delete();
		CLIDataModel model = new CLIDataModel();
		// && runs InitConfigType only once InitCommands has succeeded; the config type lookup
		// below needs both.
		assertTrue(new InitCommands(model).init() && new InitConfigType(model).init());
		ExportConfigAction export = new ExportConfigAction(model);
		export.setConfigType(model.getConfigTypeByTypeActionName("config.AllConfigExport"));
		export.setFile(script.getAbsolutePath());
		export.setBtsID("2130706434");
		export.setExportType(1);
		export.setBtssoftwareversion("0.0.0.1");
		export.setNetype(101);
		export.doAction();
		assertTrue(script.length() > 0);
		// The value 77 differs from the 0 the poll waits for, so the poll can only pass once the
		// import has written the exported value back.
		db.createStatement().executeUpdate("UPDATE t_conf_dataservice SET learnedbridgeagingtimerlength = 77 WHERE ID = 2");
		importFile(new ConfigScriptImportFrame(), script.getAbsolutePath());
		// Polls for up to 30 s, because the import reaches the table only after OK returns.
		for (long end = System.currentTimeMillis() + 30000; count("SELECT COUNT(*) FROM t_conf_dataservice WHERE ID = 2"
				+ " AND learnedbridgeagingtimerlength = 0") == 0;)
			assertTrue("data service imported", System.currentTimeMillis() < end);
	}

	/**
	 * Network and Handoff, Neighbour list import of a sheet naming each of the two stations as the other's
	 * neighbour: both are configured so.
	 */
	@Test
	public void neighbourSheetConfiguresBothStations() throws Exception {
		// Label(c, r, text) takes the column first. This writes a header row and then two rows,
		// each naming one station as the other's neighbour with an empty RPT EID.
		File sheet = new File("target/neighbours.xls");
		WritableWorkbook book = Workbook.createWorkbook(sheet);
		WritableSheet rows = book.createSheet("neighbours", 0);
		String[][] cells = { { "BTS ID", "Neighbour BTS ID", "Neighbour RPT EID" }, { "7F000002", "7F000003", "" }, { "7F000003", "7F000002", "" } };
		for (int r = 0; r < cells.length; r++)
			for (int c = 0; c < 3; c++)
				rows.addCell(new Label(c, r, cells[r][c]));
		// The workbook must be written and closed before the import reads the file; otherwise the
		// sheet may be incomplete.
		book.write();
		book.close();
		try {
			importFile(new NeighborListImportFrame(), sheet.getAbsolutePath());
			// COUNT(DISTINCT PARENTID) reaches 2 only when both directions are stored (2 to 3 and
			// 3 to 2). A single direction counts 1.
			String both = "SELECT COUNT(DISTINCT PARENTID) FROM T_CONF_SUB_BTSNEIGHBORLIST"
					+ " WHERE (PARENTID = 2 AND NEIGHBOR_ID = 3) OR (PARENTID = 3 AND NEIGHBOR_ID = 2)";
			for (long end = System.currentTimeMillis() + 30000; count(both) < 2;)
				assertTrue("neighbours configured", System.currentTimeMillis() < end);
		} finally {
			// The neighbour rows of both stations are deleted in finally, so the next neighbour
			// test starts from none.
			db.createStatement().executeUpdate("DELETE FROM T_CONF_SUB_BTSNEIGHBORLIST WHERE PARENTID IN (2, 3)");
		}
	}

	/** Neighbour list import of a sheet with no Neighbour RPT EID column: both stations are configured as each other's neighbour. */
	@Test
	public void neighbourSheetWithoutRptColumnConfiguresBothStations() throws Exception {
		File sheet = new File("target/neighbours2.xls");
		WritableWorkbook book = Workbook.createWorkbook(sheet);
		WritableSheet rows = book.createSheet("neighbours", 0);
		// Each row has only two cells, so the sheet has no third column at all.
		String[][] cells = { { "BTS ID", "Neighbour BTS ID" }, { "7F000002", "7F000003" }, { "7F000003", "7F000002" } };
		for (int r = 0; r < cells.length; r++)
			for (int c = 0; c < 2; c++)
				rows.addCell(new Label(c, r, cells[r][c]));
		book.write();
		book.close();
		try {
			importFile(new NeighborListImportFrame(), sheet.getAbsolutePath());
			String both = "SELECT COUNT(DISTINCT PARENTID) FROM T_CONF_SUB_BTSNEIGHBORLIST"
					+ " WHERE (PARENTID = 2 AND NEIGHBOR_ID = 3) OR (PARENTID = 3 AND NEIGHBOR_ID = 2)";
			for (long end = System.currentTimeMillis() + 30000; count(both) < 2;)
				assertTrue("neighbours configured", System.currentTimeMillis() < end);
		} finally {
			db.createStatement().executeUpdate("DELETE FROM T_CONF_SUB_BTSNEIGHBORLIST WHERE PARENTID IN (2, 3)");
		}
	}

	/** System, BTS Frequency Setting (BTSFrequencyConfFrame) switched off: the switch reaches both stations. */
	@Test
	public void btsFrequencySwitchReachesBothStations() throws Exception {
		try {
			// Switching with value 0 gives one MutiSyncConfigResult per NE. An error code of 0
			// counts as an answer, and those NE ids are collected.
			List results = ConfigDataModel.getInstance().syncconfSysFreq(new Integer(0), null);
			List<Long> answered = new ArrayList<Long>();
			for (Object result : results)
				if (((MutiSyncConfigResult) result).getErrorcode() == 0)
					answered.add(new Long(((MutiSyncConfigResult) result).getRequestNeId()));
			// On failure, the message shows the ids that did answer.
			assertTrue(answered.toString(), answered.contains(new Long(2)) && answered.contains(new Long(3)));
			assertEquals(0, ConfigDataModel.getInstance().getSysFreqFlag(null));
		} finally {
			// Deleted in finally whether or not the assertions passed, so the file does not carry
			// over into later runs.
			new File("conf/sysAvailableFreqs.xml").delete();
		}
	}
}
