/*
 * Extends BaseTPfL3TdrAvg with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3TdrAvg;

public class TPfL3TdrAvg extends BaseTPfL3TdrAvg {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3TdrAvg() {
		super();
	}

	public TPfL3TdrAvg(Long id) {
		super(id);
	}

	public TPfL3TdrAvg(Long id, Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
