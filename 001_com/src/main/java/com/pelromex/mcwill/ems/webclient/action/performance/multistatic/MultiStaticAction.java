package com.pelromex.mcwill.ems.webclient.action.performance.multistatic;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.performance.common.DataExchange;
import com.pelromex.mcwill.ems.webclient.action.performance.common.GetStaticDateSet;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ParamTableItems;
import com.pelromex.mcwill.ems.webclient.action.performance.common.WebHitChart;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.util.XWorkList;

import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpSession;

/**
 * Builds the multi-parameter statistics from parallel condition arrays, producing one bar chart
 * and the result table.
 */
public class MultiStaticAction  extends AbstractAction {
	
	private String neKey;
	private String selectTable;
	private String selectParam;
	private String startTime;
	private String endTime;
	/**数据柱状图*/
	private String fileName ;
	/**条件集合*/
	private List conditions = new XWorkList(ParamTableItems.class);
	private String[] conditionsParamId ;
	private String[] conditionsParamName ;
	private String[] conditionsTableId ;
	private String[] conditionsTableName ;
	private String[] conditionsEntityName ;
	private String[] conditionsEntityId ;
	private String[] conditionsStartTime ;
	private String[] conditionsEndTime ;
	
	
	private List staticResultData = new XWorkList(ParamTableItems.class);
	
	/**
	 * Every conditions array must be non-null, or the length check throws and the exception goes
	 * to manageException.
	 */
	public String execute() throws Exception {
		try {
			
			HttpSession session = ServletActionContext.getRequest().getSession();
		    PrintWriter writer = ServletActionContext.getResponse().getWriter();
			
		    
		    // Rows are matched by index across all eight arrays, so any length mismatch returns
		    // ERROR before anything is built.
		    if(conditionsParamId.length!=conditionsParamName.length||
					conditionsParamId.length!=conditionsTableId.length||
					conditionsParamId.length!=conditionsTableName.length||
					conditionsParamId.length!=conditionsEntityName.length||
					conditionsParamId.length!=conditionsEntityId.length||
					conditionsParamId.length!=conditionsStartTime.length||
					conditionsParamId.length!=conditionsEndTime.length	
		    ){
		    	return ERROR;
		    }
		    // Element i of each array forms row i. Rows are appended to any entries already bound
		    // to conditions.
		    for(int i=0;i<conditionsParamId.length;i++){
		    	ParamTableItems item = new ParamTableItems();
		    	item.setParamId(conditionsParamId[i]);
		    	item.setTableId(conditionsTableId[i]);
		    	item.setStartTime(conditionsStartTime[i]);
		    	item.setEndTime(conditionsEndTime[i]);
		    	item.setEntityId(conditionsEntityId[i]);
		    	item.setEntityName(conditionsEntityName[i]);
		    	item.setParamName(conditionsParamName[i]);
		    	item.setTableName(conditionsTableName[i]);
		    	
		    	// Creates the list on demand, so a null list becomes a typed XWorkList before the
		    	// add.
		    	if(conditions==null){
					conditions = new  XWorkList(ParamTableItems.class);
				}
		    	conditions.add(item);
		    }
			// Unlike the distribution action, an empty list also returns INPUT, for example when
			// the arrays have length zero and nothing was bound before.
			if (conditions == null||conditions.isEmpty()) {
				return INPUT;
			}
			
			DataExchange dataExchange = new DataExchange();
			// A null request table means the conditions could not be converted and returns ERROR.
			Hashtable paramStaticReqList = dataExchange.paramChange(conditions,getSessionID());
			System.out.println("param size:"+(paramStaticReqList==null?0:paramStaticReqList.size()));
			if (paramStaticReqList==null) {
				return ERROR;
			}
			
			
			GetStaticDateSet getStaticDateSetobj = new GetStaticDateSet();
			// Multi statistics take no time unit, so the result change below is given -1.
			Hashtable staticResult = getStaticDateSetobj.getMultiStaticDataSet(paramStaticReqList,getSessionID());
			
			
			// The bar chart and the result table are both built from the same request table and
			// results.
			this.fileName = WebHitChart.generateBarChart(WebHitChart.createBarDataset(paramStaticReqList,staticResult),"","","",session,writer);
			
			staticResultData = dataExchange.staticResultDataChange(staticResult,paramStaticReqList,-1);
			
			
		} catch (Exception e) {
			e.printStackTrace();
			return manageException(e);
		}
		// Reached only when no exception occurred; the catch returns manageException's result
		// instead.
		return SUCCESS;		
	}


