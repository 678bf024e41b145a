/*
 * Holds one alarm as a mutable bean. Every field starts at its Java default (0, false or null) and
 * changes only through its setter, which does no checking, so a producer fills the fields one by
 * one before passing the object on. The getters return the fields unchanged. toTrace is the only
 * derived view: it joins the fields into one comma-separated line.
 */
package com.pelromex.mcwill.ems.be.faultman;

/**
 * 报警: an event as the fault monitor hands it to the subscribed clients (AlarmHelper builds it
 * from a TFlEvent, TopicSessionFactory publishes its fields as message properties).
 */
public class Alarm {

	/** 局ID */
	private long neID;

	/** 网元ID */
	private String deviceID;

	/** 网元名称 */
	private String neName;

	/** 报警级别 */
	private int alarmLevel;

	/** 报警是否被清除 */
	private boolean restored;

	/** 报警时间 */
	private String alarmTime;

	/** 报警内容 */
	private String alarmContent;

	/** 报警的类型 */
	private long alarmType;

	/** 报警实体类型 */
	private long entityTypeId;

	/** 报警实体实例号 */
	private long entityIndex;

	/** 报警Code */
	private long alarmCode;

	public long getNeID() {
		return neID;
	}

	public void setNeID(long neID) {
		this.neID = neID;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public int getAlarmLevel() {
		return alarmLevel;
	}

	public void setAlarmLevel(int alarmLevel) {
		this.alarmLevel = alarmLevel;
	}

	public boolean isRestored() {
		return restored;
	}

	public void setRestored(boolean restored) {
		this.restored = restored;
	}

	public String getAlarmTime() {
		return alarmTime;
	}

	public void setAlarmTime(String alarmTime) {
		this.alarmTime = alarmTime;
	}

	public String getAlarmContent() {
		return alarmContent;
	}

	public void setAlarmContent(String alarmContent) {
		this.alarmContent = alarmContent;
	}

	public long getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(long alarmType) {
		this.alarmType = alarmType;
	}

	public long getEntityTypeId() {
		return entityTypeId;
	}

	public void setEntityTypeId(long entityTypeId) {
		this.entityTypeId = entityTypeId;
	}

	public long getEntityIndex() {
		return entityIndex;
	}

	public void setEntityIndex(long entityIndex) {
		this.entityIndex = entityIndex;
	}

	public long getAlarmCode() {
		return alarmCode;
	}

	public void setAlarmCode(long alarmCode) {
		this.alarmCode = alarmCode;
	}

	/** one line for the fault monitor trace */
	public String toTrace() {
		// Null strings print as "null". For example, neID 5, deviceID "A1", level 2, not restored
		// gives a line starting "ne=5,device=A1,level=2,restored=false,". The entity part joins
		// type and index with a slash, as in "entity=3/0".
		return "ne=" + neID + ",device=" + deviceID + ",level=" + alarmLevel + ",restored=" + restored
				+ ",time=" + alarmTime + ",code=" + alarmCode + ",entity=" + entityTypeId + "/" + entityIndex
				+ ",content=" + alarmContent;
	}
}
