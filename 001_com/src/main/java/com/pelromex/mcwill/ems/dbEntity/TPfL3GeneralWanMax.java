/*
 * Extends BaseTPfL3GeneralWanMax without adding fields or logic; its three constructors pass
 * nothing, an id, or an id with L3GenId straight to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralWanMax;

public class TPfL3GeneralWanMax extends BaseTPfL3GeneralWanMax {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3GeneralWanMax () {
		super();
	}

	public TPfL3GeneralWanMax (java.lang.Long id) {
		super(id);
	}

	public TPfL3GeneralWanMax(java.lang.Long id, java.lang.Long L3GenId) {
		super(id, L3GenId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
