/*
 * Composite key for calibration data, built from an id and a bank number that are passed to the
 * base key class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationDataPK;

public class TConfCalibrationDataPK extends BaseTConfCalibrationDataPK
{

	public TConfCalibrationDataPK() 
	{
		super();
	}

	/**
	 * @param id
	 *            id
	 * @param bankno
	 *            bankno
	 */
	public TConfCalibrationDataPK(Long id, Long bankno) 
	{
		super(id, bankno);
	}

}
