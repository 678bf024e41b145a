/*
 * Starts the server, logs in as gui and writes fault rows stamped with the current time straight
 * into MySQL, then runs the fault query search cases, the statistics windows' getStaticResult, the
 * policy model's delete and a few window actions against them. Each expected count is read back
 * from the same tables with todays() or count(), so other rows of today in the shared database do
 * not break the assertions. The static connection, TODAY, START and END are shared by every test.
 * desktop() installs a fresh main frame per call, so a test's windows open on its own desktop.
 * stop() removes the seeded rows by their fixed IDs before stopping the programs.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.alert.multistatic.MultiStaticConditionFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.alert.topnstatic.TopNStaticConditionFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.ConditionFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.event.distributestatic.DistributeConditionFrame;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.swing.cellrender.UTFaultTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Fault menu's query, delete and statistics windows through the models they call, as user gui against the server
 * started here, on rows of today (the windows' default days) put in as the server's fault processing stores them:
 * an alarm and an event of NE 3, a UT's (7791) connection alarm and event, a repeater's (the seeded 536870913) alarm
 * and event.
 */
public class FaultWindowsTest {

	/**
	 * Computed once when the class loads, so the statistics conditions and the query bounds of
	 * every test refer to the same day string.
	 */
	private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	/**
	 * Day bounds from DateTimeUtil, used by rows() as exclusive limits and passed as the two
	 * parameters of every todays() query.
	 */
	private static final long START = DateTimeUtil.getStartTimeLong(TODAY), END = DateTimeUtil.getEndTimeLong(TODAY);
	/**
	 * Opened in login() and closed in stop(); statement(), update() and count() all go through it.
	 */
	private static Connection db;

	@BeforeClass
	public static void login() throws Exception {
		// The server must be up before the login call below, and the property files must be loaded
		// before the client properties are overridden to point at the local server and JMX port
		// 9991.
		EmsPrograms.startServer();
		SystemConst.initProperties();
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		// The session id returned by the login is stored as a client property, where the models
		// called by the tests pick it up.
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		// One timestamp for every seeded row, so all of them fall inside START..END of the same
		// day.
		long now = System.currentTimeMillis();
		// NE 3 gets one alarm and one event with severity 2 and fault type 5, the rows matched by
		// the event query and by the type-5 and NE-3 statistics.
		update("INSERT INTO t_fl_alert (ID, STATUS, SEVERITY, TIME, FAULT_TYPE, FAULT_CODE, CONTENT, ENTITY_TYPE_ID, ENTITY_INDEX, NE_ID) VALUES (990101, 1, 2, ?, 5, 10500, 'test alarm', 101, 0, 3)", now);
		update("INSERT INTO t_fl_event (ID, STATUS, SEVERITY, TIME, FAULT_TYPE, FAULT_CODE, CONTENT, ENTITY_TYPE_ID, ENTITY_INDEX, NE_ID) VALUES (990101, 1, 2, ?, 5, 10500, 'test event', 101, 0, 3)", now);
		// Registers EID 7791 under ID 990101 so the UT rows below belong to a known CPE; stop()
		// deletes it again.
		update("INSERT INTO t_conf_cpe (ID, EID, STATUS) VALUES (990101, 7791, 0)");
		for (String table : new String[] { "t_fl_utperfalert", "t_fl_utperfevent" }) {
			// The UT connection row has TIME 0 but TIMESTAMP now, and the UT queries in rows()
			// filter on Timestamp, so it still counts as today's.
			update("INSERT INTO " + table + " (ID, SEVERITY, STATUS, TIME, FAULT_TYPE, EID, TIMESTAMP, CONTENT, NE_ID) VALUES (990101, 3, 1, 0, 1, 7791, ?, 'cpe disconnect', 2)", now);
			// The repeater row gets fault type 11 in t_fl_utperfalert and 2 in t_fl_utperfevent;
			// for example, the alert table takes 11, which the repeater alarm query filters on.
			update("INSERT INTO " + table + " (ID, SEVERITY, STATUS, TIME, FAULT_TYPE, EID, TIMESTAMP, CONTENT, NE_ID) VALUES (990102, 1, 1, ?, ?, 536870913, ?, 'RPT radio alarm', 2)",
					now, table.endsWith("alert") ? 11 : 2, now);
		}
	}

	@AfterClass
	public static void stop() throws Exception {
		// The delete list also covers 990201 and 990202 from the delete test. The finally block
		// makes sure stopAll runs even when a delete or the close throws.
		try {
			for (String table : new String[] { "t_fl_alert", "t_fl_event", "t_conf_cpe", "t_fl_utperfalert", "t_fl_utperfevent" })
				update("DELETE FROM " + table + " WHERE ID IN (990101, 990102, 990201, 990202)");
			db.close();
			MBeanAdaptor.closeClient();
		} finally {
			EmsPrograms.stopAll();
		}
	}

