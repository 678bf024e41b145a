/*
 * Empty subclass that takes every data-access operation unchanged from BaseTConfRayModuleDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRayModuleDAO;

public class TConfRayModuleDAO extends BaseTConfRayModuleDAO{
}
