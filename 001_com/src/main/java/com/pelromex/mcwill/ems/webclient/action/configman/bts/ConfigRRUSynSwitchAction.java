package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

/**
 * Web action that sends the RRU sync-switch entity and reports its result under T_RRUSYNSWITCH.
 */
public class ConfigRRUSynSwitchAction extends ConfigActionSupport {

    private String neName;
    private String configTitle;
    private TConfRRUSynSwitch conf;
    public String execute() throws Exception {
        try {
            // The Integer reply is unboxed, so a null result goes to the catch block, the same as
            // a thrown error.
            int result = ConfigDataModel.getInstance().syncconfRRUSynSwitch(conf,null,getSessionID());
            setConfigResultInfo(ConfigResultFrame.T_RRUSYNSWITCH,result,neName);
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
    public TConfRRUSynSwitch getConf() {
        return conf;
    }
    /**
     * @param conf The conf to set.
     */
    public void setConf(TConfRRUSynSwitch conf) {
        this.conf = conf;
    }
}
