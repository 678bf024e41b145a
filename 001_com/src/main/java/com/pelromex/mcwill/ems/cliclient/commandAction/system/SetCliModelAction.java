/*
 * Sets the CLI agent's output mode from the integer text in mode. It reports error code 0 on
 * success and 1 on failure.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;

public class SetCliModelAction extends CLIAbstractAction{
    private String mode;
    public SetCliModelAction(CLIDataModel model) {
        super(model);
    }

    protected void actionExec() {
        try {
        	result.setIsretDataResult(false);
        	// A null or non-numeric mode throws here, so the mode stays as it was and the error
        	// code becomes 1 after manageException.
        	CLIAgentProcessor.setOutputMode(Integer.parseInt(mode));
        	this.result.setErrorcode(0);
        } catch (Exception e) {
            manageException(e);
            this.result.setErrorcode(1);
        }
    }
    public void setMode(String mode){
        this.mode=mode;
    }
}
