/*
 * Lists the GMT offset table: a header line, then one line for each confframe property gmt_0,
 * gmt_1 and so on. Each line shows the index padded to 15 columns and then the property text.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;

public class GetGMTInfoAction extends CLIAbstractAction {

	public GetGMTInfoAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		result.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("GMTID"), 15)+
				CLIMainFrameProUtil.getProperty("GMTInfo")+"\r");
		
		// list gmt_0, gmt_1, ... until the first missing entry
		for (int i = 0;; i++) {
			// The loop stops at the first missing index. If gmt_0 to gmt_3 exist and gmt_4 does
			// not, rows 0 to 3 are printed, and any entry after a gap is never reached.
			String desp = CLIMainFrameProUtil.getProperty("confframe", "gmt_" + i);
			
			if (desp == null)
				break;
			
			result.append(CommandStates.addStrLen(i + "", 15)+desp+"\r");
		}

	}

}
