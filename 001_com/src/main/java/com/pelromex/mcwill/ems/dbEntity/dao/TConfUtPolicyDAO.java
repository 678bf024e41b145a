package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtPolicyDAO;

/**
 * DAO of Policy management table(TConfUtPolicy)
 */
public class TConfUtPolicyDAO extends BaseTConfUtPolicyDAO {

}
