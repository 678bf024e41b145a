/*
 * Steps the CLI frame level down by one. When that reaches 0, it also ends the session: it clears
 * the stored password and the session id, and removes the controller as an observer of the
 * "ConfigGroup" JMS receiver. Calling exit when the level is already 0 shuts the frame down
 * through exitSys.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.normal;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIController;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiver;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

public class ExitAction extends CLIAbstractAction {

	public ExitAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		if(model.getFrameLevel()>0){
			model.setFrameLevel(model.getFrameLevel()-1);
			if(model.getFrameLevel()==0){
				model.setPassword(null);
				ClientConst.setProperty("sessionid", "");
				JMSReceiverFactory fac = (JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance(
						"JMSReceiverFactory");
				// Either the factory or the receiver may be absent. Each is null-checked, so the
				// logout still completes without them.
				if (null != fac) {
					JMSReceiver receiver = fac.getJMSReceiver("ConfigGroup");
					if (null != receiver) {
						receiver.deleteObserver(CLIController.getInstance());
					}
				}
			}
			result.append("");
		}else{
			CLIController.getInstance().getFrame().exitSys();
		}
	}

}
