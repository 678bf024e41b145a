/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralTdrSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralTdrSumDAO;

public class TPfL3GeneralTdrSumDAO extends BaseTPfL3GeneralTdrSumDAO {
}
