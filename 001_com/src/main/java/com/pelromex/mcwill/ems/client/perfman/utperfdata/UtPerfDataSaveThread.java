/*
 * Drives the manager's save pass. It calls UTPerfDataSaveTaskMgr.saveUtPerfData on the shared
 * "frontheartbeat" scheduler, repeating every utperfdatasave seconds, with that property read
 * again at start and on every run.
 */
package com.pelromex.mcwill.ems.client.perfman.utperfdata;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

/**
 * 终端性能保存任务定时调度线程
 *
 */
public class UtPerfDataSaveThread implements Runnable, Service {

    private static UtPerfDataSaveThread _instance = null;
    public Scheduler scheduler;
    private final String SCH_TYPE = "frontheartbeat";

    public static UtPerfDataSaveThread getInstance() {
        if (_instance == null)
            _instance = new UtPerfDataSaveThread();
        return _instance;
    }

    public void run() {
        // The property is in seconds, so "60" gives 60000 ms; a missing or non-numeric value
        // throws before the pass runs.
        long interval = Integer.parseInt(ClientConst.getProperty("utperfdatasave"))*1000;
        try {
            UTPerfDataSaveTaskMgr.getInstance().saveUtPerfData();
        } catch (Exception ex) {
            // After an exception the task is not rescheduled, so save passes stop until start is
            // called again.
            ExceptionHandler.handleException(ex);
            return;
        }
        /* reschedule task */
        long nextTime = System.currentTimeMillis() + interval;
        scheduler.scheduleTask(this, nextTime);

    }

    public boolean start() {

        scheduler = ((SchedulerMgr) ServiceMan.getInstance().getServiceInstance(
            "SchedulerMgr")).getScheduler(SCH_TYPE);
        // The scheduler is started here only if it is not already running, since the query cycle
        // shares it.
        if (!scheduler.isAlive())
            scheduler.start();

        /* schedule task */
        long interval = Integer.parseInt(ClientConst.getProperty("utperfdatasave"))*1000;
        long nextTime = System.currentTimeMillis() + interval;
        scheduler.scheduleTask(this, nextTime);

        return true;
    }

    public boolean stop() {
        scheduler.removeTask(this);
        return true;
    }

}
