/*
 * Extends BaseTPfL3OamMax with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3OamMax;

public class TPfL3OamMax extends BaseTPfL3OamMax {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3OamMax () {
		super();
	}

	public TPfL3OamMax (java.lang.Long id) {
		super(id);
	}

	public TPfL3OamMax(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
