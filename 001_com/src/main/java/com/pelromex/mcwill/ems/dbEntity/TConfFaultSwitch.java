/*
 * Adds nothing to the base fault-switch record. Each constructor forwards tConfId, and the two
 * code values when given, to the base unchanged.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFaultSwitch;

public class TConfFaultSwitch extends BaseTConfFaultSwitch {

	public TConfFaultSwitch() {
		super();
	}

	public TConfFaultSwitch(Long tConfId) {
		super(tConfId);
	}

	public TConfFaultSwitch(Long tConfId, Integer s1afaultCode,
			Integer gpsconnectErrorCode) {
		super(tConfId, s1afaultCode, gpsconnectErrorCode);
	}
}
