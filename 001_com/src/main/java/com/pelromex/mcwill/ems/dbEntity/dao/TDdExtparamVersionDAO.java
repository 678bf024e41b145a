package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdExtparamVersionDAO;

/**
 * Version
 */

public class TDdExtparamVersionDAO extends BaseTDdExtparamVersionDAO {


}
