/*
 * Deletes every row whose ne_id equals the given id from four performance tables, running the four
 * statements in order over one pooled connection.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.sql.Connection;
import java.sql.Statement;

/**
 * 删除某个网元的性能数据
 *
 */

public class PerfDelete
{
	public static void deleteOneBTS(Long neid)
			throws Exception
	{
		Connection dbconn = null;
		String dbname = DBUtil.GETCURRENTDBNAME();
		try
		{
			dbconn = DBConnectionManager.getInstance().getConnection(dbname);
			Statement tmpst = dbconn.createStatement();
			// table_name is a placeholder that each array entry below replaces with a real table
			// name.
			String sel = "delete from table_name where ne_id='" + neid + "'";
			String[] tables =
			{
				sel.replaceAll("table_name", "t_pf_l1"), sel.replaceAll("table_name", "t_pf_mac"), sel.replaceAll("table_name", "t_pf_dac_rx"), sel.replaceAll("table_name", "t_pf_dac_tx")
			};
			for (int i = 0; i < tables.length; i++)
			{
				tmpst.execute(tables[i]);
			}
			tmpst.close();
			tmpst = null;
		}
		catch (Exception ex)
		{
			throw ex;
		}
		finally
		{
			// Runs on success and on failure, so a connection that was obtained is returned to the
			// pool.
			if (dbconn != null) DBConnectionManager.getInstance().freeConnection(dbname, dbconn);
			dbconn = null;
		}
	}

}
