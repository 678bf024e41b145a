package com.pelromex.mcwill.ems.webclient.action.system.roaming;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.roaming.RelatingEms;
import com.pelromex.mcwill.ems.fe.roaming.RoamingConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class AddRoamingAction extends AbstractActionSupport {

	private RelatingEms relatingEms;

	private String confirmPassword;

	private String port;

	public String execute() throws Exception {
		try {
			// Trimming first means an IP made only of spaces also counts as blank; getIp() must
			// not be null at this point.
			if ("".equals(relatingEms.getIp().trim())) {
				relatingEms.setIp("0.0.0.0");
			}
			// Integer.parseInt throws NumberFormatException for empty or non-numeric text such as
			// "80a", and the catch below handles it.
			relatingEms.setPort(Integer.parseInt(port));
			RoamingConfig roamingConfig = new RoamingConfig();
			MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(
							roamingConfig,
							"addRelatingEms",
							new Object[] { relatingEms, getSessionID() },
							new String[] {
									"com.pelromex.mcwill.ems.fe.roaming.RelatingEms",
									"java.lang.String" });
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
