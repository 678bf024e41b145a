/*
 * Drives the web client over HTTP through one WebSession, logged in as gui in start, and checks
 * both the pages returned and the rows the actions leave in the ems database. page posts through
 * that session, and list also asserts the page's h2 title. target finds where a named submit
 * button posts, and hidden pulls URL-encoded hidden values so a test can replay a form as a
 * browser would. A few tests call web-client classes in-process or post serialized lists to
 * TopServlet, and the SHLR tests start a ShlrUtPeer. Tests depend on seeded data such as alarm
 * 9001, station ele2 and submap 100000001, and most remove the rows and files they create.
 */
package com.pelromex.mcwill.ems.webclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpSession;

import org.jfree.data.general.DefaultPieDataset;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.webclient.action.performance.common.DataChange;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ParamTableItems;
import com.pelromex.mcwill.ems.webclient.action.performance.common.WebHitChart;
import com.pelromex.mcwill.ems.webclient.action.performance.timestatic.TimeStaticAddAction;

import shlrutpeer.ShlrUtPeer;

/**
 * The web client over HTTP, as served by the application-server stand-in (127.0.0.1:8080) in front
 * of a server started here: logged in once as gui, one action of each group.
 */
public class WebClientTest {

	/**
	 * Shared by every test through page(). wrongPasswordIsRefused swaps in another session and
	 * puts this one back, which is why the field is not final.
	 */
	private static WebSession web = new WebSession();
	/**
	 * The answer to the login post. Several tests read their links from it instead of fetching the
	 * start page again.
	 */
	private static String startPage;
	private static Connection db;

	/**
	 * The server is started before the login post, which goes to the web client in front of it.
	 */
	@BeforeClass
	public static void start() throws Exception {
		EmsPrograms.startServer();
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		// Replaces the field's initial session, so each run of the class logs in on a new session.
		web = new WebSession();
		startPage = page("/login/login.action", "userName=gui&password=gui&language=en");
	}

	@AfterClass
	public static void stop() throws Exception {
		// db is still null when startServer or getConnection threw in start. The check lets
		// stopAll run anyway.
		if (db != null)
			db.close();
		EmsPrograms.stopAll();
	}

	/** The page at path in the logged-in session, posting form where it is not null; redirects followed. */
	private static String page(String path, String form) throws Exception {
		return web.page(path, form);
	}

	/**
	 * Returns the first column of the first row as text. It returns null both when there is no row
	 * and when that column is SQL NULL.
	 */
	private static String query(String sql) throws Exception {
		ResultSet rs = db.createStatement().executeQuery(sql);
		return rs.next() ? rs.getString(1) : null;
	}

	/** A list page of the logged-in user: the page with its title, not the error page. */
	private static String list(String path, String title) throws Exception {
		String page = page(path, null);
		// The page itself is the assertion message, so a failure shows what was served instead.
		assertTrue(page, page.contains("<h2>" + title + "</h2>"));
		return page;
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		// Saved so that the finally block restores the logged-in session for the other tests.
		WebSession loggedIn = web;
		web = new WebSession();
		try {
			assertTrue(page("/login/login.action", "userName=gui&password=wrong&language=en").contains("<h2>Error</h2>"));
			// The new session's login failed, so a protected list must not come back with its
			// title.
			assertFalse(page("/system/bts/getAllBTS.action", null).contains("<h2>BTS</h2>"));
		} finally {
			web = loggedIn;
		}
	}

	@Test
	public void startPageLinksEachGroup() throws Exception {
		assertTrue(startPage, startPage.contains("User: gui"));
		assertTrue(startPage.contains("/system/bts/getAllBTS.action"));
		assertTrue(list("/", "EMS web client").contains("/login/login.action"));
	}

	@Test
	public void navigationTreeHoldsTheRolesEntries() throws Exception {
		assertTrue(startPage, startPage.contains("addLink('/system/bts/getAllBTS.action', 'BTS'"));
	}

	@Test
	public void btsIsOpenedFromTheList() throws Exception {
		// Station ele2 is row 2 of the list. Its detail page shows 7f000002, the hex form of its
		// address 127.0.0.2.
		assertTrue(list("/system/bts/getAllBTS.action", "BTS").contains("name=\"bts.id\" value=\"2\""));
		assertTrue(page("/system/bts/getBTS.action", "bts.id=2").contains("7f000002"));
	}

