/*
 * Plain holder pairing a network element id with a task description; both package-private fields
 * start as null.
 */
package com.pelromex.mcwill.ems.client.confman;

/**
 * EMS Client Configuration  Task
 * 
 */
public class ConfigTask {
	String neId;
	String taskDescription;
	public String getNeId() {
		return neId;
	}
	public void setNeId(String neId) {
		this.neId = neId;
	}
	public String getTaskDescription() {
		return taskDescription;
	}
	public void setTaskDescription(String taskDescription) {
		this.taskDescription = taskDescription;
	}
	
}
