/*
 * Extends BaseTPfL3OamMin with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3OamMin;

public class TPfL3OamMin extends BaseTPfL3OamMin {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3OamMin () {
		super();
	}

	public TPfL3OamMin (java.lang.Long id) {
		super(id);
	}

	public TPfL3OamMin(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
