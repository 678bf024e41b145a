/*
 * Adds nothing to BaseTConfBtsmanageinfoDAO; all its data access comes from that base.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsmanageinfoDAO;

public class TConfBtsmanageinfoDAO extends BaseTConfBtsmanageinfoDAO {
}
