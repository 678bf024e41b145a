/*
 * Loads the ranging settings of one network element for a configuration page. It also loads the
 * record fetched with the fixed ID -200, which stands in when the element has no record of its
 * own. execute requires neID and neName to be set beforehand. It fills conf, defaultConf and
 * configTitle, which the page reads through the getters. Any exception raised along the way is
 * passed to manageException, whose result replaces "success".
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 测距配置查询
 */
public class GetDistRangingConfigAction extends AbstractAction {

    private static final long serialVersionUID = -8336711901568093692L;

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
     * 测距配置
     */
    private TConfRanging conf;

    /**
     * 默认配置参数
     */
    private TConfRanging defaultConf;

    public String execute() throws Exception {
        try {
            ResourceConfig resourceConfig = new ResourceConfig();
            // Both remote reads use one ResourceConfig and the same method name, differing only in
            // the ID passed. The second one always runs, so defaultConf is available to the page
            // even when conf is found.
            conf = (TConfRanging) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
            		resourceConfig, "getDistRanging",
                    new Object[] {new Long(neID), getSessionID()},
                    new String[] {"java.lang.Long", "java.lang.String"});
            // 默认配置
            defaultConf = (TConfRanging) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
            		resourceConfig, "getDistRanging",
                    new Object[] {new Long(-200), getSessionID()},
                    new String[] {"java.lang.Long", "java.lang.String"});

        	//如果当前配置为空则将值设为默认值
        	if(null == conf){
        		// If the fallback lookup also returned null, conf stays null and the
        		// getConfigstatus call below throws, so the request ends in manageException.
        		conf = defaultConf;
        	}

            // For configstatus 2 the key is distranging_title_2, and the third argument is the
            // distranging_title_0 text followed by "_2".
            configTitle = WebClientUtil.getNoneNullProperty("confframe",
                    "distranging_title_" + conf.getConfigstatus(),
                    WebClientUtil.getProperty("confframe",
                            "distranging_title_0") + "_"
                            + conf.getConfigstatus());

            // neName is encoded as ISO-8859-1 and decoded as GBK, so its one-byte characters are
            // read as GBK text before the [bts] marker in the title is replaced.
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
     * @return the conf
     */
    public TConfRanging getConf() {
        return conf;
    }

    /**
     * @param conf the conf to set
     */
    public void setConf(TConfRanging conf) {
        this.conf = conf;
    }

    /**
     * @return the defaultConf
     */
    public TConfRanging getDefaultConf() {
        return defaultConf;
    }

    /**
     * @param defaultConf the defaultConf to set
     */
    public void setDefaultConf(TConfRanging defaultConf) {
        this.defaultConf = defaultConf;
    }

}
