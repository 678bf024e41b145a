/*
 * Keeps the save manager's UT list current by collecting the eid of every save task in
 * UTPerfDataSaveTaskMgr, querying ResourceQueryModel for those CPE records and handing the result
 * back through setUtList. The manager's saveUtPerfData then reads that list to decide whether each
 * task's CPE can run. start takes the "frontheartbeat" scheduler from the SchedulerMgr service,
 * starts it if needed and schedules the first run one interval ahead. Each run reschedules itself,
 * so the cycle lasts until stop removes it. getUTInfo can also be called directly for an immediate
 * refresh.
 */
package com.pelromex.mcwill.ems.client.perfman.utperfdata;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * 定时查询终端信息线程
 *
 */
public class QueryUtTaskThread implements Runnable,Service {

    private static QueryUtTaskThread _instance = null;
    public Scheduler scheduler;
    private final String SCH_TYPE = "frontheartbeat";
    /**
     * Five minutes in milliseconds: 5*60*1000 = 300000.
     */
    private long interval = 5*60*1000;
    public  APLogger logger = APLoggerFactory.getInstance().getLogger("UTPerfDataSaveTask",10);


    /**
     * Lazily creates one shared instance; the manager's constructor builds and starts a separate
     * instance with new, while addTask uses this one only for its immediate refresh.
     */
    public static QueryUtTaskThread getInstance() {
        if (_instance == null)
            _instance = new QueryUtTaskThread();
        return _instance;
    }

    public void run() {
        // The refresh runs before rescheduling, so the next run is timed one interval after this
        // refresh ends.
        getUTInfo();
        /* reschedule task */
        long nextTime = System.currentTimeMillis() + interval;
        scheduler.scheduleTask(this, nextTime);

    }

    public boolean start() {

        // This scheduler type is shared with UtPerfDataSaveThread; it is started here only if it
        // is not already running.
        scheduler = ((SchedulerMgr) ServiceMan.getInstance().getServiceInstance(
            "SchedulerMgr")).getScheduler(SCH_TYPE);
        if (!scheduler.isAlive())
            scheduler.start();

        /* schedule task */
        long nextTime = System.currentTimeMillis() + interval;
        scheduler.scheduleTask(this, nextTime);

        return true;
    }

    public boolean stop() {
        scheduler.removeTask(this);
        return true;
    }

    public void getUTInfo() {
        // The link type passed to getCpeInfo is 0 by default and 1 when ClientConst.isSHLRClient()
        // is true.
        Integer cpeLinkType = new Integer(0);
        if (ClientConst.isSHLRClient()) {
            cpeLinkType = new Integer(1);
        }
        List cpeEidList = new ArrayList();
        Hashtable hashmap = UTPerfDataSaveTaskMgr.getInstance().getHashmap();
        // The keys are copied to an array so the loop walks a fixed snapshot; the null check below
        // covers tasks deleted after the snapshot was taken.
        Object[] keys = hashmap.keySet().toArray();
        for (int i = 0; i < keys.length; i++) {
            UTPerfDataSaveTask task = (UTPerfDataSaveTask) hashmap.get(keys[i]);
            if (task != null) {
                cpeEidList.add(task.getEid());
            }
        }
        List cpeEntityList = new ArrayList();
        //添加查询
        try {
            // With no tasks the query is skipped, and the empty list replaces the manager's UT
            // list with an empty Vector.
            if (cpeEidList.size() > 0) {
                cpeEntityList = ResourceQueryModel.getInstance().getCpeInfo(cpeEidList, cpeLinkType);
            }
        } catch(Exception e) {
            System.out.println(" Query getCpeInfo error");
            logger.info(" Query getCpeInfo error");
            // On a query failure the method returns before setUtList, so the manager keeps its
            // previous UT list.
            return;
        }
        // A new Vector is built and swapped in whole, so a reader holding the old list is not
        // changed under it.
        Vector utList = new Vector();
         for (int i = 0; i < cpeEntityList.size(); i++) {
            utList.add(cpeEntityList.get(i));
        }
        UTPerfDataSaveTaskMgr.getInstance().setUtList(utList);
    }

}
