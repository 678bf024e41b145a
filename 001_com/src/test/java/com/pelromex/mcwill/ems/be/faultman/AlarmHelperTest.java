package com.pelromex.mcwill.ems.be.faultman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.be.faultman.monitor.FaultMonitorCondition;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;

import org.junit.Test;

public class AlarmHelperTest {

	@Test
	public void anEventBecomesTheAlarmThatTheMonitorConditionMatches() {
		TFlEvent event = new TFlEvent();
		event.setNeId(new Long(12));
		// Btsid "255" becomes device id "ff", its value in hex.
		event.setBtsid("255");
		// Original level 6 is expected to come out as alarm level 4, which the condition below
		// matches.
		event.setOriginalAlarmLevel(6);
		event.setFaultCode(new Long(10002));
		event.setContent("offline");
		Alarm alarm = AlarmHelper.eventToAlarm(event);
		assertEquals("ff", alarm.getDeviceID());
		assertEquals(4, alarm.getAlarmLevel());
		assertEquals(10002, alarm.getAlarmCode());
		assertEquals(0, alarm.getAlarmType());

		FaultMonitorCondition condition = new FaultMonitorCondition();
		condition.addNeID(new Long(12));
		condition.addAlarmLevel(new Integer(4));
		// The condition is sorted after its values are added and before match is called.
		condition.sort();
		assertTrue(condition.match(alarm));
		// Only the NE changes, and 13 falls outside the condition's NE list.
		event.setNeId(new Long(13));
		assertFalse(condition.match(AlarmHelper.eventToAlarm(event)));
	}
}
