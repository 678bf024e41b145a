/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralWanMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralWanMaxDAO;

public class TPfL3GeneralWanMaxDAO extends BaseTPfL3GeneralWanMaxDAO {
}
