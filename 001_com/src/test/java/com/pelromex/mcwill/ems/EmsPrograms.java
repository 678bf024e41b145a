package com.pelromex.mcwill.ems;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDesktopPane;

import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;

import com.pelromex.mcwill.ems.bts.SimulatorApp;
import com.pelromex.mcwill.ems.bts.SimulatorMonitorHandler;

/**
 * Test helper: starts the README's programs as child processes (001_com/ as working directory, the
 * test's class path), waits until each is up, and stops them. Each one's output goes to
 * target/programs/<class>.log. Without DISPLAY they get an Xvfb on a free display, as some open windows.
 */
public final class EmsPrograms {

	/** The main window's desktop, where the windows open; the window itself is not built. */
	public static JDesktopPane desktop() throws Exception {
		// allocateInstance makes a MainFrame without running a constructor, so no window is built
		// and only desktop is set on it.
		Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		MainFrame main = (MainFrame) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(MainFrame.class);
		main.desktop = new JDesktopPane();
		EMSApplet.getInstance().setMainFrame(main);
		return main.desktop;
	}

	/**
	 * Holds every started process, the Xvfb included, in start order; stopAll ends them from the
	 * back.
	 */
	private static final List<Process> started = new ArrayList<Process>();

	/** The display of the Xvfb started for the programs (windows: simulator, CORBA agent) when the test has none, else null. */
	private static String display;

	private EmsPrograms() {
	}

	/** Starts mainClass; up once a line of its output holds readyText, or, where that is null, once 127.0.0.1:readyPort takes a connection. */
	public static synchronized Process start(String mainClass, String readyText, int readyPort, String... args) throws Exception {
		return start(null, mainClass, readyText, readyPort, args);
	}

