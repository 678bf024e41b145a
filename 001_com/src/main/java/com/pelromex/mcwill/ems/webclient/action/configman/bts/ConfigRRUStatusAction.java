package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

/**
 * Web action that asks for a restart of the RRU on the element identified by neID.
 */
public class ConfigRRUStatusAction extends ConfigActionSupport {

    private String neName;
    private String configTitle;
    private String neID;
    public String execute() throws Exception {
        try {
            // neID must be a decimal string, or the Long constructor throws NumberFormatException.
            ConfigDataModel.getInstance().restartRRU(new Long(neID),getSessionID());
            // A result of 0 is reported whenever restartRRU returns without throwing; no status is
            // read back.
            setConfigResultInfo(ConfigResultFrame.T_RESETRRU,0,neName);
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
     * @return Returns the neID.
     */
    public String getNeID() {
        return neID;
    }
    /**
     * @param neID The neID to set.
     */
    public void setNeID(String neID) {
        this.neID = neID;
    }
}
