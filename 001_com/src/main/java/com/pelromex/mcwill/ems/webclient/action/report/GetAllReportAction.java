/*
 * Lists saved reports one page at a time. execute first builds the condition string with
 * initConditionSQL. getResultNumber then asks ReportPolicy for the total number of matching rows
 * and stores it with setRecords. Only after that is the current page fetched with the same
 * condition. initNextAndPre runs last, once the count and the page are known.
 */
package com.pelromex.mcwill.ems.webclient.action.report;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.report.ReportPolicy;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllReportAction extends AbstractAction {
	private List reports;
	/**
	 * 获得所要查询得到的所有Report
	 */
	public String execute() throws Exception {
		try{
			initConditionSQL();
			getResultNumber();				
			ReportPolicy reportPolicy = new ReportPolicy();
			
			// The first argument is the row offset: page 3 with 20 rows per page starts at row 40,
			// and the second argument limits the page to 20 rows.
			reports =(List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(reportPolicy, "getReport",
					new Object[] { new Integer((getPageIndex()- 1) * getPageCount()), new Integer(getPageCount()),
							getConditionSQL(), getSessionID() },
					new String[] { Integer.class.getName(), Integer.class.getName(),
							String.class.getName(), String.class.getName() });			
			
			initNextAndPre(); 
			return "success";
		} catch (Exception e) {
			this.manageException(e);			
			return "error";
		}
	}

	public void getResultNumber() throws Exception{
		try {
						
			ReportPolicy reportPolicy = new ReportPolicy();
			setRecords(
					(Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(reportPolicy, "getRecordCount",
							new Object[] {  getConditionSQL(),getSessionID() },
							new String[] {String.class.getName(),String.class.getName() }));			
			
		} catch (Exception e) {
			throw e;
		}		
	}
	
	public List getReports() {
		return reports;
	}

	public void setReports(List reports) {
		this.reports = reports;
	}
}
