/*
 * Reports the software version and build date. Both come from the mainframe "versioninfo"
 * property, trimmed and split on single spaces: the first token gives the version and the second
 * the date. Output mode 1 gives a header row and a data row; other modes give labelled lines. On
 * error the output is cleared and the error code set to 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.common.FrameCommon;

public class GetEMSServerInfoAction extends CLIAbstractAction {

	public GetEMSServerInfoAction(
			CLIDataModel model) {
		super(model);
	}    	
	
	protected void actionExec() {        
		result.setIsretDataResult(true);
        
		try {
			String versioninfo = FrameCommon.getProperty("mainframe","versioninfo");			
			String[] versiondata = versioninfo.trim().split(" ");
			String str1 = versiondata[0];	
			int index = str1.indexOf('.');
			//walk back over the digits before the first '.'
			for (int i = index-1; i>= 0; i--){
				index--;
				// Characters at or below '/' or at or above ':' fall outside '0'..'9', so the walk
				// stops at the first non-digit. For "xV12.3", index drops from 4 to 1 and
				// substring(2) gives "12.3". With no '.', index is -1 and the whole token is kept.
				if (str1.charAt(i) <= '/' || str1.charAt(i) >= ':'){
					break;
				}
			}
			String version = str1.substring(index+1,str1. length());                         
			String versionDate = versiondata[1];
			//output mode 1: header row, then data row
			if(CLIAgentProcessor.getOutputMode() == 1){				
				result.append("version");					
				result.append("time");					
				result.append2("\r\n");
				result.append(version);						
				result.append(versionDate);
				result.append2("\r\n");
			}else{
				result.append(CommandStates.addStrLen("version: ", 20) + version + "\r");
				result.append(CommandStates.addStrLen("time: ", 20) + versionDate + "\r");
			}
			result.setErrorcode(0);
        } catch (Exception e) {
        	result.clearOld();
            manageException(e);
            result.setErrorcode(1);
        }
	}

}
