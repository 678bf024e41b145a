/*
 * Extends BaseTPfL3TunnelSum with no added state; its three constructors forward nothing, an id,
 * or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TunnelSum;

public class TPfL3TunnelSum extends BaseTPfL3TunnelSum {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TunnelSum () {
		super();
	}

	public TPfL3TunnelSum (java.lang.Long id) {
		super(id);
	}

	public TPfL3TunnelSum(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
