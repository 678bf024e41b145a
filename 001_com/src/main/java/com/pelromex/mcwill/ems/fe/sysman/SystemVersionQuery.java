/*
 * Runs a query through a new SystemVersionManager on each call and returns either the row count or
 * one page of rows, for four record kinds: UT versions, NE versions, UT types and RPT versions.
 * Each count call and each page call re-runs the whole query on its own, so nothing is cached and
 * no call order is needed between them. The NE pair treats a null result as empty.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import java.util.ArrayList;
import java.util.List;

public class SystemVersionQuery implements ISystemVersionQuery {

	/**
	 * The count is the size of the fully fetched list, so it costs as much as fetching every row.
	 */
	public Integer getUtVersionQueryCount(String userId, String sql) throws Exception {
		SystemVersionManager svm = new SystemVersionManager();
		ArrayList list = svm.getAllUtVersion(sql);
		return new Integer(list.size());
	}

	/**
	 * Returns rows from index iStart, up to iCount of them, copied into a new list so the caller
	 * does not hold a view on the manager's list.
	 */
	public List getUtVersionQueryResult(String userId, Integer iStart, Integer iCount, String sql) throws Exception {
		SystemVersionManager svm = new SystemVersionManager();
		ArrayList list = svm.getAllUtVersion(sql);
		ArrayList subList = new ArrayList();
		// An iStart at or past the end yields an empty page; with 25 rows and iStart 30 nothing is
		// added.
		if (list.size() > iStart.intValue()) {
			// With 25 rows, iStart 20 and iCount 10, the end would be 30, which is at least 25, so
			// the page is rows 20 to 24 (5 rows); with iCount 3 the end is 23 and the page is rows
			// 20 to 22.
			if (list.size() <= iStart.intValue() + iCount.intValue())
				subList.addAll(list.subList(iStart.intValue(), list.size()));
			else
				subList.addAll(list.subList(iStart.intValue(), iStart.intValue() + iCount.intValue()));
		}
		return subList;
	}

	public Integer getNeVersionQueryCount(String userId, String sql) throws Exception {
		SystemVersionManager svm = new SystemVersionManager();
		ArrayList list = svm.getAllNeVersion(sql);
		// A null result from the manager is logged to standard error and counted as zero rows.
		if (list == null){
			System.err.println("list is null");
			return new Integer(0);
		}else {
			return new Integer(list.size());
		}
	}

	public List getNeVersionQueryResult(String userId, Integer iStart, Integer iCount, String sql) throws Exception {
		SystemVersionManager svm = new SystemVersionManager();
		ArrayList list = svm.getAllNeVersion(sql);	
		ArrayList subList = new ArrayList();
		// A null result gives an empty page, matching the zero count above.
		if (list == null){			
			return subList;
		}
		if (list.size() > iStart.intValue()) {
			if (list.size() <= iStart.intValue() + iCount.intValue())
				subList.addAll(list.subList(iStart.intValue(), list.size()));
			else
				subList.addAll(list.subList(iStart.intValue(), iStart.intValue() + iCount.intValue()));
		}
		return subList;
	}

	public Integer getUtTypeQueryCount(String userId, String sql) throws Exception {
		SystemVersionManager svm = new SystemVersionManager();
		ArrayList list = svm.getAllUtTypes(sql);
		return new Integer(list.size());
	}

	public List getUtTypeQueryResult(String userId, Integer iStart, Integer iCount, String sql) throws Exception {
		SystemVersionManager svm = new SystemVersionManager();
		ArrayList list = svm.getAllUtTypes(sql);
		ArrayList subList = new ArrayList();
		if (list.size() > iStart.intValue()) {
			if (list.size() <= iStart.intValue() + iCount.intValue())
				subList.addAll(list.subList(iStart.intValue(), list.size()));
			else
				subList.addAll(list.subList(iStart.intValue(), iStart.intValue() + iCount.intValue()));
		}
		return subList;
	}

	public Integer getRptVersionQueryCount(String userId, String sql) throws Exception {		
		SystemVersionManager svm = new SystemVersionManager();
		ArrayList list = svm.getAllRptVersion(sql);
		return new Integer(list.size());
	}

	public List getRptVersionQueryResult(String userId, Integer iStart, Integer iCount, String sql) throws Exception {
		SystemVersionManager svm = new SystemVersionManager();
		ArrayList list = svm.getAllRptVersion(sql);	
		ArrayList subList = new ArrayList();
		if (list.size() > iStart.intValue()) {
			if (list.size() <= iStart.intValue() + iCount.intValue())
				subList.addAll(list.subList(iStart.intValue(), list.size()));
			else
				subList.addAll(list.subList(iStart.intValue(), iStart.intValue() + iCount.intValue()));
		}
		return subList;
	}
	


}
