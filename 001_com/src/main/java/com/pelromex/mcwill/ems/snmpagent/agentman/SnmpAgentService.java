/*
 * Adapts the agent singleton to the service interface. start passes the back-end configuration and
 * returns the agent's result, and stop does nothing and reports success.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.util.service.Service;

public class SnmpAgentService implements Service {

	/* (非 Javadoc)
	 * @see com.pelromex.mcwill.ems.util.service.Service#start()
	 */
	@Override
	public boolean start() {

		
		return SnmpAgent.getInstance().start(BEModule.getInstance().getConfig());
	}

	/* (非 Javadoc)
	 * @see com.pelromex.mcwill.ems.util.service.Service#stop()
	 */
	@Override
	public boolean stop() {

		return true;
	}

}
