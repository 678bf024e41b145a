/*
 * Empty subclass; operations come unchanged from its base DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtAlertReportObjectDAO;

public class TRtAlertReportObjectDAO extends BaseTRtAlertReportObjectDAO {

}
