/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3ArpMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpMinDAO;

public class TPfL3ArpMinDAO extends BaseTPfL3ArpMinDAO {
}
