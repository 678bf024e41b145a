package com.pelromex.mcwill.ems.guiclient.confman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ModuleConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.MicroBts.MicroBtsDeviceStatusFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.FaultSearchCase;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.swing.cellrender.EntityCellRender;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * BTS Management, Device status of a station (DeviceStatusFrame, for type 201
 * MicroBtsDeviceStatusFrame), as user gui against the server, Front and simulator started here:
 * the entities of each BTS type with their icons, and the simulator's alarm (entity type 1, index
 * 0 of conf/bts/msg/0101) marking its entity, which the Event Query list's Entity column names.
 */
public class DeviceStatusTest {

	private static final List<String> ENTITIES = Arrays.asList("FPGA", "RF", "GPS", "L1", "L3 PPC", "L2 PPC", "ENV", "PLL");

	@BeforeClass
	public static void login() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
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
		ConfigFrame window = type == 201 ? new MicroBtsDeviceStatusFrame() : new DeviceStatusFrame();
		BTS bts = new BTS();
		bts.setId(new Long(3));
		bts.setName("SIM127.0.0.3");
		bts.setType(type);
		Field f = ConfigFrame.class.getDeclaredField("objList");
		f.setAccessible(true);
		f.set(window, new ArrayList<Object>(Arrays.asList(bts)));
		window.setInitInfo();
		window.okButtonAction();
		return rows(window);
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

	/** The simulator's alarm on station 127.0.0.2 (NE 2, type 101) marks the FPGA icon, no other; Event Query names its entity FPGA. */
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
