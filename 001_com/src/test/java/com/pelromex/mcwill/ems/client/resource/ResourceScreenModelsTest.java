package com.pelromex.mcwill.ems.client.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTSNumberLisenceException;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.NetElementInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.shlrcpe.CPEStatCase;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.pelromex.mcwill.ems.shlrut.msg.MzInfo;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.awt.Component;
import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import shlrutpeer.ShlrUtPeer;

/**
 * The resource screens' server calls (resource tree and topology view, NE, submap, front, CPE and
 * zone lists, adding and removing a submap, the SHLR UT windows) through the client models the
 * screens use, as the seeded GUI user gui against a started server and the seeded database.
 */
public class ResourceScreenModelsTest {

	private static final Long ROOT = new Long(100000000L);
	private static final Long STATIONS = new Long(100000001L);
	private static ShlrUtPeer shlr;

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
		// the SHLR (its stand-in) told of an M module UT (hardware type 119) with two Z modules (124) of its UID,
		// in group grp-a at 127.0.0.2, and of a UT in group grp-b at 127.0.0.3
		shlr = new ShlrUtPeer(8010, 8002);
		shlr.start();
		int[][] uts = { { 0x8897, 0x8897, 0x7F000002, 119 }, { 0x8897, 0x9901, 0x7F000002, 124 },
				{ 0x8897, 0x9902, 0x7F000002, 124 }, { 0x8898, 0x8898, 0x7F000003, 90 } };
		for (int[] ut : uts)
			shlr.send(4, ByteBuffer.allocate(59).putInt(ut[0]).putInt(ut[1]).putInt(ut[2]).putInt(0).put((byte) 0)
					.put("20261213060000".getBytes("US-ASCII")).putShort((short) ut[3]).putShort((short) 0).putInt(0x01050000)
					.putInt(0x01050000).array());
		shlr.setTeam(0x8897, "grp-a");
		shlr.setTeam(0x8898, "grp-b");
	}

	@AfterClass
	public static void stop() throws Exception {
		shlr.close();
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

	/** NE list, Edit of a seeded station (EditNetElementFrame's form): the type tree selects the station's type and the form's check lets it through. */
	@Test
	public void neFormOfASeededStationKeepsItsType() throws Exception {
		BTS station = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(new GetResource(), "getNetElement", new Object[] { new Long(2) },
				new String[] { "java.lang.Long" });
		NetElementInfoPanel form = new NetElementInfoPanel();
		form.setElement(station);
		ResourceType selected = null;
		for (Component c : ((JPanel) form.getComponent(0)).getComponents())
			if (c instanceof TypeTree)
				selected = ((TypeTree) c).getSelectType();
		assertEquals(new Long(station.getType()), selected == null ? null : selected.getID());
		assertTrue(form.checkInfo());
	}

	/** RPT list, Remove: a user who may only read the seeded repeater's home station cannot remove it. */
	@Test
	public void repeaterOfAStationTheUserMayOnlyReadIsNotRemoved() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			db.createStatement().executeUpdate("UPDATE T_SYS_ROLE_RESOURCE SET PRIVILEDGE = 0 WHERE ID = 4");
			try {
				MBeanAdaptor.getMBeanAdaptor().invoke(new ResourceManager(), "removeRpt", new Object[] { new Long(536870913L) },
						new String[] { "java.lang.Long" });
				fail("the repeater was removed");
			} catch (Exception e) {
				Throwable t = e;
				while (t != null && !(t instanceof NoPrivilegeAccessResourceException))
					t = t.getCause();
				assertNotNull(e.toString(), t);
			}
			assertTrue(db.createStatement().executeQuery("SELECT 1 FROM T_CONF_RPT WHERE eid = 536870913").next());
		} finally {
			db.createStatement().executeUpdate("UPDATE T_SYS_ROLE_RESOURCE SET PRIVILEDGE = 1 WHERE ID = 4");
			db.close();
		}
	}

	/** CPE Statistics (StatCPEFrame): its UT group choice lists the SHLR's groups. */
	@Test
	public void shlrGroupListNamesTheGroupsOfItsUts() throws Exception {
		List groups = ResourceQueryModel.getInstance().getCPEGroup();
		assertEquals(2, groups.size());
		assertEquals("grp-a", ((Object[]) groups.get(0))[1]);
		assertEquals("grp-b", ((Object[]) groups.get(1))[1]);
	}

	/** CPE Statistics Result (CPEStatResultFrame): the UTs of each group, of all stations and of the one chosen. */
	@Test
	public void shlrStatisticsCountTheUtsOfEachGroup() throws Exception {
		CPEStatCase all = new CPEStatCase();
		all.setConditionSQL("COUNT(*), NVL(USERGROUP,'')  FROM VIEW_STAT_GROUP where 1=1  GROUP BY USERGROUP ORDER BY USERGROUP");
		assertEquals(2, all.getResultNumber());
		List rows = all.excuteQuery(0, 0);
		assertEquals("[grp-a, 3][grp-b, 1]", Arrays.toString((Object[]) rows.get(0)) + Arrays.toString((Object[]) rows.get(1)));
		CPEStatCase station = new CPEStatCase();
		station.setConditionSQL("COUNT(*), NVL(USERGROUP,'')  FROM VIEW_STAT_GROUP where 1=1  AND  btsid  ='7F000003'  GROUP BY USERGROUP ORDER BY USERGROUP");
		assertEquals("[grp-b, 1]", Arrays.toString((Object[]) station.excuteQuery(0, 0).get(0)));
	}

	/** Z module information (CPEzInfoFrame) of a Z module: the UT it is behind. */
	@Test
	public void zModuleInformationIsTheUtItIsBehind() throws Exception {
		CPEzMzInfo z = ConfigDataModel.getInstance().getCPEzInfo(0x9901);
		assertEquals("00008897/00008897", z.getUid() + "/" + z.getPid());
	}

	/** M module information (ViewMzInfosFrame) of a UT: its Z modules. */
	@Test
	public void mModuleInformationListsItsZModules() throws Exception {
		List mz = ConfigDataModel.getInstance().getMzInfos(0x8897).getMzInfos();
		assertEquals(2, mz.size());
		assertEquals("00009901 124", ((MzInfo) mz.get(0)).getPid() + " " + ((MzInfo) mz.get(0)).getHardwareType());
		assertEquals("00009902", ((MzInfo) mz.get(1)).getPid());
	}

	/** CPE Query (SearchCPEFrame) with an IP and a MAC typed in, then Reset: both read as no condition to the search. */
	@Test
	public void cpeQueryResetClearsTheIpAndMac() throws Exception {
		EmsPrograms.desktop();
		com.pelromex.mcwill.ems.guiclient.resource.shlrcpe.SearchCPEFrame frame = new com.pelromex.mcwill.ems.guiclient.resource.shlrcpe.SearchCPEFrame();
		java.lang.reflect.Field field = frame.getClass().getDeclaredField("ipTxt");
		field.setAccessible(true);
		com.pelromex.mcwill.ems.util.swing.JIPField ip = (com.pelromex.mcwill.ems.util.swing.JIPField) field.get(frame);
		ip.setText("10.0.0.1");
		field = frame.getClass().getDeclaredField("macTxt");
		field.setAccessible(true);
		com.pelromex.mcwill.ems.util.swing.JMacFiled mac = (com.pelromex.mcwill.ems.util.swing.JMacFiled) field.get(frame);
		field = mac.getClass().getDeclaredField("tf1");
		field.setAccessible(true);
		((javax.swing.JTextField) field.get(mac)).setText("0A");
		frame.resetButtonAction();
		assertEquals("0.0.0.0", ip.getIP());
		assertEquals("-----", mac.getText());
	}
}
