package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtGroupPolicyDAO;

/**
 * DAO of User management table(TConfUtGroupPolicy)
 */
public class TConfUtGroupPolicyDAO extends BaseTConfUtGroupPolicyDAO {

}
