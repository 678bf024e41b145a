/*
 * Adds no members; all behavior is inherited from the base DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtReportParamDAO;

public class TRtReportParamDAO extends BaseTRtReportParamDAO {

}
