/*
 * Extends BaseTPfL3TdrSum with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TdrSum;

public class TPfL3TdrSum extends BaseTPfL3TdrSum {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TdrSum () {
		super();
	}

	public TPfL3TdrSum (java.lang.Long id) {
		super(id);
	}

	public TPfL3TdrSum(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
