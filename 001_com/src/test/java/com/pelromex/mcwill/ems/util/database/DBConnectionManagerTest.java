package com.pelromex.mcwill.ems.util.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

public class DBConnectionManagerTest {

	@BeforeClass
	public static void createDatabase() throws Exception {
		Connection con = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
		con.createStatement().execute("create database if not exists ems");
		con.close();
	}

	@Test
	public void freedConnectionIsHandedBack() throws Exception {
		DBConnectionManager manager = DBConnectionManager.getInstance();
		assertEquals(1, manager.getDatabasetype());
		assertNull(manager.getConnection("nosuchpool"));
		Connection con = manager.getConnection("db");
		assertNotNull(con);
		manager.freeConnection("db", con);
		Connection again = manager.getConnection("db");
		assertSame(con, again);
		manager.freeConnection("db", again);
	}
}
