/*
 * Abstract base for performance actions driven by a user's query selection. The web framework
 * fills its fields through the setters, and the subclass's execute uses them to run the query.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.common;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.util.XWorkList;

import java.util.List;

/**
 * 选择条件类数据 
 */
public abstract  class ConditionAction extends AbstractAction {
	
	protected String neKey;
	
	protected String selectEntityName;
	
	protected String selectTable;
	
	protected String selectTableName;
	
	protected String selectParam;
	
	protected String selectParamName;
	
	/**
	 * Both times are kept as the raw request strings; this class does not parse them or check
	 * their order.
	 */
	protected String startTime;
	
	protected String endTime;
	
	protected String fileName;
	
	/**
	 * XWorkList creates ParamTableItems elements on demand when indexed request parameters such as
	 * conditions[0] are set, so the list needs no presizing.
	 */
	protected List conditions = new XWorkList(ParamTableItems.class);

	/**
	 * 执行条件类动作 
	 * @throws Exception
	 */
	public abstract String execute() throws Exception;

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	public String getSelectEntityName() {
		return selectEntityName;
	}

	public void setSelectEntityName(String selectEntityName) {
		this.selectEntityName = selectEntityName;
	}

	public String getSelectTable() {
		return selectTable;
	}

	public void setSelectTable(String selectTable) {
		this.selectTable = selectTable;
	}

	public String getSelectTableName() {
		return selectTableName;
	}

	public void setSelectTableName(String selectTableName) {
		this.selectTableName = selectTableName;
	}

	public String getSelectParam() {
		return selectParam;
	}

	public void setSelectParam(String selectParam) {
		this.selectParam = selectParam;
	}

	public String getSelectParamName() {
		return selectParamName;
	}

	public void setSelectParamName(String selectParamName) {
		this.selectParamName = selectParamName;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public List getConditions() {
		return conditions;
	}

	/**
	 * Passing in a plain list replaces the auto-growing XWorkList, so later indexed parameters
	 * will no longer create items on demand.
	 */
	public void setConditions(List conditions) {
		this.conditions = conditions;
	}
	
}
