package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdPerfParamDAO;

/**
 * The performance parameter table
 */
public class TDdPerfParamDAO extends BaseTDdPerfParamDAO {

}
