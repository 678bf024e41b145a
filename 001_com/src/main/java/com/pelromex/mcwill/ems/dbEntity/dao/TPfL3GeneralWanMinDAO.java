/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralWanMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralWanMinDAO;

public class TPfL3GeneralWanMinDAO extends BaseTPfL3GeneralWanMinDAO {
}
