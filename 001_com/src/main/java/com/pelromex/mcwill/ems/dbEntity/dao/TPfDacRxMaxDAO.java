/*
 * Declares no members of its own; every behaviour comes from BaseTPfDacRxMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacRxMaxDAO;

public class TPfDacRxMaxDAO extends BaseTPfDacRxMaxDAO {
}
