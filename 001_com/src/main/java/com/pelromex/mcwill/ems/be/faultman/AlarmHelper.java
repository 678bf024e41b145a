/*
 * Copies a stored fault event into an Alarm value, replacing null numeric fields with 0 and a
 * missing time with the current time.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.dbEntity.TFlEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlarmHelper {
    
    public static Alarm eventToAlarm(TFlEvent event) {
        Alarm alarm = new Alarm();
        alarm.setNeID(event.getNeId() == null ? 0 : event.getNeId().longValue());
        // The BTS id is stored as a decimal string and shown in hex: "255" becomes "ff", and a
        // null or empty id becomes "0".
        alarm.setDeviceID(Long.toHexString(event.getBtsid() == null || event.getBtsid().length() == 0 ? 0
            : Long.parseLong(event.getBtsid())));

        alarm.setAlarmLevel(event.getOriginalAlarmLevel());
        // Level 6 is reported as 4; other levels pass through unchanged.
        if (alarm.getAlarmLevel() == 6) {
            alarm.setAlarmLevel(4);
        }
        
        alarm.setRestored(event.isRestored());
        
        // A formatter is created on each call; SimpleDateFormat instances are not thread-safe, so
        // it should not become a shared static without synchronization.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        alarm.setAlarmTime(format.format(new Date(event.getTime() == null
            ? System.currentTimeMillis()
            : event.getTime().longValue())));

        alarm.setAlarmContent(event.getContent());
        alarm.setAlarmType(event.getFaultType() == null ? 0 : event.getFaultType().longValue());
        alarm.setEntityTypeId(event.getEntityTypeId() == null ? 0 : event.getEntityTypeId().longValue());
        alarm.setEntityIndex(event.getEntityIndex() == null ? 0 : event.getEntityIndex().longValue());
        alarm.setAlarmCode(event.getFaultCode() == null ? 0 : event.getFaultCode().longValue());
        return alarm;
    }
}
