/*
 * Declares no members of its own; every behaviour comes from BaseTConfGpsdataDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfGpsdataDAO;

public class TConfGpsdataDAO extends BaseTConfGpsdataDAO {
}
