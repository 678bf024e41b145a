/*
 * Asks the configuration model to sync the configuration template for the bts set before execute,
 * using only its id. Any failure, including a missing bts, is turned into a result by
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.template;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class SyncTemplateAction extends AbstractActionSupport {
	private static final long serialVersionUID = -962912239163989697L;
	private BTS bts;

	public String execute() throws Exception
	{
		try
		{
			ConfigDataModel confdm = ConfigDataModel.getInstance();
			confdm.syncConfTemplate(this.bts.getId(), getSessionID());
			return SUCCESS;
		}
		catch (Exception e)
		{
			return manageException(e);
		}
	}

	public BTS getBts() {
		return bts;
	}
	public void setBts(BTS bts) {
		this.bts = bts;
	}
	

}
