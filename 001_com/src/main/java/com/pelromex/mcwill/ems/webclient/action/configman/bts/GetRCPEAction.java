/*
 * Finds the row of the "RCPEs" session list, built by GetRCPEListConfigAction, whose index equals
 * key, and exposes it to the view through getRCPE. execute returns "success" or the result of
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RCPEDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class GetRCPEAction extends AbstractAction {

	private static final long serialVersionUID = 1166726768793423506L;

	private int key;

	private RCPEDisplay RCPE;

	public GetRCPEAction() {
	}

	@Override
	public String execute() throws Exception {
		try {

			List list = (List) ActionContext.getContext().getSession().get(
					"RCPEs");

			// Stops at the first match. With none, RCPE ends as the last row. An empty list leaves
			// RCPE unset, and a missing session list throws NullPointerException into
			// manageException.
			for (int i = 0; i < list.size(); i++) {
				RCPE = (RCPEDisplay) list.get(i);
				if (RCPE.getIndex() == key)
					break;
			}

			return "success";

		} catch (Exception e) {
			return manageException(e);
		}
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public RCPEDisplay getRCPE() {
		return RCPE;
	}

	public void setRCPE(RCPEDisplay RCPE) {
		this.RCPE = RCPE;
	}

}
