/*
 * Loads one relating EMS by its IP for display. The incoming relatingEms only needs its IP set,
 * and both entry points replace it with the record returned by getRelatingEms. They then copy its
 * port, as text, into port and its password into confirmPassword. execute and executeInfo do the
 * same work and differ only in the result name they return: SUCCESS or "roamingInfo".
 */
package com.pelromex.mcwill.ems.webclient.action.system.roaming;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.roaming.RelatingEms;
import com.pelromex.mcwill.ems.fe.roaming.RoamingConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class GetRoamingAction extends AbstractAction {

	/**
	 * Result name returned by executeInfo in place of SUCCESS.
	 */
	private static final String ROAMING_INFO = "roamingInfo";

	private RelatingEms relatingEms;

	private String confirmPassword;

	private String port;

	public String execute() throws Exception {
		try {
			RoamingConfig config = new RoamingConfig();
			// relatingEms must already hold an IP before this call; afterwards the field holds the
			// looked-up object, not the one bound from the request.
			relatingEms = (RelatingEms) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					config, "getRelatingEms",
					new Object[] {relatingEms.getIp(), getSessionID() },
					new String[] { "java.lang.String", "java.lang.String" });
			// The port is turned back into a string, so 8080 becomes "8080", matching the String
			// port fields of the add and update actions. A null lookup result throws here and goes
			// to manageException.
			port = String.valueOf(relatingEms.getPort());
			// Filling confirmPassword with the stored password makes the two fields start out
			// equal.
			confirmPassword = relatingEms.getPassword();
			return SUCCESS;
		} catch (Exception e) {
			return super.manageException(e);
		}
	}

	public String executeInfo() throws Exception {
		try {
			RoamingConfig config = new RoamingConfig();
			relatingEms = (RelatingEms) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					config, "getRelatingEms",
					new Object[] {relatingEms.getIp(), getSessionID() },
					new String[] { "java.lang.String", "java.lang.String" });
			port = String.valueOf(relatingEms.getPort());
			confirmPassword = relatingEms.getPassword();
			return ROAMING_INFO;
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

	public String getConfirmPassword() {
		return confirmPassword;
	}

	public void setConfirmPassword(String confirmPassword) {
		this.confirmPassword = confirmPassword;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

}
