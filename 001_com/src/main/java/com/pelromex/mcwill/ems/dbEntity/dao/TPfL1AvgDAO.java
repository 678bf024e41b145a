/*
 * Declares no members of its own; every behaviour comes from BaseTPfL1AvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1AvgDAO;

public class TPfL1AvgDAO extends BaseTPfL1AvgDAO {
}
