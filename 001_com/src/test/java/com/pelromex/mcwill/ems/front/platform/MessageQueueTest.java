/*
 * Checks a bounded message queue from both ends. A consumer thread blocked in get on an empty
 * queue is released by two later adds and receives them in insertion order. With capacity one,
 * add2 returns false for the second item, hands that item to the discard notifier, and keeps the
 * first item for get.
 */
package com.pelromex.mcwill.ems.front.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MessageQueueTest {

	@Test(timeout = 5000)
	public void getWaitsForAddAndKeepsOrder() throws Exception {
		final MessageQueue queue = new MessageQueue(10);
		final List got = new ArrayList();
		Thread consumer = new Thread() {
			public void run() {
				got.add(queue.get());
				got.add(queue.get());
			}
		};
		consumer.start();
		Thread.sleep(200);
		// The 200 ms pause gives the consumer time to reach get on the empty queue, so a live
		// thread here shows that get blocks rather than returning early.
		assertTrue(consumer.isAlive());
		queue.add("a");
		queue.add("b");
		consumer.join();
		assertEquals("[a, b]", got.toString());
	}

	@Test
	public void fullQueueDropsAndReportsTheItem() {
		final List dropped = new ArrayList();
		MessageQueue queue = new MessageQueue(1, new DiscardNotifier() {
			public void notifyDiscard(Object msg) {
				dropped.add(msg);
			}
		});
		assertTrue(queue.add2("a"));
		assertFalse(queue.add2("b"));
		assertEquals("[b]", dropped.toString());
		assertEquals("a", queue.get());
	}
}
