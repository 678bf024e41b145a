/*
 * Holds one alarm's identifying key (code index, entity index, entity type), its timestamp and a
 * count of occurrences.
 */
package com.pelromex.mcwill.ems.be.platform;

class AlarmStatus {
  private int alarmCodeIndex;
  private int EntityIndex;
  private int EntityTypeId;
  private long alarmDateTime;
  /**
   * The counter starts at 0. It changes only through the two synchronized methods, so concurrent
   * increments and resets on one instance don't interleave.
   */
  private int alarm_Counter = 0;  

  public synchronized void increaseAlarmCounter() {
    alarm_Counter++;
  }

  public synchronized void ResetAlarmCounter() {
    alarm_Counter = 0;
  }

  public int getAlarmCodeIndex() {
    return alarmCodeIndex;
  }

  public long getAlarmDateTime() {
    return alarmDateTime;
  }

  public void setAlarmDateTime(long alarmDateTime) {
    this.alarmDateTime = alarmDateTime;
  }

  public int getAlarm_Counter() {
    return alarm_Counter;
  }

  public int getEntityIndex() {
    return EntityIndex;
  }

  public int getEntityTypeId() {
    return EntityTypeId;
  }

  /**
   * There is no constructor taking the key, so all three key fields stay 0 until this is called.
   */
  public void setKey(int alarmCodeIndex, int EntityIndex, int EntityTypeId) {
    this.alarmCodeIndex = alarmCodeIndex;
    this.EntityIndex = EntityIndex;
    this.EntityTypeId = EntityTypeId;
  }
}
