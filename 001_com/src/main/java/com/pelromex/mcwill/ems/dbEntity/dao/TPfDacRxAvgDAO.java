/*
 * Declares no members of its own; every behaviour comes from BaseTPfDacRxAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacRxAvgDAO;

public class TPfDacRxAvgDAO extends BaseTPfDacRxAvgDAO {
}
