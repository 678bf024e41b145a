/*
 * Saves a network element's distance ranging settings. execute passes the posted conf, a null list
 * and the session ID straight to ConfigDataModel's syncconfDistRanging, with no reading or
 * changing of the fields. The returned flag is recorded for neName with setConfigResultInfo.
 * Exceptions are handled by manageException; otherwise SUCCESS is returned.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

public class ConfigDistRangingAction extends ConfigActionSupport {
	private static final long serialVersionUID = 3219788290820389274L;
    private String neID;
    private String neName;
    private String configTitle;
    private TConfRanging conf;

    public String execute() throws Exception {
        try {
            // This uses ConfigDataModel's method, which returns an int directly, instead of an
            // MBean call with an Integer cast.
            int resultFlag = ConfigDataModel.getInstance().syncconfDistRanging(conf, null, this.getSessionID());
            setConfigResultInfo(ConfigResultFrame.T_DISTRANGING, resultFlag, neName);
        } catch (Exception e) {
            return manageException(e);
        }
        return SUCCESS;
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

    public TConfRanging getConf() {
        return conf;
    }

    public void setConf(TConfRanging conf) {
        this.conf = conf;
    }

    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

}
