/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3SnoopMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3SnoopMaxDAO;

public class TPfL3SnoopMaxDAO extends BaseTPfL3SnoopMaxDAO {
}
