/*
 * Compares the airlink configuration of one BTS as held by ConfigDataModel with the one
 * VerifyConfig returns through MBeanAdaptor, and writes the outcome as a small two-column table
 * into result. checkBTSExist replaces the id given to setId with its resolved id, and that string
 * is parsed as a Long for both lookups.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;

public class verifyAirlinkAction extends CLIConfigAbstractAction {

    private String id;

    public verifyAirlinkAction(CLIDataModel model) {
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
            // From here on getId returns the resolved id, not the value passed to setId.
            this.id = bts[0];
            // Only output mode 1 builds the table. In any other mode nothing is compared, and the
            // command still ends with error code 0.
            if (CLIAgentProcessor.getOutputMode() == 1) {
                result.append("result");
                result.append("comparedesc");
                result.append2("\r\n");
                VerifyConfig vc = new VerifyConfig();
                String rtv = CliVerifyConfigUtil.compareAirlink(ConfigDataModel.getInstance().getAirlinkConf(new Long(id)), (TConfAirlink) MBeanAdaptor.getMBeanAdaptor().invoke(vc, "getAirlink", new Object[]{new Long(id)}, new String[]{"java.lang.Long"}));

                // A null or empty difference string means the two sides agree, so the row gets the
                // verify_result_0 text and an empty second cell. Otherwise it gets verify_result_1
                // and the differences passed through covertCR.
                if (null == rtv || "".equals(rtv)) {
                    result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0"));
                    result.append("");
                } else {
                    result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1"));
                    result.append(CLIAgentProcessor.covertCR(rtv));
                }
                result.append2("\r\n");
            }
            result.setErrorcode(0);
        } catch (Exception e) {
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
