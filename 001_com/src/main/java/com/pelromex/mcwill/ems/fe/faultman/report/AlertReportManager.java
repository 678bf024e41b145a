/*
 * Builds alarm-count report data on demand. getReportData first validates the session and its
 * privilege. fillReportData then recomputes the counts for every period of the report and rewrites
 * them into t_rt_alert_data. Only after that does an HQL query read those rows back, joined to
 * their objects. Hibernate reads the report settings and counts alerts, while plain JDBC on a
 * pooled connection does the deletes and inserts.
 */
package com.pelromex.mcwill.ems.fe.faultman.report;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.report.ReportManager;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.Session;

public class AlertReportManager implements IAlertReportManager
{
	/**
	 * Returns one Object[] pair per row: the object entity and its alert data row. An alertType of
	 * 0 joins the objects as TRmNe, and any other value joins them as TRmSubmap. Validity is
	 * checked before privilege, and both are checked before any data is touched.
	 */
	public List getReportData(Long reportId, Long startDay, Long endDay, Integer alertType, 
		String sessionId) throws Exception
	{
		if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isValidSession(sessionId))
        	throw new ErrorSessionException();
        if(!((SessionQueue)(ServiceMan.getInstance().getServiceInstance("SessionQueue"))).isVaildPrivilege(sessionId,this))
        	throw new SessionPrivilegeException();
        // Regenerating first means the query below sees counts as of this call rather than rows
        // stored earlier.
        fillReportData(reportId, startDay, endDay);
        	       	
        String sql = "SELECT n, d FROM TRtAlertData d, ";
        if (alertType.intValue() == 0)
        	sql += "TRmNe n ";
        else
        	sql += "TRmSubmap n ";
        
		sql += "WHERE d.id.ReportID=" + reportId.toString() + " ";
        // The day filter applies only when startDay is given, and endDay is then used as well.
        // Kept rows must lie wholly inside startDay..endDay.
        if (null != startDay)
        {
			sql += "AND d.id.StartDay>=" + startDay.toString() + " ";
			sql += "AND d.id.EndDay<=" + endDay.toString() + " ";
        }
        sql += "AND n.Id=d.id.ObjectID ";
        // Rows come back grouped by period first, then by object, level, type and data type.
        sql += "ORDER BY d.id.StartDay,d.id.ObjectID,d.id.AlertLevelID,d.id.AlertTypeID,d.id.DataType";       
        
