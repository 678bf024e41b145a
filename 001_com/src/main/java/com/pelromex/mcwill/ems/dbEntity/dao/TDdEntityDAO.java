/*
 * Empty subclass; all operations are inherited from BaseTDdEntityDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdEntityDAO;

public class TDdEntityDAO extends BaseTDdEntityDAO {

}