	@Test
	public void btsAndSubmapListsAreQueriedFromTheirForms() throws Exception {
		String page = list("/system/bts/getAllBTS.action", "BTS");
		// The list form must offer NE type 101 and submap map100000001, which the second query
		// below posts back.
		assertTrue(page, page.contains("name=\"type\" value=\"101\"") && page.contains("name=\"elecheck\" value=\"map100000001\""));
		// A query by name finds station 3 and not station 2. The next query, by types 101 and 102,
		// the submap and the Front, must find both stations.
		String found = page(target(page, "Query"), "name=SIM127.0.0.3&status=-1&areaID=-1");
		assertTrue(found, found.contains("name=\"bts.id\" value=\"3\"") && !found.contains("name=\"bts.id\" value=\"2\""));
		found = page(target(page, "Query"), "type=101&type=102&elecheck=map100000001&fronts=127.0.0.1&status=-1&areaID=-1");
		assertTrue(found, found.contains("name=\"bts.id\" value=\"2\"") && found.contains("name=\"bts.id\" value=\"3\""));
		page = list("/system/submap/getAllSubmap.action", "Submap");
		// A query by the description "simulated" finds submap 100000001. The pair "stations" and
		// "none" must not find it.
		assertTrue(page(target(page, "Query"), "name=&desc=simulated").contains("value=\"100000001\""));
		assertFalse(page(target(page, "Query"), "name=stations&desc=none").contains("value=\"100000001\""));
	}

	@Test
	public void templatesAreQueriedByAntennaType() throws Exception {
		// the form's antenna types, each sent only where chosen, as the NE types
		String page = list("/system/template/getAllTemplateList.action", "Template List");
		assertTrue(page, page.contains("name=\"antenna\" value=\"0\"/>Omnidirectional") && page.contains("name=\"antenna\" value=\"1\"/>Directional"));
		// With both antenna types checked, template -200 is listed. With type 1 alone no template
		// is listed, yet the page still carries its title, not the error page.
		assertTrue(page(target(page, "Query"), "name=&antenna=0&antenna=1").contains("name=\"templateId\" value=\"-200\""));
		page = page(target(page, "Query"), "name=&antenna=1");
		assertTrue(page, page.contains("<h2>Template List</h2>") && !page.contains("name=\"templateId\""));
	}

	/** Where a page's submit button (its value) posts: its formaction, else the action of its form. */
	private static String target(String page, String button) {
		// The button is located by its value attribute. Every later search looks only at text
		// before this position.
		int b = page.indexOf("value=\"" + button + "\"");
		assertTrue(page, b >= 0);
		// Only the text from the nearest "<input" before the value up to the value itself is
		// searched, that is the button's own tag. A formaction belonging to another button is
		// therefore not picked up.
		Matcher m = Pattern.compile("formaction=\"([^\"]*)\"").matcher(page.substring(page.lastIndexOf("<input", b), b));
		if (m.find())
			return m.group(1);
		// With no formaction, the nearest "<form" before the button supplies the action.
		m = Pattern.compile("<form action=\"([^\"]*)\"").matcher(page.substring(page.lastIndexOf("<form", b), b));
		assertTrue(m.find());
		return m.group(1);
	}

