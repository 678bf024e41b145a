/*
 * Query message contract: its wire bytes and a message tag.
 */
package com.pelromex.mcwill.ems.be.ess.power.common;

public interface BsPowerMsg {
	byte[] toPowerBytes();
	int getMsgTag();
}
