/*
 * Loads one reported fault event by its ID. initSQLParam turns faultId into an " and a.Id="
 * clause, getResultNumber fixes the record total at 1, and excuteQuery calls
 * FaultQuery.getRptEvent for offset 0 and one row. execute runs these in that order, then
 * initNextAndPre, and turns any exception into "error" with a handled message.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetRptFaultAction extends AbstractAction {

	private List faults;
	
	/**
	 * Event ID as text. It is trimmed and parsed as a long, so non-numeric text throws
	 * NumberFormatException, and null adds no condition.
	 */
	private String faultId;

	public List getFaults() {
		return faults;
	}

	public void setFaults(List faults) {
		this.faults = faults;
	}

	/**
	 * Any exception, including a parse failure or a null list from the query, ends in the "error"
	 * result.
	 */
	public String execute() throws Exception {
		try {
			
			initConditionSQL();

			getResultNumber();

			faults = excuteQuery();
			initNextAndPre();
		} catch (Exception e) {

			super.setExceptionMessage(ExceptionHandlerFactory.getHandler()
					.handle(e));
			return "error";
		}

		return "success";
	}

	/**
	 * Offset 0 and size 1 are fixed, so the paging fields play no part. The list size is read
	 * right after the call, so a null result throws here.
	 */
	public List excuteQuery() throws Exception {
		try {
			FaultQuery usm = new FaultQuery();
			List list =(List) MBeanAdaptor
					.getMBeanAdaptor()
					.invokeSecurity(
							usm,
							"getRptEvent",
							new Object[] {
									new Integer(0),
									new Integer(1),
									getConditionSQL(),
									this.getSessionID() },
							new String[] { "java.lang.Integer",
									"java.lang.Integer", "java.lang.String",
									"java.lang.String" });
			System.out.println("rpt event .size ="+list.size());
			return list;

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Sets the record total to 1 without asking the back end, matching the one row that is
	 * requested.
	 */
	public void getResultNumber() throws Exception {
		try {
			FaultPolicyConfig usm = new FaultPolicyConfig();
			this.setRecords(new Integer(1));
		} catch (Exception e) {
			throw e;
		}
	}

	public String initSQLParam() {

		StringBuffer conditionSql = new StringBuffer();
		// For example, faultId "17" gives " and a.Id=17"; a null ID leaves the condition empty.
		if (this.faultId != null) {
			conditionSql.append(" and a.Id=").append(Long.parseLong(faultId.trim()));
		}
		System.out.println("conditionSql.toString()="+conditionSql.toString());
		return conditionSql.toString();
	}

	@Override
	public String initOrderSql() {

		return "";
	}

	/**
	 * @return Returns the faultId.
	 */
	public String getFaultId() {
		return faultId;
	}

	/**
	 * @param faultId The faultId to set.
	 */
	public void setFaultId(String faultId) {
		this.faultId = faultId;
	}


}
