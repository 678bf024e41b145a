/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3DmSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3DmSumDAO;

public class TPfL3DmSumDAO extends BaseTPfL3DmSumDAO {
}
