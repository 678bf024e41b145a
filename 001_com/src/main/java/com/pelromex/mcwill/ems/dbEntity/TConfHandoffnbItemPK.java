/*
 * Composite key for TConfHandoffnbItem pairing tConfId with handoffInfoSeq; both constructors only
 * call the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfHandoffnbItemPK;

public class TConfHandoffnbItemPK extends BaseTConfHandoffnbItemPK {

	public TConfHandoffnbItemPK() {
		super();
	}

	/**
	 * @param tConfId
	 * @param handoffInfoSeq
	 */
	public TConfHandoffnbItemPK(Long tConfId, Integer handoffInfoSeq) {
		super(tConfId, handoffInfoSeq);
	}

}
