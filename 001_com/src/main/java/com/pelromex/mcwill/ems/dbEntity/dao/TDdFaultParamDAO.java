package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdFaultParamDAO;

/**
 * Database operation base class of parameter base table (TDdFaultParam)
 */
public class TDdFaultParamDAO extends BaseTDdFaultParamDAO {

}
