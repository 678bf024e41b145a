/*
 * Extends BaseTPfL3SnoopSum with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3SnoopSum;

public class TPfL3SnoopSum extends BaseTPfL3SnoopSum {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3SnoopSum () {
		super();
	}

	public TPfL3SnoopSum (java.lang.Long id) {
		super(id);
	}

	public TPfL3SnoopSum(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

	/*[CONSTRUCTOR MARKER END]*/
}
