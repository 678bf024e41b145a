package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlCorrelationPolicy;

/**
 * Correlation policy entity keyed by dbid, with its fields in the base class.
 */
public class TFlCorrelationPolicy extends BaseTFlCorrelationPolicy {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlCorrelationPolicy() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlCorrelationPolicy(java.lang.Long dbid) {
		super(dbid);
	}

	/* [CONSTRUCTOR MARKER END] */

}
