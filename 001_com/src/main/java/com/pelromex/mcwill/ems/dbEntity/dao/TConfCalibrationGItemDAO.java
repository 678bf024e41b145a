/*
 * Adds nothing to BaseTConfCalibrationGItemDAO; all its data access comes from that base.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationGItemDAO;

public class TConfCalibrationGItemDAO extends BaseTConfCalibrationGItemDAO {
}
