package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdPerfTableDAO;

/**
 * Table DAO of information classification in Dash board
 */
public class TDdPerfTableDAO extends BaseTDdPerfTableDAO {

}
