/*
 * Empty subclass; all operations are inherited from BaseTConfWCPEDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfWCPEDAO;

public class TConfWCPEDAO extends BaseTConfWCPEDAO {

}
