/*
 * Holds the performance-data save tasks keyed by task id, checks new tasks against overlap and
 * concurrency limits, and moves each task through its states. Construction reads the concurrency
 * limit from Scheduler.conf and then starts two cycles. A QueryUtTaskThread keeps utList filled
 * with CPE records, and a UtPerfDataSaveThread calls saveUtPerfData periodically. saveUtPerfData
 * uses utList to start, keep or stop a UtPerfDataSaveTaskThread per task; taskHashMap holds that
 * thread under the same task id that hashmap uses for the task. addTask, mdyTask and delTask
 * change hashmap, then notify Observable observers with a new ObserverArg.
 */
package com.pelromex.mcwill.ems.client.perfman.utperfdata;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * 保存终端性能数据任务管理类
 *
 */
public class UTPerfDataSaveTaskMgr extends Observable{

    /** 保存任务hashmap，存放 UTPerfDataSaveTask*/
    private Hashtable hashmap = new Hashtable();

    /** 保存任务id*/
    private Object[] hashKeys ;

    /** 任务执行线程hashmap*/
    private Hashtable taskHashMap = new Hashtable();

    /** 本类唯一实例*/
    private static UTPerfDataSaveTaskMgr _instance = null;

    /** 任务id*/
    private static Integer taskId = new Integer(0);

    /** 允许同时执行的最大任务数量*/
    private static int totalThread = 2;

    /** 终端列表*/
    private Vector utList = new Vector();
    /**
     * This uses the same logger name as the query and task threads, so their messages go to one
     * log.
     */
    public  APLogger logger = APLoggerFactory.getInstance().getLogger("UTPerfDataSaveTask",10);
    /**
     * 构造函数
     */
    public UTPerfDataSaveTaskMgr(){
        // The limit is read first so totalThread is set before any task can be checked by addTask.
        getUtDataSaveTotalThread();
        // Built with new rather than QueryUtTaskThread.getInstance(), so the cycle started here
        // runs on a different object from the one addTask refreshes through.
        QueryUtTaskThread queryTask = new QueryUtTaskThread();
        queryTask.start();
        UtPerfDataSaveThread task = new UtPerfDataSaveThread();
        task.start();
    }

    /**
     * 获取本对象实例
     * @return
     */
    public static UTPerfDataSaveTaskMgr getInstance() {
        // Lazily creates the shared manager; the first call also starts the query and save cycles
        // through the constructor.
        if (_instance == null) {
            _instance = new UTPerfDataSaveTaskMgr();
        }
        return _instance;
    }

    public Integer generateTaskId(){
        // The static counter starts at 0, so the first id is 1, then 2, and so on; deleted ids are
        // not reused.
        int id = taskId.intValue()+1;
        taskId = new Integer(id);
        return taskId;
    }

    /**
     * 获取保存数据任务列表
     * @return
     */
    public List excuteQuery(int index,int pageSize) {
        // Only page 0 takes a new sorted snapshot of the task ids, and later pages reuse it.
        // Callers must ask for page 0 first, and a task deleted after the snapshot shows up as a
        // null entry.
        if (index == 0) {
            hashKeys = hashmap.keySet().toArray();
            // 排序
            Arrays.sort(hashKeys);
        }
        List list = new ArrayList();
        // Example with 5 tasks: index 4 and pageSize 3 give next 7, clamped to 5, so one task is
        // returned; index 6 fails the bounds check and yields an empty list.
        int next = index + pageSize;
        if (next > hashKeys.length) {
            next = hashKeys.length;
        }
        if (index <= hashKeys.length && next <= hashKeys.length) {
            for (int i = index; i < next; i++) {
                list.add((UTPerfDataSaveTask)hashmap.get(hashKeys[i]));
            }
        }
        return list;
    }
    /**
     * 获取保存任务总数（分页调用）
     * @return
     */
    public int getResultNumber() {
        // This counts the live table, not the paging snapshot, so it can differ from the snapshot
        // between page-0 calls.
        return hashmap.keySet().toArray().length;
    }

