/*
 * Empty subclass; all operations are inherited from BaseTFlThresholdParamDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlThresholdParamDAO;

public class TFlThresholdParamDAO extends BaseTFlThresholdParamDAO {
}
