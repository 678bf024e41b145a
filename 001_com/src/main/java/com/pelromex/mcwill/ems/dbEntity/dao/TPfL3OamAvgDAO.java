/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3OamAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3OamAvgDAO;

public class TPfL3OamAvgDAO extends BaseTPfL3OamAvgDAO {
}
