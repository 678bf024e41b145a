/*
 * Extends BaseTPfL3VoiceRxMin with no added state or logic; its three constructors forward
 * nothing, an id, or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceRxMin;

public class TPfL3VoiceRxMin extends BaseTPfL3VoiceRxMin {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3VoiceRxMin () {
		super();
	}

	public TPfL3VoiceRxMin (java.lang.Long id) {
		super(id);
	}

	public TPfL3VoiceRxMin(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
