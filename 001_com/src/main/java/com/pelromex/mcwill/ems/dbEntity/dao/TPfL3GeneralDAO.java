/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralDAO;

public class TPfL3GeneralDAO extends BaseTPfL3GeneralDAO {
}
