/*
 * Reads the stored air-link miscellaneous settings of one base station and writes them into the
 * shared result buffer for the CLI. setId must be called before actionExec, because the stored id
 * goes to checkBTSExist and the first element of its answer is parsed into the Long key for
 * ConfigDataModel. CLIAgentProcessor.getOutputMode() picks the layout: mode 1 gives a header row
 * of six option names and then a row of six values, and any other mode gives one "label: value"
 * line per setting. Error code 0 is set only after every field is written; a missing record or any
 * exception empties the buffer and sets 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;

//（Air-link Miscellaneous Setting）：展示air-link其他配置
public class GetAirLinkMiscConfAction extends CLIConfigAbstractAction {
	/**
	 * Base station identifier given through setId; actionExec reads it as it stands and passes it
	 * to checkBTSExist.
	 */
	private String id;	
	/**
	 * Labels come from the command registered under the configuration action's name, so the
	 * displayed names match the options of the matching set command.
	 */
	private static final String ACTION_NAME = "config.layer2.ConfigAirLinkMiscAction";
	
	public GetAirLinkMiscConfAction(CLIDataModel model)
	{
		super(model);
	}

	protected void actionExec()
	{
		result.setIsretDataResult(true);
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		try{
			String [] cit_info = checkBTSExist(id);
			// A null answer ends the action here without this method setting any error code of its
			// own.
			if(null == cit_info)
				return;
			
			TConfAirlinkmiscellaneousset airlinkmiscConf = ConfigDataModel.getInstance().getAirlinkmiscellaneoussetConf(new Long(cit_info[0]));
			if(null == airlinkmiscConf)
			{
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			
			// Header names and values are appended in the same order, so adding or moving a field
			// in one list but not the other shifts every later column.
			if (CLIAgentProcessor.getOutputMode() == 1) {
				
				result.append(cmd.getOptName("syncThreshold"));
				result.append(cmd.getOptName("leavingSNRThreshold"));
				result.append(cmd.getOptName("enteringSNRThreshold"));
				result.append(cmd.getOptName("leavingLoadThreshold"));
				result.append(cmd.getOptName("enteringLoadThreshold"));
				result.append(cmd.getOptName("wakeupInterval"));								
				result.append2("\r\n");
				// Each value is converted with toString, so a null field throws
				// NullPointerException, and the catch below turns that into an emptied buffer with
				// error code 1.
				result.append(airlinkmiscConf.getSignalstrengththresholdforsync().toString());
				result.append(airlinkmiscConf.getSnrthresholdforleaving().toString());
				result.append(airlinkmiscConf.getSnrthresholdforentering().toString());
				result.append(airlinkmiscConf.getBtsloadthresholdforleaving().toString());
				result.append(airlinkmiscConf.getBtsloadthresholdforentering().toString());
				result.append(airlinkmiscConf.getSleepmodewakeupinterval().toString());								
				result.append2("\r\n");					
			}else{
				// Each label with ": " goes through CommandStates.addStrLen with 20 before the
				// value is joined on, and each line ends with a bare carriage return rather than
				// the "\r\n" used in mode 1.
				result.append(CommandStates.addStrLen(cmd.getOptName("syncThreshold") + ": ", 20) +
						airlinkmiscConf.getSignalstrengththresholdforsync().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("leavingSNRThreshold") + ": ", 20) +
						airlinkmiscConf.getSnrthresholdforleaving().toString() + '\r');				
				result.append(CommandStates.addStrLen(cmd.getOptName("enteringSNRThreshold") + ": ", 20) +
						airlinkmiscConf.getSnrthresholdforentering().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("leavingLoadThreshold") + ": ", 20) +
						airlinkmiscConf.getBtsloadthresholdforleaving().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("enteringLoadThreshold") + ": ", 20) +
						airlinkmiscConf.getBtsloadthresholdforentering().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("wakeupInterval") + ": ", 20) +
						airlinkmiscConf.getSleepmodewakeupinterval().toString() + '\r');
			}
			result.setErrorcode(0);
		}catch(Exception e){
			// Anything already appended before the failure is discarded, so a partial table never
			// comes back with the error.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}

	}

	public void setId(String id) {
		this.id = id;
	}
	

}
