/*
 * Extends BaseTPfL3Oam with no added state; its three constructors forward nothing, an id, or an
 * id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3Oam;

public class TPfL3Oam extends BaseTPfL3Oam {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3Oam () {
		super();
	}

	public TPfL3Oam (java.lang.Long id) {
		super(id);
	}

	public TPfL3Oam(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
