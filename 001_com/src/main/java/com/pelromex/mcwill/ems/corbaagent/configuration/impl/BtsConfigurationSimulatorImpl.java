/*
 * Provides no-op versions of the liveness check and the GPS configuration calls. Writes are
 * ignored and both GPS getters return null, so callers must handle null.
 */
package com.pelromex.mcwill.ems.corbaagent.configuration.impl;

import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.configuration.Gps;

public class BtsConfigurationSimulatorImpl {
	
	public void checkAlive() {
		return;
	}
	
	public void cfgGps(Gps newGps, String obj) throws CorbaAgentException {
		return;
	}
	
	public Gps getGps(String obj) throws CorbaAgentException {
		return null;
	}
	
	public Gps getOfflineGps(String obj) throws CorbaAgentException {
		return null;
	}
}
