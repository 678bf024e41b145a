/*
 * Implements Service by starting SHLRManager with BEModule's configuration and SHLR request queue,
 * then calling getSessionid(). Any exception is logged and reported as false. stop() does nothing
 * and returns true.
 */
package com.pelromex.mcwill.ems.be.shlr;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.util.service.Service;

public class ShlrService implements Service {

	public boolean start() {
    	try{
    		SHLRManager.getInstance().start(BEModule.getInstance().getConfig(),BEModule.getInstance().getSHLRRequestQueue());
    		SHLRManager.getInstance().getSessionid();	
    		return true;
    	}catch(Exception e){
    		BEModule.BE_SYS_LOGGER.info("init SHLR interface failed！");
    		return false;
    	}
	}

	public boolean stop() {
		return true;
	}
}
