/*
 * Sends a network element's posted cluster configuration to the server unchanged. execute builds a
 * ResourceConfig target and calls syncconfCluster through MBeanAdaptor.invokeSecurity with conf, a
 * null list and the session ID. The integer that comes back is passed to setConfigResultInfo with
 * the cluster result type and neName. Any exception, including a null or non-Integer return, is
 * handled by manageException instead of returning SUCCESS.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

public class ConfigClusterAction extends ConfigActionSupport {
    private String neID;
    private String neName;
    private String configTitle;
    private TConfCluster conf;

    public String execute() throws Exception {
        try {
            ResourceConfig confClusterParamObj = new ResourceConfig();

            // The two arrays pair each argument with its declared type name, so adding a parameter
            // means extending both in the same position.
            Integer retVal = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(confClusterParamObj,
                    "syncconfCluster", 
                    new Object[] {conf, null, this.getSessionID()},
                    new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfCluster", "java.util.ArrayList", "java.lang.String"});
            int resultFlag = retVal.intValue();
            
            // The result is recorded but SUCCESS is still returned below, whatever value
            // resultFlag holds.
            setConfigResultInfo(ConfigResultFrame.T_CLUSTER, resultFlag, neName);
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

    public TConfCluster getConf() {
        return conf;
    }

    public void setConf(TConfCluster conf) {
        this.conf = conf;
    }

    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }

}
