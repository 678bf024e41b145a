/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralTdrMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralTdrMinDAO;

public class TPfL3GeneralTdrMinDAO extends BaseTPfL3GeneralTdrMinDAO {
}
