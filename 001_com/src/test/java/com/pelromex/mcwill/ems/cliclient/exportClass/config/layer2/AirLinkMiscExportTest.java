/*
 * Checks that the air-link misc export reads a BTS's row through a loopback JMX server and writes
 * a one-line script that the CLI parser accepts with the same values. It also checks that the
 * forbidden-TCH list converts to a station string and back. Rows answers the server calls with one
 * fixed station and its row. startServer builds the airlinkmisc command definition that the parser
 * checks lines against, and stopServer closes the server after each test.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.Option;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2.ConfigAirLinkAction;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParser;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileUtil;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.LoopbackJmxServer;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The export job: a BTS's air-link misc row, read through ConfigDataModel and the JMX client as the
 * CLI reads it, becomes a script line that the parser accepts with the same values. The server
 * side is a loopback JMX server answering the two calls the export makes.
 */
public class AirLinkMiscExportTest {

	/** The two server operations the export calls (the client appends the session id). */
	public interface ServerPart {
		/**
		 * Looked up by the station number that the export was given as its resource ID.
		 */
		BTS getNetElementByBtsID(Long btsId, String session);

		/**
		 * Looked up by the id taken from the BTS returned by the first call.
		 */
		TConfAirlinkmiscellaneousset getAirlinkmiscellaneoussetConf(Long id, String session);
	}

	public static class Rows implements ServerPart {
		public BTS getNetElementByBtsID(Long btsId, String session) {
			// Only station 7 exists, so any other number gets null; this is what makes
			// checkResource fail for "8".
			if (btsId.longValue() != 7)
				return null;
			BTS bts = new BTS();
			// The id 700 is the key that the second call must receive, so the chain runs from
			// btsId 7 to id 700 to the row.
			bts.setId(new Long(700));
			bts.setBtsId(7);
			return bts;
		}

		public TConfAirlinkmiscellaneousset getAirlinkmiscellaneoussetConf(Long id, String session) {
			if (id.longValue() != 700)
				return null;
			TConfAirlinkmiscellaneousset row = new TConfAirlinkmiscellaneousset(id);
			// Each field has a distinct value, so each asserted option proves its own field
			// mapping.
			row.setSignalstrengththresholdforsync(new Integer(-90));
			row.setSnrthresholdforleaving(new Integer(3));
			row.setSnrthresholdforentering(new Integer(6));
			row.setBtsloadthresholdforleaving(new Integer(80));
			row.setBtsloadthresholdforentering(new Integer(60));
			row.setSleepmodewakeupinterval(new Integer(12));
			return row;
		}
	}

	/**
	 * Pairs of option flag and field name; each pair becomes a required option that takes an
	 * argument.
	 */
	private static final String[][] OPTIONS = { { "-id", "id" }, { "-sync", "syncThreshold" },
			{ "-lsnr", "leavingSNRThreshold" }, { "-esnr", "enteringSNRThreshold" }, { "-lload", "leavingLoadThreshold" },
			{ "-eload", "enteringLoadThreshold" }, { "-wakeup", "wakeupInterval" } };

	private LoopbackJmxServer server;
	private CLIDataModel model;

	@Before
	public void startServer() throws Exception {
		server = new LoopbackJmxServer(new Rows(), ServerPart.class, "GetResource", "ResourceConfig");

		BaseCommand command = new BaseCommand();
		command.setName("airlinkmisc");
		command.setLevel(3);
		command.setActionName("config.layer2.ConfigAirLinkMiscAction");
		// Options are added in table order, and every one is marked required, which the flag set
		// after the loop reflects.
		for (int i = 0; i < OPTIONS.length; i++) {
			Option option = new Option();
			option.setOpt(OPTIONS[i][0]);
			option.setFieldName(OPTIONS[i][1]);
			option.setArgRequired(true);
			option.setRequired(true);
			option.setGroupName("");
			command.getOptions().add(option);
		}
		command.setHasRequiredOption(true);
		HashMap commands = new HashMap();
		commands.put(command.getName(), command);
		List names = new ArrayList();
		names.add(command.getName());
		model = new CLIDataModel();
		model.setCommands(commands);
		model.setCommandsName(names);
		model.setFrameLevel(3);
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
	}

	@Test
	public void exportedScriptIsAcceptedByTheParser() throws Exception {
		AirLinkMiscExport export = new AirLinkMiscExport(model);
		export.setResourceID("8");
		// Resource "8" is tried first to show that an unknown station is rejected before the valid
		// "7".
		assertTrue(!export.checkResource());
		export.setResourceID("7");
		assertTrue(export.checkResource());
		File file = File.createTempFile("airlinkmisc", ".script");
		file.deleteOnExit();
		// The lines go through a temporary file and are read back, so the file round trip is
		// covered as well.
		ScriptFileUtil.commands2File(export.export(), file.getPath());

		List lines = ScriptFileUtil.file2Commands(file.getPath());
		// One BTS yields exactly one command line.
		assertEquals(1, lines.size());
		CommandParser parser = new CommandParser(model);
		// The test treats an empty result as a line parsed with no error; the option values are
		// then read from the same parser.
		assertEquals("", parser.scriptParserOnly((String) lines.get(0)));
		assertEquals("7", parser.getOptionValue("-id"));
		assertEquals("-90", parser.getOptionValue("-sync"));
		assertEquals("3", parser.getOptionValue("-lsnr"));
		assertEquals("6", parser.getOptionValue("-esnr"));
		assertEquals("80", parser.getOptionValue("-lload"));
		assertEquals("60", parser.getOptionValue("-eload"));
		assertEquals("12", parser.getOptionValue("-wakeup"));
	}

	/** The air link's forbidden TCHs ("<scg><ts>") as the station's string: bit ts of each SCG's 4 hex digits, timeslot 7 too. */
	@Test
	public void forbiddenTchOfTimeslot7StaysInItsScg() {
		ArrayList forbidden = new ArrayList(Arrays.asList("06", "17"));
		// "06" means SCG 0, timeslot 6, so its 4 hex digits are 0040 (bit 6). "17" sets bit 7 of
		// SCG 1, giving 0080, and the other 12 digits stay zero.
		assertEquals("00400080000000000000", ConfigAirLinkAction.forbidList2String(forbidden));
		// Decoding returns the same list in the same order.
		assertEquals(forbidden, ConfigAirLinkAction.forbidString2List("00400080000000000000"));
	}
}
