/*
 * Declares no members of its own; every behaviour comes from BaseTPfDacRxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacRxDAO;

public class TPfDacRxDAO extends BaseTPfDacRxDAO {
}
