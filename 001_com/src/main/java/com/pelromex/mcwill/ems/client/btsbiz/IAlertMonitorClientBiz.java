/*
 * Contract to start alert monitoring for a fault condition and to stop it, each taking a security
 * operator string.
 */
package com.pelromex.mcwill.ems.client.btsbiz;

import com.pelromex.mcwill.ems.be.faultman.monitor.FaultMonitorCondition;

public interface IAlertMonitorClientBiz {

	public abstract void startAlertMonitor(FaultMonitorCondition fmc,
			String securityOp) throws Exception;

	public abstract void stopAlertMonitor(String securityOp) throws Exception;

}
