/*
 * Runs an hourly check on a shared scheduler. At the configured hour of the day, it deletes stored
 * faults older than the configured number of days and then calls FaultDelete.deleteSerialNo. start
 * looks up the scheduler and books the first run one hour out, and each run books the next one
 * before doing its work.
 */
package com.pelromex.mcwill.ems.be.faultman;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.fe.faultman.FaultDelete;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.util.Calendar;

public class AutoDeleteAlarmTask implements Service, Runnable {
    private Scheduler scheduler = null;
    /**
     * Name of the scheduler fetched from SchedulerMgr; this task shares it with anything else that
     * uses that name.
     */
    private final String SCH_TYPE = "frontheartbeat";
    private long nexttime = 0; //下次监视时间
    private int period = 3600 * 1000; //1小时

    /**
     * 定时器
     */
    public void run() {
        // Booking the next run before process keeps the hourly cadence even when process is slow.
        nexttime = System.currentTimeMillis() + period;
        scheduler.scheduleTask(this, nexttime);
        process();
    }

    public boolean start() {
        scheduler = ( (SchedulerMgr) ServiceMan.getInstance().getServiceInstance("SchedulerMgr")).
            getScheduler(SCH_TYPE);
        if (scheduler == null) {
            BEModule.BE_PERF_LOGGER.info("autodeletealarm fail:scheduler scheduler is null");
            return false;
        }
        if (!scheduler.isAlive()) {
            scheduler.start();
        }
        nexttime = System.currentTimeMillis() + period;
        scheduler.scheduleTask(this, nexttime);
        return true;
    }

    public boolean stop() {
        return true;
    }

    public void process() {
    	// Defaults of 7 days and hour 0 are used when reading the configuration throws.
    	int interval=7;
    	int hour=0;
		try {
			/*每天HH点钟备份interval天以前的数据*/
			BEConfiguration conf=BEModule.getInstance().getConfig();
			interval=conf.getFaultArchieveInterval();
			hour=conf.getFaultArchieveHour();
		} catch (Exception e) {
			BEModule.BE_PERF_LOGGER.info(e);
		}

		Calendar current =null;
		try {
			current=Calendar.getInstance();
			// Because the task runs hourly, this check lets the rest run only during one hour of
			// the day.
			if(current.get(Calendar.HOUR_OF_DAY)!=hour)return;
			current.add(Calendar.DAY_OF_YEAR,-1*interval);
			// The cutoff day is interval days before today. The range runs from the same calendar
			// day five years earlier up to the cutoff day itself.
			String start=fmt2Stringtime(current.get(Calendar.YEAR)-5, current.get(Calendar.MONTH)+1, current.get(Calendar.DAY_OF_MONTH));
			String end=fmt2Stringtime(current.get(Calendar.YEAR), current.get(Calendar.MONTH)+1, current.get(Calendar.DAY_OF_MONTH));
			long startTime=DateTimeUtil.getStartTimeLong(start);
			long endTime=DateTimeUtil.getEndTimeLong(end);
			if(startTime<endTime){
				// For interval 7, the end of the range must lie more than 6*24*3600*1000 =
				// 518,400,000 ms before now.
				if(System.currentTimeMillis()-endTime>((interval-1)*24*3600*1000))
					FaultDelete.deleteFault(startTime,endTime);
			}
			// Called whenever the hour matches, whether or not faults were deleted.
			FaultDelete.deleteSerialNo();
		} catch (Exception e) {
			BEModule.BE_PERF_LOGGER.info(e);
		}
    }
    
	/**
	 * Builds "yyyy-MM-dd " with a trailing space; month 3 and day 5 become "03" and "05".
	 */
	private String fmt2Stringtime(int y,int m,int d) throws Exception{
		StringBuffer start=new StringBuffer();
		if (y < 10)
			start.append(0);
		start.append(y);
		start.append("-");
		if (m < 10)
			start.append("0");
		start.append(m);
		start.append("-");
		if (d < 10)
			start.append("0");
		start.append(d);
		start.append(" ");
		return start.toString();
	}

    /**
     * Runs one pass of process directly, without a scheduler.
     */
    public static void main(String[] args) {
        AutoDeleteAlarmTask task=new AutoDeleteAlarmTask();
        task.process();
    }
}
