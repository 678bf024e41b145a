/*
 * Declares no members of its own; every behaviour comes from BaseTPfBSRealTimeMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfBSRealTimeMinDAO;

public class TPfBSRealTimeMinDAO extends BaseTPfBSRealTimeMinDAO {
}
