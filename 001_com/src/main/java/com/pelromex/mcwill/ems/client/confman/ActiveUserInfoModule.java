/*
 * Joins an active-user list that may arrive in fragments, one transaction id at a time. reset
 * starts a new transaction and returns what the previous one gathered; recv ignores other
 * transactions.
 */
package com.pelromex.mcwill.ems.client.confman;

import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserInfoListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ActiveUserInfoNew;

import java.util.List;
import java.util.Vector;

public class ActiveUserInfoModule {

	private List<ActiveUserInfoListRsp> rsps = new Vector<ActiveUserInfoListRsp>();
	private int transid = -1;

	public synchronized ActiveUserInfoListRsp recv(ActiveUserInfoListRsp rsp) {
		if (transid != rsp.getTransID())
			return null;
		// Fragment 0 means the whole list came in one response, returned unchanged.
		if (rsp.getFragment() == 0) {
			this.transid = -1;
			return rsp;
		}
		rsps.add(rsp);
		int count = rsp.getTotalCount();
		int loaded = 0;
		for (ActiveUserInfoListRsp r : rsps) {
			loaded += r.getActiveUsers().length;
		}
		if (loaded >= count) {
			this.transid = -1;
			ActiveUserInfoListRsp ret = getResult();
			// Only the joined result is kept, so a later reset does not join it again.
			rsps.clear();
			rsps.add(ret);
			return ret;
		}

		return null;
	}

	public synchronized ActiveUserInfoListRsp reset(int transid) {
		ActiveUserInfoListRsp rsp = getResult();
		// A still-set id means the previous transaction never completed, so its partial result
		// gets total count -1.
		if (rsp != null && this.transid != -1) {
			rsp.setTotalCount(-1);
		}
		this.transid = transid;
		rsps.clear();
		return rsp;
	}

	private ActiveUserInfoListRsp getResult() {
		if (rsps.size() == 0)
			return null;
		int len = 0;
		for (ActiveUserInfoListRsp r : rsps) {
			len += r.getActiveUsers().length;
		}
		ActiveUserInfoNew[] users = new ActiveUserInfoNew[len];
		int pos = 0;
		for (ActiveUserInfoListRsp r : rsps) {
			System.arraycopy(r.getActiveUsers(), 0, users, pos, r
					.getActiveUsers().length);
			pos += r.getActiveUsers().length;
		}
		// The first fragment is reused; fragments of 3 and 2 users give it one array of 5, in
		// arrival order.
		ActiveUserInfoListRsp ret = rsps.get(0);
		ret.setActiveUsers(users);
		return ret;
	}
}
