/*
 * Calibration data entity keyed by a composite key. It adds a list of sub-calibration records that
 * every constructor creates as an empty Vector.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationData;

import java.util.List;
import java.util.Vector;

public class TConfCalibrationData extends BaseTConfCalibrationData
{

	/**
	 * Reached through getLstTConfSubCalibrationData and its setter, whose names differ from the
	 * field's. It is non-null after construction unless the setter is given null.
	 */
	public List lstTConfSubCalibrations;

	public TConfCalibrationData() 
	{
		super();
		// Creating the list here lets callers add to it at once without a null check.
		lstTConfSubCalibrations = new Vector();
	}

	/**
	 * @param comId
	 *            comId
	 */
	public TConfCalibrationData(TConfCalibrationDataPK comId) 
	{
		super(comId);
		lstTConfSubCalibrations = new Vector();
	}

	/**
	 * @param comId
	 *            comId
	 * @param pnoffset
	 *            pn offset
	 * @param paramapplicablefreq
	 *            paramapplicablefreq
	 */
	public TConfCalibrationData(TConfCalibrationDataPK comId, Integer pnoffset, Integer paramapplicablefreq) 
	{
		super(comId, pnoffset, paramapplicablefreq);
		lstTConfSubCalibrations = new Vector();
	}
	
	public List getLstTConfSubCalibrationData() 
	{
		return lstTConfSubCalibrations;
	}

	public void setLstTConfSubCalibrationData(List lstTConfSubCalibrations) 
	{
		this.lstTConfSubCalibrations = lstTConfSubCalibrations;
	}

}
