/*
 * Empty class relying entirely on its base DAO for operations.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtDataDAO;

public class TRtDataDAO extends BaseTRtDataDAO {

}
