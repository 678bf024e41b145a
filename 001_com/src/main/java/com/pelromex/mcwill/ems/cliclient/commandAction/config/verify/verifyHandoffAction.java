/*
 * Verifies the handoff parameters of one BTS. It compares ConfigDataModel's getHandoffParam value
 * with the TConfSwitchParam that getHandoffParamSettings returns when invoked on a VerifyConfig
 * through MBeanAdaptor. checkBTSExist resolves the id first, and its result is parsed as the Long
 * key for both sides. The result gets a header row and a verdict row in output mode 1, with error
 * code 0 on success and 1 after manageException on any exception.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifyHandoffAction extends CLIConfigAbstractAction {

    private String id;

    public verifyHandoffAction(CLIDataModel model) {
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
            // The resolved id overwrites the field, so getId afterwards returns it rather than the
            // value given to setId.
            this.id = bts[0];
            // In other output modes the method skips the comparison and still ends with error code
            // 0.
            if (CLIAgentProcessor.getOutputMode() == 1) {
                result.append("result");
                result.append("comparedesc");
                result.append2("\r\n");
                VerifyConfig vc = new VerifyConfig();
                // A non-numeric resolved id fails in new Long(id) here, and a result of another
                // type fails the TConfSwitchParam cast; both are reported by the catch with error
                // code 1.
                String rtv = CliVerifyConfigUtil.compareHandoffParams(
                        ConfigDataModel.getInstance().getHandoffParam(
                        new Long(id)),
                        (TConfSwitchParam) MBeanAdaptor.getMBeanAdaptor().
                        invoke(vc, "getHandoffParamSettings",
                        new Object[]{new Long(id)},
                        new String[]{"java.lang.Long"}));

                // "" or null from the comparison prints verify_result_0 and a blank cell; any
                // difference text prints verify_result_1 and covertCR of that text.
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
            // Removes the partial table so only the error report remains.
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
