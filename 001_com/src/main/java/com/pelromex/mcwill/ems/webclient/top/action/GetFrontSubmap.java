/*
 * Fetches a fixed submap through GetResource "getSubmap". It ignores index 1 and uses only the
 * session id at index 2. Success returns ["0", submap] and an exception returns ["1", message].
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;

import java.util.ArrayList;

public class GetFrontSubmap extends TopAction {

	public GetFrontSubmap() {

	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();
        
		this.sessionID = (String)param.get(2); 

		// The call's result overwrites this empty Submap, and the empty Submap is not returned
		// when the call fails.
		Submap resultL = new Submap();
		try {
			GetResource gs = new GetResource();
			Object[] paraObjects = new Object[] { new Long(
					100000002L), sessionID };   //FE前台根节点  id=100000002
			String[] paraTypes = new String[] { Long.class.getName(),
					String.class.getName() };

			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();

			resultL = (Submap) mba.invokeSecurity(gs, "getSubmap",
					paraObjects, paraTypes);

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
