/*
 * Deletes a connection by id through a security-checked ResourceManager "deleteConnection" call.
 * Index 1 holds a Connection whose id is sent as a Long, and index 2 holds the session id. The
 * result is ["0"] on success or ["1", message] from manageException on any exception.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.Connection;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;

import java.util.ArrayList;

public class DeleteConnection extends TopAction {
	public DeleteConnection() {
	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();

        Connection connection = (Connection)param.get(1);
        this.sessionID = (String)param.get(2); 
        
		try {
			ResourceManager rm = new ResourceManager();
			// Only the id is passed, so paraTypes declares Long rather than Connection. The two
			// arrays must stay in step by position.
			Object[] paraObjects = new Object[] { connection.getId(), sessionID };

			String[] paraTypes = new String[] { Long.class.getName(),
					String.class.getName() };
			
			MBeanAdaptor mba = MBeanAdaptor.getMBeanAdaptor();
			mba.invokeSecurity(rm,
					"deleteConnection", paraObjects, paraTypes);
			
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
