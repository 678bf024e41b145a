/*
 * Fetches the children of a submap through a security-checked GetResource "getChildrenOfSubmap"
 * call. The call uses the id of the Submap at index 1 and the session id from index 2. Success
 * returns ["0", list], and an exception returns ["1", message].
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;

import java.util.ArrayList;

public class GetAllChildrenOfSubmap extends TopAction {

	public GetAllChildrenOfSubmap() {

	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();
		
		Submap tmpMap = (Submap)param.get(1);
		this.sessionID = (String)param.get(2); 
		
		// The call's return value replaces this empty list. A return value that is not an
		// ArrayList causes a ClassCastException, which is handled like any other failure.
		ArrayList resultL = new ArrayList();
		
		try {
			GetResource gs = new GetResource();
			Object[] paraObjects = new Object[] { tmpMap.getId(), sessionID };
			String[] paraTypes = new String[] { Long.class.getName(),
					String.class.getName() };

			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();

			resultL = (ArrayList) mba.invokeSecurity(gs,
					"getChildrenOfSubmap", paraObjects, paraTypes);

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
