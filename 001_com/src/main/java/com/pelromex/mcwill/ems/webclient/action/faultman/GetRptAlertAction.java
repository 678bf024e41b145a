/*
 * Loads one reported alert by its ID. initSQLParam turns alertId into an " and a.Id=" clause,
 * getResultNumber fixes the record total at 1, and excuteQuery calls FaultQuery.getRptAlert with
 * the condition string. execute runs these in that order, then initNextAndPre, and turns any
 * exception into the "error" result with a handled message.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetRptAlertAction extends AbstractAction {
	/**
	 * Rows returned by getRptAlert for the requested ID.
	 */
	private List alerts;
	/**
	 * Alert ID as text. It is trimmed and parsed as a long, so non-numeric text throws
	 * NumberFormatException, and a null value adds no condition.
	 */
	private String alertId;
	/**
	 * @return Returns the alerts.
	 */
	public List getAlerts() {
		return alerts;
	}
	/**
	 * @param alerts The alerts to set.
	 */
	public void setAlerts(List alerts) {
		this.alerts = alerts;
	}
	public String execute() throws Exception {
		try {
			initConditionSQL();

			getResultNumber();

			alerts = excuteQuery();
			initNextAndPre();
		} catch (Exception e) {

			super.setExceptionMessage(ExceptionHandlerFactory.getHandler().handle(e));
			return "error";
		}

		return "success";
	}
	/**
	 * Offset 0 and size 1 are fixed here, so the paging fields do not affect the query.
	 */
	public List excuteQuery() throws Exception {
		try {
			FaultQuery usm = new FaultQuery();
			System.out.println("sql="+getConditionSQL());
			return (List) MBeanAdaptor
					.getMBeanAdaptor()
					.invokeSecurity(
							usm,
							"getRptAlert",
							new Object[] {
									new Integer(0),
									new Integer(1),
									getConditionSQL(),
									this.getSessionID() },
							new String[] { "java.lang.Integer",
									"java.lang.Integer", "java.lang.String",
									"java.lang.String" });

		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * Sets the record total to 1 without a back-end count, matching the single row that
	 * excuteQuery asks for.
	 */
	public void getResultNumber() throws Exception {
		try {
			FaultPolicyConfig usm = new FaultPolicyConfig();
			this.setRecords( new Integer(1));
		} catch (Exception e) {
			throw e;
		}
	}
	public String initSQLParam() {

		StringBuffer conditionSql = new StringBuffer();
		// For example, alertId " 42 " gives " and a.Id=42"; without an ID the condition string is
		// empty.
		if(alertId!=null){
			conditionSql.append(" and a.Id=").append(Long.parseLong(alertId.trim()));
		}
		System.out.println("conditionSql.toString()="+conditionSql.toString());
		return conditionSql.toString();
	}
	@Override
	public String initOrderSql() {
	
		return "";
	}
	/**
	 * @return Returns the alertId.
	 */
	public String getAlertId() {
		return alertId;
	}
	/**
	 * @param alertId The alertId to set.
	 */
	public void setAlertId(String alertId) {
		this.alertId = alertId;
	}
}
