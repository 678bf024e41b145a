/*
 * Keeps an in-memory registry of logged-in sessions keyed by session ID and answers lookups by ID,
 * user name or user ID. Every check through isValidSession stamps the session's active time, so
 * ordinary lookups also count as heartbeats. After start has fetched the shared "frontheartbeat"
 * scheduler, run rescans the registry on each tick and deletes sessions that have gone quiet.
 * Deletion drops the session's real-time topics and then tells every registered LogoutListener.
 * updateUser and updateRole refresh the role lists held by live sessions from the database.
 */
package com.pelromex.mcwill.ems.be.session;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.LogoutListener;
import com.pelromex.mcwill.ems.be.platform.timer.MultiBTSRealTimeTask;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.util.database.SessionQueryor;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class SessionQueue implements Runnable, Service {
  private static SessionQueue _instance;
  /**
   * Maps session ID string to Session; lookups by user name or user ID have no index and walk
   * every entry.
   */
  private Hashtable sessionHash = new Hashtable();
  public Scheduler scheduler;
  private final String SCH_TYPE = "frontheartbeat";
  private List<LogoutListener> logoutListeners = new ArrayList();

  public static SessionQueue getInstance() {
    // Built on the first call; every later call returns that same instance.
    return _instance == null ? (_instance = new SessionQueue()) : _instance;
  }

  public void addLogoutListener(LogoutListener loListener) {
    logoutListeners.add(loListener);
  }

  public void removeLogoutListener(LogoutListener loListener) {
    logoutListeners.remove(loListener);
  }

  /**
   * Listeners run in the order they were added, on the caller's thread; deleteById calls this only
   * after the session has left the hash.
   */
  public void notifyLogoutListeners(String sessionId) {
    for (LogoutListener loListener : logoutListeners)
      loListener.logout(sessionId);
  }

  public synchronized List getAllUser() {
    // Copies the values into a new list, so callers can iterate it after the lock is released.
    return new ArrayList(this.sessionHash.values());
  }

  public synchronized List getAllClientUser() {
    List list = new ArrayList();
    Collection clients = sessionHash.values();
    for (Iterator iterator = clients.iterator(); iterator.hasNext(); ) {
      Session s = (Session) iterator.next();
      // Keeps only sessions whose host type equals one of the numeric UserType constants CLI, GUI
      // or WEB.
      if (s.getSessionHostType() == Integer.parseInt(UserType.CLI)
          || s.getSessionHostType() == Integer.parseInt(UserType.GUI)
          || s.getSessionHostType() == Integer.parseInt(UserType.WEB)) {
        list.add(s);
      }
    }

    return list;
  }

  /**
   * The lookup goes through isValidSession, so reading the user name also refreshes the session's
   * active time.
   */
  public synchronized String getUser(String sessionID) {
    if (isValidSession(sessionID)) {
      return ((Session) sessionHash.get(sessionID)).getUserName();
    } else {
      return null;
    }
  }

  public synchronized List getUserRoles(String sessionID) {
    if (isValidSession(sessionID)) {
      return ((Session) sessionHash.get(sessionID)).getUserRoles();
    } else {
      return new ArrayList();
    }
  }

  public synchronized Long getUserId(String sessionID) {
    if (isValidSession(sessionID)) {
      return ((Session) sessionHash.get(sessionID)).getUserId();
    } else {
      return null;
    }
  }

  public synchronized boolean isUserExist(String user) {
    Enumeration e = this.sessionHash.keys();
    while (e.hasMoreElements()) {
      String sid = (String) e.nextElement();
      Session s = (Session) this.sessionHash.get(sid);
      // Returns on the first match in hash order; if two sessions share a user name, which one is
      // found is not fixed.
      if (s.getUserName().equals(user)) {
        return true;
      }
    }
    return false;
  }

  public synchronized String getSessionId(String user) {
    Enumeration e = this.sessionHash.keys();
    while (e.hasMoreElements()) {
      String sid = (String) e.nextElement();
      Session s = (Session) this.sessionHash.get(sid);
      if (s.getUserName().equals(user)) {
        return s.getSessionID();
      }
    }
    return null;
  }

  public synchronized String getSessionIdByUserid(Long userID) {
    Enumeration e = this.sessionHash.keys();
    while (e.hasMoreElements()) {
      String sid = (String) e.nextElement();
      Session s = (Session) this.sessionHash.get(sid);
      if (s.getUserId().equals(userID)) {
        return s.getSessionID();
      }
    }
    return null;
  }

  /**
   * An ID already present is refused with false and the stored session is kept, though its active
   * time is still refreshed by the check.
   */
  public synchronized boolean put(Session s) {
    if (!isValidSession(s.getSessionID())) {
      this.sessionHash.put(s.getSessionID(), s);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Side effect: any validity check counts as activity, which is what keeps a polled session from
   * expiring in run.
   */
  public synchronized boolean isValidSession(String sessionID) {
    boolean isvalid = this.sessionHash.containsKey(sessionID);
    if (isvalid) {
      Session session = (Session) this.sessionHash.get(sessionID);
      session.setActiveTime(System.currentTimeMillis());
    }
    return isvalid;
  }

  public synchronized boolean isVaildPrivilege(String sessionId,
      Object operation) {
    return true;
  }

  public synchronized boolean delete(Session s) {
    return deleteById(s.getSessionID());
  }

  public synchronized boolean deleteById(String sessionID) {
    // Unknown IDs return false with no listener calls.
    if (isValidSession(sessionID)) {
      // the SAC session is never removed
      if (((Session) this.sessionHash.get(sessionID)).getUserName().
          equalsIgnoreCase("SAC")) {
        // A session named "SAC" in any letter case reports success but stays in the hash, and no
        // listeners are notified.
        return true;
      } else {
        this.sessionHash.remove(sessionID);
        // Any failure while dropping real-time topics is swallowed, so the logout notification
        // below still happens.
        try{
          MultiBTSRealTimeTask task =
              BEModule.getInstance().getBECRSStatus().getMultiBTSRealTimeTask();
          if(task != null)
            task.removeTopicBySessionId(sessionID);
        }catch(Exception ex){

        }
        notifyLogoutListeners(sessionID);
      }
      return true;
    } else {
      return false;
    }
  }

  public void updateUser(UserOperInfo info) {
    // DELETE drops every session whose user name equals info.getUserID(), without topic cleanup or
    // listener calls.
    if (info.getActionType() == UserOperInfo.DELETE) {
      Enumeration e = this.sessionHash.keys();
      while (e.hasMoreElements()) {
        String sid = (String) e.nextElement();
        Session s = (Session) this.sessionHash.get(sid);
        if (s.getUserName().equals(info.getUserID())) {
          this.sessionHash.remove(sid);
        }
      }
    } else {
      try {
        SessionQueryor query = new SessionQueryor();
        // Fetches the operation names granted to the role and installs that same list on each
        // matching session; a null result leaves roles as they were, and any exception ends the
        // update silently.
        List list = query.query(
            "select a.NameAbv from TDdSysOperator a,TSysRoleOperator b where a.Id=b.OperatorId and b.RoleId=" +
            info.getRoleID(), -1, 0);
        Enumeration e = this.sessionHash.keys();
        while (e.hasMoreElements()) {
          String sid = (String) e.nextElement();
          Session s = (Session) this.sessionHash.get(sid);
          if (s.getUserName().equals(info.getUserID())) {
            if (list != null) {
              s.setUserRoles(list);
            }
          }
        }
      }
      catch (Exception ex) {
      }
    }
  }

  public void updateRole(Long roleID) {
    try {
      SessionQueryor query = new SessionQueryor();
      List list = query.query(
          "select a.NameAbv from TDdSysOperator a,TSysRoleOperator b where a.Id=b.OperatorId and b.RoleId=" +
          roleID, -1, 0);
      // ul holds the user IDs of the role; each one is compared with session user names, so the
      // cost is users times sessions.
      List ul =
          query.query("select a.UserId from TSysUser a where a.RoleId=" +
                      roleID, -1, 0);
      for (int j = 0; j < ul.size(); j++) {
        Enumeration e = this.sessionHash.keys();
        while (e.hasMoreElements()) {
          String sid = (String) e.nextElement();
          Session s = (Session) this.sessionHash.get(sid);
          if (s.getUserName().equals(ul.get(j))) {
            if (list != null) {
              s.setUserRoles(list);
            }
          }
        }
      }
    }
    catch (Exception ex) {
    }
  }

  public void run() {
    long timestamp = System.currentTimeMillis();
    // Default of 10000 ms applies only if the property cannot be read or parsed.
    long interval = 10000;
    try {
      // The property is in seconds, e.g. 30 gives 30000 ms; the same value sets both the scan
      // period and the idle timeout.
      interval = Integer.parseInt(ServerConst.getProperty(
          "sessionqueueinterval")) * 1000;
      Enumeration e = this.sessionHash.keys();
      while (e.hasMoreElements()) {
        String sid = (String) e.nextElement();
        Session s = (Session) this.sessionHash.get(sid);
        if (s != null) {
          // only low host types and location sessions expire on heartbeat loss
          if(s.getSessionHostType() < 4
              || s.getSessionHostType() == Integer.parseInt(UserType.Location)){
            // Example: interval 30000, last active at t, scan at t+31000 gives 31000 > 30000, so
            // the session is deleted; at t+30000 it is kept.
            if (timestamp - s.getActiveTime() > interval) {
              delete(s);
            }
          }
        }
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    // Rescheduled after the scan even when it threw, so the periodic loop keeps running.
    long scheduledTime = System.currentTimeMillis() + interval;
    scheduler.scheduleTask(this, scheduledTime);
  }

  public boolean start() {
    // Must run before run or stop, because both use the scheduler set here.
    scheduler = ( (SchedulerMgr) ServiceMan.getInstance().getServiceInstance(
        "SchedulerMgr")).getScheduler(SCH_TYPE);
    if (!scheduler.isAlive()) {
      scheduler.start();
    }
    // Unlike run there is no default: a missing or non-numeric property makes Integer.parseInt
    // throw out of start.
    long scheduledTime = System.currentTimeMillis() +
                         Integer.parseInt(ServerConst.getProperty(
        "sessionqueueinterval")) * 1000;
    scheduler.scheduleTask(this, scheduledTime);

    return true;
  }

  public boolean stop() {
    scheduler.removeTask(this);
    return true;
  }
}
