/*
 * Declares no members of its own; every behaviour comes from BaseTPfDacTxAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacTxAvgDAO;

public class TPfDacTxAvgDAO extends BaseTPfDacTxAvgDAO {
}
