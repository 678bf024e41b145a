/*
 * Carries one location record (eid, uid, timestamp, a GPSData position and a detail string) and
 * serialises it under the Codeable contract. encode writes eid and uid as 4-byte LongObjects and
 * the timestamp as an 8-byte one, then the 24 GPS bytes, then the detail as a StringObject; decode
 * reads back in the same order, and both return the offset after the record.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.common.codemode.StringObject;

public class LocationData implements Codeable
{
	/**用户识别码**/
	private long eid;
	
	private long uid; //终端业务标识
	/**时间戳*/
	private long timestamp;

	/**GPS坐标*/
	private GPSData gpsData;

	/**
	 * Starts as an empty string rather than null, so a record with no detail still has a value to
	 * encode and print.
	 */
	private String locationDetail="";
	@Override
	public int encode(byte[] buf, int pos) throws EncodeException
	{
		LongObject lon = new LongObject();
		lon.setValue(eid);
		lon.setLength(4);
		int next = lon.encode(buf,pos);
		lon = new LongObject();
		lon.setValue(uid);
		lon.setLength(4);
		next= lon.encode(buf, next);
		lon = new LongObject();
		lon.setValue(timestamp);
		lon.setLength(8);
	    next = lon.encode(buf,next);
		next = gpsData.encode(buf,next);
		StringObject s = new StringObject();
		s.setValue(locationDetail);
		next = s.encode(buf,next);
		return next;
	}

	@Override
	public int decode(byte[] buf, int pos) throws DecodeException
	{
		LongObject lon = new LongObject();
		int next = lon.decode(buf,pos);
		eid = lon.getValue();
		next = lon.decode(buf,next);
		this.uid = lon.getValue();
		next = lon.decode(buf,next);
		timestamp = lon.getValue();
		// A new GPSData is made on every decode, so a caller's earlier GPS object is no longer
		// shared with this record.
		gpsData = new GPSData();
		next = gpsData.decode(buf,next);
		StringObject s = new StringObject();
		next = s.decode(buf,next);
		locationDetail = s.getValue();
		return next;
	}
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("{eid="+eid+",");
		sb.append("uid="+this.uid+",");
		sb.append("timestamp="+timestamp+",");
		sb.append("gpsData="+gpsData.toString());
		sb.append("locationDetail="+locationDetail.toString()+"}");
		return sb.toString();
	}
	@Override
	public int getLength()
	{
		// eid, uid and timestamp go out as LongObjects (2-byte length + 4, 4, 8), then GPS and the
		// string. gpsData must be set first.
		int len = 6+6+10+gpsData.getLength();
		// With GPS at 24 bytes the fixed part is 6+6+10+24 = 46, and the detail string's own
		// length is added to that.
		StringObject s = new StringObject();
		s.setValue(this.locationDetail);
		len +=s.getLength();
		return len;
	}
	
	/**
	 * Copies eid, uid, the GPS values and the timestamp into the target; the GPS values go into
	 * the target's existing GPSData, which must be non-null, and locationDetail is not copied.
	 */
	public void assignTo(LocationData locationdata){
		if(null == locationdata)
			return ;
		locationdata.setEid(this.getEid());
		locationdata.setUid(this.getUid());
		GPSData gps = locationdata.getGpsData();
		GPSData gpsdata = this.getGpsData();
		gps.setHeight(gpsdata.getHeight());
		gps.setLatitude(gpsdata.getLatitude());
		gps.setLongitude(gpsdata.getLongitude());
		
		locationdata.setTimestamp(this.getTimestamp());
		
		
	}

	public long getEid()
	{
		return eid;
	}

	public void setEid(Long eid)
	{
		this.eid = eid;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
	
	public GPSData getGpsData()
	{
		return gpsData;
	}

	public void setGpsData(GPSData gpsData)
	{
		this.gpsData = gpsData;
	}

	public String getLocationDetail() {
		return locationDetail;
	}

	public void setLocationDetail(String locationDetail) {
		this.locationDetail = locationDetail;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	
}
