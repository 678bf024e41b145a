/*
 * Extends BaseTPfL3GeneralWanMin without adding fields or logic; its three constructors pass
 * nothing, an id, or an id with L3GenId straight to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralWanMin;

public class TPfL3GeneralWanMin extends BaseTPfL3GeneralWanMin {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3GeneralWanMin () {
		super();
	}

	public TPfL3GeneralWanMin (java.lang.Long id) {
		super(id);
	}

	public TPfL3GeneralWanMin(java.lang.Long id, java.lang.Long L3GenId) {
		super(id, L3GenId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
