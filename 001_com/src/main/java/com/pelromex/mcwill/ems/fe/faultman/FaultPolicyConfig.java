/*
 * Front-end entry point for fault-policy administration. Every public operation first checks the
 * caller's session and privilege through the SessionQueue service. Only if both checks pass does
 * it forward its arguments to the FaultPolicyManager singleton and return whatever that manager
 * returns. The operations cover notification, threshold, Uttype threshold, UT group, UT policy,
 * filter, correlation, threshold-history and alarm policies, plus record counting. The class holds
 * no fields, so all shared state lives in the services it looks up on each call. Each method logs
 * any exception at info level through FaultConst.logger and rethrows the same object.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.be.common.AlarmDef;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlNotificationPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlThreshold;
import com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.fault.FaultConst;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and no constructor logic, and each call fetches the services it needs again.
 * Nothing here needs setting up before the first call, and no call depends on an earlier one.
 */
public class FaultPolicyConfig implements IFaultPolicyConfig {
	
	
	/**	Notification Policy **/
	@Override
	public Long addNotoficationPolicy(TFlNotificationPolicy tNotificationPolicy, ArrayList turnID, String session_id) throws Exception {
		// The guard runs in a fixed order: session validity first, then privilege. A caller with
		// an invalid session therefore gets ErrorSessionException even if they would also lack the
		// privilege. The inner if returns, so the SessionPrivilegeException after it needs no else
		// and is reached only when the privilege check fails.
		try {
			// The SessionQueue is looked up by name through ServiceMan and cast. It is fetched
			// again for the privilege check rather than kept in a local, so each check uses
			// whatever instance the registry returns at that moment.
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				// isVaildPrivilege receives this object rather than anything naming the operation.
				// Every method in the class passes the same argument, so this parameter is
				// identical whichever operation is called.
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					// Returns the Long produced by the manager. turnID is a raw ArrayList and is
					// passed through unchecked, and session_id is forwarded as well.
					return FaultPolicyManager.getInstance().addNotoficationPolicy(tNotificationPolicy, turnID, session_id);
				}throw new SessionPrivilegeException();
			} throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			// The catch also traps the two session exceptions thrown just above, so rejected calls
			// are logged too. Example: a valid session without the privilege throws
			// SessionPrivilegeException inside the try, which is caught here, logged at info, then
			// rethrown unchanged.
			FaultConst.logger.info(localException);
			// Rethrowing the same object keeps its type and stack trace, so callers can still tell
			// a session or privilege failure apart from one raised by the manager.
			throw localException;
		}
	}	
	/**
	 * Deletes a notification policy by ID. Each branch uses else here, unlike the add method, but
	 * the effect is the same: exactly one of delegating, throwing SessionPrivilegeException or
	 * throwing ErrorSessionException happens.
	 */
	@Override
	public void deleteNotoficationPolicy(Long notificationPolicyID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					// Nothing is returned, so the caller learns of a failure only through an
					// exception from this call.
					FaultPolicyManager.getInstance().deleteNotoficationPolicy(notificationPolicyID, session_id);
				}else throw new SessionPrivilegeException();
			} else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}
	}
	/**
	 * Applies the policy object and its raw turnID list through the manager, together with
	 * session_id, behind the same two checks.
	 */
	@Override
	public void updateNotoficationPolicy(TFlNotificationPolicy tNotificationPolicy, ArrayList turnID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().updateNotoficationPolicy(tNotificationPolicy, turnID, session_id);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}
	}
	/**
	 * Paged listing: startPos, limit and filter pass through unchanged, so startPos 40 and limit
	 * 20 reach the manager as 40 and 20. No range or null checks happen at this level.
	 */
	@Override
	public List getNotificationPolicy(Integer startPos, Integer limit, String filter, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					// session_id is not forwarded for this read; it is used only by the two guard
					// checks above.
					return FaultPolicyManager.getInstance().getNotificationPolicy(startPos, limit, filter);
				}else throw new SessionPrivilegeException();
			}throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}	
	}	
	/**
	 * Returns a List for a single policy ID, exactly as the manager builds it. No handling is
	 * added here for an empty result.
	 */
	@Override
	public List getOneNotificationPolicy(Long policyID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getOneNotificationPolicy(policyID);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}	
	}	
	/**
	 * Looks up users by event ID, forwarding only the ID. As in the add method, the final
	 * ErrorSessionException has no else and is reached only when the session check fails.
	 */
	@Override
	public List getNotificatorUser(Long eventID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getNotificatorUser(eventID);
				}else throw new SessionPrivilegeException();
			}throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}	
	}	
	
	/**	Threshold **/
	@Override
	public Long addThreshold(TFlThreshold tThreshold, String session_id) throws Exception {
		// Creates a threshold and returns the manager's Long. session_id is passed on, as it is
		// for every add, update and delete operation in this class except the alarm-policy ones.
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().addThreshold(tThreshold, session_id);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}	
	}	
	/**
	 * Deletes by thresholdID. Any failure, including a rejected session, produces one info log
	 * line and then a thrown exception.
	 */
	@Override
	public void deleteThreshold(Long thresholdID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().deleteThreshold(thresholdID, session_id);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException(); 
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}	
	}	
	/**
	 * Forwards the whole TFlThreshold and session_id to the manager. The object is not inspected
	 * or changed here.
	 */
	@Override
	public void updateThreshold(TFlThreshold tThreshold, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().updateThreshold(tThreshold, session_id);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}		
	}	
	/**
	 * Forwards the paging arguments without session_id. This matches the plain list reads for
	 * notification, filter and correlation policies.
	 */
	@Override
	public List getThreshold(Integer startPos, Integer limit, String filter, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getThreshold(startPos, limit, filter);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}	
	}	
	/**
	 * Returns the manager's List for one thresholdID; only the ID is forwarded.
	 */
	@Override
	public List getOneThreshold(Long thresholdID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getOneThreshold(thresholdID);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}			
	}	
	/**
	 * Uttype thresholds mirror the threshold operations, except that every manager call in this
	 * group, reads included, also receives session_id.
	 */
	@Override
	public Long addUttypeThreshold(TFlUttypeThreshold tFlUttypeThreshold, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().addUttypeThreshold(tFlUttypeThreshold, session_id);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}			
	}	
	/**
	 * Deletes a Uttype threshold by utthresholdID. It has no return value, so success is signalled
	 * only by the absence of an exception.
	 */
	@Override
	public void deleteUttypeThreshold(Long utthresholdID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().deleteUttypeThreshold(utthresholdID, session_id);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	/**
	 * Forwards the TFlUttypeThreshold object unchanged, together with session_id.
	 */
	@Override
	public void updateUttypeThreshold(TFlUttypeThreshold tFlUttypeThreshold, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().updateUttypeThreshold(tFlUttypeThreshold, session_id);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}			
	}	
	/**
	 * Unlike getThreshold, this paged read forwards session_id as a fourth argument after
	 * startPos, limit and filter.
	 */
	@Override
	public List getUttypeThreshold(Integer startPos, Integer limit, String filter, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getUttypeThreshold(startPos, limit, filter,session_id);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}	
	}	
	/**
	 * Single-item read that still returns a List, with utthresholdID and session_id both
	 * forwarded.
	 */
	@Override
	public List getOneUttypeThreshold(Long utthresholdID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getOneUttypeThreshold(utthresholdID,session_id);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}		
	}	
	/**
	 * Takes a Uttype threshold ID and returns a single TFlUttypeThreshold rather than a List. It
	 * is the only Uttype read here that yields a typed object.
	 */
	@Override
	public TFlUttypeThreshold loadTFlThreshold(Long utthresholdID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().loadTFlThreshold(utthresholdID, session_id);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}			
	}	
	
	
	/**	User-Threshold Group **/
	@Override
	public void setUTGroup(String groupName, List usrList, String session_id) throws Exception {
		// Sets a group by name to the given raw user list. The list is passed through without
		// being examined here, and nothing is returned.
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().setUTGroup(groupName, usrList, session_id);			
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}
	/**
	 * The group ID is a String here, unlike the Long IDs used elsewhere in the class. It is
	 * forwarded unchanged with session_id.
	 */
	@Override
	public List getUTGroupByGroupId(String groupID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getUTGroupByGroupId(groupID, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	/**
	 * Paged search over UT groups; startPos, limit, filter and session_id all go to the manager as
	 * given.
	 */
	@Override
	public List findUTGroup(Integer startPos, Integer limit, String filter, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().findUTGroup(startPos, limit, filter, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	/**
	 * Looks up by tablePk. The try and catch use a more compact layout but behave the same as
	 * every other method.
	 */
	@Override
	public List getUTPolicyByEid(Long tablePk, String session_id) throws Exception {
		try{
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getUTPolicyByEid(tablePk, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}	
	}	
	/**
	 * Paged search over UT policies. It has the same argument order as findUTGroup and also
	 * forwards session_id.
	 */
	@Override
	public List findUTPolicy(Integer startPos, Integer limit, String filter, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().findUTPolicy(startPos, limit, filter, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}			
	}	
	/**
	 * Keyed by tablePk, the same key getUTPolicyByEid reads with, and given the raw user list plus
	 * session_id.
	 */
	@Override
	public void setUTPolicy(Long tablePk, List usrList, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().setUTPolicy(tablePk, usrList, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}
	
	
	/**	FilterPolicy **/
	@Override
	public Long addFilterPolicy(TFlFilterPolicy filterPolicy, String session_id) throws Exception {
		// Creates a filter policy and returns the manager's Long, forwarding session_id.
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().addFilterPolicy(filterPolicy, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	/**
	 * Deletes by filterPolicyID. A failure in the manager is logged and rethrown like a guard
	 * failure.
	 */
	@Override
	public void deleteFilterPolicy(Long filterPolicyID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().deleteFilterPolicy(filterPolicyID, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	/**
	 * Forwards the TFlFilterPolicy and session_id to the manager after both checks pass.
	 */
	@Override
	public void updateFilterPolicy(TFlFilterPolicy filterPolicy, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().updateFilterPolicy(filterPolicy, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	/**
	 * Paged read without session_id: startPos, limit and filter go through exactly as received.
	 */
	@Override
	public List getFilterPolicy(Integer startPos, Integer limit, String filter, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getFilterPolicy(startPos, limit, filter);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	/**
	 * Returns the manager's List for one filterPolicyID; only the ID is forwarded.
	 */
	@Override
	public List getOneFilterPolicy(Long filterPolicyID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getOneFilterPolicy(filterPolicyID);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}					
	}
	
	
	/**	CorrelationPolicy **/
	@Override
	public Long addCorrelationPolicy(TFlCorrelationPolicy correlationPolicy, String session_id) throws Exception {
		// Creates a correlation policy behind the same session and privilege checks, returning the
		// manager's Long.
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().addCorrelationPolicy(correlationPolicy, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	/**
	 * Deletes by correlationPolicyID and forwards session_id. It returns nothing.
	 */
	@Override
	public void deleteCorrelationPolicy(Long correlationPolicyID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().deleteCorrelationPolicy(correlationPolicyID, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	/**
	 * Forwards the TFlCorrelationPolicy unchanged with session_id.
	 */
	@Override
	public void updateCorrelationPolicy(TFlCorrelationPolicy correlationPolicy, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().updateCorrelationPolicy(correlationPolicy, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	/**
	 * Paged read of correlation policies. As with the other policy lists, session_id stops at the
	 * guard.
	 */
	@Override
	public List getCorrelationPolicy(Integer startPos, Integer limit, String filter, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getCorrelationPolicy(startPos, limit, filter);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}					
	}	
	/**
	 * Single-policy read returning a List, keyed only by correlationPolicyID.
	 */
	@Override
	public List getOneCorrelationPolicy(Long correlationPolicyID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getOneCorrelationPolicy(correlationPolicyID);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}	
	
	
	/**	Other **/
	@Override
	public Integer getRecordCount(Integer policyType, String filter, String session_id) throws Exception {
		// policyType and filter are forwarded as given; how policyType is interpreted is decided
		// by the manager. The count comes back as an Integer, and session_id is not passed on.
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getRecordCount(policyType, filter);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}				
	}
	/**
	 * Takes the same policyType and filter pair as getRecordCount, so both can be called with
	 * identical arguments. The result is a Long ID.
	 */
	@Override
	public Long getLatestRecordID(Integer policyType, String filter, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getLatestRecordID(policyType, filter);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}
		catch (Exception localException)
		{
			FaultConst.logger.info(localException);
			throw localException;
		}
	}
	
	
	/**	Threshold History **/
	@Override
	public void addThresholdDD(Long thresholdID, String session_id) throws Exception {
		// Threshold-history entries are keyed by thresholdID. add and delete forward session_id,
		// while the paged read does not.
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().addThresholdDD(thresholdID, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}catch (Exception localException){
			// Here the catch opens on the same line as the try's closing brace, but it still logs
			// and rethrows the same exception.
			FaultConst.logger.info(localException);
			throw localException;
		}
	}
	/**
	 * Removes the history entries for a thresholdID through the manager, once both checks have
	 * passed.
	 */
	@Override
	public void deleteThresholdDD(Long thresholdID, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().deleteThresholdDD(thresholdID, session_id);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}catch (Exception localException){
			FaultConst.logger.info(localException);
			throw localException;
		}
	}
	/**
	 * Paged history read; startPos, limit and filter are forwarded untouched, without session_id.
	 */
	@Override
	public List getThresholdDD(Integer startPos, Integer limit, String filter, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getThresholdDD(startPos, limit, filter);	
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}catch (Exception localException){
			FaultConst.logger.info(localException);
			throw localException;
		}
	}
	
	/**	Alarm Policy **/
	@Override
	public void addAlarmPolicy(AlarmDef alarmdef, String session_id) throws Exception {
		// None of the alarm-policy calls forwards session_id to the manager, so the session only
		// drives the two guard checks. The AlarmDef is passed on as given.
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().addAlarmPolicy(alarmdef);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}catch (Exception e){
			// The catch variable is named e in this group, but it is logged and rethrown just as
			// in the other methods.
			FaultConst.logger.info(e);
			throw e;
		}
	}
	/**
	 * Forwards the AlarmDef for update, again without session_id.
	 */
	@Override
	public void updateAlarmPolicy(AlarmDef alarmdef, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().updateAlarmPolicy(alarmdef);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}catch (Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	/**
	 * Alarm policies are identified by name and int type together. The primitive int means the
	 * type cannot be null when it reaches the manager.
	 */
	@Override
	public void deleteAlarmPolicy(String alarmName, int alarmType, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					FaultPolicyManager.getInstance().deleteAlarmPolicy(alarmName, alarmType);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}catch (Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}
	/**
	 * Returns the AlarmDef the manager builds for the name and type pair, which is the same pair
	 * deleteAlarmPolicy takes.
	 */
	@Override
	public AlarmDef getFullAlarmPolicy(String alarmName, int alarmType, String session_id) throws Exception {
		try {
			if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session_id))
			{
				if (((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session_id, this)){
					return FaultPolicyManager.getInstance().getFullAlarmPolicy(alarmName, alarmType);
				}else throw new SessionPrivilegeException();
			}else throw new ErrorSessionException();
		}catch (Exception e){
			FaultConst.logger.info(e);
			throw e;
		}
	}

}
