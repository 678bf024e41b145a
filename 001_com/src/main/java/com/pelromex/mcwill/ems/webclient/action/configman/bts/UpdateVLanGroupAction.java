/*
 * Updates one VLAN group row in the session list "vLanGroups". The key and the three form strings
 * are turned into a VLanGroupDisplay, which AddVLanGroupAction.isVLanGroupValid checks against the
 * list. Any message keys it returns become field errors, and INPUT is returned. Otherwise the row
 * with the same index is swapped for the new one.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.VLanGroupDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class UpdateVLanGroupAction extends AbstractActionSupport{

	private static final long serialVersionUID = 8053783676074526456L;
	/**
	 * The row's index, which is also used as its position in the list.
	 */
	private int key;
	private String groupID;
	private String vLanID;
	private String qinqTag;

	@Override
	public String execute() throws Exception {

		try {
			//Verify if the exist vLanGroup is valid.
			List vLanGroupList = (List)ActionContext.getContext().getSession().get("vLanGroups");
			// Each form value must be a decimal integer: group "3", VLAN "100" and tag "0" parse
			// to 3, 100 and 0, while an empty or non-numeric value throws and manageException
			// handles it.
			VLanGroupDisplay vLanGroup = new 
			VLanGroupDisplay(key, new Integer(groupID), new Integer(vLanID), new Integer(qinqTag));
			List errorMsgList = AddVLanGroupAction.isVLanGroupValid(vLanGroup, vLanGroupList);
			if (errorMsgList != null && errorMsgList.isEmpty() == false) {
				for (int i=0; i < errorMsgList.size(); i++) {
					String errorMsgKey = (String)errorMsgList.get(i);
					this.addFieldError(WebClientUtil.getProperty("confframe","vlan_info_title"),errorMsgKey);					
				}
				return INPUT;
			}				
			
			// Update the exist vLanGroup
			for(int i = 0; i< vLanGroupList.size(); i++){
				VLanGroupDisplay tempVLanGroup = (VLanGroupDisplay)vLanGroupList.get(i);
				if(vLanGroup.getIndex() == tempVLanGroup.getIndex()){
					vLanGroupList.remove(tempVLanGroup);
					break;
				}				
			}
			// The row is removed before the insert, so the list size is unchanged; the index must
			// be valid for the shortened list.
			vLanGroupList.add(vLanGroup.getIndex(),vLanGroup);

			return SUCCESS;
		} catch (Exception e) {
			return this.manageException(e);
		}
	}
	
	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getVLanID() {
		return vLanID;
	}

	public void setVLanID(String lanID) {
		vLanID = lanID;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public String getQinqTag() {
		return qinqTag;
	}

	public void setQinqTag(String qinqTag) {
		this.qinqTag = qinqTag;
	}

}
