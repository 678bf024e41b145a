/*
 * Empty class; all behavior comes from its base DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysMonitoredCPEDAO;

public class TSysMonitoredCPEDAO extends BaseTSysMonitoredCPEDAO {

}
