/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3DmMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3DmMaxDAO;

public class TPfL3DmMaxDAO extends BaseTPfL3DmMaxDAO {
}
