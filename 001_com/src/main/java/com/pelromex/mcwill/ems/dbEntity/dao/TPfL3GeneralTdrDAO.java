/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralTdrDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralTdrDAO;

public class TPfL3GeneralTdrDAO extends BaseTPfL3GeneralTdrDAO {
}
