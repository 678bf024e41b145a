package com.ixsarex.shlr.net;

/**
 * Stand-in for the HLR communication library: the transport to the HLR. A subclass sends the
 * bytes and hands back what the HLR answers (receive) or a failure of a session (setException).
 */
public abstract class AbstractHLRConnector {
	private HLRCommAgentImpl agent;

	void setAgent(HLRCommAgentImpl agent) {
		this.agent = agent;
	}

	public abstract void send(byte[] msg);

	public void receive(byte[] msg) {
		if (agent != null) {
			agent.answer(HLRCommAgentImpl.sessionId(msg), msg, null);
		}
	}

	public void setException(int sessionId, Exception e) {
		if (agent != null) {
			agent.answer(sessionId, null, e);
		}
	}
}
