/*
 * Answers statistical performance queries for a set of parameters. Each public method first checks
 * the session id and its privilege with the SessionQueue service. It then borrows one pooled
 * connection to the current database and, for every entry of the input Hashtable, asks a new
 * StaticAnalyzeModel for that parameter's result table. The results are gathered in a new
 * Hashtable keyed by the same Long parameter ids, and the connection is freed once, either on the
 * normal path or before the error is rethrown. The methods differ only in which StaticAnalyzeModel
 * method they call and whether a time unit is passed on.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.sql.Connection;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Has no fields; every call works only on its own local connection, result table and
 * StaticAnalyzeModel objects.
 */
public class StaticPerfData implements IStaticPerfData {
    public StaticPerfData() {
    }


    /**
     * paramTable maps Long parameter ids to ParamTableItem, and each id maps in the result to the
     * Hashtable that getParamTotalValueByUnit returns for the given time unit. Unlike the average,
     * dire and vale variants, this one also passes the database name on to the model.
     */
    public java.util.Hashtable getTotalValueHash(java.util.Hashtable paramTable, Integer timeunit, String sessionid) throws Exception {

        // A session unknown to SessionQueue is refused before any connection is taken, so a
        // rejected call holds no pooled resources.
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid)) {
            throw new com.pelromex.mcwill.ems.exception.security.ErrorSessionException();
        }
        // Runs only after the session check succeeds; failing it throws SessionPrivilegeException,
        // again before a connection is taken.
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionid, this)) {
            throw new SessionPrivilegeException();
        }
        // The database name is read once and reused for both borrowing and freeing, so the
        // connection returns to the same pool it came from.
        String dburl = DBUtil.GETCURRENTDBNAME();

        // Taken outside the try: if getConnection throws, there is nothing to free and its
        // exception leaves the method unwrapped.
        Connection conn = DBConnectionManager.getInstance().getConnection(dburl);
        java.util.Hashtable resultHash = new java.util.Hashtable();

        try {
            // A null paramTable is not an error; the method then returns an empty Hashtable.
            if (paramTable != null) {
                for (Enumeration e = paramTable.keys(); e.hasMoreElements(); ) { //如果有多个参数
                    // Keys must be Long and values must be ParamTableItem; any other type raises
                    // ClassCastException, which the catch below turns into a plain Exception.
                    Long paramid = (Long)e.nextElement(); //参数ID
                    ParamTableItem pti = (ParamTableItem) paramTable.get(paramid);
                    // A new StaticAnalyzeModel is made for every parameter, while all of them
                    // share the single connection borrowed above.
                    Hashtable tmphash = (new StaticAnalyzeModel()).
                                        getParamTotalValueByUnit(pti, timeunit, conn, sessionid, dburl);
                    // Hashtable rejects null values, so a null result from the model throws
                    // NullPointerException here and ends the whole request.
                    resultHash.put(paramid, tmphash);
                }
            }

        } catch (Exception ex) {
            // Frees the connection before rethrowing; the new Exception keeps only the message, so
            // callers lose the original exception type and stack trace.
            DBConnectionManager.getInstance().freeConnection(dburl, conn);
            throw new Exception(ex.getMessage());
        }

        // Normal path: the connection is returned once, after every parameter has been processed.
        DBConnectionManager.getInstance().freeConnection(dburl, conn);
        return resultHash;
    }

    /**
     * Same flow as getTotalValueHash, but each entry is the Hashtable from getParamAvgValueByUnit.
     * For example, a paramTable with ids 3 and 7 gives a result with keys 3 and 7, each holding
     * that parameter's averages for timeunit.
     */
    public java.util.Hashtable getAvgValueHash(java.util.Hashtable paramTable, Integer timeunit, String sessionid) throws Exception { //根据选择的时间段和参数，获取一个平均值存放的HASH

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid)) {
            throw new com.pelromex.mcwill.ems.exception.security.ErrorSessionException();
        }
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionid, this)) {
            throw new SessionPrivilegeException();
        }

        String dburl = DBUtil.GETCURRENTDBNAME();
        // A fresh pooled connection is taken per call: concurrent requests each hold their own,
        // and none is kept between calls.
        Connection conn = DBConnectionManager.getInstance().getConnection(dburl);
        java.util.Hashtable resultHash = new java.util.Hashtable();

        try {
            if (paramTable != null) {
                for (Enumeration e = paramTable.keys(); e.hasMoreElements(); ) { //如果有多个参数
                    Long paramid = (Long)e.nextElement(); //参数ID
                    ParamTableItem pti = (ParamTableItem) paramTable.get(paramid);

                    // The database name is not passed here; the model only receives the item, time
                    // unit, shared connection and session id.
                    Hashtable tmphash = (new StaticAnalyzeModel()).
                                        getParamAvgValueByUnit(pti, timeunit, conn, sessionid);
                    // Each parameter's table is stored under its own id, so on success the result
                    // has exactly as many entries as paramTable.
                    resultHash.put(paramid, tmphash);
                }
            }

        } catch (Exception ex) {
            DBConnectionManager.getInstance().freeConnection(dburl, conn);
            throw new Exception(ex.getMessage());
        }

        DBConnectionManager.getInstance().freeConnection(dburl, conn);
        return resultHash;
    }

    /**
     * Per-parameter results come from getParamDireValueByUnit for the given time unit; the access
     * checks, connection handling and error wrapping follow the same order as in the other
     * methods.
     */
    public java.util.Hashtable getDireValueHash(Hashtable paramTable, Integer timeunit, String sessionid) throws Exception
    {

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid)) {
            throw new com.pelromex.mcwill.ems.exception.security.ErrorSessionException();
        }
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionid, this)) {
            throw new SessionPrivilegeException();
        }

        String dburl = DBUtil.GETCURRENTDBNAME();
        Connection conn = DBConnectionManager.getInstance().getConnection(dburl);
        java.util.Hashtable resultHash = new java.util.Hashtable();

        try {
            // Enumeration order over a Hashtable is unspecified, so the models are called in no
            // fixed parameter order; the result keys do not depend on that order.
            if (paramTable != null) {
                for (Enumeration e = paramTable.keys(); e.hasMoreElements(); ) { //如果有多个参数
                    Long paramid = (Long)e.nextElement(); //参数ID
                    ParamTableItem pti = (ParamTableItem) paramTable.get(paramid);

                    Hashtable tmphash = (new StaticAnalyzeModel()).
                                        getParamDireValueByUnit(pti, timeunit, conn, sessionid);
                    resultHash.put(paramid, tmphash);
                }
            }

        } catch (Exception ex) {
            DBConnectionManager.getInstance().freeConnection(dburl, conn);
            throw new Exception(ex.getMessage());
        }

        DBConnectionManager.getInstance().freeConnection(dburl, conn);
        return resultHash;
    }

    /**
     * Per-parameter results come from getParamValeValueByUnit; an exception on any parameter
     * discards the results gathered so far, since nothing partial is returned.
     */
    public java.util.Hashtable getValeValueHash(Hashtable paramTable, Integer timeunit, String sessionid) throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid)) {
            throw new com.pelromex.mcwill.ems.exception.security.ErrorSessionException();
        }
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionid, this)) {
            throw new SessionPrivilegeException();
        }


        String dburl = DBUtil.GETCURRENTDBNAME();
        Connection conn = DBConnectionManager.getInstance().getConnection(dburl);
        java.util.Hashtable resultHash = new java.util.Hashtable();

        try {
            if (paramTable != null) {
                for (Enumeration e = paramTable.keys(); e.hasMoreElements(); ) { //如果有多个参数
                    Long paramid = (Long)e.nextElement(); //参数ID
                    ParamTableItem pti = (ParamTableItem) paramTable.get(paramid);

                    Hashtable tmphash = (new StaticAnalyzeModel()).
                                        getParamValeValueByUnit(pti, timeunit, conn, sessionid);
                    resultHash.put(paramid, tmphash);
                }
            }

        } catch (Exception ex) {
            DBConnectionManager.getInstance().freeConnection(dburl, conn);
            throw new Exception(ex.getMessage());
        }


        DBConnectionManager.getInstance().freeConnection(dburl, conn);
        return resultHash;
    }
    /**
     * Keys the result by parameter id like the other methods, but each value is the Hashtable from
     * getTotalValueByEntityType, the same call that getTotalValueHashByEntityType makes.
     */
    public java.util.Hashtable getTopNValueHash(java.util.Hashtable paramTable, Integer timeunit, String sessionid) throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid)) {
            throw new com.pelromex.mcwill.ems.exception.security.ErrorSessionException();
        }
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionid, this)) {
            throw new SessionPrivilegeException();
        }
        String dburl = DBUtil.GETCURRENTDBNAME();

        Connection conn = DBConnectionManager.getInstance().getConnection(dburl);
        java.util.Hashtable resultHash = new java.util.Hashtable();

        try {
            if (paramTable != null) {
                for (Enumeration e = paramTable.keys(); e.hasMoreElements(); ) { //如果有多个参数
                    Long paramid = (Long)e.nextElement(); //参数ID
                    ParamTableItem pti = (ParamTableItem) paramTable.get(paramid);
                    Hashtable tmphash = (new StaticAnalyzeModel()).
                                        getTotalValueByEntityType(pti, conn, sessionid);
                    // A caller asking for parameter ids 1 and 2 gets back a Hashtable with keys 1
                    // and 2, each mapped to the table the model built for that id.
                    resultHash.put(paramid, tmphash);
                }
            }

        } catch (Exception ex) {
            DBConnectionManager.getInstance().freeConnection(dburl, conn);
            throw new Exception(ex.getMessage());
        }

        DBConnectionManager.getInstance().freeConnection(dburl, conn);
        return resultHash;
    }

    /**
     * Entity-type variant of the totals: no time unit is taken, and each parameter id maps to the
     * Hashtable from getTotalValueByEntityType.
     */
    public java.util.Hashtable getTotalValueHashByEntityType(java.util.Hashtable paramTable, String sessionid) throws Exception {

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid)) {
            throw new com.pelromex.mcwill.ems.exception.security.ErrorSessionException();
        }
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionid, this)) {
            throw new SessionPrivilegeException();
        }
        String dburl = DBUtil.GETCURRENTDBNAME();

        Connection conn = DBConnectionManager.getInstance().getConnection(dburl);
        java.util.Hashtable resultHash = new java.util.Hashtable();

        try {
            if (paramTable != null) {
                for (Enumeration e = paramTable.keys(); e.hasMoreElements(); ) { //如果有多个参数
                    Long paramid = (Long)e.nextElement(); //参数ID
                    ParamTableItem pti = (ParamTableItem) paramTable.get(paramid);
                    Hashtable tmphash = (new StaticAnalyzeModel()).
                                        getTotalValueByEntityType(pti, conn, sessionid);
                    resultHash.put(paramid, tmphash);
                }
            }

        } catch (Exception ex) {
            DBConnectionManager.getInstance().freeConnection(dburl, conn);
            throw new Exception(ex.getMessage());
        }

        DBConnectionManager.getInstance().freeConnection(dburl, conn);
        return resultHash;
    }

    /**
     * Entity-type averages: each parameter id maps to the Hashtable that getAvgValueByEntityType
     * builds from the item, the shared connection and the session id.
     */
    public java.util.Hashtable getAvgValueHashByEntityType(java.util.Hashtable paramTable, String sessionid) throws Exception { //根据选择的参数，获取一个平均值存放的HASH
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid)) {
            throw new com.pelromex.mcwill.ems.exception.security.ErrorSessionException();
        }
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionid, this)) {
            throw new SessionPrivilegeException();
        }

        String dburl = DBUtil.GETCURRENTDBNAME();
        Connection conn = DBConnectionManager.getInstance().getConnection(dburl);
        java.util.Hashtable resultHash = new java.util.Hashtable();

        try {
            if (paramTable != null) {
                for (Enumeration e = paramTable.keys(); e.hasMoreElements(); ) { //如果有多个参数
                    Long paramid = (Long)e.nextElement(); //参数ID
                    ParamTableItem pti = (ParamTableItem) paramTable.get(paramid);
                    java.util.Hashtable tmphash = (new StaticAnalyzeModel()).
                                                  getAvgValueByEntityType(pti, conn, sessionid);
                    resultHash.put(paramid, tmphash);
                }
            }

        } catch (Exception ex) {
            DBConnectionManager.getInstance().freeConnection(dburl, conn);
            throw new Exception(ex.getMessage());
        }

        DBConnectionManager.getInstance().freeConnection(dburl, conn);
        return resultHash;
    }

    /**
     * Entity-type dire values: each parameter id maps to the Hashtable from
     * getDireValueByEntityType; with an empty paramTable no model is created and the result is
     * empty.
     */
    public java.util.Hashtable getDireValueHashByEntityType(java.util.Hashtable paramTable, String sessionid) throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid)) {
            throw new com.pelromex.mcwill.ems.exception.security.ErrorSessionException();
        }
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionid, this)) {
            throw new SessionPrivilegeException();
        }

        String dburl = DBUtil.GETCURRENTDBNAME();
        Connection conn = DBConnectionManager.getInstance().getConnection(dburl);
        java.util.Hashtable resultHash = new java.util.Hashtable();

        try {
            if (paramTable != null) {
                for (Enumeration e = paramTable.keys(); e.hasMoreElements(); ) { //如果有多个参数
                    Long paramid = (Long)e.nextElement(); //参数ID
                    ParamTableItem pti = (ParamTableItem) paramTable.get(paramid);

                    Hashtable tmphash = (new StaticAnalyzeModel()).
                                        getDireValueByEntityType(pti, conn, sessionid);
                    resultHash.put(paramid, tmphash);
                }
            }

        } catch (Exception ex) {
            DBConnectionManager.getInstance().freeConnection(dburl, conn);
            throw new Exception(ex.getMessage());
        }

        DBConnectionManager.getInstance().freeConnection(dburl, conn);
        return resultHash;
    }

    /**
     * Entity-type vale values, delegating per parameter to getValeValueyEntityType; the checks,
     * the single shared connection and the message-only rethrow match the other methods.
     */
    public java.util.Hashtable getValeValueHashByEntityType(java.util.Hashtable paramTable, String sessionid) throws Exception {
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid)) {
            throw new com.pelromex.mcwill.ems.exception.security.ErrorSessionException();
        }
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionid, this)) {
            throw new SessionPrivilegeException();
        }

        String dburl = DBUtil.GETCURRENTDBNAME();
        Connection conn = DBConnectionManager.getInstance().getConnection(dburl);
        java.util.Hashtable resultHash = new java.util.Hashtable();

        try {
            if (paramTable != null) {
                for (Enumeration e = paramTable.keys(); e.hasMoreElements(); ) { //如果有多个参数
                    Long paramid = (Long)e.nextElement(); //参数ID
                    ParamTableItem pti = (ParamTableItem) paramTable.get(paramid);

                    Hashtable tmphash = (new StaticAnalyzeModel()).
                                        getValeValueyEntityType(pti, conn, sessionid);
                    resultHash.put(paramid, tmphash);
                }
            }

        } catch (Exception ex) {
            DBConnectionManager.getInstance().freeConnection(dburl, conn);
            throw new Exception(ex.getMessage());
        }


        DBConnectionManager.getInstance().freeConnection(dburl, conn);
        return resultHash;
    }

    /**
     * Each entry is the Hashtable of averages per time unit that getAvgValueInTimeUnitNew gives
     * for the parameter.
     */
    public java.util.Hashtable getTimeAvgValueHash(Hashtable paramTable, Integer timeunit, String sessionid)
            throws Exception {

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid)) {
            throw new com.pelromex.mcwill.ems.exception.security.ErrorSessionException();
        }
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionid, this)) {
            throw new SessionPrivilegeException();
        }
        // Here the result table is created before the connection is borrowed; the order makes no
        // difference, since neither step depends on the other.
        String dburl = DBUtil.GETCURRENTDBNAME();
        java.util.Hashtable resultHash = new java.util.Hashtable();

        Connection conn = DBConnectionManager.getInstance().getConnection(dburl);

        try {
            if (paramTable != null) {
                for (Enumeration e = paramTable.keys(); e.hasMoreElements(); ) {
                    Long paramid = (Long)e.nextElement(); //参数ID
                    ParamTableItem pti = (ParamTableItem) paramTable.get(paramid);

                    // Results come from getAvgValueInTimeUnitNew with the time unit; as elsewhere,
                    // one connection serves every parameter and is freed once.
                    Hashtable pav = (new StaticAnalyzeModel()).
                                        getAvgValueInTimeUnitNew(pti, timeunit, conn, sessionid);
                    resultHash.put(paramid, pav);

                }
            }
        } catch (Exception ex) {
            DBConnectionManager.getInstance().freeConnection(dburl, conn);
            throw new Exception(ex.getMessage());
        }


        DBConnectionManager.getInstance().freeConnection(dburl, conn);
        return resultHash;
    }

}
