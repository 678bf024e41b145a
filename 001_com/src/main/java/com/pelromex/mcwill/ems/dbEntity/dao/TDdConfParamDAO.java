package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParamDAO;

/**
 * Database operation base class of parameter base table (TDdConfParam)
 */
public class TDdConfParamDAO extends BaseTDdConfParamDAO {

}
