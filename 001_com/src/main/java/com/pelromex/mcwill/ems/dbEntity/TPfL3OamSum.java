/*
 * Extends BaseTPfL3OamSum with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3OamSum;

public class TPfL3OamSum extends BaseTPfL3OamSum {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3OamSum () {
		super();
	}

	public TPfL3OamSum (java.lang.Long id) {
		super(id);
	}

	public TPfL3OamSum(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
