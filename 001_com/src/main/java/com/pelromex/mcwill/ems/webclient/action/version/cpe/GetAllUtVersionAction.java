/*
 * Lists one page of UT versions that match a query condition. execute runs initConditionSQL first,
 * because both the count query and the page query read getConditionSQL. It then stores the total
 * through setRecords, loads the page and sets up next and previous paging. Any failure is passed
 * to manageException, and its result is returned in place of "success".
 */
package com.pelromex.mcwill.ems.webclient.action.version.cpe;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllUtVersionAction extends AbstractAction{
	private List versions;
	
	public GetAllUtVersionAction()
	{
		super();
	}
	public List getVersions() {
		return versions;
	}
	public void setVersions(List versions) {
		this.versions = versions;
	}
	public String execute()throws Exception
	{
		try
		{
			initConditionSQL();
			getResultNumber();
			versions = this.excuteQuery();
			this.initNextAndPre();
		}catch (Exception e)
		{
			return this.manageException(e);
		}
		return "success";
	}
	public List excuteQuery()throws Exception
	{
		try
		{
			// Page indexes start at 1, so the row offset is (pageIndex - 1) * pageCount. For
			// example, page 3 with 20 rows per page starts at row 40 and fetches 20 rows.
			return SystemVersionDataModel.getInstance().getUtVersionQueryResult(
					getConditionSQL(), new Integer((getPageIndex() - 1) * getPageCount()),new Integer(getPageCount()), getSessionID());
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	public void getResultNumber()throws Exception
	{
		try
		{
			this.setRecords(SystemVersionDataModel.getInstance().getUtVersionQueryCount(
					getConditionSQL(), getSessionID()));
		}
		catch (Exception e)
		{
			throw e;
		}
	}
}
