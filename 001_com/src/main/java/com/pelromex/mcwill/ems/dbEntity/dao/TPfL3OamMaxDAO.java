/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3OamMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3OamMaxDAO;

public class TPfL3OamMaxDAO extends BaseTPfL3OamMaxDAO {
}
