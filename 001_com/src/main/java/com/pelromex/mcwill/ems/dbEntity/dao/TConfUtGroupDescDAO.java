package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtGroupDescDAO;

/**
 * DAO of User management table(TConfUtGroupDesc)
 */
public class TConfUtGroupDescDAO extends BaseTConfUtGroupDescDAO {

}
