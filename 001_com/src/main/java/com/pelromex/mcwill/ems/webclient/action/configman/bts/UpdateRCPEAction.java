/*
 * Updates one RCPE row in the session list "RCPEs". A new RCPEDisplay is built from the row key
 * and the UID, checked by AddRCPEAction.isRCPEValid, and then put in place of the row with the
 * same index. Validation failures return INPUT with field errors under the RCPE title.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RCPEDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class UpdateRCPEAction extends AbstractActionSupport{

	private static final long serialVersionUID = 3764702850804499668L;
	private int key;
	private String RCPEUid;

	@Override
	public String execute() throws Exception {

		try {
			//Verify if the exist RCPE is valid.
			List rcpeList = (List)ActionContext.getContext().getSession().get("RCPEs");
			// The UID text is read as hexadecimal, so "1A" becomes 26; text that is not hex throws
			// and is handled by manageException.
			RCPEDisplay rcpe=new RCPEDisplay(new Integer(key),Long.parseLong(RCPEUid, 16));
			List errorMsgList = AddRCPEAction.isRCPEValid(rcpe, rcpeList);
			if (errorMsgList != null && errorMsgList.isEmpty() == false) {
				for (int i=0; i < errorMsgList.size(); i++) {
					String errorMsgKey = (String)errorMsgList.get(i);
					this.addFieldError(WebClientUtil.getProperty("confframe","rcpe_title"),errorMsgKey);					
				}
				return INPUT;
			}				
			
			// Update the exist RCPE
			RCPEDisplay tempRCPE;
			for(int i = 0; i< rcpeList.size(); i++){
				tempRCPE = (RCPEDisplay)rcpeList.get(i);
				if(rcpe.getIndex() == tempRCPE.getIndex()){
					rcpeList.remove(tempRCPE);
					break;
				}				
			}
			// The old row is removed before the insert, so the other rows keep their positions;
			// the key must be a valid position for the shortened list.
			rcpeList.add(rcpe.getIndex(),rcpe);

			return SUCCESS;
		} catch (Exception e) {
			return this.manageException(e);
		}
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public String getRCPEUid() {
		return RCPEUid;
	}

	public void setRCPEUid(String uid) {
		RCPEUid = uid;
	}


}
