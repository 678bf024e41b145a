/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralInternalMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralInternalMaxDAO;

public class TPfL3GeneralInternalMaxDAO extends BaseTPfL3GeneralInternalMaxDAO {
}
