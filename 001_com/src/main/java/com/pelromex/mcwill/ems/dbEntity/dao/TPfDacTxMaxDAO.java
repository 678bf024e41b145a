/*
 * Declares no members of its own; every behaviour comes from BaseTPfDacTxMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfDacTxMaxDAO;

public class TPfDacTxMaxDAO extends BaseTPfDacTxMaxDAO {
}
