/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3DmMinDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3DmMinDAO;

public class TPfL3DmMinDAO extends BaseTPfL3DmMinDAO {
}
