package com.pelromex.mcwill.ems.webclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpSession;

import org.jfree.data.general.DefaultPieDataset;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.webclient.action.performance.common.WebHitChart;

import shlrutpeer.ShlrUtPeer;

/**
 * The web client over HTTP, as served by the application-server stand-in (127.0.0.1:8080) in front
 * of a server started here: logged in once as gui, one action of each group.
 */
public class WebClientTest {

	private static String session;
	private static String startPage;
	private static Connection db;

	@BeforeClass
	public static void start() throws Exception {
		EmsPrograms.startServer();
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		session = "";
		startPage = page("/login/login.action", "userName=gui&password=gui&language=en");
	}

	@AfterClass
	public static void stop() throws Exception {
		if (db != null)
			db.close();
		EmsPrograms.stopAll();
	}

	/** The page at path in the logged-in session, posting form where it is not null; redirects followed. */
	private static String page(String path, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080" + path).openConnection();
		c.setRequestProperty("Cookie", session);
		c.setInstanceFollowRedirects(false);
		if (form != null) {
			c.setDoOutput(true);
			c.getOutputStream().write(form.getBytes("UTF-8"));
		}
		String cookie = c.getHeaderField("Set-Cookie");
		if (cookie != null && session.length() == 0)
			session = cookie.substring(0, cookie.indexOf(';'));
		// followed here, as the connection would follow it without the session cookie
		String location = c.getHeaderField("Location");
		if (location != null)
			return page(location.replaceFirst("^http://[^/]*", ""), null);
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
	}

	private static String query(String sql) throws Exception {
		ResultSet rs = db.createStatement().executeQuery(sql);
		return rs.next() ? rs.getString(1) : null;
	}

