package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdSysOperatorDAO;

/**
 * User management base table
 */
public class TDdSysOperatorDAO extends BaseTDdSysOperatorDAO {

}
