/*
 * Data access class for TConfAntennaLock; adds only a no-argument constructor to its base DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAntennaLockDAO;

/**
 * 天线锁相配置数据访问类
 */
public class TConfAntennaLockDAO extends BaseTConfAntennaLockDAO {
	
	public TConfAntennaLockDAO() {
		super();
	}

}
