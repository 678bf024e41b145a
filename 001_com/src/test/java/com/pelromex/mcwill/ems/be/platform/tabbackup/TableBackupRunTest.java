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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * One table backup run against the database of conf/sql (MariaDB): the copy database
 * zems_<time> and the SQL scripts under dbbackup/, here of the one table the filter keeps.
 */
public class TableBackupRunTest {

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
		w.write("# every table but t_sys_user\n(?!t_sys_user$).*\n");
		w.close();
		File backups = new File("dbbackup");
		List<String> before = backups.list() == null ? new ArrayList<String>() : Arrays.asList(backups.list());
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		List<String> copiesBefore = list(db);
		File made = null;
		String copy = null;
		try {
			new TableBackUpTask(DBFilterCollection.create(filterDir.getPath()), 30).run();

			for (String name : backups.list())
				if (!before.contains(name))
					made = new File(backups, name);
			String users = new String(Files.readAllBytes(new File(made, "t_sys_user.sql").toPath()));
			assertTrue(users.startsWith("truncate table t_sys_user;"));
			assertTrue(users.contains("insert into t_sys_user("));
			assertEquals("source t_sys_user.sql;", new String(Files.readAllBytes(new File(made, "restore.sql").toPath())).trim());
			assertEquals(2, made.list().length);

			List<String> copies = list(db);
			copies.removeAll(copiesBefore);
			assertEquals(1, copies.size());
			copy = copies.get(0);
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
			if (copy != null)
				db.createStatement().executeUpdate("drop database `" + copy + "`");
			db.close();
			if (made != null) {
				for (File f : made.listFiles())
					f.delete();
				made.delete();
			}
		}
	}
}