	/** A list page of the logged-in user: the page with its title, not the error page. */
	private static String list(String path, String title) throws Exception {
		String page = page(path, null);
		assertTrue(page, page.contains("<h2>" + title + "</h2>"));
		return page;
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		String loggedIn = session;
		session = "";
		try {
			assertTrue(page("/login/login.action", "userName=gui&password=wrong&language=en").contains("<h2>Error</h2>"));
			assertFalse(page("/system/bts/getAllBTS.action", null).contains("<h2>BTS</h2>"));
		} finally {
			session = loggedIn;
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
		assertTrue(list("/system/bts/getAllBTS.action", "BTS").contains("name=\"bts.id\" value=\"2\""));
		assertTrue(page("/system/bts/getBTS.action", "bts.id=2").contains("7f000002"));
	}

	@Test
	public void alarmIsListedConfirmedAndCleared() throws Exception {
		assertTrue(list("/faultman/getAllAlert.action", "Alert").contains("9001"));
		page("/faultman/confirmAlert.action", "alertId=9001");
		assertEquals("2", query("SELECT STATUS FROM t_fl_alert WHERE ID = 9001"));
		page("/faultman/clearAlert.action", "alertId=9001");
		assertTrue(query("SELECT CLEAR_TIME FROM t_fl_alert WHERE ID = 9001") != null);
	}

	@Test
	public void performanceChartIsDrawn() throws Exception {
		String page = page("/performance/timestatic/timeStatic.action", "conditionsParamId=101&conditionsParamName=L1&conditionsTableId=1"
				+ "&conditionsTableName=L1&conditionsEntityName=SIM127.0.0.2&conditionsEntityId=ele2&conditionsStartTime=2026-01-01"
				+ "&conditionsEndTime=2026-12-31&timeUnit=4");
		Matcher m = Pattern.compile("jfreechart-[0-9]+\\.png").matcher(page);
		assertTrue(page, m.find());
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080/servlet/DisplayChart?filename=" + m.group()).openConnection();
		c.setRequestProperty("Cookie", session);
		assertEquals("image/png", c.getContentType());
	}

	@Test
	public void reportList() throws Exception {
		list("/report/getAllReport.action", "Report");
	}

	@Test
	public void systemLogHoldsTheLogin() throws Exception {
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
			for (int ut = 0x8897; ut <= 0x8898; ut++)
				shlr.send(4, ByteBuffer.allocate(59).putInt(ut).putInt(ut).putInt(0x7F000002).putInt(0).put((byte) 0)
						.put("20261213060000".getBytes("US-ASCII")).array());
			String page = list("/system/shlrcpe/getAllSHLRCPE.action", "SHLRCPE");
			// a row each under the header, with the UT's fields
			assertEquals(page, 3, page.split("<tr>").length - 1);
			assertTrue(page, page.contains("<td>34967</td>"));
			// the UT of the UID asked for (hex), and none for a UID the SHLR does not hold
			page = list("/system/shlrcpe/getAllSHLRCPE.action?keyType=1&keyValue=00008898", "SHLRCPE");
			assertEquals(page, 2, page.split("<tr>").length - 1);
			assertTrue(page, page.contains("<td>34968</td>"));
			page = list("/system/shlrcpe/getAllSHLRCPE.action?keyType=1&keyValue=00001234", "SHLRCPE");
			assertEquals(page, 1, page.split("<tr>").length - 1);
		} finally {
			shlr.close();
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
	public void passwordChangeChecksTheOldPassword() throws Exception {
		// the field error's text, not its key webclient/oldPasswordError
		assertTrue(page("/system/priviledge/passwordChange.action", "oldPassword=wrong&newPassword=gui&reNewPassword=gui").contains("The old password is wrong"));
		assertFalse(page("/system/priviledge/passwordChange.action", "oldPassword=gui&newPassword=gui&reNewPassword=gui").contains("Error"));
	}

	@Test
	public void detailPageShowsTheFieldsOfItsObject() throws Exception {
		String page = page("/system/user/getUser.action", "user.userId=gui");
		assertTrue(page, page.contains("<td>name</td><td>GUI user</td>"));
		assertFalse(page, Pattern.compile("@[0-9a-f]{5,}").matcher(page).find());
	}

	@Test
	public void userIsAddedFromItsForm() throws Exception {
		db.createStatement().executeUpdate("DELETE FROM t_sys_user WHERE USER_ID = 'webtest'");
		assertTrue(page("/system/user/getAllUser.action", null).contains("/system/user/addUser_input.jsp"));
		String form = page("/system/user/addUser_input.jsp", null);
		assertTrue(form, form.contains("name=\"user.name\"") && form.contains("<option value=\"1\">operator</option>"));
		String fields = "&user.name=Web+test&user.password=pw&rePassword=pw&user.roleID=1";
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
		assertEquals("2", query("SELECT NE_ID FROM t_fl_notification_policy WHERE ALARM_CODE = 9123"));
	}

	@Test
	public void pieOfOneSliceIsDrawn() throws Exception {
		DefaultPieDataset dataset = new DefaultPieDataset();
		dataset.setValue("2026-12-13", 3.0);
		HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpSession.class }, (p, m, a) -> null);
		// there is no second slice to explode (the index 1 as key threw ClassCastException while painting)
		String file = WebHitChart.generatePieChart(dataset, "L1", session, new PrintWriter(new StringWriter()));
		assertTrue(file, new File(System.getProperty("java.io.tmpdir"), file).delete());
	}

	@Test
	public void softwareVersionList() throws Exception {
		list("/version/bts/getAllNeVersion.action", "Ne Version");
	}

	@Test
	public void configurationScriptExport() throws Exception {
		assertTrue(page("/configman/script/configExport.action", "neID=ele2").contains("SIM127.0.0.2"));
		File[] before = new File("src/main/webapp/emsdown").listFiles();
		page("/ExportActionServlet", "exportType=2&neID=2");
		File[] after = new File("src/main/webapp/emsdown").listFiles();
		assertEquals(before.length + 1, after.length);
		for (File f : after)
			if (f.getName().endsWith(".script"))
				f.delete();
	}
}
