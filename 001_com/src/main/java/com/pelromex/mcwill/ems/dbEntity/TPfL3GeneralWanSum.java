/*
 * Extends BaseTPfL3GeneralWanSum without adding fields or logic; its three constructors pass
 * nothing, an id, or an id with L3GenId straight to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralWanSum;

public class TPfL3GeneralWanSum extends BaseTPfL3GeneralWanSum {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3GeneralWanSum () {
		super();
	}

	public TPfL3GeneralWanSum (java.lang.Long id) {
		super(id);
	}

	public TPfL3GeneralWanSum(java.lang.Long id, java.lang.Long L3GenId) {
		super(id, L3GenId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
