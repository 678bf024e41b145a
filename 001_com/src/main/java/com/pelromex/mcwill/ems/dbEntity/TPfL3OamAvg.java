/*
 * Extends BaseTPfL3OamAvg with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3OamAvg;

public class TPfL3OamAvg extends BaseTPfL3OamAvg {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3OamAvg () {
		super();
	}

	public TPfL3OamAvg (java.lang.Long id) {
		super(id);
	}

	public TPfL3OamAvg(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
