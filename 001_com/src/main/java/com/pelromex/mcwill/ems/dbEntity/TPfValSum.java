package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfValSum;

/**
 * Subclass that only forwards its constructors to BaseTPfValSum.
 */
public class TPfValSum extends BaseTPfValSum {
	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfValSum() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TPfValSum(java.lang.Long id) {
		super(id);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
