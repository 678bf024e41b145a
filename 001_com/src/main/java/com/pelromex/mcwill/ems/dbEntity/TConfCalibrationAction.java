package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationAction;

public class TConfCalibrationAction extends BaseTConfCalibrationAction
{

	public TConfCalibrationAction() 
	{
		super();
	}

	/**
	 * @param id
	 *            id
	 */
	public TConfCalibrationAction(Long id) 
	{
		super(id);
	}

	/**
	 * @param id
	 *            id
	 * @param calibrationBTSSleep1st
	 *            calibrationBTSSleep1st
	 * @param calibrationBTSSleep2nd
	 *            calibrationBTSSleep2nd
	 */
	public TConfCalibrationAction(Long id, Integer calibrationBTSSleep1st, 
			Integer calibrationBTSSleep2nd) 
	{
		super(id, calibrationBTSSleep1st, calibrationBTSSleep2nd);
	}

	/**
	 * @param bShareRF
	 * @return caliType
	 */
	public int cacuCaliTypeByShareRf(boolean bShareRF)
	{
		// Auto-unboxing throws NullPointerException if the calibration type is null.
		int iCaliType = this.getCalibrationtype();
		
		if(bShareRF)
		{
			// set bit2 -- shareRF
			iCaliType |= 4;
		}
		else
		{
			// clear bit2 -- shareRF
			iCaliType &= 0x0B;
		}	
		
		return iCaliType;
	}
}
