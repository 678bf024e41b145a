/*
 * Runs SubmapManager and NetElementManager against the live database. One test adds a submap, maps
 * the stored row back through getSubmap, and checks the child link row. It then deletes the link,
 * the role-resource rows and the submap, in that order. The other test expects adding a BTS to
 * throw BTSNumberLisenceException and leave no NE row with its name.
 */
package com.pelromex.mcwill.ems.fe.resource.netelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.dbEntity.TRmSubmapChild;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapChildDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmSubmapDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleResourceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.fe.resource.submap.SubmapManager;

import org.junit.Test;

/**
 * Needs the database of conf/sql loaded in the MariaDB of this machine (.ci/run does it).
 */
public class NetElementManagerTest {

	/**
	 * Parent submap of every element these tests add.
	 */
	private static final Long ROOT_SUBMAP = new Long(100000000);

	@Test
	public void aSubmapIsStoredAndReadBackAsTheFacadesMapIt() throws Exception {
		_RootDAO.initialize();
		SubmapManager manager = new SubmapManager();
		Submap submap = new Submap();
		// A time-stamped name keeps each run's rows distinct, so queries by name match only this
		// run.
		String name = "test submap " + System.currentTimeMillis();
		submap.setName(name);
		submap.setDesc("north");
		submap.setType(1);
		submap.setParentID(ROOT_SUBMAP);
		submap.setX(10);
		submap.setY(20);
		Long id = manager.addSubmap(submap, null);
		// ChildType 0 picks the submap's link row among the parent's children.
		String childQuery = "from TRmSubmapChild s where s.ChildId=" + id + " and s.ChildType=0";
		try {
			Submap read = manager.getSubmap(TRmSubmapDAO.getInstance().load(id));
			assertEquals(name, read.getName());
			assertEquals("north", read.getDesc());
			assertEquals(1, read.getType());
			assertEquals(ROOT_SUBMAP, read.getParentID());
			TRmSubmapChild child = (TRmSubmapChild) TRmSubmapChildDAO.getInstance().find(childQuery).get(0);
			assertEquals(ROOT_SUBMAP, child.getParentSubmapId());
			// The Y of 20 set on the submap is the child link's YPosition.
			assertEquals(new Integer(20), child.getYPosition());
		} finally {
			TRmSubmapChildDAO.getInstance().delete(childQuery);
			// Rows that refer to the submap go before the submap row itself.
			TSysRoleResourceDAO.getInstance().delete("from TSysRoleResource s where s.SubmapId=" + id);
			TRmSubmapDAO.getInstance().delete(id);
		}
	}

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
		// No NE row with this run's name shows the refusal stored nothing.
		assertEquals(0, TRmNeDAO.getInstance().find("from TRmNe s where s.Name='" + name + "'").size());
	}
}
