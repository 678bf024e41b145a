package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlAlert;

/**
 * Alert entity keyed by dbid; its fields live in the base class.
 */
public class TFlAlert extends BaseTFlAlert {

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TFlAlert() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlAlert(java.lang.Long dbid) {
		super(dbid);
	}

	/* [CONSTRUCTOR MARKER END] */

}
