/*
 * Empty subclass; all operations come from BaseTFlThresholdMonitorParamDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlThresholdMonitorParamDAO;

public class TFlThresholdMonitorParamDAO extends BaseTFlThresholdMonitorParamDAO {
}
