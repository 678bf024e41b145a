/*
 * Holds one user's alarm filter, made of network element ids and alarm levels. An alarm matches
 * only when both its level and its NeID appear in the lists. Lookups use binary search, so sort
 * must run after the last add.
 */
package com.pelromex.mcwill.ems.be.faultman.monitor;

import com.pelromex.mcwill.ems.be.faultman.Alarm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 告警监控条件
 *
 */
public class FaultMonitorCondition implements Serializable {
	
	/*nelist*/
	private List<Long> neIDs = new ArrayList<Long>();
	/*告警级别*/
	private List<Integer> alarmLevels = new ArrayList<Integer>();
	
	/**
	 * 是否匹配监控条件
	 * 
	 * @param alarm
	 * @return
	 */
	public boolean match(Alarm alarm){
		/*若告警级别不再监控条件之内，返回不再监控范围内*/
		if(Collections.binarySearch(alarmLevels, alarm.getAlarmLevel())<0){
			return false;
		}
		if(Collections.binarySearch(neIDs, alarm.getNeID())<0)
		{
			return false;
		}
		return true;
	}
	
	/**
	 * 设置条件后，调用此函数排序
	 */
	public void sort(){
		// Sorts both lists in natural order, which binarySearch in match requires;
		// FaultMonitorProcessor.startMonitor calls this before storing a condition.
		Collections.sort(this.neIDs);
		Collections.sort(this.alarmLevels);
	}

	/** Accessor Metods */
	
	public void addNeID(Long neID){
		neIDs.add(neID);
	}

	public void addAlarmLevel(Integer alarmLevel){
		alarmLevels.add(alarmLevel);
	}
	
	public List<Long> getNeIDs(){
		return neIDs;
	}

	public List<Integer> getAlarmLevels(){
		return alarmLevels;
	}
	
}
