/*
 * Sets the model's clear-command flag and writes nothing to result.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.normal;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;

public class ClearAction extends CLIAbstractAction {
	
	public ClearAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		model.setClearCommand(true);
	}
}
