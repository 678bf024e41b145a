/*
 * Builds and edits a per-session list of forced upgrade entries for terminal types, kept under the
 * session key "forcedTypes", which DeleteForcedUTTypeAction later trims. execute cuts the
 * submitted version down, then either updates the entry whose typeID matches or fetches the type's
 * name through SystemVersionManager and appends a new entry. Each entry keeps both the numeric
 * compare tags and their display labels from the systemversionframe bundle.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

public class AddForcedUTTypeAction extends
		AbstractActionSupport {
	private String type;
	private String version;
	private int compareMethodTag;
	private int compareTag;
	public String execute() throws Exception {
		
		// Keeps only the text before the first colon, so "V2.1:build" becomes "V2.1". This runs
		// before the try, so a null version or one without a colon (substring(0,-1)) throws out of
		// execute instead of reaching manageException.
		version = version.substring(0,version.indexOf(":"));
		try {
			List data = null;
			data = (List)(ActionContext.getContext().getSession().get("forcedTypes"));
			// The list is created on first use and put in the session at once, so entries added
			// below stay available to later requests in the same session.
			if(data == null){
				data = new ArrayList();
				ActionContext.getContext().getSession().put("forcedTypes", data);
			}
			// A non-numeric type fails here with NumberFormatException, which goes to
			// manageException before anything in the list changes.
			long typeID = Long.parseLong(type);
			ForcedUTTypeforDisplay forcedUT = null;
			// The list holds at most one entry per typeID: a match is updated in place and the
			// loop stops, so adding a type again replaces its version and conditions instead of
			// duplicating it.
			for(int i = 0;i<data.size();i++){
				ForcedUTTypeforDisplay forcedUTTemp = (ForcedUTTypeforDisplay)data.get(i);
				if(typeID == forcedUTTemp.getTypeID()){
					forcedUT = forcedUTTemp;
					forcedUT.setVersionName(version);
					forcedUT.setCompareTag(compareTag);
					forcedUT.setCompareMethodTag(compareMethodTag);
					// Label keys are built from the tag value, e.g. compareTag 2 reads the key
					// forcedupgradeversion_2.
					forcedUT.setCompareTagName(WebClientUtil.getNoneNullProperty("systemversionframe", "forcedupgradeversion_"+compareTag, null));
					forcedUT.setCompareMethodTagName( WebClientUtil.getNoneNullProperty("systemversionframe", "forcedupgradecondition_"+compareMethodTag, null));
				
					break;
				}
			}
			// Only a type not yet in the list needs the backend call, which supplies the name
			// shown for it.
			if(forcedUT == null){
				SystemVersionManager sv = new SystemVersionManager();
				ResourceType uttype = (ResourceType)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sv, "getUtType", new Object[]{new Long(typeID),this.getSessionID()},new String[]{"java.lang.Long", "java.lang.String"});
				forcedUT = new ForcedUTTypeforDisplay(typeID,uttype.getName(),version);
				forcedUT.setCompareTag(compareTag);
				forcedUT.setCompareMethodTag(compareMethodTag);
				forcedUT.setCompareTagName(WebClientUtil.getNoneNullProperty("systemversionframe", "forcedupgradeversion_"+compareTag, null));
				forcedUT.setCompareMethodTagName( WebClientUtil.getNoneNullProperty("systemversionframe", "forcedupgradecondition_"+compareMethodTag, null));
				
				data.add(forcedUT);
				
			}
			

			return "success";

		}
		catch (Exception e) {

			return manageException(e);
		}

	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public int getCompareMethodTag() {
		return compareMethodTag;
	}
	public void setCompareMethodTag(int compareMethodTag) {
		this.compareMethodTag = compareMethodTag;
	}
	public int getCompareTag() {
		return compareTag;
	}
	public void setCompareTag(int compareTag) {
		this.compareTag = compareTag;
	}
	

}
