/*
 * The actionExec of this action does nothing. The class holds a waitTime string and passes the
 * model to its parent.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;

public class WaitAction extends CLIConfigAbstractAction {
	String waitTime;

	protected void actionExec() {
	}

	public WaitAction(CLIDataModel model) {
		super(model);
	}

}
