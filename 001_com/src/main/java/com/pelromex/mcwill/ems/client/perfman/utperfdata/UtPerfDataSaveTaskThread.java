/*
 * Runs one save task. Once started, it fires on the "UtPerfDataSave" scheduler every task
 * interval, asks ConfigDataModel for the CPE's performance response using the task's eid and bts
 * id, and writes each non-null response to a UtperfDataLog opened on the task's file path. setTask
 * must be called before start, because it sets both the task and the interval start uses for the
 * first run. stop closes the log, marks the task STOP and unschedules the thread; the manager
 * builds a new instance each time a task is started.
 */
package com.pelromex.mcwill.ems.client.perfman.utperfdata;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 终端性能保存任务执行线程
 *
 */
public class UtPerfDataSaveTaskThread implements Runnable, Service {

    private static UtPerfDataSaveThread _instance = null;
    public Scheduler scheduler;

    /** 任务*/
    private UTPerfDataSaveTask task;

    private final String SCH_TYPE = "UtPerfDataSave";
    /**
     * The default of 10 seconds is used only if start runs before setTask replaces it.
     */
    private long interval = 10*1000;

    public  APLogger logger = APLoggerFactory.getInstance().getLogger("UTPerfDataSaveTask",10);

    private String UTPERF_DIRECTORY = "system" + File.separator + "UtPerfData";
    private static String COL_DEFINE[][];

    /** 终端性能数据生成文件*/
    private UtperfDataLog utperfDatafile;
    private boolean bInit = false;
    private Thread threadIns;

    /*指标对应阀值Map */
    private HashMap pamMap2Threshold = new HashMap();

    /**
     * Each new instance rebuilds the static COL_DEFINE table.
     */
    public UtPerfDataSaveTaskThread() {
        initProperties();
    }

    public static UtPerfDataSaveThread getInstance() {
        if (_instance == null)
            _instance = new UtPerfDataSaveThread();
        return _instance;
    }

    public void run() {
        // Once the task is STOP or OVERDUE, the run returns without rescheduling, which ends this
        // thread's cycle.
        if ((task.getStatus() == UTPerfDataSaveTask.STOP) ||
            (task.getStatus() == UTPerfDataSaveTask.OVERDUE)) {
           return;
        }
        // A failed query or write is logged, and scheduling continues anyway.
        try {
            queryAndSave();
        } catch (Exception e) {
            logger.info(e);
        }
        long endtime = task.getEndTime();
        /* reschedule task */
        long nextTime = System.currentTimeMillis() + interval;
        // If the next run would fall after the task's end, the task is marked OVERDUE now. The one
        // run still scheduled then exits at the top; for example, with a 10 s interval and the end
        // 4 s away, the task becomes OVERDUE here.
        if (endtime < nextTime) {
            task.setStatus(UTPerfDataSaveTask.OVERDUE);
        }
        scheduler.scheduleTask(this, nextTime);

    }

    public boolean start() {

        scheduler = ((SchedulerMgr) ServiceMan.getInstance().getServiceInstance(
            "SchedulerMgr")).getScheduler(SCH_TYPE);
        // Without a scheduler of this type, start fails and the manager leaves the task in WAIT.
        if (scheduler == null) {
            return false;
        }
        if (!scheduler.isAlive())
            scheduler.start();

        /* schedule task */
        long nextTime = System.currentTimeMillis() + interval;
        scheduler.scheduleTask(this, nextTime);

        return true;
    }

    public boolean stop() {
        if (utperfDatafile != null){
            // The log is closed before the status changes; the STOP status is set on the task
            // object shared with the manager's table.
            utperfDatafile.close();
        }
        if (task != null) {
            task.setStatus(UTPerfDataSaveTask.STOP);
        }
        scheduler.removeTask(this);
        return true;
    }

    public UTPerfDataSaveTask getTask() {
        return task;
    }

    public void setTask(UTPerfDataSaveTask task) {
        // The task interval is in seconds, so 30 becomes 30000 ms.
        this.interval = task.getInterval()*1000L;
        this.task = task;
    }

    /*查询及保存数据*/
    private void queryAndSave(){
        // The log is opened lazily on the first run and only once per instance.
        if (!bInit) {
            bInit = InitFile();
        }
        List cpeData = new ArrayList();
        //线程运行
        try {
            GetUTPerfRsp rsp = ConfigDataModel.getInstance().getUTPerfInfo(task.
                getEid(), task.getBtsId());
            // A null response writes nothing to the log.
            if (rsp == null) {
                cpeData = null;
            } else {
                utperfDatafile.print(rsp);
            }
        } catch (Exception ex) {
            // On a query error, nothing is written for this run.
            logger.info("cpe: " + ConvertUtil.eidToString(task.getEid(), 8) + "Query data error");
            return;
        }
    }

    /**
     * 初始化文件
     * @return
     */
    private boolean InitFile(){
        String eid = ConvertUtil.eidToString(task.getEid(), 8);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(new Date().getTime());
        String dateStr = new String(DateTimeUtil.getLongNumberDate(calendar)).
            toString();
        String filename = File.separator +
                          FrameCommon.getProperty("perfdataquery",
            "utperfdatesavetask.pertitle") + "_"+eid+"_"+dateStr+".txt";
        // The log is opened on the task's file path and enabled before any response is printed to
        // it.
        utperfDatafile = new UtperfDataLog(task.getFilePath());
        utperfDatafile.setEnabled(true);
        return true;
    }

    /*初始化属性*/
    public static void initProperties() {
        // Builds eight rows, each holding a label from a property bundle, a numeric string and
        // "true"; i advances once per row.
        COL_DEFINE = new String[8][3];
        int i = 0;
        COL_DEFINE[i++] = new String[]{
            FrameCommon.getProperty("perfdataquery",
                                    "utperfdatesavetask.time"),
            "15", "true"};
        COL_DEFINE[i++] = new String[]{
            FrameCommon.getProperty("addcpeframe",
                                    "dataStatus"),
            "15", "true"};
        COL_DEFINE[i++] = new String[]{
            FrameCommon.getProperty("addcpeframe",
                                    "voiceStatus"),
            "15", "true"};
        COL_DEFINE[i++] = new String[]{
            FrameCommon.getProperty("addcpeframe",
                                    "uplinkBW"),
            "10", "true"};
        COL_DEFINE[i++] = new String[]{
            FrameCommon.getProperty("addcpeframe",
                                    "dnlinkBW"),
            "10", "true"};
        COL_DEFINE[i++] = new String[]{
            FrameCommon.getProperty("addcpeframe",
                                    "pwrperChannel"),
            "30", "true"};
        COL_DEFINE[i++] = new String[]{
            FrameCommon.getProperty("resourcemanagerframe",
                                    "snr"),
            "30", "true"};
        COL_DEFINE[i++] = new String[]{
            FrameCommon.getProperty("resourcemanagerframe",
                                    "ci"),
            "30", "true"};
    }
}
