package com.pelromex.mcwill.ems.fe.faultman;

import com.pelromex.mcwill.ems.be.faultman.monitor.FaultMonitorCondition;

/**
 * Starts and stops fault monitoring for a session; starting one monitor is separate from clearing
 * the others.
 */
public interface IFaultMonitorFacade {
	/**
	 * 激活指定监视
	 * @param condition
	 * @param sessionID
	 * @throws Exception
	 */
	public void startMonitor(FaultMonitorCondition condition,String sessionID)throws Exception;
	/**
	 * 取消所有其他激活监视
	 * @param sessionID
	 * @throws Exception
	 */
	public void stopMonitor(String sessionID)throws Exception;
}
