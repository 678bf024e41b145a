package com.pelromex.mcwill.ems.snmpagent.agentman.model;

import java.util.Hashtable;

/**
 * A command of the agent and the MIB objects it serves, by OID.
 */
public class CommandEntry {
	private Hashtable mibents = new Hashtable();

	/**
	 * Returns the table itself rather than a copy, so callers add entries to it directly.
	 */
	public Hashtable getMibents() {
		return mibents;
	}
}
