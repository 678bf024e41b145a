/*
 * Sends an element's new position to the ResourceManager MBean. Args index 1 carries the IElement
 * and index 2 the session id. The returned list holds only "0" on success, or "1" and a reason
 * text when the invocation throws.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;

import java.util.ArrayList;

public class UpdateElementPosition extends TopAction {

	public ArrayList getActionExecResult(ArrayList args) {

		ArrayList result = new ArrayList();
		
		IElement cElement = (IElement)args.get(1);

		sessionID = (String)args.get(2);
		
		ResourceManager resource = new ResourceManager();

		try {
			// 调用mbean更新网元位置
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						resource,
						"updateElementPosition",
						new Object[] { cElement, sessionID },
						new String[] {"com.pelromex.mcwill.ems.fe.resource.IElement",
								"java.lang.String" });
			
		} catch (Exception ee) {
			String reason = manageException(ee);
			result.add("1");
			result.add(reason);
			return result;
		}

		result.add(SUCCESS);
		return result;
	}
}
