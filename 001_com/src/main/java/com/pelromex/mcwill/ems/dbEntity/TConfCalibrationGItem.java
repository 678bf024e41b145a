package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationGItem;

public class TConfCalibrationGItem extends BaseTConfCalibrationGItem
{

	/**
	 * Constructors delegate to the base entity. The key is a TConfCalibrationGItemPK.
	 */
	public TConfCalibrationGItem() 
	{
		super();
	}

	/**
	 * @param comId
	 *            comId
	 */
	public TConfCalibrationGItem(TConfCalibrationGItemPK comId) 
	{
		super(comId);
	}

	/**
	 * @param comId
	 *            comId
	 * @param pldoffset
	 *            pldoffset
	 * @param plpoffset
	 *            plpoffset
	 * @param stasteammodel
	 *            stasteammodel
	 */
	public TConfCalibrationGItem(TConfCalibrationGItemPK comId, Long pldoffset, 
			Long plpoffset, String stasteammodel) 
	{
		super(comId, pldoffset, plpoffset, stasteammodel);
	}

}
