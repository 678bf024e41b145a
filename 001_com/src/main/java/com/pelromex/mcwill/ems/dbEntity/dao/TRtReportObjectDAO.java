/*
 * Empty subclass; its base DAO provides all the data access.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRtReportObjectDAO;

public class TRtReportObjectDAO extends BaseTRtReportObjectDAO {

}
