package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfVal;

/**
 * Subclass that only forwards its constructors to BaseTPfVal.
 */
public class TPfVal extends BaseTPfVal {
	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfVal() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TPfVal(java.lang.Long id) {
		super(id);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
