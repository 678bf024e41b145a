/*
 * Extends BaseTPfL3VoiceTxMax with no added state or logic; its three constructors forward
 * nothing, an id, or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTxMax;

public class TPfL3VoiceTxMax extends BaseTPfL3VoiceTxMax {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3VoiceTxMax () {
		super();
	}

	public TPfL3VoiceTxMax (java.lang.Long id) {
		super(id);
	}

	public TPfL3VoiceTxMax(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
