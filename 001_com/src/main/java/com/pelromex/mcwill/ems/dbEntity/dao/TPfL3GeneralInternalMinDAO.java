/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralInternalMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralInternalMinDAO;

public class TPfL3GeneralInternalMinDAO extends BaseTPfL3GeneralInternalMinDAO {
}
