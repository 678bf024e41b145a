/*
 * Empty subclass that inherits all of its data-access behavior from BaseTConfLocResourceDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfLocResourceDAO;

public class TConfLocResourceDAO extends BaseTConfLocResourceDAO{
}
