/*
 * Numeric error codes for the location service, numbered consecutively from 0x0001 to 0x0029, with
 * 0xFFFF for an unknown error; each value appears once, so a code maps back to one name.
 */
package com.ixsarex.location.common;

public class LocationError {

	/**
	 * Apart from BTS_LOCATIONFAIL these are non-final statics, so they can be reassigned at
	 * runtime and cannot serve as case labels in a switch; compare them with if tests instead.
	 */
	public static int NOUSER_ERR = 0x0001;
	public static int SESSION_ERR = 0x0002;
	public static int USERHASLOGIN_ERR = 0x0003;
	public static int DBERROR = 0x0004;
	public static int SHLRUT_REQUEST_ERR = 0x0005;
	public static int NOSHLRUT_ERR = 0x0006;
	public static int BTS_OFFLINE_ERR = 0x0007;
	public static int PARAM_MATCH_ERROR = 0x0008;
	public static int GPS_FORMAT_ERROR=0x0009;
	public static int ENCODE_ERROR = 0x000a;
	public static int DECODE_ERROR = 0x000b;
	public static int FRONT_NOTREG_ERROR = 0x000c;
	public static int SENDMSGTOFRONT_ERROR = 0x000d;
	public static int ADDBEACON_ERROR = 0x000e;
	public static int UPDATEBEACON_ERROR = 0x000f;
	public static int DELBEACON_ERROR = 0x0010;
	public static int QUERYBEACON_ERROR = 0x0011;
	public static int EIDEXIST_ERROR=0x0012;
	public static int GETUserGroup_ERROR=0x0013;
	public static int ADDLOCATIONGROUP_ERROR=0x0014;
	public static int UPDATELOCATIONGROUP_ERROR=0x0015;
	public static int DELLOCATIONGROUP_ERROR=0x0016;
	public static int UserGroupNoEXIST_ERROR=0x0017;
	public static int GETUTLIST_INGROUP_ERROR=0x0018;
	public static int SETUTLIST_INGROUP_ERROR=0x0019;
	public static int CLIENTPARAM_ERROR=0x001a;
	public static int GETGPSFROMEMS_ERROR=0x001b;
	public static int BTSRET_UTPAGINGFAIL_ERROR = 0x001c;
	public static int BTSRET_LOCTIMEOUT_ERROR = 0x001d;
	public static int BTSRET_UTNOTEXIST_ERROR = 0x001e;
	public static int HOMEBTS_NOTRET_ERROR = 0x001f;
	public static int LocReqQueue_FULL_ERROR=0x0020;
	public static int GETUTTYPE_FROMEMS_ERROR=0x0021;
	public static int LOCRSP_RESULT_ERROR=0x0022;
	public static int INVALID_WEIGHT_ERROR=0x0023;
	public static int GET_UTDISTANCE_ERROR=0x0024;
	public static int BSRESP_INVALIDDATA_ERROR=0x0025;
	public static int BSRESP_DECODE_ERROR=0x0026;
	public static int GET_UTGPS_ERROR=0x0027;
	public static int UT_NOGPS=0x0028;
	public static final int BTS_LOCATIONFAIL = 0x0029;
	
	/**
	 * Sits far outside the 0x0001 to 0x0029 run, so a range check over the numbered codes does not
	 * include it.
	 */
	public static int UNKNOWN_ERR =0xFFFF;
	
}
