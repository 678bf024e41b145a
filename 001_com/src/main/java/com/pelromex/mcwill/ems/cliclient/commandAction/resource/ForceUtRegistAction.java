/*
 * Removes the BTS whose id is given, first clearing its registration count in the configuration
 * model, and reports success or the error in the result.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

public class ForceUtRegistAction extends CLIAbstractAction{

	private String id;
	
	/**
	 * @param data
	 */
	public ForceUtRegistAction(CLIDataModel data) {
		super(data);
	}
	
	protected void actionExec() {
		try {
			// A null or non-numeric id makes new Long throw, and the catch reports it without
			// removing anything.
			BTS bts = (BTS)ResourceManagerModel.getInstance().getElement(new Long(id) ,1);
			if(bts == null){
				result.append(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				return;
			}
			// The count is cleared with the element's own id while it is still present; if either
			// call throws, the success message is not appended.
			ConfigDataModel.getInstance().registrationClearCountz(bts.getId());
			ResourceManagerModel.getInstance().removeElement(bts);
		} catch (Exception e) {
			manageException(e);
			return;
		}
		result.append(CLIMainFrameProUtil.getProperty("removeNetElementSuc"));
	}

	/**
	 * @param id The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}

}
