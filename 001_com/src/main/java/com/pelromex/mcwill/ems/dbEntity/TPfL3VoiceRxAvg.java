/*
 * Extends BaseTPfL3VoiceRxAvg with no added state or logic; its three constructors forward
 * nothing, an id, or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceRxAvg;

public class TPfL3VoiceRxAvg extends BaseTPfL3VoiceRxAvg {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3VoiceRxAvg () {
		super();
	}

	public TPfL3VoiceRxAvg (java.lang.Long id) {
		super(id);
	}

	public TPfL3VoiceRxAvg(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
