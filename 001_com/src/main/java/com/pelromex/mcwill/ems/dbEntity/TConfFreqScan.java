package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFreqScan;

/**
 * Frequency-scan policy.
 */
public class TConfFreqScan extends BaseTConfFreqScan {
	public TConfFreqScan() {
		super();
	}
	/**
	 * @param id
	 */
	public TConfFreqScan(Long id) {
		super(id);
	}
	/**
	 * @param id
	 * @param policyenable
	 * @param interval
	 * @param starttime
	 * @param bts
	 * @param lteNeighborFreq
	 * @param lteNeighborMeas
	 * @param tdsNeighborFreq
	 * @param tdsNeighborMeas
	 * @param gsmNeighborFreq
	 * @param gsmNeighborMeas
	 */
	public TConfFreqScan(Long id, Integer policyenable, Integer interval,
			Integer starttime, Long bts, Integer lteNeighborFreq,
			Integer lteNeighborMeas, Integer tdsNeighborFreq,
			Integer tdsNeighborMeas, Integer gsmNeighborFreq,
			Integer gsmNeighborMeas) {
		super(id, policyenable, interval, starttime, bts, lteNeighborFreq,
				lteNeighborMeas, tdsNeighborFreq, tdsNeighborMeas,
				gsmNeighborFreq, gsmNeighborMeas);
	}

}
