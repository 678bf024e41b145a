package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfControlTableDAO;

/**
 * Definition of the control table (TDdConfControlTable) on LSCD (command publishing)
 */
public class TDdConfControlTableDAO extends BaseTDdConfControlTableDAO {

}
