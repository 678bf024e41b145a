/*
 * Plain holder for a three-dimensional position with public x, y and z fields.
 */
package com.ixsarex.location.server.common;

public class Coordinate {
	
	public double xposition;
	
	public double yposition;
	
	public double zposition;

	
	
	/**
	 * <p>
	 * Title: get Coordinate reflect info.
	 * </p>
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Formats as "xposition=1.0,yposition=2.0,zposition=0.0" for x=1, y=2, z=0.
		StringBuilder buf = new StringBuilder();
		buf.append("xposition=" + xposition + ",").append("yposition="+yposition+",")
				.append("zposition="+zposition);
				
		return buf.toString();
	}
	
	
	
	
	
	
	
	

}
