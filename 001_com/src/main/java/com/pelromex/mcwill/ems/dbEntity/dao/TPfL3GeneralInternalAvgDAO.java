/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralInternalAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralInternalAvgDAO;

public class TPfL3GeneralInternalAvgDAO extends BaseTPfL3GeneralInternalAvgDAO {
}
