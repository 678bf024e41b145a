/*
 * Declares fault actions: syncing alerts for an NE, clearing and affirming single or all alerts,
 * sending a parameter string to an NE, deleting an alert with its events, and confirming or
 * clearing UT alerts, each taking a sessionId.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import java.util.List;

public interface IFaultProcessor                   
{		
	public void syncBtsAlert(Long ne_id,String sessionId) throws Exception;        	
	public void clearOneAlert(Long alertId,String sessionId) throws Exception;  			
	/**
	 * The all-alert variants return a List, while the single-alert ones return nothing; the
	 * element type is left open.
	 */
	public List clearAllAlert(String sessionId) throws Exception; 
	public void sendOperation(Long neId,String parameterStr,String sessionId) throws Exception;
	public void affirmOneAlert(Long alertId,String sessionId) throws Exception;      		
	public List affirmAllAlert(String sessionId) throws Exception;   		
	public void deleteAlertAndEvent(Long neId,Long alarmId,String sessionId) throws Exception;     		
	public void confirmUTAlert(Long alarmId,String sessionId) throws Exception;   		
	public void confirmAllUTAlert(String sessionId) throws Exception;     		
	public void clearUTAlert(Long alarmId,String sessionId) throws Exception;     			
}
