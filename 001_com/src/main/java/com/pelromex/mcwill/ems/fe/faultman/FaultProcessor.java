/*
 * Guards each fault-management operation on behalf of a login session and forwards it to the
 * backend. All ten public methods follow the same order. They fetch SessionQueue by name from
 * ServiceMan, reject an invalid session with ErrorSessionException, ask whether the session may
 * use this processor, and throw SessionPrivilegeException if not. Only then do they call the
 * FaultManager singleton, or FaultDelete for deletion. Alert operations also pass the session's
 * user id, resolved through SessionQueue; BTS-level operations pass only the BTS id. Exceptions
 * from the backend reach the caller unchanged.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.util.List;

/**
 * Holds no fields, so a fresh instance per request, as FaultCorbaAgentProcessor creates, behaves
 * the same as a shared one.
 */
public class FaultProcessor implements IFaultProcessor {
  public FaultProcessor() {
  }

  /**
   * 同步告警
   * @param lBtsID Long    基站id
   * @param sessionID String 登录session
   * @throws Exception
   */
  public void syncBtsAlert(Long lBtsID, String sessionID) throws Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    // Validity is checked before privilege, so an invalid session is always reported as
    // ErrorSessionException, never as a privilege failure.
    if (!vaildSession) {
      ErrorSessionException e = new ErrorSessionException();
      throw e;
    }
    //session验证权限
    boolean vaildPrivilege = ( (SessionQueue) (ServiceMan.getInstance().
        getServiceInstance(
        "SessionQueue"))).isVaildPrivilege(sessionID, this);
    // Every method here passes the same two arguments, sessionID and this, so SessionQueue
    // receives nothing that tells the operations apart.
    if (!vaildPrivilege) {
      SessionPrivilegeException e = new SessionPrivilegeException();
      throw e;
    }

    try {
      // Synchronisation is keyed by BTS id alone; no user id is passed.
      FaultManager.getInstance().syncBtsAlert(lBtsID);
    }
    catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * 取消一条告警
   * @param lAlertID Long    告警id
   * @param sessionID String 登录session
   * @throws Exception
   */
  public void clearOneAlert(Long lAlertID, String sessionID) throws Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    if (!vaildSession) {
      ErrorSessionException e = new ErrorSessionException();
      throw e;
    }
    //session验证权限
    boolean vaildPrivilege = ( (SessionQueue) (ServiceMan.getInstance().
        getServiceInstance(
        "SessionQueue"))).isVaildPrivilege(sessionID, this);
    if (!vaildPrivilege) {
      SessionPrivilegeException e = new SessionPrivilegeException();
      throw e;
    }

    try {
      // The user id is resolved only after both checks have passed, and FaultManager receives it
      // together with the alert id.
      FaultManager.getInstance().clearOneAlert(lAlertID,
                                               ( (SessionQueue) (ServiceMan.
          getInstance().
          getServiceInstance("SessionQueue"))).getUserId(sessionID));
    }
    catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * 取消全部告警
   * @param sessionID String 登录session
   * @throws Exception
   */
  public List clearAllAlert(String sessionID) throws Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    if (!vaildSession) {
      ErrorSessionException e = new ErrorSessionException();
      throw e;
    }
    //session验证权限
    boolean vaildPrivilege = ( (SessionQueue) (ServiceMan.getInstance().
        getServiceInstance(
        "SessionQueue"))).isVaildPrivilege(sessionID, this);
    if (!vaildPrivilege) {
      SessionPrivilegeException e = new SessionPrivilegeException();
      throw e;
    }

