/*
 * Refreshes the device panel for BTSs of parent type 201.
 */
package com.pelromex.mcwill.ems.guiclient.device;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.device.DeviceManager;

/**
 * DMBT BTS device panel scheduler
 * 
 *
 */
public class DMBTBTSScheduler extends DeviceScheduler {

	public DMBTBTSScheduler(long interval) {
		super(interval);
	}

	/**
	 * get device panel data from BE
	 * 
	 * @throws Exception
	 */
	protected void initDeviceComponents() throws Exception {
		// The list is cleared and nothing is added, so the panel paints only the background; an
		// exception from the call below still reaches DeviceScheduler.process, which cancels this
		// task and marks the frame.
		frame.getDeviceComponents().clear();
		
		DeviceManager manager = new DeviceManager();
		MBeanAdaptor.getMBeanAdaptor().invoke(manager,
				"getDevicePanelData",
				new Object[] { frame.getBts() },
				new String[] { "com.pelromex.mcwill.ems.fe.resource.netelement.BTS" });	
	}

}
