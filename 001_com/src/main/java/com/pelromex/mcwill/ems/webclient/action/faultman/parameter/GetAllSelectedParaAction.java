/*
 * Lists the threshold parameters already added, one page at a time. execute first builds the
 * condition SQL, then fetches the total count with that condition. It then fetches the current
 * page with getThresholdDD and finally calls initNextAndPre. initOrderSql picks the sort column
 * from the order parameter and the platform property.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.parameter;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

/***
 * <p>
 * </p>
 * 列出已经添加的门限参数
 * 
 * <p>
 * </p>
 */
public class GetAllSelectedParaAction extends AbstractAction {
	/**
	 * orderParam values understood by initOrderSql: TABLE sorts by table name and PARAM by
	 * parameter name.
	 */
	public static final int TABLE = 0;
	public static final int PARAM = 1;

	private List paras;

	@Override
	public String execute() throws Exception {
		try {
			// The condition must be built before the count and the page query, because both read
			// getConditionSQL.
			initConditionSQL();
			getResultNumber();
			paras = excuteQuery();
			initNextAndPre();
		} catch (Exception e) {
			return manageException(e);
		}
		return "success";
	}

	@Override
	public List excuteQuery() throws Exception {
		FaultPolicyConfig config = new FaultPolicyConfig();

		// The row offset is (pageIndex - 1) * pageCount. For example, page 3 with 20 rows per page
		// starts at offset 40 and asks for 20 rows.
		return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				config,
				"getThresholdDD",
				new Object[] { new Integer((getPageIndex() - 1) * getPageCount()),
						new Integer(getPageCount()), getConditionSQL(),
						getSessionID() },
				new String[] { Integer.class.getName(),
						Integer.class.getName(), String.class.getName(),
						String.class.getName() });
	}

	@Override
	public void getResultNumber() throws Exception {
		FaultPolicyConfig config = new FaultPolicyConfig();
		// Calls getRecordCount with the fixed first argument 6 plus the same condition SQL. The
		// returned Integer is stored through setRecords.
		setRecords((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				config,
				"getRecordCount",
				new Object[] { new Integer(6), getConditionSQL(),
						getSessionID() },
				new String[] { Integer.class.getName(),
						String.class.getName(), String.class.getName() }));

	}

	@Override
	public String initOrderSql() {
		String result = "";
		// Any orderParam other than TABLE or PARAM leaves the result empty, so no order clause is
		// added.
		switch (this.getOrderParam()) {
		case TABLE:
			// A platform property equal to "cn" selects the Cn name column; any other value
			// selects the En column.
			if (SystemConst.getProperty("platform").equals("cn"))
				result = " order by b.TableNameCn ";
			else
				result = " order by b.TableNameEn ";
			break;
		case PARAM:
			if (SystemConst.getProperty("platform").equals("cn"))
				result = " order by a.ParamNameCn ";
			else
				result = " order by a.ParamNameEn ";
			break;
		default:
			break;
		}
		return result;
	}

	public List getParas() {
		return paras;
	}

	public void setParas(List paras) {
		this.paras = paras;
	}
}