	/**
	 * Binds each parameter in order to the 1-based placeholder with setObject, so a long becomes
	 * the TIME value. The statement is returned open and is not closed here.
	 */
	private static PreparedStatement statement(String sql, Object... params) throws Exception {
		PreparedStatement st = db.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			st.setObject(i + 1, params[i]);
		return st;
	}

	private static void update(String sql, Object... params) throws Exception {
		statement(sql, params).executeUpdate();
	}

	/**
	 * Reads column 1 of the first row only, so it expects a single-row aggregate. The result of
	 * next() is not checked, so an empty result fails in getInt.
	 */
	private static int count(String sql, Object... params) throws Exception {
		ResultSet rs = statement(sql, params).executeQuery();
		rs.next();
		return rs.getInt(1);
	}

	/** The rows of a query window's result list for its conditions (today's, as the windows build them, and more); the list's total agrees. */
	private static List rows(SearchCase query, String timeColumn, String conditions) throws Exception {
		// The fragment starts with " and " because it is appended to the search case's own where
		// clause. For example, " and a.Eid =7791" on Timestamp gives " and a.Timestamp >START and
		// a.Timestamp <END and a.Eid =7791".
		query.setConditionSQL(" and a." + timeColumn + " >" + START + " and a." + timeColumn + " <" + END + conditions);
		// Asks for the first page of up to 100 rows. Comparing its size with getResultNumber
		// checks that the count query and the page query agree, which holds only while fewer than
		// 100 rows match.
		List rows = query.excuteQuery(0, 100);
		assertEquals(rows.size(), query.getResultNumber());
		return rows;
	}

	/** The entry of a type chooser with the given ID. */
	private static String type(JList chooser, String id) {
		// Linear scan over the chooser's model, comparing each PropertyItem's ID property. It
		// returns the description of the first match, or null when no entry has that ID.
		for (int i = 0; i < chooser.getModel().getSize(); i++)
			if (((PropertyItem) chooser.getModel().getElementAt(i)).getOne().getProperty("ID").equals(id))
				return ((PropertyItem) chooser.getModel().getElementAt(i)).getOne().getProperty("description");
		return null;
	}

	/** Event Query: NE 3's events of severity Major and type Environment. */
	@Test
	public void eventQueryListsTheStationsEventsOfTheChosenSeverityAndType() throws Exception {
		List rows = rows(new FaultSearchCase(), "Time", " and a.NeId=3 and a.FaultType=5 and a.Severity=2");
		assertEquals(1, rows.size());
		// Element 8 of the row array holds the content text seeded as 'test event'.
		assertEquals("test event", ((Object[]) rows.get(0))[8]);
	}

	/** UT Alarm Query by type Connection and the UT's EID; the UT alarm lists' Type column reads the type's text (it was empty: no conf/fault/utfaulttype file). */
	@Test
	public void utAlarmQueryListsTheUtsAlarmsOfTheChosenTypeWithItsText() throws Exception {
		assertEquals("Connection", type(FaultEntityListFactory.createUTTypeList(), "1"));
		List rows = rows(new UTAlertSearchCase(), "Timestamp", " and a.FaultType=1 and a.Eid =7791");
		assertEquals(1, rows.size());
		// Element 11 is the raw type value. Rendering it with UTFaultTypeCellRender on a throwaway
		// JTable must give a JLabel reading the type's text.
		Object typeColumn = ((Object[]) rows.get(0))[11];
		assertEquals("Connection", ((JLabel) new UTFaultTypeCellRender().getTableCellRendererComponent(new JTable(), typeColumn, false, false, 0, 0)).getText());
	}

	/** UT Event Query by the UT's EID. */
	@Test
	public void utEventQueryListsTheUtsEvents() throws Exception {
		assertEquals(1, rows(new UTFaultSearchCase(), "Timestamp", " and a.Eid =7791").size());
	}

	/** Repeater Alarm Query by a repeater fault type (its chooser offered the base stations' types) and the repeaters of station 127.0.0.2. */
	@Test
	public void repeaterAlarmQueryListsTheRepeatersAlarmsOfTheChosenType() throws Exception {
		assertEquals("Repeater radio: power high", type(FaultEntityListFactory.createRptTypeList(), "11"));
		// b.BtsId restricts the result to repeaters of one station, so the result depends on how
		// the search case joins repeaters to stations.
		List rows = rows(new RptAlertSearchCase(), "Timestamp", " and a.FaultType=11 and  b.BtsId=2130706434");
		assertEquals(1, rows.size());
		// Element 1 of the row is the repeater's EID as a Long, the value seeded as 536870913.
		assertEquals(new Long(536870913), ((Object[]) rows.get(0))[1]);
	}

