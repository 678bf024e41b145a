/*
 * Extends BaseTPfL3TunnelMin with no added state; its three constructors forward nothing, an id,
 * or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TunnelMin;

public class TPfL3TunnelMin extends BaseTPfL3TunnelMin {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TunnelMin () {
		super();
	}

	public TPfL3TunnelMin (java.lang.Long id) {
		super(id);
	}

	public TPfL3TunnelMin(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
