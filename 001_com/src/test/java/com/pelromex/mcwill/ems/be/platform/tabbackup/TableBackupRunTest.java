/*
 * Runs one table backup task against the live ems database and checks what it leaves behind: a new
 * run folder under dbbackup with one script per kept table plus a restore.sql that sources them,
 * and one new zems_ copy database. Two beacon rows are seeded first, and the beacon script is
 * replayed to show that decimal and null values come back unchanged. The finally block drops the
 * copy, removes the seeded rows and deletes the run folder, so the shared database and folder end
 * as they began.
 */
package com.pelromex.mcwill.ems.be.platform.tabbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixsarex.common.db.sync.DBFilterCollection;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * One table backup run against the database of conf/sql (MariaDB): the copy database
 * zems_<time> and the SQL scripts under dbbackup/, here of the two tables the filter keeps; the
 * beacons' script (decimal columns) run back restores them.
 */
public class TableBackupRunTest {

	/**
	 * The backslash escapes the underscore, so LIKE matches a literal underscore after zems and
	 * not any single character.
	 */
	private static List<String> list(Connection db) throws Exception {
		List<String> names = new ArrayList<String>();
		ResultSet rs = db.createStatement().executeQuery("show databases like 'zems\\_%'");
		while (rs.next())
			names.add(rs.getString(1));
		return names;
	}

	@Test
	public void aRunCopiesTheDatabaseAndWritesTheKeptTablesAsScripts() throws Exception {
		_RootDAO.initialize();
		File filterDir = new File("target/tablefilter");
		filterDir.mkdirs();
		FileWriter w = new FileWriter(new File(filterDir, "all-but-users"));
		w.write("# every table but t_sys_user and the beacons\n(?!t_sys_user$|t_conf_beacondata$).*\n");
		w.close();
		File backups = new File("dbbackup");
		// File.list gives null while dbbackup does not exist yet. This snapshot lets the run's own
		// folder be found later as the one name that was not there before.
		List<String> before = backups.list() == null ? new ArrayList<String>() : Arrays.asList(backups.list());
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		List<String> copiesBefore = list(db);
		// the copy is named by the minute (zems_yyMMddHHmm), and a run of the same minute makes none: a server that an
		// earlier test started may have made this minute's copy at its daily backup time
		while (copiesBefore.contains("zems_" + new SimpleDateFormat("yyMMddHHmm").format(new Date())))
			Thread.sleep(1000);
		// Clears the test EIDs before inserting them. Row 7512 carries the edge cases: a longitude
		// one unit above zero in the tenth decimal place, negative, and a null height.
		db.createStatement().executeUpdate("delete from T_CONF_BEACONDATA where EID in (7511, 7512)");
		db.createStatement().executeUpdate("insert into T_CONF_BEACONDATA values (7511, 'r5-beacon-north', 116.3912345678, 39.9,"
				+ " 52.25), (7512, 'r5-beacon-south', -0.0000000001, 39.8, null)");
		File made = null;
		String copy = null;
		try {
			// Calling run directly does the whole backup on this thread, so its folder and copy
			// database exist when the next lines look for them.
			new TableBackUpTask(DBFilterCollection.create(filterDir.getPath()), 30).run();

			// If more than one new name appeared, the last one listed is taken.
			for (String name : backups.list())
				if (!before.contains(name))
					made = new File(backups, name);
			String users = new String(Files.readAllBytes(new File(made, "t_sys_user.sql").toPath()));
			assertTrue(users.startsWith("truncate table t_sys_user;"));
			assertTrue(users.contains("insert into t_sys_user("));
			assertEquals("source T_CONF_BEACONDATA.sql;\r\nsource t_sys_user.sql;",
					new String(Files.readAllBytes(new File(made, "restore.sql").toPath())).trim());
			// Three entries means the two table scripts plus restore.sql, and no other table's
			// script.
			assertEquals(3, made.list().length);
			List<String> beacons = Files.readAllLines(new File(made, "T_CONF_BEACONDATA.sql").toPath());
			assertTrue(beacons.contains("insert into T_CONF_BEACONDATA(EID,description,longitude,latitude,height)"
					+ " values(7511,'r5-beacon-north',116.3912345678,39.9000000000,52.2500000000);"));
			db.createStatement().executeUpdate("delete from T_CONF_BEACONDATA where EID in (7511, 7512)");
			// Each script line ends in a semicolon, which is cut off so that JDBC runs it as a
			// single statement.
			for (String line : beacons)
				db.createStatement().execute(line.substring(0, line.length() - 1));
			ResultSet back = db.createStatement().executeQuery("select concat_ws(' ', EID, description, longitude, latitude,"
					+ " ifnull(height, 'null')) from T_CONF_BEACONDATA where EID in (7511, 7512) order by EID");
			assertTrue(back.next());
			// The read-back shows ten decimal places, so 39.9 returns as 39.9000000000, and
			// -0.0000000001 survives the script without being rounded to zero.
			assertEquals("7511 r5-beacon-north 116.3912345678 39.9000000000 52.2500000000", back.getString(1));
			assertTrue(back.next());
			assertEquals("7512 r5-beacon-south -0.0000000001 39.8000000000 null", back.getString(1));

			List<String> copies = list(db);
			copies.removeAll(copiesBefore);
			// The earlier wait for a free minute ensures that exactly one new zems_ database
			// belongs to this run.
			assertEquals(1, copies.size());
			copy = copies.get(0);
			// Views are left out of the count. Equal base-table counts in the copy and in ems show
			// that every table was copied.
			PreparedStatement count = db.prepareStatement("select count(*) from information_schema.tables where table_schema = ? and table_type = 'BASE TABLE'");
			count.setString(1, copy);
			ResultSet rs = count.executeQuery();
			rs.next();
			int copied = rs.getInt(1);
			count.setString(1, "ems");
			rs = count.executeQuery();
			rs.next();
			assertEquals(rs.getInt(1), copied);
		} finally {
			// copy stays null if the run failed before its database was found, so only this run's
			// copy is ever dropped.
			if (copy != null)
				db.createStatement().executeUpdate("drop database `" + copy + "`");
			db.createStatement().executeUpdate("delete from T_CONF_BEACONDATA where EID in (7511, 7512)");
			db.close();
			if (made != null) {
				// File.delete removes only an empty directory, so the files go first.
				for (File f : made.listFiles())
					f.delete();
				made.delete();
			}
		}
	}
}
