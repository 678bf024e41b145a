/*
 * Fetches device panel data for a base station through a security-checked DeviceManager
 * "getDevicePanelData" call, passing the whole BTS object from index 1. Success returns ["0",
 * int[]] and an exception returns ["1", message].
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.device.DeviceManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

import java.util.ArrayList;

public class GetDeviceStatus extends TopAction {
	
	public GetDeviceStatus() {
		
	}

	public ArrayList getActionExecResult(ArrayList param) {
		
		ArrayList result = new ArrayList();
		
		BTS bts = (BTS)param.get(1);
		this.sessionID = (String)param.get(2);
		
		// The call's return value replaces this one-element array on success. The array is not
		// returned when the call fails.
		int[] retBtsPanel = new int[1];

		try{						
			DeviceManager dm = new DeviceManager();
			
			Object[] paraObjects = new Object[] { bts, sessionID };

			String[] paraTypes = new String[] { BTS.class.getName(),
					String.class.getName() };

			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();
			
			retBtsPanel = (int[]) mba.invokeSecurity(dm,
					"getDevicePanelData", paraObjects, paraTypes);
			
		}
		
		catch (Exception e) {
			String msg = this.manageException(e);
			result.add("1");
			result.add(msg);
			return result;
		}
		
		result.add("0");
		result.add(retBtsPanel);
		
		return result;
	}

}
