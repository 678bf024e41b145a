package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChRpchN1PK;

/**
 * Composite key for TConfSmallPkgChRpchN1, made of an eid and n1.
 */
public class TConfSmallPkgChRpchN1PK extends BaseTConfSmallPkgChRpchN1PK {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSmallPkgChRpchN1PK () {
		super();
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSmallPkgChRpchN1PK (
		java.lang.Long eid,
		java.lang.Integer n1) {

		// Both parts are needed to identify one row.
		super (
			eid,
			n1);
	}

/*[CONSTRUCTOR MARKER END]*/


}