	/**
	 * @return the neKey
	 */
	public String getNeKey() {
		return neKey;
	}


	/**
	 * @param neKey the neKey to set
	 */
	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}


	/**
	 * @return the selectTable
	 */
	public String getSelectTable() {
		return selectTable;
	}


	/**
	 * @param selectTable the selectTable to set
	 */
	public void setSelectTable(String selectTable) {
		this.selectTable = selectTable;
	}


	/**
	 * @return the selectParam
	 */
	public String getSelectParam() {
		return selectParam;
	}


	/**
	 * @param selectParam the selectParam to set
	 */
	public void setSelectParam(String selectParam) {
		this.selectParam = selectParam;
	}


	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}


	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}


	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return endTime;
	}


	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}


	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}


	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}


	/**
	 * @return the conditions
	 */
	public List getConditions() {
		return conditions;
	}


	/**
	 * @param conditions the conditions to set
	 */
	public void setConditions(List conditions) {
		this.conditions = conditions;
	}


	/**
	 * @return the staticResultData
	 */
	public List getStaticResultData() {
		return staticResultData;
	}


	/**
	 * @param staticResultData the staticResultData to set
	 */
	public void setStaticResultData(List staticResultData) {
		this.staticResultData = staticResultData;
	}


	/**
	 * @return the conditionsParamId
	 */
	public String[] getConditionsParamId() {
		return conditionsParamId;
	}


	/**
	 * @param conditionsParamId the conditionsParamId to set
	 */
	public void setConditionsParamId(String[] conditionsParamId) {
		this.conditionsParamId = conditionsParamId;
	}


	/**
	 * @return the conditionsEndTime
	 */
	public String[] getConditionsEndTime() {
		return conditionsEndTime;
	}


	/**
	 * @param conditionsEndTime the conditionsEndTime to set
	 */
	public void setConditionsEndTime(String[] conditionsEndTime) {
		this.conditionsEndTime = conditionsEndTime;
	}


	/**
	 * @return the conditionsEntityId
	 */
	public String[] getConditionsEntityId() {
		return conditionsEntityId;
	}


	/**
	 * @param conditionsEntityId the conditionsEntityId to set
	 */
	public void setConditionsEntityId(String[] conditionsEntityId) {
		this.conditionsEntityId = conditionsEntityId;
	}


	/**
	 * @return the conditionsEntityName
	 */
	public String[] getConditionsEntityName() {
		return conditionsEntityName;
	}


	/**
	 * @param conditionsEntityName the conditionsEntityName to set
	 */
	public void setConditionsEntityName(String[] conditionsEntityName) {
		this.conditionsEntityName = conditionsEntityName;
	}


	/**
	 * @return the conditionsParamName
	 */
	public String[] getConditionsParamName() {
		return conditionsParamName;
	}


	/**
	 * @param conditionsParamName the conditionsParamName to set
	 */
	public void setConditionsParamName(String[] conditionsParamName) {
		this.conditionsParamName = conditionsParamName;
	}


	/**
	 * @return the conditionsStartTime
	 */
	public String[] getConditionsStartTime() {
		return conditionsStartTime;
	}


	/**
	 * @param conditionsStartTime the conditionsStartTime to set
	 */
	public void setConditionsStartTime(String[] conditionsStartTime) {
		this.conditionsStartTime = conditionsStartTime;
	}


	/**
	 * @return the conditionsTableId
	 */
	public String[] getConditionsTableId() {
		return conditionsTableId;
	}


	/**
	 * @param conditionsTableId the conditionsTableId to set
	 */
	public void setConditionsTableId(String[] conditionsTableId) {
		this.conditionsTableId = conditionsTableId;
	}


	/**
	 * @return the conditionsTableName
	 */
	public String[] getConditionsTableName() {
		return conditionsTableName;
	}


	/**
	 * @param conditionsTableName the conditionsTableName to set
	 */
	public void setConditionsTableName(String[] conditionsTableName) {
		this.conditionsTableName = conditionsTableName;
	}

	
}
