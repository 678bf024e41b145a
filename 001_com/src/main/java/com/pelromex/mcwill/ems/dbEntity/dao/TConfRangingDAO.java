/*
 * Empty subclass that inherits all of its data-access behavior from BaseTConfRangingDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRangingDAO;

public class TConfRangingDAO extends BaseTConfRangingDAO{
}
