/*
 * Periodic database probe on the "frontheartbeat" scheduler. process runs a count query through a
 * pooled "db" connection and, depending on whether it succeeds, switches _RootDAO to its primary
 * or secondary session factory. The switch happens on every run, while the log line is written
 * only when the current factory changes.
 */
package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.log.APLogger;

import java.sql.Connection;
import java.sql.Statement;

public class DBCheckTask extends RepeatTask {

	public static final String SCH_HB = "frontheartbeat";
	APLogger logger;
	public DBCheckTask(long period, APLogger log)
	{
		super(period, SCH_HB);
		logger = log;
	}
	/** 
	 * @see com.pelromex.mcwill.ems.front.platform.timer.RepeatTask#process()
	 */
	public void process() {
		try{
			checkStatement();
			// Checked before switching, so the message appears only on a real change from
			// secondary to primary.
			if (!_RootDAO.isPrimaryCurrent()) 
				logger.info("switch to primary database status!");
				
			_RootDAO.switchToPrimaryFactory();
		}
		catch (Exception ex){
			// Any exception from the probe, including a failed connection, selects the secondary
			// factory.
			if (_RootDAO.isPrimaryCurrent()) 
				logger.info("switch to secondary database status!");
			_RootDAO.switchToSecondaryFactory();
		}
	}
	
	private void checkStatement() throws Exception
	{
       
        Connection con = DBConnectionManager.getInstance().getConnection(
                "db");
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            // The query result is not read; success only shows the table is reachable.
            stmt.executeQuery("select count(*) from t_dd_perf_table");
        }
        catch (Exception e)
        {
        	logger.info(e);
        	// Rethrown so process sees the failure and falls back to the secondary factory.
        	throw e;
        }
        finally
        {
            try
            {
                if (stmt != null)
                    stmt.close();
                stmt = null;
            }
            catch (Exception ee)
            {
            }
            // Returns the connection to the pool whether the query succeeded or not.
            DBConnectionManager.getInstance().freeConnection(
                    "db", con);
        }
    }
}
