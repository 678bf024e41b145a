/*
 * Verifies the general calibration settings of one BTS. It compares the copy ConfigDataModel
 * returns with the one fetched by invoking getCalibrationGeneral on a VerifyConfig through
 * MBeanAdaptor. Output is a header row, then one row holding the verdict and the differences, all
 * in output mode 1. The id from setId is replaced by checkBTSExist's resolved id before either
 * lookup uses it.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifyCalibrationGeneralAction extends CLIConfigAbstractAction {

    private String id;

    public verifyCalibrationGeneralAction(CLIDataModel model) {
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
            // Overwriting the field means getId afterwards reports the resolved id; new Long(id)
            // below throws NumberFormatException if that id is not numeric, which the catch turns
            // into error code 1.
            this.id = bts[0];
            // Other output modes skip the comparison entirely yet still set error code 0.
            if (CLIAgentProcessor.getOutputMode() == 1) {
                result.append("result");
                result.append("comparedesc");
                result.append2("\r\n");
                VerifyConfig vc = new VerifyConfig();
                // The remote value is cast to TConfCalibrationGeneral, so a different returned
                // type fails with ClassCastException and lands in the catch.
                String rtv = CliVerifyConfigUtil.compareCalibrationGeneral(
                        ConfigDataModel.getInstance().getCalibrationgeneral(
                        new Long(id)),
                        (TConfCalibrationGeneral) MBeanAdaptor.
                        getMBeanAdaptor().invoke(vc,
                        "getCalibrationGeneral",
                        new Object[]{new Long(id)},
                        new String[]{"java.lang.Long"}));

                // For example, rtv == "" yields the row (verify_result_0, ""), while a non-empty
                // rtv yields (verify_result_1, covertCR(rtv)).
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
            // clearOld drops the header row already appended, so a failed run returns only what
            // manageException adds.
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
