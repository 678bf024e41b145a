package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdExtensionConfParamDAO;

/**
 * Extension parameter definition (TDdExtensionConfParam)
 */
public class TDdExtensionConfParamDAO extends BaseTDdExtensionConfParamDAO {

}
