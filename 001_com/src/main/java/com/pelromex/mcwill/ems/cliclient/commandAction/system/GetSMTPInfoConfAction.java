/*
 * Reads the current SMTP settings from the shared SystemVersionDataModel and appends three
 * labelled lines to the result: server IP, user name and a masked password. The labels are the
 * option names of the command found under ACTION_NAME, each padded by CommandStates.addStrLen to
 * width 20. Lines end with a bare carriage return, and any exception goes to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.sysman.SMTPInfo;

public class GetSMTPInfoConfAction extends CLIAbstractAction {
	/**
	 * Key passed to model.getCommandByActionName; the printed labels are the option names of
	 * whichever command is registered under it.
	 */
	private static final String ACTION_NAME = "system.SMTPInfoConfAction";

	public GetSMTPInfoConfAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		BaseCommand command=model.getCommandByActionName(ACTION_NAME);
		try {
			SystemVersionDataModel pd=SystemVersionDataModel.getInstance();
			SMTPInfo info=pd.getSMTPInfo();
			result.append(CommandStates.addStrLen(command.getOptName("serverIP")+": ",20)+info.getSmptServerIp()+"\r");
			result.append(CommandStates.addStrLen(command.getOptName("userName")+": ",20)+info.getUseName()+"\r");
			result.append(CommandStates.addStrLen(command.getOptName("password")+": ",20)+maskPassword(info.getPassword())+"\r");
		} catch (Exception e) {
			manageException(e);
		}
	}

	/**
	 * Returns "" for null or empty input and the same six asterisks otherwise, so neither the
	 * value nor its length is shown; for example "abc" and "longsecret" both print as ******.
	 */
	private static String maskPassword(String password) {
		if (password == null || password.length() == 0) {
			return "";
		}
		return "******";
	}
}
