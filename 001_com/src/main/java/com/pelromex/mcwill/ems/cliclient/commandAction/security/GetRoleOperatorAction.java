/*
 * Prints every operator as an id column padded to 20 followed by its name. Both heading texts come
 * from CLIMainFrameProUtil properties, and each line ends with "\r". A failure to fetch the
 * operators goes to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.security;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.fe.security.Operator;

import java.util.Iterator;
import java.util.List;

public class GetRoleOperatorAction extends CLIAbstractAction {

	public GetRoleOperatorAction(CLIDataModel model) {
		super(model);

	}

	@Override
	protected void actionExec() {
		try {
			List list = UserManagerModel.getInstance().getAllOperator();
			result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("roleOperatorID"), 20) +
					CLIMainFrameProUtil.getProperty("roleOperatorName") + "\r");
			for (Iterator iter = list.iterator(); iter.hasNext();) {
				Operator o = (Operator) iter.next();
				result.append(CommandStates.addStrLen(String.valueOf(o.getId()), 20) +
						o.getName() + "\r");
			}
		} catch (Exception e) {
			manageException(e);
			return;
		}

	}
}
