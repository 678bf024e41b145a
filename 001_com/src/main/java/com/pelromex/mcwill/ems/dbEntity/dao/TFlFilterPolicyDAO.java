package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlFilterPolicyDAO;

/**
 * DAO of Alarm filtering strategy table(TFlFilterPolicy)
 */
public class TFlFilterPolicyDAO extends BaseTFlFilterPolicyDAO {

}
