/*
 * Sets alert_id to null on every t_fl_event row carrying the given alert id, with a static lock
 * that makes callers take turns.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.sql.Connection;
import java.sql.Statement;

/**
 * 清除告警同步客户端数据
 */
public class ClearOneAlert {
   /**
      * 清除对应客户端id
      * @param alertId
      */

   public synchronized static void clearOneAlert(Long alertId)
   {
       java.sql.Connection con = null;
       java.sql.Statement st = null;
       String dbname = DBUtil.GETCURRENTDBNAME();
       try{
         con = DBConnectionManager.getInstance().getConnection(dbname);
         st = con.createStatement();
         // Concatenating null yields the text "null", so the statement sets the column to NULL.
         String sql = "update t_fl_event set alert_id="+ null +" where alert_id="+alertId;
         st.execute(sql);
       }catch (Exception e){
         // Failures are logged and not thrown, so callers cannot tell whether any rows changed.
         FaultProcessorFactory.logger.info(e);
       }
       finally{
         try{
           if (st != null)
             st.close();
           st = null;
         }
         catch (Exception ex){
        	 
        	 FaultProcessorFactory.logger.info(ex);
         }
         // The connection goes back to the pool even when the update or the close failed.
         DBConnectionManager.getInstance().freeConnection(dbname, con);
       }
   }
}
