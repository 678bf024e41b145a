/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralInternalDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralInternalDAO;

public class TPfL3GeneralInternalDAO extends BaseTPfL3GeneralInternalDAO {
}
