/*
 * Checks how ActiveUserInfoModule joins fragmented ActiveUserInfoListRsp messages. reset selects
 * the transaction ID to collect and returns the list joined before, and recv returns null until
 * the users received reach the total count. fragment builds responses with empty user entries, so
 * only their number matters.
 */
package com.pelromex.mcwill.ems.client.confman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserInfoListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ActiveUserInfoNew;

import org.junit.Test;

public class ActiveUserInfoModuleTest {

	private static ActiveUserInfoListRsp fragment(int transId, int fragment, int total, int users) {
		ActiveUserInfoListRsp rsp = new ActiveUserInfoListRsp(null);
		rsp.setTransID(transId);
		rsp.setFragment(fragment);
		rsp.setTotalCount(total);
		ActiveUserInfoNew[] list = new ActiveUserInfoNew[users];
		for (int i = 0; i < users; i++)
			list[i] = new ActiveUserInfoNew();
		rsp.setActiveUsers(list);
		return rsp;
	}

	@Test
	public void fragmentsOfTheAskedTransactionAreJoinedWhenAllUsersCame() {
		ActiveUserInfoModule module = new ActiveUserInfoModule();
		module.reset(7);
		// A fragment of another transaction is ignored, and 2 of 3 users is still incomplete; the
		// third user then completes a list of 3.
		assertNull(module.recv(fragment(6, 1, 3, 2)));
		assertNull(module.recv(fragment(7, 1, 3, 2)));
		ActiveUserInfoListRsp all = module.recv(fragment(7, 2, 3, 1));
		assertEquals(3, all.getActiveUsers().length);
		module.reset(8);
		// A single fragment that already carries the total completes at once.
		assertEquals(1, module.recv(fragment(8, 0, 1, 1)).getActiveUsers().length);
	}

	@Test
	public void theNextPollGetsTheJoinedListWhole() {
		ActiveUserInfoModule module = new ActiveUserInfoModule();
		module.reset(7);
		module.recv(fragment(7, 1, 3, 2));
		module.recv(fragment(7, 2, 3, 1));
		// reset returns the list joined for transaction 7, with all three users, as it starts on
		// 8.
		ActiveUserInfoListRsp last = module.reset(8);
		assertEquals(3, last.getTotalCount());
		assertEquals(3, last.getActiveUsers().length);
	}
}
