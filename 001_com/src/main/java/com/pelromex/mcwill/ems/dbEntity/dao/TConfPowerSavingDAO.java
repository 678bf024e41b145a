/*
 * Empty subclass that inherits all of its data-access behavior from BaseTConfPowerSavingDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfPowerSavingDAO;

public class TConfPowerSavingDAO extends BaseTConfPowerSavingDAO{
}