	/** As start, with dir (when not null) as working directory; its output goes to target/programs/<dir name>-<class>.log. */
	public static synchronized Process start(File dir, String mainClass, String readyText, int readyPort, String... args) throws Exception {
		// The child runs on the test's own JVM and class path. --add-opens lets its reflection
		// into java.lang work.
		List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"--add-opens", "java.base/java.lang=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"), mainClass));
		cmd.addAll(Arrays.asList(args));
		// For mainClass "a.b.Foo" and dir "d" the log is target/programs/d-Foo.log; without dir it
		// is Foo.log.
		File log = new File("target/programs/" + (dir == null ? "" : dir.getName() + "-") + mainClass.substring(mainClass.lastIndexOf('.') + 1) + ".log");
		log.getParentFile().mkdirs();
		// There is only one Xvfb per run: the first start without DISPLAY makes it, and later
		// starts reuse display.
		if (System.getenv("DISPLAY") == null && display == null) {
			// Searches from :99 upward for the first display with neither a socket nor a lock file
			// in /tmp.
			int n = 99;
			while (new File("/tmp/.X11-unix/X" + n).exists() || new File("/tmp/.X" + n + "-lock").exists())
				n++;
			new File("target/programs").mkdirs();
			// Added to started before any program that uses it, so stopAll ends it after them.
			started.add(new ProcessBuilder("Xvfb", ":" + n, "-screen", "0", "1280x1024x24", "-nolisten", "tcp")
					.redirectErrorStream(true).redirectOutput(new File("target/programs/Xvfb.log")).start());
			// Waits up to 50 × 200 ms = 10 s for the display's socket to appear.
			for (int i = 0; i < 50 && !new File("/tmp/.X11-unix/X" + n).exists(); i++)
				Thread.sleep(200);
			display = ":" + n;
		}
		// Errors are merged into the output so the one drain thread empties both. An undrained
		// pipe can fill and stall the child.
		ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).directory(dir);
		if (display != null)
			pb.environment().put("DISPLAY", display);
		final Process p = pb.start();
		started.add(p);
		final BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
		final PrintWriter out = new PrintWriter(new FileWriter(log), true);
		// A one-element array is the flag the drain thread sets, and both sides lock on it.
		final boolean[] ready = { false };
		final String text = readyText;
		Thread drain = new Thread() {
			public void run() {
				try {
					for (String line; (line = in.readLine()) != null;) {
						out.println(line);
						if (text != null && line.contains(text))
							synchronized (ready) {
								ready[0] = true;
							}
					}
				} catch (Exception e) {
				}
				out.close();
			}
		};
		// A daemon, so a reader still blocked on a child's output does not keep the test JVM
		// alive.
		drain.setDaemon(true);
		drain.start();
		// Waits up to 120 s, checking every 300 ms; a child that exits ends the wait at once.
		for (long end = System.currentTimeMillis() + 120000; System.currentTimeMillis() < end; Thread.sleep(300)) {
			if (!p.isAlive())
				throw new IllegalStateException(mainClass + " ended, see " + log);
			if (text == null)
				try {
					// An accepted connection means the port is listening. A refusal lands in the
					// catch, and the wait goes on.
					new Socket("127.0.0.1", readyPort).close();
					return p;
				} catch (Exception notYet) {
				}
			else
				synchronized (ready) {
					if (ready[0])
						return p;
				}
		}
		throw new IllegalStateException(mainClass + " did not come up, see " + log);
	}

	/** Runs xdotool's commands (e.g. "type", "line\n") on the visible window named windowName (%1) of the programs' display, as a user would. */
	public static void xdotool(String windowName, String... commands) throws Exception {
		// --sync waits until a matching visible window exists, and the commands that follow act on
		// it as %1.
		List<String> cmd = new ArrayList<String>(Arrays.asList("xdotool", "search", "--sync", "--onlyvisible", "--name", windowName));
		cmd.addAll(Arrays.asList(commands));
		ProcessBuilder pb = new ProcessBuilder(cmd).inheritIO();
		if (display != null)
			pb.environment().put("DISPLAY", display);
		if (pb.start().waitFor() != 0)
			throw new IllegalStateException("xdotool failed on " + windowName);
	}

	/** Naming service, application-server stand-in and EMS server (seeded operator admin/admin). */
	public static void startServer() throws Exception {
		// The naming service starts first and is ready once port 1576 accepts. The others are
		// ready by a line of their output.
		start("com.pelromex.mcwill.ems.corbaagent.NameService", null, 1576);
		start("appserver.AppServer", "application server stand-in started", 0);
		start("com.pelromex.mcwill.ems.be.platform.ServerConsole", "all services started", 0, "0", "admin", "admin");
	}

	/** The Front (after startServer); it registers with the server before it says it is up. */
	public static void startFront() throws Exception {
		start("com.pelromex.mcwill.ems.front.platform.FrontConsole", "all services started", 0, "0", "admin", "admin");
	}

	/**
	 * The simulator (after startFront), its stations started as its window's users do ("start");
	 * up once the server has taken both stations (conf/bts/bts.xml, NE 2 and 3) online: on going
	 * online from initialisation it stores their boot-up data source 1.
	 */
	public static Process startSimulator() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// Reset to 0 so that a 1 can only come from the stations going online in this run.
			db.createStatement().executeUpdate("UPDATE t_conf_btsgeneraldata SET bootupdatasource = 0 WHERE ID IN (2, 3)");
			Process p = start(Simulator.class.getName(), "stations started", 0);
			// Polls once a second for up to 180 s until both rows read 1.
			for (long end = System.currentTimeMillis() + 180000; System.currentTimeMillis() < end; Thread.sleep(1000)) {
				ResultSet rs = db.createStatement().executeQuery(
						"SELECT COUNT(*) FROM t_conf_btsgeneraldata WHERE ID IN (2, 3) AND bootupdatasource = 1");
				rs.next();
				if (rs.getInt(1) == 2)
					return p;
			}
		} finally {
			db.close();
		}
		throw new IllegalStateException("the stations did not come online, see target/programs/");
	}

	/** SimulatorApp started as from the README (its services start in the background), then "start" typed in its window; so is each line of its input, after which what it added to its window goes to the output too. */
	public static class Simulator {
		public static void main(String[] args) throws Exception {
			SimulatorApp.main(args);
			// Waits until SimulatorApp's background start has set mCli, which the output below
			// reads.
			while (SimulatorApp.getInstance().mCli == null)
				Thread.sleep(200);
			new SimulatorMonitorHandler().handle("start");
			System.out.println("stations started");
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			int shown = 0;
			for (String line; (line = in.readLine()) != null;) {
				new SimulatorMonitorHandler().handle(line);
				String text = SimulatorApp.getInstance().mCli.frame.getOutputEditorPaneText();
				// Prints only what was added since the last line. Math.min keeps substring in
				// range if the text got shorter.
				System.out.print(text.substring(Math.min(shown, text.length())));
				shown = text.length();
			}
		}
	}

	/** Stops every program started, the last first. */
	public static synchronized void stopAll() throws Exception {
		for (int i = started.size() - 1; i >= 0; i--) {
			started.get(i).destroy();
			// waitFor makes sure each process has ended before the next is stopped and before the
			// list is cleared.
			started.get(i).waitFor();
		}
		started.clear();
		// Cleared because the Xvfb is gone, so the next start without DISPLAY starts a new one.
		display = null;
	}
}
