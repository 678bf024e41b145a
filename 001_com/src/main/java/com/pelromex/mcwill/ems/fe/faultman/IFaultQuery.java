/*
 * Declares fault lookups: paged lists of events and alerts in general, UT and report variants,
 * single events and alerts by id, an alert's history, the alerts of an NE or of a condition id,
 * and all alarm policies. The paged methods share pageIndex, pageSize and a condition string, and
 * every method takes the sessionId last.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.dbEntity.TFlEvent;

import java.util.List;

public interface IFaultQuery                   
{	
	public List getEvent(Integer pageIndex,Integer pageSize,String condition,String sessionId) throws Exception;
	/**
	 * This overload has no paging arguments and is the only method here with a typed result, a
	 * List of TFlEvent.
	 */
	public List<TFlEvent> getEvent(String sessionId) throws Exception;
	public List getAlert(Integer pageIndex,Integer pageSize,String condition,String sessionId) throws Exception;        	
	public List getUTAlert(Integer pageIndex,Integer pageSize,String condition,String sessionId) throws Exception;        			
	public List getUTEvent(Integer pageIndex,Integer pageSize,String condition,String sessionId) throws Exception;  		
 		
	public List getRptAlert(Integer pageIndex,Integer pageSize,String condition,String sessionId) throws Exception;        	
	public List getRptEvent(Integer pageIndex,Integer pageSize,String condition,String sessionId) throws Exception;        	
	
	public List getOneEvent(Long eventId,String sessionId) throws Exception;  
	public List getOneAlert(Long alarmId,String sessionId) throws Exception;  			
	public List getAlertHistory(Long alarmId,String sessionId) throws Exception;    
	public List getAlertOfNe(Long neId,String sessionId) throws Exception;     		
	public List getAlertOfNeAndCondition(Long conditionId,String sessionId) throws Exception;     		
		
	public List getAllAlarmPolicys(String sessionId) throws Exception;   		
}
