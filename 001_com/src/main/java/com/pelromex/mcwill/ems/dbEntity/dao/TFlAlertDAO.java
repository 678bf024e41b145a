package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlAlertDAO;

/**
 * DAO of alarm table(TFlAlert)
 */
public class TFlAlertDAO extends BaseTFlAlertDAO {

}
