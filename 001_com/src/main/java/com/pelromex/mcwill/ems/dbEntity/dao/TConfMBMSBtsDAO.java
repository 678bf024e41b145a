/*
 * Empty subclass that takes every data-access operation unchanged from BaseTConfMBMSBtsDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfMBMSBtsDAO;

public class TConfMBMSBtsDAO extends BaseTConfMBMSBtsDAO{
}
