package com.pelromex.mcwill.ems.client.faultman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.be.common.AlarmDef;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.report.AlertReportModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertData;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam;
import com.pelromex.mcwill.ems.exception.RecordExistenceException;
import com.pelromex.mcwill.ems.fe.faultman.report.AlertReportManager;
import com.pelromex.mcwill.ems.fe.faultman.FaultStatic;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.faultman.AlertSearchCase;
import com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common.StaticCondition;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.management.MBeanException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Alarms from the GUI's side: the fault policy screens' model against the server started here (seed 05_guiwork.sql: alarms 1 and 2 on NE 2). */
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

	/** The alarm report screens' model reaches the server's AlertReportPolicy MBean (not registered once: InstanceNotFoundException);
	 *  saved as AlertReportSaveFrame saves it, the daily report of the last days counts, each day, the NE's alarms of the level and type it reports on. */
	@Test
	public void anAlarmReportIsAddedReadAndDeleted() throws Exception {
		TRtAlertReport report = new TRtAlertReport();
		report.setName("testalarmreport");
		report.setObjectProp(new Integer(0));
		report.setTimePolicy(new Integer(3));
		ArrayList objects = new ArrayList();
		TRtAlertReportObject object = new TRtAlertReportObject();
		object.setObjectID(new Long(2));
		objects.add(object);
		ArrayList params = new ArrayList();
		TRtAlertReportParam param = new TRtAlertReportParam();
		param.setAlertLevelID(new Long(2));
		param.setAlertTypeID(new Long(5));
		param.setDataType(new Integer(0));
		params.add(param);
		Long id = AlertReportModel.getInstance().addReport(report, objects, params);
		try {
			assertEquals(1, AlertReportModel.getInstance().getReportObject(id).size());
			long day = 24L * 3600 * 1000, start = (System.currentTimeMillis() / day - 2) * day;
			List data = (List) MBeanAdaptor.getMBeanAdaptor().invoke(new AlertReportManager(), "getReportData",
					new Object[] { id, new Long(start), new Long(System.currentTimeMillis()), new Integer(0) },
					new String[] { "java.lang.Long", "java.lang.Long", "java.lang.Long", "java.lang.Integer" });
			// the days' counts add up to NE 2's alarms of level 2 and type 5 (the seeded alarm 1 among them)
			// that the alarm console lists since the first day
			AlertSearchCase console = new AlertSearchCase();
			console.setConditionSQL(" and a.NeId=2 and a.Severity=2 and a.FaultType=5 and a.Time>=" + start);
			int alarms = console.excuteQuery(0, 1000).size();
			assertTrue(alarms >= 1);
			long counted = 0;
			for (Object row : data)
				counted += ((TRtAlertData) ((Object[]) row)[1]).getData().longValue();
			assertEquals(alarms, counted);
		} finally {
			AlertReportModel.getInstance().deleteReport(id);
		}
		assertEquals(0, AlertReportModel.getInstance().getReportObject(id).size());
	}

	/** A report's name is matched as typed: a second report of a name with a backslash is refused as one of the same name. */
	@Test
	public void aSecondAlarmReportOfTheSameNameIsRefused() throws Exception {
		TRtAlertReport report = new TRtAlertReport();
		report.setName("ne\\daily");
		report.setObjectProp(new Integer(0));
		report.setTimePolicy(new Integer(3));
		Long id = AlertReportModel.getInstance().addReport(report, new ArrayList(), new ArrayList());
		try {
			AlertReportModel.getInstance().deleteReport(AlertReportModel.getInstance().addReport(report, new ArrayList(), new ArrayList()));
			fail("a second report of the same name was added");
		} catch (MBeanException expected) {
			assertTrue(expected.getTargetException() instanceof RecordExistenceException);
		} finally {
			AlertReportModel.getInstance().deleteReport(id);
		}
	}

	/** The alarm distribution by severity (its screen's default: start and end day today) counts the seeded minor alarm (2) of NE 2 of that day; the end day counted as its midnight once gave none. */
	@Test
	public void theAlarmStatisticBySeverityCountsTheEndDay() throws Exception {
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		StaticCondition condition = new StaticCondition();
		NetElement ne = new NetElement();
		ne.setId(new Long(2));
		List entity = new ArrayList();
		entity.add(ne);
		condition.setEntity(entity);
		condition.setStartTime(day.format(new Date(System.currentTimeMillis() - 3600000)));
		condition.setEndTime(day.format(new Date()));
		Hashtable result = (Hashtable) MBeanAdaptor.getMBeanAdaptor().invoke(new FaultStatic(), "getStaticResult",
				new Object[] { condition, new Integer(1), new Integer(3) },
				new String[] { StaticCondition.class.getName(), "java.lang.Integer", "java.lang.Integer" });
		assertEquals(new Integer(1), result.get(new Long(3)));
	}
}
