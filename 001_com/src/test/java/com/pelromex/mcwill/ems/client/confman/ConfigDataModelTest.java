package com.pelromex.mcwill.ems.client.confman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** J5 from the GUI's side: the configuration screens' model against the server, Front and simulated stations started here (NE 2 = 127.0.0.2). */
public class ConfigDataModelTest {

	@BeforeClass
	public static void login() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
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

	@Test
	public void theStationAnswersAGetAndASetIsStored() throws Exception {
		ConfigDataModel model = ConfigDataModel.getInstance();
		assertNotNull(model.getBtsStatus(new Long(2)));

		TConfGpsdata gps = new TConfGpsdata();
		gps.setId(new Long(2));
		gps.setLatitude(new Long(3990));
		gps.setLongitude(new Long(11640));
		gps.setHeight(new Long(50));
		gps.setGmtoffset(new Long(480));
		gps.setMinimumtrackingsatellite(new Integer(3));
		assertEquals(0, model.syncconfGpsdata(gps, null));
		assertEquals(new Long(3990), model.getGpsdataConf(new Long(2)).getLatitude());
	}
}
