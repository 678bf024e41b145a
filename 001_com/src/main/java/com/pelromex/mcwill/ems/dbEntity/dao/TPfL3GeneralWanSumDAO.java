/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralWanSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralWanSumDAO;

public class TPfL3GeneralWanSumDAO extends BaseTPfL3GeneralWanSumDAO {
}
