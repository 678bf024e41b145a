/*
 * Loads one repeater by its eid (the cpeid request field) through the remote resource service and
 * spreads its settings into string fields for a detail page. The home BTS id of the repeater's CPE
 * leads to a network element. That element supplies the neKey used to filter repeater lists and
 * the BTS type the frequency converter needs to turn the stored transmit and receive codes into
 * frequency values. execute and RptInfoExe fill the same fields; they differ only in the result
 * name they return and in execute skipping the load when confcpe is already bound.
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.resource.rpt.RPTFreqConvertUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class GetRptAction extends AbstractAction {

    /**
     * Result name returned by RptInfoExe, also exposed through getRptInfo.
     */
    private static final String RptInfo = "RptInfo";

    private TConfRpt rpt;

    /**
     * Eid of the repeater to load, passed as the Long argument of getRptByEid.
     */
    private Long cpeid;

    private String eid;

    private TConfCpe confcpe;

    /**
     * The form fields below are all strings built with + "" from the loaded repeater.
     */
    private String dnlinkgain;

    private String uplinkgain;

    private String transpower;

    private String heartbeat;

    private String txfrequency;

    private String rxfrequency;

    private String neKey;

    private String type;

    private String name;

    private RptBizImpl rptBiz = new RptBizImpl();

    @Override
    public String execute() throws Exception {
        // With confcpe set, execute returns at once, and none of the fields below are loaded or
        // reset.
        if (null != confcpe)
            return "success";

        try {
            GetResource GetBizResource = new GetResource();
            // The remote getRptByEid call runs under the session ID. A null result makes the
            // following lines throw, and that exception reaches manageException.
            rpt = (TConfRpt) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(GetBizResource, "getRptByEid",
                    new Object[] { cpeid, getSessionID() }, new String[] { "java.lang.Long", "java.lang.String" });

            // The eid becomes text through ConvertUtil.eidToString with a width argument of 8.
            eid = ConvertUtil.eidToString(rpt.getEid(), 8);

            dnlinkgain = rpt.getDownloadPlus().intValue() + "";

            uplinkgain = rpt.getUploadPlus().intValue() + "";

            transpower = rpt.getTransmitPower() + "";

            heartbeat = rpt.getHearbeatTime() + "";

            // The home BTS id is text on the CPE and is parsed to Long. The network element found
            // for it gives neKey as "ele" plus its id, the form that GetAllRptAction.initSQLParam
            // strips back to the id.
            Long rootId = new Long(rpt.getCpe().getHomeBtsId());
            NetElement ne = rptBiz.getNetElementByBtsID(rootId, getSessionID());
            this.neKey = "ele"+ne.getId();
            
            
            // The converter must receive the element's BTS type before getFreqValue is called,
            // because both frequencies are converted against that type.
            RPTFreqConvertUtil util = new RPTFreqConvertUtil();
            util.setBtsType(ne.getType());
            
            txfrequency = util.getFreqValue(rpt.getTransmitFrequence().intValue()) + "";

            rxfrequency = util.getFreqValue(rpt.getReceiveFrequence().intValue()) + "";

            // type becomes the text of the CPE type value, and name the CPE user id.
            type = rpt.getCpe().getType() + "";

            name = rpt.getCpe().getUserId();

        } catch (Exception e) {
            // Fields assigned before the failing step keep their new values while manageException
            // picks the result.
            return manageException(e);
        }

        return "success";
    }

    /**
     * Same load as execute, without the confcpe check, returning the RptInfo result name on
     * success.
     */
    public String RptInfoExe() throws Exception {
        try {
            GetResource GetBizResource = new GetResource();
            rpt = (TConfRpt) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(GetBizResource, "getRptByEid",
                    new Object[] { cpeid, getSessionID() }, new String[] { "java.lang.Long", "java.lang.String" });

            eid = ConvertUtil.eidToString(rpt.getEid(), 8);

            dnlinkgain = rpt.getDownloadPlus().intValue() + "";

            uplinkgain = rpt.getUploadPlus().intValue() + "";

            transpower = rpt.getTransmitPower() + "";

            heartbeat = rpt.getHearbeatTime() + "";

            Long rootId = new Long(rpt.getCpe().getHomeBtsId());
            NetElement ne = rptBiz.getNetElementByBtsID(rootId, getSessionID());
            this.neKey = "ele"+ne.getId();
            
            
            RPTFreqConvertUtil util = new RPTFreqConvertUtil();
            util.setBtsType(ne.getType());
            
            txfrequency = util.getFreqValue(rpt.getTransmitFrequence().intValue()) + "";

            rxfrequency = util.getFreqValue(rpt.getReceiveFrequence().intValue()) + "";

            type = rpt.getCpe().getType() + "";

            name = rpt.getCpe().getUserId();

        } catch (Exception e) {
            return manageException(e);
        }

        return RptInfo;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public Long getCpeid() {
        return cpeid;
    }

    public void setCpeid(Long cpeid) {
        this.cpeid = cpeid;
    }

    public TConfCpe getConfcpe() {
        return confcpe;
    }

    public void setConfcpe(TConfCpe confcpe) {
        this.confcpe = confcpe;
    }

    public TConfRpt getRpt() {
        return rpt;
    }

    public void setRpt(TConfRpt rpt) {
        this.rpt = rpt;
    }

    public static String getRptInfo() {
        return RptInfo;
    }

    public String getDnlinkgain() {
        return dnlinkgain;
    }

    public void setDnlinkgain(String dnlinkgain) {
        this.dnlinkgain = dnlinkgain;
    }

    public String getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(String heartbeat) {
        this.heartbeat = heartbeat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRxfrequency() {
        return rxfrequency;
    }

    public void setRxfrequency(String rxfrequency) {
        this.rxfrequency = rxfrequency;
    }

    public String getTranspower() {
        return transpower;
    }

    public void setTranspower(String transpower) {
        this.transpower = transpower;
    }

    public String getTxfrequency() {
        return txfrequency;
    }

    public void setTxfrequency(String txfrequency) {
        this.txfrequency = txfrequency;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUplinkgain() {
        return uplinkgain;
    }

    public void setUplinkgain(String uplinkgain) {
        this.uplinkgain = uplinkgain;
    }

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}
}
