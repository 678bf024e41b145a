/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralAiDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAiDAO;

public class TPfL3GeneralAiDAO extends BaseTPfL3GeneralAiDAO {
}
