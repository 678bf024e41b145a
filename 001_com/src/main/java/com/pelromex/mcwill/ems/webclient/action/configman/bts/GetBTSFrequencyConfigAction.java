/*
 * Reads the system frequency flag for the current session from ConfigDataModel and a fixed title
 * from the confframe properties, exposing both through getters; no network element ID is involved.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class GetBTSFrequencyConfigAction extends AbstractAction {

	private static final long serialVersionUID = 2148800928742174053L;
	private String configTitle;
	private int freqFlag;

	/****
	 * override
	 */
	public String execute() throws Exception {

		try {
			// Any exception here skips the title lookup and goes to manageException, so
			// configTitle stays null in that case.
			freqFlag = ConfigDataModel.getInstance().getSysFreqFlag(
					getSessionID());
			configTitle = WebClientUtil.getProperty("confframe",
					"BTSFrequency_confcommon_title");

			return SUCCESS;
		} catch (Exception e) {
			return manageException(e);
		}
	}

	public String getConfigTitle() {
		return configTitle;
	}

	public void setConfigTitle(String configTitle) {
		this.configTitle = configTitle;
	}

	public int getFreqFlag() {
		return freqFlag;
	}

	public void setFreqFlag(int freqFlag) {
		this.freqFlag = freqFlag;
	}
}
