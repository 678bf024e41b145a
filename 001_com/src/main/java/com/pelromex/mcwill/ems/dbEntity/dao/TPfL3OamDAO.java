/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3OamDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3OamDAO;

public class TPfL3OamDAO extends BaseTPfL3OamDAO {
}
