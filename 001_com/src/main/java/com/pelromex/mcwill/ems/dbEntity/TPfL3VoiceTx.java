/*
 * Extends BaseTPfL3VoiceTx with no added state; its three constructors forward nothing, an id, or
 * an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTx;

public class TPfL3VoiceTx extends BaseTPfL3VoiceTx {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3VoiceTx () {
		super();
	}

	public TPfL3VoiceTx (java.lang.Long id) {
		super(id);
	}

	public TPfL3VoiceTx(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
