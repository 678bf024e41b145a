/*
 * Extends BaseTPfL3TdrMax with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TdrMax;

public class TPfL3TdrMax extends BaseTPfL3TdrMax {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TdrMax () {
		super();
	}

	public TPfL3TdrMax (java.lang.Long id) {
		super(id);
	}

	public TPfL3TdrMax(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
