package com.ixsarex.rpt;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.EmsPrograms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Server, Front and simulator running: the server's RptModule probes the seeded repeater
 * (05_j18_nes.sql, EID 0x20000001 under station 127.0.0.2) through its station; the answer marks it
 * connected (status 0) in t_conf_cpe.
 */
public class RptModuleTest {

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
	}

	@Test
	public void probedRepeaterBecomesConnected() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			db.createStatement().executeUpdate("UPDATE t_conf_cpe SET STATUS = 2 WHERE EID = 536870913");
			EmsPrograms.startServer();
			EmsPrograms.startFront();
			EmsPrograms.startSimulator();
			int status = 2;
			for (long end = System.currentTimeMillis() + 60000; status != 0 && System.currentTimeMillis() < end; Thread.sleep(1000)) {
				ResultSet rs = db.createStatement().executeQuery("SELECT STATUS FROM t_conf_cpe WHERE EID = 536870913");
				rs.next();
				status = rs.getInt(1);
			}
			assertEquals(0, status);
		} finally {
			db.close();
		}
	}
}