	/** Repeater Alarm Query's Export writes today's repeater alarm with its EID and type (it ran the UT alarm query). */
	@Test
	public void repeaterAlarmExportWritesTheRepeatersAlarms() throws Exception {
		// The desktop must be installed before export() runs so the export window opens on it.
		// export and exportData are private and are reached by reflection.
		JDesktopPane desktop = desktop();
		Method export = RptAlertConditionFrame.class.getDeclaredMethod("export");
		export.setAccessible(true);
		export.invoke(new RptAlertConditionFrame());
		Method write = FaultSearchResultExportFrame.class.getDeclaredMethod("exportData", String.class, int.class);
		write.setAccessible(true);
		File file = File.createTempFile("rptalarms", ".xls");
		file.deleteOnExit();
		// The fresh desktop holds only the export window, so frame 0 is it; exportData writes up
		// to 100 rows into the temp file.
		write.invoke(desktop.getAllFrames()[0], file.getPath(), 100);
		Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
		// Three rows in the sheet, with the seeded repeater alarm at row index 2; column 0 holds
		// its EID text and column 7 its type text.
		assertEquals(3, sheet.getRows());
		assertEquals("20000001", sheet.getCell(0, 2).getContents());
		assertEquals("Repeater radio: power high", sheet.getCell(7, 2).getContents());
	}

	/** Repeater Event Query by the repeater's EID. */
	@Test
	public void repeaterEventQueryListsTheRepeatersEvents() throws Exception {
		assertEquals(1, rows(new RptFaultSearchCase(), "Timestamp", " and a.Eid =536870913").size());
	}

