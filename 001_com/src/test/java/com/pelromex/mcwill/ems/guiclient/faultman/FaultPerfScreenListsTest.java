package com.pelromex.mcwill.ems.guiclient.faultman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.faultman.filter.FilterSearchcase;
import com.pelromex.mcwill.ems.guiclient.faultman.monitoredparam.MonitoredParamEditFrame;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.guiclient.perfman.realdataview.BTSRealPerfQueryFrame;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceItem;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.swing.JDesktopPane;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Lists of the fault and performance screens for the seeded stations (NE type 102, family 101), as user gui against the server started here. */
public class FaultPerfScreenListsTest {

	@BeforeClass
	public static void login() throws Exception {
		// Only the server starts here. The Front is started by the one test that needs it.
		EmsPrograms.startServer();
		SystemConst.initProperties();
		ClientConst.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
	}

	@AfterClass
	public static void stop() throws Exception {
		MBeanAdaptor.closeClient();
		EmsPrograms.stopAll();
	}

	/** The performance query window's table list for a station of the family 101. */
	@Test
	public void perfTablesAreListedForTheStationsType() throws Exception {
		// The seed gives the family 101 twenty tables. The real-time query test expects the same
		// count for station 2.
		assertEquals(20, PerfTableListFactory.createTableModel(101).size());
	}

	/** BTS Real-time Performance: picking the submap (lists emptied, "Select NE") and then station SIM127.0.0.2 lists its type's tables again. */
	@Test
	public void realTimeQueryListsTablesOfStationPickedAfterSubmap() throws Exception {
		// allocateInstance makes a MainFrame without running its constructor, so no display is
		// needed. Only its desktop field is set.
		Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		// The main window's desktop, where the frame's "Select NE" message opens; the window itself is not built (no display).
		MainFrame main = (MainFrame) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(MainFrame.class);
		main.desktop = new JDesktopPane();
		EMSApplet.getInstance().setMainFrame(main);
		BTSRealPerfQueryFrame frame = new BTSRealPerfQueryFrame();
		JTree tree = ((ResourceTree) field(frame, "resourceTree")).getResourceTree();
		TreePath submap = null, station = null;
		// Breadth-first, so the first node holding a non-null, non-NetElement object is the
		// highest submap. The station is the NetElement with id 2.
		for (Enumeration e = ((BasicTreeNode) tree.getModel().getRoot()).breadthFirstEnumeration(); e.hasMoreElements();) {
			BasicTreeNode node = (BasicTreeNode) e.nextElement();
			if (submap == null && node.getObject() != null && !(node.getObject() instanceof NetElement))
				submap = new TreePath(node.getPath());
			if (node.getObject() instanceof NetElement && ((NetElement) node.getObject()).getId().longValue() == 2)
				station = new TreePath(node.getPath());
		}
		// The submap is selected first so the lists are emptied before the station fills them
		// again. Selecting the station alone would not show the refill.
		tree.setSelectionPath(submap);
		tree.setSelectionPath(station);
		assertEquals(20, ((JList) field(frame, "tableList")).getModel().getSize());
	}

	/** Fault, Monitored Parameters, New: choosing a table lists its parameters not monitored yet, all ten of L1 in the seed
	 * (the window's lists were wiped after it had built them). */
	@Test
	public void monitoredParameterWindowListsATablesParameters() throws Exception {
		MonitoredParamEditFrame frame = new MonitoredParamEditFrame();
		JList tables = (JList) field(frame, "tableList");
		// L1 is chosen through the list's selection, as a click would choose it, so the window
		// fills paramList from that.
		for (int i = 0; i < tables.getModel().getSize(); i++)
			if (tables.getModel().getElementAt(i).toString().equals("L1"))
				tables.setSelectedIndex(i);
		assertEquals(10, ((JList) field(frame, "paramList")).getModel().getSize());
	}

	/**
	 * getDeclaredField finds only fields declared by the object's own class, not those of its
	 * superclasses.
	 */
	private static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** The alarm policy window's object tree: the NE types from their root down. */
	@Test
	public void alarmPolicyTypeTreeHoldsTheStationsType() throws Exception {
		Hashtable types = ResourceManagerModel.getInstance().getAllNeType();
		assertTrue(types.keySet().toString(), types.containsKey(new Long(101)) && !types.containsKey(new Long(99999)));
	}

	/** The filter policy list's count after each add (a pooled connection's old snapshot gave the count before it). */
	@Test
	public void filterPolicyListCountsEachAdd() throws Exception {
		FilterSearchcase list = new FilterSearchcase();
		int before = list.getResultNumber();
		Long[] ids = new Long[5];
		try {
			for (int i = 0; i < ids.length; i++) {
				TFlFilterPolicy p = new TFlFilterPolicy();
				p.setNeId(new Long(2));
				p.setContent("test filter " + i);
				ids[i] = FaultPolicyModel.getInstance().addObject(p, 3);
				assertEquals(before + i + 1, list.getResultNumber());
				assertEquals(before + i + 1, list.excuteQuery(0, 100).size());
			}
		} finally {
			// The loop stops at the first id not set, so only policies that were stored are
			// deleted.
			for (int i = 0; i < ids.length && ids[i] != null; i++)
				FaultPolicyModel.getInstance().deleteObject(ids[i], 3);
		}
	}

