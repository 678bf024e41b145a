/*
 * Saves the DBS broadcast settings of a network element. execute converts the posted server
 * address string to a number with ConvertUtil.ipToLong and stores it in conf. It then sends conf
 * through ConfigDataModel's syncconfTConfDbsBroadcast rather than through an MBean call. Unlike
 * the sibling actions, it returns whatever setConfigResultInfo returns. Exceptions are printed and
 * then passed to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

public class ConfigDBSmulticastingAction extends ConfigActionSupport {
    private static final long serialVersionUID = 1361064839350127816L;
    
    private String neName;
    private String configTitle;
    private TConfDbsBroadcast conf;
    /**
     * Starts at -2 and is replaced by the sync call's return; if an exception comes first, the
     * catch path returns without reading it.
     */
    private int resultFlag = -2;
    private String serverIPAddr;

    public String execute() throws Exception {
        try {
            // The address must be converted before the sync call, because conf carries it as a
            // Long.
            conf.setDbs_server_ip(new Long(ConvertUtil.ipToLong(serverIPAddr)));
            resultFlag = ConfigDataModel.getInstance().syncconfTConfDbsBroadcast(conf, null, this.getSessionID());

            // The action's result string comes from setConfigResultInfo itself, not a fixed
            // SUCCESS.
            return setConfigResultInfo(ConfigResultFrame.T_MULTICASTING, resultFlag, neName);
        } catch (Exception e) {
        	e.printStackTrace();
            return manageException(e);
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

    public TConfDbsBroadcast getConf() {
        return conf;
    }

    public void setConf(TConfDbsBroadcast conf) {
        this.conf = conf;
    }

    public String getServerIPAddr() {
        return serverIPAddr;
    }

    public void setServerIPAddr(String serverIPAddr) {
        this.serverIPAddr = serverIPAddr;
    }
}
