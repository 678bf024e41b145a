/*
 * No members of its own; every operation is inherited unchanged.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtReportDAO;

public class TRtReportDAO extends BaseTRtReportDAO {

}
