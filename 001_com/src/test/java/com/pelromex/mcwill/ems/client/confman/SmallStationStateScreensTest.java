package com.pelromex.mcwill.ems.client.confman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetRsp;
import com.pelromex.mcwill.ems.guiclient.device.DeviceMenuInit;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.guiclient.security.role.ConfRoleOperatorPanel;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The battery information and sync state screens (BatteriesInfoFrame, SyncStateInfoFrame) of a small station, as the GUI
 * user gui, against the server, Front and simulator with SIM127.0.0.3 (NE 3) registered as a small station (type 201,
 * BTSMicro).
 */
public class SmallStationStateScreensTest {

	private static final Long MICRO = new Long(3);

	@BeforeClass
	public static void startStationAndLogIn() throws Exception {
		// The type is set before the server starts, so station 3 is already registered as 201 when
		// the programs come up. stop() sets it back to 102.
		setType(MICRO, 201); // registers as a small station
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
		SystemConst.initProperties();
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		// The login needs the server started above. The session id it returns is the one the
		// client sends with its later calls.
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui",
				CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
	}

	@AfterClass
	public static void stop() throws Exception {
		// The client is closed before the programs stop. The type is restored last, once nothing
		// is using the station.
		MBeanAdaptor.closeClient();
		EmsPrograms.stopAll();
		setType(MICRO, 102);
	}

	private static void setType(Long ne, long type) throws Exception {
		// The connection is closed in finally even if the update throws. An NE_ID with no row
		// updates nothing and raises no error.
		java.sql.Connection db = java.sql.DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			java.sql.PreparedStatement update = db.prepareStatement("UPDATE t_rm_ne SET NE_TYPE = ? WHERE NE_ID = ?");
			update.setLong(1, type);
			update.setLong(2, ne.longValue());
			update.executeUpdate();
		} finally {
			db.close();
		}
	}

	/** gui's role holds both screens' rights, which the role window's operations tree offers when a role is added
	 * (AddRoleDialog); the station's device window offers both under BTS Management; and the station answers both. */
	@Test
	public void batteryAndSyncStateAreOfferedAndAnswered() throws Exception {
		EMSApplet applet = EMSApplet.getInstance();
		long roleBefore = applet.getRoleID();
		// Role 1 is set, and the operations map is cleared, so the offered operations are looked
		// up for gui's role. The finally restores the previous role and clears the map again.
		applet.setRoleID(1); // gui's role, as its login sets
		RoleConst.getInstance().setRoleSuptOperMap(null);
		try {
			List<String> offered = new ArrayList<String>();
			// Each operation is keyed as confId#action, for example "BatteriesInfo#1".
			for (Object o : new ConfRoleOperatorPanel().getSelectOperator())
				offered.add(((TDdConfControl) o).getId().getConfId() + "#" + ((TDdConfControl) o).getId().getAction());
			assertTrue(offered.toString(), offered.containsAll(Arrays.asList("BatteriesInfo#1", "SyncStateInfo#1")));

			BTS bts = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(new GetResource(), "getNetElement", new Object[] { MICRO },
					new String[] { "java.lang.Long" });
			JMenuBar bar = DeviceMenuInit.init(bts);
			List<String> items = new ArrayList<String>();
			for (int i = 0; i < bar.getMenuCount(); i++)
				addItems(bar.getMenu(i), items);
			// Items are gathered from every menu and submenu, so only their presence is checked,
			// not their place.
			assertTrue(items.toString(), items.containsAll(Arrays.asList("Battery information", "Synchronization state")));
		} finally {
			applet.setRoleID(roleBefore);
			RoleConst.getInstance().setRoleSuptOperMap(null);
		}

		ConfigDataModel model = ConfigDataModel.getInstance();
		BatteriesInfoGetRsp battery = model.getBatteriesInfo(MICRO);
		assertEquals(25, battery.getTemperature());
		assertEquals(85, battery.getCoulometry());
		// The voltages are compared as text, so their order matters.
		assertEquals("[13500, 13480]", Arrays.toString(battery.getVoltage()));
		assertEquals(1, model.getSyncStateInfo(MICRO).getState());
	}

	/** Adds the text of each item of the menu and its submenus to items. */
	private static void addItems(JMenu menu, List<String> items) {
		// Submenus are searched recursively. Components that are not menu items, such as
		// separators, are skipped.
		for (java.awt.Component c : menu.getPopupMenu().getComponents())
			if (c instanceof JMenu)
				addItems((JMenu) c, items);
			else if (c instanceof JMenuItem)
				items.add(((JMenuItem) c).getText());
	}
}
