package com.pelromex.mcwill.ems.be.common;

import java.io.Serializable;

/**
 * Alarm definition
 */
public class AlarmDef implements Serializable {

    private String MajorEntityType;
    private String MinorEntityType;
    private String AlarmName;
    private int AlarmID;
    private String Solution;
    private int AlarmLevel;
    private boolean Valid;

    public AlarmDef() {
    }

    /**
     * @return the MajorEntityType
     */
    public String getMajorEntityType() {
        return MajorEntityType;
    }

    /**
     * @param MajorEntityType the MajorEntityType to set
     */
    public void setMajorEntityType(String MajorEntityType) {
        this.MajorEntityType = MajorEntityType;
    }

    /**
     * @return the MinorEntityType
     */
    public String getMinorEntityType() {
        return MinorEntityType;
    }

    /**
     * @param MinorEntityType the MinorEntityType to set
     */
    public void setMinorEntityType(String MinorEntityType) {
        this.MinorEntityType = MinorEntityType;
    }

    /**
     * @return the AlarmName
     */
    public String getAlarmName() {
        return AlarmName;
    }

    /**
     * @param AlarmName the AlarmName to set
     */
    public void setAlarmName(String AlarmName) {
        this.AlarmName = AlarmName;
    }

    /**
     * @return the AlarmID
     */
    public int getAlarmID() {
        return AlarmID;
    }

    /**
     * @param AlarmID the AlarmID to set
     */
    public void setAlarmID(int AlarmID) {
        this.AlarmID = AlarmID;
    }

    /**
     * @return the Solution
     */
    public String getSolution() {
        return Solution;
    }

    /**
     * @param Solution the Solution to set
     */
    public void setSolution(String Solution) {
        this.Solution = Solution;
    }

    /**
     * @return the AlarmLevel
     */
    public int getAlarmLevel() {
        return AlarmLevel;
    }

    /**
     * @param AlarmLevel the AlarmLevel to set
     */
    public void setAlarmLevel(int AlarmLevel) {
        this.AlarmLevel = AlarmLevel;
    }

    /**
     * @param Valid the Valid to set
     */
    public void setValid(boolean Valid) {
        this.Valid = Valid;
    }

    /**
     * @return the Valid
     */
    public boolean isValid() {
        return Valid;
    }

    /**
     * This copies every field from the com.ixsarex.fault.model form. A field added to this class
     * also has to be added here and in toOld(), or it is lost in the conversion.
     */
    public void init(com.ixsarex.fault.model.AlarmDef alarmdef) {
        setMajorEntityType(alarmdef.getMajorEntityType());
        setMinorEntityType(alarmdef.getMinorEntityType());
        setAlarmName(alarmdef.getAlarmName());
        setAlarmID(alarmdef.getAlarmID());
        setSolution(alarmdef.getSolution());
        setAlarmLevel(alarmdef.getAlarmLevel());
        setValid(alarmdef.isValid());
    }

    /**
     * This builds a new com.ixsarex.fault.model.AlarmDef holding the same seven field values, so
     * the round trip init(toOld()) leaves this object's values unchanged.
     */
    public com.ixsarex.fault.model.AlarmDef toOld() {
        com.ixsarex.fault.model.AlarmDef alarmdef = new com.ixsarex.fault.model.AlarmDef();
        alarmdef.setMajorEntityType(getMajorEntityType());
        alarmdef.setMinorEntityType(getMinorEntityType());
        alarmdef.setAlarmName(getAlarmName());
        alarmdef.setAlarmID(getAlarmID());
        alarmdef.setSolution(getSolution());
        alarmdef.setAlarmLevel(getAlarmLevel());
        alarmdef.setValid(isValid());
        return alarmdef;
    }
}
