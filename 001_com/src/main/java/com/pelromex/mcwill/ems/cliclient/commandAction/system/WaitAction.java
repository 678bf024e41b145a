/*
 * Pauses the running thread for waittime milliseconds. Null or non-numeric text, a negative value,
 * or an interrupt all go to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;

public class WaitAction extends CLIAbstractAction {
	private String waittime;

	public WaitAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		try {
			Thread.sleep(Long.parseLong(waittime));
		} catch (Exception e) {
			manageException(e);
		}

	}
	public void setWaittime(String waittime) {
		this.waittime = waittime;
	}
}
