package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

/**
 * Web action that sends the RRU environment entity bound from the form and reports its result
 * under T_RRUENVIRON.
 */
public class ConfigRRUEnvAction extends ConfigActionSupport {

	private String neName;
	private String configTitle;
	private TConfRRUEnv conf;
	public String execute() throws Exception {	    
	    try {
            // A null reply from the sync call fails while unboxing and is handled by the catch
            // block like any other error.
            int result = ConfigDataModel.getInstance().syncconfRRUEnvironment(conf,null,getSessionID());
            setConfigResultInfo(ConfigResultFrame.T_RRUENVIRON,result,neName);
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
    public TConfRRUEnv getConf() {
        return conf;
    }
    /**
     * @param conf The conf to set.
     */
    public void setConf(TConfRRUEnv conf) {
        this.conf = conf;
    }
}
