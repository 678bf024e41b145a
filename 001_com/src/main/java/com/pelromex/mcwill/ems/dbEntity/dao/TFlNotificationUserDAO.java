package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlNotificationUserDAO;

/**
 * DAO of Alarm notification personnel strategy table (TFlNotificationUser)
 */
public class TFlNotificationUserDAO extends BaseTFlNotificationUserDAO {

}
