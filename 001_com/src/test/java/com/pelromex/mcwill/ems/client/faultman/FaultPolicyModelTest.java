package com.pelromex.mcwill.ems.client.faultman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.be.common.AlarmDef;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.guiclient.faultman.AlertSearchCase;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** J7 from the GUI's side: the fault policy screens' model against the server started here (seed 05_guiwork.sql: alarms 1 and 2 on NE 2). */
public class FaultPolicyModelTest {

	@BeforeClass
	public static void login() throws Exception {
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

	@Test
	public void anAlarmPolicyIsAddedAndRemovedAndAnAlarmIsAcknowledgedAndCleared() throws Exception {
		FaultPolicyModel model = FaultPolicyModel.getInstance();
		AlarmDef def = new AlarmDef();
		def.setMajorEntityType("101");
		def.setMinorEntityType("0");
		def.setAlarmID(257);
		def.setAlarmName("test alarm");
		def.setAlarmLevel(2);
		def.setValid(true);
		model.addObject(def, 7);
		assertEquals("test alarm", model.getFullAlarmPolicy("101", 257).getAlarmName());
		model.deleteAlarmPolicy(def);
		assertNull(model.getFullAlarmPolicy("101", 257));

		model.setAlertStatus(2, new Long(1));
		model.setAlertStatus(3, new Long(1));
		AlertSearchCase console = new AlertSearchCase();
		console.setConditionSQL(" and a.Id=1");
		List alerts = console.excuteQuery(0, 20);
		assertEquals(1, alerts.size());
		assertEquals(new Integer(3), ((Object[]) alerts.get(0))[8]);
		assertEquals("gui", ((Object[]) alerts.get(0))[12]);
	}
}
