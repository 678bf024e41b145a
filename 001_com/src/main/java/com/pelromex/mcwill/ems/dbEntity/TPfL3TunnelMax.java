/*
 * Extends BaseTPfL3TunnelMax with no added state; its three constructors forward nothing, an id,
 * or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TunnelMax;

public class TPfL3TunnelMax extends BaseTPfL3TunnelMax {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TunnelMax () {
		super();
	}

	public TPfL3TunnelMax (java.lang.Long id) {
		super(id);
	}

	public TPfL3TunnelMax(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
