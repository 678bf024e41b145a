/*
 * Declares no members of its own; every behaviour comes from BaseTPfBSRealTimeSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfBSRealTimeSumDAO;

public class TPfBSRealTimeSumDAO extends BaseTPfBSRealTimeSumDAO {
}
