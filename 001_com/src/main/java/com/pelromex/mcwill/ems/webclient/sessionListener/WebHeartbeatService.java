/*
 * Keeps each registered HTTP session alive on the back end by calling a security "heartBeat"
 * operation for it through MBeanAdaptor. start() gets the "frontheartbeat" scheduler from
 * SchedulerMgr, starts its thread when needed and schedules this object. Each run() sends one
 * heartbeat per session and then schedules itself again, so the cycle repeats until stop() removes
 * the task. addSession and removeSession change the shared sessions list. run() copies that list
 * into sendSessions before it iterates, so it can drop failed sessions from sessions without
 * disturbing the loop.
 */
package com.pelromex.mcwill.ems.webclient.sessionListener;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;
import com.pelromex.mcwill.ems.webclient.platform.WebUtil;
import com.pelromex.mcwill.ems.webclient.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpSession;

public class WebHeartbeatService implements Runnable,Service{

    private final String SCH_TYPE = "frontheartbeat";
    public Scheduler scheduler;
    /**
     * Sessions that receive heartbeats. A session whose heartbeat call throws is removed here and
     * gets no more heartbeats unless it is added again.
     */
    private List sessions = new ArrayList();

    /**
     * Scratch copy of sessions, rebuilt at the start of each run().
     */
    private List sendSessions = new ArrayList();

    public WebHeartbeatService() {
    }

    public void run() {
        // The property is in seconds, so a value of "30" gives 30000 ms. A non-numeric value
        // throws NumberFormatException out of run() before the reschedule at the end is reached.
        int temp = Integer.parseInt(ClientConst.getProperty("heartbeat"));
        int period = temp * 1000;

        // One User instance is the target of every heartbeat invocation in this pass.
        User user = new User();
        
        String[] paraTypes = new String[] { String.class.getName() };
        sendSessions.clear();
        sendSessions.addAll(sessions);
        Iterator it = sendSessions.iterator();
        while (it.hasNext())
          {
            Object obj = it.next();
            if (null == obj)
              {
                sessions.remove(obj);
              }
            else
              {
            	HttpSession session = (HttpSession) obj;
                try
                  {
                    // The back end identifies the session by its "sessionid" attribute, not by the
                    // container's own session id.
                    Object sessionID = session.getAttribute("sessionid");
                    Object[] params = new Object[] { sessionID };
                    MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();
                    // 发送心跳
                    mba.invokeSecurity(user,
                        "heartBeat", params, paraTypes);
                  }
                catch (Exception ex)
                  {
                	// Any failure, such as an invalidated session throwing IllegalStateException,
                	// is logged and stops heartbeats for that session.
                	WebUtil.SystemLogger.info(ExceptionHandler.handleException(ex));
                	sessions.remove(obj);
                   
                  }
              }
          }

        // The next run is timed from the end of this pass, so the real interval is the period plus
        // the time spent sending heartbeats.
        long nextTime = System.currentTimeMillis() + period;
        scheduler.scheduleTask(this, nextTime);
    }

    public boolean start() {

    	// The scheduler field is assigned only here, so run() and stop() depend on start() having
    	// been called first.
    	scheduler = ((SchedulerMgr) 
        		ServiceMan.getInstance().getServiceInstance("SchedulerMgr")).
        		getScheduler(SCH_TYPE);

        // This check lets start() work when the scheduler thread is already running.
        if (!scheduler.isAlive()) {
            scheduler.start();
        }

        int temp = Integer.parseInt(ClientConst.getProperty("heartbeat"));
        int period = temp * 1000;
        long nextTime = System.currentTimeMillis() + period;
        scheduler.scheduleTask(this, nextTime);
        return true;
    }

    public boolean stop() {
    	scheduler.removeTask(this);
        return true;
    }

    public void addSession(HttpSession session){
      sessions.add(session);
    }

    public void removeSession(HttpSession session){
    	sessions.remove(session);
    }
    

}
