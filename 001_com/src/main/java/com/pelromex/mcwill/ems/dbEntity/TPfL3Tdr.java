/*
 * Extends BaseTPfL3Tdr with no added state; its three constructors forward nothing, an id, or an
 * id with L3MsmId.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3Tdr;

public class TPfL3Tdr extends BaseTPfL3Tdr {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3Tdr() {
		super();
	}

	public TPfL3Tdr(Long id) {
		super(id);
	}

	public TPfL3Tdr(Long id, Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
