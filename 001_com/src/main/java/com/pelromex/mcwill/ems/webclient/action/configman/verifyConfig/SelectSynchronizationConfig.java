/*
 * Prepares the configuration synchronization page for one BTS. The BTS is looked up by the numeric
 * neID, and its display value is stored as neName before the status check. A status outside the
 * allowed pair becomes a BERequestException, which the catch hands to manageException for the
 * returned result. On success, syncConfigTitle is a localized string with the HTML-escaped name in
 * place of "[bts]".
 */
package com.pelromex.mcwill.ems.webclient.action.configman.verifyConfig;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

/**
 * Checks the BTS status before synchronizing its configuration; only status 0 or 5 is allowed.
 */
public class SelectSynchronizationConfig extends AbstractAction {
	
	private static final long serialVersionUID = 9194830540840736203L;
	private String neID;
	private String syncConfigTitle;
	private String neName;

	@Override
	public String execute() throws Exception {
		
		try {
			ResourceManagerModel resourceManager = ResourceManagerModel.getInstance(false);
			// neID must already be a bare number here. new Long throws NumberFormatException on
			// null or non-digits, and that also goes to manageException.
			BTS bts = (BTS) resourceManager.getElement(new Long(neID), 1, this
					.getSessionID());
			this.neName = bts.getDisplayValue();
			if (bts.getStatus() != 0&&bts.getStatus()!=5) {
				// The exception carries code 16, entity type 65530 and the BTS id into
				// manageException. The verification action uses entity type 65520 instead.
				BERequestException beRequest = new BERequestException(16);
				beRequest.setEntity_type(65530); // set bts entity type 
				beRequest.setBtsId(bts.getBtsId());
				throw beRequest ;
			} 
		} catch (Exception e) {
            return manageException(e);
        }
		// Reached only on the success path. Escaping keeps characters in the element name from
		// being read as HTML in the title.
		syncConfigTitle = WebClientUtil.getProperty("confframe", "syncconfig").replace("[bts]", WebClientUtil.escapeHtml(this.neName));
		
		return "success";
	}

	public String getNeID() {
		return neID;
	}

	public void setNeID(String neID) {
		this.neID = neID;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public String getSyncConfigTitle() {
		return syncConfigTitle;
	}

	public void setSyncConfigTitle(String syncConfigTitle) {
		this.syncConfigTitle = syncConfigTitle;
	}
	
	

}
