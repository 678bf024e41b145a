/*
 * Declares no members of its own; every behaviour comes from BaseTPfL1SumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1SumDAO;

public class TPfL1SumDAO extends BaseTPfL1SumDAO {
}
