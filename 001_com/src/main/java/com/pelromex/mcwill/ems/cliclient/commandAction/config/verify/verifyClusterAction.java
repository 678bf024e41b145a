/*
 * Verifies the cluster configuration of one BTS, but only where ConfConst says the BTS type and
 * software version support it. After checkBTSExist resolves the id, the BTS element is read from
 * ResourceManagerModel for the support test. A supported BTS then has its ConfigDataModel cluster
 * config compared with the one VerifyConfig returns through MBeanAdaptor, and the verdict is
 * written as a table row. Unsupported BTSs get a not-supported error with error code 1.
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
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

public class verifyClusterAction extends CLIConfigAbstractAction {

    private String id;

    public verifyClusterAction(CLIDataModel model) {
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
            // The resolved id is kept in the field and parsed as a Long for the element lookup and
            // both configuration reads.
            this.id = bts[0];
            // check the feature set of the BTS version
            BTSVersionUtil.getInstance().init();
            // Fetches the element with the parsed id and a second argument of 1, cast to BTS. A
            // null element makes getType throw, which the catch reports as error code 1.
            BTS btsConfig = (BTS) ResourceManagerModel.getInstance().getElement(new Long(id), 1);
            // When isConfigSupportByConfId returns false for "ClusterConfiguration" on this type
            // and version, the command ends with the not-supported error and no comparison is
            // made.
            if (!ConfConst.getInstance().isConfigSupportByConfId(btsConfig.getType(), "ClusterConfiguration", btsConfig.getSoftwareVersion())) {
                // Wipes whatever result already holds so the not-supported message is the only
                // output.
                result.clearOld();
                result.appendErrorInfo(CLIMainFrameProUtil.getProperty("notsupport"));
                result.setErrorcode(1);
                // Returning here skips the final setErrorcode(0), so the error code stays 1.
                return;
            }
            // Only mode 1 builds the table; other modes fall through to error code 0 without a
            // comparison.
            if (CLIAgentProcessor.getOutputMode() == 1) {
                result.append("result");
                result.append("comparedesc");
                result.append2("\r\n");
                VerifyConfig vc = new VerifyConfig();
                // Reads the cluster config through two paths, ConfigDataModel.getClusterConfig and
                // getClusterConfiguration on VerifyConfig, and CliVerifyConfigUtil.compareCluster
                // turns the pair into a difference string.
                String rtv = CliVerifyConfigUtil.compareCluster(
                        ConfigDataModel.getInstance().getClusterConfig(
                        new Long(id)),
                        (TConfCluster) MBeanAdaptor.getMBeanAdaptor().
                        invoke(vc, "getClusterConfiguration",
                        new Object[]{new Long(id)},
                        new String[]{"java.lang.Long"}));

                // A null or empty result such as "" prints verify_result_0 with an empty cell;
                // text such as a list of differing fields prints verify_result_1 and covertCR of
                // that text.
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
            // Any failure, including the support lookup, discards earlier rows before
            // manageException writes its report.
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
