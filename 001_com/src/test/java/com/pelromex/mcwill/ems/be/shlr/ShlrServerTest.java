package com.pelromex.mcwill.ems.be.shlr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import shlrpeer.ShlrPeer;

/**
 * The server's SHLR interface as the SHLR uses it: the server connects to the SHLR (stand-in on
 * 127.0.0.1:9082), which asks it to add UT service descriptor 9 (data policy setting, tag 16); the
 * server stores it and answers (tag 17) with the index and flag 0.
 */
public class ShlrServerTest {

	@Test
	public void dataPolicyRequestAddsTheServiceDescriptor() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		// The SHLR side must be listening before the server starts, since the server is the one
		// that connects.
		ShlrPeer shlr = new ShlrPeer(9082);
		shlr.start();
		try {
			EmsPrograms.startServer();
			// 52 bytes: 1, a 2-byte big-endian index (9 in byte 2), a 40-byte zero-padded name
			// from byte 3, 1, and 8 more.
			byte[] body = new byte[1 + 2 + 40 + 1 + 8];
			body[2] = 9;
			byte[] name = "shlr-test".getBytes("UTF-8");
			System.arraycopy(name, 0, body, 3, name.length);
			body[43] = 1;
			body[45] = 100;
			body[47] = 50;
			// 200 does not fit a signed byte, so the cast stores -56. It is expected back as
			// DLMAXBANDWIDTH 200.
			body[49] = (byte) 200;
			body[51] = 100;
			shlr.send(16, body);
			byte[] rsp = shlr.receivedOf(17, 20000);
			assertNotNull("no answer", rsp);
			// The answer's index is big-endian in bytes 11 and 12, masked so each byte reads
			// unsigned.
			assertEquals(9, ((rsp[11] & 0xFF) << 8) | (rsp[12] & 0xFF));
			assertEquals(0, rsp[15]);
			PreparedStatement st = db.prepareStatement("SELECT DESCRIPTORNAME, DLMAXBANDWIDTH FROM t_conf_utservicedescriptor WHERE KEYINDEX = ?");
			st.setInt(1, 9);
			ResultSet rs = st.executeQuery();
			assertTrue(rs.next());
			// The name came from a fixed 40-byte field, so it is compared trimmed.
			assertEquals("shlr-test", rs.getString(1).trim());
			assertEquals(200, rs.getInt(2));
		} finally {
			EmsPrograms.stopAll();
			shlr.close();
			PreparedStatement st = db.prepareStatement("DELETE FROM t_conf_utservicedescriptor WHERE KEYINDEX = ?");
			st.setInt(1, 9);
			st.executeUpdate();
			db.close();
		}
	}
}
