/*
 * Loads the details of one fault event by its ID through FaultQuery.getOneEvent, called via the
 * MBean adaptor with the session ID. The returned list is stored in faultInfo. execute returns
 * "success", or "error" with a handled message if the call throws.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetFaultAction extends AbstractAction {

	/**
	 * Event ID, passed unchanged as the first argument; the matching type name is java.lang.Long.
	 */
	private Long faultId;

	private List faultInfo;

	/**
	 * faultInfo keeps its previous value when the call throws.
	 */
	public String execute() throws Exception {
		try {
			FaultQuery usm = new FaultQuery();
			faultInfo = (List) MBeanAdaptor
					.getMBeanAdaptor()
					.invokeSecurity(
							usm,
							"getOneEvent",
							new Object[] {
									faultId,
									this.getSessionID() },
							new String[] { "java.lang.Long",
									"java.lang.String" });
		} catch (Exception e) {
			setExceptionMessage(ExceptionHandlerFactory.getHandler().handle(e));
			return "error";
		}
		return "success";
	}

	/**
	 * @return Returns the faultId.
	 */
	public Long getFaultId() {
		return faultId;
	}

	/**
	 * @param faultId
	 *            The faultId to set.
	 */
	public void setFaultId(Long faultId) {
		this.faultId = faultId;
	}

	/**
	 * @return Returns the faultInfo.
	 */
	public List getFaultInfo() {
		return faultInfo;
	}

	/**
	 * @param faultInfo
	 *            The faultInfo to set.
	 */
	public void setFaultInfo(List faultInfo) {
		this.faultInfo = faultInfo;
	}
}
