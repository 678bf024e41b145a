/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3ArpSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3ArpSumDAO;

public class TPfL3ArpSumDAO extends BaseTPfL3ArpSumDAO {
}
