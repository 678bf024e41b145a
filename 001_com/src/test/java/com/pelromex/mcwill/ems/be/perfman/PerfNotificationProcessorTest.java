/*
 * Decodes the simulator's performance file into five performance tables once for the whole class.
 * The tests then check the stored rows, the UT threshold check, and the history, statistics and
 * average queries read back from those rows. The rows of NE 2 in the test window are cleared
 * before decoding and again after all tests, so reruns start empty. The query tests register a
 * session in the SessionQueue service under the id they pass to the query methods, and remove it
 * in finally.
 */
package com.pelromex.mcwill.ems.be.perfman;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.TPfL1;
import com.pelromex.mcwill.ems.dbEntity.TPfUTL1;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TPfL1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.fe.perfman.StaticPerfData;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.service.ServiceItem;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The simulator's performance file (two L2 records of BTS 127.0.0.2, NE 2, 18:00-18:30 of
 * 2026-12-11) decoded into the performance tables, then read back by the history query. Needs
 * the database of conf/sql loaded.
 */
public class PerfNotificationProcessorTest {

	/**
	 * END - START is 1,800,000 ms, 30 minutes, which the file fills with two periods of 900,000 ms
	 * (900 s) each.
	 */
	private static final long START = 1797012000000L;
	private static final long END = START + 1800000L;
	/**
	 * These are the HQL entity names that each decoded record is written to; clean and the
	 * row-count loop both walk all five.
	 */
	private static final String[] TABLES = { "TPfL1", "TPfMac", "TPfDacRx", "TPfDacTx", "TPfVal" };

	/**
	 * Set once in decodeTheFile and only read by the tests.
	 */
	private static List records;

	@BeforeClass
	public static void decodeTheFile() throws Exception {
		// clean runs before the processor starts, so rows left by an earlier run cannot raise the
		// counts.
		_RootDAO.initialize();
		clean();
		PerfNotificationProcessor.getInstance().startUp();
		FileInputStream in = new FileInputStream("conf/bts/perf/BTS.7F000002.1211261800.perf");
		try {
			records = PerfNotificationProcessor.getInstance().processInputStream(in);
		} finally {
			in.close();
		}
	}

	/** The server reads the date of a file's name as MMddyyHHmm: the samples are fetched into the folder of 2026-12-11. */
	@Test
	public void theSamplesAreFetchedIntoTheFolderOfTheirDay() throws Exception {
		// getdayPathName is private and static, so the test reaches it by reflection and invokes
		// it with a null target.
		Method day = PerfNotificationProcessor.class.getDeclaredMethod("getdayPathName", String.class);
		day.setAccessible(true);
		String[] names = new File("conf/bts/perf").list();
		// The folder must hold exactly two files, and each name must map to the same day folder,
		// 261211.
		assertEquals(2, names.length);
		for (int i = 0; i < names.length; i++)
			assertEquals(names[i], "261211", day.invoke(null, names[i]));
	}

	@AfterClass
	public static void clean() throws Exception {
		// One DAO instance serves all five tables because the HQL string names the entity; each
		// delete removes the NE 2 rows inside the window.
		for (int i = 0; i < TABLES.length; i++)
			TPfL1DAO.getInstance().delete("from " + TABLES[i] + " s where s.NeId=2 and s.PfStartTime>=" + START
					+ " and s.PfEndTime<=" + END);
	}

	@Test
	public void eachRecordOfTheFileBecomesARowOfEachL2Table() throws Exception {
		assertEquals(2, records.size());
		for (int i = 0; i < TABLES.length; i++)
			assertEquals(TABLES[i], 2, TPfL1DAO.getInstance().find("from " + TABLES[i]
					+ " s where s.NeId=2 and s.PfStartTime>=" + START + " and s.PfEndTime<=" + END).size());
		// The second period starts 900,000 ms after START and runs to END.
		TPfL1 second = (TPfL1) TPfL1DAO.getInstance().find("from TPfL1 s where s.NeId=2 and s.PfStartTime="
				+ (START + 900000L)).get(0);
		assertEquals(new Long(1001), second.getL1TxWord());
		assertEquals(new Long(901), second.getL1RxWord());
		assertEquals(new Long(END), second.getPfEndTime());
	}

