/*
 * Plugs the SHLR UT manager into the service lifecycle: start hands the back-end configuration to
 * the manager's singleton and reports whether that worked, while stop does nothing.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;

public class ShlrUTService implements Service
{
	public static APLogger 	SHLRUT_LOGGER	=
			APLoggerFactory.getInstance().getLogger("Shlr_Ut", 10);
	public ShlrUTService()
	{
		
	}
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.service.Service#start()
	 */
	public boolean start()
	{
		try
		{
			// Any exception from the manager is logged and turned into a false return instead of
			// propagating.
			SHLRUTManager.getInstance().start(BEModule.getInstance().getConfig());	
			return true;
		} catch(Exception e)
		{
			SHLRUT_LOGGER.info("init SHLR Ut Service failed！");
			SHLRUT_LOGGER.info(e);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.service.Service#stop()
	 */
	public boolean stop()
	{
		return true;
	}
}
