/*
 * Deletes a relating EMS. Only the IP of the submitted relatingEms is read, and it is passed with
 * the session id to removeRelatingEms through the security MBean call; errors go to
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.roaming;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.roaming.RelatingEms;
import com.pelromex.mcwill.ems.fe.roaming.RoamingConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class RemoveRoamingAction extends AbstractActionSupport {

	private RelatingEms relatingEms;

	public String execute() throws Exception {
		try {
			RoamingConfig roamingConfig = new RoamingConfig();
			// relatingEms must be bound with an IP, because a null object throws here and ends in
			// manageException.
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					roamingConfig,
					"removeRelatingEms",
					new Object[] { relatingEms.getIp(), getSessionID() },
					new String[] { "java.lang.String", "java.lang.String" });
			return SUCCESS;
		} catch (Exception e) {
			return super.manageException(e);
		}
	}

	public RelatingEms getRelatingEms() {
		return relatingEms;
	}

	public void setRelatingEms(RelatingEms relatingEms) {
		this.relatingEms = relatingEms;
	}

}
