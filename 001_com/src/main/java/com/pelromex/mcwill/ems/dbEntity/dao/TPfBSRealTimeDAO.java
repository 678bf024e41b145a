/*
 * Declares no members of its own; every behaviour comes from BaseTPfBSRealTimeDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfBSRealTimeDAO;

public class TPfBSRealTimeDAO extends BaseTPfBSRealTimeDAO {
}
