/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralWanAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralWanAvgDAO;

public class TPfL3GeneralWanAvgDAO extends BaseTPfL3GeneralWanAvgDAO {
}
