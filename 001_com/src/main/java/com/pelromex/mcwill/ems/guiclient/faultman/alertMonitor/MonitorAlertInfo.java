/*
 * Holds one alarm as parsed from a server message: network element and device identifiers,
 * severity, cleared flag, time, text, type, entity and code. The ATTR_ constants are the message
 * property names each field is read from, and toString uses them again as field labels. Apart from
 * the severity getter, the getters and setters only store and return values.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.alertMonitor;

import java.io.Serializable;

/**
 * 报警的DATA结构
 * 
 */
public class MonitorAlertInfo implements Serializable {

	private static final long serialVersionUID = -5652286860405989595L;

	/** 局ID */
	public static final String ATTR_NEID = "ne_id";

	/** 网元ID */
	public static final String ATTR_DEVICEID = "device_id";

	/** 网元名称 */
	public static final String ATTR_NENAME = "ne_name";

	/** 报警级别 */
	public static final String ATTR_ALARMLEVEL = "alarm_level";

	/** 报警是否被清除 */
	public static final String ATTR_ISRESTORED = "is_restored";

	/** 报警时间 */
	public static final String ATTR_ALARMTIME = "alarm_time";

	/** 报警内容 */
	public static final String ATTR_ALARMCONTENT = "alarm_content";

	/** 报警的类型 */
	public static final String ATTR_ALARMTYPE = "alarm_type";

	/** 报警实体类型，板、端口等 */
	public static final String ATTR_ENTITYTYPE = "entity_type_id";

	/** 报警实体实例号 */
	public static final String ATTR_ENTITYINDEX = "entity_index";

	/** 报警Code */
	public static final String ATTR_ALARMCODE = "alarm_code";

	/**
	 * Stored and written to the log by toString, but not among the table columns built from this
	 * object.
	 */
	private long neID;

	private String deviceID;

	private String neName;

	/**
	 * Level as received; getAlarmLevel may report a different value.
	 */
	private Integer alarmLevel;

	/**
	 * When true, getAlarmLevel reports 5 whatever level is stored.
	 */
	private boolean isRestored;

	private String alarmTime;

	private String alarmContent;

	private Long alarmType;
	
	private Long entityType;

	private Long entityIndex;

	private Long alarmCode;

	public MonitorAlertInfo() {
		super();
	}

	public Long getAlarmCode() {
		return alarmCode;
	}

	public void setAlarmCode(Long alarmCode) {
		this.alarmCode = alarmCode;
	}

	public String getAlarmContent() {
		return alarmContent;
	}

	public void setAlarmContent(String alarmContent) {
		this.alarmContent = alarmContent;
	}
	
	/**
	 * 已清除的报警返回级别5
	 */
	public Integer getAlarmLevel() {
		// A stored level of 2 is returned as 2 while the alarm is active and as 5 once it is
		// cleared. If no level was ever set and the alarm is active, the result is null.
		if (!isRestored) {
			return alarmLevel;
		} else {
			return new Integer(5);
		}
	}

	public void setAlarmLevel(Integer alarmLevel) {
		this.alarmLevel = alarmLevel;
	}

	public String getAlarmTime() {
		return alarmTime;
	}

	public void setAlarmTime(String alarmTime) {
		this.alarmTime = alarmTime;
	}

	public Long getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(Long alarmType) {
		this.alarmType = alarmType;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public Long getEntityIndex() {
		return entityIndex;
	}

	public void setEntityIndex(Long entityIndex) {
		this.entityIndex = entityIndex;
	}

	public Long getEntityType() {
		return entityType;
	}

	public void setEntityType(Long entityType) {
		this.entityType = entityType;
	}

	public boolean isRestored() {
		return isRestored;
	}

	public void setRestored(boolean isRestored) {
		this.isRestored = isRestored;
	}

	public long getNeID() {
		return neID;
	}

	public void setNeID(long neID) {
		this.neID = neID;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	/**
	 * toString方法
	 * 
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Uses the raw alarmLevel field, not getAlarmLevel, so a cleared alarm is logged with its
		// original level next to is_restored = true. Fields appear as name = value pairs separated
		// by commas, with four spaces after the last one, and unset object fields print as null.
		builder.append(ATTR_NEID + " = ").append(neID).append(", ");
		builder.append(ATTR_DEVICEID + " = ").append(deviceID).append(", ");
		builder.append(ATTR_NENAME + " = ").append(neName).append(", ");
		builder.append(ATTR_ALARMLEVEL + " = ").append(alarmLevel).append(", ");
		builder.append(ATTR_ISRESTORED + " = ").append(isRestored).append(", ");
		builder.append(ATTR_ALARMTIME + " = ").append(alarmTime).append(", ");
		builder.append(ATTR_ALARMCONTENT + " = ").append(alarmContent).append(
				", ");
		builder.append(ATTR_ALARMTYPE + " = ").append(alarmType).append(", ");
		builder.append(ATTR_ENTITYTYPE + " = ").append(entityType).append(", ");
		builder.append(ATTR_ENTITYINDEX + " = ").append(entityIndex).append(
				", ");
		builder.append(ATTR_ALARMCODE + " = ").append(alarmCode).append(
				"    ");
		return builder.toString();
	}
}
