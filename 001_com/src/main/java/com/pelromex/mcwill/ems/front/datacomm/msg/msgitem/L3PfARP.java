/*
 * Holds fifteen public long counters, five for each of three sources (AI, WAN, TDR): four
 * destination counts and one ARP-reply count. It has no logic, so callers set the fields directly.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

public class L3PfARP {
	public long mFromAIToAI;
	public long mFromAIToWAN;
	public long mFromAIToTDR;
	public long mFromAIToUNKNOW;
	public long mFromAIARPReply;
	public long mFromWANToAI;
	public long mFromWANToWAN;
	public long mFromWANToTDR;
	public long mFromWANToUNKNOW;
	public long mFromWANARPReply;
	public long mFromTDRToAI;
	public long mFromTDRToWAN;
	public long mFromTDRToTDR;
	public long mFromTDRToUNKNOW;
	public long mFromTDRARPReply;
}
