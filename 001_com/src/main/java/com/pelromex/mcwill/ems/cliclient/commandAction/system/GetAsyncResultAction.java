/*
 * Reports the progress result of an asynchronous version download. The transID text is parsed as a
 * decimal int and looked up in VersionDownloadDataModel. The value is written after a "Result"
 * header line, with error code 0.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;

public class GetAsyncResultAction  extends CLIAbstractAction{
	String transID;

	public GetAsyncResultAction(
			CLIDataModel model) {
		super(model);
	}    	
	
	protected void actionExec() {
        result.setIsretDataResult(true);
        
		int trsid = Integer.parseInt(transID);
		int ret = VersionDownloadDataModel.getInstance().getProgressResult(trsid);
		
		// Earlier output is cleared so that only the header and value lines remain.
		result.clearOld();
		result.append("Result");
		result.append2("\r\n");
        result.append(""+ret);
        result.append2("\r\n");
        result.setErrorcode(0);
	}

    public void setTransID(String transID) {
        this.transID = transID;
    }
	
}
