package com.pelromex.mcwill.ems.client.confman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.be.diagtool.DiagBtsResponse;
import com.pelromex.mcwill.ems.be.platform.bts.MutiSyncConfigResult;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.syslog.SyslogModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItems;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItemsPK;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfigUtil;
import com.pelromex.mcwill.ems.guiclient.confman.SharedRFBTSConfFrame;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * BTS configuration screens' calls (GPSConfFrame, AirlinkConfFrame, VerifyConfigResultFrame, templates) through
 * ConfigDataModel and the verify window's VerifyConfig reads, as the GUI user gui, against the
 * server, Front and simulator with station SIM127.0.0.2 (NE 2) online, and SIM127.0.0.3 (NE 3) as an RRU BTS (type 301).
 */
public class BtsConfigurationModelTest {

	private static final Long NE = new Long(2);

	private static final Long RRU = new Long(3);

	@BeforeClass
	public static void startStationAndLogIn() throws Exception {
		setType(RRU, 301); // registers as an RRU BTS
		EmsPrograms.startServer();
		EmsPrograms.startFront();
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
		MBeanAdaptor.closeClient();
		EmsPrograms.stopAll();
		setType(RRU, 102);
	}

	private static void setType(Long ne, long type) throws Exception {
		java.sql.Connection db = java.sql.DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			java.sql.PreparedStatement update = db.prepareStatement("UPDATE t_rm_ne SET NE_TYPE = ? WHERE NE_ID = ?");
			update.setLong(1, type);
			update.setLong(2, ne.longValue());
			update.executeUpdate();
		} finally {
			db.close();
		}
	}

	private static Object readFromStation(String operation) throws Exception {
		return MBeanAdaptor.getMBeanAdaptor().invoke(new VerifyConfig(), operation, new Object[] { NE },
				new String[] { "java.lang.Long" });
	}

	@Test
	public void gpsIsReadSetStoredAndVerified() throws Exception {
		ConfigDataModel model = ConfigDataModel.getInstance();
		TConfGpsdata station = (TConfGpsdata) readFromStation("getGpsdata");
		TConfGpsdata conf = model.getGpsdataConf(NE);
		assertTrue(VerifyConfigUtil.compareGpsdata(conf, station).length() > 0);

		conf.setHeight(station.getHeight());
		conf.setLatitude(station.getLatitude());
		conf.setLongitude(station.getLongitude());
		conf.setGmtoffset(station.getGmtoffset());
		conf.setMinimumtrackingsatellite(station.getMinimumtrackingsatellite());
		assertEquals(0, model.syncconfGpsdata(conf, null));

		TConfGpsdata stored = model.getGpsdataConf(NE);
		assertEquals(station.getHeight(), stored.getHeight());
		assertEquals(new Integer(0), stored.getConfigstatus());
		assertEquals("", VerifyConfigUtil.compareGpsdata(stored, (TConfGpsdata) readFromStation("getGpsdata")));
	}

	@Test
	public void deviceWindowGetsTheLamps() throws Exception {
		// as the device window's APBTSScheduler asks for station SIM127.0.0.2's lamps (request 0xb1)
		Object bts = MBeanAdaptor.getMBeanAdaptor().invoke(new com.pelromex.mcwill.ems.fe.resource.GetResource(), "getNetElement",
				new Object[] { NE }, new String[] { "java.lang.Long" });
		int[] lamps = (int[]) MBeanAdaptor.getMBeanAdaptor().invoke(new com.pelromex.mcwill.ems.fe.device.DeviceManager(),
				"getDevicePanelData", new Object[] { bts }, new String[] { "com.pelromex.mcwill.ems.fe.resource.netelement.BTS" });
		assertEquals("[0, 1, 0, 0, 0, 0, 0, 0, 2]", java.util.Arrays.toString(lamps));
	}

	@Test
	public void diagnosticRequestGetsAnAgentPort() throws Exception {
		// the station's telnet account, as its Telnet configuration screen sets it
		ConfigDataModel model = ConfigDataModel.getInstance();
		TConfBtsTelnetUsrPwd account = model.getBtsTelnetConf(NE);
		account.setUsername("diag");
		account.setPassword("diag1234");
		assertEquals(new Integer(0), model.syncconfTConfBtsTelnetUsrPwd(account, null));
		// as the NE list's Diagnostic Parameters asks (EditDiagParamFrame: local IP and port, layer 3, not exclusive)
		EmsPrograms.start("diagagent.DiagAgent", "diagnostic agent stand-in bound", 0);
		DiagBtsResponse diag = (DiagBtsResponse) MBeanAdaptor.getMBeanAdaptor().invoke(
				new com.pelromex.mcwill.ems.fe.device.DeviceManager(), "diagBtsRequest",
				new Object[] { NE, "127.0.0.1", new Integer(8888), new Integer(3), Boolean.FALSE },
				new String[] { "java.lang.Long", "java.lang.String", "java.lang.Integer", "java.lang.Integer", "java.lang.Boolean" });
		assertEquals("127.0.0.1", diag.getServerip());
		assertEquals("diag", diag.getUsername());
		assertEquals("diag1234", diag.getPassword());
		assertEquals(8888, diag.getResult());
		new java.net.Socket("127.0.0.1", Integer.parseInt(diag.getServerport())).close();
	}

	@Test
	public void airLinkIsSentAndStored() throws Exception {
		ConfigDataModel model = ConfigDataModel.getInstance();
		TConfAirlink airlink = model.getAirlinkConf(NE);
		assertEquals(0, model.syncconfAirLink(airlink, null));
		assertEquals(new Integer(0), model.getAirlinkConf(NE).getConfigstatus());
	}

	@Test
	public void groupGpsSetIsAnsweredOnConfigGroup() throws Exception {
		// as the GPS window sets several stations (GPSConfFrame -> ConfigResultFrame): transaction ids
		// at once, each station's result later on topic ConfigGroup
		java.util.concurrent.BlockingQueue<Object> published = new java.util.concurrent.LinkedBlockingQueue<Object>();
		com.pelromex.mcwill.ems.client.platform.JMSReceiver group = new com.pelromex.mcwill.ems.client.platform.JMSReceiver("ConfigGroup");
		group.addObserver((o, message) -> published.add(message));
		assertTrue(group.start());
		try {
			ConfigDataModel model = ConfigDataModel.getInstance();
			java.util.List<Long> stations = new java.util.ArrayList<Long>(java.util.Arrays.asList(NE, new Long(3)));
			java.util.ArrayList trans = model.confGpsdata(new java.util.ArrayList(stations), model.getGpsdataConf(NE), null);
			java.util.Set<Object> pending = new java.util.HashSet<Object>(trans);
			for (Object m; !pending.isEmpty() && (m = published.poll(60, java.util.concurrent.TimeUnit.SECONDS)) != null;)
				if (((javax.jms.ObjectMessage) m).getObject() instanceof com.pelromex.mcwill.ems.be.platform.RequestResponse) {
					com.pelromex.mcwill.ems.be.platform.RequestResponse rsp = (com.pelromex.mcwill.ems.be.platform.RequestResponse) ((javax.jms.ObjectMessage) m).getObject();
					if (pending.remove(rsp.getTransid()))
						assertEquals(0, rsp.getRspResult());
				}
			assertTrue(pending.toString(), pending.isEmpty());
		} finally {
			group.stop();
		}
	}

	/** The template window's steps on the seeded template -200 (TemplateParamConfFrame, the template's GPS
	 * screen), then the station's "apply template" and "synchronize configurations" screens. */
	@Test
	public void gpsTemplateIsSavedLoadedAndApplied() throws Exception {
		ConfigDataModel model = ConfigDataModel.getInstance();
		Long template = new Long(-200);
		TConfTemplateGeneral general = model.loadTemplateItems(template, null);
		general.TConfTemplateItems_lst = new ArrayList<TConfTemplateItems>();
		for (Object param : model.getAllConfParams(null)) {
			TDdConfParam2PK id = ((TDdConfParam2) param).getId();
			if (id.getConfId().equals("GPS")) {
				TConfTemplateItems item = new TConfTemplateItems();
				item.setId(new TConfTemplateItemsPK());
				item.getId().setNeId(template);
				item.getId().setConfId(id.getConfId());
				item.getId().setParamName(id.getParamName());
				general.TConfTemplateItems_lst.add(item);
			}
		}
		assertEquals(5, general.TConfTemplateItems_lst.size());
		model.saveTemplateItems(template, general, null);
		assertTrue(model.isParamIncluded(new TDdConfParam2PK("GPS", "height"), model.loadTemplateItems(template, null)));

		TConfGpsdata values = model.getGpsdataConf(template);
		values.setHeight(new Long(321));
		assertEquals(-1, model.syncconfGpsdata(values, null));
		model.syncBTSConfTemplate(template, NE, null);
		assertEquals(new Long(321), model.getGpsdataConf(NE).getHeight());
		assertEquals(0, model.synBtsConfig(NE, false).size());
	}

	/** BTSFrequencyConfFrame (and the web's GetBTSFrequencyConfigAction, ConfigBTSFrequencyAction): the
	 * system's frequency-set flag is read, and sent to the stations, which answer. */
	@Test
	public void frequencyFlagIsReadAndSent() throws Exception {
		ConfigDataModel model = ConfigDataModel.getInstance();
		int flag = model.getSysFreqFlag(null);
		assertEquals(SystemVersionDataModel.getInstance().getSysFreqSet(null).getUseFreqSetFlag(), flag);
		int answered = -1;
		for (Object r : model.syncconfSysFreq(new Integer(flag), null))
			if (((MutiSyncConfigResult) r).getRequestNeId() == 2)
				answered = ((MutiSyncConfigResult) r).getErrorcode();
		assertEquals(0, answered);
	}

	/** The antenna-lock, BTS-reset and calibration-action screens load the registered station's rows. */
	@Test
	public void antennaLockResetAndCalibrationRowsExist() throws Exception {
		ConfigDataModel model = ConfigDataModel.getInstance();
		assertNotNull(model.getTConfAntennaLock(NE));
		assertNotNull(model.getBtsresetConf(NE));
		assertNotNull(model.getInstantcalibrationConf(NE));
	}

	/** The Calibration data screen (CalibrationConfFrame) sends the station's RF values, gains and antenna calibration
	 * as it shows them: the station takes them and the EMS stores them (RF row synchronized, the 8 gain items kept). */
	@Test
	public void calibrationDataIsSentAndStored() throws Exception {
		ConfigDataModel model = ConfigDataModel.getInstance();
		com.pelromex.mcwill.ems.guiclient.confman.AntennaConfigPanel antennas = new com.pelromex.mcwill.ems.guiclient.confman.AntennaConfigPanel();
		antennas.setConf((com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans) null);
		assertEquals("[0]", model.confCalibration(new ArrayList(java.util.Arrays.asList(NE)), model.getTConfRfconf(NE),
				model.getCalibrationgeneral(NE), antennas.getCalConf(), null).toString());
		assertEquals(new Integer(0), model.getTConfRfconf(NE).getConfigstatus());
		assertEquals(8, model.getCalibrationgeneral(NE).getListTConfCalibrationGItem().size());
	}

	/** Calibration data (CalibrationConfFrame.setEditEnable): gui's role may change the RF, PS and General tabs' fields
	 * (CalibrationData_rf, _ps, _general, with _Calibration for the Antennas tab: action 5), and the role window's
	 * operations tree offers these rights when a role is added (AddRoleDialog). */
	@Test
	public void calibrationTabsMayBeChanged() throws Exception {
		com.pelromex.mcwill.ems.guiclient.platform.EMSApplet applet = com.pelromex.mcwill.ems.guiclient.platform.EMSApplet.getInstance();
		long roleBefore = applet.getRoleID();
		applet.setRoleID(1); // gui's role, as its login sets
		com.pelromex.mcwill.ems.client.common.RoleConst.getInstance().setRoleSuptOperMap(null);
		try {
			java.util.List<String> offered = new ArrayList<String>();
			for (Object o : new com.pelromex.mcwill.ems.guiclient.security.role.ConfRoleOperatorPanel().getSelectOperator())
				offered.add(((com.pelromex.mcwill.ems.dbEntity.TDdConfControl) o).getId().getConfId() + "#"
						+ ((com.pelromex.mcwill.ems.dbEntity.TDdConfControl) o).getId().getAction());
			assertTrue(offered.toString(), offered.containsAll(java.util.Arrays.asList("CalibrationData_rf#5", "CalibrationData_ps#5",
					"CalibrationData_general#5", "CalibrationData_Calibration#5")));
			new com.pelromex.mcwill.ems.guiclient.confman.CalibrationConfFrame() {
				{
					assertTrue(antennaPower.getTextField().isEditable() && cableLoss.getTextField().isEditable()
							&& ((com.pelromex.mcwill.ems.guiclient.confman.NumberTableModel) psTable.getModel()).isEditable()
							&& synRxGain.getTextField().isEditable()
							&& ((com.pelromex.mcwill.ems.guiclient.confman.NumberTableModel) generalTable.getModel()).isEditable());
				}
			};
		} finally {
			applet.setRoleID(roleBefore);
			com.pelromex.mcwill.ems.client.common.RoleConst.getInstance().setRoleSuptOperMap(null);
		}
	}

	/** A GPS set's system-log row names the configuration, the kind of call and the result (not "null(null):null"). */
	@Test
	public void gpsSetIsLoggedByName() throws Exception {
		String named = " and a.Abv like '" + FrameCommon.getProperty("all", "confgpsdata") + "("
				+ FrameCommon.getProperty("all", "sync_conf") + ")%" + FrameCommon.getProperty("all", "operation_ok") + "'";
		String unnamed = " and a.Abv like 'null(%'";
		SyslogModel log = SyslogModel.getInstance();
		int before = log.getSyslogCount(named), unnamedBefore = log.getSyslogCount(unnamed);
		ConfigDataModel model = ConfigDataModel.getInstance();
		assertEquals(0, model.syncconfGpsdata(model.getGpsdataConf(NE), null));
		// the server writes its log rows in the background
		for (long end = System.currentTimeMillis() + 30000; log.getSyslogCount(named) == before
				&& log.getSyslogCount(unnamed) == unnamedBefore && System.currentTimeMillis() < end;)
			Thread.sleep(200);
		assertEquals(before + 1, log.getSyslogCount(named));
		assertEquals(unnamedBefore, log.getSyslogCount(unnamed));
	}

	/** The template window's air-link parameters (time slots and sub tables) applied to the station: its
	 * air-link rows then hold the values set on the template's air-link screen. */
	@Test
	public void airLinkTemplateIsApplied() throws Exception {
		ConfigDataModel model = ConfigDataModel.getInstance();
		Long template = new Long(-200);
		TConfTemplateGeneral general = model.loadTemplateItems(template, null);
		TConfTemplateItems item = new TConfTemplateItems();
		item.setId(new TConfTemplateItemsPK());
		item.getId().setNeId(template);
		item.getId().setConfId("Airlink");
		item.getId().setParamName("airlinkinfo");
		general.TConfTemplateItems_lst = new ArrayList<TConfTemplateItems>(java.util.Arrays.asList(item));
		model.saveTemplateItems(template, general, null);

		TConfAirlink values = model.getAirlinkConf(template);
		values.setTotaltimeslotnumber(new Integer(values.getTotaltimeslotnumber().intValue() == 8 ? 7 : 8));
		((TConfSubAirlinkW0) values.lstTConfSubAirlinkW0.get(0)).setW0I(new Double(0.5));
		model.syncconfAirLink(values, null);
		values = model.getAirlinkConf(template);
		assertEquals(new Double(0.5), ((TConfSubAirlinkW0) values.lstTConfSubAirlinkW0.get(0)).getW0I());
		model.syncBTSConfTemplate(template, NE, null);
		TConfAirlink station = model.getAirlinkConf(NE);
		assertEquals(values.getTotaltimeslotnumber(), station.getTotaltimeslotnumber());
		assertEquals(values.lstTConfSubAirlinkW0.size(), station.lstTConfSubAirlinkW0.size());
		for (int i = 0; i < values.lstTConfSubAirlinkW0.size(); i++)
			assertEquals(((TConfSubAirlinkW0) values.lstTConfSubAirlinkW0.get(i)).getW0I(),
					((TConfSubAirlinkW0) station.lstTConfSubAirlinkW0.get(i)).getW0I());
	}

	/** The device window's Calibration menu (DeviceMenuInit, RoleConst.isBtsAuthorOper) offers the shared-RF
	 * calibration screen for the registered station: its type and software version support SharedRFBTS. */
	@Test
	public void sharedRfCalibrationIsOffered() throws Exception {
		com.pelromex.mcwill.ems.fe.resource.netelement.BTS bts = (com.pelromex.mcwill.ems.fe.resource.netelement.BTS) MBeanAdaptor
				.getMBeanAdaptor().invoke(new com.pelromex.mcwill.ems.fe.resource.GetResource(), "getNetElement",
						new Object[] { NE }, new String[] { "java.lang.Long" });
		ConfConst conf = ConfConst.getInstance();
		int type = conf.getNeParentTypeId(bts.getType());
		assertTrue(conf.isConfigSupportByConfId(type, "SharedRFBTS", bts.getSoftwareVersion()));
		assertEquals(SharedRFBTSConfFrame.class.getName(), conf.getGUIClass(type, "SharedRFBTS", bts.getSoftwareVersion()));
	}

	/** The NE chooser (ConfNeChooseFrame, as a station's Configuration menus open it) opens the windows of the station's own
	 * family: the small station 201 (MicroBts) and the data-collection station 401 (dcfbts), put in here, and the common BTS
	 * 101 (SIM127.0.0.2: R3/R5 air link and verify configuration). */
	@Test
	public void stationTypesOpenTheirOwnScreens() throws Exception {
		java.sql.Connection db = java.sql.DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		String[] rows = { "INSERT INTO t_rm_ne (NE_ID, NE_TYPE, TIME, IP_ADDRESS, NAME, PROVISIONED, TIMESTAMP) VALUES (?, ?, 0, '127.0.0.9', 'type', 1, 0)",
				"INSERT INTO t_conf_bts_gerneral (NE_ID, BTS_ID, Status, IsPrivisioned, AntenaType, ANTENNA_DEGREE, PARENT_NEID, TEMPLATE_ID, Timestamp) VALUES (?, ?, 0, 1, 0, 0, 2, -200, 0)",
				"INSERT INTO T_RM_SUBMAP_CHILD (ID, CHILD_ID, CHILD_TYPE, PARENT_SUBMAP_ID, X_POSITION, Y_POSITION) VALUES (?, ?, 1, 100000001, 0, 0)" };
		try {
			for (String row : rows)
				for (long type : new long[] { 201, 401 }) {
					java.sql.PreparedStatement insert = db.prepareStatement(row);
					insert.setLong(1, 990000 + type);
					insert.setLong(2, row.contains("t_rm_ne") ? type : 990000 + type);
					insert.executeUpdate();
				}
			String[][] screens = { { "990201", "BTSSystemStatus", "MicroBts.MicroBtsStatusFrame" },
					{ "990201", "Layer1General", "MicroBts.MicroBtsL1GeneralConfFrame" },
					{ "990201", "CalibrationResult", "MicroBts.MicroBtsCalBrationResultFrame" },
					{ "990201", "CalibrationData", "MicroBts.MicroBtsRfConfFrame" }, { "990201", "Airlink", "MicroBts.MicroBtsAirlinkConfFrame" },
					{ "990201", "DeviceStatus", "MicroBts.MicroBtsDeviceStatusFrame" }, { "990201", "RFStatus", "MicroBts.MicroBtsRFStatusFrame" },
					{ "990401", "BTSSystemStatus", "dcfbts.DcfBtsStatusFrame" }, { "990401", "Layer1General", "dcfbts.DcfBtsL1GeneralConfFrame" },
					{ "990401", "CalibrationResult", "dcfbts.DcfBtsCalBrationResultFrame" }, { "990401", "CalibrationData", "dcfbts.DcfBtsRfConfFrame" },
					{ "990401", "RFStatus", "dcfbts.DcfBtsRFStatusFrame" }, { "990401", "RRURFVersion", "dcfbts.DcfBtsRRURFVersionConfFrame" },
					{ "990401", "Airlink", "dcfbts.DcfBtsAirlinkConfFrame" }, { "2", "Airlink", "R3R5AirlinkConfFrame" },
					{ "2", "VerifyConfiguration", "verifyconfig.R3R5VerifyConfigResultFrame" } };
			com.pelromex.mcwill.ems.guiclient.confman.ConfNeChooseFrame chooser = new com.pelromex.mcwill.ems.guiclient.confman.ConfNeChooseFrame();
			for (String[] screen : screens) {
				chooser.setConfId(screen[1]);
				String frame = "com.pelromex.mcwill.ems.guiclient.confman." + screen[2];
				assertEquals(screen[0] + " " + screen[1], frame, chooser.getGuiClass(bts(Long.valueOf(screen[0]))));
				assertTrue(Class.forName(frame).newInstance() instanceof com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame);
			}
		} finally {
			db.createStatement().executeUpdate("DELETE FROM T_RM_SUBMAP_CHILD WHERE ID IN (990201, 990401)");
			db.createStatement().executeUpdate("DELETE FROM t_conf_bts_gerneral WHERE NE_ID IN (990201, 990401)");
			db.createStatement().executeUpdate("DELETE FROM t_rm_ne WHERE NE_ID IN (990201, 990401)");
			db.close();
		}
	}

	/** Verify configuration of SIM127.0.0.2 (R3R5VerifyConfigResultFrame, the common BTS's): one row a configuration the
	 * station supports, each verified by its own check. */
	@Test
	public void r3r5VerifyVerifiesEachRow() throws Exception {
		com.pelromex.mcwill.ems.guiclient.confman.verifyconfig.R3R5VerifyConfigResultFrame frame = new com.pelromex.mcwill.ems.guiclient.confman.verifyconfig.R3R5VerifyConfigResultFrame();
		frame.setElementList(new ArrayList(java.util.Arrays.asList(bts(NE))));
		frame.startVerify();
		java.util.List<String> rows = new ArrayList<String>();
		for (java.awt.Component c : components(frame))
			if (c instanceof com.pelromex.mcwill.ems.guiclient.confman.verifyconfig.ConfigResultPanel)
				rows.add(((javax.swing.JLabel) ((java.awt.Container) c).getComponent(0)).getText() + ": "
						+ ((javax.swing.JLabel) ((java.awt.Container) c).getComponent(1)).getText());
		assertTrue(rows.toString(), rows.contains(FrameCommon.getProperty("verifyconfigframe", "type_C04") + ": "
				+ FrameCommon.getProperty("verifyconfigframe", "verify_status_2")));
		for (String row : rows)
			assertTrue(rows.toString(), row.endsWith(": " + FrameCommon.getProperty("verifyconfigframe", "verify_status_2")));
	}

	/** The device window of SIM127.0.0.2 (as a double-click in the resource tree opens it): each item of its menus, also of
	 * the Configuration submenus (BTS Management > Temperature monitoring, ...), opens its screen for that station, not for
	 * the resource tree's selection (MenuActionListener). */
	@Test
	public void deviceWindowMenusActOnItsStation() throws Exception {
		com.pelromex.mcwill.ems.fe.resource.netelement.BTS bts = bts(NE);
		java.util.List<String> items = boundItems(() -> new com.pelromex.mcwill.ems.guiclient.device.DeviceFrame(bts), NE);
		assertTrue(items.toString(), items.contains("Temperature monitoring") && items.contains("Shared RF BTS calibration"));
	}

	/** The RRU BTS SIM127.0.0.3: its registration lists its RRU screens, which its device window's Air Interface and RF
	 * submenu offers; the station answers each request of them, the environment set is stored; and, as a data-collection
	 * station (401, BTSDcf), its RRU RF versions. */
	@Test
	public void rruScreensAreOfferedAndAnswered() throws Exception {
		java.util.List<String> items = boundItems(() -> new com.pelromex.mcwill.ems.guiclient.device.DeviceFrame(bts(RRU)), RRU);
		assertTrue(items.toString(), items.containsAll(java.util.Arrays.asList("RRU environment", "RRU synchronization switch",
				"RRU optical module parameters", "RRU status", "RRU hardware status", "RRU versions", "RRU RF versions",
				"RRU optical module", "BBU optical module")));
		ConfigDataModel model = ConfigDataModel.getInstance();
		com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv env = model.getRRUEnvironmentConf(RRU, null);
		env.setTemperature_high_threshold(new Integer(70));
		assertEquals(0, model.syncconfRRUEnvironment(env, null, null));
		assertEquals(new Integer(70), model.getRRUEnvironmentConf(RRU, null).getTemperature_high_threshold());
		assertEquals(0, model.getRRUStatus(RRU, null).getStatus());
		assertEquals(20, model.getRRULightModuleConf(RRU, null).getLink_length_m());
		assertEquals(0x02060A58L, model.getRRUVersion(RRU, null).getSw_Version());
		assertEquals(100, model.getRRUHWStatus(RRU).getRru_temperature());
		assertEquals(3550, model.getRRURayModule(RRU).getTemperature());
		assertEquals(3300, model.getBBURayModule(RRU).getTemperature());
		// the optical module windows show one station, whose NE chooser takes one, as for the hardware status
		com.pelromex.mcwill.ems.guiclient.confman.ConfNeChooseFrame chooser = new com.pelromex.mcwill.ems.guiclient.confman.ConfNeChooseFrame();
		chooser.setConfId("BBURayModule");
		java.lang.reflect.Field tree = com.pelromex.mcwill.ems.util.swing.template.dataedit.NeChooseFrame.class.getDeclaredField("neTree");
		tree.setAccessible(true);
		assertEquals(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION, ((com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree) tree
				.get(chooser)).getResourceTree().getSelectionModel().getSelectionMode());
		try {
			for (long type : new long[] { 301, 401 }) {
				setType(RRU, type);
				assertEquals(0x117, model.getRRURFVersion(RRU, null).getRF1_hw_version()[7]);
			}
		} finally {
			setType(RRU, 301);
		}
	}

	/** The window of the seeded template -200 (System > Configuration Templates, double-click): the items of its
	 * Configuration submenus (BTS Management > Telnet, Air Interface and RF > Resource management policy) open their
	 * screens for the template, as GPS and Air link do. */
	@Test
	public void templateWindowMenusActOnTheTemplate() throws Exception {
		Long template = new Long(-200);
		com.pelromex.mcwill.ems.fe.resource.netelement.BTS bts = bts(template);
		java.util.List<String> items = boundItems(() -> new com.pelromex.mcwill.ems.guiclient.sysman.conftmp.TemplateFrame(bts), template);
		assertTrue(items.toString(), items.contains("GPS") && items.contains("Telnet") && items.contains("Resource management policy"));
	}

	/** Billing data (BillDataConfFrame) sent for a station with no stored billing data, whose form has no upload interval:
	 * the error is shown and the form may be edited again. */
	@Test
	public void billingDataWithoutUploadIntervalLeavesTheFormEditable() throws Exception {
		javax.swing.JDesktopPane desktop = EmsPrograms.desktop();
		com.pelromex.mcwill.ems.guiclient.confman.BillDataConfFrame frame = new com.pelromex.mcwill.ems.guiclient.confman.BillDataConfFrame();
		frame.setElementList(new ArrayList(java.util.Arrays.asList(bts(NE))));
		frame.setConf(null);
		send(frame);
		assertTrue(okButton(frame).isEnabled());
		assertEquals(1, desktop.getAllFrames().length);
	}

	/** Frequency volume (FrequencyVolumeConfFrame) sent with no antenna count: the error is shown and the form may be
	 * edited again. */
	@Test
	public void frequencyVolumeWithoutAntennaCountLeavesTheFormEditable() throws Exception {
		javax.swing.JDesktopPane desktop = EmsPrograms.desktop();
		com.pelromex.mcwill.ems.guiclient.confman.FrequencyVolumeConfFrame frame = new com.pelromex.mcwill.ems.guiclient.confman.FrequencyVolumeConfFrame();
		send(frame);
		assertTrue(okButton(frame).isEnabled());
		assertEquals(1, desktop.getAllFrames().length);
	}

	/** Power monitoring (PowerMonitorManFrame) sent with no port: the error is shown and the form may be edited again. */
	@Test
	public void powerMonitorWithoutPortLeavesTheFormEditable() throws Exception {
		javax.swing.JDesktopPane desktop = EmsPrograms.desktop();
		com.pelromex.mcwill.ems.guiclient.confman.PowerMonitorManFrame frame = new com.pelromex.mcwill.ems.guiclient.confman.PowerMonitorManFrame();
		frame.setElementList(new ArrayList(java.util.Arrays.asList(bts(NE))));
		java.lang.reflect.Field field = frame.getClass().getDeclaredField("powerPort");
		field.setAccessible(true);
		com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel port = (com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel) field.get(frame);
		port.setText("");
		send(frame);
		assertTrue(port.getTextField().isEditable());
		assertEquals(1, desktop.getAllFrames().length);
	}

	/** Center frequency (BTSFrequencySettingFrame) sent with no system frequency set loaded: the error is shown and the
	 * form may be edited again. */
	@Test
	public void btsFrequencyWithoutSystemSetLeavesTheFormEditable() throws Exception {
		javax.swing.JDesktopPane desktop = EmsPrograms.desktop();
		com.pelromex.mcwill.ems.guiclient.confman.btsFreq.BTSFrequencySettingFrame frame = new com.pelromex.mcwill.ems.guiclient.confman.btsFreq.BTSFrequencySettingFrame();
		send(frame);
		assertTrue(okButton(frame).isEnabled());
		assertEquals(1, desktop.getAllFrames().length);
	}

	/** Optical module (RayModuleConfFrame) sent to two stations: the result window lists each one's result, SIM127.0.0.2's
	 * success. */
	@Test
	public void rayModuleOfTwoStationsShowsEachResult() throws Exception {
		javax.swing.JDesktopPane desktop = EmsPrograms.desktop();
		com.pelromex.mcwill.ems.guiclient.confman.RayModuleConfFrame frame = new com.pelromex.mcwill.ems.guiclient.confman.RayModuleConfFrame();
		frame.setElementList(new ArrayList(java.util.Arrays.asList(bts(NE), bts(RRU))));
		send(frame);
		javax.swing.JTable table = (javax.swing.JTable) ((javax.swing.JScrollPane) desktop.getAllFrames()[0].getContentPane()).getViewport().getView();
		assertEquals(2, table.getRowCount());
		assertEquals(FrameCommon.getProperty("confframe", "result_0"), table.getValueAt(0, 1));
	}

	/** The anti-jamming tab (AntiInterferParamPanel) with scanning on and no scan request loaded: the scan period and
	 * interval typed in are read back, the span, which the tab does not show, keeps the new request's. */
	@Test
	public void scanSettingsWithoutLoadedRequestAreReadBack() throws Exception {
		com.pelromex.mcwill.ems.guiclient.confman.AntiInterferParamPanel panel = new com.pelromex.mcwill.ems.guiclient.confman.AntiInterferParamPanel();
		com.ixsarex.btsbiz.antijamming.FreqScanBizMo scan = new com.ixsarex.btsbiz.antijamming.FreqScanBizMo();
		scan.setSupportFreqScan(true);
		panel.setInitInfo(null, scan);
		for (String name : new String[] { "scanPeriod", "minScanReqInterval" }) {
			java.lang.reflect.Field field = panel.getClass().getDeclaredField(name);
			field.setAccessible(true);
			((com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel) field.get(panel)).setText("10");
		}
		com.ixsarex.btsbiz.antijamming.CIMonitorReq request = panel.getCiMonitorParamConf().getCiMonitorReq();
		assertEquals(10, request.getScanPeriod());
		assertEquals(0, request.getFreqSpan());
	}

	/** A VLAN group of the VLAN window (VLanGroupConfFrame) changed in its edit window (EditVLanGroupFrame), then the VLAN
	 * window's Reset: the group is back as loaded. */
	@Test
	public void editedVlanGroupIsUndoneByReset() throws Exception {
		com.pelromex.mcwill.ems.guiclient.confman.VLanGroupConfFrame frame = new com.pelromex.mcwill.ems.guiclient.confman.VLanGroupConfFrame();
		frame.setElementList(new ArrayList(java.util.Arrays.asList(bts(NE))));
		com.pelromex.mcwill.ems.dbEntity.TConfVlan loaded = ConfigDataModel.getInstance().getVLaninfo(NE);
		com.pelromex.mcwill.ems.dbEntity.TConfVlanItem group = new com.pelromex.mcwill.ems.dbEntity.TConfVlanItem(
				new com.pelromex.mcwill.ems.dbEntity.TConfVlanItemPK(NE, new Integer(1)));
		group.setVlanId(new Integer(101));
		group.setQinqTag(new Integer(7));
		loaded.lstTConfVlanItem = new ArrayList(java.util.Arrays.asList(group));
		frame.setConf(loaded);
		com.pelromex.mcwill.ems.guiclient.confman.EditVLanGroupFrame edit = new com.pelromex.mcwill.ems.guiclient.confman.EditVLanGroupFrame(frame);
		edit.setTConfVlanItem(group);
		java.lang.reflect.Field vlan = edit.getClass().getDeclaredField("vLan");
		vlan.setAccessible(true);
		((javax.swing.JTextField) vlan.get(edit)).setText("102");
		edit.okButtonAction();
		assertEquals(new Integer(102), ((com.pelromex.mcwill.ems.dbEntity.TConfVlanItem) frame.getConfList().get(0)).getVlanId());
		frame.resetButtonAction();
		assertEquals(new Integer(101), ((com.pelromex.mcwill.ems.dbEntity.TConfVlanItem) frame.getConfList().get(0)).getVlanId());
	}

	/** The forbidden-region result window (ConfigRestrictResultFrame, as RestrictConfFrame opens it) shows the stations'
	 * results also once an answer to another window reached it. */
	@Test
	public void restrictResultsAreShownAfterAnAnswer() throws Exception {
		com.pelromex.mcwill.ems.guiclient.confman.ConfigRestrictResultFrame frame = new com.pelromex.mcwill.ems.guiclient.confman.ConfigRestrictResultFrame();
		org.jboss.mq.SpyObjectMessage answer = new org.jboss.mq.SpyObjectMessage();
		answer.setObject(new com.pelromex.mcwill.ems.be.platform.RequestResponse());
		frame.update(null, answer);
		frame.setElements(new ArrayList(java.util.Arrays.asList(bts(NE))));
		frame.setResult(new ArrayList(java.util.Arrays.asList(new Integer(0))));
		assertEquals(1, ((javax.swing.JTable) ((javax.swing.JScrollPane) frame.getContentPane()).getViewport().getView()).getRowCount());
	}

	/** Sends the configuration window's values as its OK button's task does. */
	private static void send(com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame frame) throws Exception {
		java.lang.reflect.Method config = frame.getClass().getDeclaredMethod("config");
		config.setAccessible(true);
		config.invoke(frame);
	}

	private static javax.swing.JButton okButton(com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame frame) throws Exception {
		java.lang.reflect.Field ok = com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame.class.getDeclaredField("okButton");
		ok.setAccessible(true);
		return (javax.swing.JButton) ok.get(frame);
	}

	/** The components of c and of its components. */
	private static java.util.List<java.awt.Component> components(java.awt.Container c) {
		java.util.List<java.awt.Component> all = new ArrayList<java.awt.Component>();
		for (java.awt.Component child : c.getComponents()) {
			all.add(child);
			if (child instanceof java.awt.Container)
				all.addAll(components((java.awt.Container) child));
		}
		return all;
	}

	private static com.pelromex.mcwill.ems.fe.resource.netelement.BTS bts(Long ne) throws Exception {
		return (com.pelromex.mcwill.ems.fe.resource.netelement.BTS) MBeanAdaptor.getMBeanAdaptor().invoke(
				new com.pelromex.mcwill.ems.fe.resource.GetResource(), "getNetElement", new Object[] { ne }, new String[] { "java.lang.Long" });
	}

	/** The texts of the items of the window's menus and submenus, each checked to open its screen for element ne. */
	private static java.util.List<String> boundItems(java.util.concurrent.Callable<javax.swing.JInternalFrame> window, Long ne)
			throws Exception {
		// the main window's desktop, where the window's messages open (its schedulers' service is not started here); the
		// main window itself is not built
		com.pelromex.mcwill.ems.guiclient.platform.EMSApplet applet = com.pelromex.mcwill.ems.guiclient.platform.EMSApplet.getInstance();
		com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame mainBefore = applet.getMainFrame();
		long roleBefore = applet.getRoleID();
		java.lang.reflect.Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame main = (com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame)
				((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame.class);
		main.desktop = new javax.swing.JDesktopPane();
		applet.setMainFrame(main);
		applet.setRoleID(1); // gui's role, as its login sets
		com.pelromex.mcwill.ems.client.common.RoleConst.getInstance().setRoleSuptOperMap(null);
		javax.swing.JInternalFrame frame = window.call();
		try {
			java.util.List<String> items = new ArrayList<String>();
			for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++)
				boundItems(frame.getJMenuBar().getMenu(i), items, ne);
			return items;
		} finally {
			frame.dispose();
			applet.setMainFrame(mainBefore);
			applet.setRoleID(roleBefore);
			com.pelromex.mcwill.ems.client.common.RoleConst.getInstance().setRoleSuptOperMap(null);
		}
	}

	/** Adds the text of each item of the menu and its submenus to items, each checked to open its screen for element ne. */
	private static void boundItems(javax.swing.JMenu menu, java.util.List<String> items, Long ne) {
		for (java.awt.Component c : menu.getPopupMenu().getComponents())
			if (c instanceof javax.swing.JMenu)
				boundItems((javax.swing.JMenu) c, items, ne);
			else if (c instanceof javax.swing.JMenuItem) {
				java.awt.event.ActionListener[] listeners = ((javax.swing.JMenuItem) c).getActionListeners();
				assertEquals(((javax.swing.JMenuItem) c).getText(), 1, listeners.length);
				assertTrue(((javax.swing.JMenuItem) c).getText(), listeners[0] instanceof com.pelromex.mcwill.ems.util.swing.control.MenuNetActionListener);
				assertEquals(((javax.swing.JMenuItem) c).getText(), ne,
						((com.pelromex.mcwill.ems.util.swing.control.MenuNetActionListener) listeners[0]).getNetElement().getId());
				items.add(((javax.swing.JMenuItem) c).getText());
			}
	}
}
