/*
 * Returns the network element types as a map from type id to type name. The data comes from the
 * ResourceManagerModel singleton rather than through MBeanAdaptor. Index 1 is unused and index 2
 * holds the session id.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

public class GetAllNeType extends TopAction {

	public GetAllNeType() {

	}

	public ArrayList getActionExecResult(ArrayList param) {

		ArrayList result = new ArrayList();

		this.sessionID = (String)param.get(2); 
		
		HashMap resultH = new HashMap();
		
		try {
			ResourceManagerModel manager = ResourceManagerModel.getInstance(false);
			
			Hashtable ntype = manager.getAllNeType(false,sessionID);

			Set keys = ntype.keySet();
			Iterator it = keys.iterator();
			while (it.hasNext()) {
				// Keys are Long type ids and values are ResourceType objects. Only each type's
				// name is kept in resultH, so the caller gets a plain id-to-name map.
				Long e = (Long) it.next();
				ResourceType rt = (ResourceType) ntype.get(e);
				resultH.put(e,rt.getName());
			}			
			
		} catch (Exception e) {
			String msg = this.manageException(e);
			result.add("1");
			result.add(msg);
			return result;
		}

		result.add("0");
		result.add(resultH);
		
		return result;
	}

}
