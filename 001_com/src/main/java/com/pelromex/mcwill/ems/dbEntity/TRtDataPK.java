/*
 * Six-part composite key forwarded in order to BaseTRtDataPK, with no state of its own.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtDataPK;

public class TRtDataPK extends BaseTRtDataPK {
	public TRtDataPK() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRtDataPK(java.lang.Long fnLn, java.lang.Long fnId,
			java.lang.Long fnLnRd, java.lang.Integer paramId,
			java.lang.Long startTime, java.lang.Long id) {

		// Only paramId is Integer; startTime and id are Long like the three fn values.
		super(fnLn, fnId, fnLnRd, paramId, startTime, id);
	}
}
