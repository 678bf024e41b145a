/*
 * Adds nothing to BaseTConfCalibrationActionDAO; all its data access comes from that base.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCalibrationActionDAO;

public class TConfCalibrationActionDAO extends BaseTConfCalibrationActionDAO {
}
