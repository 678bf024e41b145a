/*
 * Copies the rows of one configuration detail table from a source network element to a destination
 * one, where rows belong to an element through their parentid column. copy derives the table and
 * column list from the entity class named in the complex parameter, deletes the destination's
 * rows, reads the source's rows and inserts each one again with selected columns rewritten. The
 * inner SpecialFeatureHandler decides those rewrites by entity class: parentid becomes the
 * destination id, and for key-managed tables id comes from a counter in t_dd_key that is read
 * before the rows and written back after them. Its init, per-column calls, complete and
 * handleSpecial must run in that order.
 */
package com.pelromex.mcwill.ems.fe.confman.template;

import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFach;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class DetailTableParamCopyIf extends AbstractDefaultComplexIf {

    public void copy(long source_neid, long dest_neid,
            TDdConfParamComplex complex, Connection conn) throws Exception {
        String paramName = complex.getId().getParamName();
        // Class.forName throws ClassNotFoundException unless the parameter name is the simple name
        // of a class in the dbEntity package.
        Class cls = Class.forName("com.pelromex.mcwill.ems.dbEntity."
                + paramName);
        String table = _RootDAO.getTable(cls);
        List<String> columns = _RootDAO.getColumns(cls);

        String cols = "";
        String para = "";
        // Builds the column list and a matching placeholder list, each with a leading comma that
        // the substrings below strip; for columns id, parentid, name this gives "id,parentid,name"
        // and "?,?,?". The column list must not be empty, as substring(1) on an empty string
        // throws.
        for (String col : columns) {
            cols = cols + "," + col;
            para = para + ",?";
        }
        cols = cols.substring(1);
        para = para.substring(1);

        //-- create SpecialFeatureHandler.
        SpecialFeatureHandler handler = new SpecialFeatureHandler(source_neid,
                dest_neid, complex, conn);

        // getWhereClause supplies its own leading space, so the clause can be appended straight
        // after the table name.
        String deleteSql = "delete from " + table + handler.getDestWhereClause();
        String selectSql = "select " + cols + " from " + table
                + handler.getSrcWhereClause() + " " + handler.getOrderClause();
        String insertSql = "insert into " + table + "(" + cols + ")" + "values("
                + para + ")";

        Statement stmt = null;
        ResultSet rs = null;

        // Deleting runs first and outside the try, so a failure here happens before the key
        // counter is read. If source and destination ids are equal, this removes the rows the
        // select would read and nothing is copied.
        executeSQL(deleteSql, conn);

        try {
            //-- first handler initital.
            handler.init();
            stmt = conn.createStatement();
            rs = stmt.executeQuery(selectSql);

            // Each source row becomes one insert. complete runs only after the whole loop
            // succeeds; an exception skips it and t_dd_key keeps its old value.
            while (rs.next()) {
                PreparedStatement pstmt = null;
                try {
                    // A fresh statement is prepared for every row and closed in the finally below;
                    // errors from close are ignored.
                    pstmt = conn.prepareStatement(insertSql);
                    int i = 1;
                    for (String col : columns) {
                        // A non-null value from the handler replaces the source value; null means
                        // the source column is copied as read.
                        Object obj = handler.handleSpecialCol(col);
                        if (obj != null) {
                            pstmt.setObject(i, obj);
                        } else {
                            pstmt.setObject(i, rs.getObject(col));
                        }
                        i++;
                    }
                    pstmt.execute();
                } finally {
                    if (pstmt != null) {
                        try {
                            pstmt.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }//end while.

            //-- init complete.
            handler.complete();
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
        }

        //-- handle nested.
        handler.handleSpecial();
    }

    /**
     * Holds the per-copy state for one complex parameter: the two element ids, the fully qualified
     * entity class name used for every class check, and the running key counter.
     */
    class SpecialFeatureHandler {
        /**
         * Each entry here has copy called on it, with the same ids and connection, after the main
         * table is copied.
         */
        private List<DefaultComplexIf> nestedDefaultComplexIf = new ArrayList();

        private long source_neid;
        private long dest_neid;
        private String paramName;
        private TDdConfParamComplex comp;
        private Connection conn;

        /**
         * Last id handed out; loaded from t_dd_key by initKeyDef and written back by updateKey.
         */
        private long currentkey = 0l;

        public SpecialFeatureHandler(long source_neid, long dest_neid,
                TDdConfParamComplex comp, Connection conn) {
            this.source_neid = source_neid;
            this.dest_neid = dest_neid;
            this.comp = comp;
            // Stored fully qualified so matchCls can compare it with Class.getName; the same
            // string is the table_name looked up in t_dd_key.
            this.paramName = "com.pelromex.mcwill.ems.dbEntity."
                    + comp.getId().getParamName();
            this.conn = conn;
        }

        public String getDestWhereClause() {
            return getWhereClause(dest_neid);
        }

        public String getSrcWhereClause() {
            return getWhereClause(source_neid);
        }

        public void init() throws Exception {
            initKeyDef();
            initNested();
        }

        public void complete() throws Exception {
            updateKey();
        }

        void handleSpecial() throws Exception {
            //-- handle nested tables.
            for (DefaultComplexIf dci : nestedDefaultComplexIf) {
                dci.copy(source_neid, dest_neid, comp, conn);
            }
        }

        private boolean matchCls(Class cls) {
            return paramName.equals(cls.getName());
        }

        /**
         * For the nine key-managed classes, reads the stored counter from the first row of the
         * result; no row makes get(0) throw and a non-numeric value makes parseLong throw.
         */
        private void initKeyDef() throws Exception {
            if (matchCls(TConfSubAirlinkBch.class)
                    || matchCls(TConfSubAirlinkBchN1.class)
                    || matchCls(TConfSubAirlinkRarch.class)
                    || matchCls(TConfSubAirlinkRarchN1.class)
                    || matchCls(TConfSubAirlinkRrch.class)
                    || matchCls(TConfSubAirlinkRrchN1.class)
                    || matchCls(TConfSubAirlinkTch.class)
                    || matchCls(TConfSubAirlinkW0.class)
                    || matchCls(TConfRespolicyBw.class)) {
                String tmp = "select key_value from t_dd_key where table_name='"
                        + paramName + "'";
                List<String[]> datas = executeQuery(tmp, conn);
                currentkey = Long.parseLong(datas.get(0)[0]);
            }
        }

        /**
         * Writes the last id handed out back to t_dd_key for the same nine classes, so later
         * copies continue after it. Example: stored value 100 and three source rows give ids 101,
         * 102, 103, and 103 is written back.
         */
        private void updateKey() throws Exception {
            if (matchCls(TConfSubAirlinkBch.class)
                    || matchCls(TConfSubAirlinkBchN1.class)
                    || matchCls(TConfSubAirlinkRarch.class)
                    || matchCls(TConfSubAirlinkRarchN1.class)
                    || matchCls(TConfSubAirlinkRrch.class)
                    || matchCls(TConfSubAirlinkRrchN1.class)
                    || matchCls(TConfSubAirlinkTch.class)
                    || matchCls(TConfSubAirlinkW0.class)
                    || matchCls(TConfRespolicyBw.class)) {
                String tmp = "update t_dd_key set key_value=" + currentkey
                        + " where table_name='" + paramName + "'";
                executeSQL(tmp, conn);
            }
        }

        private void initNested() {
        }

        /**
         * Handle some special column.
         */
        public Object handleSpecialCol(String colName) {
            // All thirteen listed classes get the destination id in parentid; the column name
            // match ignores case.
            if (matchCls(TConfSmallPkgChFach.class)
                    || matchCls(TConfSmallPkgChFachN1.class)
                    || matchCls(TConfSmallPkgChRpch.class)
                    || matchCls(TConfSmallPkgChRpchN1.class)
                    || matchCls(TConfSubAirlinkBch.class)
                    || matchCls(TConfSubAirlinkBchN1.class)
                    || matchCls(TConfSubAirlinkRarch.class)
                    || matchCls(TConfSubAirlinkRarchN1.class)
                    || matchCls(TConfSubAirlinkRrch.class)
                    || matchCls(TConfSubAirlinkRrchN1.class)
                    || matchCls(TConfSubAirlinkTch.class)
                    || matchCls(TConfSubAirlinkW0.class)
                    || matchCls(TConfRespolicyBw.class)) {
                if (colName.equalsIgnoreCase("parentid")) {
                    return new Long(dest_neid);
                }
            }

            // Only the nine key-managed classes get a new id, one per row, because the id column
            // is visited once per inserted row.
            if (matchCls(TConfSubAirlinkBch.class)
                    || matchCls(TConfSubAirlinkBchN1.class)
                    || matchCls(TConfSubAirlinkRarch.class)
                    || matchCls(TConfSubAirlinkRarchN1.class)
                    || matchCls(TConfSubAirlinkRrch.class)
                    || matchCls(TConfSubAirlinkRrchN1.class)
                    || matchCls(TConfSubAirlinkTch.class)
                    || matchCls(TConfSubAirlinkW0.class)
                    || matchCls(TConfRespolicyBw.class)) {
                if (colName.equalsIgnoreCase("id")) {
                    currentkey++;
                    return new Long(currentkey);
                }
            }

            // Null tells copy to keep the source value for this column.
            return null;
        }

        private String getWhereClause(long neid) {
            return " where parentid=" + neid;
        }

        /**
         * Get order clause.
         */
        public String getOrderClause() {
            // Key-managed tables are read in id order so the new ids follow the source order;
            // other tables get an empty clause, leaving a trailing space in the select.
            if (matchCls(TConfSubAirlinkBch.class)
                    || matchCls(TConfSubAirlinkBchN1.class)
                    || matchCls(TConfSubAirlinkRarch.class)
                    || matchCls(TConfSubAirlinkRarchN1.class)
                    || matchCls(TConfSubAirlinkRrch.class)
                    || matchCls(TConfSubAirlinkRrchN1.class)
                    || matchCls(TConfSubAirlinkTch.class)
                    || matchCls(TConfSubAirlinkW0.class)
                    || matchCls(TConfRespolicyBw.class)) {
                return "order by id";
            } else {
                return "";
            }
        }
    }
}
