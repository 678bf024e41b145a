package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfValMax;

/**
 * Subclass that only forwards its constructors to BaseTPfValMax.
 */
public class TPfValMax extends BaseTPfValMax {
	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfValMax() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TPfValMax(java.lang.Long id) {
		super(id);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
