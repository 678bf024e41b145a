package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubCalibrationDataDAO;

/**
 * Adds nothing to the generated base DAO.
 */
public class TConfSubCalibrationDataDAO extends BaseTConfSubCalibrationDataDAO{

}
