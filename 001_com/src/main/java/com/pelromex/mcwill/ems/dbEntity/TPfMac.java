package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfMac;

/**
 * Subclass of BaseTPfMac; it offers only the no-argument and id constructors.
 */
public class TPfMac extends BaseTPfMac {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfMac () {
		super();
	}

	public TPfMac (java.lang.Long id) {
		super(id);
	}
	/*[CONSTRUCTOR MARKER END]*/


}
