/*
 * Holds only int result codes: 0 for success, 1 through 6 for distinct failure cases, and 255 for
 * any failure the other codes do not cover. The class carries no instance state.
 */
package com.pelromex.mcwill.ems.simplenms.common;

import java.io.Serializable;

public class SyncSagResult implements Serializable {

	public static final int RETURN_SUCCESS = 0;
	public static final int RETURN_QUERYSAG_FAIL = 1;
	public static final int RETURN_CONFIGBTS_FAIL = 2;
	public static final int RETURN_SAVEDATABASE_FAIL = 3;
	public static final int RETURN_QUERYEMS_FAIL = 4;
	public static final int RETURN_CONNNAMESERVER_FAIL = 5;
	public static final int RETURN_GETSAGOBJ_FAIL = 6;
	public static final int RETURN_UNKNOWN_FAIL = 255;
	
}
