/*
 * Declares no members of its own; every behaviour comes from BaseTPfBSRealTimeAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfBSRealTimeAvgDAO;

public class TPfBSRealTimeAvgDAO extends BaseTPfBSRealTimeAvgDAO {
}
