/*
 * Extends BaseTPfL3TcrSum with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TcrSum;

public class TPfL3TcrSum extends BaseTPfL3TcrSum {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TcrSum () {
		super();
	}

	public TPfL3TcrSum (java.lang.Long id) {
		super(id);
	}

	public TPfL3TcrSum(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
