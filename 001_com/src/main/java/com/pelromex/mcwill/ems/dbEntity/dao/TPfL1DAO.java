/*
 * Declares no members of its own; every behaviour comes from BaseTPfL1DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1DAO;

public class TPfL1DAO extends BaseTPfL1DAO {
}
