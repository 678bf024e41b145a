/*
 * Empty subclass that takes every data-access operation unchanged from BaseTConfRRUEnvDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRRUEnvDAO;

public class TConfRRUEnvDAO extends BaseTConfRRUEnvDAO{
}
