/*
 * Submits the handoff parameter record bound into conf to the ResourceConfig method
 * syncconfHandoffParam through MBeanAdaptor.invokeSecurity. It then records the returned integer
 * code for the named element with setConfigResultInfo under T_HANDOFFPARAM.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

public class ConfigHandoffAction extends ConfigActionSupport {

	private String neID;
	private String neName;
	private String configTitle;
	private TConfSwitchParam conf;

	public String execute() throws Exception {
		try {

			ResourceConfig tab = new ResourceConfig();

			// The type-name array must line up with the argument array position by position, so
			// the null middle argument is declared as a java.util.ArrayList.
			Object ob=MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					tab,
					"syncconfHandoffParam",
					new Object[] { conf, null, this.getSessionID() },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam",
							"java.util.ArrayList", "java.lang.String" });
			// A null or non-Integer reply throws here, and the catch routes that to
			// manageException instead of returning SUCCESS.
			int result=((Integer)ob).intValue();		
			setConfigResultInfo(ConfigResultFrame.T_HANDOFFPARAM,result,
					this.neName);

			return SUCCESS;

		} catch (Exception exception) {
			return this.manageException(exception);
		}
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public String getConfigTitle() {
		return configTitle;
	}

	public void setConfigTitle(String configTitle) {
		this.configTitle = configTitle;
	}

	public TConfSwitchParam getConf() {
		return conf;
	}

	public void setConf(TConfSwitchParam conf) {
		this.conf = conf;
	}

	public String getNeID() {
		return neID;
	}

	public void setNeID(String neID) {
		this.neID = neID;
	}

}
