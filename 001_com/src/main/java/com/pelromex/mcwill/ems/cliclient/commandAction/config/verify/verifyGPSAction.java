/*
 * Verifies the GPS data configuration of one BTS by comparing ConfigDataModel's getGpsdataConf
 * value with the TConfGpsdata obtained by invoking getGpsdata on a VerifyConfig through
 * MBeanAdaptor. The id given to setId is resolved by checkBTSExist first, and that resolved string
 * is parsed as the Long key for both reads. In output mode 1 the outcome is a header row plus a
 * verdict row; any exception clears the output and sets error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifyGPSAction extends CLIConfigAbstractAction {

    private String id;

    public verifyGPSAction(CLIDataModel model) {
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
            // Replaces the caller's id with the resolved one, which getId then returns.
            this.id = bts[0];
            // Any mode other than 1 performs no comparison but still reports error code 0.
            if (CLIAgentProcessor.getOutputMode() == 1) {
                result.append("result");
                result.append("comparedesc");
                result.append2("\r\n");
                VerifyConfig vc = new VerifyConfig();
                String rtv = CliVerifyConfigUtil.compareGpsdata(
                        ConfigDataModel.getInstance().getGpsdataConf(
                        new Long(id)),
                        (TConfGpsdata) MBeanAdaptor.getMBeanAdaptor().invoke(vc,
                        "getGpsdata", new Object[]{new Long(id)},
                        new String[]{"java.lang.Long"}));

                // With rtv null or "", the row is verify_result_0 and an empty string; with any
                // differences it is verify_result_1 and the differences run through covertCR.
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
            // Earlier header rows are cleared so they are not returned alongside the error.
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
