/*
 * Loads the common channel settings of one network element for a configuration page. It also loads
 * a second settings record, fetched with the fixed ID -200, which is used when the element has
 * none of its own. Set neID and neName through their setters before calling execute. execute then
 * fills conf, defaultConf, flag and configTitle for the page to read through the getters. Any
 * exception, such as a non-numeric neID, is passed to manageException, and its result is returned
 * instead of "success".
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 公共信令信道配置查询
 */
public class GetCommonChannelConfigAction extends AbstractAction {

    private static final long serialVersionUID = -4060128439208778308L;

    /**
     * 网络设备编号
     */
    private String neID;
    /**
     * 网络设备名称
     */
    private String neName;

    /**
     * 配置窗口标题
     */
    private String configTitle;
    /**
     * 公共信令信道高级设置配置
     */
    private TConfCommonChannelSettings conf;
    /**
     * 默认配置
     */
    private TConfCommonChannelSettings defaultConf;

    /**
     * Copied from the algorithm switch of whichever record ends up in conf, whether the element's
     * own record or the fallback.
     */
    private int flag;

    public String execute() throws Exception {

        try {
            // Both invokeSecurity calls below use this one instance. Each names the remote method
            // and passes the Long ID and the session ID, with type names listed in the same order.
            ResourceConfig resourceConfig = new ResourceConfig();

            // 基站的配置信息
            conf = (TConfCommonChannelSettings) MBeanAdaptor
                    .getMBeanAdaptor().invokeSecurity(resourceConfig,
                            "getCommonChannelParam",
                            new Object[] {new Long(neID), getSessionID()},
                            new String[] {"java.lang.Long",
                                    "java.lang.String"});

            // 默认配置信息
            defaultConf = (TConfCommonChannelSettings) MBeanAdaptor
                    .getMBeanAdaptor().invokeSecurity(resourceConfig,
                            "getCommonChannelParam",
                            new Object[] {new Long(-200), getSessionID()},
                            new String[] {"java.lang.Long",
                                    "java.lang.String"});

            // The fallback record is read before this check on every call, so defaultConf is
            // filled even when the element has its own settings.
            if (null == conf) {
                conf = defaultConf;
            }

            // If both lookups returned null, conf is still null here, so this call throws and the
            // request ends in manageException.
            flag = conf.getAlgorithmSwitch();

            // For configstatus 2, for example, the key is commonchannel_title_2 and the third
            // argument is the commonchannel_title_0 text followed by "_2".
            configTitle = WebClientUtil.getNoneNullProperty("confframe",
            "commonchannel_title_" + conf.getConfigstatus(),
            WebClientUtil.getProperty("confframe", "commonchannel_title_0") 
            + "_" + conf.getConfigstatus());

            // Encoding as ISO-8859-1 and then decoding as GBK takes each character of neName as
            // one byte and reads those bytes as GBK text. neName must be set before this line.
            neName = URLEncoder.encode(neName, "ISO-8859-1");
            neName = URLDecoder.decode(neName, "GBK");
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
     * @return the defaultConf
     */
    public TConfCommonChannelSettings getDefaultConf() {
        return defaultConf;
    }

    /**
     * @param defaultConf the defaultConf to set
     */
    public void setDefaultConf(TConfCommonChannelSettings defaultConf) {
        this.defaultConf = defaultConf;
    }

    /**
     * @return the flag
     */
    public int getFlag() {
        return flag;
    }

    /**
     * @param flag the flag to set
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * @return the conf
     */
    public TConfCommonChannelSettings getConf() {
        return conf;
    }

    /**
     * @param conf the conf to set
     */
    public void setConf(TConfCommonChannelSettings conf) {
        this.conf = conf;
    }
}
