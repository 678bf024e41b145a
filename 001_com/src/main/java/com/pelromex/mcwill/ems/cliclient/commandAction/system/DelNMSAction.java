/*
 * Removes an NMS entry. actionExec builds an NMS carrying only the IP given through setIp and
 * passes it to SystemVersionDataModel.deleteNMS; any exception goes to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;

public class DelNMSAction extends CLIAbstractAction{

	
    private String ip;  
 
	public DelNMSAction(
			CLIDataModel model) {
		super(model);
	}    	
	
	protected void actionExec() {
		try {

            // Only the IP is set here; the other NMS fields stay as the no-argument constructor
            // leaves them.
            NMS nms = new NMS();
            //set NMS
            nms.setIp(ip);            
            //invoke MB to delete NMS
            SystemVersionDataModel.getInstance().deleteNMS(nms);
		} catch (Exception e) {
			manageException(e);
		}		
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	

}
