/*
 * Handles a directed statistics request from start to finish. It rebuilds the user's condition
 * rows from parallel request arrays and passes them to DataExchange.paramChange to get query data.
 * GetStaticDateSet turns that data into statistic data sets. WebHitChart then draws an XY chart
 * whose file name goes to fileName, and DataExchange.staticResultDataChange produces the table
 * rows in staticResultData. The framework fills the fields through the setters before execute
 * runs, and the view reads the results through the getters.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.direstatic;

import com.pelromex.mcwill.ems.common.FrameCommon;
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

public class DireStaticAction extends AbstractAction {
	private String 	neKey; // 当前选择的网元ID

	private String 	selectTable; // 当前选择的监视点ID

	private String 	selectParam; // 当前选择的性能参数ID

	private String 	startTime; // 开始时间 yyyy-MM-dd hh:mm:ss

	private String 	endTime; // 结束时间 yyyy-MM-dd hh:mm:ss

	private String 	timeUnit; // 时间单位 无：不填值

	private String 	dataType; // 计算方法

	private String treeType; //用户选择的树的类型,所需数据还是通过前端传递

	/**
	 * execute appends the rebuilt rows to whatever this list already holds; it starts empty, and
	 * setConditions can replace it.
	 */
	private List conditions = new XWorkList(ParamTableItems.class); // 用户选择的量纲

	private String fileName; //用于显示的统计结果的图片

	private List pieImgFileName;
	
	private List staticResultData = new XWorkList( ParamTableItems.class );

	/**
	 * The eight conditions arrays are parallel: index i of each describes one condition row, so
	 * they must all have the same length.
	 */
	private String[] conditionsParamId;

	private String[] conditionsParamName;

	private String[] conditionsTableId;

	private String[] conditionsTableName;

	private String[] conditionsEntityName;

	private String[] conditionsEntityId;

	private String[] conditionsStartTime;

	private String[] conditionsEndTime;

	@Override
	@SuppressWarnings("deprecation")
	public String execute() throws Exception {
		try {
			HttpSession requestwrapper = ServletActionContext.getRequest().getSession();// unique session
			PrintWriter out = ServletActionContext.getResponse().getWriter(); // message write out put
			
			// Any length mismatch returns "error" before any row is built. A null array makes
			// .length throw, and that exception reaches manageException through the catch below.
			if (( conditionsParamId.length != conditionsParamName.length)||
				( conditionsParamId.length != conditionsTableId.length)||
				( conditionsParamId.length != conditionsTableName.length)||
				( conditionsParamId.length != conditionsEntityName.length) || 
				( conditionsParamId.length != conditionsEntityId.length) || 
				( conditionsParamId.length != conditionsStartTime.length) ||
				( conditionsParamId.length != conditionsEndTime.length)
				) {
				return "error";
			} else {
				// Builds one ParamTableItems per index; perfValue, paramUnit and viewTimePoint
				// stay unset here.
				for(int i = 0; i < conditionsParamId.length ; i++){//数据再包装
					ParamTableItems r= new ParamTableItems();
					r.setParamId(conditionsParamId[i]);
					r.setTableId(conditionsTableId[i]);
					r.setStartTime(conditionsStartTime[i]);
					r.setEndTime(conditionsEndTime[i]);
					r.setEntityId(conditionsEntityId[i]);
					r.setEntityName(conditionsEntityName[i]);
					r.setParamName(conditionsParamName[i]);
					r.setTableName(conditionsTableName[i]);
					if (conditions == null) {
						conditions = new XWorkList(ParamTableItems.class);
					}
					conditions.add(r);			
				}			
			}

			// The list can only be null here if it was null on entry and the arrays were empty,
			// since the loop creates it on its first pass; that case returns INPUT.
			if (conditions == null) {
				return INPUT;
			}

			// 根据指标类集合获取统计实例需要的数据
			int traces = -1;
			// A null or empty timeUnit leaves traces at -1. A non-numeric value throws
			// NumberFormatException, which ends in manageException.
			if(timeUnit != null && !timeUnit.equalsIgnoreCase("")){
				traces = new Integer(timeUnit).intValue();
			}
			// dataType is required: null or non-numeric text throws NumberFormatException before
			// any data is fetched.
			int statistcsType = new Integer(dataType).intValue();
			
			DataExchange dE = new DataExchange();
			// Query data is built per session; a null result stops with "error" before any
			// statistics or chart work.
			Hashtable tabData = dE.paramChange(conditions,getSessionID());
			if (tabData == null) {
				return "error";
			}
			Hashtable staticDataSets = new GetStaticDateSet().getDireStaticDataSet(tabData, statistcsType, traces,
					getSessionID());
			
			//绘图，xydataset的编辑
			String chartTitle = FrameCommon
					.getProperty("multistatic", "DireValueAnalyzeResultFrame.charttitle")
					+ "";
			// statistcsType 1, 2 and 3 each pick a subtitle key, and any other value falls back to
			// the key used for 1, so dataType "5" gets the same title as "1".
			switch (statistcsType) {
			case 1:
				chartTitle += FrameCommon
						.getProperty("multistatic", "DireValueAnalyzeResultFrame.diresubtitle");
				break;
			case 2:
				chartTitle += FrameCommon
						.getProperty("multistatic", "DireValueAnalyzeResultFrame.valesubtitle");
				break;
			case 3:
				chartTitle += FrameCommon
						.getProperty("multistatic", "DireValueAnalyzeResultFrame.avgsubtitle");
				break;
			default:
				chartTitle += FrameCommon
						.getProperty("multistatic", "DireValueAnalyzeResultFrame.diresubtitle");
			}
			// traces 1, 2 and 3 each append a subtitle. The default -1 from an empty timeUnit, or
			// any other value, appends nothing and leaves the title as built above.
			switch (traces) {
			case 1:
				chartTitle += FrameCommon
						.getProperty("multistatic", "DireValueAnalyzeResultFrame.yearthdtitle");
				break;
			case 2:
				chartTitle += FrameCommon
						.getProperty("multistatic", "DireValueAnalyzeResultFrame.monththdtitle");
				break;
			case 3:
				chartTitle += FrameCommon
						.getProperty("multistatic", "DireValueAnalyzeResultFrame.datethdtitle");
				break;
			}

			String x_title = "";
			String y_title = FrameCommon
					.getProperty("multistatic", "multistatic.yplot")
					+ "";

			// The data set is built from the query data, the statistic sets and traces. The chart
			// is drawn with the session and the response writer, and the returned file name is
			// kept for the result page.
			fileName = WebHitChart.generateXYChart(WebHitChart
					.CreateXyDataSet(tabData, staticDataSets, traces), 
					  chartTitle, x_title, y_title, requestwrapper, out);

			// Replaces the initial empty list with rows derived from the same statistic sets used
			// for the chart.
			staticResultData = dE.staticResultDataChange(staticDataSets, tabData , traces);
			
			return SUCCESS;

		} catch (Exception e) {
			// Every failure above, including parse errors and null arrays, is turned into a result
			// string by manageException.
			return manageException(e);
		}
	}

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	public String getSelectTable() {
		return selectTable;
	}

	public void setSelectTable(String selectTable) {
		this.selectTable = selectTable;
	}

	public String getSelectParam() {
		return selectParam;
	}

	public void setSelectParam(String selectParam) {
		this.selectParam = selectParam;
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

	public String getTimeUnit() {
		return timeUnit;
	}

	public void setTimeUnit(String timeUnit) {
		this.timeUnit = timeUnit;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public List getConditions() {
		return conditions;
	}

	public void setConditions(List conditions) {
		this.conditions = conditions;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public List getPieImgFileName() {
		return pieImgFileName;
	}

	public void setPieImgFileName(List pieImgFileName) {
		this.pieImgFileName = pieImgFileName;
	}


	public List getStaticResultData() {
		return staticResultData;
	}


	public void setStaticResultData(List staticResultData) {
		this.staticResultData = staticResultData;
	}


	public String getTreeType() {
		return treeType;
	}


	public void setTreeType(String treeType) {
		this.treeType = treeType;
	}


	public String[] getConditionsEndTime() {
		return conditionsEndTime;
	}


	public void setConditionsEndTime(String[] conditionsEndTime) {
		this.conditionsEndTime = conditionsEndTime;
	}


	public String[] getConditionsEntityId() {
		return conditionsEntityId;
	}


	public void setConditionsEntityId(String[] conditionsEntityId) {
		this.conditionsEntityId = conditionsEntityId;
	}


	public String[] getConditionsEntityName() {
		return conditionsEntityName;
	}


	public void setConditionsEntityName(String[] conditionsEntityName) {
		this.conditionsEntityName = conditionsEntityName;
	}


	public String[] getConditionsParamId() {
		return conditionsParamId;
	}


	public void setConditionsParamId(String[] conditionsParamId) {
		this.conditionsParamId = conditionsParamId;
	}


	public String[] getConditionsParamName() {
		return conditionsParamName;
	}


	public void setConditionsParamName(String[] conditionsParamName) {
		this.conditionsParamName = conditionsParamName;
	}


	public String[] getConditionsStartTime() {
		return conditionsStartTime;
	}


	public void setConditionsStartTime(String[] conditionsStartTime) {
		this.conditionsStartTime = conditionsStartTime;
	}


	public String[] getConditionsTableId() {
		return conditionsTableId;
	}


	public void setConditionsTableId(String[] conditionsTableId) {
		this.conditionsTableId = conditionsTableId;
	}


	public String[] getConditionsTableName() {
		return conditionsTableName;
	}


	public void setConditionsTableName(String[] conditionsTableName) {
		this.conditionsTableName = conditionsTableName;
	}

}
