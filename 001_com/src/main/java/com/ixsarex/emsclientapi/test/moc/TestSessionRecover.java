/*
 * Lets a test break the connection with setConnection(false), which gives ems-ext1015, or drop the
 * session with removeSession, which gives ems-ext1016. reConnect only checks the connection, so
 * only login restores a lost session.
 */
package com.ixsarex.emsclientapi.test.moc;

import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.ixsarex.emsclientapi.EMSClientAPIException;
import com.ixsarex.emsclientapi.InnerConsts;

public class TestSessionRecover extends EMSAPIWraperTest {

	/**
	 * Null until the first login, so heartBeat fails with 1016 before any login.
	 */
	private String session = null;

	private boolean isConnected = true;

	public void setConnection(boolean isConnected) {
		this.isConnected = isConnected;
	}

	public void removeSession() {
		this.session = null;
	}

	@Override
	public void closeJMX() throws EMSClientAPIException {
		// Always throws, with no code in the message.
		throw new EMSClientAPIException();
	}

	@Override
	public BTS getBTSInfo(long nodeid) throws EMSClientAPIException {
		// The connection is checked before the session, so when both are lost the caller sees
		// 1015.
		if (!isConnected) {
			throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
		}

		if (session == null) {
			throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_SESSION_TIME_OUT);
		}
		return super.getBTSInfo(nodeid);
	}

	@Override
	public void heartBeat() throws EMSClientAPIException {
		if (!isConnected) {
			throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
		}

		if (session == null) {
			throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_SESSION_TIME_OUT);
		}

	}

	@Override
	public void reConnect() throws EMSClientAPIException {
		if (!isConnected) {
			throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
		}
	}

	@Override
	public void login(String userName, String password, String emsJmxIP, String emsJmxRmi2ndPort) throws EMSClientAPIException {
		if (!isConnected) {
			throw new EMSClientAPIException(InnerConsts.EMS_ERR_PREFIX_EXT + InnerConsts.EMS_EXT_ERR_SERVER_DISCONNECT);
		}
		// Does not call the parent's login, so the shared login flag is untouched and repeated
		// logins succeed, each one replacing the session.
		session = System.currentTimeMillis() + "";
	}

}
