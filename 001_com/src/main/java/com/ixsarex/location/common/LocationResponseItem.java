package com.ixsarex.location.common;

/**
 * One location result for a terminal as seen by a base station; all fields are boxed and may be
 * null.
 */
public class LocationResponseItem
{
    //基站ID
    private Long btsid;
    
    //ut ID
    private Long eid;
    
    //UT of received BTSID 			5U		0x00，          0XFF 表示未使用
    //UT of receivedBTS signal strength 	0-31*5		0,0,            0
    private Long[] timedelayArray;
    
    /**
     * GPSData is kept by reference; the setter stores the caller's object as given.
     */
    private GPSData gpsdata;

	public Long getBtsid() {
		return btsid;
	}

	public void setBtsid(Long btsid) {
		this.btsid = btsid;
	}

	public Long getEid() {
		return eid;
	}

	public void setEid(Long eid) {
		this.eid = eid;
	}

	public Long[] getTimedelayArray() {
		return timedelayArray;
	}

	public void setTimedelayArray(Long[] timedelayArray) {
		this.timedelayArray = timedelayArray;
	}

	public GPSData getGpsdata() {
		return gpsdata;
	}

	public void setGpsdata(GPSData gpsdata) {
		this.gpsdata = gpsdata;
	}

}
