/*
 * Mutable holder that pairs a security name and an int security model with a group name. None of
 * the setters checks its input.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.model;

public class VacmSecurityToGroupTable {

	
	private String vacmGroupName;
	/**
	 * Defaults to 0 until set, and any int is accepted.
	 */
	private int vacmSecurityModel;
	private String vacmSecurityName;
	
	
	public String getVacmGroupName() {
		return vacmGroupName;
	}
	public void setVacmGroupName(String vacmGroupName) {
		this.vacmGroupName = vacmGroupName;
	}
	public int getVacmSecurityModel() {
		return vacmSecurityModel;
	}
	public void setVacmSecurityModel(int vacmSecurityModel) {
		this.vacmSecurityModel = vacmSecurityModel;
	}
	public String getVacmSecurityName() {
		return vacmSecurityName;
	}
	public void setVacmSecurityName(String vacmSecurityName) {
		this.vacmSecurityName = vacmSecurityName;
	}
	
	
}
