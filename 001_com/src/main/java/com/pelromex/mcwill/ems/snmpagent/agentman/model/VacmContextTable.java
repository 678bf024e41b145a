/*
 * Holds one context name string, null until set, and stored without validation.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.model;

public class VacmContextTable {
	
	private String vacmContextName;

	public String getVacmContextName() {
		return vacmContextName;
	}

	public void setVacmContextName(String vacmContextName) {
		this.vacmContextName = vacmContextName;
	}
	

}
