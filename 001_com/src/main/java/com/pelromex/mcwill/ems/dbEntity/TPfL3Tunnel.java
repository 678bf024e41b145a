/*
 * Extends BaseTPfL3Tunnel with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3Tunnel;

public class TPfL3Tunnel extends BaseTPfL3Tunnel {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3Tunnel () {
		super();
	}

	public TPfL3Tunnel (java.lang.Long id) {
		super(id);
	}

	public TPfL3Tunnel(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
