/*
 * Base for tasks that repeat every mIntval milliseconds on a named scheduler obtained from
 * SchedulerMgr. schedure finds and starts that scheduler and queues the first run. Each run queues
 * the next one before calling process, so a process that throws does not break the chain. cancel
 * removes the pending run.
 */
package com.pelromex.mcwill.ems.front.platform.timer;

import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class RepeatTask implements Task,Runnable {
	public final static int UNSCHEDURED = 0;
	public final static int RUNNING       = 1;
	public final static int CANCELED     = 2;
	private int state = UNSCHEDURED;
	private long nexttime;
	public String getStatus()
	{
		String status="Status:";
		// The checks use the numeric values of the constants above; any other state value adds no
		// word.
		if (state == 0)
		{
			status+="unschedured";
		} else if (state == 2)
		{
			status+="canceled";
		} else if (state == 1)
		{
			status+="running";
		}
		status+="\n";
		status+="nexttime:"+RepeatTask.getTimeStr(nexttime)+"("+nexttime+")";
		status+="\n";
		return status;
	}
	private static String getTimeStr(long timems)
	{
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" + " " + "SSS");
		return fmt.format(new Date(timems));
	}

	public void run() {
		// The next time is taken from the start of this run: with an interval of 5000 at time T,
		// the next run is queued at T+5000 however long process takes. Needs scheduler set by
		// schedure first.
		nexttime = System.currentTimeMillis()+mIntval;
	  	scheduler.scheduleTask(this,nexttime);
        process();
	}

	protected long mIntval;
	public RepeatTask(long intval,String schedulerName) {
		mIntval = intval;
		mSchedulerName=schedulerName;
	}
	String mSchedulerName;
	Scheduler scheduler = null;
	/**
	 * Throws when SchedulerMgr returns no scheduler of that name; state becomes RUNNING only after
	 * the first run is queued.
	 */
	public void schedure()  throws Exception {
		 scheduler = ((SchedulerMgr) ServiceMan.getInstance().getServiceInstance("SchedulerMgr")).getScheduler(mSchedulerName);
         if (scheduler == null) {
            throw new Exception("Load BeatHeart Scheduler failed");
          }
          if (!scheduler.isAlive()) {
             scheduler.start();
          }
		nexttime = System.currentTimeMillis()+mIntval;
	  	scheduler.scheduleTask(this,nexttime);
		state = RUNNING;
	}

	/**
	 * Skips removal when schedure never set a scheduler; state becomes CANCELED either way.
	 */
	public void cancel() {
	  if(scheduler!=null){
		scheduler.removeTask( this);
	  }
	  state = CANCELED;
	}
	  public static void main(String[] args) throws Exception {
		System.out.println(RepeatTask.getTimeStr((System.currentTimeMillis())));


	}
	/**
	 * Manual demo: schedules a 2 ms task on the scheduler named "" and cancels it after about ten
	 * seconds of waiting.
	 */
	public static void main2(String[] args) throws Exception {
		RepeatTask t = new RepeatTask(2L,"") {
			public void process() {
				System.out.println(getStatus());
			}
		};
		t.schedure();
		String w = new String();
		synchronized(w)
		{
			try{
				w.wait(10000L);
			}catch(Exception e){
			}
		}
		t.cancel();
	  }
	public long getMIntval() {
		return mIntval;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
}
