/*
 * Validates a new terminal type form and registers it through SystemVersionManager's addUtType
 * with the caller's session ID. A blank ID or name returns "input" with a field error before any
 * backend call; otherwise the type is built as a ResourceType flagged as UT and as a type, then
 * sent.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class AddUtTypeAction extends
		AbstractActionSupport {
	private String typeNumber;
	private String typeName;
	private String typeDescription;

	
	public String execute() throws Exception {
		// The ID is checked before the name, so a submission gets at most one field error.
		if(typeNumber == null || typeNumber.trim().equals("")){
			addFieldError(WebClientUtil.getProperty("systemversionframe", "uttypeid"), "all/notempty");
			return "input";
		}
		if(typeName ==null || typeName.trim().equals("")){
			addFieldError(WebClientUtil.getProperty("systemversionframe", "uttype"), "all/notempty");
			return "input";
		}
		try {
			ResourceType resourceType = new ResourceType();
			// The type number is read as hexadecimal, e.g. "1A" gives 26; a value that is not hex
			// throws and is routed to manageException.
			int number = Integer.parseInt(typeNumber,16);
			resourceType.setID(new Long(TypeUtil.getType(number,0)));
			resourceType.setName(typeName);
			// The description fills only the field for the configured platform language: Chinese
			// when platform is "cn", English otherwise. An empty description is accepted.
			if(SystemConst.getProperty("platform").equals("cn")){
				resourceType.setDesc_CN(typeDescription);
			}else{
				resourceType.setDesc_EN(typeDescription);
			}
			
			resourceType.setUT(true);
			resourceType.setType(true);
				SystemVersionManager sv = new SystemVersionManager();
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(sv, "addUtType", new Object[]{resourceType,this.getSessionID()},new String[]{"com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType", "java.lang.String"});

			return "success";

		}catch (Exception e) {

			return manageException(e);
		}

	}
	
	
	
	public String getTypeDescription() {
		return typeDescription;
	}
	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public String getTypeNumber() {
		return typeNumber;
	}
	public void setTypeNumber(String typeNumber) {
		this.typeNumber = typeNumber;
	}
}
