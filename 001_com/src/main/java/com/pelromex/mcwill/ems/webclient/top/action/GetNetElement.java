/*
 * Fetches one network element by id through GetResource "getNetElement". The Long id comes from
 * index 1 and the session id from index 2. Success returns ["0", element], and manageException
 * turns any exception into ["1", message]. The flow is the same as GetCPE except for the operation
 * name.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;

import java.util.ArrayList;

public class GetNetElement extends TopAction {

	public GetNetElement() {

	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();
		
        Long id = (Long)param.get(1);
        this.sessionID = (String)param.get(2); 

		// If the call returns null, the success result carries null as its second element.
		NetElement resultL = null;
		try {
			GetResource gs = new GetResource();
			Object[] paraObjects = new Object[] { id, sessionID };
			String[] paraTypes = new String[] { Long.class.getName(),
					String.class.getName() };

			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();

			resultL = (NetElement) mba.invokeSecurity(gs,
					"getNetElement", paraObjects, paraTypes);

		} catch (Exception e) {
			String msg = this.manageException(e);
			result.add("1");
			result.add(msg);
			return result;
		}

		result.add("0");
		result.add(resultL);
		return result;
	}

}