    /*
     * 检查任务
     */
    public boolean checkHaveTask(Long eid,Long startTime,Long endTime){
        // Returns true when the new task must be rejected, after showing a message. The first test
        // rejects any task for the same eid whose time range overlaps. The second counts
        // overlapping tasks for any eid and in any status.
        boolean _execute = false;
        Object[] keys = hashmap.keySet().toArray();
        int threadCount = 0;
        for (int i = 0;i < keys.length;i++){
            UTPerfDataSaveTask task = (UTPerfDataSaveTask)hashmap.get(keys[i]);
            if (task != null) {
                if (task.getEid().equals(eid) ) {
                    long taskStartTime = task.getStartTime();
                    long taskEndTime = task.getEndTime();
                    // The bounds are inclusive: the new start lies inside, the new end lies
                    // inside, or the new range encloses the task. For example, a new range
                    // starting at 20 overlaps a task ending at 20.
                    if ( (startTime >= taskStartTime && startTime <= taskEndTime) ||
                         (endTime >= taskStartTime && endTime <= taskEndTime) ||
                         (startTime <= taskStartTime && endTime >= taskEndTime)) {
                        // The message is shown once for each overlapping task of the same eid, so
                        // several can appear for one call.
                        MessageFrame mf = new MessageFrame();
                        mf.setMessage(0, FrameCommon.getProperty("perfdataquery",
                            "utperfdatesavetask.taskexist"));
                        _execute = true;
                    }
                }
                //计算相同时间段
                long taskStartTime = task.getStartTime();
                long taskEndTime = task.getEndTime();
                long tmpStartTime = startTime;
                long tmpEndTime = endTime;
                // Example with totalThread 2: existing tasks [10,20] and [15,30] of other eids,
                // new range [18,25]; both overlap, threadCount reaches 2, and the task is
                // rejected.
                if ( (tmpStartTime >= taskStartTime && tmpStartTime <= taskEndTime) ||
                     (tmpStartTime >= taskStartTime && tmpEndTime <= taskEndTime) ||
                     (tmpEndTime >= taskStartTime && tmpEndTime <= taskEndTime)  ||
                     (tmpStartTime <= taskStartTime && tmpEndTime >= taskEndTime) ){
                    threadCount ++;
                }
            }
        }
        // The limit message appears only if no same-eid conflict was already reported, so at most
        // one limit message is shown per call.
        if (!_execute && threadCount >= totalThread) {
            MessageFrame mf = new MessageFrame();
            mf.setMessage(0, FrameCommon.getProperty("perfdataquery",
                "utperfdatesavetask.exceedtotal"));
            _execute = true;
        }
        return _execute;
    }


    /**
     * 添加保存性能数据任务
     * @return
     */
    public boolean addTask(Long eid,Long startTime,Long endTime,Long interval,String filePath){
        // Rejected tasks return false with the message already shown and consume no task id,
        // because the id is generated only after this check.
        if (checkHaveTask(eid,startTime,endTime)){
            return false;
        }
        UTPerfDataSaveTask task = new UTPerfDataSaveTask(generateTaskId(),eid,startTime,endTime,interval,filePath);
        hashmap.put(task.getTaskId(),task);
        //通知
        setChanged();
        notifyObservers(new ObserverArg());
        //立即查询终端
        QueryUtTaskThread queryTaskThread = QueryUtTaskThread.getInstance();
        // This refreshes the UT list at once so the new task's CPE record is present for the next
        // save pass, instead of waiting for the five-minute query cycle.
        queryTaskThread.getUTInfo();
        return true;
    }

    /**
     * 修改保存性能数据任务
     * @return
     */
    public boolean  mdyTask(UTPerfDataSaveTask _task){
        // A running thread for this task id is stopped and unmapped first. If stopping fails, a
        // message is shown and the stored task is left unchanged.
        UtPerfDataSaveTaskThread taskThread = (UtPerfDataSaveTaskThread)taskHashMap.get(_task.getTaskId());
        if (taskThread != null) {
            if (taskThread.stop()) {
                taskHashMap.remove(_task.getTaskId());
            } else {
                MessageFrame mf = new MessageFrame();
                mf.setMessage(0, FrameCommon.getProperty("perfdataquery",
                    "utperfdatesavetask.taskmdyerr"));
                //修改失败
                return false;
            }
        }
        //修改任务
        hashmap.put(_task.getTaskId(),_task);
        //通知
        setChanged();
        notifyObservers(new ObserverArg());
        return true;
    }

    /**
     * 删除保存性能数据任务
     * @return
     */
    public boolean delTask(Integer _task){
        // Same order as mdyTask: the thread is stopped before the task is removed, and a failed
        // stop leaves both tables untouched.
        UtPerfDataSaveTaskThread taskThread = (UtPerfDataSaveTaskThread)taskHashMap.get(_task);
        if (taskThread != null) {
            if (taskThread.stop()) {
                taskHashMap.remove(_task);
            } else {
                MessageFrame mf = new MessageFrame();
                mf.setMessage(0, FrameCommon.getProperty("perfdataquery",
                    "utperfdatesavetask.taskdelerr"));
                //删除失败
                return false;
            }
        }
        hashmap.remove(_task);
        //通知
        setChanged();
        notifyObservers(new ObserverArg());
        return true;
    }

