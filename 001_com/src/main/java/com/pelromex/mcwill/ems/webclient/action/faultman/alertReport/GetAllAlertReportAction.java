/*
 * Lists stored alert reports one page at a time. execute prepares the condition SQL, stores the
 * total match count through getRecordCount, fetches the current page through getReport and then
 * builds the previous/next links. The count has to be stored before initNextAndPre runs, because
 * the links depend on it.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.alertReport;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.report.AlertReportPolicy;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

/**
 * <p>Title: GetAllAlertReportAction.java</p>
 */
public class GetAllAlertReportAction extends AbstractAction {
	/**
	 * 告警报表
	 */
	private List reports;

	public String execute() throws Exception {
		try {			
			this.initConditionSQL();		
			this.getResultNumber();
			
			AlertReportPolicy reportPolicy = new AlertReportPolicy();
			// The offset is (pageIndex-1)*pageCount, so page 3 with 20 rows per page starts at row
			// 40 and returns at most 20 rows.
			Object[] obj = { new Integer(((this.getPageIndex()-1)*this.getPageCount())), new Integer(this.getPageCount()),this.getConditionSQL(),this.getSessionID() };
			String[] types = { "java.lang.Integer", "java.lang.Integer","java.lang.String" ,"java.lang.String"};
			reports=(List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(reportPolicy,"getReport",obj,types);
			super.initNextAndPre();
		} catch (Exception e) {
			// manageException handles the failure, the ERROR result is returned, and reports may
			// remain unset.
			this.manageException(e);
			return this.ERROR;
		}
		return this.SUCCESS;
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#getResultNumber()
	 */
	public void getResultNumber() throws Exception {
		try {
			AlertReportPolicy reportPolicy = new AlertReportPolicy();
			Object[] obj = {this.getConditionSQL(),this.getSessionID() };
			String[] types = {"java.lang.String" ,"java.lang.String"};
			// The backend's count is cast to Integer and stored as the record total used for
			// paging.
			Integer records = (Integer)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(reportPolicy,"getRecordCount",obj,types);
			this.setRecords(records);
		} catch (Exception e){
			throw e;
		}
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAllAlertReportAction#getReports()
	 * @return Returns the reports.
	 */
	public List getReports() {
		return reports;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.GetAllAlertReportAction#setReports()
	 * @param reports The reports to set.
	 */
	public void setReports(List reports) {
		this.reports = reports;
	}
}
