/*
 * Extends BaseTPfL3SnoopAvg with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3SnoopAvg;

public class TPfL3SnoopAvg extends BaseTPfL3SnoopAvg {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3SnoopAvg () {
		super();
	}

	public TPfL3SnoopAvg (java.lang.Long id) {
		super(id);
	}

	public TPfL3SnoopAvg(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

	/*[CONSTRUCTOR MARKER END]*/
}
