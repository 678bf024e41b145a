package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlFilterPolicy;

/**
 * Filter policy entity keyed by dbid, with its fields in the base class.
 */
public class TFlFilterPolicy extends BaseTFlFilterPolicy {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlFilterPolicy() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlFilterPolicy(java.lang.Long dbid) {
		super(dbid);
	}

	/* [CONSTRUCTOR MARKER END] */

}
