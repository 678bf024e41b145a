/*
 * Deletes one stored alert report by id through the deleteReport operation on the MBean adaptor,
 * passing the session id, and returns SUCCESS, or ERROR after manageException handles a failure.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.alertReport;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.report.AlertReportPolicy;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

/**
 * <p>Title: RemoveAlertReportAction.java</p>
 */
public class RemoveAlertReportAction extends AbstractAction {
	private Long id;

	public String execute() throws Exception{
		try {
			AlertReportPolicy reportPolicy = new AlertReportPolicy();
			Object[] obj = { this.id,this.getSessionID()};
			// The type names must match obj position by position, because the adaptor invokes
			// deleteReport by its signature.
			String[] types = {"java.lang.Long","java.lang.String"};
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(reportPolicy, "deleteReport", obj, types);			
			return this.SUCCESS;
		} catch (Exception e) {
			this.manageException(e);
			return this.ERROR;
		}
	}

	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.RemoveAlertReportAction#getId()
	 * @return Returns the id.
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @see com.pelromex.mcwill.ems.webclient.action.faultman.alertReport.RemoveAlertReportAction#setId()
	 * @param id The id to set.
	 */
	public void setId(Long id) {
		this.id = id;
	}
}
