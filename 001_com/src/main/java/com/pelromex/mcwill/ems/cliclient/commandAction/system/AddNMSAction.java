/*
 * Registers a new NMS trap receiver from the IP, community name and port that the setters store
 * before actionExec runs. actionExec compares the current NMS list with the maximum from the EMS
 * info. Only when there is room does it build an NMS and pass it to SystemVersionDataModel.addNMS.
 * Any exception goes to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;

import java.util.List;

public class AddNMSAction extends CLIAbstractAction{

	
    private String ip;
    private String communityName;
    private String  port;
 
	public AddNMSAction(
			CLIDataModel model) {
		super(model);
	}    	
	
	protected void actionExec() {
		try {
	        int muxnumber = SystemVersionDataModel.getInstance().getEmsInfo().getMaxNMSNum();
	        List nmslist=SystemVersionDataModel.getInstance().getAllNMS();
	        // The test is >=, so with a maximum of 4 and 4 entries already listed, the limit
	        // message is appended and nothing is added.
	        if(nmslist.size() >= muxnumber){
	            result.append(FrameCommon.getProperty("systemversionframe","outOfNMSNumber")) ;
	            return;
	        }
	        NMS nms = new NMS();
	        //set NMS
	        nms.setIp(ip);
	        nms.setCommunityName(communityName);
	        nms.setPort(port);
	        //invoke MB to add NMS
	        SystemVersionDataModel.getInstance().addNMS(nms);
		} catch (Exception e) {
			manageException(e);
		}		
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setPort(String port) {
		this.port = port;
	}

	

}
