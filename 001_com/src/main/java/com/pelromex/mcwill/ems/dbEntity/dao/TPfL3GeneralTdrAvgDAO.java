/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralTdrAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralTdrAvgDAO;

public class TPfL3GeneralTdrAvgDAO extends BaseTPfL3GeneralTdrAvgDAO {
}
