/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3ArpDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpDAO;

public class TPfL3ArpDAO extends BaseTPfL3ArpDAO {
}
