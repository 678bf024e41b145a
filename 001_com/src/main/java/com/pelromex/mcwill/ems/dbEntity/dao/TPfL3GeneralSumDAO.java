/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralSumDAO;

public class TPfL3GeneralSumDAO extends BaseTPfL3GeneralSumDAO {
}
