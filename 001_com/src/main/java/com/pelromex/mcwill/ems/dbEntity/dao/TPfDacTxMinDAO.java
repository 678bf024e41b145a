/*
 * Declares no members of its own; every behaviour comes from BaseTPfDacTxMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacTxMinDAO;

public class TPfDacTxMinDAO extends BaseTPfDacTxMinDAO {
}