	/** The alarm console's list gets the Front's offline alarm (10002, NE 1) once the Front stops (the fault filter reads the Front's NE type). */
	@Test
	public void frontGoingOfflineRaisesItsAlarm() throws Exception {
		// start is taken before the Front runs, so a.Time >= start matches only alarms raised by
		// this run.
		long start = System.currentTimeMillis();
		Process front = EmsPrograms.start("com.pelromex.mcwill.ems.front.platform.FrontConsole", "all services started", 0, "0", "admin", "admin");
		// waitFor makes sure the Front has ended before the wait for its alarm begins.
		front.destroy();
		front.waitFor();
		AlertSearchCase alerts = new AlertSearchCase();
		alerts.setConditionSQL(" and a.NeId=1 and a.FaultCode=10002 and a.Time>=" + start);
		// Waits up to 5 minutes, checking every 2 s, for the offline alarm of NE 1.
		for (long end = start + 300000; alerts.getResultNumber() == 0; Thread.sleep(2000))
			assertTrue("no offline alarm of the Front", System.currentTimeMillis() < end);
	}

	/**
	 * The open UT alarm, UT event and repeater alarm consoles list a new row once the server's notice of
	 * new UT alarms or events ("utfault", "utevent", topic UTAlert) arrives.
	 */
	@Test
	public void openUtConsolesListNewAlarmsAndEvents() throws Exception {
		FrameCommon.initProperties();
		// The receiver factory is started and put first in the service list, ahead of any stopped
		// one left by another test.
		JMSReceiverFactory receivers = new JMSReceiverFactory();
		receivers.start();
		ServiceItem item = new ServiceItem();
		item.setName("JMSReceiverFactory");
		item.setInstance(receivers);
		ServiceMan.getInstance().getServiceArray().add(0, item);
		Hashtable<String, String> jndi = new Hashtable<String, String>();
		jndi.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		jndi.put(Context.PROVIDER_URL, "jnp://127.0.0.1:1099");
		InitialContext ctx = new InitialContext(jndi);
		TopicConnection jms = ((TopicConnectionFactory) ctx.lookup("ConnectionFactory")).createTopicConnection();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			TopicSession session = jms.createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
			TopicPublisher notices = session.createPublisher((javax.jms.Topic) ctx.lookup("topic/UTAlert"));
			// The UT 7701 gets its t_conf_cpe row before its alarm and event are stored.
			db.createStatement().executeUpdate("INSERT INTO t_conf_cpe (ID, EID, STATUS) VALUES (990001, 7701, 0)");
			// a UT's alarm and event as the server's UT fault processing stores them (CpeStatusCheckTask), then their notices
			// (AlertJMSThread, EventJMSThread); a repeater's (the seeded 536870913) alarm the same way, of a repeater fault type
			String[] tables = { "t_fl_utperfalert", "t_fl_utperfevent", "t_fl_utperfalert" };
			long[] eids = { 7701, 7701, 536870913 };
			int[] types = { 1, 1, 2 };
			String[] texts = { "utfault", "utevent", "utfault" };
			SingleManFrame[] consoles = { new UTAlertConsole(), new UTFaultConsole(), new RptAlertResultFrame(true) };
			// Each console's row count is taken before its row is stored and its notice published.
			// The wait ends when the count changes, within 10 s.
			for (int i = 0; i < consoles.length; i++) {
				int before = consoles[i].table.getRowCount();
				PreparedStatement row = db.prepareStatement("INSERT INTO " + tables[i]
						+ " (ID, SEVERITY, STATUS, TIME, FAULT_TYPE, EID, TIMESTAMP, CONTENT, NE_ID) VALUES (?, 3, 1, 0, ?, ?, ?, 'cpe disconnect', 2)");
				// IDs 990001 to 990003 go one per console, alternating tables as the finally
				// deletes them.
				row.setLong(1, 990001 + i);
				row.setInt(2, types[i]);
				row.setLong(3, eids[i]);
				row.setLong(4, System.currentTimeMillis());
				row.executeUpdate();
				notices.publish(session.createObjectMessage(texts[i]));
				for (long end = System.currentTimeMillis() + 10000; consoles[i].table.getRowCount() == before; Thread.sleep(200))
					assertTrue(texts[i] + ": console " + i + " was not updated", System.currentTimeMillis() < end);
			}
		} finally {
			// Cleanup runs before the connections close and the receivers stop, whatever the loop
			// reached.
			db.createStatement().executeUpdate("DELETE FROM t_fl_utperfalert WHERE ID IN (990001, 990003)");
			db.createStatement().executeUpdate("DELETE FROM t_fl_utperfevent WHERE ID = 990002");
			db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE ID = 990001");
			db.close();
			jms.close();
			ServiceMan.getInstance().getServiceArray().remove(item);
			receivers.stop();
		}
	}
}
