/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3OamSumDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3OamSumDAO;

public class TPfL3OamSumDAO extends BaseTPfL3OamSumDAO {
}
