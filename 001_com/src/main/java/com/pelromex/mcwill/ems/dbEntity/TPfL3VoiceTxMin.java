/*
 * Extends BaseTPfL3VoiceTxMin with no added state or logic; its three constructors forward
 * nothing, an id, or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTxMin;

public class TPfL3VoiceTxMin extends BaseTPfL3VoiceTxMin {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3VoiceTxMin () {
		super();
	}

	public TPfL3VoiceTxMin (java.lang.Long id) {
		super(id);
	}

	public TPfL3VoiceTxMin(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
