package com.pelromex.mcwill.ems.be.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import org.junit.Test;

/**
 * BTS Management, Load information (LoadInfoFrame): what station 127.0.0.2 (NE 2, BTS id 0x7F000002)
 * last reported in its BTSLoadInfoNotification (MOC 179). Server, Front and simulator running (the
 * simulator's stations online), the first commit's test BTS (front.test.bts.BTSApp) started with that
 * BTS id beside them and told sendloadinfo in its window; the Front relays the notification to the
 * server.
 */
public class StationLoadInfoTest {

	@Test
	public void loadInformationIsWhatTheStationReported() throws Exception {
		try {
			EmsPrograms.startServer();
			EmsPrograms.startFront();
			// the server keeps a station's load information only while the station is registered (online)
			EmsPrograms.startSimulator();
			SystemConst.initProperties();
			ClientConst.initProperties();
			ClientConst.setProperty("server", "127.0.0.1");
			ClientConst.setProperty("jmxport", "9991");
			ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui",
					CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
			// Nothing has been reported yet, so a non-null value found later came from this
			// report.
			assertNull(ConfigDataModel.getInstance().getBTSLoadInfo(new Long(2)));

			// 2130706434 is 0x7F000002 in decimal, NE 2's BTS id.
			EmsPrograms.start("com.pelromex.mcwill.ems.front.test.bts.BTSApp", "start up comm util succ", 0,
					"5001", "2130706434", "127.0.0.1", "3999");
			// The command clicks in the simulator window, waits a second and types sendloadinfo
			// followed by Enter, 30 ms per key. It needs a display with xdotool.
			EmsPrograms.xdotool("BTS Agent Simulator", "mousemove", "--window", "%1", "200", "460", "click", "1",
					"sleep", "1", "type", "--delay", "30", "sendloadinfo\n");
			BTSLoadInfo info = null;
			// The relay is asynchronous, so the test polls every 500 ms and fails after 30 s.
			for (long end = System.currentTimeMillis() + 30000; info == null; Thread.sleep(500)) {
				assertTrue(System.currentTimeMillis() < end);
				info = ConfigDataModel.getInstance().getBTSLoadInfo(new Long(2));
			}
			// BTSMonitorHandler.sendloadinfo's figures
			assertEquals(5, info.getAverageusernumber());
			assertEquals(1, info.getAveragefreeDLchannel());
			assertEquals(3, info.getAveragefreeULchannel());
			assertEquals(2, info.getAveragefreepowerusage());
		} finally {
			// closeClient has its own try, so the programs are stopped even if closing fails.
			try {
				MBeanAdaptor.closeClient();
			} finally {
				EmsPrograms.stopAll();
			}
		}
	}
}
