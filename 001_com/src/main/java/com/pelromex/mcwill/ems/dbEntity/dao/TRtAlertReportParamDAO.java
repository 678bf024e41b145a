/*
 * Declares no members; all behavior comes from its base class.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtAlertReportParamDAO;

public class TRtAlertReportParamDAO extends BaseTRtAlertReportParamDAO {

}
