package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfMacAvg;

/**
 * Subclass of BaseTPfMacAvg; it offers only the no-argument and id constructors.
 */
public class TPfMacAvg extends BaseTPfMacAvg {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfMacAvg () {
		super();
	}

	public TPfMacAvg (java.lang.Long id) {
		super(id);
	}
	/*[CONSTRUCTOR MARKER END]*/


}
