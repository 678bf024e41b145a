/*
 * Answers fault queries for events, alerts, their UT and report variants, single records, alert
 * history, alerts per NE and alarm policies. It hands each query to the FaultManager or
 * FaultPolicyManager singleton. Most methods first fetch the SessionQueue service from ServiceMan
 * and throw ErrorSessionException if the session is invalid. They then throw
 * SessionPrivilegeException if the session lacks privilege for this object, and only after that
 * run the query. Results are returned exactly as the manager produces them, and no state is kept
 * between calls.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.fault.FaultConst;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.List;

/**
 * <p>Title: Mcwill Ems Platform</p>
 */

public class FaultQuery
    implements IFaultQuery {

  /**
   * Paged event query: begin_num and max_retrieve_num go straight to FaultManager with the
   * condition string, so any paging or range rules belong to the manager.
   */
  public List getEvent(Integer begin_num, Integer max_retrieve_num,
                       String event_condition, String sessionId) throws Exception {

    // The SessionQueue service is looked up by name and cast on every call, and it is looked up
    // again for the privilege check; if the registry returned another type, this line would throw
    // ClassCastException before any query ran.
    if (! ( (SessionQueue) ServiceMan.getInstance().
           getServiceInstance("SessionQueue")).
        isValidSession(sessionId)) {
      throw new ErrorSessionException();
    }

    // Privilege is judged against this facade instance, passed as this, so the same check guards
    // every query method that makes it, whatever data that method reads.
    if (! ( (SessionQueue) ServiceMan.getInstance().
           getServiceInstance("SessionQueue")).
        isVaildPrivilege(sessionId, this)) {
      throw new SessionPrivilegeException();
    }

    // The catch rethrows the same exception object, so callers see the manager's failure
    // unchanged.
    try {
      return (FaultManager.getInstance().getEvent(begin_num, max_retrieve_num,event_condition));
    }
    catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Unlike the paged overload, this one runs no session or privilege check and takes only a
   * condition, returning a typed list of TFlEvent.
   */
  public List<TFlEvent> getEvent(String condition) throws Exception {
    try {
      return (FaultManager.getInstance().getEvent(condition));
    }
    catch (Exception ex) {
      throw ex;
    }
  }


  /**
   * Follows the same order as the paged event query (validity, then privilege, then FaultManager)
   * for alerts.
   */
  public List getAlert(Integer begin_num, Integer max_retrieve_num,
                       String alert_condition, String sessionId) throws
      Exception {

    if (! ( (SessionQueue) ServiceMan.getInstance().
           getServiceInstance("SessionQueue")).
        isValidSession(sessionId)) {
      throw new ErrorSessionException();
    }

    if (! ( (SessionQueue) ServiceMan.getInstance().
           getServiceInstance("SessionQueue")).
        isVaildPrivilege(sessionId, this)) {
      throw new SessionPrivilegeException();
    }

    try {
      return (FaultManager.getInstance().getAlert(begin_num, max_retrieve_num,
          alert_condition));
    }
    catch (Exception ex) {
      throw ex;
    }
  }

  public List getUTAlert(Integer begin_num, Integer max_retrieve_num,
                       String alert_condition, String sessionId) throws
      Exception {

      if (! ( (SessionQueue) ServiceMan.getInstance().
             getServiceInstance("SessionQueue")).
          isValidSession(sessionId)) {
        throw new ErrorSessionException();
      }

      if (! ( (SessionQueue) ServiceMan.getInstance().
             getServiceInstance("SessionQueue")).
          isVaildPrivilege(sessionId, this)) {
        throw new SessionPrivilegeException();
      }

      try {
        return (FaultManager.getInstance().getUTAlert(begin_num, max_retrieve_num,
            alert_condition));
      }
      catch (Exception ex) {
        throw ex;
      }
  }


  public List getUTEvent(Integer begin_num, Integer max_retrieve_num,
                         String event_condition, String sessionId) throws
      Exception {

      if (! ( (SessionQueue) ServiceMan.getInstance().
             getServiceInstance("SessionQueue")).
          isValidSession(sessionId)) {
        throw new ErrorSessionException();
      }

      if (! ( (SessionQueue) ServiceMan.getInstance().
             getServiceInstance("SessionQueue")).
          isVaildPrivilege(sessionId, this)) {
        throw new SessionPrivilegeException();
      }

      try {
        return (FaultManager.getInstance().getUTEvent(begin_num,
            max_retrieve_num, event_condition));
      }
      catch (Exception ex) {
        throw ex;
      }
  }


  /**
   * The report variants name their parameter session but keep the same order of checks before
   * delegating.
   */
  public List getRptAlert(Integer begin_num, Integer max_retrieve_num,
                 String condition,String session) throws Exception{

      if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)){
        throw new ErrorSessionException();
      }

      if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this)){
        throw new SessionPrivilegeException();
      }

      try {
          return (FaultManager.getInstance().getRptAlert(begin_num,max_retrieve_num,condition));
      }
      catch (Exception ex) {
          throw ex;
      }
  }


  public List getRptEvent(Integer begin_num, Integer max_retrieve_num,
      String condition,String session) throws Exception{

      if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(session)){
        throw new ErrorSessionException();
      }

      if (!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(session,this)){
        throw new SessionPrivilegeException();
      }

      try {
        return (FaultManager.getInstance().getRptEvent(begin_num,max_retrieve_num,condition));
      }
      catch (Exception ex) {
        throw ex;
      }
  }


  /**
   * Fetches one event by id behind both checks; the result still comes back as a List, as
   * FaultManager returns it.
   */
  public List getOneEvent(Long event_id, String sessionId) throws Exception {

      if (! ( (SessionQueue) ServiceMan.getInstance().
             getServiceInstance("SessionQueue")).
          isValidSession(sessionId)) {
        throw new ErrorSessionException();
      }

      if (! ( (SessionQueue) ServiceMan.getInstance().
             getServiceInstance("SessionQueue")).
          isVaildPrivilege(sessionId, this)) {
        throw new SessionPrivilegeException();
      }
      try {
        return (FaultManager.getInstance().getOneEvent(event_id));
      }
      catch (Exception ex) {
        throw ex;
      }
  }

  public List getOneAlert(Long alert_id, String sessionId) throws Exception {

      if (! ( (SessionQueue) ServiceMan.getInstance().
             getServiceInstance("SessionQueue")).
          isValidSession(sessionId)) {
        throw new ErrorSessionException();
      }

      if (! ( (SessionQueue) ServiceMan.getInstance().
             getServiceInstance("SessionQueue")).
          isVaildPrivilege(sessionId, this)) {
        throw new SessionPrivilegeException();
      }
      try {
        return (FaultManager.getInstance().getOneAlert(alert_id));
      }
      catch (Exception ex) {
        throw ex;
      }
  }

  /**
   * Returns the history of a single alert, keyed by alert_id, behind both session checks.
   */
  public List getAlertHistory(Long alert_id, String session) throws Exception {

    if (! ( (SessionQueue) ServiceMan.getInstance().
           getServiceInstance("SessionQueue")).
        isValidSession(session)) {
      throw new ErrorSessionException();
    }

    if (! ( (SessionQueue) ServiceMan.getInstance().
           getServiceInstance("SessionQueue")).
        isVaildPrivilege(session, this)) {
      throw new SessionPrivilegeException();
    }
    try {
      return (FaultManager.getInstance().getAlertHistory(alert_id));
    }
    catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Only session validity is checked here; no privilege check runs before the NE's alerts are
   * fetched.
   */
  public List getAlertOfNe(Long ne_id, String session) throws Exception {

      if (! ( (SessionQueue) ServiceMan.getInstance().
             getServiceInstance("SessionQueue")).
          isValidSession(session)) {
        throw new ErrorSessionException();
      }

      try {
        return (FaultManager.getInstance().getAlertOfNe(ne_id));
      }
      catch (Exception ex) {
        throw ex;
      }

  }

  /**
   * Takes no session and runs neither check, passing the NE id and condition to the two-argument
   * FaultManager.getAlertOfNe.
   */
  public List getAlertOfNeAndCondition(Long ne_id,String condition)throws Exception{
      try {
        return (FaultManager.getInstance().getAlertOfNe(ne_id,condition));
      }
      catch (Exception ex) {
        throw ex;
      }
  }


  /**
   * The checks sit inside the try, so an invalid session or missing privilege is logged at info
   * level before being rethrown; the data comes from FaultPolicyManager's alarm definitions, not
   * FaultManager.
   */
  public List getAllAlarmPolicys(String session)throws Exception{
      try{
      if (! ( (SessionQueue) ServiceMan.getInstance().
            getServiceInstance("SessionQueue")).
         isValidSession(session)) {
       throw new ErrorSessionException();
     }
     if (! ( (SessionQueue) ServiceMan.getInstance().
            getServiceInstance("SessionQueue")).
         isVaildPrivilege(session, this)) {
       throw new SessionPrivilegeException();
     }
      return FaultPolicyManager.getInstance().getAllAlarmDefs();
      }
      catch(Exception ex){
          FaultConst.logger.info(ex);
          throw ex;
      }
  }
  }
