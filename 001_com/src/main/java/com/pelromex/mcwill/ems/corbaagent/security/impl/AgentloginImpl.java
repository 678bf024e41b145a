package com.pelromex.mcwill.ems.corbaagent.security.impl;

import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.security.agentloginPOA;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

/**
 * <code>AgentloginImpl</code>对应IDL文件security中的接口agentlogin: signs the north-bound user in
 * to the server as a CORBA agent user and returns the session id the other interfaces take.
 */
public class AgentloginImpl extends agentloginPOA {

	public String login(String userName, String password) throws CorbaAgentException {
		try {
			return new User().test(userName, CipherUtil.getInstance().encrypt(password), "", UserType.CorbaAgent, null);
		} catch (Exception e) {
			CorbaAgent.handleException(e);
		}
		return null;
	}
}
