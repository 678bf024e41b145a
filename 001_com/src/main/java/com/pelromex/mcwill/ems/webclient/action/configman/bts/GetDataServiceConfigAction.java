/*
 * Loads the data service settings of one network element and prepares them for a configuration
 * page. The page needs neID and neName set before execute runs. execute then fetches the record
 * through a secured remote call and copies eight service flags into int fields. It also builds
 * configTitle from the record's configuration status and the decoded element name. Both conf and
 * the copied fields stay readable through the getters. Any exception, such as a non-numeric neID
 * or a missing record, ends the request in manageException instead of "success".
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 数据业务配置查询
 */
public class GetDataServiceConfigAction extends AbstractAction {

    private static final long serialVersionUID = 7149061140390215446L;

    /**
     * 数据业务配置
     */
    private TConfDataservice conf;
    /**
     * 网络设备编号
     */
    private String neID;
    /**
     * 网络设备名称
     */
    private String neName;

    /**
     * These eight int fields are copies of the matching conf flags made in execute. The page reads
     * them as plain values, and writing them through their setters leaves conf unchanged.
     */
    private int mobilityVal;    //	移动IP

    private int accessControlVal;    //	接入授权

    private int peerBridgingVal;    //	对等交换

    private int arpProxyVal;    //	ARP代理

    private int broadcastFilteringVal;    //	以太网广播过滤

    private int tagBTSIDVal;    // 	以基站编号作为计费代理电路ID

    private int tagEIDVal;    //	以EID作为计费代理远端ID

    private int tagEIDasPPPoE;    //	以EID作为PPPoE计费用户名和与密码

    /**
     * 配置界面标题
     */
    private String configTitle;

    /**
     * Unlike the common channel and ranging queries, this has no fallback record. If the lookup
     * returns null, the first getter call on conf throws and the request ends in manageException.
     */
    @SuppressWarnings("boxing")
    public String execute() throws Exception {
        try {
            ResourceConfig resourceConfig = new ResourceConfig();
            // The Object and String arrays must stay in step: a Long network element ID and the
            // session ID, in that order, matched by their type names.
            conf = (TConfDataservice) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
            		resourceConfig, "getDataserviceConf",
                    new Object[] {new Long(neID), getSessionID()},
                    new String[] {"java.lang.Long", "java.lang.String"});

            // These copies run after the lookup and before the title is built, so the fields hold
            // the fetched values whenever "success" is returned.
            setMobilityVal(conf.getMobility());        //	移动IP
            setAccessControlVal(conf.getAccesscontrol());        //	接入授权
            setPeerBridgingVal(conf.getPeertopeerbridging());        //	对等交换
            setArpProxyVal(conf.getEgressarpproxy());        //	ARP代理
            setBroadcastFilteringVal(conf.getEgressbroadcastfiltering());        //	以太网广播过滤
            setTagBTSIDVal(conf.getTagBTSIDasagentcircuitID());        // 	以基站编号作为计费代理电路ID
            setTagEIDVal(conf.getTagEIDasagentremoteID());        //	以EID作为计费代理远端ID
            setTagEIDasPPPoE(conf.getTagEIDasPPPoE());        //	以EID作为PPPoE计费用户名和与密码

            // With configstatus 3 the key is ds_title_3, and the third argument is the ds_title_0
            // text joined to "_3".
            configTitle = WebClientUtil.getNoneNullProperty("confframe",
                    "ds_title_" + conf.getConfigstatus(),
                    WebClientUtil.getProperty("confframe", "ds_title_0") +"_"
                    + conf.getConfigstatus());
            // Encoding with ISO-8859-1 and decoding with GBK turns each character of neName into
            // one byte and reads the bytes as GBK. A neName that was never set makes this step
            // throw.
            neName = URLEncoder.encode(neName, "ISO-8859-1");
            neName = URLDecoder.decode(neName, "GBK");
            configTitle = configTitle.replace("[bts]", neName);
            return "success";
        }catch (Exception e) {
            return manageException(e);
        }
    }


    public int getAccessControlVal() {
        return accessControlVal;
    }


    public void setAccessControlVal(int accessControlVal) {
        this.accessControlVal = accessControlVal;
    }


    public int getArpProxyVal() {
        return arpProxyVal;
    }


    public void setArpProxyVal(int arpProxyVal) {
        this.arpProxyVal = arpProxyVal;
    }


    public int getBroadcastFilteringVal() {
        return broadcastFilteringVal;
    }


    public void setBroadcastFilteringVal(int broadcastFilteringVal) {
        this.broadcastFilteringVal = broadcastFilteringVal;
    }


    /**
     * @return the conf
     */
    public TConfDataservice getConf() {
        return conf;
    }


    /**
     * @param conf the conf to set
     */
    public void setConf(TConfDataservice conf) {
        this.conf = conf;
    }


    public String getConfigTitle() {
        return configTitle;
    }


    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
    }


    public int getMobilityVal() {
        return mobilityVal;
    }


    public void setMobilityVal(int mobilityVal) {
        this.mobilityVal = mobilityVal;
    }


    /**
     * @return the neID
     */
    public String getNeID() {
        return neID;
    }


    /**
     * @param neID the neID to set
     */
    public void setNeID(String neID) {
        this.neID = neID;
    }

    /**
     * @return the neName
     */
    public String getNeName() {
        return neName;
    }

    /**
     * @param neName the neName to set
     */
    public void setNeName(String neName) {
        this.neName = neName;
    }

    public int getPeerBridgingVal() {
        return peerBridgingVal;
    }


    public void setPeerBridgingVal(int peerBridgingVal) {
        this.peerBridgingVal = peerBridgingVal;
    }


    /**
     * @return the tagBTSIDVal
     */
    public int getTagBTSIDVal() {
        return tagBTSIDVal;
    }


    /**
     * @param tagBTSIDVal the tagBTSIDVal to set
     */
    public void setTagBTSIDVal(int tagBTSIDVal) {
        this.tagBTSIDVal = tagBTSIDVal;
    }


    /**
     * @return the tagEIDVal
     */
    public int getTagEIDVal() {
        return tagEIDVal;
    }


    /**
     * @param tagEIDVal the tagEIDVal to set
     */
    public void setTagEIDVal(int tagEIDVal) {
        this.tagEIDVal = tagEIDVal;
    }


    /**
     * @return the tagEIDasPPPoE
     */
    public int getTagEIDasPPPoE() {
        return tagEIDasPPPoE;
    }


    /**
     * @param tagEIDasPPPoE the tagEIDasPPPoE to set
     */
    public void setTagEIDasPPPoE(int tagEIDasPPPoE) {
        this.tagEIDasPPPoE = tagEIDasPPPoE;
    }
}
