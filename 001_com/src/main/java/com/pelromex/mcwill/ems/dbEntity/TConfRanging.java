package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRanging;

public class TConfRanging extends BaseTConfRanging {

	/**
	 * Unlike the other entities, this constructor makes no explicit super() call; Java still runs
	 * the base no-argument constructor implicitly.
	 */
	public TConfRanging() {
	}

	/**
	 * @param tBtsId
	 */
	public TConfRanging(Long tBtsId) {
		super(tBtsId);
	}

	/**
	 * @param tBtsId
	 * @param gpsPCIDelay
	 * @param gpsRRUDelay
	 * @param gpsRPIDelay
	 * @param edgeRegionSize
	 * @param minRegionSize
	 * @param pwrBoundary
	 * @param pwrPortBias
	 */
	public TConfRanging(Long tBtsId, Integer gpsPCIDelay, Integer gpsRRUDelay,
			Integer gpsRPIDelay, Integer edgeRegionSize, Integer minRegionSize,
			Integer pwrBoundary, Integer pwrPortBias) {
		super(tBtsId, gpsPCIDelay, gpsRRUDelay, gpsRPIDelay, edgeRegionSize,
				minRegionSize, pwrBoundary, pwrPortBias);
	}
	
	

}
