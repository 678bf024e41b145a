/*
 * Adds nothing to its base. Constructors forward tCarrierId, plus carrierType and
 * highFrequencyRadio when given, to the matching base constructor in that order.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfR3R5Carrier;

public class TConfR3R5Carrier extends BaseTConfR3R5Carrier {

	public TConfR3R5Carrier() {
		super();
	}

	/**
	 * @param tCarrierId
	 */
	public TConfR3R5Carrier(Long tCarrierId) {
		super(tCarrierId);
	}

	/**
	 * @param tCarrierId
	 * @param carrierType
	 * @param highFrequencyRadio
	 */
	public TConfR3R5Carrier(Long tCarrierId, Integer carrierType, Integer highFrequencyRadio) {
		super(tCarrierId, carrierType, highFrequencyRadio);
	}

}
