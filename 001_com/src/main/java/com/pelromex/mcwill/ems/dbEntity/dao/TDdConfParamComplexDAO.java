package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParamComplexDAO;

/**
 * Definition of the parameter table in a LSCD
 */
public class TDdConfParamComplexDAO extends BaseTDdConfParamComplexDAO {

}
