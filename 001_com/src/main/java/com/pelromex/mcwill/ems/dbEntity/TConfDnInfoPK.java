/*
 * Composite key for TConfDnInfo, pairing confId with sequenceNum; both constructors defer entirely
 * to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfDnInfoPK;

public class TConfDnInfoPK extends BaseTConfDnInfoPK {
	public TConfDnInfoPK() {
		super();
	}
	/**
	 * @param confId
	 * @param sequenceNum
	 */
	public TConfDnInfoPK(Long confId, Integer sequenceNum) {
		super(confId, sequenceNum);
	}

}
