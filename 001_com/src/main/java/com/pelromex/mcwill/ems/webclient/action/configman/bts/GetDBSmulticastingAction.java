/*
 * Loads the system message dynamic multicast channel settings of one network element for a
 * configuration page, together with the server address converted to text. execute expects neID and
 * neName to be set first. It then fills conf, serverIPAddr and configTitle for the getters, and
 * returns "success" or the result of manageException when any step throws.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 系统消息动态组播信道配置查询
 */
public class GetDBSmulticastingAction extends AbstractAction {

    private static final long serialVersionUID = 6611841351453577124L;

    /**
     * 网络设备编号
     */
    private String neID;
    /**
     * 网络设备名称
     */
    private String neName;

    /**
     * 配置界面标题
     */
    private String configTitle;

    /**
     * 系统消息动态组播信道配置
     */
    private TConfDbsBroadcast conf;
    /**
     * DBS服务器IP地址
     */
    private String serverIPAddr;

    public String execute() throws Exception {
        // No fallback record is read here. If getDbsBroadcastConf returns null, the next
        // dereference throws and manageException supplies the result.
        try {
        	// 系统消息动态组播信道配置
        	conf = ConfigDataModel.getInstance().getDbsBroadcastConf(
					new Long(neID), getSessionID());
        	
		    // DBS服务器IP地址
		    setServerIPAddr(ConvertUtil.longToIp(conf.getDbs_server_ip()));
		    // For configstatus 1 the key is DBSmulticasting_title_1, and the third argument is the
		    // DBSmulticasting_title_0 text plus "_1".
		    configTitle = WebClientUtil.getNoneNullProperty("confframe",
		            "DBSmulticasting_title_" + conf.getConfigstatus(),
		            WebClientUtil.getProperty("confframe",
		                    "DBSmulticasting_title_0") + "_"
		                    + conf.getConfigstatus());
            // This round trip reinterprets the one-byte characters of neName as GBK bytes, so the
            // name shown in the title is decoded text.
            neName = URLEncoder.encode(neName, "ISO-8859-1");
            neName = URLDecoder.decode(neName, "GBK");
            // Every [bts] marker in the title text is replaced by the decoded name.
            configTitle = configTitle.replace("[bts]", neName);

            return "success";
        } catch (Exception e) {
            return manageException(e);
        }
    }

    public String getConfigTitle() {
        return configTitle;
    }

    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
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
     * @return the conf
     */
    public TConfDbsBroadcast getConf() {
        return conf;
    }

    /**
     * @param conf the conf to set
     */
    public void setConf(TConfDbsBroadcast conf) {
        this.conf = conf;
    }

    /**
     * @return the serverIPAddr
     */
    public String getServerIPAddr() {
        return serverIPAddr;
    }

    /**
     * @param serverIPAddr the serverIPAddr to set
     */
    public void setServerIPAddr(String serverIPAddr) {
        this.serverIPAddr = serverIPAddr;
    }
}
