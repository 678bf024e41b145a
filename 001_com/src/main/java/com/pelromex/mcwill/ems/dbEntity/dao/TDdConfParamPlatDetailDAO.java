package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParamPlatDetailDAO;

/**
 * Detailed parameter definition of LSCD programming platform
 */
public class TDdConfParamPlatDetailDAO extends BaseTDdConfParamPlatDetailDAO {

}