	/** The value of the hidden field name in the part of page that follows after, as a form posts it. */
	private static String hidden(String page, String after, String name) throws Exception {
		// The search starts at the first occurrence of after, such as a form's action, so a field
		// of the same name earlier on the page is skipped.
		Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\" value=\"([^\"]*)\"").matcher(page.substring(page.indexOf(after)));
		assertTrue(page, m.find());
		// URL-encoded so the value can be spliced into a form body unchanged.
		return URLEncoder.encode(m.group(1), "UTF-8");
	}

	@Test
	public void alarmListOpensItsRowsAndPages() throws Exception {
		assertTrue(startPage.contains("/faultman/getAllAlert.action"));
		// all alarms on one page: those that other tests leave come before 9001
		String list = page("/faultman/getAllAlert.action", "pageCount=1000");
		assertTrue(list, list.contains("name=\"alertId\" value=\"9001\""));
		assertTrue(page(target(list, "Get Alert"), "alertId=9001").contains("Offline"));
		// one alarm a page, by time: the next page shows the next alarm
		Pattern row = Pattern.compile("name=\"alertId\" value=\"([0-9]+)\"");
		String first = page("/faultman/getAllAlert.action", "pageCount=1&orderParam=4");
		// With one row a page, a Next link to page 2 means there are at least two alarms. The
		// first alertIds of pages 1 and 2 must then differ.
		assertTrue(first, first.contains("name=\"pageIndex\" value=\"2\">Next"));
		Matcher one = row.matcher(first), two = row.matcher(page(target(first, "Query"), "pageCount=1&orderParam=4&pageIndex=2"));
		assertTrue(one.find() && two.find());
		assertFalse(one.group(1).equals(two.group(1)));
	}

	@Test
	public void alarmIsListedConfirmedAndCleared() throws Exception {
		String list = page("/faultman/getAllAlert.action", "pageCount=1000");
		assertTrue(list.contains("9001"));
		// Confirm and Clear act on the same alarm, each through its own button's target. Confirm
		// must set STATUS to 2, and Clear is checked only for a non-null CLEAR_TIME.
		page(target(list, "Confirm Alert"), "alertId=9001");
		assertEquals("2", query("SELECT STATUS FROM t_fl_alert WHERE ID = 9001"));
		page(target(list, "Clear Alert"), "alertId=9001");
		assertTrue(query("SELECT CLEAR_TIME FROM t_fl_alert WHERE ID = 9001") != null);
	}

	@Test
	public void alarmListShowsTimesAndWords() throws Exception {
		// the seeded alarm of quality of service, minor (cleared where its station came online): as the GUI's alarm console shows it
		String page = page(target(list("/faultman/getAllAlert.action", "Alert"), "Query"), "content=Interference");
		// Any of the three states is accepted because the alarm's state depends on what happened
		// to it before this test.
		assertTrue(page, Pattern.compile("<td>Quality of service</td><td>Minor</td><td>20[0-9]{2}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}</td>"
				+ "<td>Interference detected</td><td>(Unacknowledged|Acknowledged|Cleared)</td>").matcher(page).find());
	}

	@Test
	public void thresholdIsAddedFromItsForm() throws Exception {
		// Removes a threshold left by an earlier run, so the final query reads the one row this
		// test adds.
		db.createStatement().executeUpdate("DELETE FROM t_fl_threshold WHERE PARAM_ID = 10109");
		assertTrue(startPage.contains("/faultman/threshold/getAllThreshold.action"));
		assertTrue(list("/faultman/threshold/getAllThreshold.action", "Threshold").contains("/faultman/threshold/addThreshold_input.jsp"));
		// the NE's tables, then a table's parameters
		String form = page("/faultman/threshold/addThreshold_input.jsp?neKey=ele2&selectTable=101", null);
		assertTrue(form, form.contains("<option value=\"101\" selected=\"selected\">L1</option>") && form.contains("<option value=\"10109\">L1RxWord"));
		// neKey and perfTableList are copied from the hidden fields after the addThreshold.action
		// form, as a browser posts them.
		page(target(form, "Submit"), "neKey=" + hidden(form, "addThreshold.action", "neKey") + "&perfTableList=" + hidden(form, "addThreshold.action", "perfTableList")
				+ "&paramList=10109&compareTypeList=1&severityList=2&threshold=3.5");
		// "2 101 2" is NE id 2 for ele2, table 101 and severity 2 as posted.
		assertEquals("2 101 2", query("SELECT CONCAT(NE_ID, ' ', TABLE_ID, ' ', SEVERITY) FROM t_fl_threshold WHERE PARAM_ID = 10109"));
	}

	@Test
	public void fluxChoicesAreReadInTheUsersSession() throws Exception {
		// the export servlet leaves the web client's own session empty; the BTS flux choices are the user's
		page("/ExportActionServlet", "exportType=2&neID=2");
		for (File f : new File("src/main/webapp/emsdown").listFiles())
			if (f.getName().endsWith(".script"))
				f.delete();
		// Table 101 and parameter 10109 must still be offered after the export, so the session's
		// flux choices survived it.
		String select = list("/performance/realdata/bts/btsFlux/bTSFluxSelect.action?neKey=ele2&selectTable=101", "BTSFlux Select");
		assertTrue(select, select.contains("<option value=\"101\" selected=\"selected\">L1</option>") && select.contains("value=\"10109\""));
	}

	@Test
	public void btsPerfIsSavedWithNoTableChecked() throws Exception {
		String form = list("/performance/realdata/bts/btsFlux/getBtsPerf.action?elementID=2", "Get Bts Perf");
		// every box unchecked: the form posts no selectTable at all
		StringBuilder save = new StringBuilder("conf.id=2");
		for (String field : new String[] { "btsId", "btsName", "elementID" })
			save.append('&').append(field).append('=').append(hidden(form, "configBtsPerf.action", field));
		String page = page(target(form, "Submit"), save.toString());
		assertTrue(page, page.contains("<h2>Config Bts Perf</h2>"));
		// An empty string is expected, not the earlier tables and not SQL NULL, which query would
		// return as null.
		assertEquals("", query("select TABLE_ID from T_CONF_BTS_PERF where ID=2"));
	}

	@Test
	public void performanceChartIsDrawn() throws Exception {
		assertTrue(startPage.contains("/performance/timestatic/timeStaticClear.action"));
		// the conditions' page: a table and parameter chosen, the condition added with its dates and drawn
		String conditions = page(target(list("/performance/timestatic/timeStaticClear.action", "Time Static Clear"), "Choose"),
				"neKey=ele2&selectTable=101&selectParam=10109");
		StringBuilder add = new StringBuilder("startTime=2026-01-01&endTime=2026-12-31");
		// The add form's fields keep their plain names. The draw form below carries the added
		// condition as "conditions"-prefixed copies.
		for (String field : new String[] { "neKey", "selectEntityName", "selectTable", "selectTableName", "selectParam", "selectParamName" })
			add.append('&').append(field).append('=').append(hidden(conditions, "timeStaticAdd.action", field));
		conditions = page(target(conditions, "Add"), add.toString());
		StringBuilder draw = new StringBuilder("timeUnit=4");
		for (String field : new String[] { "EntityId", "EntityName", "TableId", "TableName", "ParamId", "ParamName", "StartTime", "EndTime" })
			draw.append("&conditions").append(field).append('=').append(hidden(conditions, "timeStatic.action", "conditions" + field));
		// Checks that parameter 10109 reached the draw form before drawing.
		assertTrue(draw.toString(), draw.toString().contains("ParamId=10109"));
		String page = page(target(conditions, "Draw"), draw.toString());
		// The drawn chart is named on the page as jfreechart-<digits>.png, served by DisplayChart.
		Matcher m = Pattern.compile("jfreechart-[0-9]+\\.png").matcher(page);
		assertTrue(page, m.find());
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080/servlet/DisplayChart?filename=" + m.group()).openConnection();
		// The chart is fetched on a plain connection, so the session's cookie is set by hand.
		c.setRequestProperty("Cookie", web.cookie);
		assertEquals("image/png", c.getContentType());
	}

	@Test
	public void conditionIsAddedToAConditionListNotYetMade() throws Exception {
		TimeStaticAddAction add = new TimeStaticAddAction();
		// There is no condition list yet. execute must create one with the chosen parameter first.
		add.setConditions(null);
		add.setSelectParam("10109");
		assertEquals("success", add.execute());
		assertEquals("10109", ((ParamTableItems) add.getConditions().get(0)).getParamId());
	}

	@Test
	public void utRecordsOfTheStationsUtPerformanceFileAreShown() throws Exception {
		// station 127.0.0.2's UT performance file as the server fetches it from the Front
		File file = new File("system/perflocal/261211/cpe.2130706434.1211261800.perf");
		// Remembered so that finally deletes only a file this test created. Its directory goes
		// too, and File.delete removes that only when it is empty.
		boolean had = file.exists();
		file.getParentFile().mkdirs();
		// Copied from conf/bts/perf, so the server finds the file already in place.
		Files.copy(new File("conf/bts/perf", file.getName()).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		try {
			String page = page("/performance/utperfrecordquery/utRecordQuery.action", "btsId=2130706434&cpeEid=7701");
			// UT 7701's first record: a value each of L1, L2 and L3
			for (String row : new String[] { "L1_Tx_word</td><td>100000.0", "DACRX_DACSdu</td><td>300.0", "UplinkBytes</td><td>0.0" })
				assertTrue(page, page.contains("<td>" + row + "</td><td>times</td><td>2026-12-11 18:15:00</td><td>900</td>"));
		} finally {
			if (!had && file.delete())
				file.getParentFile().delete();
		}
	}

	@Test
	public void reportIsAddedAndBuilt() throws Exception {
		// Clears a report of an earlier run, so the REPORT_ID query finds only this test's row.
		db.createStatement().executeUpdate("DELETE FROM t_rt_report WHERE NAME = 'webtest'");
		String form = page("/report/addReport_input.jsp?neKey=ele2&selectTable=101", null);
		assertTrue(list("/report/getAllReport.action", "Report").contains("/report/addReport_input.jsp"));
		assertTrue(form, form.contains("value=\"10109_0\"") && form.contains("value=\"map100000001\""));
		// a submap's report for a day: its object and value stored, then built as an HTML file
		page(target(form, "Submit"), "name=webtest&objectProp=1&elecheck=map100000001&timeType=1&startDay=2026-12-13&endDay=2026-12-13&selectParam=10109_0");
		String id = query("SELECT REPORT_ID FROM t_rt_report WHERE NAME = 'webtest'");
		assertEquals("100000001", query("SELECT OBJECT_ID FROM t_rt_report_object WHERE REPORT_ID = " + id));
		assertEquals("10109", query("SELECT PARAM_ID FROM T_RT_REPORT_PARAM WHERE REPORT_ID = " + id));
		String build = page("/report/getReport.action", "flag=2&id=" + id);
		// The built page links emsdown/webtest(2026-12-13~2026-12-13).htm. The delete below must
		// succeed, which shows the file exists.
		String built = page(target(build, "Build Report"), "reportID=" + id + "&startDay=2026-12-13&endDay=2026-12-13&reportModelID=1&docType=1");
		assertTrue(built, built.contains("emsdown/webtest(2026-12-13~2026-12-13).htm"));
		assertTrue(new File("src/main/webapp/emsdown/webtest(2026-12-13~2026-12-13).htm").delete());
	}

	@Test
	public void systemLogHoldsTheLogin() throws Exception {
		// The login by gui in start is expected to appear in the log list.
		assertTrue(list("/syslog/getAllSyslog.action", "Syslog").contains("gui"));
	}

	@Test
	public void cpeList() throws Exception {
		list("/system/cpe/getAllCPE.action", "CPE");
	}

	@Test
	public void frontList() throws Exception {
		assertTrue(list("/system/front/getAllFront.action", "Front").contains("Front127.0.0.1"));
	}

	@Test
	public void laiList() throws Exception {
		list("/system/lai/getAllLai.action", "Lai");
	}

	@Test
	public void submapList() throws Exception {
		list("/system/submap/getAllSubmap.action", "Submap");
	}

	@Test
	public void roamingList() throws Exception {
		list("/system/roaming/getAllRoaming.action", "Roaming");
	}

	@Test
	public void rptList() throws Exception {
		list("/system/rpt/getAllRpt.action", "Rpt");
	}

	@Test
	public void shlrCpeList() throws Exception {
		list("/system/shlrcpe/getMonitoredSHLRCPE.action", "Get Monitored SHLRCPE");
	}

	@Test
	public void shlrCpeQueryAsksTheShlr() throws Exception {
		// no SHLR runs here: its answer is the time-out
		assertTrue(page("/system/shlrcpe/getAllSHLRCPE.action", null).contains("SHLR request time out."));
	}

	@Test
	public void shlrCpeQueryShowsTheShlrsAnswer() throws Exception {
		// the SHLR (its stand-in) answers with the UTs it told the server of (registrations: UID, PID 0x8897, 0x8898)
		ShlrUtPeer shlr = new ShlrUtPeer(8010, 8002);
		shlr.start();
		try {
			// For UTs 0x8897 and 0x8898 it sends message 4 with four ints (the UT number twice,
			// 0x7F000002, 0), one zero byte and the 14-character time. That is 31 bytes, and the
			// other 28 of the 59 stay zero.
			for (int ut = 0x8897; ut <= 0x8898; ut++)
				shlr.send(4, ByteBuffer.allocate(59).putInt(ut).putInt(ut).putInt(0x7F000002).putInt(0).put((byte) 0)
						.put("20261213060000".getBytes("US-ASCII")).array());
			String page = list("/system/shlrcpe/getAllSHLRCPE.action", "SHLRCPE");
			// a row each (with its two links) under the query form, with the UT's fields
			assertEquals(page, 4, page.split("cpeEid=").length - 1);
			assertTrue(page, page.contains("<td>34967</td>"));
			// the UT of the UID asked for (hex), and none for a UID the SHLR does not hold
			page = list("/system/shlrcpe/getAllSHLRCPE.action?keyType=1&keyValue=00008898", "SHLRCPE");
			assertEquals(page, 2, page.split("cpeEid=").length - 1);
			assertTrue(page, page.contains("<td>34968</td>"));
			page = list("/system/shlrcpe/getAllSHLRCPE.action?keyType=1&keyValue=00001234", "SHLRCPE");
			assertEquals(page, 0, page.split("cpeEid=").length - 1);
		} finally {
			shlr.close();
		}
	}

	@Test
	public void savedUtQueryOfAStationKeepsTheStationsKey() throws Exception {
		ShlrUtPeer shlr = new ShlrUtPeer(8010, 8002);
		shlr.start();
		try {
			// the query of station ele2's UTs saved as the default: shown again with the station's key
			list("/system/shlrcpe/getAllSHLRCPE.action?neKey=ele2&status=-1&setdefault=1", "SHLRCPE");
			String page = list("/system/shlrcpe/getSHLRCpeManager.action", "Get SHLRCpe Manager");
			assertTrue(page, page.contains("<td>neKey</td><td>ele2</td>"));
		} finally {
			shlr.close();
			db.createStatement().executeUpdate("DELETE FROM t_sys_user_profile WHERE user_id = 'gui'");
		}
	}

	@Test
	public void probeOfAUtTheShlrDoesNotHoldSaysSo() throws Exception {
		// the SHLR (its stand-in) holds no UT of PID 0x1234: not found, not "Succeeded"
		ShlrUtPeer shlr = new ShlrUtPeer(8010, 8002);
		shlr.start();
		try {
			String page = page("/system/cpe/probeCPE.action", "cpeEid=4660");
			assertTrue(page, page.contains("The UT was not found"));
		} finally {
			shlr.close();
		}
	}

	@Test
	public void monitoredUtIsStored() throws Exception {
		// a UT to monitor, by its UID in hexadecimal: kept in the database and listed from there
		page("/system/shlrcpe/addMonitoredSHLRCPE.action", "UID=8897");
		try {
			// Both checks read T_SYS_MONITORED_CPE without a filter, so the table must hold only
			// this UT. After the removal in finally, it must hold none.
			assertEquals("34967", query("SELECT UID FROM T_SYS_MONITORED_CPE"));
			assertTrue(list("/system/shlrcpe/getMonitoredSHLRCPE.action", "Get Monitored SHLRCPE").contains("<td>8897</td>"));
		} finally {
			page("/system/shlrcpe/removeMonitoredSHLRCPE.action", "cpe.uid=34967");
		}
		assertEquals(null, query("SELECT UID FROM T_SYS_MONITORED_CPE"));
	}

	@Test
	public void rootEmsIsSetWhereNoneWas() throws Exception {
		File file = new File("conf/rootemsinfo.xml");
		// A precondition: the test fails instead of overwriting an existing root EMS file.
		assertFalse(file.exists());
		try {
			// none set yet: the empty form, which sets one
			assertTrue(list("/system/system/getRootEmsInfo.action", "Get Root Ems Info").contains("name=\"emsIp\" value=\"\""));
			page("/system/system/rootEMSInfoConfig.action", "emsID=a&emsPairName=root&emsIp=127.0.0.9&emsPort=1576&userName=admin&password=admin&confirmPassword=admin");
			assertTrue(list("/system/system/getRootEmsInfo.action", "Get Root Ems Info").contains("<td>emsIp</td><td>127.0.0.9</td>"));
		} finally {
			// The file and the naming-service settings are removed whether or not the assertions
			// passed.
			file.delete();
			// the root EMS's naming-service settings, written with it
			CorbaUtil.delete("127.0.0.9");
			new File("conf/corba/127.0.0.9").delete();
		}
	}

	@Test
	public void systemSettings() throws Exception {
		assertTrue(page("/system/system/getEMSInfo.action", null).contains("127.0.0.1"));
	}

	@Test
	public void usersAndRoles() throws Exception {
		assertTrue(list("/system/user/getAllUser.action", "User").contains("admin"));
		list("/system/role/getAllRole.action", "Role");
	}

	@Test
	public void userListPagePastItsRowsIsShown() throws Exception {
		// a page left behind after rows were deleted: shown with no rows, not the error page
		list("/system/user/getAllUser.action?pageIndex=99", "User");
	}

	@Test
	public void passwordChangeChecksTheOldPassword() throws Exception {
		// the field error's text, not its key webclient/oldPasswordError
		assertTrue(page("/system/priviledge/passwordChange.action", "oldPassword=wrong&newPassword=gui&reNewPassword=gui").contains("The old password is wrong"));
		// The correct old password gives no "Error". The new password equals the old one, so gui
		// keeps logging in with gui.
		assertFalse(page("/system/priviledge/passwordChange.action", "oldPassword=gui&newPassword=gui&reNewPassword=gui").contains("Error"));
	}

	@Test
	public void detailPageShowsTheFieldsOfItsObject() throws Exception {
		String page = page("/system/user/getUser.action", "user.userId=gui");
		assertTrue(page, page.contains("<td>name</td><td>GUI user</td>"));
		// An '@' followed by five or more hex digits is Object.toString's default form. Fields
		// must show values, not object references.
		assertFalse(page, Pattern.compile("@[0-9a-f]{5,}").matcher(page).find());
	}

	@Test
	public void cpeTypeIsAskedOfItsStation() throws Exception {
		// the CPE list's "Type" of a UT added from its form and registered at no station: the UT is read
		// and its type asked of the station it is at, which it has none of
		db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE EID = 6699");
		page("/system/cpe/addCPE.action", "eid=1a2b&cpe.userId=webtype&cpe.type=100100&cpe.descriptor=1&cpe.adminstatus=0"
				+ "&cpe.mobility=1&cpe.allowdhcprenewinservingbts=1&cpe.perflogstatus=0&perfdatacollectioninterval=10"
				+ "&maxipaddressnumber=4&VLanID=0&portVoiceMask=1");
		try {
			String id = query("SELECT ID FROM t_conf_cpe WHERE EID = 6699");
			String page = page("/system/cpe/viewCPEType.action", "cpeid=" + id);
			assertTrue(page, page.contains("The BTS was not found"));
			// its detail page's change form: stored, and said so in the CPE table's words
			page = page("/system/cpe/updateCPE.action", "cpe.id=" + id + "&eid=1a2b&cpe.userId=webtype&cpe.type=100100&cpe.descriptor=1"
					+ "&cpe.adminstatus=0&cpe.mobility=1&cpe.allowdhcprenewinservingbts=1&cpe.perflogstatus=0&perfdatacollectioninterval=10"
					+ "&maxipaddressnumber=6&VLanID=0&portVoiceMask=1&cpe.status=2&cpe.homenetworkid=0");
			// Either message is accepted as the answer to the change.
			assertTrue(page, page.contains("<p>Modify Profile</p>") || page.contains("<p>The profile was modified</p>"));
		} finally {
			db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE EID = 6699");
		}
	}

	@Test
	public void cpeIsAddedWithTheVoicePortMaskOfItsForm() throws Exception {
		// EID 1a2c is 6700. portVoiceMask 3 must be stored as VOICEPORTMASK 3.
		db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE EID = 6700");
		page("/system/cpe/addCPE.action", "eid=1a2c&cpe.userId=webmask&cpe.type=100100&cpe.descriptor=1&cpe.adminstatus=0"
				+ "&cpe.mobility=1&cpe.allowdhcprenewinservingbts=1&cpe.perflogstatus=0&perfdatacollectioninterval=10"
				+ "&maxipaddressnumber=4&VLanID=0&portVoiceMask=3");
		try {
			assertEquals("3", query("SELECT VOICEPORTMASK FROM t_conf_cpe WHERE EID = 6700"));
		} finally {
			db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE EID = 6700");
		}
	}

	@Test
	public void userIsAddedFromItsForm() throws Exception {
		db.createStatement().executeUpdate("DELETE FROM t_sys_user WHERE USER_ID = 'webtest'");
		assertTrue(page("/system/user/getAllUser.action", null).contains("/system/user/addUser_input.jsp"));
		String form = page("/system/user/addUser_input.jsp", null);
		assertTrue(form, form.contains("name=\"user.name\"") && form.contains("<option value=\"1\">operator</option>"));
		String fields = "&user.name=Web+test&user.password=pw&rePassword=pw&user.roleID=1";
		// An empty user.userId gives the validation message. The same fields with webtest store
		// USERNAME "Web test", since '+' in a form body decodes as a space.
		assertTrue(page("/system/user/addUser.action", "user.userId=" + fields).contains("user.userId:  must not be empty"));
		page("/system/user/addUser.action", "user.userId=webtest" + fields);
		assertEquals("Web test", query("SELECT USERNAME FROM t_sys_user WHERE USER_ID = 'webtest'"));
	}

	@Test
	public void noticeMethodIsAddedFromItsForm() throws Exception {
		assertTrue(startPage.contains("/faultman/noticemethod/getAllNoticeMethod.action"));
		assertTrue(page("/faultman/noticemethod/getAllNoticeMethod.action", null).contains("addNoticeMethod_input.jsp"));
		assertTrue(page("/faultman/noticemethod/addNoticeMethod_input.jsp", null).contains("<option value=\"ele2\""));
		page("/faultman/noticemethod/addNoticeMethod.action", "neKey=ele2&alarmCode=9123&content=web&userList=2"
				+ "&notificator=com.pelromex.mcwill.ems.be.faultman.notificator.EMAILNotificator");
		// NE_ID 2 is stored for neKey ele2.
		assertEquals("2", query("SELECT NE_ID FROM t_fl_notification_policy WHERE ALARM_CODE = 9123"));
	}

	@Test
	public void pieOfOneSliceIsDrawn() throws Exception {
		DefaultPieDataset dataset = new DefaultPieDataset();
		dataset.setValue("2026-12-13", 3.0);
		// Every method of this HttpSession answers null.
		HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpSession.class }, (p, m, a) -> null);
		// there is no second slice to explode (the index 1 as key threw ClassCastException while painting)
		String file = WebHitChart.generatePieChart(dataset, "L1", session, new PrintWriter(new StringWriter()));
		// The returned name is a file in java.io.tmpdir. The delete must succeed, which shows the
		// chart was written.
		assertTrue(file, new File(System.getProperty("java.io.tmpdir"), file).delete());
	}

	@Test
	public void parameterWithoutDataIsChartedWithoutValues() throws Exception {
		ParamTableItem item = new ParamTableItem();
		// Parameter 10109 with a date range but no rows found for it.
		item.setParamItem(new ParamItem(new TDdPerfParam(10109L)));
		item.setStartTime("2026-01-01");
		item.setEndTime("2026-12-31");
		Hashtable<Long, ParamTableItem> items = new Hashtable<Long, ParamTableItem>();
		items.put(10109L, item);
		// the query found nothing for the parameter: its line and pie charts hold no values, none made up
		assertEquals(0, WebHitChart.CreateXyDataSet(items, new Hashtable(), 4).getRowCount());
		assertEquals(0, WebHitChart.createPieDataSet(item, null, 4).getItemCount());
	}

	@Test
	public void importedRowsOfOneParameterAreGroupedIntoOneItem() throws Exception {
		// the table and parameter are read from the server in a session of the test's own (gui is the web client's)
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("cli", CipherUtil.getInstance().encrypt("cli"), "127.0.0.1", "1"));
		ArrayList<ParamTableItems> rows = new ArrayList<ParamTableItems>();
		for (String entity : new String[] { "ele2", "map100000001" }) {
			ParamTableItems row = new ParamTableItems();
			row.setParamId("10109");
			row.setTableId("101");
			row.setEntityId(entity);
			rows.add(row);
		}
		// The two rows of parameter 10109 on two entities become one item under key 10109L,
		// holding table 101 and both entities.
		ParamTableItem item = (ParamTableItem) new DataChange().paramChange(rows).get(10109L);
		assertEquals(101L, item.getTabelItem().getOne().getId().longValue());
		assertEquals(2, ((ArrayList<?>) item.getSelectEntity()).size());
	}

	/** TopServlet's answer to a list posted as the topology client posts it; null where it answered nothing. */
	private static ArrayList<?> top(Serializable... request) throws Exception {
		// Posts one serialized ArrayList. An empty body gives null, and any other body is read
		// back as one serialized ArrayList.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080/TopServlet").openConnection();
		c.setDoOutput(true);
		ObjectOutputStream out = new ObjectOutputStream(c.getOutputStream());
		out.writeObject(new ArrayList<Serializable>(Arrays.asList(request)));
		out.close();
		byte[] answer = c.getInputStream().readAllBytes();
		return answer.length == 0 ? null : (ArrayList<?>) new ObjectInputStream(new ByteArrayInputStream(answer)).readObject();
	}

	@Test
	public void topologyServletReadsOnlyTheClassesItsClientSends() throws Exception {
		Submap map = new Submap();
		map.setId(100000001L);
		// the client's request is read and answered (here "1", as it carries no server session)
		assertEquals("1", top("GetAllChildrenOfSubmap", map, "").get(0));
		// a file is no class the client sends: the request is not read
		assertNull(top("GetAllChildrenOfSubmap", map, "", new File("conf")));
	}

	@Test
	public void softwareVersionList() throws Exception {
		list("/version/bts/getAllNeVersion.action", "Ne Version");
	}

	@Test
	public void utTypeKeepsItsTypedNumber() throws Exception {
		// 1A2B3 hexadecimal: the type (0x1A2B3 + 1000) * 100 (TypeUtil.getType)
		String form = list("/system/system/getAllUtTypeList.action", "Ut Type List");
		try {
			page(target(form, "Add Ut Type"), "typeNumber=1A2B3&typeName=webtype&typeDescription=web");
			assertEquals("10818700", query("SELECT ID FROM T_RM_NE_TYPE WHERE TYPE_NAME_EN = 'webtype'"));
		} finally {
			db.createStatement().executeUpdate("DELETE FROM T_RM_NE_TYPE WHERE TYPE_NAME_EN = 'webtype'");
		}
	}

	@Test
	public void forcedUtTypeListIsSavedTwiceFromTheSamePage() throws Exception {
		// UT type 100100 forced to version 1.2.3.4: saving the loaded list again keeps it forced
		db.createStatement().executeUpdate("UPDATE T_RM_NE_TYPE SET FORCE_UPGRADE_VERSION = 16909060, ALLOW_FORCE_UPGRADE = 0 WHERE ID = 100100");
		try {
			String form = list("/system/system/getForcedUTTypeList.action", "Forced UT Types");
			assertTrue(form, form.contains("<td>1.2.3.4</td>"));
			// The same loaded form is posted twice, and the version must still be stored after
			// both.
			for (int i = 0; i < 2; i++)
				assertTrue(page(target(form, "Save"), "forcedVal=0").contains("<h2>Set Forced UTType List</h2>"));
			assertEquals("16909060", query("SELECT FORCE_UPGRADE_VERSION FROM T_RM_NE_TYPE WHERE ID = 100100"));
		} finally {
			db.createStatement().executeUpdate("UPDATE T_RM_NE_TYPE SET FORCE_UPGRADE_VERSION = 0, ALLOW_FORCE_UPGRADE = 0 WHERE ID = 100100");
		}
	}

	/** The file named by ExportActionServlet's answer ("0--result--file") to the export form of page with button; deleted once read. */
	private static String export(String page, String button, String form) throws Exception {
		String answer = page(target(page, button), form);
		// The file path is the text after the last "--" of the answer, which must start with
		// "0--".
		assertTrue(answer, answer.startsWith("0--"));
		File file = new File(answer.substring(answer.lastIndexOf("--") + 2));
		// The delimiter \A makes the whole file one token.
		String text = new Scanner(file, "UTF-8").useDelimiter("\\A").next();
		file.delete();
		return text;
	}

	@Test
	public void listsExportTheirScripts() throws Exception {
		// EIDs 7a01 and 7a02 are 31233 and 31234 in decimal, the values cleaned before and after.
		db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE EID IN (31233, 31234)");
		for (String eid : new String[] { "7a01", "7a02" })
			page("/system/cpe/addCPE.action", "eid=" + eid + "&cpe.userId=web" + eid + "&cpe.type=100100&cpe.descriptor=1&cpe.adminstatus=0&cpe.mobility=1"
					+ "&cpe.allowdhcprenewinservingbts=1&cpe.perflogstatus=0&perfdatacollectioninterval=10&maxipaddressnumber=4&VLanID=0&portVoiceMask=1");
		try {
			String script = export(list("/system/bts/getAllBTS.action", "BTS"), "BTS Export", "exportType=0");
			// The station script names both simulated stations by number, 2130706434 and
			// 2130706435.
			assertTrue(script, script.contains("AddNetElement eID 2130706434") && script.contains("AddNetElement eID 2130706435"));
			script = export(list("/system/cpe/getAllCPE.action", "CPE"), "CPE Export", "exportType=1");
			assertTrue(script, script.contains("UTAdd eID 7a01") && script.contains("UTAdd eID 7a02"));
			script = export(page("/configman/script/configExport.action", "neID=ele2"), "Export All Configuration", "exportType=3");
			assertTrue(script, script.contains("ConfigUTService"));
		} finally {
			db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE EID IN (31233, 31234)");
		}
	}

	@Test
	public void configurationScriptExport() throws Exception {
		assertTrue(page("/configman/script/configExport.action", "neID=ele2").contains("SIM127.0.0.2"));
		// Exactly one new file must appear in emsdown from the export. This relies on emsdown
		// having no leftover .script file from fluxChoicesAreReadInTheUsersSession.
		File[] before = new File("src/main/webapp/emsdown").listFiles();
		page("/ExportActionServlet", "exportType=2&neID=2");
		File[] after = new File("src/main/webapp/emsdown").listFiles();
		assertEquals(before.length + 1, after.length);
		for (File f : after)
			if (f.getName().endsWith(".script"))
				f.delete();
	}
}
