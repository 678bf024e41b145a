/*
 * Produces report data and export rows for sessions that pass the session and privilege checks.
 * getReportData first refills t_rt_data for the report. getPeriods splits the range into whole
 * years, months, weeks or days, and getObjectNes turns each report object into NE ids.
 * fillReportData then runs one aggregate HQL query per object, parameter and period through
 * Hibernate, and replaces the stored rows for those periods over JDBC. Only after that are the
 * stored rows read back, joined with their object and parameter entities. getExportData runs a
 * fixed SQL per export name through a paged query, and the static helpers build column lists and
 * aliases.
 */
package com.pelromex.mcwill.ems.fe.report;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.Hbm2DDL;
import com.pelromex.mcwill.ems.dbEntity.TRtReport;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.Session;

public class ReportManager implements IReportManager {

    public List getReportData(Long reportID, Long startTime, Long endTime, Integer objectType, String sessionId) throws Exception {
        // Both checks look up the SessionQueue service by name; an invalid session fails before
        // the privilege check, and nothing is read or written unless both pass.
        if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId) == false)
            throw new ErrorSessionException();
        if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this) == false)
            throw new SessionPrivilegeException();
        // The refill runs before the query, so every read also deletes and rewrites this report's
        // t_rt_data rows for the periods in range.
        fillReportData(reportID, startTime, endTime);
        String sql = "SELECT n, p, d FROM TRtData d, ";
        // objectType must be non-null: 0 joins NEs as n, any other value joins submaps, and n.Id
        // is matched against the stored object id, so the kind must match the report's objects.
        if (objectType.intValue() == 0) {
            sql += "TRmNe n, ";
        } else {
            sql += "TRmSubmap n, ";
        }
        sql += "TDdPerfParam p " + "WHERE d.Id.ReportId=" + reportID.toString() + " ";
        // When startTime is given, endTime must be too; the filter keeps rows whose stored first
        // day is on or after startTime and last day on or before endTime, the same whole periods
        // getPeriods keeps. Without startTime every stored row of the report is returned.
        if (null != startTime) {
            sql += "AND d.Id.StartDay>=" + startTime.toString() + " " + "AND d.Id.EndDay<=" + endTime.toString() + " ";
        }
        // Each result element is an Object[] of {object entity, TDdPerfParam, TRtData}, grouped by
        // period, then object, parameter and value type.
        sql += "AND n.Id=d.Id.ObjectId AND p.Id=d.Id.ParamId " + "ORDER BY d.Id.StartDay,d.Id.ObjectId,d.Id.ParamId,d.Id.DataType";
        return query(sql);
    }

    /**
     * Indexed by a report parameter's DataType to pick the HQL aggregate, so DataType must lie in
     * 0..3; any other value fails with an index error while the query is built.
     */
    private static final String[] STATISTICS = { "sum", "avg", "max", "min" };

    /**
     * The periods of a report (long[] first day, last day, start of the next period; days at
     * midnight) within startTime..endTime: time policy 0 years, 1 months, 2 weeks from Monday,
     * 3 days; policy 4 (or no range) the report's own reportStart..reportEnd.
     */
    public static List getPeriods(int policy, Long startTime, Long endTime, Long reportStart, Long reportEnd) {
        List periods = new ArrayList();
        // The single period's third element is one past reportEnd, so the exclusive upper bound
        // used in fillReportData still takes in reportEnd itself.
        if (policy == 4 || startTime == null) {
            periods.add(new long[] { reportStart.longValue(), reportEnd.longValue(), reportEnd.longValue() + 1 });
            return periods;
        }
        // Indexed by policy to step one period; only 0..3 reach here, and any other value fails
        // with an index error at the first step.
        int[] fields = { Calendar.YEAR, Calendar.MONTH, Calendar.WEEK_OF_YEAR, Calendar.DAY_OF_MONTH };
        // Calendar.getInstance uses the default time zone, so the period boundaries are local
        // midnights.
        Calendar c = Calendar.getInstance();
        // With Monday as first day of week, setting DAY_OF_WEEK to MONDAY below moves back to the
        // Monday of startTime's week, never forward.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTimeInMillis(startTime.longValue());
        // Truncating to midnight and then to the start of the year, month or week makes the first
        // candidate begin at or before startTime.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (policy == 0) c.set(Calendar.DAY_OF_YEAR, 1);
        if (policy == 1) c.set(Calendar.DAY_OF_MONTH, 1);
        if (policy == 2) c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        while (c.getTimeInMillis() <= endTime.longValue()) {
            long start = c.getTimeInMillis();
            c.add(fields[policy], 1);
            Calendar last = (Calendar) c.clone();
            // The last day is one day before the next period's start: the Sunday for weeks, the
            // last of the month for months, and start itself for days.
            last.add(Calendar.DAY_OF_MONTH, -1);
            // Only periods lying wholly in the range are kept. Example, months from 15 Jan to 31
            // Mar at midnight: the January candidate starts 1 Jan, before startTime, and is
            // dropped. February (1 Feb to its last day, next 1 Mar) and March (1 Mar to 31 Mar,
            // next 1 Apr) are kept, and the loop stops at 1 Apr.
            if (start >= startTime.longValue() && last.getTimeInMillis() <= endTime.longValue())
                periods.add(new long[] { start, last.getTimeInMillis(), c.getTimeInMillis() });
        }
        return periods;
    }

    /** The NEs a report object stands for: the NE itself (object property 0), else the NEs of the submap. */
    public static List getObjectNes(Session session, int objectProp, Long object) throws Exception {
        List nes = new ArrayList();
        // Only submap children with ChildType 1 are returned, so the list can be empty;
        // fillReportData then skips that object.
        if (objectProp == 0)
            nes.add(object);
        else
            nes = session.find("select c.ChildId from TRmSubmapChild c where c.ChildType=1 and c.ParentSubmapId=?", object, Hibernate.LONG);
        return nes;
    }

    /**
     * Fills t_rt_data for the report's periods (getPeriods) within startTime..endTime: for each
     * object (an NE, or the NEs of a submap), parameter and value type (DataType 0 sum, 1 average,
     * 2 maximum, 3 minimum) the statistic of the parameter's performance rows that start in the
     * period, stored with the period's first and last day.
     */
    private void fillReportData(Long reportID, Long startTime, Long endTime) throws Exception {
        Session session = null;
        List rows = new ArrayList();
        List periods;
        try {
            // All Hibernate reads use this one session, which is closed in the finally before any
            // JDBC write; if a read fails, nothing is deleted or inserted.
            _RootDAO.initialize();
            session = _RootDAO.createSession();
            TRtReport report = (TRtReport) session.load(TRtReport.class, reportID);
            // The same period list drives both the aggregation and the delete below.
            periods = getPeriods(report.getTimePolicy().intValue(), startTime, endTime, report.getStartDay(), report.getEndDay());
            List objects = session.find("select o.ObjectId from TRtReportObject o where o.ReportId=?", reportID, Hibernate.LONG);
            // Each param row is {ParamId, DataType, property name, entity class name}; the last
            // two are put into the HQL text, so each parameter is aggregated from its own
            // performance table.
            List params = session.find("select p.ParamId, p.DataType, d.HibernateName, t.HibernateClass from TRtReportParam p, TDdPerfParam d, TDdPerfTable t "
                    + "where p.ReportId=? and d.Id=p.ParamId and t.Id=d.TableId", reportID, Hibernate.LONG);
            for (int i = 0; i < objects.size(); i++) {
                Long object = (Long) objects.get(i);
                List nes = getObjectNes(session, report.getObjectProp().intValue(), object);
                // An object with no NEs adds no rows, but its old rows for these periods are still
                // removed by the delete below.
                if (nes.isEmpty()) continue;
                for (int j = 0; j < params.size(); j++) {
                    Object[] param = (Object[]) params.get(j);
                    // Example: DataType 1 with property P on class C gives "select avg(v.P) from C
                    // v where ..." over the object's NEs.
                    String hql = "select " + STATISTICS[((Integer) param[1]).intValue()] + "(v." + param[2] + ") from " + param[3]
                            + " v where v.NeId in (:nes) and v.PfStartTime>=:start and v.PfStartTime<:end";
                    for (int k = 0; k < periods.size(); k++) {
                        long[] period = (long[]) periods.get(k);
                        // Start is inclusive at the period's first day and end is exclusive at the
                        // next period's start, so each performance row falls into at most one
                        // period.
                        Object value = session.createQuery(hql).setParameterList("nes", nes).setLong("start", period[0]).setLong("end", period[2]).uniqueResult();
                        // An aggregate over no matching rows gives null and stores nothing. Each
                        // row is {ParamId, last day, first day, DataType, object, value}, in the
                        // column order of the insert below.
                        if (value != null)
                            rows.add(new Object[] { param[0], new Long(period[1]), new Long(period[0]), param[1], object, new Double(((Number) value).doubleValue()) });
                    }
                }
            }
        } finally {
            if (null != session) TSysUserDAO.getInstance().closeSession();
        }
        String database = DBUtil.GETCURRENTDBNAME();
        Connection conn = DBConnectionManager.getInstance().getConnection(database);
        try {
            // For each period, every stored row of the report is deleted whatever its object or
            // parameter, so no stale value survives a refill; rows outside these periods stay.
            PreparedStatement delete = conn.prepareStatement("delete from t_rt_data where REPORT_ID=? and START_DAY=? and END_DAY=?");
            for (int k = 0; k < periods.size(); k++) {
                long[] period = (long[]) periods.get(k);
                delete.setLong(1, reportID.longValue());
                delete.setLong(2, period[0]);
                delete.setLong(3, period[1]);
                delete.executeUpdate();
            }
            delete.close();
            // REPORT_ID comes from the argument rather than the row, and TIMESTAMP is the time
            // each row is written.
            PreparedStatement insert = conn.prepareStatement("insert into t_rt_data (PARAM_ID, END_DAY, START_DAY, DATA_TYPE, REPORT_ID, OBJECT_ID, DATA, TIMESTAMP) values (?,?,?,?,?,?,?,?)");
            for (int i = 0; i < rows.size(); i++) {
                Object[] row = (Object[]) rows.get(i);
                insert.setLong(1, ((Long) row[0]).longValue());
                insert.setLong(2, ((Long) row[1]).longValue());
                insert.setLong(3, ((Long) row[2]).longValue());
                insert.setInt(4, ((Integer) row[3]).intValue());
                insert.setLong(5, reportID.longValue());
                insert.setLong(6, ((Long) row[4]).longValue());
                insert.setDouble(7, ((Double) row[5]).doubleValue());
                insert.setLong(8, System.currentTimeMillis());
                insert.executeUpdate();
            }
            insert.close();
        } finally {
            DBConnectionManager.getInstance().freeConnection(database, conn);
        }
    }

    /**
     * Runs an HQL string in a fresh session and returns find's list; the session is closed on
     * every path and exceptions reach the caller.
     */
    private List query(String sql) throws Exception {
        Session session = null;
        try {
            _RootDAO.initialize();
            session = _RootDAO.createSession();
            return session.find(sql);
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                if (null != session) TSysUserDAO.getInstance().closeSession();
            } catch (Exception e) {
                throw e;
            }
        }
    }

    public List getExportData(String name, String filter, Integer pageIndex, Integer pageSize, String sessionId) throws Exception {
        if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId) == false)
            throw new ErrorSessionException();
        if (((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this) == false)
            throw new SessionPrivilegeException();
        String sql = null;
        // name must be non-null; any name other than the three with SQL, "fault" included, leaves
        // sql null and the method returns null.
        if (name.equals("utdescriptor")) {
            sql = "select * from t_conf_utservicedescriptor";
        } else if (name.equals("cpe")) {
            // The aliases are quoted so the result labels keep their exact case.
            sql = "select eid as \"uid\",PERFLOGSTATUS as \"Perf_Log_Status\",PERFDATACOLLECTIONINTERVAL as \"Perf_Data_Collect_Interval\",MOBILITY as \"Mobility\",ALLOWDHCPRENEWINSERVINGBTS as \"IF_DHCP_Renew\",registetime as \"Update_timer_value\",VLANID as \"VLAN_TAG\",MAXIPADDRESSNUMBER as \"MAX_IP_NUM\",DESCRIPTOR as \"SD_CLASS\",adminstatus as \"ADMINSTATUS\" from t_conf_cpe order by eid";
        } else if (name.equals("fixedip")) {
            sql = "select p.eid as \"uid\", t.fixip as \"FIX_IP\", t.mac as \"MAC_ADDR\", t.anchor_bts_ip as \"ANCHOR_BTSID\" from t_conf_fixedipinfo t, t_conf_cpe p where t.cpe_id=p.id order by p.eid";
        } else if (name.equals("fault")) {
        }
        if (sql != null) {
            // Results come back a page at a time as set by pageIndex and pageSize; the cpe step
            // below reads each element as a String[].
            List l = DBUtil.pageQuery(sql, pageIndex, pageSize);
            System.out.println("return " + l.size());
            if (name.equals("cpe")) {
                // strip blanks from the Update_timer_value column
                for (int i = 1; i < l.size(); i++) {
                    // Index 5 is registetime, the sixth selected column; the loop starts at 1, so
                    // the first element is never changed.
                    String tmp = ((String[]) l.get(i))[5];
                    if (tmp != null) {
                        tmp = tmp.replaceAll(" ", "");
                        ((String[]) l.get(i))[5] = tmp;
                    }
                }
            }
            return l;
        } else {
            return null;
        }
    }

    /**
     * Joins the first entry of each pair with commas, and fills a missing alias in place with the
     * text after the first dot or the whole name. Example: {{"t.eid", null}, {"mac", "M"}} gives
     * "t.eid,mac", with aliases "eid" and "M".
     */
    static String constructColListSql(String cols[][]) {
        String sqlStr = "";
        for (int i = 0; i < cols.length; i++) {
            if (sqlStr.equals("")) {
                sqlStr += cols[i][0];
            } else {
                sqlStr += "," + cols[i][0];
            }
            if (cols[i][1] == null || cols[i][1].equals("")) {
                int j = cols[i][0].indexOf('.');
                if (j != -1) {
                    cols[i][1] = cols[i][0].substring(j + 1);
                } else {
                    cols[i][1] = cols[i][0];
                }
            }
        }
        return sqlStr;
    }

    /**
     * Builds pairs from the property map of TConfUtservicedescriptor, with the key prefixed by
     * "t." as the column and the value as the alias; the order follows the map's iteration.
     */
    static String[][] getColList(String name) throws Exception {
        Object[] os = Hbm2DDL.getPropertyFromFile("TConfUtservicedescriptor").entrySet().toArray();
        String cols[][] = new String[os.length][2];
        for (int i = 0; i < os.length; i++) {
            Map.Entry e = (Map.Entry) os[i];
            cols[i][0] = "t." + (String) e.getKey();
            cols[i][1] = (String) e.getValue();
        }
        return cols;
    }

    /**
     * Copies the alias of each pair in order; call it after constructColListSql so that filled-in
     * aliases are included.
     */
    static String[] getAlias(String cols[][]) {
        String s[] = new String[cols.length];
        for (int i = 0; i < s.length; i++) {
            s[i] = cols[i][1];
        }
        return s;
    }

}
