package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlThreshold;

/**
 * Threshold entity keyed by dbid; its fields live in the base class.
 */
public class TFlThreshold extends BaseTFlThreshold {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlThreshold() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlThreshold(java.lang.Long dbid) {
		super(dbid);
	}

	/* [CONSTRUCTOR MARKER END] */

}
