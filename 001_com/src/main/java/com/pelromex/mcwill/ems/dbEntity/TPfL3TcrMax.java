/*
 * Extends BaseTPfL3TcrMax with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TcrMax;

public class TPfL3TcrMax extends BaseTPfL3TcrMax {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TcrMax () {
		super();
	}

	public TPfL3TcrMax (java.lang.Long id) {
		super(id);
	}

	public TPfL3TcrMax(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
