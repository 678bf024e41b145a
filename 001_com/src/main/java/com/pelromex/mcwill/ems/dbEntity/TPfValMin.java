package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfValMin;

/**
 * Subclass that only forwards its constructors to BaseTPfValMin.
 */
public class TPfValMin extends BaseTPfValMin {
	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfValMin() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TPfValMin(java.lang.Long id) {
		super(id);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
