/*
 * Serializable holder for one performance statistics condition row: a parameter on a monitoring
 * point of a network element, with a start and end time and display names for each. It also
 * carries a result value, unit and time point used when results are shown. DireStaticAction and
 * DireStaticAddAction fill rows through the setters, and the fields are read back through the
 * getters with no checks. The test method is separate from the row data and returns a session ID
 * only for complete login arguments.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.common;

import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.util.session.SessionFactory;

import java.io.Serializable;

public class ParamTableItems  implements Serializable , IParamTableItems {
	
	private String  startTime; //开始时间
	
	private String  endTime; //结束时间
	
	private String  paramName; //参数名
	
	private String 	paramId;//参数id
	
	private String  tableName;//监视点名
	
	private String 	tableId;//监视点id
	
	private String  entityId;//网元id
	
	private String  entityName;//网元name
	
	private String perfValue;//用于统计表结果使用
	
	private String paramUnit;//参数单位

	private String viewTimePoint;//时间点或时间段

	/**
	 * Returns SessionFactory.getSessionID("jmx") only when byUserName, sessionID and jmxIP are all
	 * non-null and non-empty, and throws ErrorSessionException otherwise. The returned ID is
	 * looked up by the fixed key "jmx", not by the arguments.
	 */
	@Override
	public String test(String byUserName, String sessionID,String jmxIP, String jmxPort) throws ErrorSessionException {
		 // The null checks come before the equals calls, so a null argument leads to
		 // ErrorSessionException instead of a NullPointerException.
		 if(byUserName!=null&&jmxIP!=null&&sessionID!=null&&!byUserName.equals("")&& !sessionID.equals("")&&!jmxIP.equals(""))
		 {
			 String portParse = jmxPort;
			 return SessionFactory.getSessionID("jmx");
		 }else{
			 throw new ErrorSessionException();
		 }
	}


	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getParamName() {
		return paramName;
	}

	public String getParamId() {
		return paramId;
	}

	public String getTableName() {
		return tableName;
	}

	public String getTableId() {
		return tableId;
	}

	public String getEntityId() {
		return entityId;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public void setParamId(String paramId) {
		this.paramId = paramId;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public void setPerfValue(String perfValue) {
		this.perfValue = perfValue;
	}

	public String getPerfValue() {
		return perfValue;
	}


	public String getParamUnit() {
		return paramUnit;
	}


	public void setParamUnit(String paramUnit) {
		this.paramUnit = paramUnit;
	}

	public String getViewTimePoint() {
		return viewTimePoint;
	}

	public void setViewTimePoint(String viewTimePoint) {
		this.viewTimePoint = viewTimePoint;
	}

}
