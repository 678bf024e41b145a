/*
 * Declares no members of its own; every behaviour comes from BaseTPfBSRealTimeMaxDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfBSRealTimeMaxDAO;

public class TPfBSRealTimeMaxDAO extends BaseTPfBSRealTimeMaxDAO {
}
