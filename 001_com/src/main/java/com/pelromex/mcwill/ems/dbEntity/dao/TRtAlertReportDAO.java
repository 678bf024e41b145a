/*
 * Adds nothing to its base DAO, which supplies all behavior.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtAlertReportDAO;

public class TRtAlertReportDAO extends BaseTRtAlertReportDAO {

}
