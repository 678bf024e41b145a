/*
 * Empty subclass that takes every data-access operation unchanged from BaseTConfRCPEDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRCPEDAO;

public class TConfRCPEDAO extends BaseTConfRCPEDAO{
}
