package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsTelnetUsrPwdDAO;

/**
 * 运维终端配置数据访问类
 */
public class TConfBtsTelnetUsrPwdDAO extends BaseTConfBtsTelnetUsrPwdDAO {

	/**
	 * Data access for maintenance terminal configuration; all behaviour comes from the base DAO.
	 */
	public TConfBtsTelnetUsrPwdDAO() {
		super();
	}

}
