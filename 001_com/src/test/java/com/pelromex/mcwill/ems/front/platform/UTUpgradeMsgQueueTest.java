/*
 * Queues four requests for three UTs under key 100; the repeated UT 1 is counted once. A two-slot
 * batch then receives UTs 1 and 2, the next call gets only UT 3, and after that getAllBTSID
 * reports no station left.
 */
package com.pelromex.mcwill.ems.front.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class UTUpgradeMsgQueueTest {

	@Test
	public void utIsQueuedOnceAndHandedOutInBatches() {
		UTUpgradeMsgQueue queue = new UTUpgradeMsgQueue(10);
		queue.addMsg(1, 100, 5, 7);
		queue.addMsg(1, 100, 5, 7);
		queue.addMsg(2, 100, 5, 7);
		queue.addMsg(3, 100, 5, 7);
		assertNotNull(queue.getInUpgradingUT(new Long(1)));

		MsgElem[] batch = { new MsgElem(), new MsgElem() };
		assertEquals(2, queue.getMsgs(new Long(100), batch));
		assertEquals(1, batch[0].eid);
		assertEquals(2, batch[1].eid);
		assertEquals(1, queue.getMsgs(new Long(100), batch));
		assertEquals(3, batch[0].eid);
		assertEquals(0, queue.getAllBTSID().length);
	}
}
