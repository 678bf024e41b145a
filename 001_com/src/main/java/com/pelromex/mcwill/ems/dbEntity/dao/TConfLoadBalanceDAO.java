/*
 * Empty subclass that takes every data-access operation unchanged from BaseTConfLoadBalanceDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfLoadBalanceDAO;

public class TConfLoadBalanceDAO extends BaseTConfLoadBalanceDAO{
}
