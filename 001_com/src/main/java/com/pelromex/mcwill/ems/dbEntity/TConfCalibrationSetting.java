package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationSetting;

public class TConfCalibrationSetting extends BaseTConfCalibrationSetting
{

	public TConfCalibrationSetting() 
	{
		super();
	}

	/**
	 * @param id
	 *            id
	 */
	public TConfCalibrationSetting(Long id) 
	{
		super(id);
	}

	/**
	 * @param id
	 *            id
	 * @param caldaysofweek
	 *            caldaysofweek
	 * @param caltimesofday
	 *            caltimesofday
	 * @param periodiccalibrationtype
	 *            periodiccalibrationtype
	 */
	public TConfCalibrationSetting(Long id, Integer caldaysofweek, 
			Integer caltimesofday, Integer periodiccalibrationtype) 
	{
		super(id, caldaysofweek, caltimesofday, periodiccalibrationtype);
	}
	
	/**
	 * @param iDevCaliType
	 * @param bShareRF
	 * @return caliType
	 */
	public static int cacuDevCaliTypeWithShareRF(int iDevCaliType, boolean bShareRF)
	{
		int iTemp = iDevCaliType;
		if(bShareRF)
		{
			// set bit1 ---shareRF
			iTemp |= 2;
		}
		else
		{
			// clear bit1 ---shareRF
			iTemp = iDevCaliType & 0x0D;
		}	
		
		return iTemp;
	}
	
	/**
	 * @param iCaliType
	 * @param bShareRF
	 */
	public void setCaliType(int iCaliType, boolean bShareRF)
	{
		int iTemp = iCaliType;
		if(bShareRF)
		{
			// set bit2 -- shareRF
			iTemp |= 4;
		}
		else
		{
			// clear bit2 -- shareRF
			iTemp = iCaliType & 0x0B;
		}
		
		this.setPeriodiccalibrationtype(iTemp);
	}
	
	/**
	 * @return isOldType
	 */
	public int getOldCaliType()
	{
		// Throws NullPointerException when periodiccalibrationtype is null. isInit shares this
		// rule.
		int iCaliType = this.getPeriodiccalibrationtype().intValue();
		
		// Only bit 0 is kept, so the result is 0 or 1.
		iCaliType = iCaliType & 0x01;
		
		return iCaliType;
	}
	
	/**
	 * @return isInit
	 */
	public boolean isInit()
	{
		// Reports true exactly when bit 2 (value 4) is set, the same bit setCaliType uses for
		// shared RF.
		if((this.getPeriodiccalibrationtype().intValue() & 4) == 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
