/*
 * Verifies the weak-fault switch configuration of one BTS after checking that the BTS type and
 * software version support "WeakFaultSwitch". The id is first resolved by checkBTSExist, and the
 * BTS element comes from ResourceManagerModel for the support check. A supported BTS has its
 * ConfigDataModel weak-fault config compared with the one VerifyConfig provides through
 * MBeanAdaptor, and the comparison is written as table rows in output mode 1. Errors end with
 * error code 1 through manageException; unsupported BTSs get the not-supported message.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

public class verifyFaultSwitchAction extends CLIConfigAbstractAction {

    private String id;

    public verifyFaultSwitchAction(CLIDataModel model) {
        super(model);
    }

    @Override
    protected void actionExec() {
        result.setIsretDataResult(true);
        try {
            String[] bts = checkBTSExist(id);
            if (null == bts) {
                return;
            }
            // Keeps the resolved id in the field; getId returns it afterwards, and new Long(id)
            // below depends on it being numeric.
            this.id = bts[0];
            // check the feature set of the BTS version
            BTSVersionUtil.getInstance().init();
            // Looks the BTS up by parsed id with 1 as the second argument. A missing element leads
            // to a NullPointerException at getType, which the catch handles.
            BTS btsConfig = (BTS) ResourceManagerModel.getInstance().getElement(new Long(id), 1);
            // When isConfigSupportByConfId returns false for "WeakFaultSwitch", the action stops
            // with the not-supported error and makes no comparison.
            if (!ConfConst.getInstance().isConfigSupportByConfId(btsConfig.getType(), "WeakFaultSwitch", btsConfig.getSoftwareVersion())) {
                // Discards any earlier output so the not-supported message stands alone.
                result.clearOld();
                result.appendErrorInfo(CLIMainFrameProUtil.getProperty("notsupport"));
                result.setErrorcode(1);
                // Leaves before the final setErrorcode(0), keeping error code 1.
                return;
            }
            // Outside mode 1 the support check still runs, but no comparison is made and the code
            // becomes 0.
            if (CLIAgentProcessor.getOutputMode() == 1) {
                result.append("result");
                result.append("comparedesc");
                result.append2("\r\n");

                VerifyConfig vc = new VerifyConfig();
                // The remote value is cast to TConfFaultSwitch; a null is passed on to
                // compareFaultSwitch as is, while a wrong type throws ClassCastException into the
                // catch.
                String rtv = CliVerifyConfigUtil.compareFaultSwitch(
                        ConfigDataModel.getInstance().getWeakFaultConfig(
                        new Long(id)),
                        (TConfFaultSwitch) MBeanAdaptor.getMBeanAdaptor().
                        invoke(vc, "getWeakFaultConfiguration",
                        new Object[]{new Long(id)},
                        new String[]{"java.lang.Long"}));
                // An empty or null rtv prints verify_result_0 and a blank cell; otherwise
                // verify_result_1 and covertCR(rtv).
                if (null == rtv || "".equals(rtv)) {
                    result.append(CLIMainFrameProUtil.getProperty(
                            "verifyconfigframe", "verify_result_0"));
                    result.append("");
                } else {
                    result.append(CLIMainFrameProUtil.getProperty(
                            "verifyconfigframe", "verify_result_1"));
                    result.append(CLIAgentProcessor.covertCR(rtv));
                }
                result.append2("\r\n");
            }
            result.setErrorcode(0);
        } catch (Exception e) {
            // Drops the header rows written so far, so a failure returns only manageException's
            // report.
            result.clearOld();
            this.manageException(e);
            result.setErrorcode(1);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
