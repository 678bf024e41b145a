/*
 * Seven-part composite key that forwards fnLn, fnId, fnLnRd, dn, paramId, statusId and reportId in
 * order to BaseTRtAlertDataPK.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtAlertDataPK;

public class TRtAlertDataPK extends BaseTRtAlertDataPK {
	public TRtAlertDataPK() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRtAlertDataPK(java.lang.Long fnLn, java.lang.Long fnId,
			java.lang.Long fnLnRd, java.lang.Long dn, java.lang.Integer paramId,
			java.lang.Long statusId, java.lang.Long reportId) {

		// Only paramId is Integer; the other six are Long and can be swapped without a compile
		// error.
		super(fnLn, fnId, fnLnRd, dn, paramId, statusId, reportId);
	}
}
