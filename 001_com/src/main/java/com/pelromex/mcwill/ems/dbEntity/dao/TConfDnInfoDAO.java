/*
 * Declares no members of its own; every behaviour comes from BaseTConfDnInfoDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfDnInfoDAO;

public class TConfDnInfoDAO extends BaseTConfDnInfoDAO {
}