	/** UT Threshold Policy gives a counter's threshold a second (times/second): 1000 L1_Tx_word in 900 s is 1.111 a second, over 1.11. */
	@Test
	public void aUtCounterOverItsThresholdPerSecondIsCritical() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// Threshold 9790 has severity 1 at 1.11 a second; T_CONF_UT_POLICY ties it to EID
			// 7790, the eid later passed to processUTPerfThreshold.
			db.createStatement().executeUpdate("INSERT INTO T_FL_UTTYPE_THRESHOLD (ID, SEVERITY, VALUE, PARAM_ID, TABLE_ID, COMPARE_TYPE)"
					+ " VALUES (9790, 1, 1.11, 1000110, 10001, 1)");
			db.createStatement().executeUpdate("INSERT INTO T_CONF_UT_POLICY (POLICY_ID, EID) VALUES (9790, 7790)");
			// This is called after the inserts so that the processor's thresholds include row
			// 9790.
			PerfNotificationProcessor.getInstance().refreshUtThreashhold();
			TPfUTL1 l1 = new TPfUTL1();
			// The FEC counters are set to 0, leaving L1_Tx_word as the only counter with a count.
			l1.setL1_Rx_FEC_RS_fail(new Long(0));
			l1.setL1_Rx_FEC_RS_pass(new Long(0));
			l1.setL1_Rx_FEC_RS_recoverable(new Long(0));
			l1.setL1_Tx_word(new Long(1000));
			// 1000 counts over START to START + 900,000 ms, that is 900 s, give 1.111 a second;
			// that exceeds 1.11, so element [1] of the result is expected to be severity 1.
			assertEquals(new Integer(1), PerfNotificationProcessor.getInstance().processUTPerfThreshold(l1, START, START + 900000L, 7790, false)[1]);
		} finally {
			db.createStatement().executeUpdate("DELETE FROM T_CONF_UT_POLICY WHERE POLICY_ID = 9790");
			db.createStatement().executeUpdate("DELETE FROM T_FL_UTTYPE_THRESHOLD WHERE ID = 9790");
			db.close();
		}
	}

	@Test
	public void theHistoryQueryReturnsTheDecodedValues() throws Exception {
		SessionQueue sessions = new SessionQueue();
		Session s = new Session();
		s.setSessionID("perf-test");
		s.setUserName("gui");
		s.setActiveTime(System.currentTimeMillis());
		sessions.put(s);
		ServiceItem item = new ServiceItem();
		item.setName("SessionQueue");
		item.setInstance(sessions);
		// The query calls are given the id perf-test and look the session up here; finally takes
		// the item out again so later tests do not see it.
		ServiceMan.getInstance().getServiceArray().add(item);
		try {
			ParamTableItem query = new ParamTableItem();
			query.setTabelItem(new TableItem(TDdPerfTableDAO.getInstance().load(new Long(1))));
			query.setParamItem(new ParamItem(TDdPerfParamDAO.getInstance().load(new Long(108))));
			BTS bts = new BTS();
			bts.setId(new Long(2));
			query.setSelectEntity(bts);
			List rows = new PerfParamValue().getPerfParamList(query, new Long(START), new Long(END),
					new Integer(0), new Integer(10), "perf-test");
			// There is one row per period, and element [0] of each row holds the counter: 1000 and
			// 1001, which sum to 2001.
			assertEquals(2, rows.size());
			long sum = 0;
			for (int i = 0; i < rows.size(); i++)
				sum += ((Long) ((Object[]) rows.get(i))[0]).longValue();
			assertEquals(2001, sum);

			// the statistics over the day: the counter's total as a rate per second of its periods,
			// (1000 + 1001) / 900 to 4 places
			ArrayList bts2 = new ArrayList();
			bts2.add(bts);
			// The statistics call takes a list of entities and day strings in place of the single
			// entity and the millisecond window.
			query.setSelectEntity(bts2);
			query.setStartTime("2026-12-11");
			query.setEndTime("2026-12-11");
			Hashtable params = new Hashtable();
			params.put(new Long(108), query);
			Hashtable totals = new StaticPerfData().getTotalValueHash(params, new Integer(3), "perf-test");
			Hashtable day = (Hashtable) totals.get(new Long(108));
			// Both periods fall on one day, so there is one entry; 2001 / 900 = 2.22333..., which
			// is 2.2233 to four places.
			assertEquals(1, day.size());
			assertEquals(2.2233, ((Number) day.values().iterator().next()).doubleValue(), 1e-9);
		} finally {
			ServiceMan.getInstance().getServiceArray().remove(item);
		}
	}

	/** A gauge (type 0) averaged over the file's two periods of NE 2: L1TxWord 1000 and 1001 give 1000.5, by period and by day. */
	@Test
	public void aGaugeIsAveragedOverTheDecodedPeriods() throws Exception {
		SessionQueue sessions = new SessionQueue();
		Session s = new Session();
		s.setSessionID("perf-gauge");
		s.setUserName("gui");
		s.setActiveTime(System.currentTimeMillis());
		sessions.put(s);
		ServiceItem item = new ServiceItem();
		item.setName("SessionQueue");
		item.setInstance(sessions);
		ServiceMan.getInstance().getServiceArray().add(item);
		try {
			// This parameter is built here rather than loaded; it carries only the mapped property
			// name and type 0, which marks the value as averaged.
			TDdPerfParam gauge = new TDdPerfParam();
			gauge.setHibernateName("L1TxWord");
			gauge.setParamType(new Integer(0));
			ParamTableItem query = new ParamTableItem();
			query.setTabelItem(new TableItem(TDdPerfTableDAO.getInstance().load(new Long(1))));
			query.setParamItem(new ParamItem(gauge));
			BTS bts = new BTS();
			bts.setId(new Long(2));
			query.setSelectEntity(bts);
			query.setStartTime("2026-12-11");
			query.setEndTime("2026-12-11");
			PerfParamValue values = new PerfParamValue();
			// (1000 + 1001) / 2 = 1000.5, checked first over the millisecond window and then over
			// the day strings set on the query.
			assertEquals(1000.5, values.getParamAvgValue(query, new Long(START), new Long(END), new Integer(2), "perf-gauge").doubleValue(), 1e-9);
			assertEquals(1000.5, values.getParamAvgValueNew(query, "", new Integer(2), "perf-gauge").doubleValue(), 1e-9);
		} finally {
			ServiceMan.getInstance().getServiceArray().remove(item);
		}
	}
}
