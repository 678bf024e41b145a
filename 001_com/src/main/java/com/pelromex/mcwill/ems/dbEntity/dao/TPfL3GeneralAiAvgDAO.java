/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralAiAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAiAvgDAO;

public class TPfL3GeneralAiAvgDAO extends BaseTPfL3GeneralAiAvgDAO {
}
