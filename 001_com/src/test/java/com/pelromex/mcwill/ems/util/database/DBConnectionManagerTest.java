/*
 * Checks the shared connection manager: it reports database type 1, returns null for an unknown
 * pool name, and hands a connection freed to pool "db" back as the same object on the next
 * request.
 */
package com.pelromex.mcwill.ems.util.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.sql.Connection;

import org.junit.Test;

public class DBConnectionManagerTest {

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
