/*
 * Extends BaseTPfL3VoiceRx with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceRx;

public class TPfL3VoiceRx extends BaseTPfL3VoiceRx {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3VoiceRx () {
		super();
	}

	public TPfL3VoiceRx (java.lang.Long id) {
		super(id);
	}

	public TPfL3VoiceRx(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
