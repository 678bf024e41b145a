/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3SnoopDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3SnoopDAO;

public class TPfL3SnoopDAO extends BaseTPfL3SnoopDAO {
}
