/*
 * Carries a beacon record (eid, description, GPSData position) and moves it in and out of a byte
 * buffer under the Codeable contract. encode and decode walk eid, description and GPS in one
 * order, each taking a start offset and returning the offset just past the record; getLength must
 * match encode so callers can size the buffer first.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.common.codemode.StringObject;

public class BeaconData implements Codeable {
	private long eid;
	private String description;
	private GPSData gpsdata;
	public long getEid() {
		return eid;
	}
	public void setEid(long eid) {
		this.eid = eid;
	}
	public GPSData getGpsdata() {
		return gpsdata;
	}
	public void setGpsdata(GPSData gpsdata) {
		this.gpsdata = gpsdata;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	public int decode(byte[] pdubuf, int offset) throws DecodeException{
		int off =offset;
		LongObject obj = new LongObject();
		off = obj.decode(pdubuf, off);
		this.eid = obj.getValue();
		
		StringObject namestr = new StringObject();
		off = namestr.decode(pdubuf, off);
		this.description = namestr.getValue();
		
		// A fresh GPSData replaces the old one on each decode, so a caller holding the previous
		// object no longer shares it.
		gpsdata = new GPSData();
		off =gpsdata.decode(pdubuf, off);
		return off;
	}
	public int encode(byte[] pdubuf, int offset) throws EncodeException{
		int off =offset;
		LongObject obj = new LongObject();
		obj.setValue(this.eid);
		obj.setLength(4);
		off = obj.encode(pdubuf, off);
		
		StringObject namestr = new StringObject();
		namestr.setValue(this.description);
		off = namestr.encode(pdubuf, off);
		
		// gpsdata must be set before encode or getLength, otherwise they throw
		// NullPointerException.
		off =gpsdata.encode(pdubuf, off);
		return off;
	}
	public int getLength(){
		StringObject namestr = new StringObject();
		namestr.setValue(this.description);
		// 4 + 2 is the eid LongObject: 4 value bytes plus the 2 header bytes LocationData also
		// counts per LongObject.
		return 4 + 2 + gpsdata.getLength() + namestr.getLength();
	}
	public void assignTo(BeaconData beacondata){
		if(null == beacondata)
			return;
		beacondata.setEid(this.getEid());
		
		// GPS values are copied into the target's existing GPSData, which must be non-null, rather
		// than sharing this object.
		GPSData gps = beacondata.getGpsdata();
		GPSData gpsdata = this.getGpsdata();
		gps.setHeight(gpsdata.getHeight());
		gps.setLatitude(gpsdata.getLatitude());
		gps.setLongitude(gpsdata.getLongitude());
		
		beacondata.setDescription(this.getDescription());
	}
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("{eid="+eid+",");
		sb.append("description="+this.description+",");
		sb.append("gpsdata="+this.gpsdata.toString()+"}");
		return sb.toString();
	}
}
