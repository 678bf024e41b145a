/*
 * Displays the dynamic common-channel parameter set of one base station through the CLI result
 * buffer. setId supplies the id, checkBTSExist turns it into station info, and the first element
 * is parsed into the Long key for ConfigDataModel.getCommonChannelParam. In output mode 1 it
 * writes ten option-name headers plus "editswitch", then ten values plus "open" or "close",
 * depending on whether ConfConst supports the "N=1ParametersSetting" item for the station's type
 * and software version. Any other mode writes ten "label: value" lines with no switch. A missing
 * record or any exception empties the buffer and sets error code 1; success sets 0.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

//(Dynamic Setting of Common Channel Parameters):展示dynamic公共通道
public class GetCommonChannelParamAction extends CLIConfigAbstractAction {
	/**
	 * Base station identifier given through setId; it must be set before actionExec runs.
	 */
	private String id;	
	/**
	 * Option labels come from the command registered for the configuration action, not from a
	 * command of this display action.
	 */
	private static final String ACTION_NAME = "config.layer2.ConfCommonChannelParamAction";
	
	public GetCommonChannelParamAction(CLIDataModel model)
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
			
			TConfCommonChannelSettings comchParamConf = ConfigDataModel.getInstance().getCommonChannelParam(new Long(cit_info[0]));
			// A missing parameter record is reported with the same "hasNotNetElement" text used
			// when a station lacks any other stored configuration.
			if(null == comchParamConf)
			{
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}
			
			if (CLIAgentProcessor.getOutputMode() == 1) {
				BTSVersionUtil bvu = BTSVersionUtil.getInstance();
				bvu.init();
				
				// Element type 1 is cast to BTS; a wrong class or a null element ends in the catch
				// with error code 1.
				BTS bts = (BTS)ResourceManagerModel.getInstance().getElement(new Long(cit_info[0]), 1);				
				// The ten names here and the ten getters below must stay in the same order,
				// because mode 1 pairs headers with values by position.
				result.append(cmd.getOptName("algorithmswitch"));
				result.append(cmd.getOptName("cijumpdetection"));
				result.append(cmd.getOptName("utpowerlocktimerth"));
				result.append(cmd.getOptName("btspowerlocktimerth"));
				result.append(cmd.getOptName("pairlistsize"));
				result.append(cmd.getOptName("proportionthreshold"));
				result.append(cmd.getOptName("ramax"));				
				result.append(cmd.getOptName("profilemsgtimerth"));
				result.append(cmd.getOptName("releaseholdtimerth"));
				result.append(cmd.getOptName("hcapwindow"));
				// The switch column is a fixed literal and is always last in both rows.
				result.append("editswitch");
				result.append2("\r\n");
				// A null in any field makes toString throw, so one missing value drops the whole
				// output and gives error code 1.
				result.append(comchParamConf.getAlgorithmSwitch().toString());
				result.append(comchParamConf.getCiJumpDetection().toString());			
				result.append(comchParamConf.getUTPowerLockTimerTh().toString());				
				result.append(comchParamConf.getBTSPowerLockTimerTh().toString());				
				result.append(comchParamConf.getPairListSize().toString());				
				result.append(comchParamConf.getProportionThreshold().toString());
				result.append(comchParamConf.getRAMax().toString());
				result.append(comchParamConf.getProfileMsgTimerTh().toString());
				result.append(comchParamConf.getReleaseHoldTimerTh().toString());
				result.append(comchParamConf.getHCapWindow().toString());
				
				// Support is judged from the live BTS element's type and software version, not
				// from the stored record, so stations with identical parameters can show different
				// switch states.
				if(ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), "N=1ParametersSetting", bts.getSoftwareVersion())) 
					result.append("open");	
				else
					result.append("close");
				result.append2("\r\n");					
			}else{
				// Each label with ": " is passed through CommandStates.addStrLen with 20, and each
				// line ends with a bare carriage return.
				result.append(CommandStates.addStrLen(cmd.getOptName("algorithmswitch") + ": ", 20) +
						comchParamConf.getAlgorithmSwitch().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("cijumpdetection") + ": ", 20) +
						comchParamConf.getCiJumpDetection().toString() + '\r');				
				result.append(CommandStates.addStrLen(cmd.getOptName("utpowerlocktimerth") + ": ", 20) +
						comchParamConf.getUTPowerLockTimerTh().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("btspowerlocktimerth") + ": ", 20) +
						comchParamConf.getBTSPowerLockTimerTh().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("pairlistsize") + ": ", 20) +
						comchParamConf.getPairListSize().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("proportionthreshold") + ": ", 20) +
						comchParamConf.getProportionThreshold().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("ramax") + ": ", 20) +
						comchParamConf.getRAMax().toString() + '\r');
				result.append(CommandStates.addStrLen(cmd.getOptName("profilemsgtimerth") + ": ", 20) +
						comchParamConf.getProfileMsgTimerTh().toString() + '\r');			
				result.append(CommandStates.addStrLen(cmd.getOptName("releaseholdtimerth") + ": ", 20) +
						comchParamConf.getReleaseHoldTimerTh().toString() + '\r');				
				result.append(CommandStates.addStrLen(cmd.getOptName("hcapwindow") + ": ", 20) +
						comchParamConf.getHCapWindow().toString() + '\r');				
			}
			// Reached only after all ten values have been written without an exception.
			result.setErrorcode(0);
		}catch(Exception e){
			// Earlier appends are discarded before manageException records the failure.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}

	}

	public void setId(String id) {
		this.id = id;
	}
}
