package com.pelromex.mcwill.ems.corbaagent.security.impl;

import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.corbaagent.AgentConnection;
import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.security.agentloginPOA;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

/**
 * <code>AgentloginImpl</code>对应IDL文件security中的接口agentlogin: signs the north-bound user in
 * to the server as a CORBA agent user, opens the session's notification channel and returns the
 * session id the other interfaces take.
 */
public class AgentloginImpl extends agentloginPOA {

	public String login(String userName, String password) throws CorbaAgentException {
		try {
			// The server gets the password encrypted by CipherUtil, while the connection keeps it
			// as given.
			String sessionId = new User().test(userName, CipherUtil.getInstance().encrypt(password), "",
					UserType.CorbaAgent, null);
			openConnection(userName, password, sessionId);
			return sessionId;
		} catch (Exception e) {
			// If handleException returns instead of throwing, login returns null.
			CorbaAgent.handleException(e);
		}
		return null;
	}

	/**
	 * Gives the session its own notification channel, bound in the naming service under the
	 * session id, for the alerts and status changes the agent broadcasts.
	 */
	static void openConnection(String userName, String password, String sessionId) throws Exception {
		AgentConnection conn = new AgentConnection();
		conn.setUsername(userName);
		conn.setPassword(password);
		conn.setSessionID(sessionId);
		// The publisher is created before the connection is added. If creation fails, nothing is
		// registered with the agent.
		conn.createPublisher();
		CorbaAgent.getInstance().addConn(conn);
	}
}
