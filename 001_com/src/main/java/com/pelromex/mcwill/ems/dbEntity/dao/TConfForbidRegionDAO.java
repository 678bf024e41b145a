/*
 * Declares no members of its own; every behaviour comes from BaseTConfForbidRegionDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfForbidRegionDAO;

public class TConfForbidRegionDAO extends BaseTConfForbidRegionDAO {
}
