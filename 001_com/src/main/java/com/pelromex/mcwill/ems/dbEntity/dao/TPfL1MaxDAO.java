/*
 * Declares no members of its own; every behaviour comes from BaseTPfL1MaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1MaxDAO;

public class TPfL1MaxDAO extends BaseTPfL1MaxDAO {
}
