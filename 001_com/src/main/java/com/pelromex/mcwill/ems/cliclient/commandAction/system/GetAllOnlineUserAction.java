/*
 * Prints all online user sessions as a table of session ID, user name, IP and client type. The
 * session list comes from SystemVersionDataModel and the column titles from the systemversionframe
 * properties; failures go to manageException.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;

import java.util.List;

/**
 * 
 * 描述：查找所有在线用户
 */
public class GetAllOnlineUserAction extends CLIAbstractAction {
    
	public GetAllOnlineUserAction(
			CLIDataModel model) {
		super(model);
	}    	
	
	protected void actionExec() {
		try {
        	//get All Online User
            List onlineUserlist = SystemVersionDataModel.getInstance().getAllOnlineUser() ;
            //table header
            result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("systemversionframe","onlineUserSessionID"),30))
            .append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("systemversionframe","onlineUserName"),20))
            .append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("systemversionframe","onlineUserIP"),18))
            .append(CLIMainFrameProUtil.getProperty("systemversionframe","onlineUserType")).append("\r");
            // The widths 30, 20 and 18 are used for the same three columns in the header and in
            // each row, so changing one needs the matching change in the other.
            int size = onlineUserlist.size();
            for (int i = 0; i < size; i++) {
            	Session session = (Session)onlineUserlist.get(i);     
                // The type column is a property lookup keyed by "onlineUserType" plus the session
                // host type, so host type 1 reads the key "onlineUserType1". The header uses the
                // bare key.
                result.append(CommandStates.addStrLen(session.getSessionID(),30))
                	.append(CommandStates.addStrLen(session.getUserName(),20))
	                .append(CommandStates.addStrLen(session.getIp(),18))
	                .append(CLIMainFrameProUtil.getProperty("systemversionframe","onlineUserType"+session.getSessionHostType())).append("\r");
            }
		} catch (Exception e) {
			manageException(e);
		}		
	}	
	
}
