package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlThresholdDefault;

/**
 * Default threshold entity keyed by faultcode, with its fields in the base class.
 */
public class TFlThresholdDefault extends BaseTFlThresholdDefault {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlThresholdDefault() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlThresholdDefault(java.lang.Long faultcode) {
		super(faultcode);
	}

	/* [CONSTRUCTOR MARKER END] */

}
