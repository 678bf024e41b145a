/*
 * Self-rescheduling check that the FrontBE object bound as "frontbe" in the CORBA naming service
 * answers a ping. Failed checks raise errornum, and when it reaches 3 the FrontBEServer service is
 * stopped and started again. Whatever happens, run puts itself back on the scheduler 120 seconds
 * later, so one first run keeps the cycle going.
 */
package com.pelromex.mcwill.ems.front.platform.timer;

import com.pelromex.mcwill.ems.front.corba.SessionErrorException;
import com.pelromex.mcwill.ems.front.corbaimplement.FrontBEServer;
import com.pelromex.mcwill.ems.util.corba.CorbaProp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.File;

public class FrontBeCheckTask
    implements Runnable {
  public final static String SCH_TYPE = "frontheartbeat";
  private Scheduler scheduler;
  /**
   * corba orb
   */
  private org.omg.CORBA.ORB orb = null;
  private boolean valid = false;

  APLogger logger = APLoggerFactory.getInstance().getLogger("FrontBeCheck", 10);
  private int errornum = 0;

  /**
   * Only fetches and starts the scheduler; no check happens until a caller runs or schedules this
   * task the first time.
   */
  public FrontBeCheckTask() {
    scheduler = ( (SchedulerMgr) ServiceMan.getInstance().
                            getServiceInstance("SchedulerMgr")).
        getScheduler(SCH_TYPE);
    if (!scheduler.isAlive()) {
      scheduler.start();
    }
  }

  public void run() {
    try {

      if (!isFrontBeServerValid()) {
        logger.warning(
            "FrontBeCheckTask check frontbe server cannt connect,will rebind it to nameservice");
        errornum++;
        // errornum is cleared only after a rebind, so the failures need not be consecutive: fail,
        // pass, fail, fail triggers the restart on the fourth run.
        if (errornum >= 3) {
          rebindFrontBeServer();
          errornum = 0;
        }
      }
    }
    catch (Exception e) {
      logger.warning("check FrontBe Server task fail");
      logger.info(e);
    }
    finally {
      // Rescheduled in finally so the check repeats even when checking or restarting throws; the
      // next run is set 120000 ms after this one ends.
      long maxInterval = 120000; //120 second
      maxInterval = System.currentTimeMillis() +
          maxInterval;
      scheduler.scheduleTask(this, maxInterval);
    }
  }

  private synchronized boolean isFrontBeServerValid() {
    boolean sucFlag = false;
    try {

      String sessionID = "frontBeTest";
      // The ORB is built from the conf/corba settings on the first check and after any failed one,
      // and reused while checks succeed.
      if (!valid) {
        orb = CorbaProp.getOrb("conf" + File.separator + "corba");
      }
      // NamingContext.
      org.omg.CosNaming.NamingContextExt root =
          org.omg.CosNaming.NamingContextExtHelper
          .
          narrow(orb.
                 resolve_initial_references("NameService"));
      // Resolve the object reference in naming
      org.omg.CosNaming.NameComponent[] nameUi = root.to_name(
          "frontbe");
      com.pelromex.mcwill.ems.front.corba.FrontBE mFrontBeServer =
          com.pelromex.mcwill.ems.front.corba.FrontBEHelper.narrow(root.
          resolve(nameUi));

      if (mFrontBeServer != null) {
        mFrontBeServer.ping(sessionID);
      }
      // Only a SessionErrorException from ping makes the result true. A ping that returns
      // normally, a null narrow or any other error leaves it false, and valid follows the result.
      sucFlag = false;
    }
    catch (SessionErrorException ee) {
      sucFlag = true; //sessionerror 为连接上
    }
    catch (Exception e) {
      sucFlag = false;
      logger.info(e);
    }
    catch (Throwable e) {
      sucFlag = false;
      logger.infoThrowable(e);
    }
    finally {
      if (!sucFlag) {
        valid = false;
      }
      else {
        valid = true;
      }
    }
    logger.info("isFrontBeServerValid " + sucFlag);
    return sucFlag;

  }

  /**
   * Restarts the service by stop then start; any Throwable is logged and not rethrown, so run
   * still reschedules.
   */
  private void rebindFrontBeServer() {
    try {
      FrontBEServer server = (FrontBEServer) (ServiceMan.getInstance().
                                              getServiceInstance("FrontBEServer"));
      server.stop();
      server.start();
    }
    catch (Throwable ex) {
      logger.info("rebind frontbe server failed！");
      logger.infoThrowable(ex);
    }
  }
}
