/*
 * Updates a network element's data service settings. execute reloads the stored configuration from
 * the server with getDataserviceConf, using only the id of the posted conf. It then overwrites
 * that loaded object with the flag and number fields from the form. Two flags are forced on by
 * others, and the result is sent to syncconfDataservice through MBeanAdaptor.invokeSecurity. The
 * returned integer is recorded for neName with setConfigResultInfo. Any exception, including a
 * missing conf, goes to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

public class ConfigDataServiceAction extends ConfigActionSupport {
    private String neName;
    private String configTitle;
    private TConfDataservice conf;

    /**
     * Form flags copied into conf as Integers; mobility and access control can raise arpProxyVal
     * and broadcastFilteringVal before they are copied.
     */
    private int mobilityVal;
    private int accessControlVal;
    private int peerBridgingVal;
    private int arpProxyVal;
    private int broadcastFilteringVal;
    private int tagBTSIDVal;
    private int tagEIDVal;
    private int tagEIDasPPPoE;
    
    /**
     * Plain number fields from the form that replace the loaded values; 0 is sent when no value is
     * posted.
     */
    private long routingareaid;
    private int learnedbridgeagingtimerlength;

    public String execute() throws Exception {
        try {
            ResourceConfig dataServiceObj = new ResourceConfig();
            // conf is replaced by the server copy here, so any posted field of conf other than its
            // id is discarded. Only the setters below decide what changes.
            conf = (TConfDataservice) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(dataServiceObj,
                    "getDataserviceConf", 
                    new Object[] {conf.getId(), this.getSessionID()},
                    new String[] {"java.lang.Long", "java.lang.String"});
            
            // Coercions must run before the Egress setters. For example, mobilityVal 1 with
            // arpProxyVal 0 sends egressarpproxy 1, and the getter then reports 1 as well.
            conf.setMobility(new Integer(mobilityVal));
            // ARP proxy is forced on when mobility is 1; with any other mobility value the posted
            // proxy value is kept.
            if (mobilityVal == 1)
                arpProxyVal = 1;
            // Access control 1 likewise forces broadcast filtering to 1; otherwise the posted
            // filtering value stands.
            if (accessControlVal == 1)
                broadcastFilteringVal = 1;

            // Each primitive field is boxed into conf, so a field absent from the form overwrites
            // the stored value with 0.
            conf.setRoutingareaid(new Long(routingareaid));
            conf.setLearnedbridgeagingtimerlength(new Integer(learnedbridgeagingtimerlength));
            conf.setAccesscontrol(new Integer(accessControlVal));
            conf.setPeertopeerbridging(new Integer(peerBridgingVal));
            conf.setEgressarpproxy(new Integer(arpProxyVal));
            conf.setEgressbroadcastfiltering(new Integer(broadcastFilteringVal));
            conf.setTagBTSIDasagentcircuitID(new Integer(tagBTSIDVal));
            conf.setTagEIDasagentremoteID(new Integer(tagEIDVal));
            conf.setTagEIDasPPPoE(new Integer(tagEIDasPPPoE));

            ResourceConfig dataServiceParamObj = new ResourceConfig();

            // The second invokeSecurity call reuses the id-bearing conf loaded above; values and
            // type names pair up by position.
            Integer retVal = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(dataServiceParamObj,
                    "syncconfDataservice", 
                    new Object[] {conf, null, this.getSessionID()},
                    new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfDataservice", "java.util.ArrayList", "java.lang.String"});
            int resultFlag = retVal.intValue();
            setConfigResultInfo(ConfigResultFrame.T_DATASERVICE, resultFlag, neName);
        } catch (Exception e) {
            return manageException(e);
        }
        return SUCCESS;
    }

    public TConfDataservice getConf() {
        return conf;
    }

    public void setConf(TConfDataservice conf) {
        this.conf = conf;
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

    public int getPeerBridgingVal() {
        return peerBridgingVal;
    }

    public void setPeerBridgingVal(int peerBridgingVal) {
        this.peerBridgingVal = peerBridgingVal;
    }

    public int getMobilityVal() {
        return mobilityVal;
    }

    public void setMobilityVal(int mobilityVal) {
        this.mobilityVal = mobilityVal;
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

    public int getTagBTSIDVal() {
        return tagBTSIDVal;
    }

    public void setTagBTSIDVal(int tagBTSIDVal) {
        this.tagBTSIDVal = tagBTSIDVal;
    }

    public int getTagEIDVal() {
        return tagEIDVal;
    }

    public void setTagEIDVal(int tagEIDVal) {
        this.tagEIDVal = tagEIDVal;
    }

    public int getTagEIDasPPPoE() {
        return tagEIDasPPPoE;
    }

    public void setTagEIDasPPPoE(int tagEIDasPPPoE) {
        this.tagEIDasPPPoE = tagEIDasPPPoE;
    }

    public int getLearnedbridgeagingtimerlength() {
        return learnedbridgeagingtimerlength;
    }

    public void setLearnedbridgeagingtimerlength(int learnedbridgeagingtimerlength) {
        this.learnedbridgeagingtimerlength = learnedbridgeagingtimerlength;
    }

    public long getRoutingareaid() {
        return routingareaid;
    }

    public void setRoutingareaid(long routingareaid) {
        this.routingareaid = routingareaid;
    }
}
