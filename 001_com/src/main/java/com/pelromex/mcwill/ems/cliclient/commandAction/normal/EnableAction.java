/*
 * Raises the frame level to 2 when the level is below 2 and the supplied password equals the one
 * stored in the model. A wrong password writes a password error. At level 2 or above it writes the
 * level-error message without checking the password.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.normal;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;

public class EnableAction extends CLIAbstractAction {
	
	private String password;
	
	public EnableAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		if(model.getFrameLevel()>=2){
			result.append(CLIMainFrameProUtil.getProperty("normalCommandLevelError"));
		}else{
			if(password.equals(model.getPassword())){
				model.setFrameLevel(2);
				result.append("");
			}else{
				result.append(CLIMainFrameProUtil.getProperty("passwordError"));
			}
		}
	}

	/**
	 * @param password The password to set.
	 */
	public void setPassword(String password) {
		this.password = password;
	}	
}
