/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralMinDAO;

public class TPfL3GeneralMinDAO extends BaseTPfL3GeneralMinDAO {
}
