/*
 * Declares no members of its own; every behaviour comes from BaseTConfDbsBroadcastDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfDbsBroadcastDAO;

public class TConfDbsBroadcastDAO extends BaseTConfDbsBroadcastDAO {
}
