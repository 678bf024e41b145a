/*
 * Runs this front's CORBA server as a service. run() builds an ORB from conf/corba, activates the
 * root POA, and binds a FrontBEImplement servant as frontbe in the naming service. It then reports
 * success to ServiceMan and blocks in orb.run() until stop shuts the ORB down. The ORB, POA and
 * naming context are static so that stop can release what run created.
 */
package com.pelromex.mcwill.ems.front.corbaimplement;

import com.pelromex.mcwill.ems.util.corba.CorbaProp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.File;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * 前置机corba服务，以"frontbe"名称注册到命名服务
 */
public class FrontBEServer implements Runnable, Service {
    private boolean startOk = false;
    private static FrontBEServer _instance = null;
	private static POA poa = null;
    private static ORB orb = null;
    private static NamingContextExt nc = null;
    APLogger logger;
    public FrontBEServer() {
    	logger=APLoggerFactory.getInstance().getLogger("corbafront",10);
        // Storing this in _instance makes start() run the most recently constructed server.
        _instance = this;
    }

    public void run(){
		try {
			orb=CorbaProp.getOrb("conf"+File.separator+"corba");
			poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
			poa.the_POAManager().activate();
			FrontBEImplement frontBEImplement =new FrontBEImplement();
			org.omg.CORBA.Object ref = poa.servant_to_reference(frontBEImplement);
			nc = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));

			nc.rebind(nc.to_name("frontbe"), ref);
			startOk=true;
			// A Class's toString() is "class " plus its name, so substring(6) leaves the fully
			// qualified name used as the service key.
			ServiceMan.getInstance().setThreadServiceStatus(getClass().toString().substring(6), true);
			orb.run();
		} catch (Exception e) {
			logger.info(e);
			ServiceMan.getInstance().setThreadServiceStatus(getClass().toString().substring(6), false);
		}
    }

    
    /**
     * Returns true at once; whether the ORB actually came up is reported only through ServiceMan
     * by run().
     */
    public boolean start() {
    	(new Thread(_instance)).start();
        return true;
    }
    
    /**
     * Each release step has its own catch, so a failed unbind still destroys the POA and ORB. If
     * run never set nc, the unbind throws and is logged as an unbind failure.
     */
    public boolean stop() {
    	long start=System.currentTimeMillis();
    	try {
    		try {
				nc.unbind(nc.to_name("frontbe"));
			} catch (Exception e) {
				logger.warning("unbind frontbe fail");
				logger.info(e);
			}
    		try {
    			if(poa!=null)
    				poa.destroy(true, false);
    			if(orb!=null){
    				orb.shutdown(true);
    				orb.destroy();
	    		}
			} catch (Exception e) {
				logger.warning("release poa and orb fail");
				logger.info(e);
			}    		
    		ServiceMan.getInstance().setThreadServiceStopStatus(getClass().toString().substring(6), true);
    		logger.info("FrontBEServer stoped!");
    	} catch (Throwable e) {
			e.printStackTrace();
		}
    	System.out.println("FrontBe Server stop spent time="+(System.currentTimeMillis()-start));
        return true;
    }
    
}
