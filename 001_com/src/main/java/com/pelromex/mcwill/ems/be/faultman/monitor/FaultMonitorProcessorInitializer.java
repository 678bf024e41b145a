/*
 * Wires the alarm monitor into the service framework. start gives the processor its topic-based
 * publisher, registers it to drop conditions on session logout, and supplies the trace with the
 * configured level. stop only unregisters the logout listener.
 */
package com.pelromex.mcwill.ems.be.faultman.monitor;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

public class FaultMonitorProcessorInitializer implements Service {

	public boolean start() {
		// If no instance exists yet, this getInstance call creates the processor and starts its
		// worker thread.
		FaultMonitorProcessor.getInstance().setPublisher(new FaultMonitorPublisherImpl());
		((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).addLogoutListener(FaultMonitorProcessor.getInstance());
		
		FaultMonitorProcessor.getInstance().initializeQueue(BEModule.getInstance().getConfig().getFaultMonitorQueueSize());
		FaultMonitorTrace trace = new FaultMonitorTrace(BEModule.getInstance().getConfig().getFaultMonitorTraceLogLevel());
		FaultMonitorProcessor.getInstance().initFaultMonitorTrace(trace);
		
		return true;
	}

	public boolean stop() {
		// remove listener
		((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).removeLogoutListener(FaultMonitorProcessor.getInstance());
		return true;
	}

}
