/*
 * Changes the frequency of one repeater in the session list "repeaters". The element named by neID
 * is fetched through MBeanAdaptor so that its type can be passed to
 * AddRepeaterAction.isRepeaterValid, along with the new frequency text and the list. Any returned
 * message keys become field errors, and INPUT is returned. On success the existing list entry is
 * edited in place rather than replaced.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RepeaterDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class UpdateRepeaterAction extends AbstractActionSupport {

	private static final long serialVersionUID = 731136044155815642L;
	private int key;
	private String repeateFreq;
	private String neID;
	@Override
	public String execute() throws Exception {

		try {
			//Get the temp repeater to be validated against the list.
			RepeaterDisplay repeater = new RepeaterDisplay();
			repeater.setIndex(key);
			
			//Verify if the exist repeater is valid.
			List repeaterList = (List)ActionContext.getContext().getSession().get("repeaters");

			GetResource resource = new GetResource();
			// neID must parse as a Long; otherwise the exception goes to manageException.
			NetElement object = (NetElement)
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource,"getNetElement",
					new Object[]{new Long(neID),getSessionID()},
					new String[]{"java.lang.Long","java.lang.String"});

			List errorMsgList = 
				AddRepeaterAction.isRepeaterValid(repeater, repeateFreq, repeaterList, object.getType());
			if (errorMsgList != null && errorMsgList.isEmpty() == false) {
				for (int i=0; i < errorMsgList.size(); i++) {
					String errorMsgKey = (String)errorMsgList.get(i);
					this.addFieldError(WebClientUtil.getProperty("confframe","nl_info_title"),errorMsgKey);					
				}
				return INPUT;
			}				
			
			// Update the exist repeater
			RepeaterDisplay tempRepeater =(RepeaterDisplay)repeaterList.get(key);
			tempRepeater.setRepeateFreq(Double.parseDouble(repeateFreq));

			return SUCCESS;
		} catch (Exception e) {
			return this.manageException(e);
		}
	}
	
	public String getRepeateFreq() {
		return repeateFreq;
	}

	public void setRepeateFreq(String repeateFreq) {
		this.repeateFreq = repeateFreq;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public String getNeID() {
		return neID;
	}

	public void setNeID(String neID) {
		this.neID = neID;
	}

}
