/*
 * Empty subclass; all operations come from BaseTFlThresholdDefaultDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlThresholdDefaultDAO;

public class TFlThresholdDefaultDAO extends BaseTFlThresholdDefaultDAO {
}
