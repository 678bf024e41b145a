/*
 * Adds nothing to BaseTConfCalibrationGeneralDAO; all its data access comes from that base.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationGeneralDAO;

public class TConfCalibrationGeneralDAO extends BaseTConfCalibrationGeneralDAO {
}
