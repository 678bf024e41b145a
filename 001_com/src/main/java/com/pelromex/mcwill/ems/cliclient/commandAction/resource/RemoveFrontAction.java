/*
 * Removes the front with the decimal ID set by setId from ResourceManagerModel, looking it up with
 * type argument 4 first. A missing front or an exception only adds a message; no error code is set
 * and earlier result text is not cleared.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.front.Front;

public class RemoveFrontAction extends CLIAbstractAction{
	private String id;
	public RemoveFrontAction(CLIDataModel dm){
		super(dm);
	}
	@Override
	protected void actionExec() {
		try{
			Front front = (Front)ResourceManagerModel.getInstance().getElement(Long.valueOf(id), 4);		
			if(null==front){
				result.append(CLIMainFrameProUtil.getProperty("hasNotFront"));
				return;
			}

			ResourceManagerModel.getInstance().removeFront(front);
		}catch(Exception e){	
			this.manageException(e);
			return;
		}
		// Reached only after removeFront returns normally.
		result.append(CLIMainFrameProUtil.getProperty("removeFrontSuc"));
	}
	public void setId(String id) {
		this.id = id;
	}
	
}
