/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralAiMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAiMinDAO;

public class TPfL3GeneralAiMinDAO extends BaseTPfL3GeneralAiMinDAO {
}
