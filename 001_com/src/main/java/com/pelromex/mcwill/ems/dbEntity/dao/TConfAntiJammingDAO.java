/*
 * Data access class for TConfAntiJamming; adds only a no-argument constructor to its base DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAntiJammingDAO;

/**
 * 抗干扰配置数据访问类
 */
public class TConfAntiJammingDAO extends BaseTConfAntiJammingDAO {

	public TConfAntiJammingDAO() {
		super();
	}
	
}
