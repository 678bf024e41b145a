package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParam2DAO;

/**
 * Database operation base class of parameter base table (TDdConfParam2)
 */
public class TDdConfParam2DAO extends BaseTDdConfParam2DAO {

}
