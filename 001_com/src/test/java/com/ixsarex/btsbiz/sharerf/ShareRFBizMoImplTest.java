package com.ixsarex.btsbiz.sharerf;

import static org.junit.Assert.assertEquals;

import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * The shared-RF relations of conf/server/shareRFConfig.properties (one group: 0x7F000002 master of
 * 0x7F000003), asked for at once by two stations' configuration syncs, as when both register.
 */
public class ShareRFBizMoImplTest {

	@Test
	public void twoCallersAtOnceReadTheRelationsOnce() throws Exception {
		final ShareRFBizMoImpl biz = new ShareRFBizMoImpl();
		final Thread[] callers = new Thread[2];
		final AtomicInteger reading = new AtomicInteger();
		// the stations' NE ids, once the other caller is reading too or is kept waiting for biz
		biz.setQuerytool(new IQueryTool() {
			public List query(String sql, int firstResult, int maxResults) throws Exception {
				reading.incrementAndGet();
				// The other caller: callers[0] is the test thread and callers[1] is the started
				// one.
				Thread other = callers[Thread.currentThread() == callers[0] ? 1 : 0];
				// Ends as soon as both callers are inside query, or the other one is blocked on
				// biz's monitor, so neither case waits the full 10 s.
				for (long end = System.currentTimeMillis() + 10000; reading.get() < 2 && System.currentTimeMillis() < end; Thread.sleep(10)) {
					LockInfo lock = ManagementFactory.getThreadMXBean().getThreadInfo(other.getId()).getLockInfo();
					if (lock != null && lock.getIdentityHashCode() == System.identityHashCode(biz))
						break;
				}
				return new ArrayList<Long>(Arrays.asList(2L, 3L));
			}
		});
		final Exception[] failed = new Exception[1];
		callers[0] = Thread.currentThread();
		callers[1] = new Thread() {
			public void run() {
				try {
					biz.getBtsShareRFType(3);
				} catch (Exception e) {
					failed[0] = e;
				}
			}
		};
		callers[1].start();
		assertEquals(2, biz.getBtsShareRFType(3));
		// The join is bounded so a hung second caller cannot hang the test. Its exception is
		// rethrown below.
		callers[1].join(20000);
		if (failed[0] != null)
			throw failed[0];
		// One group with one slave shows the two callers did not add the relations twice.
		assertEquals(1, biz.getMastSlaveBtsList().size());
		assertEquals(Arrays.asList(3L), biz.getMastSlaveBtsList().get(0).getSlaveList());
	}
}
