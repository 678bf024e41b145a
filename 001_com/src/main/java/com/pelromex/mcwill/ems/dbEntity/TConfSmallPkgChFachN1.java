package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChFachN1;

/**
 * Same fields as TConfSmallPkgChFach, but with its own key class and table.
 */
public class TConfSmallPkgChFachN1 extends BaseTConfSmallPkgChFachN1 {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSmallPkgChFachN1 () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSmallPkgChFachN1 (com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1PK id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSmallPkgChFachN1 (
		com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1PK id,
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
