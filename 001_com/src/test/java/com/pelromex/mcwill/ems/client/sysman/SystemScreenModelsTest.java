/*
 * Drives the client models behind the security, system log, settings, version, report and roaming
 * screens against a server started once for the class. The class logs in once as gui and keeps the
 * returned session id in the ClientConst property sessionid. Tests that need another session swap
 * that property and restore it in a finally block, because later tests share it. Most tests that
 * write users, roles, rows, files or settings undo them in finally. Some read the local MySQL ems
 * database directly to see what the server stored, and a few build Swing frames on the EmsPrograms
 * desktop and reach private members by reflection.
 */
package com.pelromex.mcwill.ems.client.sysman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.report.ReportModel;
import com.pelromex.mcwill.ems.client.roaming.RelatingEmsConfigModel;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.client.syslog.SyslogModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdMonitorConfig;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.dbEntity.TRtReportObject;
import com.pelromex.mcwill.ems.dbEntity.TRtReportParam;
import com.pelromex.mcwill.ems.fe.report.ReportManager;
import com.pelromex.mcwill.ems.fe.roaming.RelatingEms;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.fe.sysman.BackUpInfo;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.fe.sysman.FilterRule;
import com.pelromex.mcwill.ems.fe.sysman.SysFreqSet;
import com.pelromex.mcwill.ems.guiclient.confman.BTSFrequencyConfFrame;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigSystemFreqResultFrame;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.guiclient.confman.verifyconfig.VerifyConfigResultFrame;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainMenuBar;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.guiclient.report.ReportSearchCase;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.Module1BuildReport;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;
import com.pelromex.mcwill.ems.guiclient.report.reportsave.ReportUtil;
import com.pelromex.mcwill.ems.guiclient.roaming.RelatingEmsSearchCase;
import com.pelromex.mcwill.ems.guiclient.security.UserManagerFrame;
import com.pelromex.mcwill.ems.guiclient.security.UserManagerTreeNode;
import com.pelromex.mcwill.ems.guiclient.security.role.AddRolePanel;
import com.pelromex.mcwill.ems.guiclient.security.role.UpdateRoleInfo;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.HeadlessException;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.help.CSH;
import javax.management.MBeanException;
import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The security, system log, system settings, software version, report and roaming screens' server
 * calls through the client models (and the search cases of the list screens), as the seeded GUI
 * user gui against a started server and the seeded database.
 */
