/*
 * Declares no members of its own; every behaviour comes from BaseTPfDacRxSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacRxSumDAO;

public class TPfDacRxSumDAO extends BaseTPfDacRxSumDAO {
}
