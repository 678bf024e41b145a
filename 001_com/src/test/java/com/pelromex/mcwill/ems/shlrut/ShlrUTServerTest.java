package com.pelromex.mcwill.ems.shlrut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;

import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import shlrutpeer.ShlrUtPeer;

/**
 * J15 SHLR-UT: the SHLR (its stand-in at 127.0.0.1:8010) asks the server's SHLR-UT service (UDP
 * 8002) for the base stations (tag 5) and gets the database's stations in a BTS list pack (tag 6),
 * which it acknowledges.
 */
public class ShlrUTServerTest {
	private static ShlrUtPeer shlr;

	@BeforeClass
	public static void start() throws Exception {
		shlr = new ShlrUtPeer(8010, 8002);
		shlr.start();
		EmsPrograms.startServer();
	}

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
		shlr.close();
	}

	@Test
	public void shlrGetsTheStationList() throws Exception {
		Set<Long> expected = new HashSet<Long>();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// the stations the SHLR hears of are those with data service settings (their routing area)
			db.createStatement().executeUpdate("DELETE FROM t_conf_dataservice WHERE ID = 2");
			db.createStatement().executeUpdate("INSERT INTO t_conf_dataservice (ID, routingareaid) VALUES (2, 7)");
			ResultSet rs = db.createStatement().executeQuery("SELECT c1.BTS_ID FROM t_conf_bts_gerneral c1, t_conf_dataservice c2, t_rm_ne ne"
					+ " WHERE c1.NE_ID = c2.ID AND ne.NE_ID = c1.NE_ID AND c1.BTS_ID > 0");
			while (rs.next())
				expected.add(rs.getLong(1));
		} finally {
			db.close();
		}
		assertTrue(expected.size() > 0);

		shlr.send(5, new byte[0]);
		byte[] body = shlr.take(6, 30000);
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		db.createStatement().executeUpdate("DELETE FROM t_conf_dataservice WHERE ID = 2");
		db.close();

		assertNotNull("no BTS list", body);
		ByteBuffer b = ByteBuffer.wrap(body);
		assertEquals(expected.size(), b.getShort() & 0xFFFF);
		int n = b.get() & 0xFF;
		Set<Long> got = new HashSet<Long>();
		for (int i = 0; i < n; i++)
			got.add((long) b.getInt(3 + i * 34 + 5));
		assertEquals(expected, got);
	}
}
