package com.pelromex.mcwill.ems.fe.resource.netelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import org.junit.Test;

/**
 * Needs the database of conf/sql loaded in the MariaDB of this machine (.ci/run does it).
 */
public class NetElementManagerTest {

	private static final Long ROOT_SUBMAP = new Long(100000000);

	@Test
	public void addingABtsIsRefusedByTheLicenceCheckAndStoresNothing() throws Exception {
		_RootDAO.initialize();
		BTS bts = new BTS();
		String name = "test bts " + System.currentTimeMillis();
		bts.setName(name);
		bts.setParentID(ROOT_SUBMAP);
		bts.setType(101);
		bts.setBtsId(0x7701);
		bts.setIP("127.0.0.2");
		try {
			new NetElementManager().addNetElement(bts, null);
			fail("the licence check let a BTS in");
		} catch (BTSNumberLisenceException e) {
			// refused, as the licence stand-in always does
		}
		assertEquals(0, TRmNeDAO.getInstance().find("from TRmNe s where s.Name='" + name + "'").size());
	}
}
