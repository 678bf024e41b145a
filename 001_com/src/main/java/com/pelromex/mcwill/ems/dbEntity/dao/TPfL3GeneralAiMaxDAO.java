/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralAiMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAiMaxDAO;

public class TPfL3GeneralAiMaxDAO extends BaseTPfL3GeneralAiMaxDAO {
}
