/*
 * Daily configuration check of connected base stations. start, guarded by started, fetches the
 * "frontheartbeat" scheduler and queues the first run at the time from getNextScheduleTime. run
 * walks a snapshot of the BTS map, calls checkAndSyncConfig for each connected station, pauses two
 * seconds between stations, and in finally queues the next day's run. The time of day comes from
 * ConfigInit as "HH:mm" and is read again each time a run is scheduled.
 */
package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.fe.confman.ConfigInit;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.util.Calendar;
import java.util.Map;

public class ConfigureVerify implements Runnable
{
	Scheduler scheduler = null;
	boolean started = false;
	/**
	 * Synchronized together with the started flag so repeated calls schedule only one chain of
	 * runs; if getNextScheduleTime throws, started stays false and start can be retried.
	 */
	public synchronized void start() throws Exception
	{
		if (!started)
		{
			SchedulerMgr man = (SchedulerMgr) ServiceMan.getInstance().getServiceInstance("SchedulerMgr");
			scheduler = man.getScheduler("frontheartbeat");
			if (scheduler == null)
			{
				throw new Exception("Load BeatHeart Scheduler failed");
			}
			if (!scheduler.isAlive()) scheduler.start();

			scheduler.scheduleTask(this, getNextScheduleTime());
			started = true;
		}
	}

	/**
	 * Returns the next occurrence of the configured time in ms. At 14:30, "14:20" gives 14:20
	 * tomorrow and "14:45" gives 14:45 today; at 14:30:10, "14:30" first becomes 14:30:00 today,
	 * which has passed, so the final check moves it to tomorrow.
	 */
	private long getNextScheduleTime() throws Exception
	{
		// set Schedule time.
		ConfigInit confInit = new ConfigInit();

		String tmpTime = confInit.innergetConfMonitorScheduleTime();
		// Exactly two fields are accepted, so "14:30:00" is rejected.
		String[] strs = tmpTime.split(":");
		if (strs.length != 2)
		{
			throw new Exception("invalid conf monitor schedule time.");
		}
		int hour = Integer.parseInt(strs[0]);
		int minute = Integer.parseInt(strs[1]);

		if (hour < 0 || hour > 23)
		{
			throw new Exception("invalid conf monitor schedule time. hour[" + hour + "]");
		}
		if (minute < 0 || minute > 59)
		{
			throw new Exception("invalid conf monitor schedule time. minute[" + minute + "]");
		}

		Calendar calendar = Calendar.getInstance();
		if (calendar.get(Calendar.HOUR_OF_DAY) >= hour)
		{
			if (calendar.get(Calendar.HOUR_OF_DAY) == hour)
			{
				if (calendar.get(Calendar.MINUTE) > minute)
				{
					// Calendar is lenient by default, so day 31 plus one rolls over into the next
					// month.
					calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
				}
			}
			else
			{
				calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
			}
		}
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		if (calendar.getTimeInMillis() < System.currentTimeMillis())
		{
			calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
		}
		return calendar.getTimeInMillis();
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run()
	{
    	try
    	{
    		// toArray copies the entries, so stations added or removed during the loop do not
    		// disturb it.
    		Object[] objs = BEModule.getInstance().getBECRSStatus().getMDtBTSs().entrySet().toArray();
    		for(int i = 0; i < objs.length; i++)
    		{
    			Map.Entry entry = (Map.Entry)objs[i];
    			DtBTS btsobj = (DtBTS)entry.getValue();
    			
    			// Disconnected stations are skipped but still get the two-second pause below.
    			if(btsobj.isConnected())
    			{
        			try
        			{
                        BTS bts = BEModule.getInstance().getBTS(btsobj.getID(), btsobj.getNetypeid(), btsobj.getSoftwareversion(), btsobj.getHardwareversion());
                        bts.checkAndSyncConfig();
        			}
        			catch(Exception e)
        			{
        				// 捕捉异常，防止某个基站的配置比对失败阻塞线程。
        				BTS.BE_CONF_CHECK_LOGGER.info(e);
        			}
    			}
    			
    			// 延时2秒钟再对下一个基站执行配置比对
    			Object objw = new Object();
    			// Waiting on a private object that nothing notifies acts as a two-second sleep;
    			// wait requires holding that object's monitor, hence the synchronized block.
    			synchronized(objw)
    			{
    				try
    				{
    					objw.wait(2*1000);
    				}
    				catch(Exception e)
    				{
    				}
    			}
    		}
    	}
    	catch (Exception e)
    	{
    		BTS.BE_CONF_CHECK_LOGGER.info(e);
    	}
    	finally
    	{
            try
            {
                // Rescheduled even after a failure; if the configured time has become invalid, the
                // chain stops and only a log entry remains.
                scheduler.scheduleTask(this, getNextScheduleTime());
            }
            catch (Exception e)
            {
                BTS.BE_CONF_CHECK_LOGGER.info(e);
            }
    	}
	}

}
