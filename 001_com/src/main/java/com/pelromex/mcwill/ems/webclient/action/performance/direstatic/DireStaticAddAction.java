/*
 * Appends one condition row to the inherited conditions list, built from the single current
 * selection held by ConditionAction: parameter, monitoring point, element, time range and their
 * names. The list is created first if it is null. Any exception is passed to manageException;
 * otherwise SUCCESS is returned. staticType is only stored and exposed as a property here.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.direstatic;

import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ParamTableItems;
import com.opensymphony.xwork.util.XWorkList;

public class DireStaticAddAction extends ConditionAction {
	private String staticType; // 添加行的类型

	@Override
	@SuppressWarnings("deprecation")
	public String execute() throws Exception {
		try {
			ParamTableItems r = new ParamTableItems();
			r.setParamId(getSelectParam());
			r.setTableId(getSelectTable());
			r.setStartTime(getStartTime());
			r.setEndTime(getEndTime());
			r.setEntityId(getNeKey());
			r.setEntityName(getSelectEntityName());
			r.setParamName(getSelectParamName());
			r.setTableName(getSelectTableName());
			if (conditions == null) {
				conditions = new XWorkList(ParamTableItems.class);
			}
			conditions.add(r);
		} catch (Exception e) {
			return manageException(e);
		}
		return SUCCESS;
	}

	public String getStaticType() {
		return staticType;
	}

	public void setStaticType(String staticType) {
		this.staticType = staticType;
	}

}
