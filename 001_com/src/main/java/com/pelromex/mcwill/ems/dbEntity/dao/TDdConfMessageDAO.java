package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfMessageDAO;

/**
 * Display order base table DAO
 */
public class TDdConfMessageDAO extends BaseTDdConfMessageDAO {

}
