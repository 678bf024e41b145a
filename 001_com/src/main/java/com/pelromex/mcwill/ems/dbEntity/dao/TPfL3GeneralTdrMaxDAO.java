/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralTdrMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralTdrMaxDAO;

public class TPfL3GeneralTdrMaxDAO extends BaseTPfL3GeneralTdrMaxDAO {
}
