/*
 * Prints the boot data source from one base station's reset configuration. The action resolves the
 * id and stops with bts_disconnect unless the station's status is 0 or 5. It then reads the reset
 * configuration and writes one label/value line, with the label taken from the dataFrom option of
 * the reset configuration command.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

public class GetBTSResetConfAction extends CLIConfigAbstractAction {
	/**
	 * 基站复位数据
	 */
	private String id;
	
	/**
	 * Names the command whose option descriptions label the output.
	 */
	private static final String ACTION_NAME = "config.system.ConfigBTSResetAction";

	public GetBTSResetConfAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		result.setIsretDataResult(true);

		BaseCommand command = model.getCommandByActionName(ACTION_NAME);
		
		try {
			String[] B_id = checkBTSExist(id);
			if(null == B_id){
				return;
			}
			
			// Only the first resolved id is used, even if id names several stations. The element
			// fetched with type 1 is cast to BTS.
			BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(new Long(B_id[0]), 1);
			// Any status other than 0 or 5 reports the error and returns before the configuration
			// is read.
			if(bts.getStatus() != 0 && bts.getStatus() != 5){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("all","bts_disconnect"));
				result.setErrorcode(1);
				return;
			}
			
			TConfBtsreset btsresetConf = ConfigDataModel.getInstance().getBtsresetConf(new Long(B_id[0]));
			
			if(null == btsresetConf){
				result.clearOld();

				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				
				return;
			}
			
			// The label and ": " are passed through addStrLen with width 20, and the line ends
			// with "\r".
			result.append(CommandStates.addStrLen(command.getOptionByFieldName("dataFrom").getDescription()+": ", 20)
				                       +btsresetConf.getBootupdatasource().toString()+"\r");
			
			result.setErrorcode(0);
		} catch (Exception exp) {
			result.clearOld();
			
			manageException(exp);
			result.setErrorcode(1);
		}
				
	}

	public void setId(String id) {
		this.id = id;
	}
}
