/*
 * An alarm event entity with extra fields held on the object (BTS id, alarm key, alert time,
 * original level, restored flag) that can render itself as a telnet alarm text block. getString
 * builds the block from inherited properties and these fields, using getTimeStr for the timestamp
 * and getLevel to map severity to configured text.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlEvent;
import com.ixsarex.telnet.CommonStruct.commonInterface;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TFlEvent extends BaseTFlEvent implements commonInterface{

    /* [CONSTRUCTOR MARKER BEGIN] */
    public TFlEvent () {
        super();
    }

    /**
     * Constructor for primary key
     */
    public TFlEvent (java.lang.Long dbid) {
        super(dbid);
    }

	/* [CONSTRUCTOR MARKER END] */

    private String alarmKey=null;
    /**
     * Defaults to "0", which then appears in both the ID and LOCATION lines.
     */
    private String btsid="0";
    private Long alerttime=0l;
    private int originalAlarmLevel;//原始告警级别
	private boolean isRestored=false;//是否已被恢复的标志
	
	/**
	 * 获取告警的Telnet格式信息.
	 */
	public String getString() {
		// The entity type is reduced to its last two decimal digits, so 1208 becomes "8"; with no
		// type id, "0" is used. The fault code is unboxed below, so it must be non-null.
		String entityID = "0";
		if (super.getEntityTypeId() != null) {
			entityID = super.getEntityTypeId().intValue() % 100 + "";
		}
		String entityIndex = super.getEntityIndex() + "";
		StringBuffer buffer = new StringBuffer();
		buffer.append("START\n\r");
		buffer.append("ALARM\n\r");
		buffer.append("ID=");
		buffer.append(btsid + "." + super.getFaultCode().longValue() + "." + entityID + "."
				+ entityIndex);
		buffer.append("\n\r");
		buffer.append("TIME=");
		buffer.append(this.getTimeStr());
		buffer.append("\n\r");
		buffer.append("LOCATION=bts:" + btsid);// entity:8;entityindex:1
		buffer.append(";entity:" + entityID);
		buffer.append(";entityindex:" + entityIndex);
		buffer.append("\n\r");
		buffer.append("LEVEL=");
		buffer.append(this.getLevel());
		buffer.append("\n\r");
		buffer.append("TYPE=");
		// TYPE= gets no value and no line break, so it runs straight into CONTENT= on the same
		// line.
		buffer.append("CONTENT=");
		buffer.append(super.getContent());
		buffer.append("\n\rEND\n\r");
		return buffer.toString();
	}
	private String getTimeStr() {
		// A new formatter is created on each call; the inherited time is read as milliseconds
		// since the epoch and formatted in the JVM's default time zone.
		SimpleDateFormat fm = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date d1 = new Date(super.getTime());
		return fm.format(d1);
	}
	
	/**
	 * 获得告警级别的描述.
	 */
	public String getLevel(){
		// Severities 1 and 2 share the critical text, 5 maps to clear, and any other value gets
		// the info text; all texts are read from the faultpolicy properties.
		switch(super.getSeverity()){
		case 1:
		case 2:
			return FrameCommon.getProperty("faultpolicy","telnet_Critical");
		case 3:
			return FrameCommon.getProperty("faultpolicy","telnet_Minor");
		case 4:
			return FrameCommon.getProperty("faultpolicy","telnet_Warning");
		case 5:
			return FrameCommon.getProperty("faultpolicy","telnet_Clear");
		default:
			return FrameCommon.getProperty("faultpolicy","telnet_Info");
		}
	}
	public String getBtsid() {
		return btsid;
	}
	public void setBtsid(String btsid) {
		this.btsid = btsid;
	}
	public String getAlarmKey() {
		return alarmKey;
	}
	public void setAlarmKey(String alarmKey) {
		this.alarmKey = alarmKey;
	}
	public Long getAlerttime() {
		return alerttime;
	}
	public void setAlerttime(Long alerttime) {
		this.alerttime = alerttime;
	}
	
	/**
	 * 获取该告警是否已被恢复.
	 */
	public boolean isRestored() {
		return isRestored;
	}
	
	/**
	 * 设置该告警是否被恢复.
	 */
	public void setRestored(boolean isRestored) {
		this.isRestored = isRestored;
	}
	public int getOriginalAlarmLevel() {
		return originalAlarmLevel;
	}
	public void setOriginalAlarmLevel(int originalAlarmLevel) {
		this.originalAlarmLevel = originalAlarmLevel;
	}

}