    /*
     * 任务运行
     */
    public void saveUtPerfData() throws Exception{
        // One timestamp is taken per pass, so every task is judged against the same moment.
        long nowTime = System.currentTimeMillis();
        Object[] keys = hashmap.keySet().toArray();
        for (int i = 0;i < keys.length;i++) {
            UTPerfDataSaveTask task = (UTPerfDataSaveTask)hashmap.get(keys[i]);
            if (task != null) {
                // OVERDUE tasks are skipped entirely; no branch below moves a task out of that
                // state.
                if (task.getStatus().equals(UTPerfDataSaveTask.OVERDUE)) {
                    continue;
                }
                long startTime = task.getStartTime();
                long endtime = task.getEndTime();
                /*task过期 */
                if (endtime < nowTime){
                    //终端任务过期
                    UtPerfDataSaveTaskThread taskThread = (UtPerfDataSaveTaskThread)taskHashMap.get(task.getTaskId());
                    if (taskThread != null) {
                        if (taskThread.stop()) {
                            task.setStatus(UTPerfDataSaveTask.OVERDUE);
                            taskHashMap.remove(task.getTaskId());
                        }
                    } else {
                        task.setStatus(UTPerfDataSaveTask.OVERDUE);
                    }
                } else if (startTime > nowTime){
                    //任务没开始
                } else if (task.getStatus().equals(UTPerfDataSaveTask.STOP) ||
                           task.getStatus().equals(UTPerfDataSaveTask.OVERDUE)){
                    //任务终止或者过期
                } else if (task.getStatus().equals(UTPerfDataSaveTask.WAIT)){
                    //等待
                    Object cpe = getUTInfo(task.getEid());
                    // A CPE absent from utList comes back null, checkCando rejects it, and the
                    // task stays WAIT for the next pass.
                    if (checkCando(cpe)) {
                        //是否在线接入及保存数据
                        System.out.println("checkCando yes");
                        Long tmpbtsId = getUTBts(cpe);
                        UtPerfDataSaveTaskThread taskThread = new UtPerfDataSaveTaskThread();
                        // The bts id must be on the task before start, because the thread's query
                        // passes task.getBtsId().
                        task.setBtsId(tmpbtsId);
                        taskThread.setTask(task);
                        //开启任务
                        if (taskThread.start()) {
                            task.setStatus(UTPerfDataSaveTask.RUN);
                            taskHashMap.put(task.getTaskId(), taskThread);
                        }
                    }
                } else if (task.getStatus().equals(UTPerfDataSaveTask.RUN)){
                    //执行
                    Object cpe = getUTInfo(task.getEid());
                    // A RUN task whose CPE is no longer usable or no longer listed is stopped.
                    // stop() sets STOP, which is then overwritten with WAIT so a later pass can
                    // start a new thread; that put replaces the old map entry.
                    if (!checkCando(cpe)) {
                        //不在线结束任务
                        UtPerfDataSaveTaskThread taskThread = (UtPerfDataSaveTaskThread)taskHashMap.get(task.getTaskId());
                        if (taskThread != null) {
                            if (taskThread.stop()) {
                                //结束任务，置成下线
                                //等待中 等待下次启动
                                task.setStatus(UTPerfDataSaveTask.WAIT);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 是否在线接入
     * @param cpe
     * @return
     */
    private boolean checkCando(Object cpe){
        // Accepts two record types with different status codes: CPE must be 0 or 5, and TConfCpe
        // must be 1 or 5. Either also needs a bts id of at least 1. An object of any other type
        // returns true.
        if (cpe == null) {
            return false;
        }
        Long eid = new Long(-1);
        if (cpe instanceof com.pelromex.mcwill.ems.fe.resource.cpe.CPE) {
            com.pelromex.mcwill.ems.fe.resource.cpe.CPE tmpcpe = (com.pelromex.mcwill.ems.fe.resource.cpe.CPE) cpe;
            eid = new Long(tmpcpe.getEid());
            if (tmpcpe.getStatus() != 0 &&
                tmpcpe.getStatus() != 5) {
                logger.info("cpe " + ConvertUtil.eidToString(eid, 8) +
                                 " Unconnected");
                return false;
            }
            // A bts id of 0 or below rejects the CPE; for example, a TConfCpe with status 1 and
            // bts id 3 passes, and with bts id 0 it fails.
            if (tmpcpe.getBtsId() < 1) {
                logger.info("cpe " + ConvertUtil.eidToString(eid, 8) +
                             " have no bts");
                return false;
            }
        } else if (cpe instanceof com.pelromex.mcwill.ems.dbEntity.TConfCpe) {
            com.pelromex.mcwill.ems.dbEntity.TConfCpe tmpcpe = (com.pelromex.mcwill.ems.dbEntity.TConfCpe) cpe;
            eid = tmpcpe.getEid();
            if (tmpcpe.getCpestatus().intValue() != 1 &&
                tmpcpe.getCpestatus().intValue() != 5) {
                logger.info("cpe " + ConvertUtil.eidToString(eid, 8) +
                                 " Unconnected");
                return false;
            }
            if (tmpcpe.getBtsId() < 1) {
                logger.info("cpe " + ConvertUtil.eidToString(eid, 8) +
                             " have no bts");
                return false;
            }
        }

        return true;
    }

    /**
     * 获取终端信息
     * @param eid
     * @return
     */
    private Object getUTInfo(Long eid){
        // Linear search of the current UT list, returning the first record whose eid matches.
        // TConfCpe is compared with Long.equals and CPE with a primitive comparison. Returns null
        // when nothing matches or the list is empty.
        Object cpe = null;
        if (utList != null) {
            for (int i = 0; i < utList.size(); i++) {
                cpe = utList.get(i);
                if (cpe instanceof TConfCpe) {
                    if (((TConfCpe)cpe).getEid().equals(eid)) {
                        return cpe;
                    }
                } else if (cpe instanceof CPE) {
                    if (((CPE)cpe).getEid()== (eid.longValue())) {
                        return cpe;
                    }
                }
            }
        }
           return null;

    }

    /**
     * 获取终端所在小区编号
     * @param cpe
     * @return
     */
    private Long getUTBts(Object cpe){
        // The result is -1 when cpe is null or of neither known type.
        Long btsId = new Long(-1);
        if (cpe == null) {
            return btsId ;
        }
        List result = new ArrayList();
        Long eid = new Long(-1);
        if (cpe instanceof com.pelromex.mcwill.ems.fe.resource.cpe.CPE) {
            com.pelromex.mcwill.ems.fe.resource.cpe.CPE tmpcpe = (com.pelromex.mcwill.ems.fe.resource.cpe.CPE) cpe;
            btsId = new Long(tmpcpe.getBtsId());
        } else if (cpe instanceof com.pelromex.mcwill.ems.dbEntity.TConfCpe) {
            com.pelromex.mcwill.ems.dbEntity.TConfCpe tmpcpe = (com.pelromex.mcwill.ems.dbEntity.TConfCpe) cpe;
            btsId = tmpcpe.getBtsId();
        }
        return btsId;

    }

    /**
     * 获取线程数配置
     */
    private void getUtDataSaveTotalThread() {
        // Reads Scheduler.conf and skips blank lines, lines starting with '#', and any line that
        // does not have exactly two whitespace-separated tokens. "UtPerfDataSave 4" sets
        // totalThread to 4, while "UtPerfDataSave 150" or a non-number leaves it unchanged, since
        // only 1 to 99 is accepted. If several lines are valid, the last one wins; on read errors
        // the default of 2 stays.
        String line;
        StringTokenizer token;
        String conf_file = "conf"+File.separator+"Scheduler.conf";
        BufferedReader br;
        InputStream input;
        try {
            if (ClientConst.getProperty("serverurl") != null) {
                // When loading from a server, backslash separators are turned into slashes so the
                // path works in a URL.
                conf_file = conf_file.replace('\\', '/');
                // serverurl is joined directly to the path, so it must end with its own slash.
                input = new URL(ClientConst.getProperty("serverurl") +
                                       conf_file).openStream();
            } else {
                input = new FileInputStream(new File("conf"+File.separator+"Scheduler.conf"));
            }
            br = new BufferedReader(new InputStreamReader(input));
            while ((line = br.readLine()) != null) {
                if (line.trim().equals("")) {
                    continue;
                }
                if (line.startsWith("#")) {
                    continue;
                }
                token = new StringTokenizer(line);
                if (token.countTokens() != 2) {
                    continue;
                }
                String str = token.nextToken();
                if (str.equals("UtPerfDataSave")) {
                    int thread = -1;
                    try {
                        thread = Integer.parseInt(token.nextToken());
                    } catch (NumberFormatException ex) {
                    }
                    if (thread > 0 && thread < 100) {
                        totalThread = thread;
                    }
                } else {
                    continue;
                }
            }
        } catch (IOException e) {
            System.err.println("Scheduler  File read Error:" + conf_file + ": " +
                               e);
        } catch (SecurityException e) {
        }
    }


    /**
     * Returns the live table, not a copy; QueryUtTaskThread reads it directly, and changes made
     * through it send no observer notification.
     */
    public Hashtable getHashmap() {
        return hashmap;
    }

    public void setHashmap(Hashtable hashmap) {
        this.hashmap = hashmap;
    }

    public Vector getUtList() {
        return utList;
    }

    /**
     * QueryUtTaskThread replaces the whole list on each refresh rather than editing it in place.
     */
    public void setUtList(Vector utList) {
        this.utList = utList;
    }
}
