package com.pelromex.mcwill.ems.guiclient.perfman.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.StaticPerfData;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.guiclient.perfman.recordquery.BTSPerfInfoListFrame;
import com.pelromex.mcwill.ems.guiclient.perfman.recordquery.BTSPerfInfoQueryFrame;
import com.pelromex.mcwill.ems.guiclient.perfman.recordquery.RealDataSearchCase;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Performance from the GUI's side: history query, BTS performance query and distribution over the four seeded layer-1 records of NE 2 (05_guiwork.sql), server started here. */
public class DistributeModelTest {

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
	public void seededRecordsAreQueriedAndDistributed() throws Exception {
		long now = System.currentTimeMillis();
		RealDataSearchCase history = new RealDataSearchCase();
		history.setConditionSQL("select para.L1TxWord,para.PfStartTime,para.PfEndTime from com.pelromex.mcwill.ems.dbEntity.TPfL1 para where para.NeId=2 and para.PfStartTime>=0 and para.PfEndTime<=" + now);
		assertEquals(4, history.getResultNumber());
		assertEquals(4, history.excuteQuery(0, 20).size());

		TDdPerfTable table = new TDdPerfTable();
		table.setHibernateClass("TPfL1");
		TDdPerfParam param = new TDdPerfParam();
		param.setHibernateName("L1TxWord");
		ParamTableItem item = new ParamTableItem();
		item.setTabelItem(new TableItem(table));
		item.setParamItem(new ParamItem(param));
		NetElement ne = new NetElement();
		ne.setId(new Long(2));
		item.setSelectEntity(ne);
		List rows = new DistributeModel().getPerfParamList(item, 0, now, 20, 0);
		long sum = 0;
		for (Object row : rows)
			sum += ((Long) ((Object[]) row)[0]).longValue();
		assertEquals(1000 + 2000 + 3000 + 4000, sum);
	}

	/** The time-current screen (TimeCurrentAnalyzePanel) by hour: the seeded hour(s) average above 0 (start/end times are 15 characters). */
	@Test
	public void seededHoursHaveTimeCurrentAverage() throws Exception {
		Hashtable hours = timeCurrent("L1TxWord", 0, 5);
		double sum = 0;
		for (Object avg : hours.values())
			sum += ((Double) avg).doubleValue();
		assertEquals(24, hours.size());
		assertTrue("hourly averages " + hours, sum > 0);
	}

	/** By hour, a counter (type 1) per second: the seeded L1RxWord 1200..4800 in 900 s give 1.33..5.33 times/s (not per millisecond). */
	@Test
	public void counterIsAveragedPerSecond() throws Exception {
		double max = 0;
		for (Object avg : timeCurrent("L1RxWord", 1, 5).values())
			max = Math.max(max, ((Double) avg).doubleValue());
		assertTrue("hourly rates, max " + max, max > 1.3 && max < 5.4);
	}

	/** By week: the seeded records are filed under their own weekday (key 0 = Sunday, as the result frame shows them).
	 * The last record, or the ones before it when the last ends at midnight, falls on the day its start falls on; a
	 * record that crosses midnight is filed under no weekday. */
	@Test
	public void seededRecordsAreFiledUnderTheirWeekday() throws Exception {
		RealDataSearchCase history = new RealDataSearchCase();
		history.setConditionSQL("select para.PfStartTime from com.pelromex.mcwill.ems.dbEntity.TPfL1 para where para.Id=4");
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(((Long) history.excuteQuery(0, 1).get(0)).longValue());
		Hashtable week = timeCurrent("L1TxWord", 0, 4);
		assertTrue("weekly averages " + week, ((Double) week.get(new Integer(c.get(Calendar.DAY_OF_WEEK) - 1))).doubleValue() > 0);
	}

	/** By year and by month: the seeded records are filed under their own month and day of month (key 0 = January, the 1st,
	 * as the result frames show them). The last record, or the one before it when the last ends at midnight, falls on the
	 * day its start falls on. */
	@Test
	public void seededRecordsAreFiledUnderTheirMonthAndDay() throws Exception {
		RealDataSearchCase history = new RealDataSearchCase();
		history.setConditionSQL("select para.PfStartTime from com.pelromex.mcwill.ems.dbEntity.TPfL1 para where para.Id=4");
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(((Long) history.excuteQuery(0, 1).get(0)).longValue());
		Hashtable months = timeCurrent("L1TxWord", 0, 6), days = timeCurrent("L1TxWord", 0, 7);
		assertTrue("monthly averages " + months, ((Double) months.get(new Integer(c.get(Calendar.MONTH)))).doubleValue() > 0);
		assertTrue("daily averages " + days, ((Double) days.get(new Integer(c.get(Calendar.DAY_OF_MONTH) - 1))).doubleValue() > 0);
	}

