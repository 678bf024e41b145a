/*
 * Empty class; every data operation comes from the base DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtAlertDataDAO;

public class TRtAlertDataDAO extends BaseTRtAlertDataDAO {

}
