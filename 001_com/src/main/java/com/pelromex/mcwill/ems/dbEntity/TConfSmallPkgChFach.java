package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChFach;

/**
 * Entity keyed by a composite key of an eid and spcch.
 */
public class TConfSmallPkgChFach extends BaseTConfSmallPkgChFach {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSmallPkgChFach () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSmallPkgChFach (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachPK id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSmallPkgChFach (
		com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachPK id,
		java.lang.Integer mode,
		java.lang.Integer repeatperiod) {

		// Mode and repeat period are required along with the key.
		super (
			id,
			mode,
			repeatperiod);
	}

/*[CONSTRUCTOR MARKER END]*/


}