public class SystemScreenModelsTest {

	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		// The server is started first, then the system, client and frame properties are loaded;
		// server and jmxport are set to the local host and port before logging in, and the session
		// id from that login is stored as the sessionid property.
		EmsPrograms.startServer();
		SystemConst.initProperties();
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		ClientConst.setProperty("sessionid", login("gui", "gui"));
	}

	@AfterClass
	public static void stop() throws Exception {
		// The client connection is closed before every started program is stopped.
		MBeanAdaptor.closeClient();
		EmsPrograms.stopAll();
	}

	private static String login(String user, String password) throws Exception {
		// CipherUtil encrypts the plain password before it reaches the model, and the model's
		// return value is the session id; the last two arguments are passed through as given.
		return UserSecurityModel.getInstance().login(user, CipherUtil.getInstance().encrypt(password), "127.0.0.1", "1");
	}

	@Test
	public void addedUserLogsInWithTheChangedPassword() throws Exception {
		// The user is added with password first, then changed to second, and logging in with
		// second must succeed, otherwise login throws and the test fails.
		UserManagerModel users = UserManagerModel.getInstance();
		User user = new User();
		user.setUserId("testop");
		user.setPassword("first");
		user.setName("Test operator");
		user.setRoleID(1L);
		Long id = users.addUser(user);
		try {
			// The id returned by addUser is the key changePassword takes.
			users.changePassword(id, "second");
			// gui's session is kept so it can be put back after testop's session, which replaces
			// it for the logout call, has ended.
			String own = ClientConst.getProperty("sessionid");
			ClientConst.setProperty("sessionid", login("testop", "second"));
			UserSecurityModel.getInstance().logout(null);
			ClientConst.setProperty("sessionid", own);
		} finally {
			// The user is looked up again by its id so the removal runs even when the password
			// change or the login threw.
			users.removeUser(users.getUserByUserID("testop"));
		}
	}

	@Test
	public void passwordChangeWithoutAValidSessionIsRefused() throws Exception {
		UserManagerModel users = UserManagerModel.getInstance();
		User user = new User();
		user.setUserId("testop2");
		user.setPassword("first");
		user.setName("Test operator");
		user.setRoleID(1L);
		Long id = users.addUser(user);
		String own = ClientConst.getProperty("sessionid");
		// A value that no login returned stands in for the session, so changePassword must end in
		// an MBeanException; reaching fail means the server accepted it.
		ClientConst.setProperty("sessionid", "none");
		try {
			users.changePassword(id, "second");
			fail("a password was changed without a session");
		} catch (MBeanException expected) {
		} finally {
			// gui's session is put back before removeUser, which would otherwise run with the same
			// invalid session.
			ClientConst.setProperty("sessionid", own);
			users.removeUser(users.getUserByUserID("testop2"));
		}
	}

	/** A user whose id ends in a backslash is added, then found by that id. */
	@Test
	public void userIdEndingInABackslashIsAddedAndFound() throws Exception {
		UserManagerModel users = UserManagerModel.getInstance();
		User user = new User();
		// The Java literal is the id testop3 followed by one backslash character, and the same
		// literal is used for the lookup.
		user.setUserId("testop3\\");
		user.setPassword("first");
		user.setName("Test operator");
		user.setRoleID(1L);
		users.addUser(user);
		User found = users.getUserByUserID("testop3\\");
		assertNotNull(found);
		users.removeUser(found);
	}

	/** A role added as AddRoleDialog adds it (name, description) has its "Add role" row, with its properties, in the system log. */
	@Test
	public void addedRoleIsInTheSystemLog() throws Exception {
		// The condition fragment starts with " and" so it can be appended to the log query; it
		// matches the log abbreviation configured under logabv for addrole, a description
		// containing testrole, and a time no earlier than now in milliseconds, taken before
		// addRole so only the new row counts.
		String since = " and a.Abv='" + FrameCommon.getProperty("logabv", "addrole") + "' and a.Description like '%testrole%' and a.Time>=" + System.currentTimeMillis();
		Role role = new Role();
		role.setName("testrole");
		// Formatting 0 with %0200d pads it to 200 zeros, giving a 200-character description.
		role.setDescription(String.format("%0200d", 0));
		UserManagerModel.getInstance().addRole(role);
		try {
			// the server saves its log rows in the background
			for (int i = 0; i < 100 && SyslogModel.getInstance().getSyslogCount(since) == 0; i++)
				Thread.sleep(200);
			// Exactly one row must match, so a duplicated log row fails the test as well as a
			// missing one.
			assertEquals(1, SyslogModel.getInstance().getSyslogCount(since));
		} finally {
			// The role is removed in finally whether or not the log row appeared.
			UserManagerModel.getInstance().removeRole(role);
		}
	}

	/**
	 * Users and Roles, a role's popup Modify Role (opened by class, as the menu opens it): it shows the role selected in
	 * the tree; OK stores its changed description in T_SYS_ROLE, and refuses an empty name.
	 */
	@Test
	public void modifyRoleOfTheSelectedRoleStoresItsDescription() throws Exception {
		Role role = new Role();
		role.setName("testmodify");
		role.setDescription("before");
		UserManagerModel.getInstance().addRole(role);
		// The applet user is set to gui for the frames built below and is reset to null in
		// finally.
		EMSApplet.getInstance().setUser("gui");
		UserManagerFrame users = null;
		// The try-with-resources connection reads T_SYS_ROLE directly as root and closes before
		// the finally block runs.
		try (Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "")) {
			JDesktopPane desktop = EmsPrograms.desktop();
			users = new UserManagerFrame();
			// actionEvent is called on the new frame before its selection field is set.
			users.actionEvent();
			// The private field curSelectNode is set to a tree node that wraps the new role,
			// standing in for a selection in the tree, before UpdateRoleInfo is opened.
			Field selected = UserManagerFrame.class.getDeclaredField("curSelectNode");
			selected.setAccessible(true);
			selected.set(users, new UserManagerTreeNode(role));
			// The dialog is opened by class name, as the menu opens it, with the argument "false";
			// the loop below then takes it from the desktop's frames, keeping the last match.
			InterFrameUtil.runClass(UpdateRoleInfo.class.getName(), "false");
			UpdateRoleInfo modify = null;
			for (JInternalFrame open : desktop.getAllFrames())
				if (open instanceof UpdateRoleInfo)
					modify = (UpdateRoleInfo) open;
			// The form is reached through the layout the casts depend on: the first component of
			// the content pane is a JPanel whose first component is the AddRolePanel.
			AddRolePanel form = (AddRolePanel) ((JPanel) modify.getContentPane().getComponent(0)).getComponent(0);
			// Name and description joined with one space are compared in a single assertion, so a
			// wrong value in either one fails it.
			assertEquals("testmodify before", form.getRoleName() + " " + form.getDesc());
			form.getDescTxt().setText("after");
			modify.okButtonAction();
			// The same query is run again after the refused OK to show that the stored row is
			// unchanged.
			String stored = "SELECT CONCAT(ROLE_NAME, ' ', DESCRIPTION) FROM T_SYS_ROLE WHERE ID = " + role.getID();
			ResultSet row = db.createStatement().executeQuery(stored);
			assertTrue(row.next());
			assertEquals("testmodify after", row.getString(1));
			// An empty name must be refused by okButtonAction.
			form.getNameTxt().setText("");
			// the refusal's warning: a box (a dialog, as the desktop here is not on the screen), closed here, or without a
			// display the HeadlessException of showing it
			List<Object> warnings = new ArrayList<Object>();
			// OK runs on its own thread because the warning it shows can block in a modal dialog,
			// which the loop below closes from this thread.
			Thread ok = new Thread(modify::okButtonAction);
			// An exception thrown on that thread, such as HeadlessException, is recorded in place
			// of a message.
			ok.setUncaughtExceptionHandler((thread, e) -> warnings.add(e));
			ok.start();
			// For up to 100 rounds of 100 ms while the thread lives, each visible JDialog whose
			// first content component is a JOptionPane has its message recorded; setting its value
			// closes the dialog so OK can return.
			for (int i = 0; i < 100 && ok.isAlive(); i++, Thread.sleep(100))
				for (Window open : Window.getWindows())
					if (open.isVisible() && open instanceof JDialog && ((JDialog) open).getContentPane().getComponent(0) instanceof JOptionPane) {
						JOptionPane warning = (JOptionPane) ((JDialog) open).getContentPane().getComponent(0);
						warnings.add(warning.getMessage());
						warning.setValue(JOptionPane.OK_OPTION);
					}
			// The thread is given at most 10 seconds more to end.
			ok.join(10000);
			assertFalse("no warning", warnings.isEmpty());
			// The first warning must be either the HeadlessException or exactly the role name
			// length message.
			assertTrue(warnings.toString(), warnings.get(0) instanceof HeadlessException || "The role name has 1 to 16 characters".equals(warnings.get(0)));
			row = db.createStatement().executeQuery(stored);
			assertTrue(row.next());
			assertEquals("testmodify after", row.getString(1));
		} finally {
			// The frame is disposed, the applet user cleared and the role removed even when an
			// assertion failed.
			users.dispose();
			EMSApplet.getInstance().setUser(null);
			UserManagerModel.getInstance().removeRole(role);
		}
	}

	/** Report Templates (ModuleManagerFrame): Preview with no layout chosen asks for one. */
	@Test
	public void previewWithNoLayoutChosenAsksForOne() throws Exception {
		JDesktopPane desktop = EmsPrograms.desktop();
		ModuleManagerFrame frame = new ModuleManagerFrame();
		((AbstractButton) ((JToolBar) frame.getContentPane().getComponent(0)).getComponent(0)).doClick();
		// Clicking the first button of the first toolbar (Preview) with no layout chosen must
		// leave a MessageFrame as the first frame the desktop lists, holding the text in its
		// meesage field.
		assertEquals("Please choose a layout", ((MessageFrame) desktop.getAllFrames()[0]).meesage);
	}

	@Test
	public void onlineUsersListTheLoggedInUser() throws Exception {
		// The list holds Session objects, and the class's own login as gui must be among their
		// user names.
		List sessions = SystemVersionDataModel.getInstance().getAllOnlineUser();
		List names = new ArrayList();
		for (int i = 0; i < sessions.size(); i++)
			names.add(((Session) sessions.get(i)).getUserName());
		assertTrue(names.toString(), names.contains("gui"));
	}

	@Test
	public void systemLogQueryFindsTheLogin() throws Exception {
		// An empty condition counts every log row, and the class's login makes that at least one.
		int count = SyslogModel.getInstance().getSyslogCount("");
		assertTrue(count > 0);
		// The first page of up to 20 rows has min(count, 20) rows: 5 rows give 5, and 300 rows
		// give 20.
		assertEquals(Math.min(count, 20), SyslogModel.getInstance().getSyslog(0, 20, "").size());
	}

	@Test
	public void settingsScreensReadEmsInfoNmsListAndUtTypes() throws Exception {
		SystemVersionDataModel model = SystemVersionDataModel.getInstance();
		// These calls only have to return something non-null.
		assertNotNull(model.getEmsInfo());
		assertNotNull(model.getAllNMS());
		// the UT types of the UT family 99999 (the seeded CPE type 100100), not the family itself
		List types = model.getAllUtTypes();
		assertTrue(types.size() > 0);
		// Each returned type must have 99999 as its parent type id.
		for (int i = 0; i < types.size(); i++)
			assertEquals(new Long(99999), ((TRmNeType) types.get(i)).getNeParentTypeId());
	}

	@Test
	public void versionListsAnswer() throws Exception {
		// Both version lists only have to be non-null.
		assertNotNull(SystemVersionDataModel.getInstance().getAllNeVersion());
		assertNotNull(SystemVersionDataModel.getInstance().getAllUtVersion());
	}

	@Test
	public void reportDefinitionIsListedSavedToExcelAndDeleted() throws Exception {
		ReportSearchCase list = new ReportSearchCase();
		// The search case's result count before the add is the base for the +1 check after
		// addReport and the equality check after deleteReport.
		int before = list.getResultNumber();
		TRtReport report = new TRtReport();
		report.setName("testreport");
		report.setDescription("");
		// Object and report properties 0 and time policy 1 are stored with one object (id 2) and
		// one parameter (id 401, data type 0).
		report.setObjectProp(new Integer(0));
		report.setReportProp(new Integer(0));
		report.setTimePolicy(new Integer(1));
		ArrayList objects = new ArrayList();
		TRtReportObject object = new TRtReportObject();
		object.setObjectId(new Long(2));
		objects.add(object);
		ArrayList params = new ArrayList();
		TRtReportParam param = new TRtReportParam();
		param.setDataType(new Integer(0));
		param.setParamId(new Long(401));
		params.add(param);
		// addReport returns the new report's id, which the object lookup, the data query and the
		// deletion use.
		Long id = ReportModel.getInstance().addReport(report, objects, params);
		assertEquals(before + 1, list.getResultNumber());
		assertEquals(1, ReportModel.getInstance().getReportObject(id).size());
		// saved as ReportSaveFrame saves it: the server's data of today, the table layout, Excel
		String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The server's ReportManager is invoked through the MBean adaptor with the report id, the
		// start and end of today as Long times, and 0; the signature strings must name the four
		// argument types in the same order.
		List data = (List) MBeanAdaptor.getMBeanAdaptor().invoke(new ReportManager(), "getReportData",
				new Object[] { id, new Long(DateTimeUtil.getStartTimeLong(day)), new Long(DateTimeUtil.getEndTimeLong(day)), new Integer(0) },
				new String[] { "java.lang.Long", "java.lang.Long", "java.lang.Long", "java.lang.Integer" });
		File file = new File("target/testreport.xls");
		// A file left by an earlier run is deleted first, so a non-zero length shows that this
		// build wrote it.
		file.delete();
		BuildReportBase builder = new Module1BuildReport();
		builder.setFileName(file.getPath());
		builder.setDocType(BuildReportBase.EXCEL_FILE);
		// Today's date serves as both the start and the end of the report data.
		builder.setData(ReportUtil.list2ReportData(report, data, day, day));
		builder.build();
		assertTrue(file.length() > 0);
		// Deleting the report must bring the search case count back to its value before the add.
		ReportModel.getInstance().deleteReport(id);
		assertEquals(before, list.getResultNumber());
	}

	/** A weekly report of both stations (L1TxWord average and maximum) holds the seeded L1 rows of NE 2 (1000..4000 within the last hours); nothing filled t_rt_data once. */
	@Test
	public void weeklyReportHoldsTheStationsL1Values() throws Exception {
		TRtReport report = new TRtReport();
		report.setName("testweekly");
		report.setObjectProp(new Integer(0));
		// Time policy 2 stands for the weekly report; both stations (NE 2 and 3) are paired with
		// parameter 108 at data types 1 and 2.
		report.setTimePolicy(new Integer(2));
		ArrayList objects = new ArrayList();
		for (long ne = 2; ne <= 3; ne++) {
			TRtReportObject object = new TRtReportObject();
			object.setObjectId(new Long(ne));
			objects.add(object);
		}
		ArrayList params = new ArrayList();
		for (int type = 1; type <= 2; type++) {
			TRtReportParam param = new TRtReportParam();
			param.setDataType(new Integer(type));
			param.setParamId(new Long(108));
			params.add(param);
		}
		Long id = ReportModel.getInstance().addReport(report, objects, params);
		try {
			// the weeks (Monday to Sunday) from two weeks ago to this one, as the report window asks
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			Calendar c = Calendar.getInstance();
			// With Monday as the first day of the week, setting DAY_OF_WEEK to Sunday moves the
			// calendar to the Sunday that ends the current week; on a Wednesday that is four days
			// ahead.
			c.setFirstDayOfWeek(Calendar.MONDAY);
			c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
			String end = format.format(c.getTime());
			// Going back 20 days from that Sunday lands on a Monday, the Monday two weeks before
			// the current week's Monday, so the range covers three whole weeks.
			c.add(Calendar.DAY_OF_MONTH, -20);
			String start = format.format(c.getTime());
			List data = (List) MBeanAdaptor.getMBeanAdaptor().invoke(new ReportManager(), "getReportData",
					new Object[] { id, new Long(DateTimeUtil.getStartTimeLong(start)), new Long(DateTimeUtil.getEndTimeLong(end)), new Integer(0) },
					new String[] { "java.lang.Long", "java.lang.Long", "java.lang.Long", "java.lang.Integer" });
			// The report values are strings with two decimals, and the test expects both the
			// average 2500.00 and the maximum 4000.00 among them.
			List values = new ArrayList(ReportUtil.list2ReportData(report, data, start, end).getValues().values());
			assertTrue(values.toString(), values.contains("2500.00"));
			assertTrue(values.toString(), values.contains("4000.00"));
		} finally {
			// The report is deleted in finally even when the values are missing.
			ReportModel.getInstance().deleteReport(id);
		}
	}

	@Test
	public void relatingEmsIsListedAndRemoved() throws Exception {
		// The search case count must rise by one after the add and return to its old value after
		// the removal of the same object.
		RelatingEmsSearchCase list = new RelatingEmsSearchCase();
		int before = list.getResultNumber();
		RelatingEms ems = new RelatingEms();
		ems.setIp("127.0.0.9");
		ems.setPort(9991);
		ems.setNetWorkId("1");
		ems.setPairName("pair");
		ems.setUserName("admin");
		ems.setPassword("admin");
		RelatingEmsConfigModel.getInstance().addRelatingEms(ems);
		assertEquals(before + 1, list.getResultNumber());
		RelatingEmsConfigModel.getInstance().removeRelatingEms(ems);
		assertEquals(before, list.getResultNumber());
	}

	/** System, UT Forced Upgrade (UtForceUpgradeManFrame): the switch and the forced versions of two UT types are stored. */
	@Test
	public void utForcedUpgradeOfTwoTypesIsStored() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		SystemVersionDataModel model = SystemVersionDataModel.getInstance();
		try {
			// A second UT type, 100300, is inserted under family 99999 with forcing off, so two
			// types can be forced together.
			db.createStatement().executeUpdate("INSERT INTO T_RM_NE_TYPE (ID, TYPE_NAME_EN, TYPE_NAME_CN, DESCRIPTION_EN, DESCRIPTION_CN,"
					+ " IS_UT, IS_TYPE, NE_PARENT_TYPE_ID, ALLOW_FORCE_UPGRADE, FORCE_UPGRADE_VERSION, TIMESTAMP)"
					+ " VALUES (100300, 'UT 100300', 'UT 100300', 'UT 100300', 'UT 100300', 1, 0, 99999, 0, 0, 0)");
			ArrayList forced = new ArrayList();
			// Only types 100100 and 100300 are taken from the server's list, each with its own
			// forced version and compare method, and both are marked active.
			for (Object o : model.getAllUtTypes()) {
				TRmNeType type = (TRmNeType) o;
				long id = type.getId().longValue();
				if (id == 100100 || id == 100300) {
					type.setForceUpgradeVersion(new Long(id == 100100 ? 0x01050007L : 0x01060001L));
					type.setCompareMethodTag(id == 100100 ? TRmNeType.TAG_COMPARE_METHOD_LESS : TRmNeType.TAG_COMPARE_METHOD_NOT_EQUALS);
					type.setCompareTag(TRmNeType.TAG_COMPARE_ACTIVE);
					forced.add(type);
				}
			}
			// Both types must be found; a missing one would otherwise leave a one-element update.
			assertEquals(2, forced.size());
			// The switch is turned on before the types are updated, and it must read back as true
			// afterwards.
			model.setForceUpgradeFlag(new Integer(1));
			model.updateUtTypes(forced);
			assertTrue(model.getForceUpgradeFlag());
			Map versions = new HashMap();
			// The types are read again from the server, mapping each id to its forced version.
			for (Object o : model.getAllUtTypes())
				versions.put(((TRmNeType) o).getId(), ((TRmNeType) o).getForceUpgradeVersion());
			assertEquals(new Long(0x01050007L), versions.get(new Long(100100)));
			assertEquals(new Long(0x01060001L), versions.get(new Long(100300)));
		} finally {
			// In finally the switch goes back to 0, type 100100 gets version 0 with forcing off,
			// type 100300 is deleted, and the connection is closed last.
			model.setForceUpgradeFlag(new Integer(0));
			db.createStatement().executeUpdate("UPDATE T_RM_NE_TYPE SET FORCE_UPGRADE_VERSION = 0, ALLOW_FORCE_UPGRADE = 0 WHERE ID = 100100");
			db.createStatement().executeUpdate("DELETE FROM T_RM_NE_TYPE WHERE ID = 100300");
			db.close();
		}
	}

	/**
	 * System, Automatic Configuration Synchronization (AutoSyncConfigFrame): it lists the configurations the verify
	 * screen compares, and keeps their states and its time (conf/server/configurable.properties, put back).
	 */
	@Test
	public void automaticSynchronizationKeepsItsItemsAndTime() throws Exception {
		File time = new File("conf/server/configurable.properties");
		// The properties file's bytes are kept before anything changes and written back in
		// finally, undoing the schedule time set below.
		byte[] kept = Files.readAllBytes(time.toPath());
		ConfigDataModel model = ConfigDataModel.getInstance();
		// The same item objects are changed here and reset in finally.
		List<TDdMonitorConfig> items = model.getAllTDdMonitorConfigs();
		try {
			Map states = new HashMap();
			for (TDdMonitorConfig item : items)
				states.put(item.getConfid(), item);
			// Every configuration name in VerifyConfigResultFrame.configConst must be among the
			// listed configuration ids.
			assertTrue(states.keySet().toString(), states.keySet().containsAll(Arrays.asList(VerifyConfigResultFrame.configConst)));
			((TDdMonitorConfig) states.get("GPS")).setCheckstatus(new Integer(2));
			((TDdMonitorConfig) states.get("Airlink")).setCheckstatus(new Integer(1));
			// The check states are stored first, then the schedule time is set.
			model.setTDdMonitorConfigs(items);
			model.setConfMonitorScheduleTime("03:30");
			states.clear();
			// A fresh list from the server is mapped from configuration id to check state.
			for (TDdMonitorConfig item : model.getAllTDdMonitorConfigs())
				states.put(item.getConfid(), item.getCheckstatus());
			assertEquals(new Integer(2), states.get("GPS"));
			assertEquals(new Integer(1), states.get("Airlink"));
			// SDMAConfiguration, which was not changed, must still read 0.
			assertEquals(new Integer(0), states.get("SDMAConfiguration"));
			assertEquals("03:30", model.getConfMonitorScheduleTime());
		} finally {
			// Every item is reset to 0 in finally, whatever state it had before.
			for (TDdMonitorConfig item : items)
				item.setCheckstatus(new Integer(0));
			model.setTDdMonitorConfigs(items);
			Files.write(time.toPath(), kept);
		}
	}

	/**
	 * System, Backup (BackUpManagerFrame): the days, hour and save method are stored where the backup service reads
	 * them at server start (BEConfiguration of conf/server.xml, put back), and the window reads them back.
	 */
	@Test
	public void backupSettingsReachTheBackupService() throws Exception {
		File file = new File("conf/server.xml");
		// The bytes of conf/server.xml are kept and written back in finally.
		byte[] kept = Files.readAllBytes(file.toPath());
		// The private static isInit field is set to false through reflection, with null as the
		// receiver, before BEConfiguration loads and again before ServerConst.initProperties in
		// finally.
		Field init = ServerConst.class.getDeclaredField("isInit");
		init.setAccessible(true);
		BackUpInfo info = new BackUpInfo();
		// Days 2 and 5, start hour 3 and save method SAVE_AS_FILES give "[2, 5] 3 1" in both
		// checks, so the save method reads back as 1.
		info.setBackupTime(new int[] { 2, 5 });
		info.setStartTime(3);
		info.setSaveMethod(BackUpInfo.SAVE_AS_FILES);
		try {
			// The settings are stored through the model first, then read by a new BEConfiguration,
			// and then read back through the model.
			SystemVersionDataModel.getInstance().updateBackUpInfo(info);
			init.setBoolean(null, false);
			BEConfiguration conf = new BEConfiguration();
			assertTrue(conf.init());
			assertEquals("[2, 5] 3 1", Arrays.toString(conf.getBackupTime()) + " " + conf.getStarttime() + " " + conf.getSaveMethod());
			info = SystemVersionDataModel.getInstance().getBakupInfo();
			assertEquals("[2, 5] 3 1", Arrays.toString(info.getBackupTime()) + " " + info.getStartTime() + " " + info.getSaveMethod());
		} finally {
			Files.write(file.toPath(), kept);
			init.setBoolean(null, false);
			ServerConst.initProperties();
		}
	}

	/** System, UT Frequency Set (SysFreqSetManFrame): two frequencies of the 1.8G band stored unused (flag 0, not broadcast). */
	@Test
	public void utFrequencySetIsStored() throws Exception {
		File file = new File("conf/sysAvailableFreqs.xml");
		SysFreqSet set = new SysFreqSet();
		Map<Integer, List<Long>> freqs = new HashMap<Integer, List<Long>>();
		// Key 0 maps to the two values 50 and 0, and the stored map must equal this one.
		freqs.put(new Integer(0), new ArrayList<Long>(Arrays.asList(new Long(50), new Long(0))));
		set.setFreqSet(freqs);
		try {
			// Use flag 0 is passed with null as the last argument, and that flag must read back as
			// 0.
			SystemVersionDataModel.getInstance().setSysFreqSet(set, new Integer(0), null);
			SysFreqSet stored = SystemVersionDataModel.getInstance().getSysFreqSet(null);
			assertEquals(0, stored.getUseFreqSetFlag());
			assertEquals(freqs, stored.getFreqSet());
		} finally {
			// The file is deleted whether or not the store succeeded.
			file.delete();
		}
	}

	/** System, Packet Filter (DataPkgFilterManFrame): two rules filtering by IP and port are stored (not broadcast). */
	@Test
	public void packetFilterRulesAreStored() throws Exception {
		File file = new File("conf/sysDataPkgFilterRules.xml");
		DataPkgFilterSet set = new DataPkgFilterSet();
		set.setFilterType(DataPkgFilterSet.TYPE_FILTERBYPORTIP);
		ArrayList rules = new ArrayList();
		for (int i = 3; i <= 4; i++) {
			FilterRule rule = new FilterRule();
			// Rule 3 gets the base address plus 3 and port 8080, and rule 4 the base plus 4 and
			// port 8081.
			rule.setIp(new Long(0x0A010200L + i));
			rule.setPort(new Integer(8077 + i));
			rules.add(rule);
		}
		set.setRuleSet(rules);
		try {
			// Flag 0 and a null last argument are passed, and the filter type and rule list must
			// read back as stored.
			SystemVersionDataModel.getInstance().setDataPkgFilterRuleSet(set, new Integer(0), null);
			DataPkgFilterSet stored = SystemVersionDataModel.getInstance().getDataPkgFilterRuleSet(null);
			assertEquals(DataPkgFilterSet.TYPE_FILTERBYPORTIP, stored.getFilterType());
			assertEquals(rules, stored.getRuleSet());
		} finally {
			file.delete();
		}
	}

	/** System, Power Monitor Service (ReloadPowerMonitor): the server reloads the power monitors' settings. */
	@Test
	public void powerMonitorSettingsAreReloaded() throws Exception {
		// The reload call must return true.
		assertTrue(SystemVersionDataModel.getInstance().reloadPowerMoniterConf(true, null));
	}

	/**
	 * System, BTS Frequency Setting (BTSFrequencyConfFrame) switched on while the stations' frequency is in no set:
	 * the server refuses it, and the result window the switch opened is closed again.
	 */
	@Test
	public void refusedBtsFrequencySwitchClosesItsResultWindow() throws Exception {
		JDesktopPane desktop = EmsPrograms.desktop();
		BTSFrequencyConfFrame frame = new BTSFrequencyConfFrame();
		// The frame's private switch control is turned on and its private config method invoked by
		// reflection, doing what the switch and its button would.
		Field on = BTSFrequencyConfFrame.class.getDeclaredField("switchControl");
		on.setAccessible(true);
		((EnableSelectPanel) on.get(frame)).setSelectEnable(true);
		Method config = BTSFrequencyConfFrame.class.getDeclaredMethod("config");
		config.setAccessible(true);
		config.invoke(frame);
		// No ConfigSystemFreqResultFrame may remain among the desktop's frames once the server has
		// refused the switch.
		for (JInternalFrame open : desktop.getAllFrames())
			assertFalse(open.getTitle(), open instanceof ConfigSystemFreqResultFrame);
		// The system frequency flag must still be 0.
		assertEquals(0, ConfigDataModel.getInstance().getSysFreqFlag(null));
	}

	/**
	 * The result window of a broadcast frequency set (ConfigSystemFreqResultFrame, as SysFreqSetManFrame opens it) shows
	 * the stations' results also once an answer to another window reached it.
	 */
	@Test
	public void frequencyResultsAreShownAfterAnAnswer() throws Exception {
		ConfigSystemFreqResultFrame frame = new ConfigSystemFreqResultFrame();
		org.jboss.mq.SpyObjectMessage answer = new org.jboss.mq.SpyObjectMessage();
		answer.setObject(new com.pelromex.mcwill.ems.be.platform.RequestResponse());
		// An answer carrying a RequestResponse reaches update first, with null as the observable,
		// before any station is set.
		frame.update(null, answer);
		com.pelromex.mcwill.ems.fe.resource.netelement.BTS bts = new com.pelromex.mcwill.ems.fe.resource.netelement.BTS();
		bts.setName("SIM127.0.0.2");
		// One station and one result 0 must give a table with one row; the casts depend on the
		// content pane being a JScrollPane whose view is the JTable.
		frame.setElements(new ArrayList(Arrays.asList(bts)));
		frame.setResult(new ArrayList(Arrays.asList(new Integer(0))));
		assertEquals(1, ((javax.swing.JTable) ((javax.swing.JScrollPane) frame.getContentPane()).getViewport().getView()).getRowCount());
	}

	/** The main menu bar's Help > Help shows the help set EMS_<platform> (en, cn) of the class path. */
	@Test
	public void helpItemShowsTheHelpSet() throws Exception {
		// The platform property is kept and restored in finally, because the loop sets it to en
		// and cn in turn.
		String platform = SystemConst.getProperty("platform");
		try {
			for (String pf : new String[] { "en", "cn" }) {
				SystemConst.setProperty("platform", pf);
				JMenuBar bar = new MainMenuBar().getMenuBar("mainmenu", "main", null, null);
				// The last menu's first item is Help > Help, and for each platform it must have
				// exactly one listener, a JavaHelp CSH.DisplayHelpFromSource.
				JMenuItem help = bar.getMenu(bar.getMenuCount() - 1).getItem(0);
				assertEquals(pf, 1, help.getActionListeners().length);
				assertTrue(pf, help.getActionListeners()[0] instanceof CSH.DisplayHelpFromSource);
			}
		} finally {
			SystemConst.setProperty("platform", platform);
		}
	}
}
