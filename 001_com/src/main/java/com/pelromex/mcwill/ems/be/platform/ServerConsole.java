/*
 * Runs the server from a command line: main loads the property sets, reads a start mode from the
 * first argument and, in the two console modes, sends System.out and System.err to a log file or a
 * discarding stream while keeping the original streams for its own prompts. It then takes a user
 * name and password from the second and third arguments or from standard input, checks them
 * against TSysUser rows with role id 0 and writes a login entry to the system log before starting
 * the services through ServiceMan. The single instance observes ServerLog and echoes each String
 * it receives, with a timestamp, to the saved terminal stream.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.platform.data.BuEMSDBVersion;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.test.StatusTrace;
import com.pelromex.mcwill.ems.util.EmptyOutputStream;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.log.ServerLog;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ServerConsole implements Observer {
	/**
	 * Last String received by update, after the two fixed service texts have been replaced by
	 * their localized forms.
	 */
	private Object arg = null;
	public final static int FINISH_LOGIN = 1;
	public final static int BUTTON_START_LOGIN = 2;

	/**
	 * Created by getInstance on its first call and returned by every later call.
	 */
	private static ServerConsole serverFrame = null;
	private static APLogger logger = APLoggerFactory
			.getInstance()
			.getLogger("server", 10);

	/**
	 * Accepted values of the first command-line argument; main rejects any other integer.
	 */
	public final static int START_MODE_GUI = 1;
	public final static int START_MODE_CONSOLE = 0;
	public final static int START_MODE_CONSOLE_WITH_LOG = 2;

	/**
	 * Copied from main at its very end; until then it keeps the int default 0, which equals
	 * START_MODE_CONSOLE.
	 */
	private int _mode;

	/**
	 * The real System.out and System.err, saved by main before redirection so console messages
	 * still reach the terminal; assigned only in the console modes.
	 */
	PrintStream consoleout;
	PrintStream consoleerr;

	public ServerConsole() {
		try {
			// Registering here sends every object ServerLog publishes to update; a failure is
			// printed and the instance is still created.
			ServerLog.getServerLog().addObserver(this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Gets instance
	 */
	public static ServerConsole getInstance() {
		if (serverFrame == null) {
			serverFrame = new ServerConsole();
		}
		return serverFrame;
	}

	/**
	 * Starts service
	 */
	public void startService() {
		ServiceMan.getInstance().setFileName("serviceserver");
		ServiceMan.getInstance().init();
		ServiceMan.getInstance().start();
	}

	/**
	 * Stops service
	 */
	public void stopService() {
		ServiceMan.getInstance().stop();
	}

	/**
	 * Updates message
	 * 
	 * @param o
	 *            the Observable object
	 * @param arg
	 *            the argument
	 */
	@Override
	public void update(Observable o, Object arg) {
		// Only String arguments are echoed; any other argument type is ignored.
		if (arg instanceof String) {

			this.arg = arg;

			if (((String) this.arg).equals("all services start")) {

				this.arg = FrameCommon.getProperty("all", "allstart");

			}

			if (((String) this.arg).equals("all services stop")) {
				this.arg = FrameCommon.getProperty("all", "allstop");

			}

			// The time is appended in parentheses straight after the text, so a message X prints
			// as systemname>X(yyyy-MM-dd HH:mm:ss) filled with the current time.
			Date date = Calendar.getInstance().getTime();
			SimpleDateFormat df = new SimpleDateFormat("(yyyy-MM-dd HH:mm:ss)");
			String b = (String) this.arg;
			b += df.format(date);
			// Printing goes through consoleout, which main sets only in the console modes; in GUI
			// mode the message is dropped here.
			if (_mode == START_MODE_CONSOLE
					|| _mode == START_MODE_CONSOLE_WITH_LOG) {
				consoleout.print(SystemConst.getProperty("systemname") + ">");
				consoleout.print(b);
				consoleout.print("\r\n");

			}

		}

	}

	/**
	 * Always returns true; runs first in main so that later getProperty calls, such as the log
	 * file name, find their properties loaded.
	 */
	private static boolean initConst() {
		SystemConst.initProperties();
		ServerConst.initProperties();

		return true;
	}

	/**
	 * Operates the main fuction
	 * 
	 * @param str
	 *            String array
	 */
	public static void main(String[] str) {

		initConst();

		FrameCommon.initProperties();
		StatusTrace.getInstance();

		PrintStream systemout = System.out;
		PrintStream systemerr = System.err;

		String consolelogfilename = ServerConst
				.getProperty("logfilename");

		// With no arguments the mode is 1 (GUI); a non-numeric or out-of-range first argument
		// prints the usage text and ends main.
		int mode = 1;
		if (str.length != 0) {
			try {
				mode = Integer.parseInt(str[0]);
				if (mode != START_MODE_GUI && mode != START_MODE_CONSOLE
						&& mode != START_MODE_CONSOLE_WITH_LOG) {
					systemerr
							.println("Input Parameter Error! the mode parameter should be 1-gui, 0-console or 2-console with log.");
					return;
				}
			} catch (Exception ex) {
				systemerr
						.println("Input Parameter Error! the mode parameter should be 1-gui, 0-console or 2-console with log.");
				return;

			}

		}

		// GUI mode skips this block entirely, with no redirection, login or service start; only
		// _mode is set below.
		if (mode == START_MODE_CONSOLE
				|| mode == START_MODE_CONSOLE_WITH_LOG) {
			try {
				if (mode == START_MODE_CONSOLE_WITH_LOG) {

					// Mode 2 writes all later System.out and System.err output to
					// log/<logfilename> under the working directory; if the file cannot be opened,
					// the trace goes to the terminal and main ends.
					PrintStream systemlogout = new PrintStream(
							new FileOutputStream("log" + File.separator
									+ consolelogfilename));
					System.setOut(systemlogout);
					System.setErr(systemlogout);

				}

				else {

					PrintStream systemlogout = new PrintStream(
							new EmptyOutputStream());
					System.setOut(systemlogout);
					System.setErr(systemlogout);

				}
			} catch (Exception ex) {
				ex.printStackTrace(systemout);
				return;

			}

			// Arguments two and three, when given, skip the matching prompt; otherwise each value
			// is one line read from standard input.
			DataInputStream in = new DataInputStream(System.in);
			String username = null;
			if (str.length >= 2) {
				username = str[1];

			} else {

				try {
					systemout.print("username:");
					username = in.readLine();
				} catch (Exception e) {
					e.printStackTrace(systemerr);
					return;

				}

			}
			String password = null;
			if (str.length >= 3) {
				password = str[2];

			} else {

				try {
					systemout.print("password:");
					password = in.readLine();

				} catch (Exception e) {
					e.printStackTrace(systemerr);
					return;

				}

			}

			boolean valid = false;
			// A false result means no matching user, while an exception from the query is reported
			// separately as a database connection failure.
			try {
				valid = validUserNameAndPassword(username, password);
				if (!valid) {
					systemerr.println("invalid username or password!");
					return;
				}
			} catch (Exception e) {

				systemerr.println("Start failed, Database connect failed!");
				e.printStackTrace();
				return;
			}

			getInstance().consoleerr = systemerr;
			getInstance().consoleout = systemout;

			try {
				// Prints the database version description first; _mode is still 0 here, which
				// counts as console mode, so update prints it.
				getInstance().update(null, BuEMSDBVersion.getEMSVersionDesc());
			} catch (Exception e) {
				SyslogUtil.logger.info(e);

			}

			getInstance().startService();

		}

		getInstance()._mode = mode;

	}

	/**
	 * Returns true only when some TSysUser has this user id, this password and role id 0; on a
	 * match it also logs a login entry, whose failure is only logged and does not change the
	 * result. Query errors propagate to main.
	 */
	private static boolean validUserNameAndPassword(String username,
			String password) throws Exception {

		_RootDAO.initialize();

		// user name and password are bound as query parameters
		String HQL = "from TSysUser s  where s.UserId=? and s.Password=? and s.RoleId=0";

		List rstlist = TSysUserDAO.getInstance().find(HQL, username, password);
		if (rstlist.size() == 0) {
			return false;
		} else {
			// save log to database
			String description = FrameCommon
					.getProperty("all", "loginsucceed")
					.replaceAll("xxxuserxxx", username)
					.replaceAll("xxxtypexxx",
							UserType.getType(UserType.SERVER))
					.replaceAll("xxxactionxxx",
							FrameCommon.getProperty("all", "login"));

			// Action type and module are both 5, the same values ServerLoginFrame writes; the user
			// id comes from the first matching row.
			TSysLog bslog = new TSysLog();
			bslog.setActionType(new Integer(5));
			bslog.setModule(new Integer(5));
			bslog.setAbv(description);
			bslog.setTime(new Long(System.currentTimeMillis()));
			bslog.setUserId(((TSysUser) rstlist.get(0)).getId());

			try {
				bslog.setDescription(description);
				SyslogUtil.getInstance().addLog(bslog);
			} catch (Exception e) {
				SyslogUtil.logger.info(e);
			}

			return true;
		}

	}

}
