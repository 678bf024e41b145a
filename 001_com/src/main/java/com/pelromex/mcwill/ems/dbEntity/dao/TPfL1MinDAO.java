/*
 * Declares no members of its own; every behaviour comes from BaseTPfL1MinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL1MinDAO;

public class TPfL1MinDAO extends BaseTPfL1MinDAO {
}
