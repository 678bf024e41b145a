/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAvgDAO;

public class TPfL3GeneralAvgDAO extends BaseTPfL3GeneralAvgDAO {
}
