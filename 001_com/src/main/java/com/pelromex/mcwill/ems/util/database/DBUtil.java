/*
 * Runs SQL text on whichever pooled connection _RootDAO reports as current. Each call borrows a
 * connection from DBConnectionManager and returns it in a finally block. Queries return rows as
 * String arrays. The paging methods rewrite the SQL by database type: 1 appends a limit clause, 0
 * wraps it in rownum filters, and any other type returns null. pageQuery puts a header row of
 * column labels first, while pageQuery2 and query return data rows only.
 */
package com.pelromex.mcwill.ems.util.database;

import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * 
 * @description: 操作数据类
 */

public class DBUtil
{
	/**
	 * Pool name used when the primary database is current; the secondary uses "db2".
	 */
	static public final String PRIMARY_DB_CONN_NAME = "db";

	static public final String SECONDARY_DB_CONN_NAME = "db2";

	/**
	 * Decided on every call, so a switch between primary and secondary takes effect from the next
	 * statement.
	 */
	static public String GETCURRENTDBNAME()
	{
		if (_RootDAO.isPrimaryCurrent())
			return PRIMARY_DB_CONN_NAME;
		return SECONDARY_DB_CONN_NAME;
	}

	/**
	 * Runs any statement and discards its results. An exception propagates to the caller after the
	 * finally block has freed the connection.
	 */
	public static void executeSQL(String sql) throws Exception
	{
		String connectionNameLabel = DBUtil.GETCURRENTDBNAME();
		Connection conn = DBConnectionManager.getInstance().getConnection(connectionNameLabel);
		try
		{
			Statement sm = conn.createStatement();
			sm.execute(sql);
			sm.close();
			sm = null;
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{

			DBConnectionManager.getInstance().freeConnection(connectionNameLabel, conn);

		}
	}

	/**
	 * Page numbers start at 1. For page 3 and size 100, type 1 appends "limit 200,100", and type 0
	 * keeps rownum <= 300 and my_rownum > 200. Both select rows 201 to 300.
	 */
	public static List pageQuery(String sql, int page, int size) throws Exception
	{
		String connectionNameLabel = DBUtil.GETCURRENTDBNAME();

		Connection conn = DBConnectionManager.getInstance().getConnection(connectionNameLabel);

		Statement sm = null;
		try
		{
			sm = conn.createStatement();
			String rewriteSql = "";
			ResultSet rs = null;
			List list = null;

			// Oracle paging adds a trailing my_rownum column, which is left out of the result
			int colIndexOffset = 0;
			if (DBConnectionManager.getInstance().getDatabasetype() == 1)
			{
				rewriteSql = sql + " limit " + (page - 1) * size + "," + size;
			}
			else if (DBConnectionManager.getInstance().getDatabasetype() == 0)
			{
				rewriteSql = "select * from (select my_table.*, rownum as my_rownum " + "from (" + sql
						+ ") my_table " + "where rownum <=" + page * size + ") " + "where my_rownum>"
						+ (page - 1) * size;
				colIndexOffset = -1;
			}
			else
			{
				return null;
			}

			rs = sm.executeQuery(rewriteSql);

			// For a query of 5 columns, type 0 reports 6 columns including my_rownum, and the
			// offset of -1 gives a 5-label header.
			String[] title = new String[rs.getMetaData().getColumnCount() + colIndexOffset];

			for (int index = 1; index <= rs.getMetaData().getColumnCount() + colIndexOffset; index++)
			{
				title[index - 1] = rs.getMetaData().getColumnLabel(index);
			}

			list = new ArrayList();
			// The header is element 0, so a full page holds size + 1 entries. main relies on this
			// to detect the last page.
			list.add(title);

			while (rs.next())
			{
				String[] str = new String[title.length];

				for (int index = 1; index <= rs.getMetaData().getColumnCount() + colIndexOffset; index++)
				{
					// Every column is read with getString, so numbers come back as text and SQL
					// nulls stay null.
					str[index - 1] = rs.getString(index);
				}

				list.add(str);
			}
			return list;
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			try
			{
				if (sm != null)
				{
					sm.close();
					sm = null;
				}
			}
			catch (Exception e)
			{

			}

			DBConnectionManager.getInstance().freeConnection(connectionNameLabel, conn);
		}
	}

	/**
	 * Same rewriting as pageQuery, but no header, so a full page holds exactly size entries.
	 */
	public static List pageQuery2(String sql, int page, int size) throws Exception
	{
		String connectionNameLabel = DBUtil.GETCURRENTDBNAME();
		Connection conn = DBConnectionManager.getInstance().getConnection(connectionNameLabel);

		Statement sm = null;
		try
		{
			sm = conn.createStatement();
			String rewriteSql = "";
			ResultSet rs = null;
			List list = null;

			int colIndexOffset = 0;
			if (DBConnectionManager.getInstance().getDatabasetype() == 1)
			{
				rewriteSql = sql + " limit " + (page - 1) * size + "," + size;
			}
			else if (DBConnectionManager.getInstance().getDatabasetype() == 0)
			{
				rewriteSql = "select * from (select my_table.*, rownum as my_rownum " + "from (" + sql
						+ ") my_table " + "where rownum <=" + page * size + ") " + "where my_rownum>"
						+ (page - 1) * size;
				colIndexOffset = -1;
			}
			else
			{
				return null;
			}

			rs = sm.executeQuery(rewriteSql);

			list = new ArrayList();

			while (rs.next())
			{
				// The array is sized per row from the metadata, so the type 0 offset drops
				// my_rownum here too.
				String[] str = new String[rs.getMetaData().getColumnCount() + colIndexOffset];

				for (int index = 1; index <= rs.getMetaData().getColumnCount() + colIndexOffset; index++)
				{
					str[index - 1] = rs.getString(index);
				}

				list.add(str);
			}
			return list;
		}
		finally
		{
			try
			{
				if (sm != null)
				{
					sm.close();
					sm = null;
				}
			}
			catch (Exception e)
			{

			}
			DBConnectionManager.getInstance().freeConnection(connectionNameLabel, conn);
		}
	}

	/**
	 * No paging or rewriting: returns every row of the result, with no header.
	 */
	public static List query(String sql) throws Exception
	{
		String connectionNameLabel = DBUtil.GETCURRENTDBNAME();
		Connection conn = DBConnectionManager.getInstance().getConnection(connectionNameLabel);

		Statement sm = null;
		try
		{
			sm = conn.createStatement();
			ResultSet rs = sm.executeQuery(sql);

			List list = new ArrayList();

			while (rs.next())
			{
				String[] str = new String[rs.getMetaData().getColumnCount()];

				for (int index = 1; index <= rs.getMetaData().getColumnCount(); index++)
				{
					str[index - 1] = rs.getString(index);
				}

				list.add(str);
			}
			return list;
		}
		finally
		{
			try
			{
				if (sm != null)
				{
					sm.close();
					sm = null;
				}
			}
			catch (Exception e)
			{

			}

			DBConnectionManager.getInstance().freeConnection(connectionNameLabel, conn);

		}
	}

	/**
	 * Reads the query in pages of 100 and prints each entry comma-separated, the header included
	 * on every page. The loop goes on while a page holds 101 entries (header plus 100 rows) and
	 * stops after the first shorter page.
	 */
	public static void main(String args[]) throws Exception
	{
		int pageSize = 100;
		int currentPage = 1;
		List rs;
		do
		{
			rs = DBUtil
					.pageQuery("select t.fixip,p.id,p.Eid from t_conf_fixedipinfo t,t_conf_cpe p where t.cpe_id=p.id order by p.Eid",
							currentPage, pageSize);
			for (int index = 0; index < rs.size(); index++)
			{
				String[] item = (String[]) rs.get(index);
				for (int subindex = 0; subindex < item.length; subindex++)
					System.out.print(item[subindex] + ",");
				System.out.println();
			}
			currentPage = currentPage + 1;
		} while (rs.size() == pageSize + 1);

	}
}
