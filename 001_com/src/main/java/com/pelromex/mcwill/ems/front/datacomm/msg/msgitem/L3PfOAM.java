/*
 * Plain holder of two public long counters, with no methods.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

public class L3PfOAM {
	public long mBTSRESETCNT;
	public long mBTSREGISTERCNT;
}
