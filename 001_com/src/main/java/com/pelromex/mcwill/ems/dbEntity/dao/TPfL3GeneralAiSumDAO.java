/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3GeneralAiSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3GeneralAiSumDAO;

public class TPfL3GeneralAiSumDAO extends BaseTPfL3GeneralAiSumDAO {
}
