/*
 * Shows a page of configured thresholds. execute builds the condition SQL and gets the record
 * count through getRecordCount. It then fetches the page rows with getThreshold and calls
 * initNextAndPre. Only orderParam SECURITY adds an order clause, sorting by severity.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.threshold;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

/**
 * <p>
 * </p>
 * 门限配置中展示所有的门限属性
 * <p>
 * </p>
 * 
 */
public class GetAllThresholdAction extends AbstractAction {

	// 以下为查询条件
	/** 按告警级别排序的列号 */
	public static final int SECURITY = 0;

	/** 门限的list对象 */
	private List thrsholds;

	@Override
	public String execute() throws Exception {
		try {
			initConditionSQL();
			// Any exception from the count, including one rethrown by getResultNumber, lands in
			// the catch below.
			getResultNumber();
			FaultPolicyConfig threshold = new FaultPolicyConfig();
			// Offset is (pageIndex - 1) * pageCount; page 2 with 10 rows per page starts at offset
			// 10.
			thrsholds = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					threshold,
					"getThreshold",
					new Object[] { new Integer((getPageIndex() - 1) * getPageCount()),
							new Integer(getPageCount()), getConditionSQL(),
							getSessionID() },
					new String[] { Integer.class.getName(),
							Integer.class.getName(), String.class.getName(),
							String.class.getName() });

			initNextAndPre();
		} catch (Exception e) {
			// Unlike the other actions, this returns "error" without calling manageException.
			return "error";
		}

		return "success";
	}

	@Override
	public void getResultNumber() throws Exception {
		try {
			FaultPolicyConfig threshold = new FaultPolicyConfig();
			// Passes the fixed first argument 1 and the shared condition SQL, then stores the
			// returned Integer as the record count.
			setRecords((Integer) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(
							threshold,
							"getRecordCount",
							new Object[] { new Integer(1),
									getConditionSQL(), getSessionID() },
							new String[] { Integer.class.getName(),
									String.class.getName(),
									String.class.getName() }));
		} catch (Exception e) {
			throw e;
		}
	}

	public List getThrsholds() {
		return thrsholds;
	}

	public void setThrsholds(List thrsholds) {
		this.thrsholds = thrsholds;
	}

	@Override
	public String initOrderSql() {
		String result = "";
		// Any orderParam other than SECURITY returns an empty clause.
		switch (this.getOrderParam()) {
		case SECURITY:
			result = " order by a.Severity";
			break;
		default:
			break;
		}
		return result;

	}
}
