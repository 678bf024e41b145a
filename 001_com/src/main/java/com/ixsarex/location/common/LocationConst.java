/*
 * Shared constants for the location code: a 3000 validity time for location data, UID and PID mode
 * flags, data-source tag strings and UT flag type codes.
 */
package com.ixsarex.location.common;

public class LocationConst {

	/**定位数据有效时间*/
	public static final long LOCATIONDATA_VALIDTIME = 3000;
	
	public static final long LOCATION_BYUID = 0x0001l;
	public static final long LOCATION_BYPID = 0x0000l;
	public static final String DATAFROM_GPS="data:gps;";
	public static final String DATAFROM_DOA="data:doa;";
	
	public static final int UTFLAG_TYPEUID = 0;
	public static final int UTFLAG_TYPEPID = 1;
	public static final int UTFLAG_TYPETEL = 2;
	
}
