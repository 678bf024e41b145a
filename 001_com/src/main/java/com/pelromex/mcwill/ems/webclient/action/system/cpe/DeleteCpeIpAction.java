/*
 * Deletes, in place, each CpeIP in the session's "cpeip" list whose id equals a submitted key.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class DeleteCpeIpAction extends AbstractAction{
	
	private String[] keys;

	@SuppressWarnings("unchecked")
	public String execute() throws Exception {
		List ipList = (List)ActionContext.getContext().getSession().get("cpeip");
		int kLen = keys.length;
		int listLen = ipList.size();
		for(int k = 0;k<kLen;k++){
			// Keys must parse as ints; ids are list positions set when the list was built and are
			// not renumbered after a removal.
			int key = Integer.parseInt(keys[k]);
			for(int l = 0;l<listLen;l++){
				CpeIP ip = (CpeIP)ipList.get(l);
				if(key == ip.getId()){
					ipList.remove(ip);
					break;
				}
			}
		}
		return "success";
	}

	public String[] getKeys() {
		return keys;
	}

	public void setKeys(String[] keys) {
		this.keys = keys;
	}
}
