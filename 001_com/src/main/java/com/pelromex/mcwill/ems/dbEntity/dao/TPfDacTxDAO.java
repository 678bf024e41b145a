/*
 * Declares no members of its own; every behaviour comes from BaseTPfDacTxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacTxDAO;

public class TPfDacTxDAO extends BaseTPfDacTxDAO {
}
