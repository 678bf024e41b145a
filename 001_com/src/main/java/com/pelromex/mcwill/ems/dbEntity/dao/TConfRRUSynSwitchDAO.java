/*
 * Empty subclass that takes every data-access operation unchanged from BaseTConfRRUSynSwitchDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRRUSynSwitchDAO;

public class TConfRRUSynSwitchDAO extends BaseTConfRRUSynSwitchDAO{
}
