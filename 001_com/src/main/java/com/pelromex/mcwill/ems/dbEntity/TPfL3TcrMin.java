/*
 * Extends BaseTPfL3TcrMin with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TcrMin;

public class TPfL3TcrMin extends BaseTPfL3TcrMin {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TcrMin () {
		super();
	}

	public TPfL3TcrMin (java.lang.Long id) {
		super(id);
	}

	public TPfL3TcrMin(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
