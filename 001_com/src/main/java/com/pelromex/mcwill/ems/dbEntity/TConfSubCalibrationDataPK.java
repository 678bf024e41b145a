package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubCalibrationDataPK;

/**
 * Composite key for a calibration row: eid, sub id and index together.
 */
public class TConfSubCalibrationDataPK extends BaseTConfSubCalibrationDataPK {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubCalibrationDataPK () {
		super();
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubCalibrationDataPK (
		java.lang.Long eid,
		java.lang.Long subid,
		java.lang.Long index) {

		// All three parts are needed to identify one row.
		super (
			eid,
			subid,
			index);
	}

/*[CONSTRUCTOR MARKER END]*/


}
