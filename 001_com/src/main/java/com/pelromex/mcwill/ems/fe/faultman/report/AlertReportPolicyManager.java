/*
 * Stores alert report definitions through Hibernate DAOs: each report is a header row plus child
 * object rows and param rows linked to it by reportID. Add and update reject a name already used
 * by another report, write the header, then write the children; update first removes the existing
 * children. Update and delete also clear that report's rows in t_rt_alert_data with a plain JDBC
 * statement. Add and update record a system log entry whose user is resolved from the session id
 * through the SessionQueue service. The listing methods page results and append a caller-supplied
 * HQL condition to the query.
 */
package com.pelromex.mcwill.ems.fe.faultman.report;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReport;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportObject;
import com.pelromex.mcwill.ems.dbEntity.TRtAlertReportParam;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtAlertReportDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtAlertReportObjectDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtAlertReportParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.RecordExistenceException;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.database.SessionQueryor;
import com.pelromex.mcwill.ems.util.fault.FaultConst;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Session;

public class AlertReportPolicyManager {

	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static AlertReportPolicyManager _instance = null;

	public static AlertReportPolicyManager getInstance() {
		if (_instance == null) {
			_instance = new AlertReportPolicyManager();
		}
		return _instance;
	}

	/**
	 * Overwrites the caller's time and userID, rejects a duplicate name before anything is saved,
	 * then saves the header and gives its new id to every child; for example, 2 objects and 3
	 * params make 6 saves in all, and the header id is returned.
	 */
	public Long addReport(TRtAlertReport report, ArrayList reportObject, ArrayList reportParam, String sessionid) throws Exception {
		try {
			_RootDAO.initialize();
			report.setTime(new Long(System.currentTimeMillis()));
			report.setUserID(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).getUserId(sessionid));
			List temp = TRtAlertReportDAO.getInstance().find("from TRtAlertReport s where s.name=?", String.valueOf(report.getName()));
			// The empty branch means no report has this name yet, so saving goes ahead.
			if (temp == null || temp.size() == 0) {
			} else {
				throw new RecordExistenceException();

			}
			Long id = TRtAlertReportDAO.getInstance().save(report);

			for (int i = 0; i < reportObject.size(); i++) {
				TRtAlertReportObject temp0 = (TRtAlertReportObject) reportObject.get(i);
				temp0.setReportID(id);
				TRtAlertReportObjectDAO.getInstance().save(temp0);
			}

			for (int i = 0; i < reportParam.size(); i++) {
				TRtAlertReportParam temp0 = (TRtAlertReportParam) reportParam.get(i);
				temp0.setReportID(id);
				TRtAlertReportParamDAO.getInstance().save(temp0);
			}
			// Action type 0 marks an add here; updateReport uses 1 with the same module value 2.
			TSysLog log = new TSysLog();
			log.setActionType(new Integer(0));
			log.setModule(new Integer(2));
			log.setAbv(FrameCommon.getProperty("all", "new") + FrameCommon.getProperty("report", "reportmanagement"));
			log.setTime(new Long(System.currentTimeMillis()));
			log.setUserId(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).getUserId(sessionid));
			// A failure while building or writing the log entry is only logged, so the report
			// stays saved and its id is still returned.
			try {
				log.setDescription(report.toString() + "\\n" + SyslogUtil.getInstance().getObjectPropertoes(report));
				SyslogUtil.getInstance().addLog(log);
			} catch (Exception e) {
				SyslogUtil.logger.info(e);
			}
			return id;
		} catch (Exception e1) {
			throw e1;
		}
	}

	/**
	 * Unlike addReport, this keeps whatever time and userID the caller put on the report. Children
	 * are replaced rather than merged, so passing empty lists leaves the report with no objects or
	 * params.
	 */
	public void updateReport(TRtAlertReport report, ArrayList reportObject, ArrayList reportParam, String sessionid) throws Exception {

		try {
			_RootDAO.initialize();

			// Excludes the report's own id, so keeping the current name passes; for example, with
			// id 5 and name "A", a match on id 7 throws, while a match only on id 5 does not.
			List temp = TRtAlertReportDAO.getInstance().find("from TRtAlertReport s where s.name=? and s.id!=" + report.getId(), String.valueOf(report.getName()));
			if (temp == null || temp.size() == 0) {
			} else {
				throw new RecordExistenceException();

			}
			TRtAlertReportDAO.getInstance().update(report);

			// Every existing object row for this report is deleted before the new list is saved,
			// so rows are not duplicated.
			List<TRtAlertReportObject> reprotObjectArray = TRtAlertReportObjectDAO.getInstance().find("from TRtAlertReportObject s where s.reportID='" + report.getId().toString() + "'");
			for (int i = 0; i < reprotObjectArray.size(); i++) {
				TRtAlertReportObject obj = reprotObjectArray.get(i);
				TRtAlertReportObjectDAO.getInstance().delete(obj);
			}
			List<TRtAlertReportParam> reprotParamArray = TRtAlertReportParamDAO.getInstance().find("from TRtAlertReportParam s where s.reportID='" + report.getId().toString() + "'");
			for (int i = 0; i < reprotParamArray.size(); i++) {
				TRtAlertReportParam obj = reprotParamArray.get(i);
				TRtAlertReportParamDAO.getInstance().delete(obj);
			}

			for (int i = 0; i < reportObject.size(); i++) {

				TRtAlertReportObject temp0 = (TRtAlertReportObject) reportObject.get(i);
				temp0.setReportID(report.getId());
				TRtAlertReportObjectDAO.getInstance().save(temp0);
			}

			for (int i = 0; i < reportParam.size(); i++) {
				TRtAlertReportParam temp0 = (TRtAlertReportParam) reportParam.get(i);
				temp0.setReportID(report.getId());
				TRtAlertReportParamDAO.getInstance().save(temp0);
			}
			// Stored alert data for the report is cleared because its definition has changed; this
			// runs on a pooled JDBC connection rather than the Hibernate session.
			String dbName = DBUtil.GETCURRENTDBNAME();
			Connection conn = DBConnectionManager.getInstance().getConnection(dbName);
			try {
				Statement stmt = conn.createStatement();
				String sql = "delete from t_rt_alert_data where report_id='" + report.getId() + "'";
				// An SQL failure here is only logged, so the update still completes and its log
				// entry is still written.
				try {
					stmt.execute(sql);
				} catch (Exception e1) {
					FaultConst.logger.info(e1);
				}

				stmt.close();
				stmt = null;
			} catch (Exception e) {
				throw e;
			} finally {
				// Returns the connection to the pool even if creating or closing the statement
				// throws.
				DBConnectionManager.getInstance().freeConnection(dbName, conn);
			}
			TSysLog log = new TSysLog();
			log.setActionType(new Integer(1));
			log.setModule(new Integer(2));
			log.setAbv(FrameCommon.getProperty("all", "update") + FrameCommon.getProperty("report", "reportmanagement"));
			log.setTime(new Long(System.currentTimeMillis()));
			log.setUserId(((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).getUserId(sessionid));
			try {
				log.setDescription(report.toString() + "\\n" + SyslogUtil.getInstance().getObjectPropertoes(report));
				SyslogUtil.getInstance().addLog(log);
			} catch (Exception e) {
				SyslogUtil.logger.info(e);
			}
		} catch (Exception e1) {
			throw e1;
		}
	}

	/**
	 * Removes the header by id, then its object and param rows, then its alert data; unlike add
	 * and update, it writes no system log entry.
	 */
	public void deleteReport(Long reportId, String sessionid) throws Exception {
		try {
			_RootDAO.initialize();
			TRtAlertReportDAO.getInstance().delete(reportId);

			List<TRtAlertReportObject> reprotObjectArray = TRtAlertReportObjectDAO.getInstance().find("from TRtAlertReportObject s where s.reportID='" + reportId.toString() + "'");
			for (int i = 0; i < reprotObjectArray.size(); i++) {
				TRtAlertReportObject obj = reprotObjectArray.get(i);
				TRtAlertReportObjectDAO.getInstance().delete(obj);
			}
			List<TRtAlertReportParam> reprotParamArray = TRtAlertReportParamDAO.getInstance().find("from TRtAlertReportParam s where s.reportID='" + reportId.toString() + "'");
			for (int i = 0; i < reprotParamArray.size(); i++) {
				TRtAlertReportParam obj = reprotParamArray.get(i);
				TRtAlertReportParamDAO.getInstance().delete(obj);
			}
			String dbName = DBUtil.GETCURRENTDBNAME();
			Connection conn = DBConnectionManager.getInstance().getConnection(dbName);
			try {
				Statement stmt = conn.createStatement();
				// As in updateReport, a failed delete here is logged and does not stop the method.
				String sql = "delete from t_rt_alert_data where report_id='" + reportId + "'";
				try {
					stmt.execute(sql);
				} catch (Exception e1) {
					FaultConst.logger.info(e1);
				}

				stmt.close();
				stmt = null;
			} catch (Exception e) {
				throw e;
			} finally {
				DBConnectionManager.getInstance().freeConnection(dbName, conn);
			}
		} catch (Exception e1) {
			throw e1;
		}
	}

	/**
	 * The condition is appended directly after the join clause, so it must begin with its own "
	 * and ". The inner join keeps only reports whose userID matches a TSysUser row.
	 */
	public List getReport(Integer startPage, Integer pageSize, String condition) throws Exception {
		try {

			// Selects 11 columns, the last being the whole report entity, with the user name at
			// index 8.
			String sqlStr = "select a.id,a.name," + "a.objectProp," + "a.timePolicy," + "a.startDay" + "," + "a.endDay" + "," + "a.description" + "," + "a.time" + "," + "u.Username" + "," + "a.userID" + "," + "a"
					+ " from TRtAlertReport a,TSysUser u where 1=1 and u.Id=a.userID " + condition;
			List result = new SessionQueryor().query(sqlStr, startPage.intValue(), pageSize.intValue());
			ArrayList<Object[]> obj = new ArrayList<Object[]>();
			for (int i = 0; i < result.size(); i++) {
				Object[] temp = (Object[]) result.get(i);
				// Each row is copied into an array one element longer; for example, an 11-column
				// row becomes 12 elements and index 11 stays null.
				Object[] temp0 = new Object[temp.length + 1];
				for (int j = 0; j < temp.length; j++) {
					temp0[j] = temp[j];

				}
				obj.add(temp0);
			}
			return obj;
		} catch (Exception e1) {
			throw e1;
		}
	}

	/**
	 * Returns the mapped entities themselves, not column arrays.
	 */
	public List getReportObject(Long reportId) throws Exception {
		try {
			_RootDAO.initialize();
			return TRtAlertReportObjectDAO.getInstance().find("from TRtAlertReportObject s where s.reportID='" + reportId.toString() + "'");
		} catch (Exception e1) {
			throw e1;
		}
	}

	public List getReportParam(Long reportId) throws Exception {
		try {
			_RootDAO.initialize();
			// Each result row holds four values in this order: reportID, alertLevelID, alertTypeID
			// and dataType.
			String sqlStr = "select a.reportID," + "a.alertLevelID," + "a.alertTypeID," + "a.dataType" + " from TRtAlertReportParam a where  a.reportID='" + reportId + "'";
			return new SessionQueryor().query(sqlStr, -1, -1);
		} catch (Exception e1) {
			throw e1;
		}

	}

	/**
	 * Takes the same kind of condition as getReport but has no user join, so it can count reports
	 * that getReport leaves out.
	 */
	public Integer getRecordCount(String condition) throws Exception {
		Session session = null;
		try {
			_RootDAO.initialize();
			session = _RootDAO.createSession();

			List list2 = session.createQuery("select count(*) from TRtAlertReport s where 1=1" + condition).list();
			// Returns 0 when the count query gives no row.
			if (list2.size() > 0)
				return (Integer) list2.get(0);
			return new Integer(0);
		} catch (Exception e1) {
			throw e1;
		} finally {
			// The session is closed through the report DAO's closeSession, and only when one was
			// created.
			if (session != null)
				TRtAlertReportDAO.getInstance().closeSession();
		}
	}
}
