/*
 * Starts one server for the whole class; each test then launches a client program against it and
 * checks what that program produces. The CLI window and the script runner are checked through
 * their log files, the UDP agent through its datagram replies, and the AutoTool server through the
 * lines it writes back. Three helpers at the end build agent packets, strip their header and read
 * log files.
 */
package com.pelromex.mcwill.ems.cliclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The script runner, the UDP agent and the AutoTool line server against a server started here
 * (README order), each started as its README start does.
 */
public class CliStartsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// Runs once before every test, so all four clients share this server.
		EmsPrograms.startServer();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		// Runs after the last test, stopping the server and the programs the tests launched
		// through EmsPrograms.
		EmsPrograms.stopAll();
	}

	/** The CLI window as its user types into it (README 8); it logs each line and its result in log/cli_system<n>.log.0. */
	@Test
	public void windowTakesTheTypedLinesLevelByLevel() throws Exception {
		// The timestamp makes the wrong password unique, so the log search matches this run's
		// lines and not an older log's.
		String wrong = "wrong" + System.currentTimeMillis();
		EmsPrograms.start("com.pelromex.mcwill.ems.cliclient.mainframe.CLI", "JMSReceiverFactory", 0);
		// The typed lines go in this order: a failed login, a good login, enable, config, then
		// GetAllSubmap at the config level.
		EmsPrograms.xdotool("EMS Command Line Interface", "sleep", "2", "type", "--delay", "30", "login username cli password "
				+ wrong + " mode 0\nlogin username cli password cli mode 0\nenable password cli\nconfig\nGetAllSubmap\n");
		String text = "";
		// Polls every 500 ms, up to 120 times (60 s), until the root submap id appears.
		for (int i = 0; i < 120 && !text.contains("100000000"); i++) {
			Thread.sleep(500);
			// Takes the cli_system log that holds this run's wrong password, and keeps its text
			// from that point on.
			for (File f : new File("log").listFiles())
				if (f.getName().matches("cli_system\\d+\\.log\\.0") && read(f).contains(wrong))
					text = read(f).substring(read(f).indexOf(wrong));
		}
		// The pattern demands this order: the refusal, then the success, then GetAllSubmap's row
		// for submap 100000000 named root.
		assertTrue(text, text.matches("(?s).*Wrong user name or password.*Login succeeded.*INFO: GetAllSubmap\\s.*100000000 +root.*"));
	}

	/** The script runner logs each command's result and stops at the first that throws (RemoveRole's id is not a number). */
	@Test
	public void scriptRunnerLogsEachResultAndStopsAtTheFailingCommand() throws Exception {
		File dir = new File("target/clistarts");
		dir.mkdirs();
		File script = new File(dir, "t.script");
		File log = new File(dir, "scriptExec.log");
		log.delete();
		FileWriter w = new FileWriter(script);
		// The second command throws because its id is not a number, so the third must never be
		// logged.
		w.write("GetAlertLevel;\nRemoveRole id x;\nGetAllUser;\n");
		w.close();
		// The runner is started in its own JVM with the test's classpath, and its console output
		// goes to ScriptExec.out.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens",
				"java.base/java.lang=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
				ScriptExec.class.getName(), script.getPath()).redirectErrorStream(true)
				.redirectOutput(new File(dir, "ScriptExec.out")).start();
		// Waits up to 60 s for the log file to appear, then 500 ms more for it to be written,
		// before ending the child.
		for (int i = 0; i < 120 && !log.exists(); i++)
			Thread.sleep(500);
		Thread.sleep(500);
		p.destroy();
		p.waitFor(10, TimeUnit.SECONDS);
		String text = read(log);
		assertTrue(text, text.contains("Critical"));
		assertTrue(text, text.contains("RemoveRole id x"));
		assertFalse(text, text.contains("GetAllUser"));
		assertFalse(text, text.contains("Script complete"));
	}

	/** The UDP agent: login packet on session 0, then an allowed and a not-allowed command, answered in mode 1. */
	@Test
	public void udpAgentAnswersAllowedCommandsOkAndOthersError() throws Exception {
		EmsPrograms.start("com.pelromex.mcwill.ems.cliclient.udpagent.UdpAgentApplet", "Start udp listen", 0);
		DatagramSocket s = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
		try {
			s.setSoTimeout(30000);
			// The login is sent on session 0; the reply carries the new session's id.
			DatagramPacket reply = udp(s, 0, "login username admin password admin mode 1");
			assertEquals("login success", text(reply));
			// The session id is the reply header's third big-endian int, at bytes 8 to 11.
			int session = ByteBuffer.wrap(reply.getData(), 8, 4).getInt();
			assertTrue(text(udp(s, session, "GetAlertLevel")).startsWith("CLI_OK"));
			assertEquals("CLI_ERROR(1):Command is unSupport",
					text(udp(s, session, "AddSubmap name udp parentID 100000000 description u")));
		} finally {
			s.close();
		}
	}

	/** The AutoTool line server: a command line in, the line and its result back. */
	@Test
	public void autoToolRunsACommandLine() throws Exception {
		// The test connects to 9994, the same port it passes to start.
		EmsPrograms.start("com.pelromex.mcwill.ems.cliclient.autotool.AutoToolApplet", null, 9994);
		Socket s = new Socket("127.0.0.1", 9994);
		try {
			s.setSoTimeout(30000);
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
			PrintWriter out = new PrintWriter(s.getOutputStream(), true);
			out.print("GetAlertLevel;\r\n");
			out.flush();
			String line;
			// Reads lines until one holds the alert level's Critical; a null line means the stream
			// closed without it.
			while ((line = in.readLine()) != null && !line.contains("Critical"))
				;
			assertTrue(line != null);
		} finally {
			s.close();
		}
	}

	/**
	 * Sends a packet made of three big-endian ints (1, 0, session) followed by the command bytes,
	 * then waits for one reply. For example, "GetAlertLevel" (13 bytes) makes a 25-byte packet
	 * sent to port 9992.
	 */
	private static DatagramPacket udp(DatagramSocket s, int session, String command) throws Exception {
		byte[] body = command.getBytes();
		ByteBuffer b = ByteBuffer.allocate(12 + body.length);
		b.putInt(1).putInt(0).putInt(session).put(body);
		s.send(new DatagramPacket(b.array(), b.capacity(), InetAddress.getByName("127.0.0.1"), 9992));
		DatagramPacket reply = new DatagramPacket(new byte[1536], 1536);
		s.receive(reply);
		return reply;
	}

	private static String text(DatagramPacket p) {
		// Drops the 12-byte header and decodes only the received length, not the whole 1536-byte
		// buffer.
		return new String(p.getData(), 12, p.getLength() - 12);
	}

	/**
	 * Joins the file's lines with '\n' in the platform charset, so the callers can match across
	 * lines.
	 */
	private static String read(File f) throws Exception {
		StringBuilder sb = new StringBuilder();
		BufferedReader r = new BufferedReader(new InputStreamReader(new java.io.FileInputStream(f)));
		for (String l; (l = r.readLine()) != null;)
			sb.append(l).append('\n');
		r.close();
		return sb.toString();
	}
}
