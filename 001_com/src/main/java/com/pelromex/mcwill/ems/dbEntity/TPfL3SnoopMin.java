/*
 * Extends BaseTPfL3SnoopMin with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3SnoopMin;

public class TPfL3SnoopMin extends BaseTPfL3SnoopMin {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3SnoopMin () {
		super();
	}

	public TPfL3SnoopMin (java.lang.Long id) {
		super(id);
	}

	public TPfL3SnoopMin(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/
}
