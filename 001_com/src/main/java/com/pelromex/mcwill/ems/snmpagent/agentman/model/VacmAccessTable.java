/*
 * Mutable holder for one access entry with eight fields. Each field is read and written through a
 * paired getter and setter that store the argument as given, with no checks, so the object places
 * no order on calls. Every field reads back as null or 0 until its setter runs.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.model;

public class VacmAccessTable {

	
	/**
	 * Stays null until setVacmGroupName is called, and that setter stores any reference it gets,
	 * null included.
	 */
	private String vacmGroupName;
	private String vacmAccessContextPrefix;
	/**
	 * These three int fields default to 0, and their setters accept any int, so this class
	 * enforces no range or set of codes.
	 */
	private int vacmAccessSecurityModel;
	private int vacmAccessSecurityLevel;
	private int vacmAccessContextMatch;
	/**
	 * The three view-name strings are independent: setting one leaves the other two unchanged.
	 */
	private String vacmAccessReadViewName;
	private String vacmAccessWriteViewName;
	private String vacmAccessNotifyViewName;
	
	
	public int getVacmAccessContextMatch() {
		return vacmAccessContextMatch;
	}
	public void setVacmAccessContextMatch(int vacmAccessContextMatch) {
		this.vacmAccessContextMatch = vacmAccessContextMatch;
	}
	public String getVacmAccessContextPrefix() {
		return vacmAccessContextPrefix;
	}
	public void setVacmAccessContextPrefix(String vacmAccessContextPrefix) {
		this.vacmAccessContextPrefix = vacmAccessContextPrefix;
	}
	public String getVacmAccessNotifyViewName() {
		return vacmAccessNotifyViewName;
	}
	public void setVacmAccessNotifyViewName(String vacmAccessNotifyViewName) {
		this.vacmAccessNotifyViewName = vacmAccessNotifyViewName;
	}
	public String getVacmAccessReadViewName() {
		return vacmAccessReadViewName;
	}
	public void setVacmAccessReadViewName(String vacmAccessReadViewName) {
		this.vacmAccessReadViewName = vacmAccessReadViewName;
	}
	public int getVacmAccessSecurityLevel() {
		return vacmAccessSecurityLevel;
	}
	public void setVacmAccessSecurityLevel(int vacmAccessSecurityLevel) {
		this.vacmAccessSecurityLevel = vacmAccessSecurityLevel;
	}
	public int getVacmAccessSecurityModel() {
		return vacmAccessSecurityModel;
	}
	public void setVacmAccessSecurityModel(int vacmAccessSecurityModel) {
		this.vacmAccessSecurityModel = vacmAccessSecurityModel;
	}
	public String getVacmAccessWriteViewName() {
		return vacmAccessWriteViewName;
	}
	public void setVacmAccessWriteViewName(String vacmAccessWriteViewName) {
		this.vacmAccessWriteViewName = vacmAccessWriteViewName;
	}
	public String getVacmGroupName() {
		return vacmGroupName;
	}
	public void setVacmGroupName(String vacmGroupName) {
		this.vacmGroupName = vacmGroupName;
	}
	
	
}
