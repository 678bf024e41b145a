package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlThresholdParam;

/**
 * Threshold parameter entity keyed by dbid, with its fields in the base class.
 */
public class TFlThresholdParam extends BaseTFlThresholdParam {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlThresholdParam() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlThresholdParam(java.lang.Long dbid) {
		super(dbid);
	}

	/* [CONSTRUCTOR MARKER END] */

}
