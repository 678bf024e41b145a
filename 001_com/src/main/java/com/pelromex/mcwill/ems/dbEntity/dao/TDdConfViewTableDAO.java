package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfViewTableDAO;

/**
 * Base table DAO for display control if LSCD(TDdConfViewTable)
 */
public class TDdConfViewTableDAO extends BaseTDdConfViewTableDAO {

}
