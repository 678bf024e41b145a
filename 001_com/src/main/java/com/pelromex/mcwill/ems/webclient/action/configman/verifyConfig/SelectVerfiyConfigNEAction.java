/*
 * Prepares the configuration verification page for one BTS. The BTS is fetched by the numeric
 * neID. If the status check fails, a BERequestException with code 16, entity type 65520 and the
 * BTS id is thrown, and the catch turns it into manageException's result. Otherwise verifyTitle is
 * the localized frame title with the HTML-escaped neName in place of "[bts]".
 */
package com.pelromex.mcwill.ems.webclient.action.configman.verifyConfig;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class SelectVerfiyConfigNEAction extends AbstractAction {

	private static final long serialVersionUID = -1531762975128372573L;
	
	private String neID;
	
	private String neName;
	
	private String verifyTitle;
	
    @Override
    public String execute() throws Exception {

        try {      
        	// only a BTS with status 0 or 5 may be verified
			BTS bts = (BTS) ResourceManagerModel.getInstance(false).getElement(new Long(neID), 1, this
                    .getSessionID());
			if((bts.getStatus()!=0)&&(bts.getStatus()!=5)){
					BERequestException beRequest = new BERequestException(16);
                    beRequest.setEntity_type(65520); 
                    beRequest.setBtsId(bts.getBtsId());
                    throw beRequest ;
			}
        } catch (Exception e) {
            return manageException(e);
        }
        
        // neName is never set from the fetched BTS here, so the title shows only what the request
        // supplied.
        verifyTitle = WebClientUtil.getProperty("verifyconfigframe", "frametitle").replace("[bts]", WebClientUtil.escapeHtml(this.neName));
        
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

	public String getVerifyTitle() {
		return verifyTitle;
	}

	public void setVerifyTitle(String verifyTitle) {
		this.verifyTitle = verifyTitle;
	}

}
