/*
 * Defines the two specific trap codes and the OIDs SendTrap uses: the enterprise root, seven
 * varbind OIDs numbered 1 to 7 under its fault branch, and sibling 8 as the snmpTrapOID value.
 */
package com.pelromex.mcwill.ems.snmpagent.trap;

import org.snmp4j.smi.OID;

public class TrapConstant {

	
	/**
	 * Codes 7 and 8 also choose which trapData layout SendTrap reads.
	 */
	public static final int ARROEPING_FAULT_EVENT = 7;
	
	public static final int ARROEPING_FAULT_ALERT = 8;
	
	public static final OID BTS_IP = new OID(new int[] { 1, 3, 6, 1, 4, 1, 2777, 1, 1, 6, 1});
	
	public static final OID ENTITY = new OID(new int[] { 1, 3, 6, 1, 4, 1, 2777, 1, 1, 6, 2});
	
	public static final OID ENTITY_INDEX = new OID(new int[] { 1, 3, 6, 1, 4, 1, 2777, 1, 1, 6, 3});
	
	public static final OID TYPE = new OID(new int[] { 1, 3, 6, 1, 4, 1, 2777, 1, 1, 6, 4});
	
	public static final OID LEVEL = new OID(new int[] { 1, 3, 6, 1, 4, 1, 2777, 1, 1, 6, 5});
	
	public static final OID TIME = new OID(new int[] { 1, 3, 6, 1, 4, 1, 2777, 1, 1, 6, 6});
	
	public static final OID CONTENT = new OID(new int[] { 1, 3, 6, 1, 4, 1, 2777, 1, 1, 6, 7});
	
	public static final OID ARROEPING_OID = new OID(new int[] { 1, 3, 6, 1, 4, 1, 2777});
	
	public static final OID ARROEPING_FAULT_EVENT_TRAP_OID = new OID(new int[] { 1, 3, 6, 1, 4, 1, 2777, 1, 1, 6, 8});
	
	
}
