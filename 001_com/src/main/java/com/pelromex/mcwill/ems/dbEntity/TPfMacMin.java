package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfMacMin;

/**
 * Subclass of BaseTPfMacMin; it offers only the no-argument and id constructors.
 */
public class TPfMacMin extends BaseTPfMacMin {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfMacMin () {
		super();
	}

	public TPfMacMin (java.lang.Long id) {
		super(id);
	}
	/*[CONSTRUCTOR MARKER END]*/


}
