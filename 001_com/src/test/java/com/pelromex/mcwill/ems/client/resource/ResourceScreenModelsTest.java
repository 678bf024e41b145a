package com.pelromex.mcwill.ems.client.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTSNumberLisenceException;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The resource screens' server calls (resource tree and topology view, NE, submap, front, CPE and
 * zone lists, adding and removing a submap) through the client models the screens use, as the
 * seeded GUI user gui against a started server and the seeded database.
 */
public class ResourceScreenModelsTest {

	private static final Long ROOT = new Long(100000000L);
	private static final Long STATIONS = new Long(100000001L);

	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		EmsPrograms.startServer();
		SystemConst.initProperties();
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui",
				CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
	}

	@AfterClass
	public static void stop() throws Exception {
		MBeanAdaptor.closeClient();
		EmsPrograms.stopAll();
	}

	@Test
	public void treeAndTopologyShowTheSeededStationsInTheirSubmapBelowRoot() throws Exception {
		ResourceManagerModel model = ResourceManagerModel.getInstance();
		assertTrue(model.getAllSubmap(false).containsKey(ROOT));
		ArrayList children = model.getAllChildrenOfSubmap(STATIONS);
		List names = new ArrayList();
		for (int i = 0; i < children.size(); i++)
			names.add(((IElement) children.get(i)).getDisplayValue());
		assertTrue(names.toString(), names.contains("SIM127.0.0.2") && names.contains("SIM127.0.0.3"));
	}

	@Test
	public void neListGivesARowForEachStationItCounts() throws Exception {
		ResourceQueryModel query = ResourceQueryModel.getInstance();
		assertEquals(2, query.getNetElementQueryCount("", null).intValue());
		assertEquals(2, query.getNetElementQueryResult("", null, 0, 20).size());
	}

	@Test
	public void submapIsAddedToTheListAndRemoved() throws Exception {
		ResourceQueryModel query = ResourceQueryModel.getInstance();
		int before = query.getSubmapQueryCount("").intValue();
		Submap submap = new Submap();
		submap.setName("testsubmap");
		submap.setDesc("added by the test");
		submap.setParentID(ROOT);
		ResourceManagerModel.getInstance().addElement(submap);
		assertEquals(before + 1, query.getSubmapQueryCount("").intValue());
		ResourceManagerModel.getInstance().removeElement(submap);
		assertEquals(before, query.getSubmapQueryCount("").intValue());
	}

	@Test
	public void frontCpeAndZoneListsAnswer() throws Exception {
		ResourceQueryModel query = ResourceQueryModel.getInstance();
		assertEquals(1, query.getFrontQueryCount("").intValue());
		assertEquals(1, query.getFrontQueryResult("", 0, 20).size());
		assertEquals(0, query.getCpeQueryCount("").intValue());
		assertEquals(0, query.getZoneQueryCount("").intValue());
	}

	/** Add NE: the type tree (TypeTree, selectable when isType) offers a BTS type; the add reaches the licence check, which refuses it. */
	@Test
	public void addNeOffersABtsTypeWhoseAddTheLicenceCheckRefuses() throws Exception {
		ResourceType type = null;
		for (Object t : ResourceManagerModel.getInstance().getAllNeType().values())
			if (((ResourceType) t).isType() && ((ResourceType) t).getParentID().longValue() == 101)
				type = (ResourceType) t;
		assertNotNull("no BTS type to choose", type);
		BTS bts = new BTS();
		bts.setName("testbts");
		bts.setParentID(STATIONS);
		bts.setType(type.getID().intValue());
		bts.setBtsId(0x7701);
		bts.setIP("127.0.0.9");
		try {
			ResourceManagerModel.getInstance().addElement(bts);
			fail("the licence check let a BTS in");
		} catch (Exception e) {
			Throwable t = e;
			while (t != null && !(t instanceof BTSNumberLisenceException))
				t = t.getCause();
			assertNotNull(e.toString(), t);
		}
	}
}
