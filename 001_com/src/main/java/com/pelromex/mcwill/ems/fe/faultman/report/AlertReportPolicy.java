/*
 * Front end for alert report policies. Each public method checks that sessionId names a valid
 * session, then that the session has privilege for this object, and only then hands the call to
 * the AlertReportPolicyManager singleton. An invalid session raises ErrorSessionException, and a
 * missing privilege raises SessionPrivilegeException. The catch blocks rethrow every exception
 * unchanged, so manager failures reach the caller as they are. Only addReport, updateReport and
 * deleteReport pass the sessionId on to the manager; the read methods use it just for the checks.
 */
package com.pelromex.mcwill.ems.fe.faultman.report;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.List;

public class AlertReportPolicy implements IAlertReportPolicy
{
    /**
     * Creates a report with its NE ids and parameter ids passed as raw ArrayLists, and returns the
     * Long id the manager gives back.
     */
    public Long addReport(TRtAlertReport report, ArrayList ne_ids, ArrayList param_ids, String sessionId) throws Exception
    {
        try
        {
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isValidSession(sessionId))
                throw new ErrorSessionException();
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isVaildPrivilege(sessionId,this))
                throw new SessionPrivilegeException();
            return AlertReportPolicyManager.getInstance().addReport(report, ne_ids, param_ids, sessionId);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * Updates the report and its NE and parameter id lists in one manager call. Nothing is
     * returned, so a failure shows only as an exception.
     */
    public void updateReport(TRtAlertReport report, ArrayList ne_ids, ArrayList param_ids, String sessionId) throws Exception
    {
        try
        {
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isValidSession(sessionId))
                throw new ErrorSessionException();
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isVaildPrivilege(sessionId,this))
                throw new SessionPrivilegeException();
            AlertReportPolicyManager.getInstance().updateReport(report, ne_ids, param_ids, sessionId);
            return;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * Deletion goes by report id alone, with the sessionId forwarded to the manager as in add and
     * update.
     */
    public void deleteReport(Long reportId, String sessionId) throws Exception
    {
        try
        {
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isValidSession(sessionId))
                throw new ErrorSessionException();
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isVaildPrivilege(sessionId,this))
                throw new SessionPrivilegeException();
            AlertReportPolicyManager.getInstance().deleteReport(reportId, sessionId);
            return;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * type, recordCount and firstRecord are forwarded unchanged, with firstRecord as a String, for
     * the manager to interpret.
     */
    public List getReport(Integer type, Integer recordCount, String firstRecord, String sessionId) throws Exception
    {
        try
        {
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isValidSession(sessionId))
                throw new ErrorSessionException();
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isVaildPrivilege(sessionId,this))
                throw new SessionPrivilegeException();
            return AlertReportPolicyManager.getInstance().getReport(type, recordCount, firstRecord);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

	/**
	 * Returns the manager's list of objects attached to one report, keyed by report id only.
	 */
	public List getReportObject(Long reportId, String sessionId) throws Exception
	{
        try
        {
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isValidSession(sessionId))
                throw new ErrorSessionException();
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isVaildPrivilege(sessionId,this))
                throw new SessionPrivilegeException();
            return AlertReportPolicyManager.getInstance().getReportObject(reportId);
        }
        catch(Exception e)
        {
            throw e;
        }
	}

	/**
	 * Returns the manager's list of parameters for one report, keyed by report id only.
	 */
	public List getReportParam(Long reportId, String sessionId) throws Exception
	{
        try
        {
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isValidSession(sessionId))
                throw new ErrorSessionException();
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isVaildPrivilege(sessionId,this))
                throw new SessionPrivilegeException();
            return AlertReportPolicyManager.getInstance().getReportParam(reportId);
        }
        catch(Exception e)
        {
            throw e;
        }
	}
	
	/**
	 * Counts matching records for the condition string; as with the other reads, the sessionId
	 * goes only to the checks.
	 */
	public Integer getRecordCount(String condition, String sessionId) throws Exception
	{
        try
        {
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isValidSession(sessionId))
                throw new ErrorSessionException();
            if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isVaildPrivilege(sessionId,this))
                throw new SessionPrivilegeException();
            return AlertReportPolicyManager.getInstance().getRecordCount(condition);
        }
        catch(Exception e)
        {
            throw e;
        }
	}
}
