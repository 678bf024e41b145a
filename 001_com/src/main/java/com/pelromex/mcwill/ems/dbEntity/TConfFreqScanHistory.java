/*
 * Serializable history record adding just a serialVersionUID. Its full constructor forwards id,
 * starttime, endtime and bts unchanged, and a no-argument form leaves everything to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFreqScanHistory;

import java.io.Serializable;

public class TConfFreqScanHistory extends BaseTConfFreqScanHistory implements Serializable {
	private static final long serialVersionUID = 5413753180536778711L;

	public TConfFreqScanHistory() {
		super();
	}

	/**
	 * @param id
	 * @param starttime
	 * @param endtime
	 * @param bts
	 */
	public TConfFreqScanHistory(Long id, Long starttime, Long endtime, Integer bts) {
		super(id, starttime, endtime, bts);
	}

}
