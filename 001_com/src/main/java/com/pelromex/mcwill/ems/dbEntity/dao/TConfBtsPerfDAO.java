package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsPerfDAO;

/**
 * BTS配置数据访问类
 */
public class TConfBtsPerfDAO extends BaseTConfBtsPerfDAO {

	/**
	 * Data access for BTS performance configuration; all behaviour comes from the base DAO.
	 */
	public TConfBtsPerfDAO() {
		super();
	}
	
}
