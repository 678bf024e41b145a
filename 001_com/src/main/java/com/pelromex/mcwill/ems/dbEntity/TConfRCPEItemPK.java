/*
 * Composite key for TConfRCPEItem made of tConfId and seqNum; both constructors only delegate to
 * the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRCPEItemPK;

public class TConfRCPEItemPK extends BaseTConfRCPEItemPK {

	public TConfRCPEItemPK() {
		super();
	}

	/**
	 * @param tConfId
	 * @param seqNum
	 */
	public TConfRCPEItemPK(Long tConfId, Integer seqNum) {
		super(tConfId, seqNum);
	}

}
