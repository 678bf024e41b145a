/*
 * Adds nothing to BaseTConfCloseRFDAO; all its data access comes from that base.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCloseRFDAO;

public class TConfCloseRFDAO extends BaseTConfCloseRFDAO {
}
