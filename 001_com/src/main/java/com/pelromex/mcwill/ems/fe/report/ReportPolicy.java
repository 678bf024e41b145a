/*
 * Guards each report definition operation with session and privilege checks and hands it to the
 * ReportPolicyManager singleton. Every method first asks the SessionQueue service whether the
 * session is valid, throwing ErrorSessionException if not. It then asks whether the session has
 * privilege for this object, throwing SessionPrivilegeException if not, and only then calls the
 * manager. The add, update and delete calls pass the session id on, while the read calls drop it
 * after the check.
 */
package com.pelromex.mcwill.ems.fe.report;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.List;

public class ReportPolicy
  implements IReportPolicy
{
  /**
   * Returns the id the manager's addReport returns; the catch rethrows unchanged, so failures from
   * either check or the manager reach the caller as they are.
   */
  public Long addReport(TRtReport report, ArrayList objects, ArrayList params, String sessionId)
    throws Exception
  {
    try
    {
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId) == false)
        throw new ErrorSessionException();
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this) == false)
        throw new SessionPrivilegeException();
      return ReportPolicyManager.getInstance().addReport(report, objects, params, sessionId);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * The same checks in the same order as addReport, after which the objects and params lists go to
   * the manager as given.
   */
  public void updateReport(TRtReport report, ArrayList objects, ArrayList params, String sessionId) throws Exception
  {
    try {
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId) == false)
        throw new ErrorSessionException();
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this) == false)
        throw new SessionPrivilegeException();
      ReportPolicyManager.getInstance().updateReport(report, objects, params, sessionId);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Only the report id and session id are passed to the manager after both checks pass.
   */
  public void deleteReport(Long reportId, String sessionId) throws Exception
  {
    try {
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId) == false)
        throw new ErrorSessionException();
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this) == false)
        throw new SessionPrivilegeException();
      ReportPolicyManager.getInstance().deleteReport(reportId, sessionId);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * pageNo, pageSize and viewType go to the manager unchanged; the session id is used only for the
   * checks.
   */
  public List getReport(Integer pageNo, Integer pageSize, String viewType, String sessionId) throws Exception
  {
    try {
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId) == false)
        throw new ErrorSessionException();
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this) == false)
        throw new SessionPrivilegeException();
      return ReportPolicyManager.getInstance().getReport(pageNo, pageSize, viewType);
    } catch (Exception e) {
      throw e;
    }
  }

  public List getReportObject(Long reportId, String sessionId) throws Exception
  {
    try {
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId) == false)
        throw new ErrorSessionException();
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this) == false)
        throw new SessionPrivilegeException();
      // Returns the manager's list of objects stored for the report id.
      return ReportPolicyManager.getInstance().getReportObject(reportId);
    } catch (Exception e) {
      throw e;
    }
  }

  public List getReportParam(Long reportId, String sessionId) throws Exception
  {
    try {
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId) == false)
        throw new ErrorSessionException();
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this) == false)
        throw new SessionPrivilegeException();
      // Returns the manager's list of parameters stored for the report id.
      return ReportPolicyManager.getInstance().getReportParam(reportId);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Takes the same viewType argument as getReport and returns the manager's count for it.
   */
  public Integer getRecordCount(String viewType, String sessionId) throws Exception
  {
    try {
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId) == false)
        throw new ErrorSessionException();
      if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this) == false)
        throw new SessionPrivilegeException();
      return ReportPolicyManager.getInstance().getRecordCount(viewType);
    } catch (Exception e) {
      throw e;
    }
  }
}