        return query(sql);	
	}
	
	/**
	 * Fills t_rt_alert_data for the report's periods (ReportManager.getPeriods) within
	 * startDay..endDay: for each object (an NE, or the NEs of a submap) and item (alarm level,
	 * alarm type, value type) the number of the objects' alarms of that level and type raised in
	 * the period, stored with the period's first and last day.
	 */
	private void fillReportData(Long reportId, Long startDay, Long endDay) throws Exception
	{
		Session session = null;
		// Counts are buffered here so the Hibernate session can be closed in the finally below
		// before the JDBC writes start. Each entry becomes one insert row.
		List rows = new ArrayList();
		List periods;
		try
		{
			_RootDAO.initialize();
			session = _RootDAO.createSession();
			TRtAlertReport report = (TRtAlertReport) session.load(TRtAlertReport.class, reportId);
			periods = ReportManager.getPeriods(report.getTimePolicy().intValue(), startDay, endDay, report.getStartDay(), report.getEndDay());
			List objects = session.find("select o.objectID from TRtAlertReportObject o where o.reportID=?", reportId, Hibernate.LONG);
			List params = session.find("select p.alertLevelID, p.alertTypeID, p.dataType from TRtAlertReportParam p where p.reportID=?", reportId, Hibernate.LONG);
			for (int i = 0; i < objects.size(); i++)
			{
				Long object = (Long) objects.get(i);
				List nes = ReportManager.getObjectNes(session, report.getObjectProp().intValue(), object);
				// An object with no NEs gets no rows. The deletes below go by report and period
				// only, so any older rows for that object are still removed.
				if (nes.isEmpty()) continue;
				for (int j = 0; j < params.size(); j++)
				{
					Object[] param = (Object[]) params.get(j);
					for (int k = 0; k < periods.size(); k++)
					{
						// Each period holds three longs. [0] is the start: it is the count's
						// inclusive lower bound and the stored startDay. [1] is the stored endDay.
						// [2] is the exclusive upper bound on alert time.
						long[] period = (long[]) periods.get(k);
						// param[0] is narrowed to int for the Severity match, param[1] is bound as
						// a long, and the NE list fills the IN clause.
						Object count = session.createQuery("select count(*) from TFlAlert a where a.NeId in (:nes) and a.Severity=:level and a.FaultType=:type and a.Time>=:start and a.Time<:end")
							.setParameterList("nes", nes).setInteger("level", ((Long) param[0]).intValue()).setLong("type", ((Long) param[1]).longValue())
							.setLong("start", period[0]).setLong("end", period[2]).uniqueResult();
						// The row layout follows the insert's column order: endDay, startDay,
						// level, type, object, dataType, count. For example, 2 objects that both
						// have NEs, 3 params and 4 periods give 24 count queries and 24 rows.
						rows.add(new Object[] { new Long(period[1]), new Long(period[0]), param[0], param[1], object, param[2], count });
					}
				}
			}
		}
		finally
		{
			if (session != null)
				TSysUserDAO.getInstance().closeSession();
		}
		String database = DBUtil.GETCURRENTDBNAME();
		Connection conn = DBConnectionManager.getInstance().getConnection(database);
		try
		{
			// Each period's rows for this report are deleted before inserting, so the report can
			// be regenerated repeatedly without piling up duplicate rows.
			PreparedStatement delete = conn.prepareStatement("delete from t_rt_alert_data where REPORT_ID=? and startDay=? and endDay=?");
			for (int k = 0; k < periods.size(); k++)
			{
				long[] period = (long[]) periods.get(k);
				delete.setLong(1, reportId.longValue());
				delete.setLong(2, period[0]);
				delete.setLong(3, period[1]);
				delete.executeUpdate();
			}
			delete.close();
			PreparedStatement insert = conn.prepareStatement("insert into t_rt_alert_data (endDay, startDay, REPORT_ID, alertLevelID, alertTypeID, objectID, dataType, data, timeStamp) values (?,?,?,?,?,?,?,?,?)");
			for (int i = 0; i < rows.size(); i++)
			{
				Object[] row = (Object[]) rows.get(i);
				insert.setLong(1, ((Long) row[0]).longValue());
				insert.setLong(2, ((Long) row[1]).longValue());
				insert.setLong(3, reportId.longValue());
				insert.setLong(4, ((Long) row[2]).longValue());
				insert.setLong(5, ((Long) row[3]).longValue());
				insert.setLong(6, ((Long) row[4]).longValue());
				// dataType is expected as an Integer from the param query. The count is read
				// through Number, so whichever numeric wrapper the count query yields is accepted.
				insert.setInt(7, ((Integer) row[5]).intValue());
				insert.setLong(8, ((Number) row[6]).longValue());
				// timeStamp records when the row was written, not when any alert was raised.
				insert.setLong(9, System.currentTimeMillis());
				insert.executeUpdate();
			}
			insert.close();
		}
		finally
		{
			// The pooled connection is handed back in finally even when a delete or insert fails.
			DBConnectionManager.getInstance().freeConnection(database, conn);
		}
	}

	/**
	 * Runs one HQL string in a fresh Hibernate session and returns the result list. Exceptions are
	 * rethrown unchanged, and the session is closed in finally only if it was opened.
	 */
	private List query(String queryString) throws Exception
    {
		Session session = null;
        try
        {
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
            if (session != null)
            {
            	TSysUserDAO.getInstance().closeSession();
            }
        }
    }
}
