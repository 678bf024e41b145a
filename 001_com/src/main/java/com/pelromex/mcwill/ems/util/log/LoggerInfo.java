/*
 * Holds an operator, module and record text and prints them as one tab-separated line.
 */
package com.pelromex.mcwill.ems.util.log;

public class LoggerInfo {

	private String operatorId;

	private String moduleId;

	private String info;

	public LoggerInfo(String operatorId, String moduleId, String info) {
		this.operatorId = operatorId;
		this.moduleId = moduleId;
		this.info = info;
	}

	/**
	 * E.g. ("op1","m","x") gives module:m, tab, operator:op1, tab, record:x; a null field prints
	 * as null.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(50);
		buffer.append("module:");
		buffer.append(this.moduleId + "\t");
		buffer.append("operator:");
		buffer.append(this.operatorId + "\t");
		buffer.append("record:");
		buffer.append(this.info);
		return buffer.toString();
	}
}
