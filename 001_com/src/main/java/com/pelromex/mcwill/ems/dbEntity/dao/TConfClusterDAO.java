/*
 * Adds nothing to BaseTConfClusterDAO; all its data access comes from that base.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfClusterDAO;

public class TConfClusterDAO extends BaseTConfClusterDAO {
}
