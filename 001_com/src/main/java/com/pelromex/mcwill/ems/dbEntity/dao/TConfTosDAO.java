package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTosDAO;

/**
 * The table DAO class for history data retention management
 * (TConfTos)
 */
public class TConfTosDAO extends BaseTConfTosDAO {

}
