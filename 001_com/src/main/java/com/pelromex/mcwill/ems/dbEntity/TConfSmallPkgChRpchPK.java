package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChRpchPK;

/**
 * Composite key for TConfSmallPkgChRpch, made of an eid and spcch.
 */
public class TConfSmallPkgChRpchPK extends BaseTConfSmallPkgChRpchPK {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSmallPkgChRpchPK () {
		super();
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSmallPkgChRpchPK (
		java.lang.Long eid,
		java.lang.Integer spcch) {

		// Both parts are needed to identify one row.
		super (
			eid,
			spcch);
	}

/*[CONSTRUCTOR MARKER END]*/


}
