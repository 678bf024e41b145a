/*
 * Adds a connection through a security-checked ResourceManager "addConnection" call and reports
 * the outcome as a status list. The incoming list holds the action name, a Connection at index 1
 * and the session id at index 2. The result is ["0"] on success or ["1", message] when the call
 * throws.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.Connection;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;

import java.util.ArrayList;

public class AddConnection extends TopAction {
	public AddConnection() {
	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();

        Connection connection = (Connection)param.get(1);
        // sessionID is a field inherited from TopAction and is sent as the second argument of the
        // call.
        this.sessionID = (String)param.get(2); 
        
		try {
			ResourceManager rm = new ResourceManager();
			Object[] paraObjects = new Object[] { connection, sessionID };

			String[] paraTypes = new String[] { Connection.class.getName(),
					String.class.getName() };
			
			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();
			mba.invokeSecurity(rm,
					"addConnection", paraObjects, paraTypes);
			
		} catch (Exception e) {
			String msg = this.manageException(e);
			result.add("1");
			result.add(msg);
			return result;
		}

		result.add("0");
		return result;
	}
}
