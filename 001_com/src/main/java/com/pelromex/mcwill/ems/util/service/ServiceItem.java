/*
 * Plain mutable holder with no logic: each setter stores its argument as given, without checks or
 * copies, and each getter returns the stored value, so nulls are kept.
 */
package com.pelromex.mcwill.ems.util.service;

/**
 * One service of conf/service/<name>.xml and, once started, its instance and result.
 */
public class ServiceItem {
	private String name;
	private String description;
	private String className;
	private int threadType;
	/**
	 * Starts as false until setStatus is called; isStatus reads it back.
	 */
	private boolean status;
	private Object instance;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getClassName() { return className; }
	public void setClassName(String className) { this.className = className; }
	public int getThreadType() { return threadType; }
	public void setThreadType(int threadType) { this.threadType = threadType; }
	public boolean isStatus() { return status; }
	public void setStatus(boolean status) { this.status = status; }
	public Object getInstance() { return instance; }
	public void setInstance(Object instance) { this.instance = instance; }
}
