/*
 * Serializable holder bundling one statistic request: the chosen table, the parameter, start and
 * end time strings, the selected entity object and an entity type that defaults to 1. Fields are
 * public and are also reachable through plain setters and getters. The constructor resets every
 * field to the same defaults as the initializers.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic;

import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;

import java.io.Serializable;

public class ParamTableItem implements Serializable{
	
	public TableItem paramTabel=null;
	public ParamItem param=null;
	public String startTime="";
	public String endTime="";
	public Object selectEntity=null;
	public int entityType=1;
	
	/**
	 * 构造函数
	 */
	public ParamTableItem() {
		super();
		paramTabel=null;
		param=null;		
		startTime="";
		endTime="";
		selectEntity=null;
		entityType=1;
	}
	
	public void setParamItem(ParamItem paramItem){
		param=paramItem;
	}
	
	public void setTabelItem(TableItem tableItem){
		paramTabel=tableItem;
	}
	
	public void setStartTime(String startTime){
		this.startTime=startTime;
	}
	
	public void setEndTime(String endTime){
		this.endTime=endTime;
	}
	
	public void setSelectEntity(Object obj){
		this.selectEntity=obj;
	}
	
	public void setEntityType(int entityType){
		this.entityType=entityType;
	}
	
	public ParamItem getParamItem(){
		return this.param;
	}
	
	public TableItem getTabelItem(){
		return this.paramTabel;
	}
	
	public String getStartTime(){
		return this.startTime;
	}
	
	public String getEndTime(){
		return this.endTime;
	}

	public Object getSelectEntity(){
		return this.selectEntity;
	}
	
	/**
	 * Takes no argument and returns entityType, overloading setEntityType(int) rather than
	 * replacing it.
	 */
	public int setEntityType(){
		return this.entityType;
	}
}
