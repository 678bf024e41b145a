package com.pelromex.mcwill.ems.cliclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParser;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The script runner (README 7), and the CLI's command parser as it runs a line, on commands that need a station: server, Front and simulator started here. */
public class CliStationsTest {

	/** The CLI's parser at the config level, logged in as the CLI user cli (the script runner holds gui). */
	private static CommandParser cli;

	@BeforeClass
	public static void start() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
		SystemConst.initProperties();
		SystemConst.setProperty("platform", "en");
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("cli",
				CipherUtil.getInstance().encrypt("cli"), "127.0.0.1", UserType.CLI));
		CLIDataModel model = new CLIDataModel();
		model.setFrameLevel(3);
		new InitCommands(model).init();
		cli = new CommandParser(model);
	}

	@AfterClass
	public static void stop() throws Exception {
		try {
			UserSecurityModel.getInstance().logout(null);
			MBeanAdaptor.closeClient();
		} finally {
			EmsPrograms.stopAll();
		}
	}

	/** A GPS get, then one value set (the high shutdown temperature) and read back, on NE 2 (BTS id 127.0.0.2); a GPS
	 * set with a height of 48.5 m and its export (into a folder with capitals), which replays that height; the EMS
	 * version last. */
	@Test
	public void scriptGetsAndSetsAStationsConfiguration() throws Exception {
		File dir = new File("target/clistations");
		dir.mkdirs();
		File script = new File(dir, "t.script");
		File log = new File(dir, "scriptExec.log");
		log.delete();
		File export = new File("target/CliStationsExport/gps.script");
		export.getParentFile().mkdirs();
		export.delete();
		FileWriter w = new FileWriter(script);
		w.write("GetGPSConf id 2130706434;\nConfigTempMonit id 2130706434 highClose 90;\nGetTempMonitConf id 2130706434;\n"
				+ "ConfigGPS id 2130706434 latitude 0/39/54/0 longitude 0/116/24/0 height 48.5 gmtoffset 0 minsatel 4;\n"
				+ "ExportConfig file " + export.getAbsolutePath() + " btsID 2130706434 configType Gps btssoftwareversion 1;\nGetEMSServerInfo;\n");
		w.close();
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens",
				"java.base/java.lang=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
				ScriptExec.class.getName(), script.getPath()).redirectErrorStream(true)
				.redirectOutput(new File(dir, "ScriptExec.out")).start();
		for (int i = 0; i < 240 && !log.exists(); i++)
			Thread.sleep(500);
		Thread.sleep(500);
		p.destroy();
		p.waitFor(10, TimeUnit.SECONDS);
		String text = new String(Files.readAllBytes(log.toPath()));
		assertTrue(text, text.matches("(?s).*latitude: +\\d+/\\d+/\\d+/\\d+.*minsatel: +\\d+.*configuration of 2130706434: succeeded.*highClose: +90\\s.*version: +\\d.*Script complete"));
		text = new String(Files.readAllBytes(export.toPath()));
		assertTrue(text, text.contains(" height 48.5 "));
	}

	/** VerifyCluster and VerifyFaultSwitch (in output mode 1) compare NE 2's tables, which its type and version support. */
	@Test
	public void verifyClusterAndFaultSwitchCompare() throws Exception {
		cli.scriptParser("SetCliModel mode 1");
		try {
			for (String command : new String[] { "VerifyCluster id 2130706434", "VerifyFaultSwitch id 2130706434" }) {
				String text = cli.scriptParser(command);
				assertTrue(text, text.matches("(?s).*comparedesc\\W+\\w*onsistent.*"));
			}
		} finally {
			cli.scriptParser("SetCliModel mode 0");
		}
	}

	/** GetL1CalibrationConf in output mode 1 gives NE 2's calibration data with its other values. */
	@Test
	public void l1CalibrationInMode1HoldsTheCalibrationData() throws Exception {
		cli.scriptParser("SetCliModel mode 1");
		try {
			String text = cli.scriptParser("GetL1CalibrationConf id 2130706434");
			assertTrue(text, text.matches("(?s).*(-?\\d+#){3}-?\\d+/.*"));
		} finally {
			cli.scriptParser("SetCliModel mode 0");
		}
	}

	/** ConfigRcpe on both stations sends the relay settings to each and reports their results. */
	@Test
	public void configRcpeOnTwoStationsSendsToEach() throws Exception {
		String text = cli.scriptParser("ConfigRcpe id 2130706434/2130706435 work_mode 1");
		assertTrue(text, text.contains("Configuration result"));
	}

	/** AddFront adds the Front, GetAllFront lists it. Its rows (and the CORBA settings it wrote) are deleted after. */
	@Test
	public void addFrontAddsTheFront() throws Exception {
		String text = cli.scriptParser("AddFront name clifront ip 127.0.0.119 defaultGateway 127.0.0.1 submask 255.255.255.0 corbaPort 3700")
				+ cli.scriptParser("GetAllFront");
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			for (String t : new String[] { "T_CONF_FRONT_GERNERAL WHERE ID", "T_RM_SUBMAP_CHILD WHERE CHILD_TYPE = 1 AND CHILD_ID", "t_rm_ne WHERE NE_ID" })
				db.createStatement().executeUpdate("DELETE FROM " + t + " IN (SELECT NE_ID FROM (SELECT NE_ID FROM t_rm_ne WHERE NAME = 'clifront') n)");
		} finally {
			db.close();
		}
		if (new File("conf/corba/127.0.0.119").exists())
			Files.walk(new File("conf/corba/127.0.0.119").toPath()).sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
		assertTrue(text, text.matches("(?s).*Front added: \\d+.*clifront +127\\.0\\.0\\.119 +3700.*"));
	}

	/** AddRole with a resource stores the role with its right on submap 100000001. The role's rows are deleted after. */
	@Test
	public void addRoleWithResourceStoresIt() throws Exception {
		String text = cli.scriptParser("AddRole name clirole description d operator 1 resource 100000001-1");
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			ResultSet rs = db.createStatement().executeQuery("SELECT COUNT(*) FROM T_SYS_ROLE_RESOURCE r JOIN T_SYS_ROLE o ON o.ID = r.ROLE_ID"
					+ " WHERE o.ROLE_NAME = 'clirole' AND r.SUBMAP_ID = 100000001 AND r.PRIVILEDGE = 1");
			rs.next();
			int rows = rs.getInt(1);
			for (String t : new String[] { "T_SYS_ROLE_RESOURCE WHERE ROLE_ID", "T_SYS_ROLE_OPERATOR WHERE ROLE_ID", "T_SYS_ROLE WHERE ID" })
				db.createStatement().executeUpdate("DELETE FROM " + t + " IN (SELECT ID FROM (SELECT ID FROM T_SYS_ROLE WHERE ROLE_NAME = 'clirole') r)");
			assertEquals(text, 1, rows);
		} finally {
			db.close();
		}
	}
}
