/*
 * Empty subclass that inherits all of its data-access behavior from BaseTConfRRUGModuleDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRRUGModuleDAO;

public class TConfRRUGModuleDAO extends BaseTConfRRUGModuleDAO{
}
