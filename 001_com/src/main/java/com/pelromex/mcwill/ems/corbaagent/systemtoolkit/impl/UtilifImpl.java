package com.pelromex.mcwill.ems.corbaagent.systemtoolkit.impl;

import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.systemtoolkit.utilifPOA;
import com.pelromex.mcwill.ems.fe.security.User;

/**
 * <code>UtilifImpl</code>对应IDL文件systemtoolkit中的接口utilif: the north-bound client's ping,
 * which keeps its server session alive.
 */
public class UtilifImpl extends utilifPOA {

	public void corbaping(String sessionId) throws CorbaAgentException {
		try {
			// Any failure of the heartbeat is handed to CorbaAgent.handleException rather than
			// returned.
			new User().heartBeat(sessionId);
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
	}
}
