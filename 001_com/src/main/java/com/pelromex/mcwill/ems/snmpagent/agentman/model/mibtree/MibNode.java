/*
 * Non-leaf tree node that stores a type and an access code and holds a list of commands. The type
 * value TYPE_TABLE_ENTRY marks where MibTree.getRowSubindex stops walking down an OID.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.model.mibtree;

import java.util.List;
import java.util.Vector;

import org.snmp4j.smi.OID;

public class MibNode extends TreeCell{
	public static final int TYPE_TABLE_ENTRY = 5;
	private int type;
	private int access;
	public List commands;
	public MibNode(OID oid, String name,int[] subindex,int type,int access) {
		super(oid, name,subindex);
		commands = new Vector();
		this.type = type;
		this.access = access;
	}

	/**
	 * Returns true for every argument, without reading the stored access code.
	 */
	public boolean validaccess(int access){
		return true;
	}
	
	public int getAccess(){
		return access;
	}
	
	public List getCommands(){
		return commands;
	}
	public int getType(){
		return type;
	}
	
}
