package com.pelromex.mcwill.ems.front.platform;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * UTs waiting for a forced upgrade, per base station, and the UTs in upgrade, per eid.
 * A UT counts as in upgrade from addMsg until nothing is heard of it for TIMEOUT ms.
 */
public class UTUpgradeMsgQueue {

	/**
	 * 10 * 60 * 1000 = 600000 ms.
	 */
	public static final long TIMEOUT = 10 * 60 * 1000L;

	private long mMaxLength;

	/**
	 * Queued MsgElem over all base stations, checked against mMaxLength.
	 */
	private long mLength = 0;

	/** btsId -> BTSMsgList of MsgElem */
	private Map mBTSMsgs = new HashMap();

	/** eid -> TimedMsgElem */
	private Map mUpgrading = new HashMap();

	public UTUpgradeMsgQueue(long maxLength) {
		mMaxLength = maxLength;
	}

	/**
	 * Queues the UT unless it is in upgrade already or the queue is full.
	 */
	public synchronized void addMsg(long eid, long btsId, int uttype, long version) {
		// An eid stays blocked even after getMsgs took it, until removeTimeoutPadUpgradingMsg
		// drops it.
		if (mLength >= mMaxLength || mUpgrading.containsKey(new Long(eid)))
			return;
		BTSMsgList list = (BTSMsgList) mBTSMsgs.get(new Long(btsId));
		if (list == null) {
			list = new BTSMsgList();
			mBTSMsgs.put(new Long(btsId), list);
		}
		MsgElem elem = new MsgElem();
		elem.eid = eid;
		elem.uttype = uttype;
		elem.version = version;
		list.arr.add(elem);
		mLength++;
		// Marking it here makes later addMsg calls for this eid do nothing.
		setUpgradingMsg(eid, btsId, uttype, version);
	}

	public synchronized TimedMsgElem getInUpgradingUT(Long eid) {
		return (TimedMsgElem) mUpgrading.get(eid);
	}

	/**
	 * Records (again) that the UT is in upgrade now.
	 */
	public synchronized void setUpgradingMsg(long eid, long btsId, int uttype, long version) {
		TimedMsgElem elem = new TimedMsgElem();
		elem.btsId = btsId;
		elem.uttype = uttype;
		elem.version = version;
		elem.time = System.currentTimeMillis();
		mUpgrading.put(new Long(eid), elem);
	}

	public synchronized Long[] getAllBTSID() {
		return (Long[]) mBTSMsgs.keySet().toArray(new Long[0]);
	}

	/**
	 * Moves up to elems.length queued UTs of the base station into elems.
	 * @return how many were moved
	 */
	public synchronized int getMsgs(Long btsId, MsgElem[] elems) {
		BTSMsgList list = (BTSMsgList) mBTSMsgs.get(btsId);
		int n = 0;
		if (list == null)
			return 0;
		// The elems entries are filled in place, so none of them may be null.
		while (n < elems.length && !list.arr.isEmpty()) {
			MsgElem elem = (MsgElem) list.arr.removeFirst();
			elems[n].eid = elem.eid;
			elems[n].uttype = elem.uttype;
			elems[n].version = elem.version;
			n++;
		}
		mLength -= n;
		// Emptied lists are removed, so getAllBTSID lists only stations with waiting UTs.
		if (list.arr.isEmpty())
			mBTSMsgs.remove(btsId);
		return n;
	}

	/**
	 * Forgets the UTs not heard of for TIMEOUT ms, so that they can be queued again.
	 */
	public synchronized void removeTimeoutPadUpgradingMsg() {
		long now = System.currentTimeMillis();
		for (Iterator it = mUpgrading.values().iterator(); it.hasNext();) {
			// Only entries older than TIMEOUT go; one exactly TIMEOUT ms old stays.
			if (now - ((TimedMsgElem) it.next()).time > TIMEOUT)
				it.remove();
		}
	}
}