	/** Analysis by day (DireValueAnalyzeFrame, average), from the day before the seeded records to their day: the day
	 * before has no average, as no seeded record starts before their day. */
	@Test
	public void dayBeforeTheSeededRecordsHasNoDailyAverage() throws Exception {
		RealDataSearchCase history = new RealDataSearchCase();
		history.setConditionSQL("select para.PfStartTime from com.pelromex.mcwill.ems.dbEntity.TPfL1 para where para.Id=1");
		long first = ((Long) history.excuteQuery(0, 1).get(0)).longValue();
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		ArrayList entities = new ArrayList();
		entities.add(ne(2));
		Hashtable days = byDay(entities, day.format(new Date(first - 24L * 3600 * 1000)), day.format(new Date(first)));
		assertEquals(2, days.size());
		assertEquals(0d, ((Double) days.get(new Integer(0))).doubleValue(), 0d);
	}

	/** Analysis by month from 2003-11-15 to 2004-02-10: one average for each of the four months across the year end. */
	@Test
	public void monthsAcrossTheYearEndHaveOneAverageEach() throws Exception {
		ArrayList entities = new ArrayList();
		entities.add(ne(2));
		assertEquals(4, byUnit(entities, "2003-11-15", "2004-02-10", 2).size());
	}

	/** Analysis by day of a station together with the submap that holds it (stations): it answers with the day's average. */
	@Test
	public void stationAndItsSubmapHaveADailyAverage() throws Exception {
		Submap stations = new Submap();
		stations.setId(new Long(100000001L));
		ArrayList entities = new ArrayList();
		entities.add(ne(2));
		entities.add(stations);
		String today = DateTimeUtil.getBefDateString(0);
		assertTrue(byDay(entities, today, today).get(new Integer(0)) instanceof Double);
	}

	/** BTS Performance Query, device type BTS (the seeded stations' family 101), 8 intervals, OK: the result window shows
	 * NE 2's seeded L1TxWord values from the default selection (the main window is not built, no display); closed, it
	 * refreshes no more. */
	@Test
	public void btsPerfQueryShowsSeededL1Values() throws Exception {
		MainFrame old = EMSApplet.getInstance().getMainFrame();
		JDesktopPane desktop = EmsPrograms.desktop();
		try {
			FrameCommon.initProperties();
			BTSPerfInfoQueryFrame frame = new BTSPerfInfoQueryFrame();
			JTree types = ((TypeTree) field(frame, "typeTree")).getTypeTree();
			for (Enumeration e = ((BasicTreeNode) types.getModel().getRoot()).breadthFirstEnumeration(); e.hasMoreElements();) {
				BasicTreeNode node = (BasicTreeNode) e.nextElement();
				if (node.getObject() instanceof ResourceType && ((ResourceType) node.getObject()).getID().longValue() == 101)
					types.setSelectionPath(new TreePath(node.getPath()));
			}
			((JComboBox) field(frame, "recordCount")).setSelectedIndex(3);
			frame.okButtonAction();
			BTSPerfInfoListFrame result = null;
			for (int i = 0; i < 100 && result == null; i++) {
				Thread.sleep(200);
				for (JInternalFrame f : desktop.getAllFrames())
					if (f instanceof BTSPerfInfoListFrame)
						result = (BTSPerfInfoListFrame) f;
			}
			assertTrue("no result window", result != null);
			result.dispose();
			// closed, the window asks the server no more: its refresh, woken from its 15-minute wait, ends without a call
			MBeanAdaptor.closeClient();
			for (boolean refreshing = true; refreshing; Thread.sleep(200)) {
				refreshing = false;
				for (Thread t : Thread.getAllStackTraces().keySet())
					if (Arrays.toString(t.getStackTrace()).contains("BTSPerfInfoListFrame.getBTSPerfDataList")) {
						refreshing = true;
						t.interrupt();
					}
				assertNull("the closed window called the server", field(MBeanAdaptor.getMBeanAdaptor(), "connector"));
			}
			JTable table = (JTable) field(result, "table");
			int column = -1;
			for (int i = 0; i < table.getColumnCount(); i++)
				if (table.getColumnName(i).startsWith("L1TxWord"))
					column = i;
			Set values = new HashSet();
			for (int i = 0; i < table.getRowCount(); i++)
				if ("7F000002".equals(table.getValueAt(i, 0)))
					values.add(table.getValueAt(i, column));
			assertTrue(values.toString(), values.containsAll(Arrays.asList("1000.0", "2000.0", "3000.0", "4000.0")));
		} finally {
			EMSApplet.getInstance().setMainFrame(old);
		}
	}

	/** The time-current result window's own model by month (TimeCurrentModel): the seeded records are filed under their own
	 * month (key 0 = January, as the result frame shows them). */
	@Test
	public void timeCurrentModelFilesTheSeededRecordsUnderTheirMonth() throws Exception {
		RealDataSearchCase history = new RealDataSearchCase();
		history.setConditionSQL("select para.PfStartTime from com.pelromex.mcwill.ems.dbEntity.TPfL1 para where para.Id=4");
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(((Long) history.excuteQuery(0, 1).get(0)).longValue());
		ArrayList entities = new ArrayList();
		entities.add(ne(2));
		Hashtable rows = new Hashtable();
		rows.put(new Long(1), l1RxWord(entities, DateTimeUtil.getBefDateString(1), DateTimeUtil.getBefDateString(0)));
		Hashtable months = (Hashtable) new TimeCurrentModel().getAvgValueHash(rows, 6, 2).get(new Long(1));
		assertTrue("monthly averages " + months, ((Double) months.get(new Integer(c.get(Calendar.MONTH)))).doubleValue() > 0);
	}

