/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3SnoopAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3SnoopAvgDAO;

public class TPfL3SnoopAvgDAO extends BaseTPfL3SnoopAvgDAO {
}
