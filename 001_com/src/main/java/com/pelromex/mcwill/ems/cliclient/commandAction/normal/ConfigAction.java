/*
 * Moves the session to frame level 3 unless the level is already 3 or above. In that case it
 * writes the level-error message and leaves the level unchanged. An empty append marks success.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.normal;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;

public class ConfigAction extends CLIAbstractAction {
		
	public ConfigAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		if(model.getFrameLevel()>=3){
			result.append(CLIMainFrameProUtil.getProperty("normalCommandLevelError"));
		} else{
			model.setFrameLevel(3);
			result.append("");
		}
	}
}
