/*
 * Declares no members of its own; every behaviour comes from BaseTPfDacRxMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacRxMinDAO;

public class TPfDacRxMinDAO extends BaseTPfDacRxMinDAO {
}
