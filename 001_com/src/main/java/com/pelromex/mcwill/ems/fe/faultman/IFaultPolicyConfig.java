/*
 * Declares the fault-policy configuration service: add, delete, update and lookup of notification
 * policies, thresholds, per-UT-type thresholds, filter and correlation policies, threshold DD
 * entries, UT group and UT policy assignment, and alarm definitions. Every method takes the
 * caller's sessionId as its last argument and declares throws Exception, so callers must handle
 * any failure generically. The add methods return a Long id, and the delete, update and getOne
 * methods of the same kind take a Long id.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.be.common.AlarmDef;
import com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlNotificationPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlThreshold;
import com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged finders here share one shape: pageIndex, pageSize and a condition string. They return
 * a raw List whose element type the interface leaves open, so callers must cast the elements.
 */
public interface IFaultPolicyConfig
{		
	/**
	 * Notification policies take the policy together with a raw ArrayList of UTs on add and
	 * update, and getNotificatorUser takes one policy id.
	 */
	public Long addNotoficationPolicy(TFlNotificationPolicy notifier ,ArrayList utList,String sessionId) throws Exception;  
	public void deleteNotoficationPolicy(Long id ,String sessionId)  throws Exception;     		
	public void updateNotoficationPolicy(TFlNotificationPolicy notifier,ArrayList utList ,String sessionId)  throws Exception;    		
	public List getNotificationPolicy(Integer pageIndex ,Integer pageSize ,String condition ,String sessionId)  throws Exception;    		
	public List getNotificatorUser(Long notifierId ,String sessionId)  throws Exception; 
	public List getOneNotificationPolicy(Long id ,String sessionId)  throws Exception;    		
		
	public Long addThreshold(TFlThreshold threshold,String sessionId) throws Exception;     
	public void deleteThreshold(Long id,String sessionId)  throws Exception;    		
	public void updateThreshold(TFlThreshold threshold,String sessionId)  throws Exception;    		
	public List getThreshold(Integer pageIndex ,Integer pageSize ,String condition ,String sessionId) throws Exception;    		
	public List getOneThreshold(Long id,String sessionId)  throws Exception;  
		
	public Long addUttypeThreshold(TFlUttypeThreshold uttypeThreshold,String sessionId) throws Exception;     
	public void deleteUttypeThreshold(Long id,String sessionId)  throws Exception;    		
	public void updateUttypeThreshold(TFlUttypeThreshold uttypeThreshold,String sessionId)  throws Exception;    		
	public List getUttypeThreshold(Integer pageIndex ,Integer pageSize ,String condition ,String sessionId) throws Exception;    		
	public List getOneUttypeThreshold(Long id,String sessionId)  throws Exception; 
	/**
	 * Unlike the getOne methods, this returns a single TFlUttypeThreshold entity rather than a
	 * List.
	 */
	public TFlUttypeThreshold loadTFlThreshold(Long id,String sessionId)  throws Exception ;
	
	/**
	 * UT groups are keyed by the group name string rather than a numeric id, and setUTGroup is
	 * given a list of UTs under that name.
	 */
	public void setUTGroup(String groupName,List utList,String sessionId) throws Exception;
	public List getUTGroupByGroupId(String groupName,String sessionId) throws Exception;
	public List findUTGroup(Integer pageIndex ,Integer pageSize ,String condition ,String sessionId) throws Exception;
	
	/**
	 * UT policy assignment takes a policy id and a list of UTs, while the lookup goes by an eid
	 * instead of the policy id.
	 */
	public void setUTPolicy(Long policyId ,List utList,String sessionId) throws Exception;
	public List getUTPolicyByEid(Long eid,String sessionId) throws Exception;
	public List findUTPolicy(Integer pageIndex ,Integer pageSize ,String condition ,String sessionId) throws Exception;
	
	public Long addFilterPolicy(TFlFilterPolicy filter,String sessionId) throws Exception;     
	public void deleteFilterPolicy(Long id,String sessionId)  throws Exception;    		
	public void updateFilterPolicy(TFlFilterPolicy filter,String sessionId)  throws Exception;    		
	public List getFilterPolicy(Integer pageIndex ,Integer pageSize ,String condition ,String sessionId) throws Exception;    		
	public List getOneFilterPolicy(Long id,String sessionId)  throws Exception; 
		
	public Long addCorrelationPolicy(TFlCorrelationPolicy correlation,String sessionId) throws Exception;     
	public void deleteCorrelationPolicy(Long id,String sessionId)  throws Exception;    		
	public void updateCorrelationPolicy(TFlCorrelationPolicy correlation,String sessionId)  throws Exception;    		
	public List getCorrelationPolicy(Integer pageIndex ,Integer pageSize ,String condition ,String sessionId) throws Exception;    		
	public List getOneCorrelationPolicy(Long id,String sessionId)  throws Exception; 
		
	/**
	 * The DD entries are added and deleted by an existing threshold's id rather than by an entity
	 * of their own.
	 */
	public void addThresholdDD(Long threshholdID ,String sessionId)  throws Exception; 
	public void deleteThresholdDD(Long threshholdID ,String sessionId)  throws Exception; 
	public List getThresholdDD(Integer pageIndex,Integer pageSize,String condition,String sessionId) throws Exception;
	
	/**
	 * These two take the same kind of condition string as the paged finders.
	 */
	public Integer getRecordCount(Integer alarmPolicy ,String condition ,String sessionId) throws Exception;
	public Long getLatestRecordID(Integer pageSize ,String condition ,String sessionId) throws Exception;
	
	/**
	 * Alarm policies are passed as AlarmDef objects, and delete and lookup key them by the pair of
	 * alarm name and int alarm type rather than by a Long id.
	 */
	public void addAlarmPolicy(AlarmDef alarmDef,String sessionId) throws Exception;
	public void updateAlarmPolicy(AlarmDef alarmDef,String sessionId) throws Exception;
	public void deleteAlarmPolicy(String alarmName,int alarmType,String sessionId) throws Exception;
	public AlarmDef getFullAlarmPolicy(String alarmName,int alarmType,String sessionId) throws Exception;	
}
