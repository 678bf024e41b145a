package com.pelromex.mcwill.ems.be.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The server window's Initialize Database and the database upgrade tool, which run the
 * scripts of conf/sql (initdb_mysql.sql, initproc_mysql.sql, licensemodi_mysql.sql, the alarm DDL,
 * pre_update_mysql.sql, upgrade_db_mysql.sql).
 */
public class DatabaseScriptsTest {

	/** The server window as the README starts it, then its Initialize Database (as after both confirmations); prints the window's log. */
	public static class InitDatabase {
		public static void main(String[] args) throws Exception {
			ServerFrame.main(new String[0]);
			// Setting the method accessible lets a non-public method be called from here; calling
			// it directly shows no confirmation dialog.
			Method init = ServerFrame.class.getDeclaredMethod("initDatabase");
			init.setAccessible(true);
			init.invoke(ServerFrame.getInstance());
			Field log = ServerFrame.class.getDeclaredField("logList");
			log.setAccessible(true);
			// The "log: " prefix is what the test below waits for when it starts this program and
			// then searches for in its output.
			System.out.println("log: " + log.get(ServerFrame.getInstance()));
		}
	}

	/** Initialize Database in a working directory whose conf/db.properties names the database emsinit, which holds a stale table. */
	@Test
	public void initializeDatabaseMakesTheDatabaseAnewFromTheScripts() throws Exception {
		File dir = new File("target/initdb");
		// The copy takes the shipped conf and images. The sed edit points the JDBC URL from
		// database ems to emsinit, so the shared ems database stays untouched. Only a URL ending
		// exactly in :3306/ems matches.
		assertEquals(0, new ProcessBuilder("bash", "-c", "rm -rf " + dir + " && mkdir -p " + dir + "/log && cp -r conf images " + dir
				+ " && sed -i 's#:3306/ems$#:3306/emsinit#' " + dir + "/conf/db.properties").inheritIO().start().waitFor());
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
		Statement st = db.createStatement();
		try {
			st.execute("DROP DATABASE IF EXISTS emsinit");
			st.execute("CREATE DATABASE emsinit");
			// The stale table must be gone afterwards, which shows the database was made anew
			// rather than added to.
			st.execute("CREATE TABLE emsinit.stale (id int)");
			EmsPrograms.start(dir, InitDatabase.class.getName(), "log: ", 0);
			EmsPrograms.stopAll();
			// The program's output is read back from this file, named after the working directory
			// and the class.
			String log = new String(Files.readAllBytes(new File("target/programs/initdb-DatabaseScriptsTest$InitDatabase.log").toPath()),
					StandardCharsets.UTF_8);
			assertTrue(log, log.contains("log: [Database initialized"));
			assertEquals(0, count(st, "SELECT COUNT(*) FROM information_schema.TABLES WHERE TABLE_SCHEMA = 'emsinit' AND TABLE_NAME = 'stale'"));
			assertEquals(1, count(st, "SELECT COUNT(*) FROM emsinit.t_sys_user WHERE USER_ID = 'gui' AND PASSWORD = 'gui'"));
			// Adding a routine to the scripts or removing one changes this count.
			assertEquals(9, count(st, "SELECT COUNT(*) FROM information_schema.ROUTINES WHERE ROUTINE_SCHEMA = 'emsinit'"));
			assertTrue(count(st, "SELECT COUNT(*) FROM emsinit.T_FL_ALERT_CODE") > 0);
		} finally {
			EmsPrograms.stopAll();
			// the database and the backups ServerFrame makes of it (ems_yyMMddHHmm)
			st.execute("DROP DATABASE IF EXISTS emsinit");
			ResultSet rs = db.createStatement().executeQuery("SHOW DATABASES");
			// Every database matching the pattern is dropped, including backups left by earlier
			// runs.
			while (rs.next())
				if (rs.getString(1).matches("ems_[0-9]{10}"))
					st.execute("DROP DATABASE " + rs.getString(1));
			db.close();
		}
	}

	/** DataBaseUpgrade on the loaded database (README); it leaves the database as it was. */
	@Test
	public void upgradeToolUpgradesTheLoadedDatabase() throws Exception {
		File out = new File("target/programs/DataBaseUpgrade.log");
		out.getParentFile().mkdirs();
		// The tool runs in its own JVM on this test's class path, with stderr merged into the log
		// file.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
				"-cp", System.getProperty("java.class.path"), DataBaseUpgrade.class.getName()).redirectErrorStream(true).redirectOutput(out).start();
		assertTrue(p.waitFor(300, TimeUnit.SECONDS));
		String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
		assertTrue(log, log.contains("upgrade successful"));
	}

	/**
	 * Only the first column of the first row is read; every query passed in is a COUNT(*), which
	 * always returns exactly one row.
	 */
	private static int count(Statement st, String sql) throws Exception {
		ResultSet rs = st.executeQuery(sql);
		rs.next();
		return rs.getInt(1);
	}
}
