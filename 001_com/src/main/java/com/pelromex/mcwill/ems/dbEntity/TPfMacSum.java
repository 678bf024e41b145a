package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfMacSum;

/**
 * Subclass of BaseTPfMacSum; it offers only the no-argument and id constructors.
 */
public class TPfMacSum extends BaseTPfMacSum {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfMacSum () {
		super();
	}

	public TPfMacSum (java.lang.Long id) {
		super(id);
	}
	/*[CONSTRUCTOR MARKER END]*/


}
