/*
 * Extends BaseTPfL3TdrMin with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TdrMin;

public class TPfL3TdrMin extends BaseTPfL3TdrMin {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TdrMin () {
		super();
	}

	public TPfL3TdrMin (java.lang.Long id) {
		super(id);
	}

	public TPfL3TdrMin(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
