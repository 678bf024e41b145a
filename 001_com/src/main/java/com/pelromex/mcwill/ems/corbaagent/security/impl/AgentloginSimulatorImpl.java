package com.pelromex.mcwill.ems.corbaagent.security.impl;

import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.security.agentloginPOA;

import java.util.UUID;

/**
 * agentlogin in simulator mode: any user gets a new session id, kept in the simulator module.
 */
public class AgentloginSimulatorImpl extends agentloginPOA {

	public String login(String userName, String password) throws CorbaAgentException {
		CorbaAgent.mCli.println("corba call login!");
		String sessionId = UUID.randomUUID().toString();
		// The session is stored before the channel opens, so corbaping accepts it even when
		// openConnection fails.
		CorbaAgent._Module.htSessionID.put(sessionId, userName);
		try {
			AgentloginImpl.openConnection(userName, password, sessionId);
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
		return sessionId;
	}
}
