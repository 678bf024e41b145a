/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3OamMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3OamMinDAO;

public class TPfL3OamMinDAO extends BaseTPfL3OamMinDAO {
}
