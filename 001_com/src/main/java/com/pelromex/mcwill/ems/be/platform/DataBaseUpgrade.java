/*
 * Upgrades an existing EMS database, or with a flag rebuilds the fixed-IP rows from stored CPE
 * registration blobs. main sends "-refresh_ut_fixedip" to refresh_ut_fixedip, treats any other
 * first argument as the upgrade script path, and falls back to a default script path when there is
 * no argument. update reads conf/db.properties and branches on driver_type: for mysql it builds a
 * fresh schema in a temporary database, synchronizes the live database against it and runs a fixed
 * series of script files; otherwise it runs script files and stored routines one at a time through
 * CallableStatements. Both branches borrow the live connection from DBConnectionManager under the
 * name from DBUtil.GETCURRENTDBNAME() and hand it back in a finally block.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.dbEntity.TDdKey;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFixedipinfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdKeyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRtDataDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPEManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.database.SessionQueryor;
import com.pelromex.mcwill.ems.util.database.sync.DataBaseSynchronizer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

public class DataBaseUpgrade {

    /*
    * 升级数据库版本
    * */
    private static void update(String upgradeScript){
        // The properties file is opened relative to the working directory; if it cannot be read,
        // update returns before any database work is done.
        Properties dbPro = new Properties();
        try{
            dbPro.load(new FileInputStream("conf" + File.separator + "db.properties"));
        }catch (Exception e) {
            System.err.println("不能读取属性文件. 请确保db.properties在CLASSPATH指定的路径中");
            e.printStackTrace();
            return;
        }
        // dbuser is only used on the non-mysql path, where it is passed as the argument to the
        // upgrade and ddkey functions.
        String dbuser = dbPro.getProperty("db.user");
        // Any driver_type other than mysql takes the stored-procedure path in the else branch.
        if(dbPro.getProperty("driver_type").equals("mysql")){
            String fingerPrintString = DBUtil.GETCURRENTDBNAME();
            Connection currentConn = DBConnectionManager.getInstance().getConnection(fingerPrintString);
            ScriptExecutor se = new ScriptExecutor();
            //取得数据库连接信息
            String url = dbPro.getProperty("db.url");
            String dbuser1 = dbPro.getProperty("db.user");
            String dp = dbPro.getProperty("db.password");
            String dbn = url.replaceAll("jdbc:mysql://","").split("/")[1];
            //创建一个临时库
            Connection tempConn = null;
            try {
                //先把权限都赋予临时库
                String tempdb = "t_e_m_p_ems";
                // The grant is issued before the database exists, giving the configured user all
                // privileges on it from another host, with the configured password.
                String script = "GRANT " + "ALL PRIVILEGES " + "ON " + tempdb + ".* " + "TO '"
                        + dbuser1 + "'" + "@" + "'" + "%" + "'" ;
                se.execScript(script + " IDENTIFIED BY '" + dp + "' WITH GRANT OPTION;\n", currentConn);
                //创建临时库
                script = "create database " + tempdb + ";\n";
                se.execScript(script, currentConn);
                try {
                    url = dbPro.getProperty("db.url");
                    tempConn = DriverManager.getConnection(url.substring(0,url.length()-dbn.length()) + tempdb, dbuser1, dp);
                    //把初始化文件在临时库执行一次，将会构造一个全新的库结构
                    String tempInitDBFilePath = "conf" + File.separator + "sql" + File.separator + "initdb_mysql.sql";
                    // Running the full init script on the empty temp database yields the target
                    // schema that the live database is compared with.
                    se.execScriptFile(tempInitDBFilePath, tempConn);
                    System.out.println("start sync data base structure");
                    System.out.println("--------------------------------------------------------");
                    //同步临时库与当前库的表结构
                    DataBaseSynchronizer.synchronizeDatabase(tempConn, currentConn);
                } catch (Exception e) {
                    throw e;
                } finally {
                    // The temp connection is closed and the temp database dropped even when init
                    // or sync fail; the exception is rethrown afterwards and ends in the outer
                    // catch.
                    if (tempConn != null){
                        tempConn.close();
                    }
                    //删除临时库
                    script = "drop database " + tempdb + ";\n";
                    se.execScript(script, currentConn);
                }
                System.out.println("--------------------------------------------------------");
                System.out.println("sync data base structure successful");
                //执行预更新sql文件
                String preupdatedb = "conf" + File.separator + "sql" + File.separator + "pre_update_mysql.sql";
                se.execScriptFile(preupdatedb, currentConn);
                System.out.println("pre update successful");
                //执行版本修改更新脚本sql文件
                String upgradedb = "conf" + File.separator + "sql" + File.separator + "upgrade_db_mysql.sql";
                se.execScriptFile(upgradedb, currentConn);
                System.out.println("upgrade data successful");
                //刷新所有存在过程或函数
                String initProcFilePath = "conf" + File.separator + "sql" + File.separator + "initproc_mysql.sql";
                se.execScriptFile(initProcFilePath, currentConn);
                //licenseModi
                String licensemodi = "conf" + File.separator + "sql" + File.separator + "licensemodi_mysql.sql";
                se.execScriptFile(licensemodi, currentConn);
                System.out.println("upgrade proc successful");
                System.out.println("upgrade successful");
            }catch (Exception e) {
                System.out.println("update failed");
                e.printStackTrace();
            } finally {
                // The pooled connection is returned whether the upgrade succeeded or failed.
                DBConnectionManager.getInstance().freeConnection(fingerPrintString, currentConn);
            }

        }else {
            System.out.println(dbuser);
            // cs holds the statement currently open, so the finally block can close it if a step
            // throws.
            CallableStatement cs = null;
            String fingerPrintString = DBUtil.GETCURRENTDBNAME();
            Connection currentConn = DBConnectionManager.getInstance().getConnection(fingerPrintString);
            try {
                System.out.println(currentConn);

                //创建预更新过程: 是本次版本替换脚本中需要用到的过程
                cs = currentConn.prepareCall(getSQLContent("conf" + File.separator + "sql" + File.separator + "pre_update.sql"));
                cs.executeUpdate();
                cs.close();
                cs = null;

                //执行预更新存储过程
                cs = currentConn.prepareCall("{call pre_update()}");
                cs.executeUpdate();
                cs.close();
                cs = null;
                System.out.println("pre update successful");

                //执行本次版本更新脚本
                System.out.println(upgradeScript);
                // upgradeScript is the command-line path or the default updatedatabas.sql path.
                cs = currentConn.prepareCall(getSQLContent(upgradeScript));
                cs.executeUpdate();
                cs.close();
                cs = null;

                //执行本次更新后数据库重新组合函数
                cs = currentConn.prepareCall("{? = call T_FU_UPGRADE_DB(?)}");
                cs.registerOutParameter(1, java.sql.Types.INTEGER);
                cs.setString(2, dbuser);
                cs.executeUpdate();
                cs.getInt(1);
                cs.close();
                cs = null;

                //删除本次组合函数
                cs = currentConn.prepareCall("drop function T_FU_UPGRADE_DB");
                cs.executeUpdate();
                cs.close();

                //创建初始化table_id的函数
                cs = currentConn.prepareCall(getSQLContent("conf" + File.separator + "sql" + File.separator + "initddkey.sql"));
                cs.executeUpdate();
                cs.close();
                cs = null;

                //执行初始化table_id的函数
                cs = currentConn.prepareCall("{? = call t_pr_initddkey(?)}");
                cs.registerOutParameter(1, java.sql.Types.INTEGER);
                cs.setString(2, dbuser);
                cs.executeUpdate();
                cs.close();
                cs = null;

                //刷新系统管理参数
                cs = currentConn.prepareCall(getSQLContent("conf" + File.separator + "sql" + File.separator + "initconf.sql"));
                cs.executeUpdate();
                cs.close();
                cs = null;

                //刷新所有的cpe信息
                cs = currentConn.prepareCall(getSQLContent("conf" + File.separator + "sql" + File.separator + "updatecpe.sql"));
                cs.executeUpdate();
                cs.close();
                cs = null;

                //刷新所有的nat信息
                cs = currentConn.prepareCall(getSQLContent("conf" + File.separator + "sql" + File.separator + "updatecpe_nat.sql"));
                cs.executeUpdate();
                cs.close();
                cs = null;

                //先刷新BAS的cpe信息
                cs = currentConn.prepareCall(getSQLContent("conf" + File.separator + "sql" + File.separator + "t_pr_updatecpe.sql"));
                cs.executeUpdate();
                cs.close();
                cs = null;

                //删除所有不合法的配置信息
                cs = currentConn.prepareCall(getSQLContent("conf" + File.separator + "sql" + File.separator + "deleteconf.sql"));
                cs.executeUpdate();
                cs.close();
                cs = null;

                //删除过期的告警
                cs = currentConn.prepareCall(getSQLContent("conf" + File.separator + "sql" + File.separator + "p_alert_delbytime.sql"));
                cs.executeUpdate();
                cs.close();
                cs = null;

                //升级blob处理过程
                String blob = "conf" + File.separator + "sql" + File.separator + "crt_blob_proc.sql";
                // The blob procedures go through ScriptExecutor, like the mysql path, instead of a
                // single prepareCall.
                new ScriptExecutor().execScriptFile(blob, currentConn);

                //refresh license information
                cs = currentConn.prepareCall(getSQLContent("conf" + File.separator + "sql" + File.separator + "licensemodi.sql"));
                cs.executeUpdate();
                cs.close();
                cs = null;

                // t_pr_licensemodi is created by licensemodi.sql just above and then called with
                // no arguments.
                cs = currentConn.prepareCall("{call t_pr_licensemodi()}");
                cs.executeUpdate();
                cs.close();
                cs = null;

                System.out.println("update successful");

            } catch (Exception e) {
                // A failure is only printed; no status is returned and the steps already run stay
                // applied.
                e.printStackTrace();
            } finally {
                DBConnectionManager.getInstance().freeConnection(fingerPrintString, currentConn);
                try {
                    if (cs != null){
                        cs.close();
                    }
                    cs = null;
                }catch (Exception e) {}
            }
        }


    }

    /**
     * getSQLContent reads the file line by line with the platform default charset and ends each
     * line with "\n"; an empty file yields "", and two lines "a","b" yield "a\nb\n".
     */
    private static String getSQLContent(String path) throws Exception{
        StringBuffer sb = new StringBuffer();
        BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path)));
        String line = br.readLine();
        while(line != null)
        {
            sb.append(line).append("\n");

            line = br.readLine();
        }
        return sb.toString();
    }

    public static void main(String args[]) {
        if (args.length >= 1) {
            // trim is only used for the comparison, so " -refresh_ut_fixedip " also selects the
            // refresh.
            if (args[0].trim().equals("-refresh_ut_fixedip")) {
                refresh_ut_fixedip();
            } else {
                update(args[0]);
            }
        } else {
            update("conf" + File.separator + "sql" + File.separator + "updatedatabas.sql");
        }
    }

    /**
     * refresh_ut_fixedip clears t_conf_fixedipinfo and rebuilds it from each CPE's stored
     * registration blob, recording true or false in refresh_ut_fixedip.result.
     */
    private static void refresh_ut_fixedip(){
        boolean result = true;
        try {
            //需要检查版本
            _RootDAO.initialize();
            // If the ems_db_version key is above 2, for example 3, the method returns at once; the
            // finally block still runs, so the result file reads "true" with no rows touched.
            List list = TDdKeyDAO.getInstance().find("from TDdKey t where t.TableName='ems_db_version'");
            if (list.size() != 0){
                TDdKey keyInfo = (TDdKey) list.get(0);
                if (keyInfo.getKeyValue() > 2){
                    return;
                }
            }
            //清空现有的固定IP信息
            String fingerPrintString = DBUtil.GETCURRENTDBNAME();
            Connection currentConn = DBConnectionManager.getInstance().getConnection(fingerPrintString);
            Statement st = null;
            try{
                st = currentConn.createStatement();
                st.execute("delete from t_conf_fixedipinfo");
            }catch (Exception e) {
                throw e;
            }finally {
                // The connection goes back to the pool before the statement is closed.
                DBConnectionManager.getInstance().freeConnection(fingerPrintString, currentConn);
                if (st != null){
                    try {
                        st.close();
                    } catch (Exception e) {
                    }
                }
            }

            try{
                // The count is cast but not used; any failure here aborts the refresh, and the
                // session is closed either way.
                List ret = _RootDAO.createSession().createQuery("select count(*) from TConfCpe").list();
                ((Integer) (ret.get(0))).intValue();
            }catch(Exception e){
                throw e;
            }finally{
                TRtDataDAO.getInstance().closeSession();
            }

            String HQL = "select t.Id from TConfCpe t";
            List idlist = new SessionQueryor().query(HQL, -1, -1);

            // With no CPEs, the table stays empty and the run still counts as successful.
            if (idlist != null && idlist.size() > 0) {
                refreshCPE(idlist);
            }

            System.out.println("refresh_ut_fixedip successful.");

        } catch (Exception e) {
            System.err.println("refresh_ut_fixedip failed.");
            e.printStackTrace();
            result = false;
        }finally{
            // The result file is written on every exit, including the early version return; if
            // writing fails, the file is deleted so that no earlier result remains.
            File file = new File("refresh_ut_fixedip.result");
            try{
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(String.valueOf(result).getBytes());
                fos.close();
            }catch(Exception e){
                file.delete();
            }
        }
    }

    /**
     * refreshCPE decodes each CPE's blob and saves one row per FixedIpInfo, keyed by CPE id and
     * position: a CPE with id 7 and two entries gives the rows (7,0) and (7,1). The first
     * exception stops the loop.
     */
    private static void refreshCPE(List idlist) throws Exception{
        for (int i = 0; i < idlist.size(); i++) {
            Long id = (Long) idlist.get(i);
            byte[] ret = CPEManager.loadblob(id);
            // The notification object is only used to decode the blob, so it is built with a null
            // argument.
            UTRegistrationNoti noti = new UTRegistrationNoti(null);
            // 解析注册消息中的固定IP信息
            noti.decodeDetail(ret);
            FixedIpInfo[] info = noti.getFixedIpInfo();
            for (int j = 0; j < info.length; j++) {
                TConfFixedipinfo infoDB = new TConfFixedipinfo();
                TConfFixedipinfoPK infoPK = new TConfFixedipinfoPK();
                infoPK.setCpeId(id);
                infoPK.setRowIndex(new Long(j));
                infoDB.setId(infoPK);
                // Each decoded field is stored as a Long in the matching column.
                infoDB.setAnchorBtsIp(new Long(info[j].getAnchorBTSIP()));
                infoDB.setFixip(new Long(info[j].getFIXIP()));
                infoDB.setMac(new Long(info[j].getMAC()));
                infoDB.setRouterAreaId(new Long(info[j].getRouterAreaID()));
                TConfFixedipinfoDAO.getInstance().save(infoDB);
            }
        }
    }


}
