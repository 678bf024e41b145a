/*
 * Manages stored report definitions: a TRtReport row plus child TRtReportObject and TRtReportParam
 * rows, linked by the report's id. Create and update first look up the name and throw
 * RecordExistenceException if another report already uses it. Otherwise they write the report,
 * replace its children, and, for update and delete, remove the report's t_rt_data rows through a
 * pooled JDBC connection. Every write ends with a TSysLog entry for the session's user, and a
 * failure there is only logged. Reads return paged report rows with the creator's UserId appended,
 * the child lists, and a count for the same filter.
 */
package com.pelromex.mcwill.ems.fe.report;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.dbEntity.TRtReportObject;
import com.pelromex.mcwill.ems.dbEntity.TRtReportParam;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtReportDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtReportObjectDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtReportParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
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

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

public class ReportPolicyManager {

    /**
     * Shared instance, created on the first getInstance call and returned unchanged after that.
     */
    private static ReportPolicyManager _instance = null;

    public static ReportPolicyManager getInstance() {
        if (_instance == null) {
            _instance = new ReportPolicyManager();
        }
        return _instance;
    }

    // 转义HQL字符串常量中的单引号
    private static String escapeHql(String value) {
        // Doubles each single quote so a name like O'Neil becomes O''Neil and stays inside the
        // quoted HQL literal. A null name passes through, and string concatenation then turns it
        // into the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns the id produced by saving the report. The report, object and param entities passed
     * in are changed in place (time, owner, ReportId). Both lists must be non-null, and empty
     * lists save a report with no children.
     */
    public Long addReport(TRtReport report, ArrayList reportObjects,
            ArrayList reportParams, String sessionId) throws Exception {
        try {
            // Called at the start of each DAO-using method here, before the first DAO access.
            _RootDAO.initialize();
            // The stored time is epoch milliseconds at creation, and the owner is the user that
            // the SessionQueue service maps to sessionId.
            report.setTime(new Long(System.currentTimeMillis()));
            report.setUserId(((SessionQueue) ServiceMan.getInstance()
                    .getServiceInstance("SessionQueue")).getUserId(sessionId));
            // 查询是否有重复记录
            List result = TRtReportDAO.getInstance().find(
                    "from TRtReport s where s.Name='" + escapeHql(report.getName()) + "'");
            // A null or empty result means no report has this exact name. Even one match skips
            // every write and throws RecordExistenceException.
            if (result == null || result.size() == 0) {
                // 保存报表
                Long objId = TRtReportDAO.getInstance().save(report);
                // 保存报表对象
                for (int i = 0; i < reportObjects.size(); i++) {
                    TRtReportObject reportObject = (TRtReportObject) reportObjects
                            .get(i);
                    // Children are saved only after the parent, because they need the id returned
                    // by save.
                    reportObject.setReportId(objId);
                    TRtReportObjectDAO.getInstance().save(reportObject);
                }
                // 保存报表参数
                for (int i = 0; i < reportParams.size(); i++) {
                    TRtReportParam reportParam = (TRtReportParam) reportParams
                            .get(i);
                    reportParam.setReportId(objId);
                    TRtReportParamDAO.getInstance().save(reportParam);
                }
                // system log
                TSysLog sysLog = new TSysLog();
                // Creation writes action type 0 and module 2, and the abbreviation joins two
                // FrameCommon property strings.
                sysLog.setActionType(new Integer(0));
                sysLog.setModule(new Integer(2));
                sysLog.setAbv(FrameCommon.getProperty("all", "new")
                        + FrameCommon.getProperty("report", "reportmanagement"));
                sysLog.setTime(new Long(System.currentTimeMillis()));
                sysLog.setUserId(((SessionQueue) ServiceMan.getInstance()
                        .getServiceInstance("SessionQueue")).getUserId(sessionId));
                try {
                    // The "\\n" in source is a backslash followed by n, not a newline. An error
                    // while building the description or in addLog is logged and swallowed, so the
                    // saved report still returns its id.
                    sysLog.setDescription(report.toString()
                            + "\\n"
                            + SyslogUtil.getInstance().getObjectPropertoes(
                                    report));
                    SyslogUtil.getInstance().addLog(sysLog);
                } catch (Exception e) {
                    SyslogUtil.logger.info(e);
                }
                return objId;
            } else {
                throw new RecordExistenceException();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Replaces the report's fields and all its children, then clears its t_rt_data rows. The
     * report must carry its existing id, because the duplicate check and every child query use it.
     */
    public void updateReport(TRtReport report, ArrayList reportObjects,
            ArrayList reportParams, String sessionId) throws Exception {
        try {
            _RootDAO.initialize();
            // 查询是否有重复记录
            List result = TRtReportDAO.getInstance().find(
                    "from TRtReport s where s.Name='" + escapeHql(report.getName())
                            + "' and s.Id!='" + report.getId() + "'");
            // The check excludes the report's own id, so keeping the same name passes. For
            // example, saving report 7 as "Daily" fails only if some other id, such as 9, is
            // already named "Daily".
            if (result == null || result.size() == 0) {
                // 修改报表
                TRtReportDAO.getInstance().update(report);
                // 删除所有关联报表对象记录
                List result2 = TRtReportObjectDAO.getInstance().find(
                        "from TRtReportObject s where s.ReportId='"
                                + report.getId().toString() + "'");
                // All old children are deleted before the new lists are saved. This way the stored
                // children end up exactly matching the lists passed in, not a merge with the old
                // ones.
                for (int i = 0; i < result2.size(); i++) {
                    TRtReportObject reportObject = (TRtReportObject) result2
                            .get(i);
                    TRtReportObjectDAO.getInstance().delete(reportObject);
                }
                // 删除所有关联报表参数记录
                List result3 = TRtReportParamDAO.getInstance().find(
                        "from TRtReportParam s where s.ReportId='"
                                + report.getId().toString() + "'");
                for (int i = 0; i < result3.size(); i++) {
                    TRtReportParam reportParam = (TRtReportParam) result3
                            .get(i);
                    TRtReportParamDAO.getInstance().delete(reportParam);
                }
                // 保存报表对象
                for (int i = 0; i < reportObjects.size(); i++) {
                    TRtReportObject reportObject = (TRtReportObject) reportObjects
                            .get(i);
                    reportObject.setReportId(report.getId());
                    TRtReportObjectDAO.getInstance().save(reportObject);
                }
                // 保存报表参数
                for (int i = 0; i < reportParams.size(); i++) {
                    TRtReportParam reportParam = (TRtReportParam) reportParams
                            .get(i);
                    reportParam.setReportId(report.getId());
                    TRtReportParamDAO.getInstance().save(reportParam);
                }
                // 删除现有报表数据
                String database = DBUtil.GETCURRENTDBNAME();
                Connection conn = DBConnectionManager.getInstance()
                        .getConnection(database);
                Statement stmt = null;
                try {
                    stmt = conn.createStatement();
                    String sql = "delete from t_rt_data where report_id='"
                            + report.getId() + "'";
                    try {
                        // A failed delete is only logged, so the update still completes and is
                        // logged. Only createStatement or close can reach the outer catch and
                        // rethrow.
                        stmt.execute(sql);
                    } catch (Exception e) {
                        FaultConst.logger.info(e);
                    }
                    stmt.close();
                    stmt = null;
                } catch (Exception ex) {
                    throw ex;
                } finally {
                    // Returns the connection to the pool on every path, including when
                    // createStatement or close throws.
                    DBConnectionManager.getInstance().freeConnection(database,
                            conn);
                }

                // system log
                TSysLog sysLog = new TSysLog();
                // Update entries are written with action type 1.
                sysLog.setActionType(new Integer(1));
                sysLog.setModule(new Integer(2));
                sysLog.setAbv(FrameCommon.getProperty("all", "update")
                        + FrameCommon.getProperty("report", "reportmanagement"));
                sysLog.setTime(new Long(System.currentTimeMillis()));
                sysLog.setUserId(((SessionQueue) ServiceMan.getInstance()
                        .getServiceInstance("SessionQueue")).getUserId(sessionId));
                try {
                    sysLog.setDescription(report.toString()
                            + "\\n"
                            + SyslogUtil.getInstance().getObjectPropertoes(
                                    report));
                    SyslogUtil.getInstance().addLog(sysLog);
                } catch (Exception e) {
                    SyslogUtil.logger.info(e);
                }
            } else {
                throw new RecordExistenceException();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Removes the report, then its objects, then its params, then its t_rt_data rows, and finally
     * writes a log entry. Each step runs only if the previous ones did not throw.
     */
    public void deleteReport(Long reportId, String sessionId) throws Exception {
        try {
            _RootDAO.initialize();
            // 删除报表
            TRtReportDAO.getInstance().delete(reportId);
            // 删除所有关联报表对象记录
            List result2 = TRtReportObjectDAO.getInstance().find(
                    "from TRtReportObject s where s.ReportId='"
                            + reportId.toString() + "'");
            for (int i = 0; i < result2.size(); i++) {
                TRtReportObject reportObject = (TRtReportObject) result2.get(i);
                TRtReportObjectDAO.getInstance().delete(reportObject);
            }
            // 删除所有关联报表参数记录
            List result3 = TRtReportParamDAO.getInstance().find(
                    "from TRtReportParam s where s.ReportId='"
                            + reportId.toString() + "'");
            for (int i = 0; i < result3.size(); i++) {
                TRtReportParam reportParam = (TRtReportParam) result3.get(i);
                TRtReportParamDAO.getInstance().delete(reportParam);
            }
            // 删除现有报表数据
            String database = DBUtil.GETCURRENTDBNAME();
            // Same pattern as in updateReport: the delete error is logged, and the connection is
            // freed in finally.
            Connection conn = DBConnectionManager.getInstance().getConnection(
                    database);
            Statement stmt = null;
            try {
                stmt = conn.createStatement();
                String sql = "delete from t_rt_data where report_id='"
                        + reportId + "'";
                try {
                    stmt.execute(sql);
                } catch (Exception e) {
                    FaultConst.logger.info(e);
                }
                stmt.close();
                stmt = null;
            } catch (Exception ex) {
                throw ex;
            } finally {
                DBConnectionManager.getInstance().freeConnection(database, conn);
            }
            // system log
            TSysLog sysLog = new TSysLog();
            sysLog.setActionType(new Integer(0));
            sysLog.setModule(new Integer(2));
            sysLog.setAbv(FrameCommon.getProperty("all", "update")
                    + FrameCommon.getProperty("report", "reportmanagement"));
            sysLog.setTime(new Long(System.currentTimeMillis()));
            sysLog.setUserId(((SessionQueue) ServiceMan.getInstance()
                    .getServiceInstance("SessionQueue")).getUserId(sessionId));
            try {
                // Only the id is recorded, because this method never loads the report entity.
                sysLog.setDescription("ID:" + reportId.toString());
                SyslogUtil.getInstance().addLog(sysLog);
            } catch (Exception e) {
                SyslogUtil.logger.info(e);
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * strWhere is appended right after "where 1=1 ", so it must be empty or begin with a
     * connective such as "and a.Name like ...". pageStart and pageSize must be non-null because
     * they are unboxed for SessionQueryor. Each row is an Object[] of the ten selected columns
     * plus one more.
     */
    public List getReport(Integer pageStart, Integer pageSize, String strWhere)
            throws Exception {
        try {
            String hql = "select a.Id,a.ReportProp,a.Name,a.ObjectProp,a.TimePolicy,a.StartDay,a.EndDay,a.Description,a.Time,a.UserId from TRtReport a where 1=1 "
                    + strWhere;
            SessionQueryor sqf = new SessionQueryor();
            List query = sqf.query(hql, pageStart.intValue(), pageSize
                    .intValue());

            List<Object[]> result = new ArrayList<Object[]>();
            for (int i = 0; i < query.size(); i++) {
                final Object[] rowObjs = (Object[]) query.get(i);
                // The copy is one slot longer than the query row. With ten selected columns, the
                // creator's user id lands at index 10.
                final Object[] newObj = new Object[rowObjs.length + 1];

                for (int j = 0; j < rowObjs.length; j++) {
                    newObj[j] = rowObjs[j];
                }

                // 附加创建用户的用户名
                if (rowObjs[9] != null) {
                    List rs = TSysUserDAO.getInstance().find(
                            "from TSysUser s where s.Id='" + rowObjs[9] + "'");
                    if (rs.size() > 0) {
                        TSysUser userObj = (TSysUser) rs.get(0);
                        newObj[rowObjs.length] = userObj.getUserId();
                    } else {
                        newObj[rowObjs.length] = null;
                    }
                } else {
                    newObj[rowObjs.length] = null;
                }
                result.add(newObj);
            }
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    public List getReportObject(Long reportId) throws Exception {
        try {
            // Returns the TRtReportObject entities whose ReportId equals reportId. reportId must
            // be non-null because toString is called on it.
            _RootDAO.initialize();
            return TRtReportObjectDAO.getInstance().find(
                    "from TRtReportObject s where s.ReportId='"
                            + reportId.toString() + "'");
        } catch (Exception e) {
            throw e;
        }
    }

    public List getReportParam(Long reportId) throws Exception {
        try {
            _RootDAO.initialize();
            // Joins each param to TDdPerfParam on ParamId. The rows are Object[] in the order
            // ReportId, ParamId, DataType, ParamNameCn, ParamNameEn.
            String hql = "select a.ReportId,a.ParamId,a.DataType,b.ParamNameCn,b.ParamNameEn from TRtReportParam a,TDdPerfParam b where a.ParamId=b.Id and a.ReportId='"
                    + reportId + "'";
            SessionQueryor sqf = new SessionQueryor();
            // Passes -1 for both page start and size, rather than the explicit paging that
            // getReport passes.
            return sqf.query(hql, -1, -1);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Takes the same strWhere as getReport, so a paging caller should pass the identical filter.
     * There is no space after "1=1" here, so a non-empty filter must start with a space.
     */
    public Integer getRecordCount(String strWhere) throws Exception {
        Session session = null;
        try {
            _RootDAO.initialize();
            session = _RootDAO.createSession();
            Query query = session
                    .createQuery("select count(*) from TRtReport s where 1=1"
                            + strWhere);
            List result = query.list();
            if (result.size() > 0) {
                // Hibernate 2 (net.sf.hibernate) returns count(*) as Integer, which is why the
                // first element is cast directly. An empty list yields 0.
                return (Integer) result.get(0);
            }
            return new Integer(0);
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                if (null != session) {
                    // The session is closed only if createSession succeeded. The close goes
                    // through TSysUserDAO.closeSession, not through the local reference.
                    TSysUserDAO.getInstance().closeSession();
                }
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Builds the comparison tail of a condition. Null and "" both give " is null ", and any other
     * value gives its toString in quotes; for example, 5 gives "='5' ".
     */
    private String getString(Object obj) {
        String condition = "";
        if (obj == null)
            return " is null ";
        else if (obj instanceof String) {
            if (((String) obj).equals(""))
                return " is null ";
            else
                return "='" + obj.toString() + "' ";
        } else
            return "='" + obj.toString() + "' ";
    }
}
