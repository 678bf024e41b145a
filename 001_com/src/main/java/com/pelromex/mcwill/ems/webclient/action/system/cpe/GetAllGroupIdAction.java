/*
 * Fetches every CPE group description through MBeanAdaptor.invokeSecurity on a new ResourceManager
 * and copies them into GroupIds for the view; any failure becomes the outcome chosen by
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllGroupIdAction extends AbstractAction {

	private List GroupIds;
		
	@SuppressWarnings("unchecked")
	public String execute() throws Exception {
		try{
			GroupIds = getAllGroupIds();
		}catch(Exception e){
			return manageException(e);
		}
		return "success";
	}
	
	/**
	 * Casting each element to TConfUtGroupDesc while copying makes a wrong element type fail here
	 * as ClassCastException; a null reply fails at size(); both propagate to execute.
	 */
	public List getAllGroupIds()throws Exception{
		ResourceManager manager = new ResourceManager();
		List idlist = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				manager,
				"getCPEAllGroupIDs",
				new Object[]{getSessionID()},
				new String[]{"java.lang.String"});
		List list = new ArrayList();
		for(int i = 0; i<idlist.size();i++){
			TConfUtGroupDesc t = (TConfUtGroupDesc)idlist.get(i);
			list.add(t);
		}
		return list;
	}
	
	public List getGroupIds() {
		return GroupIds;
	}

	public void setGroupIds(List groupIds) {
		GroupIds = groupIds;
	}


}
