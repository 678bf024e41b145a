package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfMacMax;

/**
 * Subclass of BaseTPfMacMax; it offers only the no-argument and id constructors.
 */
public class TPfMacMax extends BaseTPfMacMax {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfMacMax () {
		super();
	}

	public TPfMacMax (java.lang.Long id) {
		super(id);
	}
	/*[CONSTRUCTOR MARKER END]*/


}
