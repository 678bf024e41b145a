/*
 * Extends BaseTPfL3VoiceTxSum with no added state or logic; its three constructors forward
 * nothing, an id, or an id with L3MsmId to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3VoiceTxSum;

public class TPfL3VoiceTxSum extends BaseTPfL3VoiceTxSum {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfL3VoiceTxSum () {
		super();
	}

	public TPfL3VoiceTxSum (java.lang.Long id) {
		super(id);
	}

	public TPfL3VoiceTxSum(java.lang.Long id, java.lang.Long L3MsmId) {
		super(id, L3MsmId);
	}

/*[CONSTRUCTOR MARKER END]*/


}
