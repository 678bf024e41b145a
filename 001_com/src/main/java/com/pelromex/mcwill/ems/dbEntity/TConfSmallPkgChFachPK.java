package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChFachPK;

/**
 * Composite key for TConfSmallPkgChFach, made of an eid and spcch.
 */
public class TConfSmallPkgChFachPK extends BaseTConfSmallPkgChFachPK {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSmallPkgChFachPK () {
		super();
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSmallPkgChFachPK (
		java.lang.Long eid,
		java.lang.Integer spcch) {

		// Both parts are needed to identify one row.
		super (
			eid,
			spcch);
	}

/*[CONSTRUCTOR MARKER END]*/


}