	/** Delete Alarms and Events of one day deletes that day's alarm and event, not the next day's alarm (the server's procedure was missing). */
	@Test
	public void deleteRemovesOnlyTheAlarmsAndEventsOfTheChosenDays() throws Exception {
		// A day ten days back (86400000 ms per day), far from today's seeded rows.
		String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 10 * 86400000L));
		long start = DateTimeUtil.getStartTimeLong(day), end = DateTimeUtil.getEndTimeLong(day);
		// 990201 lies one hour after that day's start, inside the range; 990202 lies one hour
		// after its end, on the next day.
		update("INSERT INTO t_fl_alert (ID, STATUS, SEVERITY, TIME, FAULT_TYPE, CONTENT, NE_ID) VALUES (990201, 3, 2, ?, 1, 'old', 2), (990202, 3, 2, ?, 1, 'next day', 2)", start + 3600000, end + 3600000);
		// The event sits exactly at end, so the test expects deleteFault to include the end bound.
		update("INSERT INTO t_fl_event (ID, STATUS, SEVERITY, TIME, FAULT_TYPE, CONTENT, NE_ID) VALUES (990201, 3, 2, ?, 1, 'old', 2)", end);
		// The deletion is not waited for here. The loop below polls every 500 ms and fails once 20
		// s pass with either row still present.
		FaultPolicyModel.getInstance().deleteFault(start, end);
		String left = "SELECT (SELECT COUNT(*) FROM t_fl_alert WHERE ID = 990201) + (SELECT COUNT(*) FROM t_fl_event WHERE ID = 990201)";
		for (long until = System.currentTimeMillis() + 20000; count(left) > 0; Thread.sleep(500))
			assertTrue("the day's alarm and event are still there", System.currentTimeMillis() < until);
		// The next day's alarm must survive, showing the range was not widened.
		assertEquals(1, count("SELECT COUNT(*) FROM t_fl_alert WHERE ID = 990202"));
	}

	/** The counts of a statistics window (FaultStatic.getStaticResult) for today and the given NEs or submaps. */
	private static Hashtable statistic(ConditionFrame window, int alarmsOrEvents, int byType, Object... entities) throws Exception {
		// Both start and end are TODAY, so the windows count one day. The result maps a Long key
		// (NE or submap id, fault type or severity, depending on byType) to an Integer count.
		StaticCondition condition = new StaticCondition();
		condition.setEntity(Arrays.asList(entities));
		condition.setStartTime(TODAY);
		condition.setEndTime(TODAY);
		return window.getStaticResult(condition, alarmsOrEvents, byType);
	}

	private static Object ne(long id) {
		NetElement ne = new NetElement();
		ne.setId(new Long(id));
		return ne;
	}

	/** SQL counting today's rows (the parameters: START, END) of the alarm (Severity below 5) or event table, for the statistics' counts. */
	private static String todays(String table) {
		// The alarm table also gets SEVERITY < 5, matching what the alarm statistics count. For
		// example, todays("t_fl_event") has no severity filter.
		return "SELECT COUNT(*) FROM " + table + " WHERE TIME > ? AND TIME < ?" + (table.equals("t_fl_alert") ? " AND SEVERITY < 5" : "");
	}

	/** Alarm Statistics by NE: each station's count is its alarms in t_fl_alert. */
	@Test
	public void alarmStatisticsByNeCountTheStationsAlarms() throws Exception {
		Hashtable result = statistic(new MultiStaticConditionFrame(), 1, 1, ne(2), ne(3));
		// Each NE's count is keyed by its id as a Long; a missing key gives null and fails in the
		// cast.
		assertEquals(count(todays("t_fl_alert") + " AND NE_ID = 2", START, END), ((Integer) result.get(new Long(2))).intValue());
		assertEquals(count(todays("t_fl_alert") + " AND NE_ID = 3", START, END), ((Integer) result.get(new Long(3))).intValue());
	}

	/** Alarm Top N by type counts each type of conf/fault/faulttype, also Environment (5), which was left out. */
	@Test
	public void alarmTopNByTypeCountsEveryFaultType() throws Exception {
		Hashtable result = statistic(new TopNStaticConditionFrame(), 1, 2, ne(2), ne(3));
		assertEquals(count(todays("t_fl_alert") + " AND NE_ID IN (2, 3) AND FAULT_TYPE = 5", START, END), ((Integer) result.get(new Long(5))).intValue());
	}

	/** Event Statistics by submap: the submap of the stations counts their events in t_fl_event (it counted their alarms). */
	@Test
	public void eventStatisticsBySubmapCountTheEvents() throws Exception {
		Submap stations = new Submap();
		stations.setId(new Long(100000001));
		Hashtable result = statistic(new com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.event.multistatic.MultiStaticConditionFrame(), 2, 0, stations);
		// The expected count covers NE 2 and 3, so the test assumes those are the stations held by
		// submap 100000001.
		assertEquals(count(todays("t_fl_event") + " AND NE_ID IN (2, 3)", START, END), ((Integer) result.get(new Long(100000001))).intValue());
	}

	/** Event Top N by type: Environment events counted. */
	@Test
	public void eventTopNByTypeCountsEveryFaultType() throws Exception {
		Hashtable result = statistic(new com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.event.topnstatic.TopNStaticConditionFrame(), 2, 2, ne(3));
		assertEquals(count(todays("t_fl_event") + " AND NE_ID = 3 AND FAULT_TYPE = 5", START, END), ((Integer) result.get(new Long(5))).intValue());
	}

	/** Event Distribution Statistics by severity: each severity's events. */
	@Test
	public void eventDistributionBySeverityCountsEachSeverity() throws Exception {
		Hashtable result = statistic(new DistributeConditionFrame(), 2, 3, ne(3));
		// Every severity from 1 to 7 must have a key, even with a count of 0; otherwise get
		// returns null and intValue throws.
		for (int severity = 1; severity <= 7; severity++)
			assertEquals(count(todays("t_fl_event") + " AND NE_ID = 3 AND SEVERITY = ?", START, END, severity), ((Integer) result.get(new Long(severity))).intValue());
	}

	/** The main window's desktop, where the windows open; the main window itself is not built (no display). */
	private static JDesktopPane desktop() throws Exception {
		// allocateInstance creates the MainFrame without running any constructor, so no window is
		// built and only desktop is set on it.
		Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		MainFrame main = (MainFrame) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(MainFrame.class);
		main.desktop = new JDesktopPane();
		// Registering it with EMSApplet is what makes the windows open on this desktop. Each call
		// replaces the previous main frame, so frame 0 always belongs to the current test.
		EMSApplet.getInstance().setMainFrame(main);
		return main.desktop;
	}

	/** Alarm Top N Statistics' Reset opens a fresh Top N window (it opened the alarm distribution window). */
	@Test
	public void alarmTopNResetOpensTopN() throws Exception {
		JDesktopPane desktop = desktop();
		new TopNStaticConditionFrame().resetButtonAction();
		assertEquals(TopNStaticConditionFrame.class, desktop.getAllFrames()[0].getClass());
	}

	/** Delete Alarms and Events refuses a range of more than 31 days and says why (it said records beyond the limit were deleted). */
	@Test
	public void deleteOfMoreThan31DaysIsRefusedSayingWhy() throws Exception {
		JDesktopPane desktop = desktop();
		FaultDelConditionFrame window = new FaultDelConditionFrame();
		Field start = FaultDelConditionFrame.class.getDeclaredField("startButton");
		start.setAccessible(true);
		((DateButton) start.get(window)).setDate(new Date(System.currentTimeMillis() - 40 * 86400000L));
		window.okButtonAction();
		// The message window is the first frame on the fresh desktop; meesage is the field's name
		// as declared.
		String message = ((MessageFrame) desktop.getAllFrames()[0]).meesage;
		assertTrue(message, message.contains("at most 31 days"));
	}
}
