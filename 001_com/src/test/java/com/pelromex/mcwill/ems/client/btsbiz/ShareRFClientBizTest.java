package com.pelromex.mcwill.ems.client.btsbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixsarex.btsbiz.sharerf.MastSlaveBtsMo;
import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.CalibrationDataConfFrame;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observer;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Shared RF as the calibration screens run it (ShareRFClientBizImpl, GUI user gui): the
 * simulated stations NE 2 (master) and NE 3 (slave) share one RF (conf/server/shareRFConfig.properties);
 * the slave's screens find the master and the pair, and the slave's RF is closed and restored
 * through the Front at station 3.
 */
public class ShareRFClientBizTest {

	@BeforeClass
	public static void startStationsAndLogIn() throws Exception {
		// Server, Front and simulator start in this order; the property files load next, then the
		// client settings.
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
		SystemConst.initProperties();
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		// The session id returned by logging in as gui is the one every later call carries.
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui",
				CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
	}

	@AfterClass
	public static void stop() throws Exception {
		// The client is closed before the programs stop, so a later test class connects afresh.
		MBeanAdaptor.closeClient();
		EmsPrograms.stopAll();
	}

	@Test
	public void theSlavesRfIsClosedAndRestored() throws Exception {
		ShareRFClientBizImpl biz = ShareRFClientBizImpl.getInstance();
		// The expected values are those set in conf/server/shareRFConfig.properties for NE 3 and
		// its master, NE 2.
		assertEquals(2, biz.getBtsShareRFType(new Long(3), null));
		assertEquals(new Long(2), biz.getMasterBtsID(3, null));
		assertEquals(Arrays.asList(new Long(2)), biz.getSharedRFBtsIDs(3, null));
		MastSlaveBtsMo pair = biz.getMastSlaveBtsMoByMasterBts(2, null);
		assertEquals(Arrays.asList(new Long(3)), pair.getSlaveList());

		// Close, then restore, so the slave's RF is left as it was found.
		biz.closeSlaveBTSRF(pair, null);
		biz.restoreSlaveBTSRF(pair, null);
	}

	/**
	 * A calibration of SIM127.0.0.2 as SharedRFBTSConfFrame starts it (SharedRfCalibrationResultFrame,
	 * type 3), once both stations have antennas (L1GeneralConfFrame) and are marked for shared-RF
	 * calibration (CalibrationDataConfFrame's "init calibration" box): the slave's RF is closed, the master calibrated (its
	 * new report stored), the slave's RF restored, the master's scales closed, the slave calibrated
	 * and the master's scales restored; each step is reported to the result window.
	 */
	@Test
	public void aCalibrationOfTheMasterRunsThroughBothStations() throws Exception {
		ConfigDataModel model = ConfigDataModel.getInstance();
		EmsPrograms.desktop();
		// Both stations need the antenna mask and the init flag before the calibration will run
		// through them.
		for (long ne = 2; ne <= 3; ne++) {
			TConfL1generalsetting l1 = model.getL1generalsetConf(ne);
			l1.setAntennaMask(new Long(255));
			assertEquals(0, model.syncconfL1generalset(l1, null));
			// Calibration Data of the station, its "init calibration" box ticked, OK
			NetElement station = new NetElement();
			station.setId(ne);
			CalibrationDataConfFrame frame = new CalibrationDataConfFrame();
			frame.setElementList(new ArrayList(Arrays.asList(station)));
			// Ticks every check box on the frame's first panel, the "init calibration" box among
			// them.
			for (Component c : ((JPanel) frame.getContentPane().getComponent(0)).getComponents())
				if (c instanceof JCheckBox)
					((JCheckBox) c).setSelected(true);
			frame.config();
			assertTrue(model.getCalibrationconfdataConf(ne).isInit());
		}
		List<Object> steps = new ArrayList<Object>();
		// Each notification's object is recorded as one reported step.
		Observer window = (o, arg) -> steps.add(((ObserverArg) arg).getObj());
		ShareRFClientBizImpl biz = ShareRFClientBizImpl.getInstance();
		biz.addObserver(window);
		int result;
		try {
			result = biz.mastSlaveCalibration(model.getInstantcalibrationConf(new Long(2)), null);
		} finally {
			// Removed in finally, so a failed run leaves no observer on the shared instance.
			biz.deleteObserver(window);
		}
		// The steps are the failure message, so a failure lists what was reported.
		assertEquals(steps.toString(), 0, result);
		// Nine reports in all for the six steps.
		assertEquals(steps.toString(), 9, steps.size());
		// The slave's mask is 255 again once its RF has been restored.
		assertEquals(new Long(255), model.getL1generalsetConf(new Long(3)).getAntennaMask());
	}
}
