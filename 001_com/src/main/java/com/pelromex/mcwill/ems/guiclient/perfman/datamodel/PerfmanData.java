/*
 * Plain holder for one performance sample: a parameter id, its value and a start/end time. New
 * instances default to id 0, value 0.0, and both times set from DateTimeUtil.getLongNumberDate()
 * at creation.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.datamodel;

import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;

/**
 * 用于网络性能分析
 * 对这样的数据：参数id(paramId)，时间(startTime/endTime),参数值(perfmanValue)
 * */
public class PerfmanData {
	//参数id
	Long paramId = new Long(0);
	//参数值
	Double perfmanValue=new Double(0);
	//开始时间
	long startTime=DateTimeUtil.getLongNumberDate();
	//结束时间
	long endTime=DateTimeUtil.getLongNumberDate();
	
	public void setParamId(Long paramId){
		this.paramId=paramId;
	}
	public void setStartTime(long startTime){
		this.startTime=startTime;
	}	
	public void setEndTime(long endTime){
		this.endTime=endTime;
	}	
	/**
	 * Accepts null, which getPerfmanValue then returns as is.
	 */
	public void setPerfmanValue(Double value){
		this.perfmanValue=value;
	}
	
	public Long getParamId(){
		return paramId;
	}
	public long getStartTime(){
		return startTime;
	}	
	public long getEndTime(){
		return endTime;
	}	
	public Double getPerfmanValue(){
		return perfmanValue;
	}
		
}
