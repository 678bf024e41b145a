package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlNotificationPolicyDAO;

/**
 * DAO of Alarm notification policy table (TFlNotificationPolicy)
 */
public class TFlNotificationPolicyDAO extends BaseTFlNotificationPolicyDAO {

}
