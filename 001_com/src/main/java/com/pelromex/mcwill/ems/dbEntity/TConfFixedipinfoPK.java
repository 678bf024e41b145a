/*
 * Composite key used by TConfFixedipinfo, built from confId and gatewayip; both constructors
 * simply delegate to the base class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFixedipinfoPK;

public class TConfFixedipinfoPK extends BaseTConfFixedipinfoPK {
	public TConfFixedipinfoPK() {
		super();
	}
	/**
	 * @param confId
	 * @param gatewayip
	 */
	public TConfFixedipinfoPK(Long confId, Long gatewayip) {
		super(confId, gatewayip);
	}

}
