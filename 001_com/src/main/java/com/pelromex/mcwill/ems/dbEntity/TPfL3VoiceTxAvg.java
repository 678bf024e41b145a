/*
 * Extends BaseTPfL3VoiceTxAvg with no added state or logic; its three constructors forward
 * nothing, an id, or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTxAvg;

public class TPfL3VoiceTxAvg extends BaseTPfL3VoiceTxAvg {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3VoiceTxAvg () {
		super();
	}

	public TPfL3VoiceTxAvg (java.lang.Long id) {
		super(id);
	}

	public TPfL3VoiceTxAvg(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
