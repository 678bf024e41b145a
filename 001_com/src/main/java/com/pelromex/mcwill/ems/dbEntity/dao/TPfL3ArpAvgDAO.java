/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3ArpAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpAvgDAO;

public class TPfL3ArpAvgDAO extends BaseTPfL3ArpAvgDAO {
}
