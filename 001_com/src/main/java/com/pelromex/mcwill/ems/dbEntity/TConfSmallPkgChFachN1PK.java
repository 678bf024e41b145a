package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChFachN1PK;

/**
 * Composite key for TConfSmallPkgChFachN1, made of an eid and n1.
 */
public class TConfSmallPkgChFachN1PK extends BaseTConfSmallPkgChFachN1PK {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSmallPkgChFachN1PK () {
		super();
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSmallPkgChFachN1PK (
		java.lang.Long eid,
		java.lang.Integer n1) {

		// Both parts are needed to identify one row.
		super (
			eid,
			n1);
	}

/*[CONSTRUCTOR MARKER END]*/


}
