/*
 * Fetches all connections of a submap through GetResource "getAllConnectionOfSubmap". Unlike
 * GetAllChildrenOfSubmap, index 1 already holds the submap id as a Long, not a Submap. Success
 * returns ["0", list] and failure returns ["1", message].
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;

import java.util.ArrayList;

public class GetAllConnectionOfSubmap extends TopAction {

	public GetAllConnectionOfSubmap() {

	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();

		Long mapId = (Long)param.get(1);
		this.sessionID = (String)param.get(2); 
		
		ArrayList resultL = new ArrayList();
        // GetResource is created outside the try block, so an exception from its constructor
        // reaches the caller instead of becoming a "1" result.
        GetResource gs = new GetResource();
		try {
			Object[] paraObjects = new Object[] { mapId, sessionID };
			String[] paraTypes = new String[] { Long.class.getName(),
					String.class.getName() };

			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();

			resultL = (ArrayList) mba.invokeSecurity(gs,"getAllConnectionOfSubmap", paraObjects, paraTypes);
					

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
