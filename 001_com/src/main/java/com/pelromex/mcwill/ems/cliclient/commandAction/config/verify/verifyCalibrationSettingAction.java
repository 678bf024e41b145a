/*
 * Checks one BTS's calibration settings by comparing ConfigDataModel's getCalibrationconfdataConf
 * value with the TConfCalibrationSetting that getCalibrationSetting returns when invoked on a
 * VerifyConfig via MBeanAdaptor. The id passed to setId is first resolved by checkBTSExist, and
 * that resolved string is what both lookups parse. Results go into result as a header row and a
 * verdict row, with error code 0 on success or 1 after manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifyCalibrationSettingAction extends CLIConfigAbstractAction {

    private String id;

    public verifyCalibrationSettingAction(CLIDataModel model) {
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
            // The resolved id replaces the caller's value, so getId reflects it after the run.
            this.id = bts[0];
            // Only mode 1 produces the comparison table; any other mode returns with error code 0
            // and no rows.
            if (CLIAgentProcessor.getOutputMode() == 1) {
                result.append("result");
                result.append("comparedesc");
                result.append2("\r\n");
                VerifyConfig vc = new VerifyConfig();

                // Both sides are keyed by the same Long parsed from the resolved id; a non-numeric
                // id throws here and is reported through the catch.
                String rtv = CliVerifyConfigUtil.compareCalibrationSetting(
                        ConfigDataModel.getInstance().getCalibrationconfdataConf(
                        new Long(id)),
                        (TConfCalibrationSetting) MBeanAdaptor.getMBeanAdaptor().
                        invoke(vc, "getCalibrationSetting",
                        new Object[]{new Long(id)},
                        new String[]{"java.lang.Long"}));

                // Empty or null differences become the verify_result_0 verdict with a blank cell;
                // anything else becomes verify_result_1 followed by the covertCR form of the
                // difference text.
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
            // Clears the partial table first so the error information is not mixed with the header
            // row.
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
