package com.pelromex.mcwill.ems.fe.faultman.report;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.List;

import net.sf.hibernate.Session;

/**
 * Reads alert report data for one report. The session and privilege are checked before any query
 * runs.
 */
public class AlertReportManager implements IAlertReportManager
{
	public List getReportData(Long reportId, Long startDay, Long endDay, Integer alertType, 
		String sessionId) throws Exception
	{
		if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isValidSession(sessionId))
        	throw new ErrorSessionException();
        if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isVaildPrivilege(sessionId,this))
        	throw new SessionPrivilegeException();
        	       	
        // The join goes to TRmNe when alertType is 0 and to TRmSubmap for any other value. The
        // alias n is used either way.
        String sql = "SELECT n, d FROM TRtAlertData d, ";
        if (alertType.intValue() == 0)
        	sql += "TRmNe n, ";
        else
        	sql += "TRmSubmap n, ";
        
		// reportId is joined into the query text as a string, so it must not be null. A null here
		// causes a NullPointerException.
		sql += "WHERE d.id.reportID=" + reportId.toString() + " ";
        // Only startDay decides whether the date range is applied. If startDay is set, endDay must
        // also be set, or the next line fails.
        if (null != startDay)
        {
			sql += "AND d.id.startDay>=" + startDay.toString() + " ";
			sql += "AND d.id.endDay<=" + endDay.toString() + " ";
        }
        // Each data row is matched to its object by objectID.
        sql += "AND n.Id=d.id.objectID ";
        // Rows are ordered by day first, then by object, so callers see the data grouped by day.
        sql += "ORDER BY d.id.startDay,d.id.objectID,d.id.alertLevelID,d.id.alertTypeID,d.id.dataType";       
        
        return query(sql);	
	}
	
	private List query(String queryString) throws Exception
    {
		Session session = null;
        try
        {
			// The DAO layer is initialized before a session is opened.
			_RootDAO.initialize();
            session = _RootDAO.createSession();
            return session.find(queryString);
        }
        catch(Exception e)
        {
            throw e;
        }
        finally
        {
            // The session is closed through TSysUserDAO, not through the local session variable,
            // and only when a session was actually opened.
            if (session != null)
            {
            	TSysUserDAO.getInstance().closeSession();
            }
        }
    }
}
