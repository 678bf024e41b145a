package com.pelromex.mcwill.ems.corbaagent.systemtoolkit.impl;

import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.common.ErrNo;
import com.pelromex.mcwill.ems.corbaagent.systemtoolkit.utilifPOA;

/**
 * utilif in simulator mode: the ping succeeds for a session the simulator's login gave out.
 */
public class UtilifSimulatorImpl extends utilifPOA {

	public void corbaping(String sessionId) throws CorbaAgentException {
		CorbaAgent.mCli.println("corba call corbaping!");
		// Any id the simulator login did not store is refused with ERR_AUTHORIZATION and an empty
		// message.
		if (CorbaAgent._Module.htSessionID.get(sessionId) == null)
			throw new CorbaAgentException(ErrNo.ERR_AUTHORIZATION, "");
	}
}
