package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubRfconfPs;

/**
 * Sub-entry of an RF configuration, keyed by eid.
 */
public class TConfSubRfconfPs extends BaseTConfSubRfconfPs {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubRfconfPs () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubRfconfPs (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubRfconfPs (
		java.lang.Long eid,
		java.lang.Long level,
		java.lang.Long duration,
		java.lang.Long frommode) {

		// Level, duration and the from-mode value are required.
		super (
			eid,
			level,
			duration,
			frommode);
	}

/*[CONSTRUCTOR MARKER END]*/


}
