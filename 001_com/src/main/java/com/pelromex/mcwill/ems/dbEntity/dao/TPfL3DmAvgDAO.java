/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3DmAvgDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3DmAvgDAO;

public class TPfL3DmAvgDAO extends BaseTPfL3DmAvgDAO {
}
