/*
 * Lists every registered NMS as a text table. A header row of IP, community name and port comes
 * from the systemversionframe properties, followed by one row per NMS from SystemVersionDataModel.
 * Rows end with a bare carriage return, and any failure goes to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;

import java.util.List;

/**
 * 
 * 描述：网管信息查询，返回IP地址、团体名、端口
 */
public class GETAllNMSAction extends CLIAbstractAction{

	public GETAllNMSAction(
			CLIDataModel model) {
		super(model);
	}    	
	
	protected void actionExec() {
		try {
        	//get All NMS
            List nmsList = SystemVersionDataModel.getInstance().getAllNMS();
            //table header
            result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("systemversionframe","ip"),20))
            .append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("systemversionframe","communityName"),20))
            .append(CLIMainFrameProUtil.getProperty("systemversionframe","port")).append("\r");
            int size = nmsList.size();
            for (int i = 0; i < size; i++) {
            	NMS nms = (NMS) nmsList.get(i);
                // The first two columns go through addStrLen with width 20 in both the header and
                // the rows, so the two must stay in step. Port is the last column and gets no
                // width.
                result.append(CommandStates.addStrLen(nms.getIp(),20))
                      .append(CommandStates.addStrLen(nms.getCommunityName(),20))
                      .append(nms.getPort()).append("\r");
            }            
		} catch (Exception e) {
			manageException(e);
		}		
	}

}
