/*
 * Removes fault-management records from the current database: alarms and events in a time window,
 * everything tied to one base-station ne_id, one user's notification entries, the notification
 * users under one ne_id's policies, and old serial-number rows. Each method borrows a connection
 * from DBConnectionManager for the current database name and returns it in a finally block.
 * Time-window deletion runs on the thread pool through a stored procedure. The static flag
 * isAlarmDeling is set before that task is queued and cleared when it ends, and deleteFault
 * refuses new requests while it is set.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.fault.FaultConst;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;

public class FaultDelete {

  /**
   * Set by delAlertByTime before the pool task is queued and reset in that task's finally block,
   * after success or failure; deleteFault reads it to reject overlapping requests.
   */
  private static boolean isAlarmDeling = false;

  /**
   * 删除符合条件的告警和事件
   * @param startTime long 开始时间
   * @param endTime long 结束时间
   * @throws Exception
   */
  public static void deleteFault(long startTime, long endTime) throws Exception {

    // Returns once the work is queued; the deletion itself finishes later on a pool thread.
    if (!isAlarmDeling) {
      delAlertByTime(startTime, endTime);
    }
    else {
      // A delete already in progress yields BERequestException with code 22 instead of a second
      // queued task.
      throw new BERequestException(22);
    }

  }

  /**
   * 删除指定基站的相关数据
   * @param ne_id Long
   * @throws Exception
   */
  public static void deleteOneBTS(Long ne_id) throws Exception {
    String db_name = DBUtil.GETCURRENTDBNAME();
    Connection con = DBConnectionManager.getInstance().getConnection(db_name);
    try {
      Statement statement = con.createStatement();
      // Template whose table_name placeholder is swapped per table with replaceAll; ne_id appears
      // as a quoted string literal in the condition.
      String sql = "delete from table_name where ne_id='" + ne_id + "'";
      // Order matters: notification users are found through a subquery on
      // t_fl_notification_policy, so they must go before that table's rows for this ne_id, or the
      // subquery would match nothing. The two utperf tables keep their rows, with ne_id set to
      // -200.
      String[] s_delete_sql = new String[] {
          // 删除相关性策略
          sql.replaceAll("table_name", "t_fl_correlation_policy") +
          " or correlated_ne_id='" + ne_id + "'",
          // 删除过滤策略
          sql.replaceAll("table_name", "t_fl_filter_policy"),
          // 删除通知策略和用户
          "delete from t_fl_notification_user where policy_id in(select policy_id from t_fl_notification_policy where ne_id='" + ne_id +"')",
          sql.replaceAll("table_name", "t_fl_notification_policy"),
          // 删除告警信息
          sql.replaceAll("table_name", "t_fl_event"),
          sql.replaceAll("table_name", "t_fl_alert"),
          // 删除门限信息
          sql.replaceAll("table_name", "t_fl_threshold"),
          // 删除报表相关数据
          "delete from t_rt_report_object where report_id in (select b.report_id from t_rt_report b where b.object_prop='0') and object_id='" + ne_id + "'",
          "delete from t_rt_data where report_id in (select b.report_id from t_rt_report b where b.object_prop='0') and object_id='" +  ne_id + "'",
          //ne_id置为-200
          "update t_fl_utperfalert t set t.ne_id=-200 where t.ne_id='" + ne_id + "'",
          "update t_fl_utperfevent t set t.ne_id=-200 where t.ne_id='" + ne_id + "'"};
      for (int i = 0; i < s_delete_sql.length; i++) {
        // Each statement has its own try, so a failure on one table is logged and the rest still
        // run; only failures outside the loop are rethrown.
        try {
          statement.execute(s_delete_sql[i]);
        }
        catch (Exception ex) {
          FaultConst.logger.info(ex);
        }
      }
      statement.close();
      statement = null;
    }
    catch (Exception ex) {
      FaultConst.logger.info(ex);
      throw ex;
    }
    finally {
      DBConnectionManager.getInstance().freeConnection(db_name, con);
    }
  }

  public static void deleteOneUser(Long user_id) throws Exception {
    String db_name = DBUtil.GETCURRENTDBNAME();
    Connection con = DBConnectionManager.getInstance().getConnection(db_name);
    try {
      Statement statement = con.createStatement();
      // Same placeholder approach as deleteOneBTS, here with a single table.
      String sql = "delete from table_name where user_id='" + user_id + "'";
      String[] s_delete_sql = new String[] {
          // 删除通知用户
          sql.replaceAll("table_name", "t_fl_notification_user")
      };
      for (int i = 0; i < s_delete_sql.length; i++) {
        try {
          statement.execute(s_delete_sql[i]);
        }
        catch (Exception ex) {
          // Logs the failing SQL along with the exception, then continues with the next statement.
          FaultConst.logger.info(ex);
          FaultConst.logger.info(s_delete_sql[i]);
        }
      }
      statement.close();
      statement = null;
    }
    catch (Exception ex) {
      FaultConst.logger.info(ex);
      throw ex;
    }
    finally {
      DBConnectionManager.getInstance().freeConnection(db_name, con);
    }
  }

  public static void deleteOneSubmap(Long bts_id) throws Exception {
    String db_name = DBUtil.GETCURRENTDBNAME();
    Connection con = DBConnectionManager.getInstance().getConnection(db_name);
    try {
      Statement statement = con.createStatement();
      // Here ne_id is bound as a parameter, so bts_id is matched against
      // t_fl_notification_policy.ne_id; a null bts_id fails at longValue and is caught and logged
      // inside the loop.
      String sql = "delete from table_name where policy_id in(select policy_id from t_fl_notification_policy where ne_id=?)";
      String[] s_delete_sql = new String[] {
          // 删除通知用户
          sql.replaceAll("table_name", "t_fl_notification_user")
      };
      for (int i = 0; i < s_delete_sql.length; i++) {
        try {
          PreparedStatement ps = con.prepareStatement(s_delete_sql[i]);
          ps.setLong(1, bts_id.longValue());
          ps.execute();
          ps.close();
        }
        catch (Exception ex) {
          FaultConst.logger.info(ex);
          FaultConst.logger.info(s_delete_sql[i]);
        }
      }
      statement.close();
      statement = null;
    }
    catch (Exception ex) {
      FaultConst.logger.info(ex);
      throw ex;
    }
    finally {
      DBConnectionManager.getInstance().freeConnection(db_name, con);
    }
  }


  /**
   * 在线程池中删除开始时间到结束时间之间的告警
   * @param startTime long 开始时间
   * @param endTime long 结束时间
   */
  private static void delAlertByTime(final long startTime, final long endTime) {

    // 标记告警正在被删除
    isAlarmDeling = true;

    // getInitData supplies nothing; runIt works only from the captured final startTime and
    // endTime.
    IThreadPoolRunnable it = new IThreadPoolRunnable() {
      public Object[] getInitData() {
        return null;
      }

      public void runIt(Object[] initData) {
        String db_name = DBUtil.GETCURRENTDBNAME();
        Connection con = DBConnectionManager.getInstance().getConnection(db_name);

        try {
          Object[] ret = null;
          // p_alert_delbytime takes the start and end times as inputs and returns a numeric result
          // in parameter 3, registered before execution so it can be read afterwards.
          CallableStatement proc = con.prepareCall("{call p_alert_delbytime(?,?,?)}");
          proc.registerOutParameter(3, java.sql.Types.NUMERIC);
          proc.setLong(1, startTime);
          proc.setLong(2, endTime);
          proc.executeUpdate();

          int isSuccess = proc.getInt(3);

          // The returned code is only logged; nothing after this depends on it.
          FaultConst.del_logger.info("execute precude ret=" + isSuccess + ", starttime=" + startTime + ", endtime=" + endTime);
          proc.close();
          proc = null;

        }
        catch (Exception ex) {
          FaultConst.logger.info(ex);
          return;
        }finally{
          DBConnectionManager.getInstance().freeConnection(db_name, con);
          // Clearing the flag here lets the next deleteFault proceed after success or failure,
          // including the early return in catch.
          isAlarmDeling = false;
        }
      }
    };
    // 交给线程池执行
    ThreadPoolManager.getInstance().runIt(it);
  }

  /**
   * 删除T_CONF_BTS_SERIAL_NO中的旧记录
   */
  public static void deleteSerialNo(){
    try {
      // One row per ne_id with its highest and lowest record_counter.
      String sql = "select ne_id, max(record_counter), min(record_counter) from t_conf_bts_serial_no group by ne_id";
      List result = DBUtil.query(sql);
      if (result != null && result.size() > 0){
        for (int i = 0;i < result.size(); i++){
          String[] o_temp = (String[]) result.get(i);
          // Null columns become 0, so a group with null counters has a difference of 0 and is
          // skipped.
          Long ne_id = new Long(o_temp[0] == null ? "0" : o_temp[0]);
          Integer max_count = new Integer(o_temp[1] == null ? "0" : o_temp[1]);
          Integer min_count = new Integer(o_temp[2] == null ? "0" : o_temp[2]);
          // Keeps about the latest ten counters: with max 25 and min 12 the difference 13 is at
          // least 10, so counters up to 15 are deleted, leaving 16 to 25.
          if (max_count.intValue() - min_count.intValue() >= 10){
            deleteSerialNoByNeId(ne_id, max_count.intValue() - 10);
          }
        }
      }
    }
    catch (Exception exc) {
      // A failure, including one rethrown by deleteSerialNoByNeId, stops the loop and is only
      // logged, so later ne_id groups are left for the next call.
      FaultConst.logger.info(exc);
    }
  }

  private static void deleteSerialNoByNeId(Long ne_id, int max_count) throws Exception{
    String db_name = DBUtil.GETCURRENTDBNAME();
    Connection con = DBConnectionManager.getInstance().getConnection(db_name);
    try {
      Statement statement = con.createStatement();
      // Deletes every row for this ne_id whose counter is at or below the cutoff passed in as
      // max_count.
      String sql = "delete from t_conf_bts_serial_no where ne_id=" + ne_id + " and record_counter<=" + max_count + " ";
      statement.execute(sql);
      statement.close();
      statement = null;
    }
    catch (Exception ex) {
      FaultConst.logger.info(ex);
      throw ex;
    }
    finally {
      DBConnectionManager.getInstance().freeConnection(db_name, con);
    }
  }

}
