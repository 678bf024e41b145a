/*
 * Data access class for TConfBackupSag; adds only a no-argument constructor to its base.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBackupSagDAO;

/**
 * 备份SAG配置数据访问类
 */
public class TConfBackupSagDAO extends BaseTConfBackupSagDAO {

	public TConfBackupSagDAO() {
		super();
	}
	
}
