/*
 * Composite key of neindex, portno and boardslotid, passed in that order to
 * BaseTConfBtsSerialNoPK.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsSerialNoPK;

public class TConfBtsSerialNoPK extends BaseTConfBtsSerialNoPK {

	public TConfBtsSerialNoPK () {
		super();
	}

	public TConfBtsSerialNoPK (
		java.lang.Integer neindex,
		java.lang.Integer portno,
		java.lang.Long boardslotid) {

		super (
			neindex,
			portno,
			boardslotid);
	}

/*[CONSTRUCTOR MARKER END]*/


}
