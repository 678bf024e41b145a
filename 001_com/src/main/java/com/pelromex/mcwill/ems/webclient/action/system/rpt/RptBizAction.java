/*
 * Runs live operations on one repeater, chosen by its eid in cpeid, and prepares the text for a
 * result page. Reset, probe, turn-on and turn-off each load the repeater and send the command only
 * when its CPE status is 0 or 5. Each turns the outcome into a result code that selects a message
 * key in the "addrptframe" properties. queryRptOnLine instead checks registration, asks for the
 * repeater's current state through its BTS and converts the reported frequencies using the home
 * BTS type. execute does nothing and returns "success".
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;
import com.pelromex.mcwill.ems.guiclient.resource.rpt.RPTFreqConvertUtil;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class RptBizAction extends AbstractAction {

    /**
     * Result name of the online state page, returned by queryRptOnLine.
     */
    private static final String RptOnlineInfo = "RptOnlineInfo";

    /**
     * Result name shared by the four command methods for showing titleStr and resultStr.
     */
    private static final String operResultDisplay = "operResultDisplay";

    private TConfRpt rpt;

    private Long cpeid;

    private String txfrequency;

    private String rxfrequency;

    /**
     * State reply, filled only by queryRptOnLine.
     */
    private QueryRptRsp qrr;

    /**
     * Eid text of the repeater, set by each command method once a CPE is present and by
     * queryRptOnLine.
     */
    private String elementName;

    private String rptName;

    private String titleStr;

    private String resultStr;
    
    private String rptVersion;

    private RptBizImpl rptBiz = new RptBizImpl();

    @Override
    public String execute() throws Exception {

        return "success";
    }

    public String RptReset() throws Exception {
        // Result codes: 0 when the repeater has no CPE, 2 when the command returns 0, 3 for any
        // other return value, and 4 when the CPE status is neither 0 nor 5.
        int resultState = 0;

        try {
            rpt = rptBiz.getRptByEid(cpeid, getSessionID());

            if (null != rpt.getCpe()) {
                CPE cpe = rpt.getCpe();
                elementName = ConvertUtil.eidToString(rpt.getEid(), 8);
                // Only status 0 or 5 lets the command go out; any other status skips the remote
                // call.
                if (cpe.getStatus() == 0 || cpe.getStatus() == 5) {
                    Long btsid = cpe.getBtsId();
                    // Reset is addressed by the repeater eid and by the BTS the CPE is attached to
                    // (BtsId, not the home BTS).
                    if (rptBiz.resetRepeater(cpeid, btsid, getSessionID()).intValue() == 0) {
                        resultState = 2;
                    } else {
                        resultState = 3;
                    }
                } else {
                    resultState = 4;
                }
            }
            titleStr = WebClientUtil.getProperty("addrptframe", "resetRPT");
            // The message key is the operation prefix plus the code. Reset uses oper3, so a
            // rejected status gives "oper3_result_4"; getNoneNullProperty receives null as its
            // default.
            resultStr = WebClientUtil.getNoneNullProperty("addrptframe", "oper3_result_" + resultState, null);

        } catch (Exception e) {
            return manageException(e);
        }
        return operResultDisplay;
    }

    public String RptProbe() throws Exception {

        int resultState = 0;

        try {
            rpt = rptBiz.getRptByEid(cpeid, getSessionID());

            if (null != rpt.getCpe()) {
                CPE cpe = rpt.getCpe();
                elementName = ConvertUtil.eidToString(rpt.getEid(), 8);
                if (cpe.getStatus() == 0 || cpe.getStatus() == 5) {
                    // Probe sends the CPE's own id and no BTS id, unlike the other commands.
                    Long cpeId = cpe.getId();
                    if (rptBiz.probeRepeater(cpeId, getSessionID()).intValue() == 0) {
                        resultState = 2;
                    } else {
                        resultState = 3;
                    }

                } else {
                    resultState = 4;
                }
            }
            titleStr = WebClientUtil.getProperty("addrptframe", "probeRPT");
            // Probe messages use the oper4 prefix with the same result codes.
            resultStr = WebClientUtil.getNoneNullProperty("addrptframe", "oper4_result_" + resultState, null);

        } catch (Exception e) {
            return manageException(e);
        }

        return operResultDisplay;
    }

    public String RptTurnOn() throws Exception {
        int resultState = 0;

        try {
            rpt = rptBiz.getRptByEid(cpeid, getSessionID());

            if (null != rpt.getCpe()) {
                CPE cpe = rpt.getCpe();
                elementName = ConvertUtil.eidToString(rpt.getEid(), 8);
                // Writes the CPE status to standard output before the status check.
                System.out.println("RptTurnOn:cpe.status="+cpe.getStatus());
                if (cpe.getStatus() == 0 || cpe.getStatus() == 5) {
                    Long btsid = rpt.getCpe().getBtsId();
                    if (rptBiz.turnOnRepeater(cpeid, btsid, getSessionID()).intValue() == 0) {
                        resultState = 2;
                    } else {
                        resultState = 3;
                    }
                } else {
                    resultState = 4;
                }
            }

            titleStr = WebClientUtil.getProperty("addrptframe", "startRPT");
            // Turn-on uses oper1: status 5 with a non-zero command return gives code 3 and key
            // "oper1_result_3".
            resultStr = WebClientUtil.getNoneNullProperty("addrptframe", "oper1_result_" + resultState, null);

        } catch (Exception e) {
            return manageException(e);
        }

        return operResultDisplay;
    }

    public String RptTurnOff() throws Exception {

        int resultState = 0;

        try {
            rpt = rptBiz.getRptByEid(cpeid, getSessionID());

            if (null != rpt.getCpe()) {
                CPE cpe = rpt.getCpe();
                elementName = ConvertUtil.eidToString(rpt.getEid(), 8);
                if (cpe.getStatus() == 0 || cpe.getStatus() == 5) {
                    // Turn-off reads the BTS id through rpt.getCpe() again, which is the same CPE
                    // as the local cpe.
                    Long btsid = rpt.getCpe().getBtsId();
                    if (rptBiz.turnOffRepeater(cpeid, btsid, getSessionID()).intValue() == 0) {
                        resultState = 2;
                    } else {
                        resultState = 3;
                    }
                } else {
                    resultState = 4;
                }
            }

            titleStr = WebClientUtil.getProperty("addrptframe", "stopRPT");
            // Turn-off messages use the oper2 prefix.
            resultStr = WebClientUtil.getNoneNullProperty("addrptframe", "oper2_result_" + resultState, null);

        } catch (Exception e) {
            return manageException(e);
        }

        return operResultDisplay;
    }

    public String queryRptOnLine() throws Exception {
        try {
            rpt = rptBiz.getRptByEid(cpeid, getSessionID());

            // A null result means the repeater passes the registration check. Any other value is a
            // property key in "resourcemanagerframe" whose text becomes the error message.
            String result = rptBiz.checkRptRegistered(rpt);
            if (result == null) {
                Long rootId = rpt.getCpe().getBtsId();
                // The live state query goes through the BTS the CPE is currently on (BtsId).
                qrr = rptBiz.queryRptState(cpeid, rootId, getSessionID());
                elementName = ConvertUtil.eidToString(rpt.getEid(), 8);
                rptName = rpt.getCpe().getUserId();

                RPTFreqConvertUtil rfcu = new RPTFreqConvertUtil();

                // Frequencies are converted with the home BTS type. Without a home BTS id,
                // setBtsType is skipped and the converter is used as constructed.
                if (null != rpt.getCpe() && null != rpt.getCpe().getHomeBtsId()) {
                    Long point = new Long(rpt.getCpe().getHomeBtsId());
                    rfcu.setBtsType(rptBiz.getBtsType(point, getSessionID()));
                }
                txfrequency = rfcu.getFreqValue(qrr.getTransmitFreq()) + "";

                rxfrequency = rfcu.getFreqValue(qrr.getReceiveFreq()) + "";
                
                rptVersion = ConvertUtil.longToIp(qrr.getVersion()); // 被查询rpt版本信息

            } else {
                this.setExceptionMessage(WebClientUtil.getProperty("resourcemanagerframe", result));

                // A repeater that fails the registration check returns "error" with the message
                // set, not the online info page.
                return "error";
            }

        } catch (Exception e) {
            return manageException(e);
        }

        return RptOnlineInfo;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public Long getCpeid() {
        return cpeid;
    }

    public void setCpeid(Long cpeid) {
        this.cpeid = cpeid;
    }

    public QueryRptRsp getQrr() {
        return qrr;
    }

    public void setQrr(QueryRptRsp qrr) {
        this.qrr = qrr;
    }

    public TConfRpt getRpt() {
        return rpt;
    }

    public void setRpt(TConfRpt rpt) {
        this.rpt = rpt;
    }

    public String getRxfrequency() {
        return rxfrequency;
    }

    public void setRxfrequency(String rxfrequency) {
        this.rxfrequency = rxfrequency;
    }

    public String getTxfrequency() {
        return txfrequency;
    }

    public void setTxfrequency(String txfrequency) {
        this.txfrequency = txfrequency;
    }

    public String getRptName() {
        return rptName;
    }

    public void setRptName(String rptName) {
        this.rptName = rptName;
    }

	public String getRptVersion() {
		return rptVersion;
	}

	public void setRptVersion(String rptVersion) {
		this.rptVersion = rptVersion;
	}

}
