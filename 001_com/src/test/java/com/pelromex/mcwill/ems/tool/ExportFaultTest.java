/*
 * Seeds one BTS, one entity name and two alarms in the local database, runs the export tool, and
 * picks out its alert and event files in the tool folder by name prefix and modification time.
 * Only the lines of the seeded BTS are checked, and the finally removes both the rows and the
 * files.
 */
package com.pelromex.mcwill.ems.tool;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.common.SystemConst;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Needs the database of conf/sql loaded in the MariaDB of this machine (.ci/run does it).
 */
public class ExportFaultTest {

	/**
	 * ENTITY matches the entity row, so the alarm carrying it gets a name; NE also serves as that
	 * alarm's ID.
	 */
	private static final long NE = 990101, ENTITY = 990101, T = 1797000000000L;

	@Test
	public void twoSeededAlarmsAreExportedOnTheirBtsLinesInTimestampOrder() throws Exception {
		SystemConst.setProperty("platform", "en");
		Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		File alert = null, event = null;
		try {
			// BTS_ID 0xabc123 comes out in hex as "abc123", the prefix the alert lines are
			// filtered by.
			update(c, "insert into t_conf_bts_gerneral (NE_ID, BTS_ID, Status, IsPrivisioned, Timestamp) values (?, ?, 0, 0, 0)", NE, 0xabc123L);
			update(c, "insert into t_dd_entity (ENTITY_ID, ENTITY_NAME_CN) values (?, ?)", ENTITY, "test entity");
			String insert = "insert into t_fl_alert (ID, STATUS, SEVERITY, TIME, TIMESTAMP, ENTITY_INDEX, FAULT_CODE, FAULT_TYPE, CONTENT, ENTITY_TYPE_ID, NE_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			// The later alarm is inserted first yet must come second in the file, so the order
			// comes from the export and not from insertion.
			update(c, insert, NE + 1, 3, 2, T + 2000, T + 3000, 2, 1234, 4, "fan\r\nfailure", 77L, NE);
			update(c, insert, NE, 1, 1, T, T + 1000, 0, 6001, 1, "BTS down", ENTITY, NE);
			// Rounded down to a whole second, so a file stamped within the same second still
			// counts where modification times have second resolution.
			long start = System.currentTimeMillis() / 1000 * 1000;
			ExportFault.main(new String[0]);
			for (File f : new File("tool").listFiles()) {
				if (f.lastModified() < start) continue;
				if (f.getName().startsWith("alert_")) alert = f;
				if (f.getName().startsWith("event_")) event = f;
			}
			List<String> lines = new ArrayList<String>();
			for (String line : Files.readAllLines(alert.toPath(), Charset.defaultCharset()))
				if (line.startsWith("\"abc123\"")) lines.add(line);
			assertEquals(2, lines.size());
			assertEquals("\"abc123\",\"Critical\",\"" + time(T) + "\",\"BTS down\",\"Unacknowledged\",\"Communication\",\"test entity\",\"0\",\"6001\",\"" + time(T + 1000) + "\"", lines.get(0));
			// The CR LF in the content is dropped, which keeps the alarm on one line; entity type
			// 77 has no name row and prints as null.
			assertEquals("\"abc123\",\"Major\",\"" + time(T + 2000) + "\",\"fanfailure\",\"Cleared\",\"Equipment\",\"null\",\"2\",\"1234\",\"" + time(T + 3000) + "\"", lines.get(1));
		} finally {
			update(c, "delete from t_fl_alert where ID in (?, ?)", NE, NE + 1);
			update(c, "delete from t_dd_entity where ENTITY_ID = ?", ENTITY);
			update(c, "delete from t_conf_bts_gerneral where NE_ID = ?", NE);
			c.close();
			if (alert != null) alert.delete();
			if (event != null) event.delete();
		}
	}

	private static String time(long t) {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(t));
	}

	private static void update(Connection c, String sql, Object... values) throws Exception {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
		ps.executeUpdate();
		ps.close();
	}
}
