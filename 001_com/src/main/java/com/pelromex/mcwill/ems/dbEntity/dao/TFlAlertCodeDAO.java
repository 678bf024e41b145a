package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlAlertCodeDAO;

/**
 * DAO of Fault Alarm Code table(TFlAlertCode)
 */
public class TFlAlertCodeDAO extends BaseTFlAlertCodeDAO {

}
