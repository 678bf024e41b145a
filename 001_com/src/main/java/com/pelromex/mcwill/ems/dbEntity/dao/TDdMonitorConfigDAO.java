package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdMonitorConfigDAO;

/**
 * Monitor polling configuration table
 */
public class TDdMonitorConfigDAO extends BaseTDdMonitorConfigDAO {

}
