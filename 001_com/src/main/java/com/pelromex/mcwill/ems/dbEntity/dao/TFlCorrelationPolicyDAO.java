package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlCorrelationPolicyDAO;

/**
 * DAO of Alarm correlation strategy table(TFlCorrelationPolicy)
 */
public class TFlCorrelationPolicyDAO extends BaseTFlCorrelationPolicyDAO {

}
