package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

/**
 * Web action that sends the RRU light-module entity (TConfRRUGModule) and reports its result under
 * T_RRULIGHTMODULE.
 */
public class ConfigRRULightModuleAction extends ConfigActionSupport {

	private String neName;
	private String configTitle;
	private TConfRRUGModule conf;
	public String execute() throws Exception {
	    try {
            // A null Integer reply throws on intValue() and is routed to manageException.
            int result = ConfigDataModel.getInstance().syncconfRRULightModule(conf,null,getSessionID());
            setConfigResultInfo(ConfigResultFrame.T_RRULIGHTMODULE,result,neName);
            return SUCCESS;
        } catch (Exception e) {
            return manageException(e);
        }
	}
	
    /**
     * @return Returns the configTitle.
     */
    public String getConfigTitle() {
        return configTitle;
    }
    /**
     * @param configTitle The configTitle to set.
     */
    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
    }
    /**
     * @return Returns the neName.
     */
    public String getNeName() {
        return neName;
    }
    /**
     * @param neName The neName to set.
     */
    public void setNeName(String neName) {
        this.neName = neName;
    }
	/**
	 * @return Returns the conf.
	 */
	public TConfRRUGModule getConf() {
		return conf;
	}
	/**
	 * @param conf The conf to set.
	 */
	public void setConf(TConfRRUGModule conf) {
		this.conf = conf;
	}
}
