/*
 * Exposes the report template list held by ReportModuleFactory to the page as reportModel. It
 * returns "success", or the result of manageException if the lookup fails.
 */
package com.pelromex.mcwill.ems.webclient.action.report;

import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ReportModuleFactory;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllRepotModelAction extends AbstractAction{
	/**
	 * The positions in this list are the template IDs that other actions read as modelID and
	 * reportModelID.
	 */
	List reportModel;
	/**
	 * 显示报表模版
	 */
	public String execute() throws Exception {
		try{
			reportModel=ReportModuleFactory.getInstance().getReportModules();
			
		}catch(Exception e){
			return manageException(e);
		}
		
		return "success";
	}
	public List getReportModel() {
		return reportModel;
	}
	public void setReportModel(List reportModel) {
		this.reportModel = reportModel;
	}
}
