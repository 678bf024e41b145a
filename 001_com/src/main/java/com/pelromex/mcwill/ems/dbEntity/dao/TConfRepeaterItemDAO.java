/*
 * Empty subclass that takes every data-access operation unchanged from BaseTConfRepeaterItemDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRepeaterItemDAO;

public class TConfRepeaterItemDAO extends BaseTConfRepeaterItemDAO{
}
