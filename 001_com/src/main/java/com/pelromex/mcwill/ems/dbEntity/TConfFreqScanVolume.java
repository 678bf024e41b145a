/*
 * Serializable record with two full constructors that differ only by a trailing freqScanHistoryID.
 * Both forward their values in order to the base constructor with the same parameter list.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFreqScanVolume;

import java.io.Serializable;

public class TConfFreqScanVolume extends BaseTConfFreqScanVolume implements
		Serializable {
	private static final long serialVersionUID = 3658218791265465618L;

	public TConfFreqScanVolume() {
		super();
	}

	/**
	 * @param id
	 * @param starttime
	 * @param endtime
	 * @param dlgWday
	 * @param dlgHour
	 * @param dlgMinute
	 * @param interval
	 * @param flag
	 */
	public TConfFreqScanVolume(Long id, Long starttime, Long endtime,
			Long dlgWday, Long dlgHour, Long dlgMinute, Integer interval,
			Integer flag) {
		super(id, starttime, endtime, dlgWday, dlgHour, dlgMinute, interval,
				flag);

	}
	/**
	 * Same as the eight-argument form but also passes freqScanHistoryID as the ninth base
	 * argument.
	 */
	public TConfFreqScanVolume(Long id, Long starttime, Long endtime,
			Long dlgWday, Long dlgHour, Long dlgMinute, Integer interval,
			Integer flag, Long freqScanHistoryID) {
		super(id, starttime, endtime, dlgWday, dlgHour, dlgMinute, interval,
				flag, freqScanHistoryID);
	}

}
