package com.pelromex.mcwill.ems.client.perfman.utperfdata;

/**
 * A task that saves the performance data of one terminal (eid) to a file every interval
 * seconds between startTime and endTime (milliseconds); it waits until the manager runs it.
 */
public class UTPerfDataSaveTask {

    /**
     * These are status values, and a new task starts as WAIT. Compare them with equals, because
     * setStatus may be given a different Integer instance.
     */
    public static final Integer WAIT = new Integer(0);
    public static final Integer RUN = new Integer(1);
    public static final Integer STOP = new Integer(2);
    public static final Integer OVERDUE = new Integer(3);

    private Integer taskId;
    private Long eid;
    /**
     * btsId is not a constructor argument, so it stays null until setBtsId is called.
     */
    private Long btsId;
    private Long startTime;
    private Long endTime;
    private Long interval;
    private String filePath;
    private Integer status = WAIT;

    public UTPerfDataSaveTask(Integer taskId, Long eid, Long startTime, Long endTime,
                              Long interval, String filePath) {
        this.taskId = taskId;
        this.eid = eid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.filePath = filePath;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Long getEid() {
        return eid;
    }

    public Long getBtsId() {
        return btsId;
    }

    public void setBtsId(Long btsId) {
        this.btsId = btsId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getInterval() {
        return interval;
    }

    public String getFilePath() {
        return filePath;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
