/*
 * Declares no members of its own; every behaviour comes from BaseTPfDacTxSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacTxSumDAO;

public class TPfDacTxSumDAO extends BaseTPfDacTxSumDAO {
}
