/*
 * Saves and loads one QueryUTByIDReqV01 per user as a Java-serialized blob in the shlrut_condition
 * column of t_sys_user_profile, keyed by user_id. Saving counts the user's rows first and then
 * inserts or updates; loading reads the first matching row and deserializes it. Both methods
 * borrow a connection from DBConnectionManager under the current database name and hand it back in
 * finally. main is a manual driver that builds a two-condition request but only reads the profile
 * of user "abc".
 */
package com.pelromex.mcwill.ems.fe.sysman;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class UserProfile {
    /**
     * The request built here with BTS ids 2 and 3 is never saved; only the read runs, and its
     * result is discarded before 0 is printed.
     */
    public static void main(String[] args) throws Exception {
        BEModule.getInstance().setConfig(new BEConfiguration());
        QueryUTByIDReqV01 c = new QueryUTByIDReqV01(null);
        QueryUTCondition qc = new QueryUTCondition();
        qc.setBtsid(2L);
        QueryUTCondition qc1 = new QueryUTCondition();
        qc1.setBtsid(3L);
        c.setCond(new QueryUTCondition[] {qc,qc1});
        getShlrUTCondProfile("abc");
        long btsid = 0;
        System.out.println(btsid);
    }

    public static void setShlrUTCondProfile(String userId,
            QueryUTByIDReqV01 cond) throws Exception {
        Connection con = null;
        CallableStatement pstmt = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String curDB = DBUtil.GETCURRENTDBNAME();
        try {
            con = DBConnectionManager.getInstance().getConnection(curDB);
            // Auto-commit makes the insert or update take effect without an explicit commit.
            con.setAutoCommit(true);

            // check this user exists in T_Sys_User_Profile or not.
            // if exists, use update,otherwise use insert
            stmt = con.prepareStatement(
                    "select count(*) as rcnum from t_sys_user_profile where user_id=?");
            stmt.setString(1, userId);
            rs = stmt.executeQuery();
            long rcnum = 0;
            // count(*) returns one row, so rcnum is 0 for a new user (insert) and 1 or more for an
            // existing one (update).
            if (rs.next())
                rcnum = rs.getLong("rcnum");
            String mysql = "";
            if (rcnum == 0) {
                mysql = "insert into t_sys_user_profile (shlrut_condition,user_id)values(?,?)";
            }
            else {
                mysql = "update t_sys_user_profile t set t.shlrut_condition=? where t.user_id=?";
            }

            // serialize the java object
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            // The whole object graph of cond is written; a non-serializable member throws here,
            // before anything reaches the table.
            ObjectOutputStream o = new ObjectOutputStream(bao);
            o.writeObject(cond);
            byte[] b = bao.toByteArray();

            ByteArrayInputStream in = new ByteArrayInputStream(b);

            // Both statements put the blob first and user_id second, so the same two bindings
            // serve insert and update.
            pstmt = con.prepareCall(mysql);
            // The stream length is the exact serialized byte count.
            pstmt.setBinaryStream(1, in, b.length);
            pstmt.setString(2, userId);
            pstmt.executeUpdate();
        }
        finally {
            // Each close has its own try so one failure cannot skip the other closes or the
            // release of the connection.
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
            }
            catch (Exception e) {
            }
            try {
                if (pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            }
            catch (Exception e1) {
            }
            try {
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            }
            catch (Exception e1) {
            }
            DBConnectionManager.getInstance().freeConnection(curDB, con);
        }
    }

    /**
     * Returns the stored request, or null when there is no row or the column is null.
     */
    public static QueryUTByIDReqV01 getShlrUTCondProfile(String userId) throws
            Exception {
        String curDB = DBUtil.GETCURRENTDBNAME();
        // The connection is taken before the try, so a failure here leaves nothing to release; any
        // later failure still frees it in finally.
        Connection con = DBConnectionManager.getInstance().getConnection(curDB);
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            stmt = con.prepareStatement(
                    "select shlrut_condition from t_sys_user_profile where user_id=?");
            stmt.setString(1, userId);
            rs = stmt.executeQuery();
            // Only the first matching row is read if user_id has duplicates.
            if (rs.next()) {
                InputStream in = rs.getBinaryStream("shlrut_condition");
                if (in != null) {
                    ObjectInputStream objin = new ObjectInputStream(in);
                    // The return value is computed before finally closes the result set and frees
                    // the connection.
                    return (QueryUTByIDReqV01) objin.readObject();
                }

            }
            return null;
        }
        catch (InvalidClassException nce) {
            //clean old Condition infomation
            return new QueryUTByIDReqV01(null);
        }
        finally {
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
            }
            catch (Exception e) {
            }
            try {
                if (stmt != null) {
                    stmt.close();
                    stmt = null;
                }
            }
            catch (Exception e1) {
            }
            DBConnectionManager.getInstance().freeConnection(curDB, con);
        }
    }

 public UserProfile() {
 }
}
