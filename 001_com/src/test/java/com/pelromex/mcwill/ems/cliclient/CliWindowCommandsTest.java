/*
 * Types CLI lines through CommandParser as the window does, against a server, Front and simulator
 * started once for the class. Any test that changes rows first copies them into a MySQL temporary
 * table. Its finally block then writes the changed columns back from that copy and drops it. A
 * temporary table is visible only on the connection that created it, so every statement goes
 * through the single db field. The last test checks the messages for removing versions that are
 * not held.
 */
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

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Commands as the CLI window runs a typed line (CommandParser.parser, Enter on each option it then asks for), logged
 * in as the seeded cli at the config level, with server, Front and simulator started here.
 */
public class CliWindowCommandsTest {

	/**
	 * Shared by all tests. type builds a new parser each time, but the pending prompt state lives
	 * here, in the model.
	 */
	private static CLIDataModel model;
	private static Connection db;

	@BeforeClass
	public static void start() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
		// Opened once and kept for the whole class, because the temporary tables must outlive each
		// single statement.
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		SystemConst.initProperties();
		SystemConst.setProperty("platform", "en");
		ClientConst.initProperties();
		FrameCommon.initProperties();
		// Set after initProperties, so these values replace whatever that call loaded.
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		// The session id that login returns is stored as a client property for the commands that
		// follow.
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("cli",
				CipherUtil.getInstance().encrypt("cli"), "127.0.0.1", UserType.CLI));
		model = new CLIDataModel();
		model.setFrameLevel(3);
		// Registers the commands on the model before any parser is created on it.
		new InitCommands(model).init();
	}

	@AfterClass
	public static void stop() throws Exception {
		// The finally block makes sure the started programs stop even if logout or closing the
		// connection throws.
		try {
			UserSecurityModel.getInstance().logout(null);
			MBeanAdaptor.closeClient();
			db.close();
		} finally {
			EmsPrograms.stopAll();
		}
	}

	/**
	 * After the first line, while the model still holds a parser state (a command asking for
	 * another option), an empty line is sent, like pressing Enter. This repeats at most 20 times,
	 * and the output of the last call is returned.
	 */
	private static String type(String line) {
		CommandParser parser = new CommandParser(model);
		String out = parser.parser(line);
		for (int i = 0; i < 20 && null != model.getParserState(); i++)
			out = parser.parser("");
		return out;
	}

	/** Runs the statements on the test's one connection (its temporary tables keep rows to put back). */
	private static void sql(String... statements) throws Exception {
		for (String statement : statements)
			db.createStatement().execute(statement);
	}

	/** The seed's UT 9001 (eID 20000001, no submap): its current values are shown, then the two given are stored. */
	@Test
	public void updateCpeStoresTheValuesGiven() throws Exception {
		// Only VLANID, MOBILITY, HOME_BTS_ID and DETAILBYTE are copied back from this snapshot in
		// finally.
		sql("CREATE TEMPORARY TABLE cpe AS SELECT * FROM t_conf_cpe WHERE ID = 9001");
		try {
			String out = type("UpdateCPE eID 20000001 VLanID 12 mobility 1");
			assertEquals("The profile was modified", out);
			out = type("GetCPE eID 20000001");
			// maxIPaddressnumber 20 sits between the two changed values, which shows it was left
			// as it was.
			assertTrue(out, out.matches("(?s).*VLanID: +12\\s*maxIPaddressnumber: +20\\s*mobility: +1\\s*type.*"));
		} finally {
			sql("UPDATE t_conf_cpe c, cpe o SET c.VLANID = o.VLANID, c.MOBILITY = o.MOBILITY, c.HOME_BTS_ID = o.HOME_BTS_ID,"
					+ " c.DETAILBYTE = o.DETAILBYTE WHERE c.ID = o.ID", "DROP TEMPORARY TABLE cpe");
		}
	}

	/** UT 9001 made of UT type 100100: its current type as UpdateCPE shows it, typed back, keeps that type. */
	@Test
	public void updateCpeTakesTheTypeItShows() throws Exception {
		// With HARDWARETYPE set to 1, the type the prompt shows comes from this row.
		sql("CREATE TEMPORARY TABLE cpe AS SELECT * FROM t_conf_cpe WHERE ID = 9001",
				"UPDATE t_conf_cpe SET HARDWARETYPE = 1 WHERE ID = 9001");
		try {
			// Given without a type, the command stops to ask for options. getBeforeOptions then
			// holds the current values, and clearing the parser state drops that prompt so the
			// next type call starts fresh.
			new CommandParser(model).parser("UpdateCPE eID 20000001");
			String shown = (String) model.getBeforeOptions().get("type");
			model.setParserState(null);
			assertEquals("The profile was modified", type("UpdateCPE eID 20000001 type " + shown));
			assertTrue(type("GetCPE eID 20000001").matches("(?s).*type: +1\\s*homeBTS.*"));
		} finally {
			sql("UPDATE t_conf_cpe c, cpe o SET c.HARDWARETYPE = o.HARDWARETYPE, c.SOFTWARETYPE = o.SOFTWARETYPE,"
					+ " c.HOME_BTS_ID = o.HOME_BTS_ID, c.DETAILBYTE = o.DETAILBYTE WHERE c.ID = o.ID", "DROP TEMPORARY TABLE cpe");
		}
	}

	/** NE 2's weak-fault switch set through the station and read back. */
	@Test
	public void configFaultSwitchStoresItsFlag() throws Exception {
		// The weak-voice-fault row of the same id is saved as well, and its Timestamp and
		// Configstatus are put back with the switch's flag.
		sql("CREATE TEMPORARY TABLE fs AS SELECT * FROM T_CONF_FAULT_SWITCH WHERE ID = 2",
				"CREATE TEMPORARY TABLE wf AS SELECT * FROM T_CONF_WEAK_VOICE_FAULT WHERE Id = 2");
		try {
			String out = type("ConfigFaultSwitch id 2130706434 flag 1");
			assertTrue(out, out.contains("succeeded"));
			out = type("GetFaultSwitchConf id 2130706434");
			// The whole output must be the flag line alone.
			assertTrue(out, out.matches("flag: +1\\s*"));
		} finally {
			sql("UPDATE T_CONF_FAULT_SWITCH c, fs o SET c.FLAG = o.FLAG, c.TIMESTAMP = o.TIMESTAMP, c.CONFIGSTATUS = o.CONFIGSTATUS"
					+ " WHERE c.ID = o.ID", "UPDATE T_CONF_WEAK_VOICE_FAULT c, wf o SET c.Timestamp = o.Timestamp,"
					+ " c.Configstatus = o.Configstatus WHERE c.Id = o.Id", "DROP TEMPORARY TABLE fs, wf");
		}
	}

	@Test
	public void removingAVersionNotHeldSaysSo() {
		assertEquals("The BTS version does not exist", type("RemoveBTSVersion btsType 1 version 9.9.9.9 appType 0"));
		assertEquals("The UT version does not exist", type("RemoveUTVersion UTType 1 version 9.9.9.9 appType 0"));
	}
}
