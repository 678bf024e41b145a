/*
 * Extends BaseTPfL3SnoopMax with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3SnoopMax;

public class TPfL3SnoopMax extends BaseTPfL3SnoopMax {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3SnoopMax () {
		super();
	}

	public TPfL3SnoopMax (java.lang.Long id) {
		super(id);
	}

	public TPfL3SnoopMax(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

	/*[CONSTRUCTOR MARKER END]*/


}
