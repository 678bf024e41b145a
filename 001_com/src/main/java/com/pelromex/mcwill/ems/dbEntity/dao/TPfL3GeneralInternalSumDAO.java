/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralInternalSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralInternalSumDAO;

public class TPfL3GeneralInternalSumDAO extends BaseTPfL3GeneralInternalSumDAO {
}
