package com.pelromex.mcwill.ems.shlrut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessage;

import java.io.File;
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
 * SHLR-UT: the SHLR (its stand-in at 127.0.0.1:8010) asks the server's SHLR-UT service (UDP
 * 8002) for the base stations (tag 5) and gets the database's stations in a BTS list pack (tag 6),
 * which it acknowledges; a SHLR of version 5 gets them as OSS notices (fields of conf/hlr/TVconfig.xml).
 */
public class ShlrUTServerTest {
	private static ShlrUtPeer shlr;
	private static final Set<Long> expected = new HashSet<Long>();
	private static boolean added3;

	@BeforeClass
	public static void start() throws Exception {
		shlr = new ShlrUtPeer(8010, 8002);
		shlr.start();
		EmsPrograms.startServer();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// the stations the SHLR hears of are those with data service settings (their routing area)
			db.createStatement().executeUpdate("DELETE FROM t_conf_dataservice WHERE ID = 2");
			// Delete, then insert, so row 2 holds area 7 whatever was there before; stop removes
			// it.
			db.createStatement().executeUpdate("INSERT INTO t_conf_dataservice (ID, routingareaid) VALUES (2, 7)");
			// INSERT IGNORE returns 1 only for a new row, so stop deletes row 3 only when this
			// test added it.
			added3 = db.createStatement().executeUpdate("INSERT IGNORE INTO t_conf_dataservice (ID, routingareaid) VALUES (3, 8)") == 1;
			// Only stations with data service settings and an NE row, and a BTS_ID above 0, are
			// expected.
			ResultSet rs = db.createStatement().executeQuery("SELECT c1.BTS_ID FROM t_conf_bts_gerneral c1, t_conf_dataservice c2, t_rm_ne ne"
					+ " WHERE c1.NE_ID = c2.ID AND ne.NE_ID = c1.NE_ID AND c1.BTS_ID > 0");
			while (rs.next())
				expected.add(rs.getLong(1));
		} finally {
			db.close();
		}
	}

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
		shlr.close();
		// the SHLR's version the server wrote on the change to 5 and back (4 is its default)
		new File("conf/server/shlr_profile.properties").delete();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		db.createStatement().executeUpdate("DELETE FROM t_conf_dataservice WHERE ID = 2");
		if (added3)
			db.createStatement().executeUpdate("DELETE FROM t_conf_dataservice WHERE ID = 3");
		db.close();
	}

	@Test
	public void shlrGetsTheStationList() throws Exception {
		// An empty set would let the list comparison pass with no stations at all.
		assertTrue(expected.size() > 0);
		shlr.send(5, new byte[0]);
		// Waits up to 30 s for a tag 6 pack; null means none came.
		byte[] body = shlr.take(6, 30000);
		assertNotNull("no BTS list", body);
		ByteBuffer b = ByteBuffer.wrap(body);
		// The first two bytes are the unsigned station count.
		assertEquals(expected.size(), b.getShort() & 0xFFFF);
		int n = b.get() & 0xFF;
		Set<Long> got = new HashSet<Long>();
		// A 3-byte header, then 34-byte records with the station id 5 bytes in: record 1's id is
		// at 3 + 34 + 5 = 42.
		for (int i = 0; i < n; i++)
			got.add((long) b.getInt(3 + i * 34 + 5));
		assertEquals(expected, got);
	}

	@Test
	public void shlrOfVersion5IsToldTheStationsInOssNotices() throws Exception {
		shlr.setVersion(5);
		try {
			shlr.send(5, new byte[0]);
			// its BTS list pack holds no station; they come as an OSS notice (object 135, update 3),
			// one record (BTSTag) each
			assertEquals(0, ByteBuffer.wrap(shlr.take(6, 30000)).getShort());
			byte[] body = shlr.take(16, 30000);
			assertNotNull("no OSS notice", body);
			OSSMessage notice = new OSSMessage();
			notice.decode(body, 0);
			assertEquals(135, notice.getOperObject());
			assertEquals(3, notice.getOperType());
			// fields as conf/hlr/TVconfig.xml gives them: 2-byte tag, then the value (Int: 4 bytes);
			// BTSTag (4): 2-byte length, then its fields, BTSName (7) 20 bytes, BTSID4 (5)
			ByteBuffer c = ByteBuffer.wrap(notice.getContext());
			Set<Long> got = new HashSet<Long>();
			// Fields other than BTSTag hold a 4-byte Int and are skipped.
			while (c.hasRemaining())
				if (c.getShort() != 4)
					c.getInt();
				else
					for (int end = c.getShort() + c.position(); c.position() < end;) {
						// The loop ends at the BTSTag's stated length, counted from just after the
						// length field.
						short tag = c.getShort();
						if (tag == 7)
							c.position(c.position() + 20);
						else if (tag == 5)
							got.add(c.getInt() & 0xFFFFFFFFL);
						else
							c.getInt();
					}
			assertEquals(expected, got);
		} finally {
			// back to version 4, which the server keeps in conf/server/shlr_profile.properties
			shlr.setVersion(4);
			shlr.send(7, new byte[0]);
		}
	}
}
