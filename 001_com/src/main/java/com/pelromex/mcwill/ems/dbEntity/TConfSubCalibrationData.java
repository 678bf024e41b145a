package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubCalibrationData;

/**
 * Calibration value row identified by a composite key.
 */
public class TConfSubCalibrationData extends BaseTConfSubCalibrationData {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfSubCalibrationData () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfSubCalibrationData (com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfSubCalibrationData (
		com.pelromex.mcwill.ems.dbEntity.TConfSubCalibrationDataPK id,
		java.lang.Integer caldata) {

		// A calibration value is required along with the key.
		super (
			id,
			caldata);
	}

/*[CONSTRUCTOR MARKER END]*/


}
