package com.ixsarex.shlr.net;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.ixsarex.shlr.net.exception.NeResponseOvertimeException;

/**
 * Stand-in for the HLR communication library: matches the answers of the connector to the waiting
 * callers by the session id of the OSS head (bytes 2-3, big-endian).
 */
public class HLRCommAgentImpl implements HLRCommAgent {
	private final AbstractHLRConnector connector;

	private final Map<Integer, Object[]> waiting = new ConcurrentHashMap<Integer, Object[]>();

	public HLRCommAgentImpl(AbstractHLRConnector connector) {
		this.connector = connector;
		connector.setAgent(this);
	}

	static int sessionId(byte[] msg) {
		return ((msg[2] & 0xFF) << 8) | (msg[3] & 0xFF);
	}

	public byte[] invokeSync(byte[] msg, int timeout) throws Exception {
		int session = sessionId(msg);
		Object[] slot = new Object[2];
		waiting.put(session, slot);
		try {
			connector.send(msg);
			long end = System.currentTimeMillis() + timeout;
			synchronized (slot) {
				long left;
				while (slot[0] == null && slot[1] == null
						&& (left = end - System.currentTimeMillis()) > 0) {
					slot.wait(left);
				}
			}
			if (slot[1] != null) {
				throw new InvocationTargetException((Exception) slot[1]);
			}
			if (slot[0] == null) {
				throw new NeResponseOvertimeException("no answer to session " + session);
			}
			return (byte[]) slot[0];
		} finally {
			waiting.remove(session);
		}
	}

	void answer(int session, byte[] msg, Exception e) {
		Object[] slot = waiting.get(session);
		if (slot != null) {
			synchronized (slot) {
				if (msg != null) {
					slot[0] = msg;
				}
				if (e != null) {
					slot[1] = e;
				}
				slot.notifyAll();
			}
		}
	}
}
