/*
 * Lists the UT types for the view: execute calls getAllUTTypes with the session id, stores the
 * result in utTypes, and routes any exception to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllUtTypeAction extends AbstractAction {

	private List utTypes;
		
	@SuppressWarnings("unchecked")
	public String execute() throws Exception {
		try{
			
			utTypes = getAllUTTypes();
		}catch(Exception e){
			return manageException(e);
		}
		return "success";
	}
	
	/**
	 * Each TRmNeType row from getAllUtTypes is converted with SystemVersionManager.getNeType, in
	 * reply order, so utTypes holds those converted values rather than the raw rows; exceptions
	 * propagate to execute.
	 */
	public List getAllUTTypes()throws Exception{
		SystemVersionManager sm = new SystemVersionManager();
		List idlist = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				sm,
				"getAllUtTypes",
				new Object[]{getSessionID()},
				new String[]{"java.lang.String"});
		List list = new ArrayList();
		for(int i = 0; i<idlist.size();i++){
			TRmNeType t = (TRmNeType)idlist.get(i);
			list.add(SystemVersionManager.getNeType(t));
		}
		return list;
	}
	
	public List getUtTypes() {
		return utTypes;
	}

	public void setUtTypes(List utTypes) {
		this.utTypes = utTypes;
	}


}
