package com.pelromex.mcwill.ems.front.platform;

/**
 * One UT waiting for a forced upgrade.
 */
public class MsgElem {
	/**
	 * The UT's eid, also the key of UTUpgradeMsgQueue's in-upgrade map.
	 */
	public long eid;
	public int uttype;
	public long version;
}
