/*
 * Runs a CLI command that has ConfigDataModel synchronise the configuration of one BTS. The target
 * id and the re-study flag come from the setters, which must be called before actionExec. On
 * success it reports a success message with error code 0; any exception goes to manageException
 * with error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;

public class SynBTSConfigAction extends CLIConfigAbstractAction {

    private String id;
    /**
     * Parsed with Boolean.valueOf, so only a case-insensitive "true" turns re-study on; "yes" or
     * null give false.
     */
    private String reStudy = "false";

    public SynBTSConfigAction(CLIDataModel model) {
        super(model);
    }

    @Override
    protected void actionExec() {
        result.setIsretDataResult(false);
        try {
            String[] bts = checkBTSExist(id);
            if (null == bts) {
                return;
            }
            ConfigDataModel.getInstance().synBtsConfig(Long.valueOf(bts[0]),
                    Boolean.valueOf(reStudy).booleanValue());
            result.append(CLIMainFrameProUtil.getProperty("confframe",
                    "sync_succ"));
            result.setErrorcode(0);
        } catch (Exception e) {
            result.clearOld();
            this.manageException(e);
            result.setErrorcode(1);
        }
    }

    public void setId(String id) {
        this.id = id;
    }
    
    public void setReStudy(String relearn){
        this.reStudy = relearn;
    }
}
