/*
 * Declares the operations on report definitions. Callers add, update or delete a report together
 * with its object and parameter lists. They can also read reports page by page, read a report's
 * objects and parameters, and count records for a view type. Every call carries a session id.
 */
package com.pelromex.mcwill.ems.fe.report;

import com.pelromex.mcwill.ems.dbEntity.TRtReport;

import java.util.ArrayList;
import java.util.List;

public abstract interface IReportPolicy
{
  public abstract Long addReport(TRtReport report, ArrayList objects, ArrayList params, String sessionId)
    throws Exception;

  public abstract void updateReport(TRtReport report, ArrayList objects, ArrayList params, String sessionId)
    throws Exception;

  public abstract void deleteReport(Long reportId, String sessionId)
    throws Exception;

  public abstract List getReport(Integer pageNo, Integer pageSize, String viewType, String sessionId)
    throws Exception;

  public abstract List getReportObject(Long reportId, String sessionId)
    throws Exception;

  public abstract List getReportParam(Long reportId, String sessionId)
    throws Exception;

  public abstract Integer getRecordCount(String viewType, String sessionId)
    throws Exception;
}
