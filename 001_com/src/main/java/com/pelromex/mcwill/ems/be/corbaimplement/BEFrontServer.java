/*
 * Runs a CORBA server on its own thread. start launches run on the most recently constructed
 * instance. run builds the ORB from conf/corba, activates the root POA, binds a BEFrontImpl
 * servant as "befront" in the naming service and then blocks in orb.run. On any startup exception,
 * run schedules itself on the "frontheartbeat" scheduler to try again two minutes later. The ORB,
 * POA and naming context are static fields shared by run and stop. stop unbinds the name and
 * destroys the POA, logging each failure without aborting.
 */
package com.pelromex.mcwill.ems.be.corbaimplement;

import com.pelromex.mcwill.ems.util.corba.CorbaProp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.File;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Publishes the BEFront servant under the name "befront" and retries
 * through the scheduler when startup fails.
 */
public class BEFrontServer implements Runnable, Service {
	
	/**
	 * Set by every constructor call; start runs whichever instance was built last.
	 */
	private static BEFrontServer _instance;
	
	private static POA poa;
	
	private static ORB orb;
	
	private static NamingContextExt nc;

	private boolean startOk = false;
	APLogger logger = APLoggerFactory.getInstance().getLogger("corba", 10);

	private final String SCH_TYPE = "frontheartbeat";
	public Scheduler scheduler;

	public BEFrontServer() {
		_instance = this;
		// The scheduler comes from the SchedulerMgr service and is used only to reschedule run
		// after a failed startup.
		scheduler = ((SchedulerMgr) ServiceMan.getInstance()
				.getServiceInstance("SchedulerMgr")).getScheduler(SCH_TYPE);
		if (scheduler != null && !scheduler.isAlive())
			scheduler.start();
	}

	public void run() {
		long startTime = System.currentTimeMillis();
		try {
			orb = CorbaProp.getOrb("conf" + File.separator
					+ "corba");
			poa = POAHelper.narrow(orb
					.resolve_initial_references("RootPOA"));

			poa.the_POAManager().activate();

			BEFrontImpl impl = new BEFrontImpl();
			org.omg.CORBA.Object ref = poa.servant_to_reference(impl);

			nc = NamingContextExtHelper.narrow(orb
					.resolve_initial_references("NameService"));

			nc.rebind(nc.to_name("befront"), ref);

			startOk = true;

			ServiceMan.getInstance().setThreadServiceStatus(
					this.getClass().toString().substring(6), true);
			long curTime = System.currentTimeMillis();
			System.out.println("BeFrontServer start spent time="
					+ (curTime - startTime));

			// Blocks this thread until the ORB shuts down.
			orb.run();
		} catch (Exception e) {
			logger.info(e);
			// retry in two minutes
			long nextTime = System.currentTimeMillis() + 120000;
			scheduler.scheduleTask(this, nextTime);
		}
	}

	public boolean start() {
		new Thread(_instance).start();
		return true;
	}

	public boolean stop() {
		long st = System.currentTimeMillis();
		try {
			try {
				System.out.println("start unbind");
				// If run never reached the naming lookup, nc is null, and the resulting exception
				// is caught and logged here.
				nc.unbind(nc.to_name("befront"));
				System.out.println("stop unbind");
			} catch (Exception e) {
				logger.warning("unbind befront fail");
				logger.info(e);
			}

			try {
				if (poa != null) {
					// Destroys the POA, etherealizing its servants, without waiting for pending
					// requests to finish.
					poa.destroy(true, false);
				}
				if (orb != null) {
				}
			} catch (Exception e) {
				logger.warning("release poa and orb fail");
				logger.info(e);
			}

			// The stop status is reported even when the unbind or the destroy step failed.
			ServiceMan.getInstance().setThreadServiceStopStatus(
					this.getClass().toString().substring(6), true);

			logger.info("BEFrontServer stoped!");
		} catch (Throwable e) {
			logger.infoThrowable(e);
		}
		return true;
	}

}
