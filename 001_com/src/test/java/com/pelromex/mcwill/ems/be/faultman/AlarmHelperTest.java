/*
 * Checks how fault events become alarms and how correlation policies link an event to an earlier
 * alarm. The first test converts a TFlEvent with AlarmHelper and matches the result against a
 * FaultMonitorCondition. The others insert policy rows into the local MySQL ems database, update
 * PolicyDataModel, run FaultCorrelator on an event, and delete the rows again.
 */
package com.pelromex.mcwill.ems.be.faultman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.be.faultman.monitor.FaultMonitorCondition;
import com.pelromex.mcwill.ems.be.faultman.processor.FaultCorrelator;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

public class AlarmHelperTest {

	@Test
	public void anEventBecomesTheAlarmThatTheMonitorConditionMatches() {
		TFlEvent event = new TFlEvent();
		event.setNeId(new Long(12));
		event.setBtsid("255");
		event.setOriginalAlarmLevel(6);
		event.setFaultCode(new Long(10002));
		event.setContent("offline");
		Alarm alarm = AlarmHelper.eventToAlarm(event);
		// BTS id 255 is expected back as the hex string ff, and original level 6 as alarm level 4.
		assertEquals("ff", alarm.getDeviceID());
		assertEquals(4, alarm.getAlarmLevel());
		assertEquals(10002, alarm.getAlarmCode());
		assertEquals(0, alarm.getAlarmType());

		FaultMonitorCondition condition = new FaultMonitorCondition();
		condition.addNeID(new Long(12));
		condition.addAlarmLevel(new Integer(4));
		condition.sort();
		assertTrue(condition.match(alarm));
		// The same event moved to NE 13 no longer matches, since the condition holds only NE 12.
		event.setNeId(new Long(13));
		assertFalse(condition.match(AlarmHelper.eventToAlarm(event)));
	}

	/**
	 * Correlation policies (t_fl_correlation_policy, as the fault policy screen stores them) link an
	 * event to the newest alarm they name; the seeded alarms are on NE 2, entity type 101, index 0,
	 * the newest 9001 (Offline).
	 */
	@Test
	public void anEventOnThePolicysNeIsLinkedToTheNewestAlarmOfTheCorrelatedNe() throws Exception {
		TFlEvent event = event(null);
		// The tuple follows the column order in correlate: NE_ID 3 and CORRELATED_NE_ID 2 take the
		// event on NE 3 to the newest alarm of NE 2.
		assertTrue(correlate("(9901, NULL, NULL, 3, 2, NULL, NULL, NULL, NULL)", event));
		assertEquals(new Long(9001), event.getAlertId());
	}

	@Test
	public void aPolicyOnAnAlarmCodeAloneLeavesThePolicyOnTheNeInForce() throws Exception {
		TFlEvent event = event(null);
		// Policy 9901 names alarm code 10500, not the event's 10145, so it does not apply; policy
		// 9902 still links the event to alarm 9001.
		assertTrue(correlate("(9901, 10002, 10500, NULL, NULL, NULL, NULL, NULL, NULL), (9902, NULL, NULL, 3, 2, NULL, NULL, NULL, NULL)", event));
		assertEquals(new Long(9001), event.getAlertId());
	}

	@Test
	public void aPolicyOnTheEventsEntityIndexLooksOnlyAtTheCorrelatedIndex() throws Exception {
		// Event index 1 correlates to index 5, but the seeded alarms sit at index 0, so nothing is
		// linked and proccess returns false.
		assertFalse(correlate("(9901, NULL, NULL, 3, 2, 101, 101, 1, 5)", event(new Long(1))));
	}

	/** An event of code 10145 on NE 3, entity type 101. */
	private static TFlEvent event(Long entityIndex) {
		TFlEvent event = new TFlEvent();
		event.setNeId(new Long(3));
		event.setFaultCode(new Long(10145));
		event.setEntityTypeId(new Long(101));
		event.setEntityIndex(entityIndex);
		return event;
	}

	private static boolean correlate(String policies, TFlEvent event) throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// Callers may only use IDs 9901 and 9902, because the finally block deletes just
			// those.
			db.createStatement().executeUpdate("INSERT INTO t_fl_correlation_policy (ID, CORRELATE_ALARM_CODE, ALARM_CODE, NE_ID, CORRELATED_NE_ID, "
					+ "ENTITY_ID, CORRELATED_ENTITY_ID, ENTITY_INDEX, CORRELATED_ENTITY_INDEX) VALUES " + policies);
			// This comes after the insert, so the model is updated once the new policy rows are in
			// the table.
			PolicyDataModel.getInstance().update(null, new Integer(0));
			return new FaultCorrelator().proccess(event);
		} finally {
			// This runs even when the insert or the correlator throws, so no policy row carries
			// over into the next test.
			db.createStatement().executeUpdate("DELETE FROM t_fl_correlation_policy WHERE ID IN (9901, 9902)");
			db.close();
		}
	}
}
