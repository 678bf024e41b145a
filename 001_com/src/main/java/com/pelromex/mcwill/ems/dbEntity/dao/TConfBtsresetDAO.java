/*
 * Adds nothing to BaseTConfBtsresetDAO; all its data access comes from that base.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsresetDAO;

public class TConfBtsresetDAO extends BaseTConfBtsresetDAO {
}
