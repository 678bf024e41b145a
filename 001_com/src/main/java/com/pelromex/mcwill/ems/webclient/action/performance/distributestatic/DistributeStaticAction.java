package com.pelromex.mcwill.ems.webclient.action.performance.distributestatic;

import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.performance.common.DataExchange;
import com.pelromex.mcwill.ems.webclient.action.performance.common.GetStaticDateSet;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ParamTableItems;
import com.pelromex.mcwill.ems.webclient.action.performance.common.PieChartData;
import com.pelromex.mcwill.ems.webclient.action.performance.common.WebHitChart;
import com.opensymphony.webwork.ServletActionContext;
import com.opensymphony.xwork.util.XWorkList;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpSession;

/**
 * Builds the distribution statistics from parallel condition arrays, producing one XY chart for
 * all conditions and one pie chart per parameter request.
 */
public class DistributeStaticAction  extends AbstractAction {

	
	private String neKey;
	private String selectTable;
	private String selectParam;
	private String startTime;
	private String endTime;
	
	private String timeUnit ;
	private String dataType;
	
	private String treeType;
	
	/**数据线状图*/
	private String fileName ;
	
	/**条件集合
	 * <param,table>
	 */
	private List conditions = new XWorkList(ParamTableItems.class);
	
	
	
	/**参数对应业务实体饼状图*/
	private List pieImgFileName = new XWorkList(PieChartData.class);
	/**结果数据*/
	private List staticResultData = new XWorkList(ParamTableItems.class);
	
	private String[] conditionsParamId ;
	private String[] conditionsParamName ;
	private String[] conditionsTableId ;
	private String[] conditionsTableName ;
	private String[] conditionsEntityName ;
	private String[] conditionsEntityId ;
	private String[] conditionsStartTime ;
	private String[] conditionsEndTime ;
	
	
	/**
	 * The eight conditions arrays must all be set; a null array throws here and is handled by
	 * manageException.
	 */
	public String execute() throws Exception {
		try {
			HttpSession session = ServletActionContext.getRequest().getSession();
		    PrintWriter writer = ServletActionContext.getResponse().getWriter();
			
		    
		    // The arrays are read by position, so they must all have the same length, otherwise
		    // ERROR is returned. For example, three param ids with two end times is rejected.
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
		    // Row i of the condition list is built from element i of every array.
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
		    	
		    	// Rows are appended to whatever list is already in conditions, so entries bound
		    	// before execute stay in front of the rebuilt rows.
		    	if(conditions==null){
					conditions = new  XWorkList(ParamTableItems.class);
				}
		    	conditions.add(item);
		    }
		    
			// The list is never null at this point, so an empty list is not turned back as INPUT
			// here and goes on to the exchange.
			if (conditions == null) {
				return INPUT;
			}
			
			// -1 is passed when timeUnit is null or empty; a non-numeric value throws
			// NumberFormatException into manageException.
			int timeUnitint = -1;
			if(timeUnit!=null&&!timeUnit.equalsIgnoreCase("")){
				timeUnitint =new Integer(timeUnit).intValue();
			}
			
			DataExchange dataExchange = new DataExchange();
			// The session id is passed with the conditions; a null table means the conditions
			// could not be converted, and the action returns ERROR.
			Hashtable paramStaticReqList = dataExchange.paramChange(conditions,getSessionID());
			
			if (paramStaticReqList==null) {
				return ERROR;
			}
			
			System.out.println();
			GetStaticDateSet getStaticDateSetobj = new GetStaticDateSet();
			// staticResult is keyed by the id read from getParamItem().getOne(); the pie loop
			// below looks results up by that key.
			Hashtable staticResult = getStaticDateSetobj.getDistributeStaticDataSet(paramStaticReqList,timeUnitint,getSessionID());
			
			
			// The chart is generated before the table data and the pies, and it uses the same
			// request table and time unit as they do.
			this.fileName = WebHitChart.generateXYChart(WebHitChart.CreateXyDataSet(paramStaticReqList,staticResult, timeUnitint),"","","",session,writer);
			
			staticResultData = dataExchange.staticResultDataChange(staticResult,paramStaticReqList,timeUnitint);
			
			// One pie per request entry; the table's iteration order sets the order of
			// pieImgFileName.
			Enumeration kenkey = paramStaticReqList.elements(); 
			while (kenkey.hasMoreElements()) {
				 ParamTableItem object = (ParamTableItem) kenkey.nextElement();
				 String staticResultName =  object.getParamItem().toString();
				 
				 // A request with no result yields null here, and createPieDataSet receives that
				 // null.
				 Hashtable staticResultNumper = (Hashtable)staticResult.get(object.getParamItem().getOne().getId());
				 
				 // The parameter item's string form serves both as the pie title and as its
				 // mapping name.
				 String piePicFileName =  WebHitChart.generatePieChart(WebHitChart.createPieDataSet(object,staticResultNumper,timeUnitint) ,staticResultName,session,writer);
				 
				 PieChartData data = new PieChartData();
				 data.setPieChartFilename(piePicFileName);
				 data.setMappingParamName(staticResultName );
				 this.pieImgFileName.add(data);
			}
			
	
			return SUCCESS;
		} catch (Exception e) {
			return manageException(e);
		}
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
	 * @return the timeUnit
	 */
	public String getTimeUnit() {
		return timeUnit;
	}


	/**
	 * @param timeUnit the timeUnit to set
	 */
	public void setTimeUnit(String timeUnit) {
		this.timeUnit = timeUnit;
	}


	/**
	 * @return the dataType
	 */
	public String getDataType() {
		return dataType;
	}


	/**
	 * @param dataType the dataType to set
	 */
	public void setDataType(String dataType) {
		this.dataType = dataType;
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
	 * @return the pieImgFileName
	 */
	public List getPieImgFileName() {
		return pieImgFileName;
	}


	/**
	 * @param pieImgFileName the pieImgFileName to set
	 */
	public void setPieImgFileName(List pieImgFileName) {
		this.pieImgFileName = pieImgFileName;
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
	 * @return the treeType
	 */
	public String getTreeType() {
		return treeType;
	}


	/**
	 * @param treeType the treeType to set
	 */
	public void setTreeType(String treeType) {
		this.treeType = treeType;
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
