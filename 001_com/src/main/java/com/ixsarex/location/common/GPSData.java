/*
 * Holds a position as longitude, latitude and height doubles and serialises it as a fixed 24-byte
 * block, 8 bytes per value in that order, with no length header. decode reads the same order, and
 * both methods return the offset after the block.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.utils.ByteArrayUtil;

public class GPSData implements Codeable
{
	/**经度*/
	private double longitude;
	/**纬度*/
	private double latitude;
	/**海拔高度*/
	private double height;
	
	/**
	 * Stays 24 whatever the values, so getLength never depends on the data.
	 */
	private int _len = 8+8+8;

	@Override
	public int encode(byte[] buf, int pos) throws EncodeException
	{
		ByteArrayUtil.putDouble(buf,pos,new Double(longitude));
		pos+=8;
		ByteArrayUtil.putDouble(buf,pos,new Double(latitude));
		pos+=8;
		ByteArrayUtil.putDouble(buf,pos,new Double(height));
		pos+=8;
		return pos;
	}

	@Override
	public int decode(byte[] buf, int pos) throws DecodeException
	{
		longitude = ByteArrayUtil.toDouble(buf,pos,8);
		pos+=8;
		latitude = ByteArrayUtil.toDouble(buf,pos,8);
		pos+=8;
		height = ByteArrayUtil.toDouble(buf,pos,8);
		pos+=8;
		return pos;
	}

	@Override
	public int getLength()
	{
		return _len;
	}

	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("{longitude="+Double.toString(getLongitude()));
		sb.append(", latitude="+Double.toString(getLatitude()));
		sb.append(", height="+Double.toString(getHeight())+"}");
		return sb.toString();
	}
	
	public boolean isValid() {
		// Rejects only latitudes beyond ±90 or longitudes beyond ±180; the bounds themselves pass,
		// so latitude 90 is valid and 90.5 is not, and height is never checked.
		if(Math.abs(this.latitude)>90||Math.abs(this.longitude)>180) {
			return false;
		}
		return true;
	}
	
	public double getLongitude()
	{
		return longitude;
	}

	public void setLongitude(double longitude)
	{
		this.longitude = longitude;
	}

	public double getLatitude()
	{
		return latitude;
	}

	public void setLatitude(double latitude)
	{
		this.latitude = latitude;
	}

    public double getHeight()
	{
		return height;
	}

	public void setHeight(double height)
	{
		this.height = height;
	}
}
