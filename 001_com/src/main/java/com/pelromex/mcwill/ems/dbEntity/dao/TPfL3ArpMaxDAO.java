/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3ArpMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpMaxDAO;

public class TPfL3ArpMaxDAO extends BaseTPfL3ArpMaxDAO {
}
