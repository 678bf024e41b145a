/*
 * Declares no members of its own; every behaviour comes from BaseTConfFaultSwitchDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFaultSwitchDAO;

public class TConfFaultSwitchDAO extends BaseTConfFaultSwitchDAO {
}
