package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfValAvg;

/**
 * Subclass that only forwards its constructors to BaseTPfValAvg.
 */
public class TPfValAvg extends BaseTPfValAvg {
	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfValAvg() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TPfValAvg(java.lang.Long id) {
		super(id);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
