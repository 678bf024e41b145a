/*
 * Forwards a network element's common channel settings, exactly as posted in conf, to the server.
 * execute calls syncconfCommonChannelParam through MBeanAdaptor.invokeSecurity, passing conf, null
 * for the list argument and the current session ID. It reads the returned Integer as a result flag
 * and stores it for neName with setConfigResultInfo. Exceptions are converted by manageException;
 * otherwise the action ends with SUCCESS regardless of the flag's value.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

public class ConfigCommonChannelAction extends ConfigActionSupport {
    private String neID;
    private String neName;
    private String configTitle;
    private TConfCommonChannelSettings conf;

    public String execute() throws Exception {
        try {
            ResourceConfig comChparamObj = new ResourceConfig();

            // Argument objects and their type names travel as parallel arrays; their order must
            // match the server operation's signature.
            Integer retVal = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(comChparamObj,
                    "syncconfCommonChannelParam", 
                    new Object[] {conf, null, this.getSessionID()},
                    new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings", "java.util.ArrayList", "java.lang.String"});
            int resultFlag = retVal.intValue();
            
            // SUCCESS follows even for a failing flag; how the flag is shown depends on
            // setConfigResultInfo.
            setConfigResultInfo(ConfigResultFrame.T_COMMONCHANNEL, resultFlag, neName);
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

    public TConfCommonChannelSettings getConf() {
        return conf;
    }

    public void setConf(TConfCommonChannelSettings conf) {
        this.conf = conf;
    }

    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

}
