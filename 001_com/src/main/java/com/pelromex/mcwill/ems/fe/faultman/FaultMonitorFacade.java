/*
 * Gates the start and stop of real-time fault monitoring on a valid login session, then hands the
 * request to the shared FaultMonitorProcessor instance, keyed by session ID. Both methods fetch
 * the SessionQueue service by name from ServiceMan and throw ErrorSessionException for an invalid
 * session before anything is delegated. Only session validity is checked here; no privilege check
 * is made.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.be.faultman.monitor.FaultMonitorCondition;
import com.pelromex.mcwill.ems.be.faultman.monitor.FaultMonitorProcessor;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

public class FaultMonitorFacade implements IFaultMonitorFacade {
  public FaultMonitorFacade() {

  }
  /**
   * 开始实时监控
   * @param faultMonitorCondition FaultMonitorCondition
   * @param sessionID String
   * @throws Exception
   */
  public void startMonitor(FaultMonitorCondition faultMonitorCondition,
                           String sessionID) throws Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    // The condition is stored against the session ID, so stopMonitor can identify what to stop
    // only by the session it receives.
    if (!vaildSession) {
      ErrorSessionException fe = new ErrorSessionException();
      throw fe;
    }
    //调用FaultMonitorProcessor
    FaultMonitorProcessor.getInstance().startMonitor(sessionID,
        faultMonitorCondition);

  }

  /**
   * 停止实时监控
   * @param sessionID String
   * @throws Exception
   */
  public void stopMonitor(String sessionID) throws Exception {
    //首先session连接
    boolean vaildSession = ( (SessionQueue) (ServiceMan.getInstance().
                                             getServiceInstance("SessionQueue"))).
        isValidSession(sessionID);

    if (!vaildSession) {
      ErrorSessionException fe = new ErrorSessionException();
      throw fe;
    }
    //调用FaultMonitorProcessor
    FaultMonitorProcessor.getInstance().stopMonitor(sessionID);
  }
}
