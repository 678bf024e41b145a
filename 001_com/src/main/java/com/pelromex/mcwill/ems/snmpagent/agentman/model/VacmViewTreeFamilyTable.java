/*
 * Mutable holder for one view tree family entry: a view name, a subtree given as an SNMP4J OID, a
 * mask string and an int type.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.model;

import org.snmp4j.smi.OID;

public class VacmViewTreeFamilyTable {

	/**
	 * These are the named values for familyType. setFamilyType still accepts any int, and the
	 * field's default of 0 equals TYPE_EXCLUDE.
	 */
	public static final int TYPE_INCLUDE = 1;
	public static final int TYPE_EXCLUDE = 0;
	
	private String treeFamilyViewName;
	private OID familySubtree;
	private String familyMask;
	private int familyType;
	
	public String getFamilyMask() {
		return familyMask;
	}
	public void setFamilyMask(String familyMask) {
		this.familyMask = familyMask;
	}
	public OID getFamilySubtree() {
		return familySubtree;
	}
	/**
	 * Keeps the caller's OID reference, so the caller and this object share the same OID instance.
	 */
	public void setFamilySubtree(OID familySubtree) {
		this.familySubtree = familySubtree;
	}
	public int getFamilyType() {
		return familyType;
	}
	public void setFamilyType(int familyType) {
		this.familyType = familyType;
	}
	public String getTreeFamilyViewName() {
		return treeFamilyViewName;
	}
	public void setTreeFamilyViewName(String treeFamilyViewName) {
		this.treeFamilyViewName = treeFamilyViewName;
	}
	
	
	
	
}
