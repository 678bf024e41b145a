/*
 * Session heartbeat service. start() fetches the frontheartbeat scheduler, starts it if needed and
 * schedules run() after the configured heartbeat delay in seconds. Each run sends a heartbeat
 * while a session id is set and reschedules itself, forming a repeating loop. When the server
 * reports an invalid session, the loop stops unless output mode is 1; in that mode it logs in
 * again and pauses ten seconds before rescheduling.
 */
package com.pelromex.mcwill.ems.cliclient.platform;

import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import javax.management.MBeanException;

public class CLIHeartbeatThread
  implements Runnable, Service
{
  private static CLIHeartbeatThread _instance;
  public Scheduler scheduler;
  private final String SCH_TYPE = "frontheartbeat";

  public static CLIHeartbeatThread getInstance()
  {
    return _instance == null ? (_instance = new CLIHeartbeatThread()) : _instance;
  }

  public void run()
  {
    // Example: heartbeat=30 gives 30000 ms between runs.
    long delay = Integer.parseInt(ClientConst.getProperty("heartbeat")) * 1000;
    try
    {
      String supersession = ClientConst.getProperty("sessionid");
      // With no session id nothing is sent, but the task is still rescheduled.
      if ((null != supersession) && (!"".equals(supersession)))
      {
        UserSecurityModel model = UserSecurityModel.getInstance();
        model.heartBeat();
      }
    }
    catch (Exception e)
    {
      if ((e instanceof MBeanException) && ((((MBeanException)e).getTargetException() instanceof ErrorSessionException)))
      {
        if (CLIAgentProcessor.getOutputMode() != 1)
        {
          // Returning here skips the rescheduling at the end, which ends the heartbeat loop.
          this.scheduler.removeTask(this);
          return;
        }

        UserSecurityModel.logger_gui.info("heartBeat sessionid:[" + ClientConst.getProperty("sessionid") + "] failed");
        try
        {
          CLIAgentProcessor.login();
          Object lock = new Object();
          synchronized (lock) {
            // Nothing notifies this private lock, so the wait is a plain ten-second pause before
            // rescheduling.
            lock.wait(10000L);
          }
        }
        catch (Throwable ex)
        {
          UserSecurityModel.logger_gui.infoThrowable(ex);
        }
      }
    }
    long curTime = System.currentTimeMillis() + delay;
    this.scheduler.scheduleTask(this, curTime);
  }

  public boolean start()
  {
    this.scheduler = ((SchedulerMgr)ServiceMan.getInstance().getServiceInstance("SchedulerMgr")).getScheduler("frontheartbeat");
    if (!this.scheduler.isAlive())
      this.scheduler.start();

    long delay = Integer.parseInt(ClientConst.getProperty("heartbeat")) * 1000;

    long time = System.currentTimeMillis();
    long curTime = time + delay;
    this.scheduler.scheduleTask(this, curTime);

    return true;
  }

  public boolean stop()
  {
    this.scheduler.removeTask(this);

    return true;
  }
}
