/*
 * Extends BaseTPfL3TunnelAvg with no added state; its three constructors forward nothing, an id,
 * or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TunnelAvg;

public class TPfL3TunnelAvg extends BaseTPfL3TunnelAvg {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TunnelAvg () {
		super();
	}

	public TPfL3TunnelAvg (java.lang.Long id) {
		super(id);
	}

	public TPfL3TunnelAvg(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
