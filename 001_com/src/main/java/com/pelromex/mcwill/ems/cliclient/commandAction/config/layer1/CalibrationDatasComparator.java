package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer1;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationData;

import java.util.Comparator;

public class CalibrationDatasComparator implements Comparator {

	/**
	 * Orders calibration data by antenna index, then by type.
	 * 
	 * if p1.index > p2.index then return 1 if p1.index = p2.index and p1.type >
	 * p2.type then return 1 otherwise return -1
	 */
	public int compare(Object o1, Object o2) {
		// Casts without checks, so any element that is not TConfCalibrationData throws
		// ClassCastException.
		TConfCalibrationData p1 = (TConfCalibrationData) o1;
		TConfCalibrationData p2 = (TConfCalibrationData) o2;
		if (p1.getAntennalIndex().intValue() > p2.getAntennalIndex().intValue())
			return 1;
		if (p1.getAntennalIndex().intValue() == p2.getAntennalIndex().intValue()
				&& p1.getType().intValue() > p2.getType().intValue())
			return 1;
		// Never returns 0, so equal index and type compare as -1 both ways; intValue() on a null
		// index or type throws.
		return -1;

	}
}
