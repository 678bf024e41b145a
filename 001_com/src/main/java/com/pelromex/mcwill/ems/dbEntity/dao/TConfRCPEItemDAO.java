/*
 * Empty subclass that inherits all of its data-access behavior from BaseTConfRCPEItemDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRCPEItemDAO;

public class TConfRCPEItemDAO extends BaseTConfRCPEItemDAO{
}
