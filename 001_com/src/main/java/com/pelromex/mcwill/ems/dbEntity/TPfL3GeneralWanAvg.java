/*
 * Extends BaseTPfL3GeneralWanAvg without adding fields or logic; its three constructors pass
 * nothing, an id, or an id with L3GenId straight to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralWanAvg;

public class TPfL3GeneralWanAvg extends BaseTPfL3GeneralWanAvg {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3GeneralWanAvg () {
		super();
	}

	public TPfL3GeneralWanAvg (java.lang.Long id) {
		super(id);
	}

	public TPfL3GeneralWanAvg(java.lang.Long id, java.lang.Long L3GenId) {
		super(id, L3GenId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