	/** The time-current model by hour for the submap that holds the stations: the seeded hours average above 0, from the
	 * submap's stations. */
	@Test
	public void timeCurrentModelAveragesASubmapOverItsStations() throws Exception {
		Submap stations = new Submap();
		stations.setId(new Long(100000001L));
		ArrayList entities = new ArrayList();
		entities.add(stations);
		Hashtable rows = new Hashtable();
		rows.put(new Long(1), l1RxWord(entities, DateTimeUtil.getBefDateString(1), DateTimeUtil.getBefDateString(0)));
		Hashtable hours = (Hashtable) new TimeCurrentModel().getAvgValueHash(rows, 5, 2).get(new Long(1));
		double sum = 0;
		for (Object avg : hours.values())
			sum += ((Double) avg).doubleValue();
		assertTrue("hourly averages " + hours, sum > 0);
	}

	/** Analysis by station (average) from the day of NE 2's last stored record to that same day: NE 2 answers with that
	 * day's average, not 0. */
	@Test
	public void dayOfTheLastRecordHasAnAverageByStation() throws Exception {
		ArrayList entities = new ArrayList();
		entities.add(ne(2));
		ParamTableItem item = l1RxWord(entities, null, null);
		DistributeModel model = new DistributeModel();
		String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(model.getLastDate(item).longValue() - 1));
		item.setStartTime(day);
		item.setEndTime(day);
		assertTrue(((Double) model.getAvgValueByEntityType(item).get(new Long(2))).doubleValue() > 0);
	}

	/** L1RxWord (TPfL1, a counter) of the given entities over start..end, as the analysis windows build it. */
	private static ParamTableItem l1RxWord(ArrayList entities, String start, String end) {
		TDdPerfTable table = new TDdPerfTable();
		table.setHibernateClass("TPfL1");
		TDdPerfParam param = new TDdPerfParam();
		param.setHibernateName("L1RxWord");
		param.setParamType(new Integer(1));
		ParamTableItem item = new ParamTableItem();
		item.setTabelItem(new TableItem(table));
		item.setParamItem(new ParamItem(param));
		item.setSelectEntity(entities);
		item.setStartTime(start);
		item.setEndTime(end);
		return item;
	}

	private static Object field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	private static NetElement ne(long id) {
		NetElement ne = new NetElement();
		ne.setId(new Long(id));
		return ne;
	}

	/** The day averages of L1TxWord as the analysis window asks them (StaticPerfData.getAvgValueHash, time unit 3: day). */
	private static Hashtable byDay(ArrayList entities, String start, String end) throws Exception {
		return byUnit(entities, start, end, 3);
	}

	/** As byDay, in time unit 1 (year), 2 (month) or 3 (day). */
	private static Hashtable byUnit(ArrayList entities, String start, String end, int unit) throws Exception {
		TDdPerfTable table = new TDdPerfTable();
		table.setHibernateClass("TPfL1");
		TDdPerfParam param = new TDdPerfParam();
		param.setHibernateName("L1TxWord");
		param.setParamType(new Integer(0));
		ParamTableItem item = new ParamTableItem();
		item.setTabelItem(new TableItem(table));
		item.setParamItem(new ParamItem(param));
		item.setSelectEntity(entities);
		item.setStartTime(start);
		item.setEndTime(end);
		Hashtable rows = new Hashtable();
		rows.put(new Long(1), item);
		return (Hashtable) ((Hashtable) MBeanAdaptor.getMBeanAdaptor().invoke(new StaticPerfData(), "getAvgValueHash",
				new Object[] { rows, new Integer(unit) }, new String[] { "java.util.Hashtable", "java.lang.Integer" })).get(new Long(1));
	}

	private static Hashtable timeCurrent(String paramName, int paramType, int timeUnit) throws Exception {
		TDdPerfTable table = new TDdPerfTable();
		table.setHibernateClass("TPfL1");
		TDdPerfParam param = new TDdPerfParam();
		param.setHibernateName(paramName);
		param.setParamType(new Integer(paramType));
		ParamTableItem item = new ParamTableItem();
		item.setTabelItem(new TableItem(table));
		item.setParamItem(new ParamItem(param));
		NetElement ne = new NetElement();
		ne.setId(new Long(2));
		ArrayList entities = new ArrayList();
		entities.add(ne);
		item.setSelectEntity(entities);
		item.setStartTime(DateTimeUtil.getBefDateString(1));
		item.setEndTime(DateTimeUtil.getBefDateString(0));
		Hashtable rows = new Hashtable();
		rows.put(new Long(1), item);
		return (Hashtable) ((Hashtable) MBeanAdaptor.getMBeanAdaptor().invoke(new StaticPerfData(), "getTimeAvgValueHash",
				new Object[] { rows, new Integer(timeUnit) }, new String[] { "java.util.Hashtable", "java.lang.Integer" })).get(new Long(1));
	}
}
