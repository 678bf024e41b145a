/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralMaxDAO;

public class TPfL3GeneralMaxDAO extends BaseTPfL3GeneralMaxDAO {
}
