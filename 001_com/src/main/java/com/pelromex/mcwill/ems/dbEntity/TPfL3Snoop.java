/*
 * Extends BaseTPfL3Snoop with no added state; its three constructors forward nothing, an id, or an
 * id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3Snoop;

public class TPfL3Snoop extends BaseTPfL3Snoop{

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3Snoop () {
		super();
	}

	public TPfL3Snoop (java.lang.Long id) {
		super(id);
	}

	public TPfL3Snoop(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
