package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfControlDAO;

/**
 * Definition of the control alarm table (TDdConfControl) on LSCD (command publishing)
 */

public class TDdConfControlDAO extends BaseTDdConfControlDAO {

}
