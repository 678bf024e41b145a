/*
 * Composite key for a calibration general item, pairing an Integer oid with a Long id in the base
 * class.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationGItemPK;

public class TConfCalibrationGItemPK extends BaseTConfCalibrationGItemPK
{

	public TConfCalibrationGItemPK() 
	{
		super();
	}

	/**
	 * @param oid
	 * @param id
	 */
	public TConfCalibrationGItemPK(Integer oid, Long id) 
	{
		super(oid, id);
	}

}
