package com.pelromex.mcwill.ems.snmpagent.agentman.model;

import org.snmp4j.smi.OID;

/**
 * An object of the MIB and the command that serves it.
 */
public class MibEntry {
	private OID oid;

	private CommandEntry cmdentity;

	public OID getOid() {
		return oid;
	}

	public void setCmdentity(CommandEntry cmdentity) {
		this.cmdentity = cmdentity;
	}
}