    try {
      // FaultManager's list is returned as is; its contents are defined by
      // FaultManager.clearAllAlert.
      return FaultManager.getInstance().clearAllAlert( ( (SessionQueue) (
          ServiceMan.getInstance().
          getServiceInstance("SessionQueue"))).getUserId(sessionID));
    }
    catch (Exception ex) {
      throw ex;
    }

  }

  /**
   * 向基站发送故障管理有关的操作
   * @param lBtsID Long    基站id
   * @param operation String 操作
   * @param sessionID String 登录session
   * @throws Exception
   */
  public void sendOperation(Long lBtsID, String operation, String sessionID) throws
      Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    if (!vaildSession) {
      ErrorSessionException e = new ErrorSessionException();
      throw e;
    }
    //session验证权限
    boolean vaildPrivilege = ( (SessionQueue) (ServiceMan.getInstance().
        getServiceInstance(
        "SessionQueue"))).isVaildPrivilege(sessionID, this);
    if (!vaildPrivilege) {
      SessionPrivilegeException e = new SessionPrivilegeException();
      throw e;
    }

    try {
      // The operation string is forwarded unchanged together with the BTS id; no user id is
      // passed.
      FaultManager.getInstance().sendOperation(lBtsID, operation);
    }
    catch (Exception ex) {
      throw ex;
    }
  }


  /**
   * 确认一条告警
   * @param lAlertID Long    告警id
   * @param sessionID String 登录session
   * @throws Exception
   */
  public void affirmOneAlert(Long lAlertID, String sessionID) throws Exception {

    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    // SessionQueue is looked up again for each use rather than held in a variable, so each check
    // sees whatever instance ServiceMan holds at that moment.
    if (!vaildSession) {
      ErrorSessionException e = new ErrorSessionException();
      throw e;
    }
    //session验证权限
    boolean vaildPrivilege = ( (SessionQueue) (ServiceMan.getInstance().
        getServiceInstance(
        "SessionQueue"))).isVaildPrivilege(sessionID, this);
    if (!vaildPrivilege) {
      SessionPrivilegeException e = new SessionPrivilegeException();
      throw e;
    }

    try {
      // Confirmation receives the same user-id argument as clearing, so FaultManager gets the
      // requesting user for both actions.
      FaultManager.getInstance().affirmOneAlert(lAlertID,
                                                ( (SessionQueue) (ServiceMan.
          getInstance().
          getServiceInstance("SessionQueue"))).getUserId(sessionID));
    }
    catch (Exception ex) {
      throw ex;
    }
  }


  /**
   * 确认全部告警
   * @param sessionID String 登录session
   * @throws Exception
   */
  public List affirmAllAlert(String sessionID) throws Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    if (!vaildSession) {
      ErrorSessionException e = new ErrorSessionException();
      throw e;
    }
    //session验证权限
    boolean vaildPrivilege = ( (SessionQueue) (ServiceMan.getInstance().
        getServiceInstance(
        "SessionQueue"))).isVaildPrivilege(sessionID, this);
    if (!vaildPrivilege) {
      SessionPrivilegeException e = new SessionPrivilegeException();
      throw e;
    }

    try {
      // FaultManager's list is returned as is, as in clearAllAlert.
      return FaultManager.getInstance().affirmAllAlert( ( (SessionQueue) (
          ServiceMan.getInstance().
          getServiceInstance("SessionQueue"))).getUserId(sessionID));
    }
    catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * 删除一段时间内的告警和事件
   * @param lStartTime Long 开始时间
   * @param lEndTime Long 结束时间
   * @param sessionID String 登录session
   * @throws Exception
   */
  public void deleteAlertAndEvent(Long lStartTime, Long lEndTime,
                                  String sessionID) throws Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    if (!vaildSession) {
      ErrorSessionException e = new ErrorSessionException();
      throw e;
    }

    //session验证权限
    boolean vaildPrivilege = ( (SessionQueue) (ServiceMan.getInstance().
        getServiceInstance(
        "SessionQueue"))).isVaildPrivilege(sessionID, this);
    if (!vaildPrivilege) {
      SessionPrivilegeException e = new SessionPrivilegeException();
      throw e;
    }

    // Both bounds are unboxed only after the checks, so a null start or end time throws
    // NullPointerException after session and privilege have passed; this call has no try block
    // around it.
    FaultDelete.deleteFault(lStartTime.longValue(), lEndTime.longValue());
  }

  /**
   *
   * @param utperfalertid Long
   * @param sessionID String
   * @throws Exception
   */
  public void confirmUTAlert(Long utperfalertid, String sessionID) throws
      Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    if (!vaildSession) {
      ErrorSessionException e = new ErrorSessionException();
      throw e;
    }
    //session验证权限
    boolean vaildPrivilege = ( (SessionQueue) (ServiceMan.getInstance().
        getServiceInstance(
        "SessionQueue"))).isVaildPrivilege(sessionID, this);
    if (!vaildPrivilege) {
      SessionPrivilegeException e = new SessionPrivilegeException();
      throw e;
    }

    try {
      // The id is handed to FaultManager.confirmUTAlert, not to affirmOneAlert, together with the
      // session's user id.
      FaultManager.getInstance().confirmUTAlert(utperfalertid,
                                                ( (SessionQueue) (ServiceMan.
          getInstance().
          getServiceInstance("SessionQueue"))).getUserId(sessionID));
    }
    catch (Exception ex) {
      throw ex;
    }
  }

  /**
   * Confirms all UT alerts for the session's user after the same two checks; unlike affirmAllAlert
   * it returns nothing.
   */
  public void confirmAllUTAlert(String sessionID) throws Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    if (!vaildSession) {
      ErrorSessionException e = new ErrorSessionException();
      throw e;
    }
    //session验证权限
    boolean vaildPrivilege = ( (SessionQueue) (ServiceMan.getInstance().
        getServiceInstance(
        "SessionQueue"))).isVaildPrivilege(sessionID, this);
    if (!vaildPrivilege) {
      SessionPrivilegeException e = new SessionPrivilegeException();
      throw e;
    }
    try {
      FaultManager.getInstance().confirmAllUTAlert( ( (SessionQueue) (
          ServiceMan.getInstance().
          getServiceInstance("SessionQueue"))).getUserId(sessionID));
    }
    catch (Exception ex) {
      throw ex;
    }
  }

  /**
   *
   * @param utperfalertid Long
   * @param sessionID String
   * @throws Exception
   */
  public void clearUTAlert(Long utperfalertid, String sessionID) throws
      Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    if (!vaildSession) {
      ErrorSessionException e = new ErrorSessionException();
      throw e;
    }
    //session验证权限
    boolean vaildPrivilege = ( (SessionQueue) (ServiceMan.getInstance().
        getServiceInstance(
        "SessionQueue"))).isVaildPrivilege(sessionID, this);
    if (!vaildPrivilege) {
      SessionPrivilegeException e = new SessionPrivilegeException();
      throw e;
    }

    try {
      // Passes the UT alert id and the session's user id to FaultManager.clearUTAlert.
      FaultManager.getInstance().clearUTAlert(utperfalertid,
                                                ( (SessionQueue) (ServiceMan.
          getInstance().
          getServiceInstance("SessionQueue"))).getUserId(sessionID));
    }
    catch (Exception ex) {
      throw ex;
    }

  }
}
