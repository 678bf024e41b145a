/*
 * Plain holder of sixteen public long packet counters covering per-destination, broadcast,
 * rejected and lost packets. It has no methods, so callers read and write the fields directly.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

public class L3PfGeneral {
	public long mDHCPPackets;
	public long mARPPackets;
	public long mPPPoEDiscoverystagePackets;
	public long mToWANPackets;
	public long mToTDRPackets;
	public long mToAIPackets;
	public long mBroadcastToWANPackets;
	public long mBroadcastToTDRPackets;
	public long mBroadcastToAIPackets;
	public long mUnknownPackets;
	public long mNotAuthedPackets;
	public long mBroadcastPacketsbutforbidden;
	public long mEgressDHCPClientPackets;
	public long mNoLicense;
	public long mIllegalUserPackets;
	public long mLostPackets;
}
