/*
 * Extends BaseTPfL3VoiceRxSum with no added state or logic; its three constructors forward
 * nothing, an id, or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceRxSum;

public class TPfL3VoiceRxSum extends BaseTPfL3VoiceRxSum {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3VoiceRxSum () {
		super();
	}

	public TPfL3VoiceRxSum (java.lang.Long id) {
		super(id);
	}

	public TPfL3VoiceRxSum(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
