package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlThresholdMonitorParam;

/**
 * Threshold monitor parameter entity keyed by dbid, with its fields in the base class.
 */
public class TFlThresholdMonitorParam extends BaseTFlThresholdMonitorParam {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlThresholdMonitorParam() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlThresholdMonitorParam(java.lang.Long dbid) {
		super(dbid);
	}

	/* [CONSTRUCTOR MARKER END] */

}
