package com.pelromex.mcwill.ems.client.btsbiz;

import static org.junit.Assert.assertEquals;

import com.ixsarex.btsbiz.sharerf.MastSlaveBtsMo;
import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.util.Arrays;

import org.junit.Test;

/**
 * J18 shared RF as the calibration screens run it (ShareRFClientBizImpl, GUI user gui): the
 * simulated stations NE 2 (master) and NE 3 (slave) share one RF (conf/server/shareRFConfig.properties);
 * the slave's screens find the master and the pair, and the slave's RF is closed and restored
 * through the Front at station 3.
 */
public class ShareRFClientBizTest {

	@Test
	public void theSlavesRfIsClosedAndRestored() throws Exception {
		try {
			EmsPrograms.startServer();
			EmsPrograms.startFront();
			EmsPrograms.startSimulator();
			SystemConst.initProperties();
			ClientConst.initProperties();
			FrameCommon.initProperties();
			ClientConst.setProperty("server", "127.0.0.1");
			ClientConst.setProperty("jmxport", "9991");
			ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui",
					CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
			ShareRFClientBizImpl biz = ShareRFClientBizImpl.getInstance();
			assertEquals(2, biz.getBtsShareRFType(new Long(3), null));
			assertEquals(new Long(2), biz.getMasterBtsID(3, null));
			assertEquals(Arrays.asList(new Long(2)), biz.getSharedRFBtsIDs(3, null));
			MastSlaveBtsMo pair = biz.getMastSlaveBtsMoByMasterBts(2, null);
			assertEquals(Arrays.asList(new Long(3)), pair.getSlaveList());

			biz.closeSlaveBTSRF(pair, null);
			biz.restoreSlaveBTSRF(pair, null);
		} finally {
			MBeanAdaptor.closeClient();
			EmsPrograms.stopAll();
		}
	}
}
