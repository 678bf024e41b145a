/*
 * Calibration general settings entity that adds a list of general items and a fixed count constant
 * to its base class. The list is held by reference and is null until its setter is called.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationGeneral;

import java.util.List;

public class TConfCalibrationGeneral extends BaseTConfCalibrationGeneral
{
	
	public static final int MAXCALIBRATIONPSCOUNT = 8;
	
	/**
	 * Package-private and not set by any constructor, so getListTConfCalibrationGItem returns null
	 * until the setter runs.
	 */
	List ListTConfCalibrationGItem;
	
	public TConfCalibrationGeneral() 
	{
		super();
	}

	/**
	 * @param id
	 *            id
	 */
	public TConfCalibrationGeneral(Long id) 
	{
		super(id);
	}

	/**
	 * @param id
	 *            id
	 * @param vsw
	 *            vsw
	 * @param t36dpasetbyrftool
	 *            t36dpasetbyrftool
	 */
	public TConfCalibrationGeneral(Long id, Integer vsw, Integer t36dpasetbyrftool) 
	{
		super(id, vsw, t36dpasetbyrftool);
	}

	public List getListTConfCalibrationGItem() 
	{
		return ListTConfCalibrationGItem;
	}

	public void setListTConfCalibrationGItem(List listTConfCalibrationGItem) 
	{
		this.ListTConfCalibrationGItem = listTConfCalibrationGItem;
	}


	
	
}
