/*
 * Adapts a CLI action to the thread pool. runIt notifies observers with a start message, runs the
 * action, sends its result text, then drops every observer, so observers must be attached before
 * the pool runs it.
 */
package com.pelromex.mcwill.ems.guiclient.confman.configScript;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

import java.util.Observable;

public class ExportActionImpl extends Observable implements IThreadPoolRunnable {
	private CLIAbstractAction action;

	public ExportActionImpl(CLIAbstractAction action) {
		this.action = action;
	}

	public Object[] getInitData() {
		return null;
	}

	public void runIt(Object[] initData) {
		sendResult(FrameCommon.getProperty("all", "exportStart") + "\r");
		action.doAction();
		sendResult("\r" + action.result.toString());
		// Removing observers after the final message releases the result window; a second run
		// would notify no one.
		this.deleteObservers();
	}

	private void sendResult(String result) {
		this.setChanged();
		this.notifyObservers(result);
	}
}
