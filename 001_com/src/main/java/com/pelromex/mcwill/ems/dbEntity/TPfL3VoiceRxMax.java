/*
 * Extends BaseTPfL3VoiceRxMax with no added state or logic; its three constructors forward
 * nothing, an id, or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceRxMax;

public class TPfL3VoiceRxMax extends BaseTPfL3VoiceRxMax {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3VoiceRxMax () {
		super();
	}

	public TPfL3VoiceRxMax (java.lang.Long id) {
		super(id);
	}

	public TPfL3VoiceRxMax(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
