/*
 * Declares no members of its own; every behaviour comes from BaseTPfL3DmDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3DmDAO;

public class TPfL3DmDAO extends BaseTPfL3DmDAO {
}
