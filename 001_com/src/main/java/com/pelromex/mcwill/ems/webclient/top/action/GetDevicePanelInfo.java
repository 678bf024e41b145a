/*
 * Returns the two polling intervals that DeviceSchedulerFactory holds for a network element, as
 * ["0", interval, BTS status interval] with both values boxed as Integers. Index 1 holds the
 * element id as a String.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.guiclient.device.DeviceSchedulerFactory;

import java.util.ArrayList;

public class GetDevicePanelInfo extends TopAction {
	
	public GetDevicePanelInfo() {
		
	}

	public ArrayList getActionExecResult(ArrayList param) {
		
		ArrayList result = new ArrayList();
		
		String neId = (String)param.get(1);
        this.sessionID = (String)param.get(2); 

		int interval = 0;
		int BTSStatusInterval = 0;

		// There is no remote call and no try block here, so any exception reaches the caller
		// instead of becoming a "1" result.
		interval = DeviceSchedulerFactory.getInstance().getInteval(neId);
        BTSStatusInterval=DeviceSchedulerFactory.getInstance().getBTSStatusInteval(neId);

		
		result.add("0");
		result.add(new Integer(interval));
		result.add(new Integer(BTSStatusInterval));
		return result;
	}
}
