/*
 * Empty subclass; all operations are inherited from BaseTFlThresholdDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlThresholdDAO;

public class TFlThresholdDAO extends BaseTFlThresholdDAO {
}
