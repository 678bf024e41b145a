/*
 * Runs the UT service descriptor export round trip against a loopback JMX server that is started
 * before each test and stopped after it. The server's Rows part answers reads with two fixed
 * descriptors and keeps the list it is sent in the static stored field. The test exports those
 * rows to a temp script, reads the script back, parses its one line, and compares what the server
 * received with a fresh build of the same rows.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParser;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileUtil;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.LoopbackJmxServer;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The UT service descriptor export: two descriptors, read through ConfigDataModel and the JMX client
 * as the CLI reads them, become the ConfigUTService line of conf/commands.xml, which run back through
 * the parser and ConfigUTServiceAction sends the same descriptors to the server. The server side is
 * a loopback JMX server answering the two calls.
 */
public class UTServiceExportTest {

	/** The two server operations (the client appends the session id). */
	public interface ServerPart {
		ArrayList getUtservicedescriptorConf(String session);

		void confUtservicedescriptor(ArrayList items, ArrayList ext, String session);
	}

	/**
	 * Written only by confUtservicedescriptor, from inside the MBean, because the test holds no
	 * reference to the Rows instance the server wraps.
	 */
	static ArrayList stored;

	public static class Rows implements ServerPart {
		public ArrayList getUtservicedescriptorConf(String session) {
			ArrayList rows = new ArrayList();
			rows.add(descriptor(0, "default", 0, 512, 0, 1024, 0, 0, 0, 0));
			rows.add(descriptor(1, "gold_7", 3, 2048, 64, 4096, 128, 1500, 700, 1));
			return rows;
		}

		public void confUtservicedescriptor(ArrayList items, ArrayList ext, String session) {
			stored = items;
		}
	}

	/**
	 * Arguments are in the same order as fields() prints them; note that dlMaintain comes before
	 * ulMaintain.
	 */
	static TConfUtservicedescriptor descriptor(int id, String name, int cls, int ulMax, int ulMin, int dlMax,
			int dlMin, int dlMaintain, int ulMaintain, int reserve) {
		TConfUtservicedescriptor ut = new TConfUtservicedescriptor(new Integer(id));
		ut.setDescriptorname(name);
		ut.setTClass(new Integer(cls));
		ut.setUlmaxbandwidth(new Integer(ulMax));
		ut.setUlminbandwidth(new Integer(ulMin));
		ut.setDlmaxbandwidth(new Integer(dlMax));
		ut.setDlminbandwidth(new Integer(dlMin));
		ut.setDlmaintainbandwidth(new Integer(dlMaintain));
		ut.setUlmaintainbandwidth(new Integer(ulMaintain));
		ut.setReserve(new Integer(reserve));
		return ut;
	}

	private static String fields(TConfUtservicedescriptor ut) {
		// Compares the values as text so a failing assertion shows both rows; row 1 gives "1
		// gold_7 3 2048 64 4096 128 1500 700 1".
		return ut.getId() + " " + ut.getDescriptorname() + " " + ut.getTClass() + " " + ut.getUlmaxbandwidth() + " "
				+ ut.getUlminbandwidth() + " " + ut.getDlmaxbandwidth() + " " + ut.getDlminbandwidth() + " "
				+ ut.getDlmaintainbandwidth() + " " + ut.getUlmaintainbandwidth() + " " + ut.getReserve();
	}

	private LoopbackJmxServer server;

	@Before
	public void startServer() throws Exception {
		// The ServerPart operations must sit under the MBean name "ResourceConfig" for the
		// client's calls to reach them.
		server = new LoopbackJmxServer(new Rows(), ServerPart.class, "ResourceConfig");
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
	}

	@Test
	public void exportedDescriptorsRunBackAsTheyWere() throws Exception {
		CLIDataModel model = new CLIDataModel();
		assertTrue(new InitCommands(model).init());
		model.setFrameLevel(3);
		UTServiceExport export = new UTServiceExport(model);
		assertTrue(export.checkResource());
		File file = File.createTempFile("utservice", ".script");
		file.deleteOnExit();
		ScriptFileUtil.commands2File(export.export(), file.getPath());

		List lines = ScriptFileUtil.file2Commands(file.getPath());
		// Both descriptors must go into a single command line.
		assertEquals(1, lines.size());
		// Cleared so that a list left by an earlier run cannot pass; if the parse sends nothing,
		// stored.size() throws a NullPointerException.
		stored = null;
		new CommandParser(model).scriptParser((String) lines.get(0));
		// A fresh build of the same rows, because stored holds the objects the parser sent, so
		// they can only be matched by their field values.
		ArrayList sent = new Rows().getUtservicedescriptorConf(null);
		assertEquals(2, stored.size());
		for (int i = 0; i < sent.size(); i++)
			assertEquals(fields((TConfUtservicedescriptor) sent.get(i)), fields((TConfUtservicedescriptor) stored.get(i)));
	}
}
