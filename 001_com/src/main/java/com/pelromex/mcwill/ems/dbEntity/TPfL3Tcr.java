/*
 * Extends BaseTPfL3Tcr with no added state; its three constructors forward nothing, an id, or an
 * id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3Tcr;

public class TPfL3Tcr extends BaseTPfL3Tcr {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3Tcr () {
		super();
	}

	public TPfL3Tcr (java.lang.Long id) {
		super(id);
	}

	public TPfL3Tcr(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
