/*
 * Carries a calibration value for an eid and a BTS id and serialises it as a raw fixed 16-byte
 * block: eid in 4 bytes, btsid in 4 bytes, then the double in 8 bytes. Unlike the LongObject-based
 * records, no length header is written, so getLength is the plain 4+4+8.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.utils.ByteArrayUtil;
import com.ixsarex.location.common.util.MessageUtil;

public class LocationCalibration implements Codeable{
	/**
	 * eid starts at 5 until it is set or decoded.
	 */
	private long eid=5l;
	private long btsid;
	private double calibrationValue;
	
	public int encode(byte[] pdubuf, int offset) throws EncodeException {
		int off =offset;
		MessageUtil.encodeUnsignedLong2Bytes(this.eid, pdubuf, off, 4);
		off +=4;
		MessageUtil.encodeUnsignedLong2Bytes(this.btsid, pdubuf, off, 4);
		off +=4;
		ByteArrayUtil.putDouble(pdubuf,off,new Double(this.calibrationValue));
		off +=8;
		return off;
	}

	public int decode(byte[] pdubuf, int offset) throws DecodeException {
		int off =offset;
		this.eid = ByteArrayUtil.toLong(pdubuf,off,4);
		off +=4;
		this.btsid = ByteArrayUtil.toLong(pdubuf,off,4);
		off +=4;
		this.calibrationValue = ByteArrayUtil.toDouble(pdubuf,off,8);
		off +=8;
		return off;
	}

	public int getLength() {
		return 4+4+8;
	}
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("{eid="+this.eid+",");
		sb.append("btsid="+this.btsid+",");
		sb.append("calibrationValue="+this.calibrationValue+"}");
		return sb.toString();
	}
	public double getCalibrationValue() {
		return calibrationValue;
	}

	public void setCalibrationValue(double calibrationValue) {
		this.calibrationValue = calibrationValue;
	}
	/**
	 * The accessors box to Long; passing null to either setter throws NullPointerException on
	 * unboxing.
	 */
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
	

}
