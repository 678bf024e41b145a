/*
 * Extends BaseTPfL3TcrAvg with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TcrAvg;

public class TPfL3TcrAvg extends BaseTPfL3TcrAvg {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TcrAvg () {
		super();
	}

	public TPfL3TcrAvg (java.lang.Long id) {
		super(id);
	}

	public TPfL3TcrAvg(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
