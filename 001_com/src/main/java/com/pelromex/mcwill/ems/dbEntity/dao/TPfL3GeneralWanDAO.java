/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralWanDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralWanDAO;

public class TPfL3GeneralWanDAO extends BaseTPfL3GeneralWanDAO {
}
