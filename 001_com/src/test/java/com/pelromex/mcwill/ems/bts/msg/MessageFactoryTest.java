package com.pelromex.mcwill.ems.bts.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.bts.SimulatorConfiguration;
import com.pelromex.mcwill.ems.front.datacomm.msg.AlarmNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistRsp;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The simulator's stations (conf/bts/bts.xml) and the messages it builds from the templates of
 * conf/bts/msg, as the Front decodes them.
 */
public class MessageFactoryTest {

	@Test
	public void stationMessagesDecodeInTheFront() throws Exception {
		SimulatorConfiguration cfg = new SimulatorConfiguration();
		assertTrue(cfg.init());
		assertTrue(cfg.getBts_configs().containsKey(new Long(0x7F000002L)));
		assertTrue(cfg.getBts_configs().containsKey(new Long(0x7F000003L)));

		MessageFactory factory = MessageFactory.getInstance();
		factory.init();

		BTSRegistNoti regist = new BTSRegistNoti(null);
		regist.decode(factory.getMsg(1537, 0x7F000002L, 0xffff));
		assertEquals(0x7F000002L, regist.getBtsID());
		assertEquals(1537, regist.getMoc());

		// each answer keeps its own header while the other station's is built
		byte[] first = factory.getMsg(1539, 0x7F000003L, 12);
		factory.getMsg(1539, 0x7F000002L, 13);
		BTSRegistRsp rsp = new BTSRegistRsp(null);
		rsp.decode(first);
		assertEquals(0, rsp.getActionResult());
		assertEquals(12, rsp.getTransID());
		assertEquals(0x7F000003L, rsp.getBtsID());

		// The alarm query's answer: one alarm (257) a code of conf/bts/alarmquery.xml.
		Set codes = new HashSet();
		List alarms = factory.getAlarmQueryResponseMsgs(0x7F000002L);
		for (int i = 0; i < alarms.size(); i++) {
			AlarmNotification alarm = new AlarmNotification(null);
			alarm.decode((byte[]) alarms.get(i));
			assertEquals(257, alarm.getMoc());
			assertEquals(0x7F000002L, alarm.getBtsID());
			codes.add(new Integer(alarm.getAlarmCodeIndex()));
		}
		assertEquals(new HashSet(Arrays.asList(new Integer[] { new Integer(1), new Integer(2) })), codes);
	}
}
