package com.pelromex.mcwill.ems.front.platform;

/**
 * A UT in upgrade: its base station, type and target version, and when it was last heard of.
 */
public class TimedMsgElem {
	public long btsId;
	public int uttype;
	public long version;
	/**
	 * Milliseconds of the last addMsg or setUpgradingMsg, aged against TIMEOUT.
	 */
	public long time;
}
