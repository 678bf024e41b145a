/*
 * Ends one online session chosen by ID. It scans every online session from SystemVersionDataModel
 * for one whose ID equals the trimmed sessionID. If that session belongs to user "Admin", it
 * appends a localized refusal instead; otherwise it deletes the session. An ID that matches
 * nothing deletes nothing and appends no output, and setSessionID must be called before execution.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;

import java.util.List;

public class RemoveOnLineUserAction extends CLIAbstractAction {
	private String sessionID;
	public RemoveOnLineUserAction(CLIDataModel model) {
		super(model);
	}
	protected void actionExec() {
		try {
			SystemVersionDataModel pd=SystemVersionDataModel.getInstance();
			List sessionList=pd.getAllOnlineUser();
			int sessionAmount=sessionList.size();
			Session s=null;
			boolean isShowDialog=false;
			for(int i=0;i<sessionAmount;i++){
				s=(Session)sessionList.get(i);
				// Only the input is trimmed, not the stored ID, and the first match ends the scan.
				if(s.getSessionID().equals(sessionID.trim())){
					isShowDialog=true;
					break;
				}
			}
			if(isShowDialog){
				// s refers to the matched session here only because the loop breaks on a match;
				// without the break it would hold the last session scanned.
				if("Admin".equals(s.getUserName())){
					result.append(CLIMainFrameProUtil.getProperty("systemversionframe", "forbidAdmin"));
					return;
				}
				pd.deleteOnlineUser(s);
			}
		} catch (Exception e) {
			manageException(e);
		}
	}
	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

}
