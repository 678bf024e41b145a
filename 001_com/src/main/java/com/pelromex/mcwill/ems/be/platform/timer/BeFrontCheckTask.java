/*
 * Watchdog that checks every two minutes whether the "befront" CORBA object in the naming service
 * still answers, and restarts the BEFrontServer service after three failed checks. run calls
 * isBeFrontServerValid, counts failures in errornum, calls rebindBeFrontServer at three, then
 * requeues itself on the "frontheartbeat" scheduler. The constructor only fetches and starts that
 * scheduler, so the first run has to be triggered by the caller.
 */
package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.be.corba.BEFront;
import com.pelromex.mcwill.ems.be.corba.BEFrontHelper;
import com.pelromex.mcwill.ems.be.corba.SessionErrorException;
import com.pelromex.mcwill.ems.be.corbaimplement.BEFrontServer;
import com.pelromex.mcwill.ems.util.corba.CorbaProp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.File;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class BeFrontCheckTask implements Runnable
{

	public static final String SCH_TYPE="frontheartbeat";
	private Scheduler scheduler;
	private ORB orb = null;
	/**
	 * Holds the last check's result; while it is true the existing ORB is reused, and after a
	 * failure a fresh one is loaded.
	 */
	private boolean valid = false; //之前corba是否有效
	
	APLogger logger = APLoggerFactory.getInstance().getLogger("BeFrontCheckTask", 10);
	
	//回复 3次，前台重邦定一次
	private int errornum = 0;
	
	public BeFrontCheckTask() {
	    SchedulerMgr man = (SchedulerMgr) ServiceMan.getInstance().getServiceInstance("SchedulerMgr");
	    scheduler = man.getScheduler(SCH_TYPE);
	    if(!scheduler.isAlive()) scheduler.start();
	}
	
	public void run()
	{
		try
		{
			if(!isBeFrontServerValid())
			{
				errornum ++;
				if(errornum >=3)
				{
					rebindBeFrontServer();//bind BeFrontCorba
					errornum = 0;
				}
			}
		}
		catch(Exception e)
		{
			logger.warning("check BeFront Server task fail");
			logger.info(e);
			
		}
		finally
		{
			// In finally so the next check is queued even after an exception, two minutes from
			// now.
			long nextTime = System.currentTimeMillis() + 2*60*1000;
			scheduler.scheduleTask(this, nextTime);
		} 
	}
	
	/**
	 * 从服务器上查询Befront计算数值，如果抛出SessionErrorException,表示befront正常；否则为异常
	 * 
	 * @return
	 */
	private synchronized boolean isBeFrontServerValid()
	{
		boolean result = false;
		BEFront befront = null;
		NamingContextExt namingContext = null;
		
		try
		{
			String testid = "BefrontTest";
			if(!valid)
			{
				// The ORB is built from conf/corba, joined with the platform's path separator.
				orb = CorbaProp.getOrb("conf"+File.separator+"corba");
			}
			
			namingContext = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
			befront = BEFrontHelper.narrow(namingContext.resolve(namingContext.to_name("befront")));
			
			if(befront != null)
			{
				// A probe with dummy arguments; a healthy server answers with
				// SessionErrorException, while a normal return leaves result false.
				befront.queryCpe("0.0.0.0", "0",testid);
			}
			else
				result = false;
		}
		catch (SessionErrorException e)
		{
			// befront没有异常，就会以SessionErrorException返回
			result = true;
		}
		catch (Exception e)
		{
			result = false;
			logger.info(e);
		}
		catch (Throwable e)
		{
			result = false;
			logger.infoThrowable(e);
		}
		finally
		{
			// Runs on every outcome, so valid always follows result.
			if(!result)
				valid = false;
			else
				valid = true;
		}
		logger.info("isBeFrontServerValid " + result);
		return result;
	}
	private void rebindBeFrontServer()
	{
		try
		{
			BEFrontServer server = (BEFrontServer) ServiceMan.getInstance().getServiceInstance("BEFrontServer");

			// Stop then start of the service; any failure, including Errors, is only logged, and
			// run still resets errornum afterwards.
			server.stop();
			server.start();
		}
		catch (Throwable e)
		{
			logger.info("rebindBeFrontServer fail");
			logger.infoThrowable(e);
		}
	}

}
