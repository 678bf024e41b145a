/*
 * Declares no members of its own; every behaviour comes from BaseTConfForbidRegionItemDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfForbidRegionItemDAO;

public class TConfForbidRegionItemDAO extends BaseTConfForbidRegionItemDAO {
}
