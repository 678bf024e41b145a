/*
 * Sends a power-saving configuration, bound from the request into conf, to the network element and
 * records the outcome for the result page. execute passes conf, a null second argument and the
 * session ID to ConfigDataModel.syncconfPowerSaving. It then hands the returned code to
 * setConfigResultInfo with the T_POWERSAVING frame type.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

public class ConfigPowerSavingAction extends ConfigActionSupport {
    private String neName;
    private String configTitle;
    private TConfPowerSaving conf;

    public String execute() throws Exception {
        try {
            // Any exception from the sync call skips setConfigResultInfo, and manageException
            // produces the action's result instead of SUCCESS.
            int result = ConfigDataModel.getInstance().syncconfPowerSaving(conf, null, getSessionID());
            setConfigResultInfo(ConfigResultFrame.T_POWERSAVING, result, neName);
            return SUCCESS;
        } catch (Exception e) {
            return manageException(e);
        }
    }

    /**
     * @return Returns the neName.
     */
    public String getNeName() {
        return neName;
    }

    /**
     * @param neName
     *            The neName to set.
     */
    public void setNeName(String neName) {
        this.neName = neName;
    }

    /**
     * @return Returns the configTitle.
     */
    public String getConfigTitle() {
        return configTitle;
    }

    /**
     * @param configTitle
     *            The configTitle to set.
     */
    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
    }

    /**
     * @return Returns the conf.
     */
    public TConfPowerSaving getConf() {
        return conf;
    }

    /**
     * @param conf
     *            The conf to set.
     */
    public void setConf(TConfPowerSaving conf) {
        this.conf = conf;
    }

}
