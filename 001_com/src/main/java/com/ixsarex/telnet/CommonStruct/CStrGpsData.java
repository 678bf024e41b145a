/*
 * Holds one set of GPS settings as long values behind getters and setters. The fields have package
 * access, so code in the same package can also read and write them directly without the accessors.
 */
package com.ixsarex.telnet.CommonStruct;

public class CStrGpsData {
    long bsno; 
    long latitude;//纬度
    long longtitude;//经度
    long cabledelay;//线损
    long height;//高度
    long SyncSource;
    long GPSBackup;
    long TimeShift;//时间偏移
    long gpsinstall;
    
    /**
     * Every field starts at zero. gpsinstall is not assigned here and keeps Java's default of
     * zero.
     */
    public CStrGpsData() {
        latitude = 0;
        longtitude = 0;
        cabledelay = 0;
        height = 0;
        SyncSource = 0;
        GPSBackup = 0;
        TimeShift = 0;
        bsno=0;
    }
    
    public long getCabledelay() {
        return cabledelay;
    }
    public long getGPSBackup() {
        return GPSBackup;
    }
    public long getHeight() {
        return height;
    }
    public long getLongtitude() {
        return longtitude;
    }
    public long getSyncSource() {
        return SyncSource;
    }
    public long getTimeShift() {
        return TimeShift;
    }
    public long getLatitude() {
        return latitude;
    }
    public void setCabledelay(long cabledelay) {
        this.cabledelay = cabledelay;
    }
    public void setGPSBackup(long backup) {
        GPSBackup = backup;
    }
    public void setHeight(long height) {
        this.height = height;
    }
    public void setLatitude(long latitude) {
        this.latitude = latitude;
    }
    public void setLongtitude(long longtitude) {
        this.longtitude = longtitude;
    }
    public void setSyncSource(long syncSource) {
        SyncSource = syncSource;
    }
    public void setTimeShift(long timeShift) {
        TimeShift = timeShift;
    }
    /**
     * @return the gpsinstall
     */
    public long getGpsinstall() {
        return gpsinstall;
    }
    /**
     * @param gpsinstall the gpsinstall to set
     */
    public void setGpsinstall(long gpsinstall) {
        this.gpsinstall = gpsinstall;
    }

    public long getBsno() {
        return bsno;
    }

    public void setBsno(long bsno) {
        this.bsno = bsno;
    }
}
