/*
 * Loads all submaps into resources through the security MBean call and removes the entries with
 * ids 100000002 and 100000003 before the list is exposed by getResources. execute returns null
 * rather than a result name, and errors go to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.role;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GetAllResource extends AbstractAction {
	private static final long serialVersionUID = -7564695338466683379L;

	private List resources;

	public String execute() throws Exception {
		try {
			GetResource getResource = new GetResource();
			// The result is cast to ArrayList, so the call must return one. The iterator below
			// then removes entries from that list in place.
			resources = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(getResource, "getAllSubmap",
							new Object[] { getSessionID() },
							new String[] { "java.lang.String" });

			for (Iterator it = resources.iterator(); it.hasNext();) {
				Submap submap = (Submap) it.next();
				// Removal goes through it.remove(), because calling remove on the list inside this
				// loop would throw ConcurrentModificationException.
				if (100000002 == submap.getId() || 100000003 == submap.getId()) {
					it.remove();
				}
			}
			return null;
		} catch (Exception e) {
			return super.manageException(e);
		}
	}

	public List getResources() {
		return resources;
	}

	public void setResources(List resources) {
		this.resources = resources;
	}

}
