package com.pelromex.mcwill.ems.guiclient.confman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ModuleConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.MicroBts.MicroBtsDeviceStatusFrame;
import com.pelromex.mcwill.ems.guiclient.device.DeviceFrame;
import com.pelromex.mcwill.ems.guiclient.device.DeviceSchedulerFactory;
import com.pelromex.mcwill.ems.guiclient.faultman.FaultSearchCase;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceItem;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.cellrender.EntityCellRender;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * BTS Management, Device status of a station (DeviceStatusFrame, for type 201
 * MicroBtsDeviceStatusFrame), as user gui against the server, Front and simulator started here:
 * the entities of each BTS type with their icons, and the simulator's alarm (entity type 1, index
 * 0 of conf/bts/msg/0101) marking its entity, which the Event Query list's Entity column names;
 * and the station's device window (DeviceFrame) through a link error.
 */
public class DeviceStatusTest {

	private static final List<String> ENTITIES = Arrays.asList("FPGA", "RF", "GPS", "L1", "L3 PPC", "L2 PPC", "ENV", "PLL");

	private static Process simulator;

	@BeforeClass
	public static void login() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		simulator = EmsPrograms.startSimulator();
		SystemConst.initProperties();
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
	}

	@AfterClass
	public static void stop() throws Exception {
		try {
			MBeanAdaptor.closeClient();
		} finally {
			EmsPrograms.stopAll();
		}
	}

	/** The window's rows: each entity's label and the image files of its icons, as the window shows them. */
	private static Map<String, List<String>> rows(ConfigFrame window) throws Exception {
		Field f = ConfigFrame.class.getDeclaredField("dataEditPanel");
		f.setAccessible(true);
		Map<String, List<String>> rows = new LinkedHashMap<String, List<String>>();
		String name = null;
		for (Component c : ((JPanel) f.get(window)).getComponents()) {
			if (c instanceof JLabel)
				rows.put(name = ((JLabel) c).getText(), new ArrayList<String>());
			else
				icons((Container) c, rows.get(name));
		}
		return rows;
	}

	private static void icons(Container c, List<String> files) {
		for (Component one : c.getComponents()) {
			if (one instanceof JLabel && ((JLabel) one).getIcon() != null)
				files.add(((ImageIcon) ((JLabel) one).getIcon()).getDescription().replace('\\', '/'));
			else if (one instanceof Container)
				icons((Container) one, files);
		}
	}

	/** The Device status window of the given type, opened on station 3 as that type. */
	private static Map<String, List<String>> windowOfType(int type) throws Exception {
		ConfigFrame window = opened(type == 201 ? new MicroBtsDeviceStatusFrame() : new DeviceStatusFrame(), type);
		window.okButtonAction();
		return rows(window);
	}

	/** The window opened on station 3 as the given type; it polls the station until its OK button. */
	private static ConfigFrame opened(ConfigFrame window, int type) throws Exception {
		BTS bts = new BTS();
		bts.setId(new Long(3));
		bts.setName("SIM127.0.0.3");
		bts.setType(type);
		Field f = ConfigFrame.class.getDeclaredField("objList");
		f.setAccessible(true);
		f.set(window, new ArrayList<Object>(Arrays.asList(bts)));
		window.setInitInfo();
		return window;
	}

	/** A small station's Device status window (MicroBtsDeviceStatusFrame) keeps its own entities, two antennas, when it
	 * polls again after another one opened on a station of another type. */
	@Test
	public void secondWindowLeavesTheFirstOnesEntities() throws Exception {
		ConfigFrame first = opened(new MicroBtsDeviceStatusFrame(), 201);
		try {
			opened(new MicroBtsDeviceStatusFrame(), 101).okButtonAction();
			// the first window polls every 5 s
			Thread.sleep(6000);
			assertEquals(2, rows(first).get("RF").size());
		} finally {
			first.okButtonAction();
		}
	}

	/** The Device status windows (DeviceStatusFrame, for type 201 MicroBtsDeviceStatusFrame) change their icons on each poll
	 * on the event thread that paints them. */
	@Test
	public void pollsChangeTheIconsOnTheEventThread() throws Exception {
		ConfigFrame[] windows = { opened(new DeviceStatusFrame(), 101), opened(new MicroBtsDeviceStatusFrame(), 201) };
		List<List<Boolean>> onEventThread = new ArrayList<List<Boolean>>();
		Field f = ConfigFrame.class.getDeclaredField("dataEditPanel");
		f.setAccessible(true);
		try {
			for (ConfigFrame window : windows) {
				final List<Boolean> added = Collections.synchronizedList(new ArrayList<Boolean>());
				onEventThread.add(added);
				listen((Container) f.get(window), new ContainerAdapter() {
					public void componentAdded(ContainerEvent e) {
						added.add(SwingUtilities.isEventDispatchThread());
					}
				});
			}
			// each window polls every 5 s
			for (long end = System.currentTimeMillis() + 30000; onEventThread.get(0).isEmpty() || onEventThread.get(1).isEmpty(); Thread.sleep(200))
				assertTrue("no poll", System.currentTimeMillis() < end);
		} finally {
			for (ConfigFrame window : windows)
				window.okButtonAction();
		}
		assertFalse(onEventThread.toString(), onEventThread.toString().contains("false"));
	}

	private static void listen(Container c, ContainerListener listener) {
		c.addContainerListener(listener);
		for (Component one : c.getComponents())
			if (one instanceof Container)
				listen((Container) one, listener);
	}

	/** Each BTS type lists its eight entities, one icon each, and RF one icon an antenna: 8, 2 for 201, 4 for 401; each icon's image is there. */
	@Test
	public void eachTypeListsItsEntities() throws Exception {
		int[][] typeAndAntennas = { { 101, 8 }, { 201, 2 }, { 301, 8 }, { 401, 4 } };
		for (int[] one : typeAndAntennas) {
			Map<String, List<String>> rows = windowOfType(one[0]);
			for (String entity : ENTITIES) {
				assertTrue(one[0] + ": " + rows, rows.containsKey(entity));
				assertEquals(one[0] + ": " + rows, entity.equals("RF") ? one[1] : 1, rows.get(entity).size());
			}
			for (List<String> icons : rows.values())
				for (String icon : icons)
					assertTrue(one[0] + ": " + icon, new File(icon).isFile());
		}
	}

	/**
	 * The device window of station 127.0.0.3 (NE 3), opened as the resource tree opens it: the station shut
	 * down in the simulator, its title reads "Link error"; started again, the title reads the station's
	 * running state (Connected or Alarm) and the panel asks the station for its lamp states again.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void deviceWindowTakesUpTheStationAgainAfterALinkError() throws Exception {
		// the client's schedulers (conf/service/serviceguiclient.xml); status and panel polled every second
		SchedulerMgr schedulers = new SchedulerMgr();
		assertTrue(schedulers.start());
		ServiceItem item = new ServiceItem();
		item.setName("SchedulerMgr");
		item.setInstance(schedulers);
		// first, ahead of a stopped SchedulerMgr that another test of this JVM left in the service list
		ServiceMan.getInstance().getServiceArray().add(0, item);
		List<Map<String, Integer>> intervals = new ArrayList<Map<String, Integer>>();
		for (String name : new String[] { "intevals", "btsStatusIntevals" }) {
			Field f = DeviceSchedulerFactory.class.getDeclaredField(name);
			f.setAccessible(true);
			intervals.add((Map<String, Integer>) f.get(DeviceSchedulerFactory.getInstance()));
			intervals.get(intervals.size() - 1).put("APBTSScheduler", 1);
		}
		BTS bts = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(new GetResource(), "getNetElement", new Object[] { new Long(3) },
				new String[] { "java.lang.Long" });
		DeviceFrame window = new DeviceFrame(bts);
		final List<String> titles = Collections.synchronizedList(new ArrayList<String>());
		window.addPropertyChangeListener(JInternalFrame.TITLE_PROPERTY, new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				titles.add((String) e.getNewValue());
			}
		});
		try {
			simulator("shutdown btsip=127.0.0.3");
			for (long until = System.currentTimeMillis() + 60000; !titles.contains(title(bts, 4)); Thread.sleep(200))
				assertTrue("no link error: " + titles, System.currentTimeMillis() < until);
			// a failed poll leaves the last lamp states: only a poll of the station started again brings them back
			window.getDeviceComponents().clear();
			simulator("start btsip=127.0.0.3");
			for (long until = System.currentTimeMillis() + 120000;; Thread.sleep(200)) {
				int status = window.getBts().getStatus();
				if ((status == 0 || status == 5) && window.getTitle().equals(title(bts, status)) && !window.getDeviceComponents().isEmpty())
					break;
				List<String> seen = new ArrayList<String>(titles);
				assertTrue(window.getTitle() + " after " + seen.subList(Math.max(0, seen.size() - 6), seen.size()) + ", lamps "
						+ window.getDeviceComponents(), System.currentTimeMillis() < until);
			}
		} finally {
			window.dispose();
			ServiceMan.getInstance().getServiceArray().remove(item);
			schedulers.stop();
			for (Map<String, Integer> one : intervals)
				one.remove("APBTSScheduler");
		}
	}

	/** Types the line into the simulator, as into its window. */
	private static void simulator(String line) throws Exception {
		simulator.getOutputStream().write((line + "\n").getBytes());
		simulator.getOutputStream().flush();
	}

	/** The device window's title for the station in that status. */
	private static String title(BTS bts, int status) {
		return FrameCommon.getProperty("deviceframe", "title") + bts.getName() + "("
				+ FrameCommon.getNoneNullProperty("resourcemanagerframe", "ne_status_" + status, null) + ")";
	}

	/** The simulator's alarm on station 127.0.0.2 (NE 2, type 102 of the family 101) marks the FPGA icon, no other; Event Query names its entity FPGA. */
	@Test
	public void simulatorsAlarmMarksItsEntity() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			for (long until = System.currentTimeMillis() + 60000;; Thread.sleep(1000)) {
				ResultSet rs = db.createStatement().executeQuery("SELECT COUNT(*) FROM t_fl_alert WHERE NE_ID = 2 AND CONTENT = 'Simulated BTS alarm' AND STATUS < 3");
				rs.next();
				if (rs.getInt(1) > 0)
					break;
				assertTrue("no alarm of the simulator", System.currentTimeMillis() < until);
			}
		} finally {
			db.close();
		}
		DeviceStatusFrame window = new DeviceStatusFrame();
		NetElement ne = new NetElement();
		ne.setId(new Long(2));
		window.setElementList(new ArrayList<Object>(Arrays.asList(ne)));
		window.okButtonAction();
		Map<String, List<String>> rows = rows(window);
		for (String entity : ENTITIES)
			for (String icon : rows.get(entity))
				assertEquals(rows.toString(), "images/" + entity.replace(" ", "") + (entity.equals("FPGA") ? "_1.png" : "_0.png"), icon);

		FaultSearchCase query = new FaultSearchCase();
		query.setConditionSQL(" and a.NeId=2 and a.Content='Simulated BTS alarm'");
		List events = query.excuteQuery(0, 100);
		assertTrue(events.size() > 0);
		for (Object event : events) {
			// the Entity column: the event's entity type id, shown by its renderer
			Object entity = ((Object[]) event)[2];
			assertEquals("FPGA", ((JLabel) new EntityCellRender(ModuleConst.FAULT).getTableCellRendererComponent(new JTable(), entity, false, false, 0, 0)).getText());
		}
	}
}
